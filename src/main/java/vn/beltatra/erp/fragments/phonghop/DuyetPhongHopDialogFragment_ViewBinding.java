/*
 * Connects DuyetPhongHopDialogFragment's views and buttons when constructed and disconnects them
 * in unbind. The constructor looks up the title and opinion fields by id, and a missing view
 * throws. It routes the OK and close buttons to onClickOk and onClickBtnClose through debouncing
 * listeners, so a rapid double tap runs the handler once. unbind may run only once: it nulls the
 * fragment's fields, removes both listeners and drops the button references.
 */
package vn.beltatra.erp.fragments.phonghop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class DuyetPhongHopDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already cleared.
   */
  private DuyetPhongHopDialogFragment target;

  /**
   * Button views are kept so that unbind can remove their click listeners.
   */
  private View btnOk;

  private View btnClose;

  @UiThread
  public DuyetPhongHopDialogFragment_ViewBinding(final DuyetPhongHopDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.edtTieuDe = Utils.findRequiredViewAsType(source, R.id.edtTieuDe, "field 'edtTieuDe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickOk'");
    btnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    btnClose = view;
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
    DuyetPhongHopDialogFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.edtTieuDe = null;

    // Removing the listener means a late tap cannot reach a fragment whose fields are already
    // null.
    btnOk.setOnClickListener(null);
    btnOk = null;
    btnClose.setOnClickListener(null);
    btnClose = null;
  }
}
