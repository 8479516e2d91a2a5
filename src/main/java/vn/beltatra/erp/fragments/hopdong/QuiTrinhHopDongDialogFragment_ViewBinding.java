/*
 * Wires QuiTrinhHopDongDialogFragment's title TextView and RecyclerView fields from its layout and
 * routes btnClose clicks to onClickBtnClose. The constructor throws IllegalStateException if any
 * of the three ids is missing or of the wrong type. unbind nulls both fields and removes the
 * listener, and throws if it is called a second time.
 */
package vn.beltatra.erp.fragments.hopdong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class QuiTrinhHopDongDialogFragment_ViewBinding implements Unbinder {
  private QuiTrinhHopDongDialogFragment target;

  /**
   * Kept only so unbind can detach the listener, which captures the fragment.
   */
  private View btnCloseView;

  @UiThread
  public QuiTrinhHopDongDialogFragment_ViewBinding(final QuiTrinhHopDongDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    QuiTrinhHopDongDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
