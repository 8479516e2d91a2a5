/*
 * Connects the attachment dialog's title and list fields to views in its layout and wires two
 * buttons: btnChonTapTin calls onClickBtnChonTapTin and btnClose calls onClickBtnClose. The local
 * variable view is reused for each button lookup. The button references are also kept in fields so
 * unbind can detach their listeners. unbind clears the fields and both listeners, and throws if it
 * is called a second time.
 */
package vn.beltatra.erp.fragments.vanban.phonghop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class TapTinDinhKemPhongHopDialogFragment_ViewBinding implements Unbinder {
  private TapTinDinhKemPhongHopDialogFragment target;

  /**
   * Kept so unbind can remove the choose-file listener. The local view variable is overwritten by
   * the close-button lookup.
   */
  private View btnChonTapTinView;

  private View btnCloseView;

  @UiThread
  public TapTinDinhKemPhongHopDialogFragment_ViewBinding(
      final TapTinDinhKemPhongHopDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // If the layout has no view with this id, the lookup throws. The description names the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.btnChonTapTin, "method 'onClickBtnChonTapTin'");
    btnChonTapTinView = view;
    // The debouncing listener ignores a tap that arrives right after one it has just handled, so a
    // quick double tap opens the permission check or picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnChonTapTin();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    TapTinDinhKemPhongHopDialogFragment target = this.target;
    // The first unbind sets target to null, so any later call on this instance fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so later taps on these views no
    // longer reach the fragment.
    btnChonTapTinView.setOnClickListener(null);
    btnChonTapTinView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
