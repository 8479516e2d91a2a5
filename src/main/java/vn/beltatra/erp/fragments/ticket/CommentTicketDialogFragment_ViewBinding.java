/*
 * Binds CommentTicketDialogFragment's view fields and click handlers to an inflated layout and
 * releases them again. The constructor looks up each required view by id and assigns it into the
 * fragment. It then attaches debouncing click listeners to btnSubmit and btnClose that call the
 * fragment's handler methods. unbind may run only once: it clears the fragment's fields and
 * listeners, and a second call throws IllegalStateException.
 */
package vn.beltatra.erp.fragments.ticket;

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

public class CommentTicketDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null value is what marks the bindings as
   * already cleared.
   */
  private CommentTicketDialogFragment target;

  /**
   * Kept only so unbind can remove the listener from this view afterwards.
   */
  private View btnSubmitView;

  private View btnCloseView;

  @UiThread
  public CommentTicketDialogFragment_ViewBinding(final CommentTicketDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickBtnSubmit'");
    btnSubmitView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClickBtnSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSubmit();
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
    CommentTicketDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so any repeated unbind call fails on the
    // check above.
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;
    target.txtComment = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
