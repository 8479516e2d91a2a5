/*
 * ButterKnife view binding for VanbandiListActivity. A constructor finds R.id.pullToLoadView in
 * the given view, by default the window's decor view, and assigns it to the activity's field,
 * failing if it is missing or of the wrong type. unbind clears that field and the target, and a
 * second unbind throws.
 */
package vn.beltatra.erp.activities.vanban;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class VanbandiListActivity_ViewBinding implements Unbinder {
  private VanbandiListActivity target;

  @UiThread
  public VanbandiListActivity_ViewBinding(VanbandiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VanbandiListActivity_ViewBinding(VanbandiListActivity target, View source) {
    this.target = target;

    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VanbandiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToLoadView = null;
  }
}
