/*
 * Connects LichSuGiaHanPhongHopDialogFragment's title and RecyclerView fields by id when
 * constructed, and a missing view throws. It routes the close button to onClickBtnClose through a
 * debouncing listener, so rapid taps call it once. unbind nulls those fields, removes the button's
 * listener and may be called only once; a second call throws IllegalStateException.
 */
package vn.beltatra.erp.fragments.phonghop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class LichSuGiaHanPhongHopDialogFragment_ViewBinding implements Unbinder {
  /**
   * A null value means the bindings have already been cleared.
   */
  private LichSuGiaHanPhongHopDialogFragment target;

  /**
   * The close button is kept so that unbind can remove its listener.
   */
  private View btnClose;

  @UiThread
  public LichSuGiaHanPhongHopDialogFragment_ViewBinding(
      final LichSuGiaHanPhongHopDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    btnClose = view;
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
    LichSuGiaHanPhongHopDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind sees the cleared state and throws.
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;

    btnClose.setOnClickListener(null);
    btnClose = null;
  }
}
