/*
 * Binds the views of MatHangDCActivity's layout to the activity's fields and sends clicks on its
 * search image buttons and its send button to the activity's onViewClicked handlers. Both
 * constructors end in the two-argument one, which looks up every view by resource id under a root
 * view and installs a debouncing click listener on each clickable one, keeping its own reference
 * to that view. unbind reverses this by nulling the activity's fields and removing those
 * listeners. A binding can be unbound once; a second call throws, because the target field is
 * cleared on the first call.
 */
package vn.beltatra.erp.activities.DieuChuyen;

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

public class MatHangDCActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is set by the constructor and set to null by unbind, and
   * unbind uses that null to detect a repeated call.
   */
  private MatHangDCActivity target;

  /**
   * Each of these fields holds a view that was given a click listener. They are kept apart from
   * the activity's own fields so that unbind can still reach each view to remove its listener
   * after it has set the activity's field to null. There are fifteen, one per listener installed
   * in the constructor.
   */
  private View btnSearchMHClick;
  private View btnSearchTKNhapClick;
  private View btnSearchYT1NhapClick;
  private View btnSearchYT2NhapClick;
  private View btnSearchYT3NhapClick;
  private View btnSearchYT4NhapClick;
  private View btnSearchYT5NhapClick;
  private View btnSearchTKDUClick;
  private View btnSearchYT1DUClick;
  private View btnSearchYT2DUClick;
  private View btnSearchYT3DUClick;
  private View btnSearchYT4DUClick;
  private View btnSearchYT5DUClick;
  private View btnguithongtinchitietClick;
  private View btnSearchLydoClick;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content view must
   * already be set when this runs; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public MatHangDCActivity_ViewBinding(MatHangDCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatHangDCActivity_ViewBinding(final MatHangDCActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view long enough to cast it into the
    // activity's field, remember it for unbind, and attach the listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted description only
    // feeds the error message raised when the id is absent or the view has another type.
    target.autoMahang = Utils.findRequiredViewAsType(source, R.id.auto_mahang, "field 'autoMahang'", AutoCompleteTextView.class);
    // For clickable views the lookup and the cast are separate steps. The untyped view is needed
    // both for the stored reference and for setOnClickListener, and the description names the
    // handler method so that a failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.btn_search_MH, "field 'btnSearchMH' and method 'onViewClicked'");
    target.btnSearchMH = Utils.castView(view, R.id.btn_search_MH, "field 'btnSearchMH'", ImageButton.class);
    btnSearchMHClick = view;
    // DebouncingOnClickListener shares one enabled flag across every debounced view and re-enables
    // it only after the main thread has handled the current click. A quick double tap, or taps on
    // two of these buttons at once, therefore runs doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so that one activity handler can serve every search button,
        // telling them apart by the view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    // Plain input fields get no listener, so their only cleanup is being nulled in unbind.
    target.edtTenHang = Utils.findRequiredViewAsType(source, R.id.edtTenHang, "field 'edtTenHang'", EditText.class);
    target.edtDvt = Utils.findRequiredViewAsType(source, R.id.edtDvt, "field 'edtDvt'", EditText.class);
    // Quantity, unit price and amount are bound as NumericEditText from the numericedittext
    // library rather than plain EditText. A layout element of another type makes this cast fail.
    target.edtSoLuong = Utils.findRequiredViewAsType(source, R.id.edtSoLuong, "field 'edtSoLuong'", NumericEditText.class);
    target.edtDonGia = Utils.findRequiredViewAsType(source, R.id.edtDonGia, "field 'edtDonGia'", NumericEditText.class);
    target.edtThanhTien = Utils.findRequiredViewAsType(source, R.id.edtThanhTien, "field 'edtThanhTien'", NumericEditText.class);
    target.edtDienGia = Utils.findRequiredViewAsType(source, R.id.edtDienGia, "field 'edtDienGia'", EditText.class);
    // From here on, each lookup group binds an AutoCompleteTextView, a search ImageButton wired
    // like the first one, and a LinearLayout container. The same pattern repeats for TKNhap, YT1
    // to YT5 Nhap, TKDU, YT1 to YT5 DU and Lydo.
    target.autoTKNhap = Utils.findRequiredViewAsType(source, R.id.auto_TKNhap, "field 'autoTKNhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_TKNhap, "field 'btnSearchTKNhap' and method 'onViewClicked'");
    target.btnSearchTKNhap = Utils.castView(view, R.id.btn_search_TKNhap, "field 'btnSearchTKNhap'", ImageButton.class);
    btnSearchTKNhapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Containers are only bound, with no listener, so the activity can reach the whole row through
    // this field.
    target.lnTknhap = Utils.findRequiredViewAsType(source, R.id.ln_tknhap, "field 'lnTknhap'", LinearLayout.class);
    target.autoYT1Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT1Nhap, "field 'autoYT1Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT1Nhap, "field 'btnSearchYT1Nhap' and method 'onViewClicked'");
    target.btnSearchYT1Nhap = Utils.castView(view, R.id.btn_search_YT1Nhap, "field 'btnSearchYT1Nhap'", ImageButton.class);
    btnSearchYT1NhapClick = view;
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
    btnSearchYT2NhapClick = view;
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
    btnSearchYT3NhapClick = view;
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
    btnSearchYT4NhapClick = view;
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
    btnSearchYT5NhapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt5nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt5nhap, "field 'lnYt5nhap'", LinearLayout.class);
    // The DU group mirrors the Nhap group above with its own ids and fields. Adding a row means
    // touching the fields at the top, this constructor, and both halves of unbind.
    target.autoTKDU = Utils.findRequiredViewAsType(source, R.id.auto_TKDU, "field 'autoTKDU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_TKDU, "field 'btnSearchTKDU' and method 'onViewClicked'");
    target.btnSearchTKDU = Utils.castView(view, R.id.btn_search_TKDU, "field 'btnSearchTKDU'", ImageButton.class);
    btnSearchTKDUClick = view;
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
    btnSearchYT1DUClick = view;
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
    btnSearchYT2DUClick = view;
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
    btnSearchYT3DUClick = view;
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
    btnSearchYT4DUClick = view;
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
    btnSearchYT5DUClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt5du = Utils.findRequiredViewAsType(source, R.id.ln_yt5du, "field 'lnYt5du'", LinearLayout.class);
    // The send button is bound as a Button rather than an ImageButton, and its listener calls a
    // different handler from the search buttons.
    view = Utils.findRequiredView(source, R.id.btnguithongtinchitiet, "field 'btnguithongtinchitiet' and method 'onViewClicked'");
    target.btnguithongtinchitiet = Utils.castView(view, R.id.btnguithongtinchitiet, "field 'btnguithongtinchitiet'", Button.class);
    btnguithongtinchitietClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument onViewClicked overload, so the clicked view is not passed on.
        // Renaming or removing that overload breaks only this listener.
        target.onViewClicked();
      }
    });
    // Lydo binds a label TextView as well as the usual search row.
    target.txtLydo = Utils.findRequiredViewAsType(source, R.id.txt_lydo, "field 'txtLydo'", TextView.class);
    target.autoLydo = Utils.findRequiredViewAsType(source, R.id.auto_Lydo, "field 'autoLydo'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_Lydo, "field 'btnSearchLydo' and method 'onViewClicked'");
    target.btnSearchLydo = Utils.castView(view, R.id.btn_search_Lydo, "field 'btnSearchLydo'", ImageButton.class);
    btnSearchLydoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnLydo = Utils.findRequiredViewAsType(source, R.id.ln_lydo, "field 'lnLydo'", LinearLayout.class);
    // Labels for every TKDU, YT DU, TKNhap and YT Nhap row are bound last and get no listeners.
    // Because every lookup is required, their order here matters only for which fields are already
    // set if one fails.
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
    // Copies target into a local before clearing the field. The rest of the method works on the
    // activity while a later call sees null and throws.
    MatHangDCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer holds views from this layout.
    // Activity code that reads these fields after unbind gets null, and this list must match the
    // assignments in the constructor one for one.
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

    // Each anonymous listener captured the final constructor parameter target, not this.target, so
    // it still refers to the activity after the field above was cleared. Removing the listener
    // from the view breaks that chain, and any click after unbind no longer reaches the activity.
    btnSearchMHClick.setOnClickListener(null);
    // Dropping the stored view reference lets the binding object itself stop holding the layout
    // once it is unbound.
    btnSearchMHClick = null;
    btnSearchTKNhapClick.setOnClickListener(null);
    btnSearchTKNhapClick = null;
    btnSearchYT1NhapClick.setOnClickListener(null);
    btnSearchYT1NhapClick = null;
    btnSearchYT2NhapClick.setOnClickListener(null);
    btnSearchYT2NhapClick = null;
    btnSearchYT3NhapClick.setOnClickListener(null);
    btnSearchYT3NhapClick = null;
    btnSearchYT4NhapClick.setOnClickListener(null);
    btnSearchYT4NhapClick = null;
    btnSearchYT5NhapClick.setOnClickListener(null);
    btnSearchYT5NhapClick = null;
    btnSearchTKDUClick.setOnClickListener(null);
    btnSearchTKDUClick = null;
    btnSearchYT1DUClick.setOnClickListener(null);
    btnSearchYT1DUClick = null;
    btnSearchYT2DUClick.setOnClickListener(null);
    btnSearchYT2DUClick = null;
    btnSearchYT3DUClick.setOnClickListener(null);
    btnSearchYT3DUClick = null;
    btnSearchYT4DUClick.setOnClickListener(null);
    btnSearchYT4DUClick = null;
    btnSearchYT5DUClick.setOnClickListener(null);
    btnSearchYT5DUClick = null;
    // The send button's listener is removed the same way as the search buttons', even though it
    // calls the other handler.
    btnguithongtinchitietClick.setOnClickListener(null);
    btnguithongtinchitietClick = null;
    // Lydo's listener is removed last. All fifteen stored views are cleared here, matching the
    // fifteen listeners installed in the constructor.
    btnSearchLydoClick.setOnClickListener(null);
    btnSearchLydoClick = null;
  }
}
