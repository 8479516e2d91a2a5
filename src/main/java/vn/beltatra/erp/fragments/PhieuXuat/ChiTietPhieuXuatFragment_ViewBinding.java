/*
 * Wires the views of ChiTietPhieuXuatFragment's layout into its fields, and sends clicks on
 * lay_mavach and edtMavachPX to its onViewClicked(View). The constructor looks up each view by id
 * in source and assigns it to the target. unbind later undoes this, and it may run only once. Only
 * the two clickable views are also kept here, because unbind needs them to detach the listeners
 * the constructor installed.
 */
package vn.beltatra.erp.fragments.PhieuXuat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ChiTietPhieuXuatFragment_ViewBinding implements Unbinder {
  private ChiTietPhieuXuatFragment target;

  private View edtMavachPXView;

  private View layMavachView;

  @UiThread
  public ChiTietPhieuXuatFragment_ViewBinding(final ChiTietPhieuXuatFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class, so a layout mismatch shows up at bind time instead of as a null field later.
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", FloatingActionButton.class);
    target.recDSMatHang = Utils.findRequiredViewAsType(source, R.id.recDSMatHang, "field 'recDSMatHang'", RecyclerView.class);
    // lay_mavach is fetched as a plain View so the same reference can be cast into the field and
    // also kept in layMavachView for detaching its listener in unbind().
    view = Utils.findRequiredView(source, R.id.lay_mavach, "field 'layMavach' and method 'onViewClicked'");
    target.layMavach = Utils.castView(view, R.id.lay_mavach, "field 'layMavach'", LinearLayout.class);
    layMavachView = view;
    // The debouncing listener ignores repeat taps in quick succession and passes the clicked view
    // on, so both views share the one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtMavachPX, "field 'edtMavachPX' and method 'onViewClicked'");
    target.edtMavachPX = Utils.castView(view, R.id.edtMavachPX, "field 'edtMavachPX'", EditText.class);
    edtMavachPXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mavachPx = Utils.findRequiredViewAsType(source, R.id.mavach_px, "field 'mavachPx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiTietPhieuXuatFragment target = this.target;
    // A second unbind call fails here instead of clearing fields of a fragment that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnScan = null;
    target.recDSMatHang = null;
    target.layMavach = null;
    target.edtMavachPX = null;
    target.mavachPx = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the fragment reachable.
    layMavachView.setOnClickListener(null);
    layMavachView = null;
    edtMavachPXView.setOnClickListener(null);
    edtMavachPXView = null;
  }
}
