/*
 * Connects HomeXe's two clickable views to its click methods with debounced listeners. It keeps
 * those views so that unbind can remove the listeners. unbind may be called once, and a second
 * call throws.
 */
package vn.beltatra.erp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class HomeXe_ViewBinding implements Unbinder {
  private HomeXe target;

  private View viewXe;

  private View viewXeDuyet;

  @UiThread
  public HomeXe_ViewBinding(HomeXe target) {
    // The search starts at the decor view, so both ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeXe_ViewBinding(final HomeXe target, View source) {
    this.target = target;

    View view;
    // This throws if tvXe is not found, and the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.tvXe, "method 'clickItemXe'");
    viewXe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemXe();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXeDuyet, "method 'clickItemDuyetXe'");
    viewXeDuyet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemDuyetXe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeXe target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the listeners are cleared, so a repeat call fails at the check
    // above.
    this.target = null;

    viewXe.setOnClickListener(null);
    viewXe = null;
    viewXeDuyet.setOnClickListener(null);
    viewXeDuyet = null;
  }
}
