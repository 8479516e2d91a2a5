/*
 * Copies the tab strip and pager out of the activity's view tree into the activity's fields, and
 * clears them on unbind. Both lookups use findRequiredViewAsType, so a layout missing either id,
 * or holding a different view type there, fails at bind time instead of leaving a null field.
 * unbind works once: it nulls target, so a second call throws IllegalStateException.
 */
package vn.beltatra.erp.activities.vpp_thietbi.dangki_denghi_vpp_thietbi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class DangKi_DeNghi_VPP_ThietBiActivity_ViewBinding implements Unbinder {
  private DangKi_DeNghi_VPP_ThietBiActivity target;

  @UiThread
  public DangKi_DeNghi_VPP_ThietBiActivity_ViewBinding(DangKi_DeNghi_VPP_ThietBiActivity target) {
    // With no explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangKi_DeNghi_VPP_ThietBiActivity_ViewBinding(DangKi_DeNghi_VPP_ThietBiActivity target,
      View source) {
    this.target = target;

    target.tabVpp = Utils.findRequiredViewAsType(source, R.id.tabs_vpp, "field 'tabVpp'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets unbind null the stored field first and still clear the activity's views
    // afterwards.
    DangKi_DeNghi_VPP_ThietBiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabVpp = null;
    target.viewPager = null;
  }
}
