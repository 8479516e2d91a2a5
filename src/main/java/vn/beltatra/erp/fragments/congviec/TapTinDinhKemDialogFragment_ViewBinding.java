/*
 * Connects TapTinDinhKemDialogFragment to its inflated view. The constructor assigns the title and
 * list fields and attaches click listeners that call the fragment's pick-file and close methods.
 * unbind reverses this by clearing the fields and listeners and dropping the target.
 */
package vn.beltatra.erp.fragments.congviec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class TapTinDinhKemDialogFragment_ViewBinding implements Unbinder {
  private TapTinDinhKemDialogFragment target;

  private View btnChonTapTinView;

  private View btnCloseView;

  @UiThread
  public TapTinDinhKemDialogFragment_ViewBinding(final TapTinDinhKemDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // handler method in the message.
    view = Utils.findRequiredView(source, R.id.btnChonTapTin, "method 'onClickBtnChonTapTin'");
    btnChonTapTinView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnChonTapTin();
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
    TapTinDinhKemDialogFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;

    // Removing the listeners stops the buttons from calling into the fragment after unbinding.
    btnChonTapTinView.setOnClickListener(null);
    btnChonTapTinView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
