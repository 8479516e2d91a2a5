/*
 * Connects the HomeVanbanDuthao screen's views to the activity. The constructor first looks up
 * four count TextViews and stores them in the activity's fields. It then finds four clickable
 * views and attaches debounced listeners that call the matching click method on the activity.
 * Those clickable views are kept in this object's fields so that unbind can detach their
 * listeners. unbind works only once after binding, and it clears both the activity's fields and
 * this object's references.
 */
package vn.beltatra.erp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class HomeVanbanDuthao_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomeVanbanDuthao target;

  /**
   * This field, like the three below it, is held only so that unbind can remove the listener
   * attached in the constructor.
   */
  private View viewVanbanduthaochoxuly;

  private View viewVanbanduthaodaxuly;

  private View viewVanbanduthaochogopy;

  private View viewVanbanduthaodagopy;

  @UiThread
  public HomeVanbanDuthao_ViewBinding(HomeVanbanDuthao target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeVanbanDuthao_ViewBinding(final HomeVanbanDuthao target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not a TextView. The quoted
    // text names the field in that error.
    target.tvVanbanduthaochoxuly_count = Utils.findRequiredViewAsType(source, R.id.tvVanbanduthaochoxuly_count, "field 'tvVanbanduthaochoxuly_count'", TextView.class);
    target.tvVanbanduthaodaxuly_count = Utils.findRequiredViewAsType(source, R.id.tvVanbanduthaodaxuly_count, "field 'tvVanbanduthaodaxuly_count'", TextView.class);
    target.tvVanbanduthaochogopy_count = Utils.findRequiredViewAsType(source, R.id.tvVanbanduthaochogopy_count, "field 'tvVanbanduthaochogopy_count'", TextView.class);
    target.tvVanbanduthaodagopy_count = Utils.findRequiredViewAsType(source, R.id.tvVanbanduthaodagopy_count, "field 'tvVanbanduthaodagopy_count'", TextView.class);
    // The tvVanbanduthaochoxuly view is paired with clickItemVanbanduthaochuaxuly, and the
    // debouncing base class drops a second click that arrives before the first has been handled.
    view = Utils.findRequiredView(source, R.id.tvVanbanduthaochoxuly, "method 'clickItemVanbanduthaochuaxuly'");
    viewVanbanduthaochoxuly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemVanbanduthaochuaxuly();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVanbanduthaodaxuly, "method 'clickItemVanbanduthaodaxuly'");
    viewVanbanduthaodaxuly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemVanbanduthaodaxuly();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVanbanduthaochogopy, "method 'clickItemVanbanduthaochogopy'");
    viewVanbanduthaochogopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemVanbanduthaochogopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVanbanduthaodagopy, "method 'clickItemVanbanduthaodagopy'");
    viewVanbanduthaodagopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemVanbanduthaodagopy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVanbanDuthao target = this.target;
    // target is cleared first, so any later call fails at this check instead of dereferencing the
    // view fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVanbanduthaochoxuly_count = null;
    target.tvVanbanduthaodaxuly_count = null;
    target.tvVanbanduthaochogopy_count = null;
    target.tvVanbanduthaodagopy_count = null;

    // The listener is removed before the reference is dropped, because this field is the only
    // handle to the view here.
    viewVanbanduthaochoxuly.setOnClickListener(null);
    viewVanbanduthaochoxuly = null;
    viewVanbanduthaodaxuly.setOnClickListener(null);
    viewVanbanduthaodaxuly = null;
    viewVanbanduthaochogopy.setOnClickListener(null);
    viewVanbanduthaochogopy = null;
    viewVanbanduthaodagopy.setOnClickListener(null);
    viewVanbanduthaodagopy = null;
  }
}
