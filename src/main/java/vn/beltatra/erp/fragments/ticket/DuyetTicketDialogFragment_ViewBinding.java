/*
 * ButterKnife binding that fills a DuyetTicketDialogFragment's view fields from its inflated
 * layout and sends debounced clicks to the fragment's handler methods. The constructor looks up
 * every view it needs by id and writes it into the matching field of the target. For each
 * clickable view it attaches a listener that calls the matching handler, and it keeps that view in
 * a field of its own. unbind then uses those fields to detach the listeners and null the target's
 * fields. unbind works once per instance; a second call throws.
 */
package vn.beltatra.erp.fragments.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class DuyetTicketDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private DuyetTicketDialogFragment target;

  /**
   * The views below carry click listeners. They are kept here so unbind can remove those listeners
   * after the target's own fields have been cleared.
   */
  private View viewNguoiThucHien;

  private View viewBtnOk;

  private View viewBtnClose;

  /**
   * Holds the R.id.tabKetQua view. This is not the view stored in target.viewTabKetQua, which
   * comes from R.id.viewTabKetQua; the same split applies to the two TapTinDinhKem fields.
   */
  private View viewTabKetQua;

  private View viewTabTapTinDinhKem;

  private View viewBtnChonTapTin;

  @UiThread
  public DuyetTicketDialogFragment_ViewBinding(final DuyetTicketDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted description appears in that error message.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.edtTieuDe = Utils.findRequiredViewAsType(source, R.id.edtTieuDe, "field 'edtTieuDe'", EditText.class);
    target.tvKetQua = Utils.findRequiredViewAsType(source, R.id.tvKetQua, "field 'tvKetQua'", TextView.class);
    target.tvTapTinDinhKem = Utils.findRequiredViewAsType(source, R.id.tvTapTinDinhKem, "field 'tvTapTinDinhKem'", TextView.class);
    target.layoutKetQua = Utils.findRequiredView(source, R.id.layoutKetQua, "field 'layoutKetQua'");
    target.layoutTapTinDinhKem = Utils.findRequiredView(source, R.id.layoutTapTinDinhKem, "field 'layoutTapTinDinhKem'");
    target.viewTabKetQua = Utils.findRequiredView(source, R.id.viewTabKetQua, "field 'viewTabKetQua'");
    target.viewTabTapTinDinhKem = Utils.findRequiredView(source, R.id.viewTabTapTinDinhKem, "field 'viewTabTapTinDinhKem'");
    target.layoutTab = Utils.findRequiredView(source, R.id.layoutTab, "field 'layoutTab'");
    target.layoutNguoiThucHien = Utils.findRequiredView(source, R.id.layoutNguoiThucHien, "field 'layoutNguoiThucHien'");
    // A single lookup serves both the tvNguoiThucHien field and its click handler, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tvNguoiThucHien, "field 'tvNguoiThucHien' and method 'onClickNguoiThucHien'");
    target.tvNguoiThucHien = Utils.castView(view, R.id.tvNguoiThucHien, "field 'tvNguoiThucHien'", TextView.class);
    viewNguoiThucHien = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, so a double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNguoiThucHien();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickOk'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
    // Both tab headers call the same handler and pass the clicked view, so onClickTabTitle must
    // tell the tabs apart from that argument.
    view = Utils.findRequiredView(source, R.id.tabKetQua, "method 'onClickTabTitle'");
    viewTabKetQua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTapTinDinhKem, "method 'onClickTabTitle'");
    viewTabTapTinDinhKem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChonTapTin, "method 'onClickBtnChonTapTin'");
    viewBtnChonTapTin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnChonTapTin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuyetTicketDialogFragment target = this.target;
    // A null target means the bindings were already cleared, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call sees null and throws.
    this.target = null;

    target.tvDialogTitle = null;
    target.edtTieuDe = null;
    target.tvKetQua = null;
    target.tvTapTinDinhKem = null;
    target.layoutKetQua = null;
    target.layoutTapTinDinhKem = null;
    target.viewTabKetQua = null;
    target.viewTabTapTinDinhKem = null;
    target.layoutTab = null;
    target.layoutNguoiThucHien = null;
    target.tvNguoiThucHien = null;
    target.recyclerView = null;

    // Removing each listener drops the anonymous class's reference to the fragment held by a view
    // that may outlive it.
    viewNguoiThucHien.setOnClickListener(null);
    viewNguoiThucHien = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewTabKetQua.setOnClickListener(null);
    viewTabKetQua = null;
    viewTabTapTinDinhKem.setOnClickListener(null);
    viewTabTapTinDinhKem = null;
    viewBtnChonTapTin.setOnClickListener(null);
    viewBtnChonTapTin = null;
  }
}
