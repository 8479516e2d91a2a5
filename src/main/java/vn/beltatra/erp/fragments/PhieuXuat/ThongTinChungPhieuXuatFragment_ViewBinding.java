/*
 * Connects ThongTinChungPhieuXuatFragment to its layout by filling each @BindView field from
 * source by id. A click on the date label goes to onViewClicked(View), and a click on
 * btn_searchDonVi goes to the no-argument onViewClicked(). unbind may run only once; it nulls
 * every bound field and removes both click listeners. That is why the two clickable views are also
 * held in fields of their own here.
 */
package vn.beltatra.erp.fragments.PhieuXuat;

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

public class ThongTinChungPhieuXuatFragment_ViewBinding implements Unbinder {
  private ThongTinChungPhieuXuatFragment target;

  private View txtNgayChungTuView;

  private View btnSearchDonViView;

  @UiThread
  public ThongTinChungPhieuXuatFragment_ViewBinding(final ThongTinChungPhieuXuatFragment target,
      View source) {
    this.target = target;

    View view;
    // A lookup throws if an id is missing or the view has a different class, so after binding the
    // fragment has no null or wrongly typed field.
    target.edtMaChungTu = Utils.findRequiredViewAsType(source, R.id.edtMaChungTu, "field 'edtMaChungTu'", EditText.class);
    target.edtSoChungTu = Utils.findRequiredViewAsType(source, R.id.edtSoChungTu, "field 'edtSoChungTu'", EditText.class);
    // txtNgayChungTu is fetched as a plain View so the same reference fills the field and is kept
    // in txtNgayChungTuView for removing its listener later.
    view = Utils.findRequiredView(source, R.id.txtNgayChungTu, "field 'txtNgayChungTu' and method 'onViewClicked'");
    target.txtNgayChungTu = Utils.castView(view, R.id.txtNgayChungTu, "field 'txtNgayChungTu'", TextView.class);
    txtNgayChungTuView = view;
    // The debouncing listener ignores repeat taps in quick succession, so a double tap on the
    // label does not open two date dialogs.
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
    btnSearchDonViView = view;
    // The search button goes to the no-argument overload, which reads the search text from the
    // fragment itself and needs no view.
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
    ThongTinChungPhieuXuatFragment target = this.target;
    // Guards against a second unbind, and target is nulled before the fields so this binding stops
    // referring to the fragment.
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

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer keep the fragment reachable.
    txtNgayChungTuView.setOnClickListener(null);
    txtNgayChungTuView = null;
    btnSearchDonViView.setOnClickListener(null);
    btnSearchDonViView = null;
  }
}
