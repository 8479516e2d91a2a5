/*
 * Connects HoanThanhDialogFragment's annotated fields and click handlers to the views under
 * source. The constructor looks up each required view by id, stores the typed views in the
 * fragment's fields and attaches click listeners to the two buttons, the two tabs and the file
 * button, keeping references to those views. unbind reverses all of this and may be called only
 * once.
 */
package vn.beltatra.erp.fragments.congviec;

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

public class HoanThanhDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; when it is null, the bindings have been cleared.
   */
  private HoanThanhDialogFragment target;

  private View btnOk;
  private View btnClose;
  private View tabKetQua;
  private View tabTapTinDinhKem;
  private View btnChonTapTin;

  @UiThread
  public HoanThanhDialogFragment_ViewBinding(HoanThanhDialogFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw an exception whose message uses the given
    // description when the id is missing from the layout or, for the typed lookup, the view has
    // another type.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.viewTabKetQua = Utils.findRequiredView(source, R.id.viewTabKetQua, "field 'viewTabKetQua'");
    target.viewTabTapTinDinhKem = Utils.findRequiredView(source, R.id.viewTabTapTinDinhKem, "field 'viewTabTapTinDinhKem'");
    target.tvKetQua = Utils.findRequiredViewAsType(source, R.id.tvKetQua, "field 'tvKetQua'", TextView.class);
    target.tvTapTinDinhKem = Utils.findRequiredViewAsType(source, R.id.tvTapTinDinhKem, "field 'tvTapTinDinhKem'", TextView.class);
    target.layoutKetQua = Utils.findRequiredView(source, R.id.layoutKetQua, "field 'layoutKetQua'");
    target.layoutTapTinDinhKem = Utils.findRequiredView(source, R.id.layoutTapTinDinhKem, "field 'layoutTapTinDinhKem'");
    target.edtTieuDe = Utils.findRequiredViewAsType(source, R.id.edtTieuDe, "field 'edtTieuDe'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickOk'");
    btnOk = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on OK does
    // not start a second request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    btnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
    // Both tabs go to the same handler and pass the clicked view, whose tag tells onClickTabTitle
    // which tab it is.
    view = Utils.findRequiredView(source, R.id.tabKetQua, "method 'onClickTabTitle'");
    tabKetQua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTapTinDinhKem, "method 'onClickTabTitle'");
    tabTapTinDinhKem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChonTapTin, "method 'onClickBtnChonTapTin'");
    btnChonTapTin = view;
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
    // The target is copied to a local and the field is cleared first, so a second call to unbind
    // throws instead of clearing twice.
    HoanThanhDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to views of the old layout.
    target.tvDialogTitle = null;
    target.viewTabKetQua = null;
    target.viewTabTapTinDinhKem = null;
    target.tvKetQua = null;
    target.tvTapTinDinhKem = null;
    target.layoutKetQua = null;
    target.layoutTapTinDinhKem = null;
    target.edtTieuDe = null;
    target.recyclerView = null;

    // Listeners are removed and the stored views are dropped, so the views no longer hold the
    // fragment through these listeners.
    btnOk.setOnClickListener(null);
    btnOk = null;
    btnClose.setOnClickListener(null);
    btnClose = null;
    tabKetQua.setOnClickListener(null);
    tabKetQua = null;
    tabTapTinDinhKem.setOnClickListener(null);
    tabTapTinDinhKem = null;
    btnChonTapTin.setOnClickListener(null);
    btnChonTapTin = null;
  }
}
