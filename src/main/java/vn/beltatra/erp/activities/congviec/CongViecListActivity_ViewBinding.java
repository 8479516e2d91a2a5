/*
 * Connects a CongViecListActivity to its layout. The constructor looks up the add button and the
 * pull-to-load list in the given root view and stores them in the activity's fields. It also sends
 * add-button clicks through a debouncing listener to onClickFabAdd. unbind reverses this once by
 * nulling the fields and removing the click listener; a second call throws because target is then
 * null.
 */
package vn.beltatra.erp.activities.congviec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class CongViecListActivity_ViewBinding implements Unbinder {
  private CongViecListActivity target;

  private View fabView;

  @UiThread
  public CongViecListActivity_ViewBinding(CongViecListActivity target) {
    // With no root view given, the activity window's decor view is searched, so the whole window's
    // layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CongViecListActivity_ViewBinding(final CongViecListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClickFabAdd'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    // Kept so unbind can still detach the click listener after the activity's own field has been
    // cleared.
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFabAdd();
      }
    });
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CongViecListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;
    target.pullToLoadView = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
