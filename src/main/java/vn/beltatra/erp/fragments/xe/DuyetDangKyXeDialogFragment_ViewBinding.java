/*
 * Connects a DuyetDangKyXeDialogFragment to its inflated layout. The constructor assigns the title
 * and opinion views to the fragment's fields and sets listeners on the OK and close buttons that
 * call onClickOk and onClickBtnClose. unbind clears those fields and listeners and may run only
 * once.
 */
package vn.beltatra.erp.fragments.xe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class DuyetDangKyXeDialogFragment_ViewBinding implements Unbinder {
  private DuyetDangKyXeDialogFragment target;

  private View btnOkView;

  private View btnCloseView;

  @UiThread
  public DuyetDangKyXeDialogFragment_ViewBinding(DuyetDangKyXeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    // Binding fails at once if the layout has no EditText with this id, because the view is
    // required.
    target.edtTieuDe = Utils.findRequiredViewAsType(source, R.id.edtTieuDe, "field 'edtTieuDe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickOk'");
    btnOkView = view;
    // Debouncing drops an immediate second tap, so a double tap on OK does not send two approval
    // or rejection requests.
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
    DuyetDangKyXeDialogFragment target = this.target;
    // target is set to null on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.edtTieuDe = null;

    // Clearing the listeners stops the buttons from reaching the fragment after unbinding.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
