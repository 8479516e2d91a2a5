/*
 * Connects LichSuGiaHanDialogFragment's title and list fields to views inside a given root view
 * and makes btnClose call onClickBtnClose through a listener that ignores rapid repeat clicks.
 * unbind clears both fields, removes the listener and drops the stored button, and throws if
 * called a second time.
 */
package vn.beltatra.erp.fragments.congviec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class LichSuGiaHanDialogFragment_ViewBinding implements Unbinder {
  private LichSuGiaHanDialogFragment target;

  /**
   * Keeps the close button so that unbind can remove its listener.
   */
  private View view7f090093;

  @UiThread
  public LichSuGiaHanDialogFragment_ViewBinding(final LichSuGiaHanDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    view7f090093 = view;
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
    LichSuGiaHanDialogFragment target = this.target;
    // target is null after the first unbind, so a repeated call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
