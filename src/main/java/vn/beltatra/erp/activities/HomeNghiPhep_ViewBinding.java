/*
 * Attaches HomeNghiPhep to its layout for ButterKnife. The constructor stores the fabAdd view in
 * target.btnAdd and routes taps on the two text items to clickItemPhongHop and
 * clickItemDuyetPhongHop. unbind undoes this exactly once.
 */
package vn.beltatra.erp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class HomeNghiPhep_ViewBinding implements Unbinder {
  private HomeNghiPhep target;

  /**
   * Kept only so unbind can detach the listeners it set.
   */
  private View viewTvNghiphep;
  private View viewTvDuyetNghiPhep;

  @UiThread
  public HomeNghiPhep_ViewBinding(HomeNghiPhep target) {
    // The one-argument form searches the whole window decor, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNghiPhep_ViewBinding(final HomeNghiPhep target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.fabAdd is absent or not a FloatingActionButton, naming
    // btnAdd in the message.
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'btnAdd'", FloatingActionButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvNghiphep, "method 'clickItemPhongHop'");
    viewTvNghiphep = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
    // handled, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickItemPhongHop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDuyetNghiPhep, "method 'clickItemDuyetPhongHop'");
    viewTvDuyetNghiPhep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickItemDuyetPhongHop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNghiPhep target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;

    viewTvNghiphep.setOnClickListener(null);
    viewTvNghiphep = null;
    viewTvDuyetNghiPhep.setOnClickListener(null);
    viewTvDuyetNghiPhep = null;
  }
}
