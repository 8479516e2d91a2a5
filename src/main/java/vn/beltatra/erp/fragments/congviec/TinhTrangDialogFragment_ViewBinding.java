/*
 * Connects TinhTrangDialogFragment to its inflated view. The constructor fills the title and list
 * fields and routes the OK and close buttons to onClickOk and onClickBtnClose. unbind clears these
 * bindings and drops the target.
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

public class TinhTrangDialogFragment_ViewBinding implements Unbinder {
  private TinhTrangDialogFragment target;

  private View btnOkView;

  private View btnCloseView;

  @UiThread
  public TinhTrangDialogFragment_ViewBinding(final TinhTrangDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Throws if btnOk is absent from the layout, and the description names the handler in the
    // message.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickOk'");
    btnOkView = view;
    // Drops a tap that arrives before the previous one has been handled, so a quick double tap on
    // OK starts one save.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    TinhTrangDialogFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;

    // Removing the listeners stops the buttons from calling into the fragment after unbinding.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
