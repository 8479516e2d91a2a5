/*
 * Looks up the pull-to-load list in the activity's window root view, or in a given view, and
 * stores it in CongViecListGiaHanActivity's field. unbind clears that field exactly once; calling
 * it again throws IllegalStateException because the stored target is then null.
 */
package vn.beltatra.erp.activities.congviec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class CongViecListGiaHanActivity_ViewBinding implements Unbinder {
  private CongViecListGiaHanActivity target;

  @UiThread
  public CongViecListGiaHanActivity_ViewBinding(CongViecListGiaHanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CongViecListGiaHanActivity_ViewBinding(CongViecListGiaHanActivity target, View source) {
    this.target = target;

    // The lookup fails with an exception if the layout has no view with this id, so the field is
    // never left null after binding.
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CongViecListGiaHanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToLoadView = null;
  }
}
