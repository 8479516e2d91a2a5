/*
 * Connects the fragment's view fields to views found by id in its inflated layout and attaches its
 * two click handlers. The date text calls onViewClicked with the clicked view, and the search
 * button calls the overload without arguments. Both listeners filter rapid repeat clicks. unbind
 * clears the fields and listeners, and calling it a second time throws.
 */
package vn.beltatra.erp.fragments.PhieuNhapWH;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ThongTinChungPhieuNhapWH_Fragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings are already cleared.
   */
  private ThongTinChungPhieuNhapWH_Fragment target;

  /**
   * Kept only so unbind can detach the listeners from these two views.
   */
  private View txtNgayChungTuView;
  private View btnSearchDonViView;

  @UiThread
  public ThongTinChungPhieuNhapWH_Fragment_ViewBinding(final ThongTinChungPhieuNhapWH_Fragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.edtMaChungTu = Utils.findRequiredViewAsType(source, R.id.edtMaChungTu, "field 'edtMaChungTu'", EditText.class);
    target.edtSoChungTu = Utils.findRequiredViewAsType(source, R.id.edtSoChungTu, "field 'edtSoChungTu'", EditText.class);
    // Looked up once and then cast, because this view serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.txtNgayChungTu, "field 'txtNgayChungTu' and method 'onViewClicked'");
    target.txtNgayChungTu = Utils.castView(view, R.id.txtNgayChungTu, "field 'txtNgayChungTu'", TextView.class);
    txtNgayChungTuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the fragment's switch can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.spinLoaiTien = Utils.findRequiredViewAsType(source, R.id.spin_LoaiTien, "field 'spinLoaiTien'", Spinner.class);
    target.edtChungTuGoc = Utils.findRequiredViewAsType(source, R.id.edtChungTuGoc, "field 'edtChungTuGoc'", EditText.class);
    target.cplDonVi = Utils.findRequiredViewAsType(source, R.id.cpl_DonVi, "field 'cplDonVi'", AutoCompleteTextView.class);
    target.edtLienHe = Utils.findRequiredViewAsType(source, R.id.edtLienHe, "field 'edtLienHe'", EditText.class);
    target.edtDiaChi = Utils.findRequiredViewAsType(source, R.id.edtDiaChi, "field 'edtDiaChi'", EditText.class);
    target.edtNoiDung = Utils.findRequiredViewAsType(source, R.id.edtNoiDung, "field 'edtNoiDung'", EditText.class);
    target.edtPhuongTienVanChuyen = Utils.findRequiredViewAsType(source, R.id.edtPhuongTienVanChuyen, "field 'edtPhuongTienVanChuyen'", EditText.class);
    target.edtSoXe = Utils.findRequiredViewAsType(source, R.id.edtSoXe, "field 'edtSoXe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_searchDonVi, "field 'btnSearchDonVi' and method 'onViewClicked'");
    target.btnSearchDonVi = Utils.castView(view, R.id.btn_searchDonVi, "field 'btnSearchDonVi'", ImageView.class);
    btnSearchDonViView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The search button calls the no-argument overload, which needs no view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThongTinChungPhieuNhapWH_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind reaches the exception above.
    this.target = null;

    target.edtMaChungTu = null;
    target.edtSoChungTu = null;
    target.txtNgayChungTu = null;
    target.spinLoaiTien = null;
    target.edtChungTuGoc = null;
    target.cplDonVi = null;
    target.edtLienHe = null;
    target.edtDiaChi = null;
    target.edtNoiDung = null;
    target.edtPhuongTienVanChuyen = null;
    target.edtSoXe = null;
    target.btnSearchDonVi = null;

    // Removing the listeners stops the views from still calling into the fragment after unbind.
    txtNgayChungTuView.setOnClickListener(null);
    txtNgayChungTuView = null;
    btnSearchDonViView.setOnClickListener(null);
    btnSearchDonViView = null;
  }
}
