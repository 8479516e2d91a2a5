/*
 * Connects ScanInfoActivity's annotated fields to views in its layout and routes clicks on four of
 * them to the activity's onViewClicked handlers. The constructor looks up each view by id, casts
 * it and stores it on the target. Clickable views are also kept in fields here so unbind can
 * remove their listeners. unbind clears every target field and listener and may run only once.
 */
package vn.beltatra.erp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.hidroh.numericedittext.NumericEditText;

import vn.beltatra.erp.R;

public class ScanInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; checked there to reject a second call.
   */
  private ScanInfoActivity target;

  private View txtHanDungView;
  private View btnSaveScanPXView;
  private View layMavachView;
  private View txtNgaySXView;

  @UiThread
  public ScanInfoActivity_ViewBinding(ScanInfoActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanInfoActivity_ViewBinding(final ScanInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when an id is missing or the
    // view has another type, so layout ids and field types must stay in step.
    target.editSlQuiDoi1 = Utils.findRequiredViewAsType(source, R.id.edit_sl_QuiDoi1, "field 'editSlQuiDoi1'", NumericEditText.class);
    target.editSlQuiDoi2 = Utils.findRequiredViewAsType(source, R.id.edit_sl_QuiDoi2, "field 'editSlQuiDoi2'", NumericEditText.class);
    target.editSlQuiDoi3 = Utils.findRequiredViewAsType(source, R.id.edit_sl_QuiDoi3, "field 'editSlQuiDoi3'", NumericEditText.class);
    target.editSl = Utils.findRequiredViewAsType(source, R.id.edit_sl, "field 'editSl'", NumericEditText.class);
    view = Utils.findRequiredView(source, R.id.txtHanDung, "field 'txtHanDung' and method 'onViewClicked'");
    target.txtHanDung = Utils.castView(view, R.id.txtHanDung, "field 'txtHanDung'", TextView.class);
    txtHanDungView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so one tap opens
    // only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cplDonVi = Utils.findRequiredViewAsType(source, R.id.cpl_DonVi, "field 'cplDonVi'", AutoCompleteTextView.class);
    target.btnSearchDonVi = Utils.findRequiredViewAsType(source, R.id.btn_searchDonVi, "field 'btnSearchDonVi'", ImageView.class);
    target.edtMavachScan = Utils.findRequiredViewAsType(source, R.id.edt_mavach_scan, "field 'edtMavachScan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_scanPX, "field 'btnSaveScanPX' and method 'onViewClicked'");
    target.btnSaveScanPX = Utils.castView(view, R.id.btn_save_scanPX, "field 'btnSaveScanPX'", Button.class);
    btnSaveScanPXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This button alone calls the no-argument overload, which starts the scanner; the other
        // three pass the clicked view so the handler can switch on its id.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_mavach, "field 'layMavach' and method 'onViewClicked'");
    target.layMavach = Utils.castView(view, R.id.lay_mavach, "field 'layMavach'", LinearLayout.class);
    layMavachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNgaySX, "field 'txtNgaySX' and method 'onViewClicked'");
    target.txtNgaySX = Utils.castView(view, R.id.txtNgaySX, "field 'txtNgaySX'", TextView.class);
    txtNgaySXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layLo = Utils.findRequiredViewAsType(source, R.id.lay_lo, "field 'layLo'", LinearLayout.class);
    target.layHandung = Utils.findRequiredViewAsType(source, R.id.lay_handung, "field 'layHandung'", LinearLayout.class);
    target.layNgaysanxuat = Utils.findRequiredViewAsType(source, R.id.lay_ngaysanxuat, "field 'layNgaysanxuat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of working on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSlQuiDoi1 = null;
    target.editSlQuiDoi2 = null;
    target.editSlQuiDoi3 = null;
    target.editSl = null;
    target.txtHanDung = null;
    target.cplDonVi = null;
    target.btnSearchDonVi = null;
    target.edtMavachScan = null;
    target.btnSaveScanPX = null;
    target.layMavach = null;
    target.txtNgaySX = null;
    target.layLo = null;
    target.layHandung = null;
    target.layNgaysanxuat = null;

    // Listeners are removed so these views no longer hold references back to the activity.
    txtHanDungView.setOnClickListener(null);
    txtHanDungView = null;
    btnSaveScanPXView.setOnClickListener(null);
    btnSaveScanPXView = null;
    layMavachView.setOnClickListener(null);
    layMavachView = null;
    txtNgaySXView.setOnClickListener(null);
    txtNgaySXView = null;
  }
}
