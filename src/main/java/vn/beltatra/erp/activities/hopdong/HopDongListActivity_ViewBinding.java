/*
 * Binds HopDongListActivity's pullToLoadView field to the required view with id pullToLoadView,
 * found in the activity's decor view or in a given root view. Unbind clears both the field and the
 * stored target.
 */
package vn.beltatra.erp.activities.hopdong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class HopDongListActivity_ViewBinding implements Unbinder {
  private HopDongListActivity target;

  @UiThread
  public HopDongListActivity_ViewBinding(HopDongListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HopDongListActivity_ViewBinding(HopDongListActivity target, View source) {
    this.target = target;

    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HopDongListActivity target = this.target;
    // A second unbind throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToLoadView = null;
  }
}
