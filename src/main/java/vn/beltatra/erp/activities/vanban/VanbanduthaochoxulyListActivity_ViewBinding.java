/*
 * Binds the activity's pullToLoadView field to the layout view with id R.id.pullToLoadView, and
 * sets it back to null on unbind.
 */
package vn.beltatra.erp.activities.vanban;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class VanbanduthaochoxulyListActivity_ViewBinding implements Unbinder {
  private VanbanduthaochoxulyListActivity target;

  @UiThread
  public VanbanduthaochoxulyListActivity_ViewBinding(VanbanduthaochoxulyListActivity target) {
    // With no root view given, the search starts at the window's decor view, so it covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VanbanduthaochoxulyListActivity_ViewBinding(VanbanduthaochoxulyListActivity target,
      View source) {
    this.target = target;

    // Binding fails here if the view is missing or not a PullToLoadView, and the error message
    // names the field.
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VanbanduthaochoxulyListActivity target = this.target;
    // Target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToLoadView = null;
  }
}
