/*
 * Connects the list screen's layout to PhongHopListActivity. The constructor stores each required
 * view in the activity's fields and forwards debounced clicks to its handlers, and unbind reverses
 * that once. pullToLoadView gets no listener. The other five views are kept here so their
 * listeners can be removed later, and btnNgay and btnThang share one handler.
 */
package vn.beltatra.erp.activities.phonghop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class PhongHopListActivity_ViewBinding implements Unbinder {
  private PhongHopListActivity target;

  private View fabAddView;

  private View tvDonViView;

  private View tvNgayView;

  private View btnNgayView;

  private View btnThangView;

  /**
   * Uses the window's decor view, so call this after setContentView; a missing id throws
   * IllegalStateException.
   */
  @UiThread
  public PhongHopListActivity_ViewBinding(PhongHopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhongHopListActivity_ViewBinding(final PhongHopListActivity target, View source) {
    this.target = target;

    View view;
    // The floating button is cast to FloatingActionButton; a view of another type under this id
    // fails the cast with an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClickFabAdd'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFabAdd();
      }
    });
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    view = Utils.findRequiredView(source, R.id.tvDonVi, "field 'tvDonVi' and method 'onClickDonVi'");
    target.tvDonVi = Utils.castView(view, R.id.tvDonVi, "field 'tvDonVi'", TextView.class);
    tvDonViView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDonVi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNgay, "field 'tvNgay' and method 'onClickTvNgay'");
    target.tvNgay = Utils.castView(view, R.id.tvNgay, "field 'tvNgay'", TextView.class);
    tvNgayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvNgay();
      }
    });
    // Unlike the other handlers, this one receives the clicked view p0, because btnThang below is
    // wired to the same method.
    view = Utils.findRequiredView(source, R.id.btnNgay, "field 'btnNgay' and method 'onClickBtnNgay'");
    target.btnNgay = Utils.castView(view, R.id.btnNgay, "field 'btnNgay'", TextView.class);
    btnNgayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnNgay(p0);
      }
    });
    // Two views, one handler: the View argument is what tells a btnNgay click apart from a
    // btnThang click.
    view = Utils.findRequiredView(source, R.id.btnThang, "field 'btnThang' and method 'onClickBtnNgay'");
    target.btnThang = Utils.castView(view, R.id.btnThang, "field 'btnThang'", TextView.class);
    btnThangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnNgay(p0);
      }
    });
  }

  /**
   * Throws if already unbound. Otherwise it nulls the six activity fields, then strips the five
   * listeners, since their anonymous classes hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhongHopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;
    target.pullToLoadView = null;
    target.tvDonVi = null;
    target.tvNgay = null;
    target.btnNgay = null;
    target.btnThang = null;

    fabAddView.setOnClickListener(null);
    fabAddView = null;
    tvDonViView.setOnClickListener(null);
    tvDonViView = null;
    tvNgayView.setOnClickListener(null);
    tvNgayView = null;
    btnNgayView.setOnClickListener(null);
    btnNgayView = null;
    btnThangView.setOnClickListener(null);
    btnThangView = null;
  }
}
