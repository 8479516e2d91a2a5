/*
 * ButterKnife binding that fills the title and list fields of QuiTrinhTicketDialogFragment and
 * sends debounced btnClose clicks to onClickBtnClose. unbind nulls those fields and detaches the
 * listener, and it may be called only once.
 */
package vn.beltatra.erp.fragments.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class QuiTrinhTicketDialogFragment_ViewBinding implements Unbinder {
  private QuiTrinhTicketDialogFragment target;

  /**
   * Kept so unbind can remove the click listener it set on btnClose.
   */
  private View viewBtnClose;

  @UiThread
  public QuiTrinhTicketDialogFragment_ViewBinding(final QuiTrinhTicketDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    QuiTrinhTicketDialogFragment target = this.target;
    // A null target shows unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;

    // Detaching the listener removes the view's path back to the fragment through the anonymous
    // class.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
