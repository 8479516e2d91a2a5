/*
 * Binds the views of a MatHangDCNewActivity layout to the activity's fields, and sends clicks from
 * fifteen buttons to the activity's onViewClicked handlers. The two-argument constructor looks up
 * each view by resource id under a root view and assigns it to the matching target field. For each
 * button it also installs a debouncing listener and keeps the raw view in a private field. unbind
 * uses those kept views to detach the listeners and nulls every field the constructor set, so it
 * needs a fully completed construction and can run only once.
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

/**
 * Every bound field of target is written here directly, so those fields must be reachable from
 * this package and must keep the exact names and view types used below.
 */
public class MatHangDCNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private MatHangDCNewActivity target;

  /**
   * Each of the fifteen *ClickView fields keeps the same View object assigned to a target button
   * field. They are kept separately because unbind nulls the target fields first and still needs
   * these views to remove their listeners.
   */
  private View btnSearchMHClickView;

  private View btnSearchTKNhapClickView;

  private View btnSearchYT1NhapClickView;

  private View btnSearchYT2NhapClickView;

  private View btnSearchYT3NhapClickView;

  private View btnSearchYT4NhapClickView;

  private View btnSearchYT5NhapClickView;

  private View btnSearchTKDUClickView;

  private View btnSearchYT1DUClickView;

  private View btnSearchYT2DUClickView;

  private View btnSearchYT3DUClickView;

  private View btnSearchYT4DUClickView;

  private View btnSearchYT5DUClickView;

  /**
   * Unlike the other fourteen kept views, this button's listener calls the no-argument
   * onViewClicked, so the handler is not told which view was clicked.
   */
  private View btnguithongtinchitietClickView;

  private View btnSearchLydoClickView;

  @UiThread
  public MatHangDCNewActivity_ViewBinding(MatHangDCNewActivity target) {
    // The activity's decor view is used as the search root, so every id below is looked up across
    // the whole window. The layout must already be in place when this constructor runs, or the
    // first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatHangDCNewActivity_ViewBinding(final MatHangDCNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view between the lookup and the
    // listener setup.
    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // under source or the view is not an AutoCompleteTextView.
    target.autoMahang = Utils.findRequiredViewAsType(source, R.id.auto_mahang, "field 'autoMahang'", AutoCompleteTextView.class);
    // The lookup and the cast are split because the untyped view is needed for the kept click view
    // and the listener, while the target field needs the typed ImageButton. The description string
    // covers both the field and the method, so a missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.btn_search_MH, "field 'btnSearchMH' and method 'onViewClicked'");
    target.btnSearchMH = Utils.castView(view, R.id.btn_search_MH, "field 'btnSearchMH'", ImageButton.class);
    btnSearchMHClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches doClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so a single onViewClicked(View) can tell the search
        // buttons apart, for example by checking the view's id.
        target.onViewClicked(clicked);
      }
    });
    // Plain EditText fields are bound without listeners; any input handling for them lives in the
    // activity.
    target.edtTenHang = Utils.findRequiredViewAsType(source, R.id.edtTenHang, "field 'edtTenHang'", EditText.class);
    target.edtDvt = Utils.findRequiredViewAsType(source, R.id.edtDvt, "field 'edtDvt'", EditText.class);
    // Quantity, price and amount are NumericEditText rather than EditText, so the layout must
    // declare that type for these ids or the typed lookup fails.
    target.edtSoLuong = Utils.findRequiredViewAsType(source, R.id.edtSoLuong, "field 'edtSoLuong'", NumericEditText.class);
    target.edtDonGia = Utils.findRequiredViewAsType(source, R.id.edtDonGia, "field 'edtDonGia'", NumericEditText.class);
    target.edtThanhTien = Utils.findRequiredViewAsType(source, R.id.edtThanhTien, "field 'edtThanhTien'", NumericEditText.class);
    target.edtDienGia = Utils.findRequiredViewAsType(source, R.id.edtDienGia, "field 'edtDienGia'", EditText.class);
    target.autoTKNhap = Utils.findRequiredViewAsType(source, R.id.auto_TKNhap, "field 'autoTKNhap'", AutoCompleteTextView.class);
    // Follows the same pattern as the product search button: lookup, cast to ImageButton, keep the
    // raw view, then attach a debounced listener that forwards the view.
    view = Utils.findRequiredView(source, R.id.btn_search_TKNhap, "field 'btnSearchTKNhap' and method 'onViewClicked'");
    target.btnSearchTKNhap = Utils.castView(view, R.id.btn_search_TKNhap, "field 'btnSearchTKNhap'", ImageButton.class);
    btnSearchTKNhapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The LinearLayout rows are bound on their own next to the inputs and buttons, so the activity
    // can act on a whole row, such as showing or hiding it, without touching the children one by
    // one.
    target.lnTknhap = Utils.findRequiredViewAsType(source, R.id.ln_tknhap, "field 'lnTknhap'", LinearLayout.class);
    // The five YT*Nhap groups, from here through lnYt5nhap, repeat one triple each: an
    // AutoCompleteTextView, a search ImageButton whose clicks go to onViewClicked(View), and a
    // containing LinearLayout.
    target.autoYT1Nhap = Utils.findRequiredViewAsType(source, R.id.auto_YT1Nhap, "field 'autoYT1Nhap'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_YT1Nhap, "field 'btnSearchYT1Nhap' and method 'onViewClicked'");
    target.btnSearchYT1Nhap = Utils.castView(view, R.id.btn_search_YT1Nhap, "field 'btnSearchYT1Nhap'", ImageButton.class);
    btnSearchYT1NhapClickView = view;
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
    btnSearchYT2NhapClickView = view;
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
    btnSearchYT3NhapClickView = view;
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
    btnSearchYT4NhapClickView = view;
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
    btnSearchYT5NhapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt5nhap = Utils.findRequiredViewAsType(source, R.id.ln_yt5nhap, "field 'lnYt5nhap'", LinearLayout.class);
    // The DU side mirrors the Nhap side. It has one TKDU triple and five YT*DU triples, each with
    // a kept click view so unbind can detach it.
    target.autoTKDU = Utils.findRequiredViewAsType(source, R.id.auto_TKDU, "field 'autoTKDU'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_TKDU, "field 'btnSearchTKDU' and method 'onViewClicked'");
    target.btnSearchTKDU = Utils.castView(view, R.id.btn_search_TKDU, "field 'btnSearchTKDU'", ImageButton.class);
    btnSearchTKDUClickView = view;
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
    btnSearchYT1DUClickView = view;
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
    btnSearchYT2DUClickView = view;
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
    btnSearchYT3DUClickView = view;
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
    btnSearchYT4DUClickView = view;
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
    btnSearchYT5DUClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnYt5du = Utils.findRequiredViewAsType(source, R.id.ln_yt5du, "field 'lnYt5du'", LinearLayout.class);
    // This is the only button bound as a Button rather than an ImageButton, so the cast checks
    // against Button.
    view = Utils.findRequiredView(source, R.id.btnguithongtinchitiet, "field 'btnguithongtinchitiet' and method 'onViewClicked'");
    target.btnguithongtinchitiet = Utils.castView(view, R.id.btnguithongtinchitiet, "field 'btnguithongtinchitiet'", Button.class);
    btnguithongtinchitietClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This calls the no-argument overload of onViewClicked, so the activity must declare both
        // overloads for this binding to compile.
        target.onViewClicked();
      }
    });
    // The reason label is bound before its input, search button and row, and it gets no listener.
    target.txtLydo = Utils.findRequiredViewAsType(source, R.id.txt_lydo, "field 'txtLydo'", TextView.class);
    target.autoLydo = Utils.findRequiredViewAsType(source, R.id.auto_Lydo, "field 'autoLydo'", AutoCompleteTextView.class);
    // This is the last clickable view bound; its listener forwards the clicked view like the other
    // search buttons.
    view = Utils.findRequiredView(source, R.id.btn_search_Lydo, "field 'btnSearchLydo' and method 'onViewClicked'");
    target.btnSearchLydo = Utils.castView(view, R.id.btn_search_Lydo, "field 'btnSearchLydo'", ImageButton.class);
    btnSearchLydoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnLydo = Utils.findRequiredViewAsType(source, R.id.ln_lydo, "field 'lnLydo'", LinearLayout.class);
    // The TKDU, YT*DU, TKNhap and YT*Nhap labels are bound last and get no listeners. A missing
    // label id still aborts the constructor, even though every input and button was already bound
    // above.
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
    // The target is copied into a local variable so the field can be cleared at once while the
    // local is used for the rest of the teardown.
    MatHangDCNewActivity target = this.target;
    // A second call, or a call after the target was cleared, throws here before anything is
    // touched, so teardown happens once at most.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the teardown means that, if a later step throws, any
    // further unbind call fails at the check above instead of repeating work.
    this.target = null;

    // Each field assigned in the constructor is set back to null, including labels and rows that
    // never had listeners. This keeps the activity from holding views after unbind. A view field
    // added to the constructor needs a matching null assignment here.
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

    // Listeners are removed through the kept click views, not the target fields, because those
    // fields were just nulled. Removing each listener drops the anonymous class's captured
    // reference to target, and nulling the kept view then releases the view itself. All fifteen
    // kept views are assumed non-null here, which holds only after a constructor that completed.
    btnSearchMHClickView.setOnClickListener(null);
    btnSearchMHClickView = null;
    btnSearchTKNhapClickView.setOnClickListener(null);
    btnSearchTKNhapClickView = null;
    btnSearchYT1NhapClickView.setOnClickListener(null);
    btnSearchYT1NhapClickView = null;
    btnSearchYT2NhapClickView.setOnClickListener(null);
    btnSearchYT2NhapClickView = null;
    btnSearchYT3NhapClickView.setOnClickListener(null);
    btnSearchYT3NhapClickView = null;
    btnSearchYT4NhapClickView.setOnClickListener(null);
    btnSearchYT4NhapClickView = null;
    btnSearchYT5NhapClickView.setOnClickListener(null);
    btnSearchYT5NhapClickView = null;
    btnSearchTKDUClickView.setOnClickListener(null);
    btnSearchTKDUClickView = null;
    btnSearchYT1DUClickView.setOnClickListener(null);
    btnSearchYT1DUClickView = null;
    btnSearchYT2DUClickView.setOnClickListener(null);
    btnSearchYT2DUClickView = null;
    btnSearchYT3DUClickView.setOnClickListener(null);
    btnSearchYT3DUClickView = null;
    btnSearchYT4DUClickView.setOnClickListener(null);
    btnSearchYT4DUClickView = null;
    btnSearchYT5DUClickView.setOnClickListener(null);
    btnSearchYT5DUClickView = null;
    // This button's listener is removed in the same way as the others, even though it calls the
    // no-argument handler.
    btnguithongtinchitietClickView.setOnClickListener(null);
    btnguithongtinchitietClickView = null;
    // This is the last kept view cleared. After this line the binding holds no references to the
    // activity or its views.
    btnSearchLydoClickView.setOnClickListener(null);
    btnSearchLydoClickView = null;
  }
}
