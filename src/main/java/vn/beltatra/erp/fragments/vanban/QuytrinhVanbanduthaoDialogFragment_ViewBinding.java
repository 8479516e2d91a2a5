/*
 * Connects the dialog's title and list fields, and its close button, to views in the inflated
 * layout, and can undo that. The constructor looks up tvDialogTitle and recyclerView by id and
 * assigns them to the fragment. It also attaches a click listener to btnClose that calls
 * onClickBtnClose. unbind clears those fields and the listener, and may run only once per
 * instance.
 */
package vn.beltatra.erp.fragments.vanban;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class QuytrinhVanbanduthaoDialogFragment_ViewBinding implements Unbinder {
  private QuytrinhVanbanduthaoDialogFragment target;

  /**
   * Kept so unbind can remove the listener from the close button.
   */
  private View btnCloseView;

  @UiThread
  public QuytrinhVanbanduthaoDialogFragment_ViewBinding(final QuytrinhVanbanduthaoDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    btnCloseView = view;
    // The debouncing listener ignores taps that arrive right after one it has just handled, so a
    // double tap calls onClickBtnClose once.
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
    QuytrinhVanbanduthaoDialogFragment target = this.target;
    // The first unbind nulls target, so a second call on the same instance throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
