/*
 * Binds the views of MatHangChiTietNewActivity's item-detail layout to that activity's fields and
 * sends its button clicks to the activity's onViewClicked handlers. The constructor looks up each
 * view by id under a root view and stores it in the matching field of the target. For every button
 * it adds a debouncing click listener that calls back into the target. Past the item code and the
 * numeric inputs, the fields form repeated slots: an account (TKNhap, TKDU) and five YT slots on
 * each of the Nhap and DU sides. Each slot is an autocomplete box, a search button and its
 * LinearLayout. unbind may run only once; it nulls every bound field and detaches each listener.
 */
package vn.beltatra.erp.activities.PhieuNhap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.hidroh.numericedittext.NumericEditText;

import vn.beltatra.erp.R;

/**
 * Binder for one MatHangChiTietNewActivity instance; it is created once the layout is in place and
 * stays valid until unbind.
 */
public class MatHangChiTietNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and reset to null by unbind, so a
   * null value marks bindings that are already cleared.
   */
  private MatHangChiTietNewActivity target;

  /**
   * Button views that got a click listener are kept here, apart from the target's typed fields, so
   * unbind can still detach the listeners after those fields are nulled.
   */
  private View btnSearchMHView;

  private View btnSearchTKNhapView;

  private View btnSearchYT1NhapView;

  private View btnSearchYT2NhapView;

  private View btnSearchYT3NhapView;

  private View btnSearchYT4NhapView;

  private View btnSearchYT5NhapView;

  /**
   * Same role for the DU-side account and YT search buttons as the fields above play for the Nhap
   * side.
   */
  private View btnSearchTKDUView;

  private View btnSearchYT1DUView;

  private View btnSearchYT2DUView;

  private View btnSearchYT3DUView;

  private View btnSearchYT4DUView;

  private View btnSearchYT5DUView;

  /**
   * Kept for the send button, whose listener calls the no-argument onViewClicked.
   */
  private View btnguithongtinchitietView;

  /**
   * Searches the activity's whole window from its decor view, so it only succeeds once the content
   * view holding every required id has been set.
   */
  @UiThread
  public MatHangChiTietNewActivity_ViewBinding(MatHangChiTietNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every id beneath source; any id that is missing, or whose view is of a class other
   * than its field's, makes the lookup throw and stops the binding part-way.
   */
  @UiThread
  public MatHangChiTietNewActivity_ViewBinding(final MatHangChiTietNewActivity target, View source) {
    // The target is stored before any lookup, so the listeners and unbind reach the same activity.
    this.target = target;

    // Reused for each button: it holds the raw View so it can be both cast into the field and kept
    // for unbind.
    View view;
    target.autoMahang = Utils.findRequiredViewAsType(source, R.id.auto_mahang, "field 'autoMahang'", AutoCompleteTextView.class);
    // The text passed along names the field and method; it only shows up in the exception message
    // when the id is not found.
    view = Utils.findRequiredView(source, R.id.btn_search_MH, "field 'btnSearchMH' and method 'onViewClicked'");
    target.btnSearchMH = Utils.castView(view, R.id.btn_search_MH, "field 'btnSearchMH'", ImageButton.class);
    btnSearchMHView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on a search button opens one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so one handler can tell the thirteen search buttons apart,
        // for example by id.
        target.onViewClicked(clicked);
      }
    });
    target.edtTenHang = Utils.findRequiredViewAsType(source, R.id.edtTenHang, "field 'edtTenHang'", EditText.class);
    target.edtDvt = Utils.findRequiredViewAsType(source, R.id.edtDvt, "field 'edtDvt'", EditText.class);
    // Quantity, unit price and amount are bound as NumericEditText rather than plain EditText; the
    // lookup rejects any other view class under these ids.
    target.edtSoLuong = Utils.findRequiredViewAsType(source, R.id.edtSoLuong, "field 'edtSoLuong'", NumericEditText.class);
    target.edtDonGia = Utils.findRequiredViewAsType(source, R.id.edtDonGia, "field 'edtDonGia'", NumericEditText.class);
    target.edtThanhTien = Utils.findRequiredViewAsType(source, R.id.edtThanhTien, "field 'edtThanhTien'", NumericEditText.class);
    target.edtDienGia = Utils.findRequiredViewAsType(source, R.id.edtDienGia, "field 'edtDienGia'", EditText.class);
    // From here each slot repeats the same three lookups: the autocomplete box, its search button
    // with a listener, then the LinearLayout that wraps the slot.
    target.autoTKNhap = Utils.findRequiredViewAsType(source, R.id.auto_TKNhap, "field 'autoTKNhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_TKNhap, "field 'btnSearchTKNhap' and method 'onViewClicked'");
    target.btnSearchTKNhap = Utils.castView(view, R.id.btn_search_TKNhap, "field 'btnSearchTKNhap'", ImageButton.class);
    btnSearchTKNhapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The wrapping layout is bound so the activity can act on the slot as a whole, not only on its
    // input.
    target.lnTknhap = Utils.findRequiredViewAsType(source, R.id.ln_tknhap, "field 'lnTknhap'", LinearLayout.class);
    target.autoYT1Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT1Nhap, "field 'autoYT1Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT1Nhap, "field 'btnSearchYT1Nhap' and method 'onViewClicked'");
    target.btnSearchYT1Nhap = Utils.castView(view, R.id.btn_search_YT1Nhap, "field 'btnSearchYT1Nhap'", ImageButton.class);
    btnSearchYT1NhapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt1nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt1nhap, "field 'lnYt1nhap'", LinearLayout.class);
    target.autoYT2Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT2Nhap, "field 'autoYT2Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT2Nhap, "field 'btnSearchYT2Nhap' and method 'onViewClicked'");
    target.btnSearchYT2Nhap = Utils.castView(view, R.id.btn_search_YT2Nhap, "field 'btnSearchYT2Nhap'", ImageButton.class);
    btnSearchYT2NhapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt2nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt2nhap, "field 'lnYt2nhap'", LinearLayout.class);
    target.autoYT3Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT3Nhap, "field 'autoYT3Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT3Nhap, "field 'btnSearchYT3Nhap' and method 'onViewClicked'");
    target.btnSearchYT3Nhap = Utils.castView(view, R.id.btn_search_YT3Nhap, "field 'btnSearchYT3Nhap'", ImageButton.class);
    btnSearchYT3NhapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt3nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt3nhap, "field 'lnYt3nhap'", LinearLayout.class);
    target.autoYT4Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT4Nhap, "field 'autoYT4Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT4Nhap, "field 'btnSearchYT4Nhap' and method 'onViewClicked'");
    target.btnSearchYT4Nhap = Utils.castView(view, R.id.btn_search_YT4Nhap, "field 'btnSearchYT4Nhap'", ImageButton.class);
    btnSearchYT4NhapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt4nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt4nhap, "field 'lnYt4nhap'", LinearLayout.class);
    target.autoYT5Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT5Nhap, "field 'autoYT5Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT5Nhap, "field 'btnSearchYT5Nhap' and method 'onViewClicked'");
    target.btnSearchYT5Nhap = Utils.castView(view, R.id.btn_search_YT5Nhap, "field 'btnSearchYT5Nhap'", ImageButton.class);
    btnSearchYT5NhapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt5nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt5nhap, "field 'lnYt5nhap'", LinearLayout.class);
    // The DU side mirrors the Nhap side: an account slot followed by five YT slots, with the same
    // id pattern and the same handler.
    target.autoTKDU = Utils.findRequiredViewAsType(source, R.id.auto_TKDU, "field 'autoTKDU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_TKDU, "field 'btnSearchTKDU' and method 'onViewClicked'");
    target.btnSearchTKDU = Utils.castView(view, R.id.btn_search_TKDU, "field 'btnSearchTKDU'", ImageButton.class);
    btnSearchTKDUView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnTkdu = Utils.findRequiredViewAsType(source, R.id.ln_tkdu, "field 'lnTkdu'", LinearLayout.class);
    target.autoYT1DU = Utils.findRequiredViewAsType(source, R.id.auto_YT1DU, "field 'autoYT1DU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT1DU, "field 'btnSearchYT1DU' and method 'onViewClicked'");
    target.btnSearchYT1DU = Utils.castView(view, R.id.btn_search_YT1DU, "field 'btnSearchYT1DU'", ImageButton.class);
    btnSearchYT1DUView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt1du = Utils.findRequiredViewAsType(source, R.id.ln_yt1du, "field 'lnYt1du'", LinearLayout.class);
    target.autoYT2DU = Utils.findRequiredViewAsType(source, R.id.auto_YT2DU, "field 'autoYT2DU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT2DU, "field 'btnSearchYT2DU' and method 'onViewClicked'");
    target.btnSearchYT2DU = Utils.castView(view, R.id.btn_search_YT2DU, "field 'btnSearchYT2DU'", ImageButton.class);
    btnSearchYT2DUView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt2du = Utils.findRequiredViewAsType(source, R.id.ln_yt2du, "field 'lnYt2du'", LinearLayout.class);
    target.autoYT3DU = Utils.findRequiredViewAsType(source, R.id.auto_YT3DU, "field 'autoYT3DU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT3DU, "field 'btnSearchYT3DU' and method 'onViewClicked'");
    target.btnSearchYT3DU = Utils.castView(view, R.id.btn_search_YT3DU, "field 'btnSearchYT3DU'", ImageButton.class);
    btnSearchYT3DUView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt3du = Utils.findRequiredViewAsType(source, R.id.ln_yt3du, "field 'lnYt3du'", LinearLayout.class);
    target.autoYT4DU = Utils.findRequiredViewAsType(source, R.id.auto_YT4DU, "field 'autoYT4DU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT4DU, "field 'btnSearchYT4DU' and method 'onViewClicked'");
    target.btnSearchYT4DU = Utils.castView(view, R.id.btn_search_YT4DU, "field 'btnSearchYT4DU'", ImageButton.class);
    btnSearchYT4DUView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt4du = Utils.findRequiredViewAsType(source, R.id.ln_yt4du, "field 'lnYt4du'", LinearLayout.class);
    target.autoYT5DU = Utils.findRequiredViewAsType(source, R.id.auto_YT5DU, "field 'autoYT5DU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT5DU, "field 'btnSearchYT5DU' and method 'onViewClicked'");
    target.btnSearchYT5DU = Utils.castView(view, R.id.btn_search_YT5DU, "field 'btnSearchYT5DU'", ImageButton.class);
    btnSearchYT5DUView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt5du = Utils.findRequiredViewAsType(source, R.id.ln_yt5du, "field 'lnYt5du'", LinearLayout.class);
    // The send button is bound as a Button, not an ImageButton like the search buttons.
    view = Utils.findRequiredView(source, R.id.btnguithongtinchitiet, "field 'btnguithongtinchitiet' and method 'onViewClicked'");
    target.btnguithongtinchitiet = Utils.castView(view, R.id.btnguithongtinchitiet, "field 'btnguithongtinchitiet'", Button.class);
    btnguithongtinchitietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the search buttons, this calls the no-argument onViewClicked overload, so the
        // handler does not learn which view was clicked.
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears everything the constructor bound; a subclass overriding it must call this method, as
   * CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatHangChiTietNewActivity target = this.target;
    // A second call finds target already null and throws, so each binder can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are cleared, so the binder already counts as cleared while the rest
    // of the method runs.
    this.target = null;

    // Nulls the target's view fields so the activity holds no views after unbind; code that reads
    // them afterwards gets null.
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

    // Removing the listeners matters because each anonymous listener holds the target; left in
    // place, a view outliving the activity would keep it reachable, and a later click would call
    // into an unbound activity.
    btnSearchMHView.setOnClickListener(null);
    btnSearchMHView = null;
    btnSearchTKNhapView.setOnClickListener(null);
    btnSearchTKNhapView = null;
    btnSearchYT1NhapView.setOnClickListener(null);
    btnSearchYT1NhapView = null;
    btnSearchYT2NhapView.setOnClickListener(null);
    btnSearchYT2NhapView = null;
    btnSearchYT3NhapView.setOnClickListener(null);
    btnSearchYT3NhapView = null;
    btnSearchYT4NhapView.setOnClickListener(null);
    btnSearchYT4NhapView = null;
    btnSearchYT5NhapView.setOnClickListener(null);
    btnSearchYT5NhapView = null;
    btnSearchTKDUView.setOnClickListener(null);
    btnSearchTKDUView = null;
    btnSearchYT1DUView.setOnClickListener(null);
    btnSearchYT1DUView = null;
    btnSearchYT2DUView.setOnClickListener(null);
    btnSearchYT2DUView = null;
    btnSearchYT3DUView.setOnClickListener(null);
    btnSearchYT3DUView = null;
    btnSearchYT4DUView.setOnClickListener(null);
    btnSearchYT4DUView = null;
    btnSearchYT5DUView.setOnClickListener(null);
    btnSearchYT5DUView = null;
    // The send button is cleared last, in the same order in which it was bound.
    btnguithongtinchitietView.setOnClickListener(null);
    btnguithongtinchitietView = null;
  }
}
