/*
 * Connects ThongTinChungPhieuNhapFragment to its layout through ButterKnife's helpers. The
 * constructor finds each view by id, casts it and writes it into the fragment's field; a missing
 * id raises an error naming the field from the given description. The date label and the search
 * button also get debouncing click listeners, and those two views are kept so unbind can detach
 * them. unbind may run once: it nulls every field and listener, and a second call throws.
 */
package vn.beltatra.erp.fragments.PhieuNhap;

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

public class ThongTinChungPhieuNhapFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as released.
   */
  private ThongTinChungPhieuNhapFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View txtNgayChungTuView;

  private View btnSearchDonViView;

  @UiThread
  public ThongTinChungPhieuNhapFragment_ViewBinding(final ThongTinChungPhieuNhapFragment target,
      View source) {
    this.target = target;

    View view;
    target.edtMaChungTu = Utils.findRequiredViewAsType(source, R.id.edtMaChungTu, "field 'edtMaChungTu'", EditText.class);
    target.edtSoChungTu = Utils.findRequiredViewAsType(source, R.id.edtSoChungTu, "field 'edtSoChungTu'", EditText.class);
    // Found as a plain View first, so the same reference can carry the click listener and be
    // stored.
    view = Utils.findRequiredView(source, R.id.txtNgayChungTu, "field 'txtNgayChungTu' and method 'onViewClicked'");
    target.txtNgayChungTu = Utils.castView(view, R.id.txtNgayChungTu, "field 'txtNgayChungTu'", TextView.class);
    txtNgayChungTuView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload that takes a View and switches on its id.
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
        // Calls the no-argument overload, which starts a unit search.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThongTinChungPhieuNhapFragment target = this.target;
    // Guards against a second call.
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

    // Detaching the listeners drops the anonymous classes that hold the fragment.
    txtNgayChungTuView.setOnClickListener(null);
    txtNgayChungTuView = null;
    btnSearchDonViView.setOnClickListener(null);
    btnSearchDonViView = null;
  }
}
