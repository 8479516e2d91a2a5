/*
 * Binds the fragment's btnScan, recDSMatHang and edtMavachPX fields to views in the given root and
 * routes clicks on the barcode field to onViewClicked. unbind clears the fields and the click
 * listener again. Each lookup throws if no view with that id exists or the view has the wrong
 * type.
 */
package vn.beltatra.erp.fragments.PhieuNhapWH;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ChiTietPhieuNhapWH_Fragment_ViewBinding implements Unbinder {
  private ChiTietPhieuNhapWH_Fragment target;

  /**
   * Kept so that unbind can remove the click listener from the view.
   */
  private View edtMavachPXView;

  @UiThread
  public ChiTietPhieuNhapWH_Fragment_ViewBinding(final ChiTietPhieuNhapWH_Fragment target,
      View source) {
    this.target = target;

    View view;
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", FloatingActionButton.class);
    target.recDSMatHang = Utils.findRequiredViewAsType(source, R.id.recDSMatHang, "field 'recDSMatHang'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edtMavachPX, "field 'edtMavachPX' and method 'onViewClicked'");
    target.edtMavachPX = Utils.castView(view, R.id.edtMavachPX, "field 'edtMavachPX'", EditText.class);
    edtMavachPXView = view;
    // DebouncingOnClickListener drops quick repeated clicks, so one tap starts one scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiTietPhieuNhapWH_Fragment target = this.target;
    // Calling unbind a second time throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnScan = null;
    target.recDSMatHang = null;
    target.edtMavachPX = null;

    edtMavachPXView.setOnClickListener(null);
    edtMavachPXView = null;
  }
}
