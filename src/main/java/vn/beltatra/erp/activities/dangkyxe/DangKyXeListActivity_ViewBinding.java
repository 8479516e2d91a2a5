/*
 * Connects the views of DangKyXeListActivity to its fields and sends their clicks to its handlers.
 * Each clicked view is kept so unbind can detach its listener. Construction must be followed by
 * exactly one unbind; a second call throws.
 */
package vn.beltatra.erp.activities.dangkyxe;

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

public class DangKyXeListActivity_ViewBinding implements Unbinder {
  private DangKyXeListActivity target;

  /**
   * Kept for unbind, which detaches the listener from exactly these views.
   */
  private View fabAddView;

  private View tvDonViView;

  private View tvNgayView;

  private View btnNgayView;

  private View btnThangView;

  @UiThread
  public DangKyXeListActivity_ViewBinding(DangKyXeListActivity target) {
    // Looks views up under the window's decor view, so the activity's content must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangKyXeListActivity_ViewBinding(final DangKyXeListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched type makes the lookup throw, with the field and method named in
    // the message.
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClickFabAdd'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // Clicks that arrive before the main thread runs the listener's re-enable step are dropped, so
    // a burst of taps calls onClickFabAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFabAdd();
      }
    });
    // No listener here: only the field is assigned, so unbind just nulls it.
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
    view = Utils.findRequiredView(source, R.id.btnNgay, "field 'btnNgay' and method 'onClickBtnNgay'");
    target.btnNgay = Utils.castView(view, R.id.btnNgay, "field 'btnNgay'", TextView.class);
    btnNgayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can tell this button from btnThang, which
        // is bound to the same method below.
        target.onClickBtnNgay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThang, "field 'btnThang' and method 'onClickBtnNgay'");
    target.btnThang = Utils.castView(view, R.id.btnThang, "field 'btnThang'", TextView.class);
    btnThangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as btnNgay; here p0 is the btnThang view.
        target.onClickBtnNgay(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DangKyXeListActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;
    target.pullToLoadView = null;
    target.tvDonVi = null;
    target.tvNgay = null;
    target.btnNgay = null;
    target.btnThang = null;

    // Each listener captures the activity, so it is removed from its view before the kept
    // reference is cleared.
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
