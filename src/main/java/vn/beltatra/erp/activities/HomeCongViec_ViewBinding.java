/*
 * ButterKnife binding for HomeCongViec. The constructor finds the add button and three item views
 * under a root view, stores the button in the activity's fabAdd, and attaches
 * DebouncingOnClickListeners that call the activity's click methods. Each view is kept in a field
 * so that unbind can detach its listener and drop the reference. After the first unbind, target is
 * null and a second call throws.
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

public class HomeCongViec_ViewBinding implements Unbinder {
  private HomeCongViec target;

  private View fabAddView;

  private View itemCVCuaToiView;

  private View itemCVDenhanhomnayView;

  private View itemCVDeNghiGiaHanView;

  /**
   * Uses the activity window's decor view as the root, so the layout must be set before this
   * constructor runs.
   */
  @UiThread
  public HomeCongViec_ViewBinding(HomeCongViec target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCongViec_ViewBinding(final HomeCongViec target, View source) {
    this.target = target;

    View view;
    // If R.id.fabAdd is missing, findRequiredView throws and puts this description in the message;
    // castView also fails if the view is not a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClickFabAdd'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // Repeated taps are ignored until the main thread has handled the current one, so one burst of
    // taps opens one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFabAdd();
      }
    });
    // The item views are not stored in the activity; only their click handlers are attached here.
    view = Utils.findRequiredView(source, R.id.item_CVCuaToi, "method 'clickItemCvCuaToi'");
    itemCVCuaToiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemCvCuaToi();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_CVDenhanhomnay, "method 'clickItemCvDenHanhomnay'");
    itemCVDenhanhomnayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemCvDenHanhomnay();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_CVDeNghiGiaHan, "method 'clickItemCvDeNghiGiaHan'");
    itemCVDeNghiGiaHanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemCvDeNghiGiaHan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCongViec target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;

    // Each listener holds the final target, so detaching them and nulling the view fields stops
    // the views from keeping the activity alive.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    itemCVCuaToiView.setOnClickListener(null);
    itemCVCuaToiView = null;
    itemCVDenhanhomnayView.setOnClickListener(null);
    itemCVDenhanhomnayView = null;
    itemCVDeNghiGiaHanView.setOnClickListener(null);
    itemCVDeNghiGiaHanView = null;
  }
}
