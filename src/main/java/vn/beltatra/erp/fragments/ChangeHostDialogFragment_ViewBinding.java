/*
 * Binds ChangeHostDialogFragment's views and clicks. The constructor looks up each required view
 * in source, assigns the fragment's fields and installs debounced click listeners that call
 * onClickBtnClose and onClickOk. unbind reverses this exactly once, nulling the fields and
 * removing the listeners.
 */
package vn.beltatra.erp.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ChangeHostDialogFragment_ViewBinding implements Unbinder {
  private ChangeHostDialogFragment target;

  /**
   * Kept so that unbind can remove the listeners installed here.
   */
  private View btnCancelView;
  private View btnOkView;

  @UiThread
  public ChangeHostDialogFragment_ViewBinding(final ChangeHostDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.edtHost, "field 'tvUrl'", EditText.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
    // A required lookup fails with an exception that names the field or method when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClickBtnClose'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
    // btnOK, already bound as a field above, is looked up again as the click target of onClickOk.
    view = Utils.findRequiredView(source, R.id.btnOK, "method 'onClickOk'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHostDialogFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUrl = null;
    target.btnOK = null;
    target.btnCancel = null;

    // Removing the listeners stops clicks from reaching the fragment after it is unbound.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
