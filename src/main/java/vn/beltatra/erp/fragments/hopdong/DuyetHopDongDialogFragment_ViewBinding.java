/*
 * Wires the views of DuyetHopDongDialogFragment's layout into fourteen of that fragment's fields
 * and routes clicks on seven views to its handler methods. The constructor looks up every view by
 * id under source and keeps its own references to the seven clickable views. unbind later nulls
 * the fields and detaches the listeners. unbind may run only once: the second call finds target
 * already null and throws.
 */
package vn.beltatra.erp.fragments.hopdong;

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

public class DuyetHopDongDialogFragment_ViewBinding implements Unbinder {
  private DuyetHopDongDialogFragment target;

  /**
   * These seven fields keep the click targets so unbind can detach their listeners. btnOk,
   * btnClose, both tab views and btnChonTapTin reach the fragment only through their handlers,
   * never as fields.
   */
  private View tvNguoiThucHienView;

  private View tvPhongBanThucHienView;

  private View btnOkView;

  private View btnCloseView;

  private View tabKetQuaView;

  private View tabTapTinDinhKemView;

  private View btnChonTapTinView;

  /**
   * Must run on the main thread. Every findRequired call throws IllegalStateException, quoting its
   * description string, if the id is absent from source. The AsType and castView steps also throw
   * when the view is of another class, so a broken layout fails here rather than later as a null
   * field.
   */
  @UiThread
  public DuyetHopDongDialogFragment_ViewBinding(final DuyetHopDongDialogFragment target,
      View source) {
    this.target = target;

    View view;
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
    // This view is both a field and a click target, so it is found once and then cast, and the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tvNguoiThucHien, "field 'tvNguoiThucHien' and method 'onClickNguoiThucHien'");
    target.tvNguoiThucHien = Utils.castView(view, R.id.tvNguoiThucHien, "field 'tvNguoiThucHien'", TextView.class);
    tvNguoiThucHienView = view;
    // ButterKnife's debouncing listener ignores clicks until the main thread's next pass, and its
    // flag is shared across instances, so a fast second tap on any bound view here is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNguoiThucHien();
      }
    });
    target.layoutPhongBanThucHien = Utils.findRequiredView(source, R.id.layoutPhongBanThucHien, "field 'layoutPhongBanThucHien'");
    view = Utils.findRequiredView(source, R.id.tvPhongBanThucHien, "field 'tvPhongBanThucHien' and method 'onClickPhongBanThucHien'");
    target.tvPhongBanThucHien = Utils.castView(view, R.id.tvPhongBanThucHien, "field 'tvPhongBanThucHien'", TextView.class);
    tvPhongBanThucHienView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhongBanThucHien();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickOk'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
    // Both tab headers call onClickTabTitle with the clicked view p0, the only input the shared
    // handler has to tell the two tabs apart.
    view = Utils.findRequiredView(source, R.id.tabKetQua, "method 'onClickTabTitle'");
    tabKetQuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTapTinDinhKem, "method 'onClickTabTitle'");
    tabTapTinDinhKemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChonTapTin, "method 'onClickBtnChonTapTin'");
    btnChonTapTinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnChonTapTin();
      }
    });
  }

  /**
   * The anonymous listeners capture target, so removing them from the views drops those references
   * along with the nulled fields. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    DuyetHopDongDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.layoutPhongBanThucHien = null;
    target.tvPhongBanThucHien = null;
    target.recyclerView = null;

    // Listeners come off the stored views rather than the fragment's fields, which were just
    // nulled and never held five of these views.
    tvNguoiThucHienView.setOnClickListener(null);
    tvNguoiThucHienView = null;
    tvPhongBanThucHienView.setOnClickListener(null);
    tvPhongBanThucHienView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    tabKetQuaView.setOnClickListener(null);
    tabKetQuaView = null;
    tabTapTinDinhKemView.setOnClickListener(null);
    tabTapTinDinhKemView = null;
    btnChonTapTinView.setOnClickListener(null);
    btnChonTapTinView = null;
  }
}
