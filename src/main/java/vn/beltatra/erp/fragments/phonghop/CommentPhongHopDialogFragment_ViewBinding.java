/*
 * Wires CommentPhongHopDialogFragment's title, list and comment input fields from its layout and
 * routes clicks on btnSubmit and btnClose to their handlers. The constructor fails with
 * IllegalStateException if an id is missing or of the wrong view class. unbind is allowed once; it
 * nulls the three fields and detaches both listeners.
 */
package vn.beltatra.erp.fragments.phonghop;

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

public class CommentPhongHopDialogFragment_ViewBinding implements Unbinder {
  private CommentPhongHopDialogFragment target;

  /**
   * The two button views are not fragment fields; they are kept here only so unbind can clear
   * their listeners, which hold the fragment.
   */
  private View btnSubmitView;

  private View btnCloseView;

  @UiThread
  public CommentPhongHopDialogFragment_ViewBinding(final CommentPhongHopDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickBtnSubmit'");
    btnSubmitView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread's next pass,
    // so a double tap on submit within that window sends one comment request, not two.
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
    CommentPhongHopDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
