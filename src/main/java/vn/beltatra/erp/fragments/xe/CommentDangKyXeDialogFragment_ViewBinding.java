/*
 * Connects a CommentDangKyXeDialogFragment to its inflated layout. The constructor looks up the
 * title, list and comment views by id and stores them in the fragment's fields. It also sets click
 * listeners on the submit and close buttons that call the fragment's handlers. unbind undoes all
 * of this and may run only once.
 */
package vn.beltatra.erp.fragments.xe;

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

public class CommentDangKyXeDialogFragment_ViewBinding implements Unbinder {
  private CommentDangKyXeDialogFragment target;

  private View btnSubmitView;

  private View btnCloseView;

  @UiThread
  public CommentDangKyXeDialogFragment_ViewBinding(CommentDangKyXeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout that does not match fails as soon as it is bound.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickBtnSubmit'");
    btnSubmitView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap does not post the same comment twice.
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
    CommentDangKyXeDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;
    target.txtComment = null;

    // Removing the listeners means the views no longer keep the fragment reachable through their
    // click handlers.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
