/*
 * Binds the fragment's scan button and line list to views from the inflated layout when
 * constructed, failing if either id is missing or has another type; unbind clears both fields.
 */
package vn.beltatra.erp.fragments.PhieuNhap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ChiTietPhieuNhapFragment_ViewBinding implements Unbinder {
  private ChiTietPhieuNhapFragment target;

  @UiThread
  public ChiTietPhieuNhapFragment_ViewBinding(ChiTietPhieuNhapFragment target, View source) {
    this.target = target;

    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", FloatingActionButton.class);
    target.recDSMatHang = Utils.findRequiredViewAsType(source, R.id.recDSMatHang, "field 'recDSMatHang'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiTietPhieuNhapFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnScan = null;
    target.recDSMatHang = null;
  }
}
