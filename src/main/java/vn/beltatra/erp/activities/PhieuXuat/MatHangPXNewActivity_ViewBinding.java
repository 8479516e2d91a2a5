/*
 * Wires the widgets of a screen layout into the fields of MatHangPXNewActivity and routes their
 * clicks back to it. The constructor looks up each widget by resource id under a root view and
 * stores it in a field of the target activity. The search buttons and the send button also get
 * debounced click listeners that call the activity's onViewClicked handlers. The binding keeps the
 * target and each clickable view so that unbind can later null every field and detach every
 * listener; unbind may run only once per binding.
 */
package vn.beltatra.erp.activities.PhieuXuat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.hidroh.numericedittext.NumericEditText;

import vn.beltatra.erp.R;

public class MatHangPXNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * second unbind call is detected and rejected.
   */
  private MatHangPXNewActivity target;

  /**
   * Each ...Clickable field keeps the raw view that got a listener, so unbind can still reach it
   * after the matching activity field has been nulled.
   */
  private View btnSearchMHClickable;

  private View btnSearchTKNhapClickable;

  private View btnSearchYT1NhapClickable;

  private View btnSearchYT2NhapClickable;

  private View btnSearchYT3NhapClickable;

  private View btnSearchYT4NhapClickable;

  private View btnSearchYT5NhapClickable;

  private View btnSearchTKDUClickable;

  private View btnSearchYT1DUClickable;

  private View btnSearchYT2DUClickable;

  private View btnSearchYT3DUClickable;

  private View btnSearchYT4DUClickable;

  private View btnSearchYT5DUClickable;

  /**
   * Unlike the other clickable views, this one is bound as a Button rather than an ImageButton,
   * and its listener calls the no-argument onViewClicked.
   */
  private View btnguithongtinchitietClickable;

  private View btnSearchLydoClickable;

  @UiThread
  public MatHangPXNewActivity_ViewBinding(MatHangPXNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatHangPXNewActivity_ViewBinding(final MatHangPXNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget: it holds the untyped view long enough to cast it for the
    // activity field and to save it for listener removal.
    View view;
    target.autoMahang = Utils.findRequiredViewAsType(source, R.id.auto_mahang, "field 'autoMahang'", AutoCompleteTextView.class);
    // Looked up untyped first because the same view serves two roles, the typed field and the
    // listener holder, and the description string names both for error messages.
    view = Utils.findRequiredView(source, R.id.btn_search_MH, "field 'btnSearchMH' and method 'onViewClicked'");
    target.btnSearchMH = Utils.castView(view, R.id.btn_search_MH, "field 'btnSearchMH'", ImageButton.class);
    btnSearchMHClickable = view;
    // The debouncing listener drops clicks that arrive before the previous click has been let
    // through, so a fast double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so the one shared handler can tell the search buttons
        // apart, for example by the id of the view.
        target.onViewClicked(clickedView);
      }
    });
    target.edtTenHang = Utils.findRequiredViewAsType(source, R.id.edtTenHang, "field 'edtTenHang'", EditText.class);
    target.edtDvt = Utils.findRequiredViewAsType(source, R.id.edtDvt, "field 'edtDvt'", EditText.class);
    // Quantity, unit price and amount are bound as NumericEditText, a library widget for number
    // input, not as plain EditText.
    target.edtSoLuong = Utils.findRequiredViewAsType(source, R.id.edtSoLuong, "field 'edtSoLuong'", NumericEditText.class);
    target.edtDonGia = Utils.findRequiredViewAsType(source, R.id.edtDonGia, "field 'edtDonGia'", NumericEditText.class);
    target.edtThanhTien = Utils.findRequiredViewAsType(source, R.id.edtThanhTien, "field 'edtThanhTien'", NumericEditText.class);
    target.edtDienGia = Utils.findRequiredViewAsType(source, R.id.edtDienGia, "field 'edtDienGia'", EditText.class);
    target.autoTKNhap = Utils.findRequiredViewAsType(source, R.id.auto_TKNhap, "field 'autoTKNhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_TKNhap, "field 'btnSearchTKNhap' and method 'onViewClicked'");
    target.btnSearchTKNhap = Utils.castView(view, R.id.btn_search_TKNhap, "field 'btnSearchTKNhap'", ImageButton.class);
    btnSearchTKNhapClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each account or item row is bound in the same order: its auto-complete field, its search
    // button with a listener, then the LinearLayout that contains the row.
    target.lnTknhap = Utils.findRequiredViewAsType(source, R.id.ln_tknhap, "field 'lnTknhap'", LinearLayout.class);
    target.autoYT1Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT1Nhap, "field 'autoYT1Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT1Nhap, "field 'btnSearchYT1Nhap' and method 'onViewClicked'");
    target.btnSearchYT1Nhap = Utils.castView(view, R.id.btn_search_YT1Nhap, "field 'btnSearchYT1Nhap'", ImageButton.class);
    btnSearchYT1NhapClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnYt1nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt1nhap, "field 'lnYt1nhap'", LinearLayout.class);
    target.autoYT2Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT2Nhap, "field 'autoYT2Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT2Nhap, "field 'btnSearchYT2Nhap' and method 'onViewClicked'");
    target.btnSearchYT2Nhap = Utils.castView(view, R.id.btn_search_YT2Nhap, "field 'btnSearchYT2Nhap'", ImageButton.class);
    btnSearchYT2NhapClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnYt2nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt2nhap, "field 'lnYt2nhap'", LinearLayout.class);
    target.autoYT3Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT3Nhap, "field 'autoYT3Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT3Nhap, "field 'btnSearchYT3Nhap' and method 'onViewClicked'");
    target.btnSearchYT3Nhap = Utils.castView(view, R.id.btn_search_YT3Nhap, "field 'btnSearchYT3Nhap'", ImageButton.class);
    btnSearchYT3NhapClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnYt3nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt3nhap, "field 'lnYt3nhap'", LinearLayout.class);
    target.autoYT4Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT4Nhap, "field 'autoYT4Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT4Nhap, "field 'btnSearchYT4Nhap' and method 'onViewClicked'");
    target.btnSearchYT4Nhap = Utils.castView(view, R.id.btn_search_YT4Nhap, "field 'btnSearchYT4Nhap'", ImageButton.class);
    btnSearchYT4NhapClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnYt4nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt4nhap, "field 'lnYt4nhap'", LinearLayout.class);
    target.autoYT5Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT5Nhap, "field 'autoYT5Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT5Nhap, "field 'btnSearchYT5Nhap' and method 'onViewClicked'");
    target.btnSearchYT5Nhap = Utils.castView(view, R.id.btn_search_YT5Nhap, "field 'btnSearchYT5Nhap'", ImageButton.class);
    btnSearchYT5NhapClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnYt5nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt5nhap, "field 'lnYt5nhap'", LinearLayout.class);
    // The TKDU row and its five YT...DU rows repeat the pattern of the TKNhap rows above, each
    // with its own id, field and clickable view.
    target.autoTKDU = Utils.findRequiredViewAsType(source, R.id.auto_TKDU, "field 'autoTKDU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_TKDU, "field 'btnSearchTKDU' and method 'onViewClicked'");
    target.btnSearchTKDU = Utils.castView(view, R.id.btn_search_TKDU, "field 'btnSearchTKDU'", ImageButton.class);
    btnSearchTKDUClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnTkdu = Utils.findRequiredViewAsType(source, R.id.ln_tkdu, "field 'lnTkdu'", LinearLayout.class);
    target.autoYT1DU = Utils.findRequiredViewAsType(source, R.id.auto_YT1DU, "field 'autoYT1DU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT1DU, "field 'btnSearchYT1DU' and method 'onViewClicked'");
    target.btnSearchYT1DU = Utils.castView(view, R.id.btn_search_YT1DU, "field 'btnSearchYT1DU'", ImageButton.class);
    btnSearchYT1DUClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnYt1du = Utils.findRequiredViewAsType(source, R.id.ln_yt1du, "field 'lnYt1du'", LinearLayout.class);
    target.autoYT2DU = Utils.findRequiredViewAsType(source, R.id.auto_YT2DU, "field 'autoYT2DU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT2DU, "field 'btnSearchYT2DU' and method 'onViewClicked'");
    target.btnSearchYT2DU = Utils.castView(view, R.id.btn_search_YT2DU, "field 'btnSearchYT2DU'", ImageButton.class);
    btnSearchYT2DUClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnYt2du = Utils.findRequiredViewAsType(source, R.id.ln_yt2du, "field 'lnYt2du'", LinearLayout.class);
    target.autoYT3DU = Utils.findRequiredViewAsType(source, R.id.auto_YT3DU, "field 'autoYT3DU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT3DU, "field 'btnSearchYT3DU' and method 'onViewClicked'");
    target.btnSearchYT3DU = Utils.castView(view, R.id.btn_search_YT3DU, "field 'btnSearchYT3DU'", ImageButton.class);
    btnSearchYT3DUClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnYt3du = Utils.findRequiredViewAsType(source, R.id.ln_yt3du, "field 'lnYt3du'", LinearLayout.class);
    target.autoYT4DU = Utils.findRequiredViewAsType(source, R.id.auto_YT4DU, "field 'autoYT4DU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT4DU, "field 'btnSearchYT4DU' and method 'onViewClicked'");
    target.btnSearchYT4DU = Utils.castView(view, R.id.btn_search_YT4DU, "field 'btnSearchYT4DU'", ImageButton.class);
    btnSearchYT4DUClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnYt4du = Utils.findRequiredViewAsType(source, R.id.ln_yt4du, "field 'lnYt4du'", LinearLayout.class);
    target.autoYT5DU = Utils.findRequiredViewAsType(source, R.id.auto_YT5DU, "field 'autoYT5DU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT5DU, "field 'btnSearchYT5DU' and method 'onViewClicked'");
    target.btnSearchYT5DU = Utils.castView(view, R.id.btn_search_YT5DU, "field 'btnSearchYT5DU'", ImageButton.class);
    btnSearchYT5DUClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnYt5du = Utils.findRequiredViewAsType(source, R.id.ln_yt5du, "field 'lnYt5du'", LinearLayout.class);
    // The send button is wired like the search buttons but has its own saved clickable view, so it
    // is detached separately in unbind.
    view = Utils.findRequiredView(source, R.id.btnguithongtinchitiet, "field 'btnguithongtinchitiet' and method 'onViewClicked'");
    target.btnguithongtinchitiet = Utils.castView(view, R.id.btnguithongtinchitiet, "field 'btnguithongtinchitiet'", Button.class);
    btnguithongtinchitietClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the no-argument overload, so the clicked view is not passed on for this button.
        target.onViewClicked();
      }
    });
    // The Lydo label, auto-complete field, search button and row container are bound last among
    // the clickable groups.
    target.txtLydo = Utils.findRequiredViewAsType(source, R.id.txt_lydo, "field 'txtLydo'", TextView.class);
    target.autoLydo = Utils.findRequiredViewAsType(source, R.id.auto_Lydo, "field 'autoLydo'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_Lydo, "field 'btnSearchLydo' and method 'onViewClicked'");
    target.btnSearchLydo = Utils.castView(view, R.id.btn_search_Lydo, "field 'btnSearchLydo'", ImageButton.class);
    btnSearchLydoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lnLydo = Utils.findRequiredViewAsType(source, R.id.ln_lydo, "field 'lnLydo'", LinearLayout.class);
    // Labels for the TKDU and TKNhap groups are bound without listeners, so unbind only nulls
    // their fields.
    target.txtTKDU = Utils.findRequiredViewAsType(source, R.id.txt_TKDU, "field 'txtTKDU'", TextView.class);
    target.txtYT1DU = Utils.findRequiredViewAsType(source, R.id.txt_YT1DU, "field 'txtYT1DU'", TextView.class);
    target.txtYT2DU = Utils.findRequiredViewAsType(source, R.id.txt_YT2DU, "field 'txtYT2DU'", TextView.class);
    target.txtYT3DU = Utils.findRequiredViewAsType(source, R.id.txt_YT3DU, "field 'txtYT3DU'", TextView.class);
    target.txtYT4DU = Utils.findRequiredViewAsType(source, R.id.txt_YT4DU, "field 'txtYT4DU'", TextView.class);
    target.txtYT5DU = Utils.findRequiredViewAsType(source, R.id.txt_YT5DU, "field 'txtYT5DU'", TextView.class);
    target.txtTKNhap = Utils.findRequiredViewAsType(source, R.id.txt_TKNhap, "field 'txtTKNhap'", TextView.class);
    target.txtYT1Nhap = Utils.findRequiredViewAsType(source, R.id.txt_YT1Nhap, "field 'txtYT1Nhap'", TextView.class);
    target.txtYT2Nhap = Utils.findRequiredViewAsType(source, R.id.txt_YT2Nhap, "field 'txtYT2Nhap'", TextView.class);
    target.txtYT3Nhap = Utils.findRequiredViewAsType(source, R.id.txt_YT3Nhap, "field 'txtYT3Nhap'", TextView.class);
    target.txtYT4Nhap = Utils.findRequiredViewAsType(source, R.id.txt_YT4Nhap, "field 'txtYT4Nhap'", TextView.class);
    target.txtYT5Nhap = Utils.findRequiredViewAsType(source, R.id.txt_YT5Nhap, "field 'txtYT5Nhap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling steps below
    // still reach the activity while this binding already counts as cleared.
    MatHangPXNewActivity target = this.target;
    // A second call sees the null target and throws instead of clearing the fields of an activity
    // that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field means the activity no longer points at the old view tree; any
    // later use of these fields in the activity gets a NullPointerException.
    target.autoMahang = null;
    target.btnSearchMH = null;
    target.edtTenHang = null;
    target.edtDvt = null;
    target.edtSoLuong = null;
    target.edtDonGia = null;
    target.edtThanhTien = null;
    target.edtDienGia = null;
    target.autoTKNhap = null;
    target.btnSearchTKNhap = null;
    target.lnTknhap = null;
    target.autoYT1Nhap = null;
    target.btnSearchYT1Nhap = null;
    target.lnYt1nhap = null;
    target.autoYT2Nhap = null;
    target.btnSearchYT2Nhap = null;
    target.lnYt2nhap = null;
    target.autoYT3Nhap = null;
    target.btnSearchYT3Nhap = null;
    target.lnYt3nhap = null;
    target.autoYT4Nhap = null;
    target.btnSearchYT4Nhap = null;
    target.lnYt4nhap = null;
    target.autoYT5Nhap = null;
    target.btnSearchYT5Nhap = null;
    target.lnYt5nhap = null;
    target.autoTKDU = null;
    target.btnSearchTKDU = null;
    target.lnTkdu = null;
    target.autoYT1DU = null;
    target.btnSearchYT1DU = null;
    target.lnYt1du = null;
    target.autoYT2DU = null;
    target.btnSearchYT2DU = null;
    target.lnYt2du = null;
    target.autoYT3DU = null;
    target.btnSearchYT3DU = null;
    target.lnYt3du = null;
    target.autoYT4DU = null;
    target.btnSearchYT4DU = null;
    target.lnYt4du = null;
    target.autoYT5DU = null;
    target.btnSearchYT5DU = null;
    target.lnYt5du = null;
    target.btnguithongtinchitiet = null;
    target.txtLydo = null;
    target.autoLydo = null;
    target.btnSearchLydo = null;
    target.lnLydo = null;
    target.txtTKDU = null;
    target.txtYT1DU = null;
    target.txtYT2DU = null;
    target.txtYT3DU = null;
    target.txtYT4DU = null;
    target.txtYT5DU = null;
    target.txtTKNhap = null;
    target.txtYT1Nhap = null;
    target.txtYT2Nhap = null;
    target.txtYT3Nhap = null;
    target.txtYT4Nhap = null;
    target.txtYT5Nhap = null;

    // Each anonymous listener captures the target activity, so removing it from its view breaks
    // the link from the view tree back to the activity; the saved reference is then dropped too.
    btnSearchMHClickable.setOnClickListener(null);
    btnSearchMHClickable = null;
    btnSearchTKNhapClickable.setOnClickListener(null);
    btnSearchTKNhapClickable = null;
    btnSearchYT1NhapClickable.setOnClickListener(null);
    btnSearchYT1NhapClickable = null;
    btnSearchYT2NhapClickable.setOnClickListener(null);
    btnSearchYT2NhapClickable = null;
    btnSearchYT3NhapClickable.setOnClickListener(null);
    btnSearchYT3NhapClickable = null;
    btnSearchYT4NhapClickable.setOnClickListener(null);
    btnSearchYT4NhapClickable = null;
    btnSearchYT5NhapClickable.setOnClickListener(null);
    btnSearchYT5NhapClickable = null;
    btnSearchTKDUClickable.setOnClickListener(null);
    btnSearchTKDUClickable = null;
    btnSearchYT1DUClickable.setOnClickListener(null);
    btnSearchYT1DUClickable = null;
    btnSearchYT2DUClickable.setOnClickListener(null);
    btnSearchYT2DUClickable = null;
    btnSearchYT3DUClickable.setOnClickListener(null);
    btnSearchYT3DUClickable = null;
    btnSearchYT4DUClickable.setOnClickListener(null);
    btnSearchYT4DUClickable = null;
    btnSearchYT5DUClickable.setOnClickListener(null);
    btnSearchYT5DUClickable = null;
    // The send button's listener is removed like the search buttons', even though it calls a
    // different handler.
    btnguithongtinchitietClickable.setOnClickListener(null);
    btnguithongtinchitietClickable = null;
    // Lydo's search button is the last clickable view; its listener is removed in the same order
    // in which the constructor attached the listeners.
    btnSearchLydoClickable.setOnClickListener(null);
    btnSearchLydoClickable = null;
  }
}
