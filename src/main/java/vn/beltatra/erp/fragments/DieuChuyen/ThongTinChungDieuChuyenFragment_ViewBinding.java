/*
 * Connects the fragment's annotated fields to views in its inflated layout by id, and routes
 * clicks on the two date fields and the search button to the matching onViewClicked overload. Each
 * required lookup fails at bind time if the id is missing or the view has another type. unbind
 * reverses all of this once: it nulls the fields, detaches the listeners and drops the fragment
 * reference.
 */
package vn.beltatra.erp.fragments.DieuChuyen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ThongTinChungDieuChuyenFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ThongTinChungDieuChuyenFragment target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View viewTxtNgayChungTu;
  private View viewBtnSearchDonVi;
  private View viewEdtNgayLenhDieuDong;

  @UiThread
  public ThongTinChungDieuChuyenFragment_ViewBinding(final ThongTinChungDieuChuyenFragment target,
      View source) {
    this.target = target;

    View view;
    target.edtMaChungTu = Utils.findRequiredViewAsType(source, R.id.edtMaChungTu, "field 'edtMaChungTu'", EditText.class);
    target.edtSoChungTu = Utils.findRequiredViewAsType(source, R.id.edtSoChungTu, "field 'edtSoChungTu'", EditText.class);
    // This view is both a bound field and a click source; the error text names both so a missing
    // view says which binding failed.
    view = Utils.findRequiredView(source, R.id.txtNgayChungTu, "field 'txtNgayChungTu' and method 'onViewClicked'");
    target.txtNgayChungTu = Utils.castView(view, R.id.txtNgayChungTu, "field 'txtNgayChungTu'", TextView.class);
    viewTxtNgayChungTu = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset runs on the main thread,
    // so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    viewBtnSearchDonVi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument overload is the unit search; the date views go to the View overload,
        // which switches on the id.
        target.onViewClicked();
      }
    });
    target.edtSoLenhDieuDong = Utils.findRequiredViewAsType(source, R.id.edt_SoLenhDieuDong, "field 'edtSoLenhDieuDong'", EditText.class);
    target.lnlSoLenhDieuDong = Utils.findRequiredViewAsType(source, R.id.lnl_SoLenhDieuDong, "field 'lnlSoLenhDieuDong'", LinearLayout.class);
    target.lnlNgayLenhDieuDong = Utils.findRequiredViewAsType(source, R.id.lnl_NgayLenhDieuDong, "field 'lnlNgayLenhDieuDong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_NgayLenhDieuDong, "field 'edtNgayLenhDieuDong' and method 'onViewClicked'");
    target.edtNgayLenhDieuDong = Utils.castView(view, R.id.edt_NgayLenhDieuDong, "field 'edtNgayLenhDieuDong'", TextView.class);
    viewEdtNgayLenhDieuDong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares the handler with the document date; onViewClicked picks the listener and date cap
        // by view id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThongTinChungDieuChuyenFragment target = this.target;
    // A second unbind throws instead of silently running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.edtSoLenhDieuDong = null;
    target.lnlSoLenhDieuDong = null;
    target.lnlNgayLenhDieuDong = null;
    target.edtNgayLenhDieuDong = null;

    // Clearing the listeners stops the views from holding the listener and, through it, the
    // fragment after unbinding.
    viewTxtNgayChungTu.setOnClickListener(null);
    viewTxtNgayChungTu = null;
    viewBtnSearchDonVi.setOnClickListener(null);
    viewBtnSearchDonVi = null;
    viewEdtNgayLenhDieuDong.setOnClickListener(null);
    viewEdtNgayLenhDieuDong = null;
  }
}
