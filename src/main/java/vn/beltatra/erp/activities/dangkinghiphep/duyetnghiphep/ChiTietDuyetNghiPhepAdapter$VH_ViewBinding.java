/*
 * Binds the five view fields of a ChiTietDuyetNghiPhepAdapter.VH to the views of one row, and
 * clears them again on unbind.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ChiTietDuyetNghiPhepAdapter$VH_ViewBinding implements Unbinder {
  private ChiTietDuyetNghiPhepAdapter.VH target;

  @UiThread
  public ChiTietDuyetNghiPhepAdapter$VH_ViewBinding(ChiTietDuyetNghiPhepAdapter.VH target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row. The typed lookups also throw if the
    // view found is of another type, and the message names the field.
    target.view = Utils.findRequiredView(source, R.id.btnMenuNghiPhep, "field 'view'");
    target.tvLoaiNghiPhep = Utils.findRequiredViewAsType(source, R.id.tvLoaiNghiPhep, "field 'tvLoaiNghiPhep'", TextView.class);
    target.tvHinhThucNghiPhep = Utils.findRequiredViewAsType(source, R.id.tvHinhThucNghiPhep, "field 'tvHinhThucNghiPhep'", TextView.class);
    target.tvTuNgayDenNgay = Utils.findRequiredViewAsType(source, R.id.tv_tungay_denngay, "field 'tvTuNgayDenNgay'", TextView.class);
    target.tvNoiDung = Utils.findRequiredViewAsType(source, R.id.tv_noidung, "field 'tvNoiDung'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiTietDuyetNghiPhepAdapter.VH target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvLoaiNghiPhep = null;
    target.tvHinhThucNghiPhep = null;
    target.tvTuNgayDenNgay = null;
    target.tvNoiDung = null;
  }
}
