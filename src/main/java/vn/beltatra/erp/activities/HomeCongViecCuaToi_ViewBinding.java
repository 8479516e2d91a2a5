/*
 * ButterKnife binding for HomeCongViecCuaToi. The constructor finds each view under a root view,
 * stores fabAdd in the activity, and attaches click listeners that call the activity's handler
 * methods. It keeps each view in a field so that unbind can remove the listeners and drop the
 * references. unbind works only once.
 */
package vn.beltatra.erp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class HomeCongViecCuaToi_ViewBinding implements Unbinder {
  private HomeCongViecCuaToi target;

  private View fabAddView;

  private View tvCongviecchuahoantatView;

  private View tvCongviecdahoantatView;

  /**
   * With only the activity given, the window's decor view is used as the root for all the view
   * lookups.
   */
  @UiThread
  public HomeCongViecCuaToi_ViewBinding(HomeCongViecCuaToi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCongViecCuaToi_ViewBinding(final HomeCongViecCuaToi target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClickFabAdd'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a quick double tap calls onClickFabAdd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFabAdd();
      }
    });
    // This label only gets a click handler; the activity finds it for its own use with
    // findViewById.
    view = Utils.findRequiredView(source, R.id.tvCongviecchuahoantat, "method 'clickCongviecchuahoantat'");
    tvCongviecchuahoantatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCongviecchuahoantat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCongviecdahoantat, "method 'clickCongviecdahoantat'");
    tvCongviecdahoantatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCongviecdahoantat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCongViecCuaToi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;

    // Removing the listeners releases the anonymous classes that hold the final target, so the
    // activity is not kept alive through its views.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    tvCongviecchuahoantatView.setOnClickListener(null);
    tvCongviecchuahoantatView = null;
    tvCongviecdahoantatView.setOnClickListener(null);
    tvCongviecdahoantatView = null;
  }
}
