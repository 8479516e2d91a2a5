/*
 * Binds DuyetGiaHanDialogFragment to its layout. It sets the title and remark fields by id and
 * routes debounced clicks on btnOk and btnClose to onClickOk and onClickBtnClose. The two button
 * views are held only so unbind can detach their listeners; unbind then clears all references, and
 * a second call throws.
 */
package vn.beltatra.erp.fragments.congviec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class DuyetGiaHanDialogFragment_ViewBinding implements Unbinder {
  private DuyetGiaHanDialogFragment target;

  private View btnOkView;

  private View btnCloseView;

  @UiThread
  public DuyetGiaHanDialogFragment_ViewBinding(final DuyetGiaHanDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.edtTieuDe = Utils.findRequiredViewAsType(source, R.id.edtTieuDe, "field 'edtTieuDe'", EditText.class);
    // btnOk must exist in the layout; if it is missing, this call throws with a description naming
    // onClickOk.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickOk'");
    btnOkView = view;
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
    DuyetGiaHanDialogFragment target = this.target;
    // target is set to null right after this check, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.edtTieuDe = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
