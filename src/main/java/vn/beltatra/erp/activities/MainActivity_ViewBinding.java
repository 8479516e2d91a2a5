/*
 * Connects the eight module tiles in MainActivity's layout to their click handlers and lets them
 * be released again. For each tile, the constructor finds the required view by id, keeps it in a
 * field and installs a listener that forwards the click to the matching MainActivity method.
 * unbind clears the same set of listeners and references, and may run only once.
 */
package vn.beltatra.erp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewCongViec;

  private View viewVpp;

  private View viewNghiPhep;

  private View viewPhongHop;

  private View viewXe;

  private View viewHopDong;

  private View viewTicket;

  private View viewVanban;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so each id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the given text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.item_CongViec, "method 'onClickTvMyTask'");
    viewCongViec = view;
    // butterknife's DebouncingOnClickListener drops clicks that arrive before the previous one has
    // finished being handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvMyTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_VPP, "method 'onClickItemVPP'");
    viewVpp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemVPP();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_NghiPhep, "method 'onClickDuyetNghiPhep'");
    viewNghiPhep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDuyetNghiPhep();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_PhongHop, "method 'onClickPhongHop'");
    viewPhongHop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhongHop();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_Xe, "method 'onClickXe'");
    viewXe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickXe();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_hop_dong, "method 'onClickContract'");
    viewHopDong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContract();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_ticket, "method 'onClickTicket'");
    viewTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_Vanban, "method 'onClickVanban'");
    viewVanban = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVanban();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable.
    viewCongViec.setOnClickListener(null);
    viewCongViec = null;
    viewVpp.setOnClickListener(null);
    viewVpp = null;
    viewNghiPhep.setOnClickListener(null);
    viewNghiPhep = null;
    viewPhongHop.setOnClickListener(null);
    viewPhongHop = null;
    viewXe.setOnClickListener(null);
    viewXe = null;
    viewHopDong.setOnClickListener(null);
    viewHopDong = null;
    viewTicket.setOnClickListener(null);
    viewTicket = null;
    viewVanban.setOnClickListener(null);
    viewVanban = null;
  }
}
