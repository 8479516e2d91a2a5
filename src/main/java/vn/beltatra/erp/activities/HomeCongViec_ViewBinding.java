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

  private View view2131296517;

  private View view2131296555;

  private View view2131296557;

  private View view2131296556;

  @UiThread
  public HomeCongViec_ViewBinding(HomeCongViec target) {
    // Uses the window's decor view as the root, which requires the content view to be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCongViec_ViewBinding(final HomeCongViec target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with the quoted field or method name, so layout and annotations
    // must stay in step.
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClickFabAdd'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    view2131296517 = view;
    // Debounced: clicks arriving before the current one is handled are ignored, so a double tap
    // starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFabAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_CVCuaToi, "method 'clickItemCvCuaToi'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemCvCuaToi();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_CVDenhanhomnay, "method 'clickItemCvDenHanhomnay'");
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemCvDenHanhomnay();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_CVDeNghiGiaHan, "method 'clickItemCvDeNghiGiaHan'");
    view2131296556 = view;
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
    // Unbinding twice throws. target is nulled before the views so the state check stays accurate.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;

    // Each stored view drops its listener so the anonymous callbacks no longer hold the activity.
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
