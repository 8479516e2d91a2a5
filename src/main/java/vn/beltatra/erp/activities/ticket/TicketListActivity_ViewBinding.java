/*
 * Wires TicketListActivity's @BindView fields and @OnClick methods to views found under a root
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the root. Each clickable view is kept so unbind can clear its listener. btnNgay and btnThang
 * both call onClickBtnNgay with the clicked view, which tells them apart by id.
 */
package vn.beltatra.erp.activities.ticket;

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

public class TicketListActivity_ViewBinding implements Unbinder {
  private TicketListActivity target;

  private View tvNgayView;
  private View btnNgayView;
  private View btnThangView;

  @UiThread
  public TicketListActivity_ViewBinding(TicketListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketListActivity_ViewBinding(final TicketListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers fail when the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    view = Utils.findRequiredView(source, R.id.tvNgay, "field 'tvNgay' and method 'onClickTvNgay'");
    target.tvNgay = Utils.castView(view, R.id.tvNgay, "field 'tvNgay'", TextView.class);
    tvNgayView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling the target.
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
        target.onClickBtnNgay(p0);
      }
    });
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

  @Override
  @CallSuper
  public void unbind() {
    TicketListActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAdd = null;
    target.pullToLoadView = null;
    target.tvNgay = null;
    target.btnNgay = null;
    target.btnThang = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes.
    tvNgayView.setOnClickListener(null);
    tvNgayView = null;
    btnNgayView.setOnClickListener(null);
    btnNgayView = null;
    btnThangView.setOnClickListener(null);
    btnThangView = null;
  }
}
