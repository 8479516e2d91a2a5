/*
 * Routes clicks on the fabAdd view to the activity's onClickAdd, and removes that listener on
 * unbind. The view is held in a field only so unbind can reach it again. Clicks pass through
 * DebouncingOnClickListener, which ignores repeated clicks that arrive before it re-enables
 * itself. A quick double tap therefore calls onClickAdd once.
 */
package vn.beltatra.erp.activities.vpp_thietbi.denghi_vpp_thietbi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class DeNghi_VPP_ThietBiActivity_ViewBinding implements Unbinder {
  private DeNghi_VPP_ThietBiActivity target;

  private View fabAdd;

  @UiThread
  public DeNghi_VPP_ThietBiActivity_ViewBinding(DeNghi_VPP_ThietBiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeNghi_VPP_ThietBiActivity_ViewBinding(final DeNghi_VPP_ThietBiActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without fabAdd throws here, and the message names onClickAdd as
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.fabAdd, "method 'onClickAdd'");
    fabAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener captured target, so removing it drops the view's last path back to the
    // activity.
    fabAdd.setOnClickListener(null);
    fabAdd = null;
  }
}
