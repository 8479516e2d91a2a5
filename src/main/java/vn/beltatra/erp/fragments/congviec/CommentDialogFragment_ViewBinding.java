/*
 * Connects CommentDialogFragment to its layout. The constructor fills the fragment's three view
 * fields by id and attaches debounced click listeners to the submit and close buttons, which call
 * onClickBtnSubmit and onClickBtnClose. The two buttons are kept here only so unbind can remove
 * their listeners; unbind clears every reference and throws if called a second time.
 */
package vn.beltatra.erp.fragments.congviec;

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

public class CommentDialogFragment_ViewBinding implements Unbinder {
  private CommentDialogFragment target;

  private View btnSubmitView;

  private View btnCloseView;

  @UiThread
  public CommentDialogFragment_ViewBinding(final CommentDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", EditText.class);
    // Submit has no fragment field, but a missing btnSubmit id still throws here at bind time.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickBtnSubmit'");
    btnSubmitView = view;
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
    CommentDialogFragment target = this.target;
    // target is set to null just after this check, so a repeated unbind is caught here.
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
