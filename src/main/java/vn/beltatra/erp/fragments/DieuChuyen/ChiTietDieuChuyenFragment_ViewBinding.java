/*
 * Binds the fragment's scan button and item RecyclerView from the inflated view by their ids, and
 * clears both fields again on unbind.
 */
package vn.beltatra.erp.fragments.DieuChuyen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ChiTietDieuChuyenFragment_ViewBinding implements Unbinder {
  private ChiTietDieuChuyenFragment target;

  @UiThread
  public ChiTietDieuChuyenFragment_ViewBinding(ChiTietDieuChuyenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", FloatingActionButton.class);
    target.recDSMatHang = Utils.findRequiredViewAsType(source, R.id.recDSMatHang, "field 'recDSMatHang'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiTietDieuChuyenFragment target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnScan = null;
    target.recDSMatHang = null;
  }
}
