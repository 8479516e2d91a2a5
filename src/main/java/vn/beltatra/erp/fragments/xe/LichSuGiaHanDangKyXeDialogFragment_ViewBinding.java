/*
 * Connects a LichSuGiaHanDangKyXeDialogFragment to its inflated layout. The constructor assigns
 * the title and list views to the fragment's fields and sets a listener on the close button that
 * calls onClickBtnClose. unbind reverses these steps and can succeed only once.
 */
package vn.beltatra.erp.fragments.xe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class LichSuGiaHanDangKyXeDialogFragment_ViewBinding implements Unbinder {
  private LichSuGiaHanDangKyXeDialogFragment target;

  private View btnCloseView;

  @UiThread
  public LichSuGiaHanDangKyXeDialogFragment_ViewBinding(LichSuGiaHanDangKyXeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes binding throw immediately, instead of leaving a null
    // field behind.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    LichSuGiaHanDangKyXeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;

    // The listener is removed so the close button no longer keeps the fragment reachable.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
