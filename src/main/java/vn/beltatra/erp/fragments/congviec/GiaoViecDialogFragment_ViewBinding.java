/*
 * Binds GiaoViecDialogFragment's title and list views and wires its close button click. unbind
 * clears all of them and throws if it is called a second time.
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

public class GiaoViecDialogFragment_ViewBinding implements Unbinder {
  private GiaoViecDialogFragment target;

  /**
   * Kept so that unbind can remove the close button's listener.
   */
  private View viewBtnClose;

  @UiThread
  public GiaoViecDialogFragment_ViewBinding(final GiaoViecDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The close button is needed only for its click, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    viewBtnClose = view;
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
    GiaoViecDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so they no longer point at the old view tree.
    target.tvDialogTitle = null;
    target.recyclerView = null;

    // Removes the listener so the button stops calling into the fragment.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
