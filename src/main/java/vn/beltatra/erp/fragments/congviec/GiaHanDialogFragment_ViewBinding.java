/*
 * Binds the views of GiaHanDialogFragment's layout to its fields and wires its four click
 * handlers, then undoes both in unbind. Each view is looked up in the source view; the two "to"
 * date and time labels serve both as fields and as click targets. Clicks go through
 * DebouncingOnClickListener, which guards against rapid repeated taps. unbind may run only once,
 * and a second call throws.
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

public class GiaHanDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the bindings as already released.
   */
  private GiaHanDialogFragment target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View viewDenNgay;
  private View viewDenNgayTime;
  private View viewBtnClose;
  private View viewBtnOk;

  @UiThread
  public GiaHanDialogFragment_ViewBinding(final GiaHanDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // quoted text names the field in that error.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.edtTieuDe = Utils.findRequiredViewAsType(source, R.id.edtTieuDe, "field 'edtTieuDe'", EditText.class);
    target.tvTuNgay = Utils.findRequiredViewAsType(source, R.id.tvTuNgay, "field 'tvTuNgay'", TextView.class);
    target.tvTuNgayTime = Utils.findRequiredViewAsType(source, R.id.tvTuNgayTime, "field 'tvTuNgayTime'", TextView.class);
    // Found and cast in two steps because the same view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.tvDenNgay, "field 'tvDenNgay' and method 'onClickDenNgay'");
    target.tvDenNgay = Utils.castView(view, R.id.tvDenNgay, "field 'tvDenNgay'", TextView.class);
    viewDenNgay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDenNgay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDenNgayTime, "field 'tvDenNgayTime' and method 'onClickDenNgayTime'");
    target.tvDenNgayTime = Utils.castView(view, R.id.tvDenNgayTime, "field 'tvDenNgayTime'", TextView.class);
    viewDenNgayTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDenNgayTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickOk'");
    viewBtnOk = view;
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
    GiaHanDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so they no longer point at the old view tree.
    target.tvDialogTitle = null;
    target.edtTieuDe = null;
    target.tvTuNgay = null;
    target.tvTuNgayTime = null;
    target.tvDenNgay = null;
    target.tvDenNgayTime = null;

    // Removes the listeners so the views stop calling into the fragment.
    viewDenNgay.setOnClickListener(null);
    viewDenNgay = null;
    viewDenNgayTime.setOnClickListener(null);
    viewDenNgayTime = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
