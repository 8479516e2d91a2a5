/*
 * Connects the activity's pullToLoadView field to the view with id R.id.pullToLoadView, found
 * under a given root view, and clears that field on unbind.
 */
package vn.beltatra.erp.activities.vanban;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class VanbandenListActivity_ViewBinding implements Unbinder {
  private VanbandenListActivity target;

  @UiThread
  public VanbandenListActivity_ViewBinding(VanbandenListActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VanbandenListActivity_ViewBinding(VanbandenListActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type, and the message names the field.
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VanbandenListActivity target = this.target;
    // target is nulled below, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToLoadView = null;
  }
}
