/*
 * Connects the detail screen's layout to PhongHopDetailActivity through ButterKnife's Utils
 * helpers. The constructor looks up each required view by id and stores it in the activity's
 * field. For some views it also attaches a click listener or text watcher that forwards events to
 * an activity method. Views carrying a listener are also kept in this object's own fields, because
 * unbind detaches those listeners after it has nulled the activity's fields. Construction needs
 * the layout to exist already, and unbind may run only once; a second call throws.
 */
package vn.beltatra.erp.activities.phonghop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class PhongHopDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PhongHopDetailActivity target;

  /**
   * This and the other ...View fields hold the raw view that received a listener. Unbind uses them
   * to remove that listener after the matching activity field has already been nulled.
   */
  private View tvPhongHopView;

  private View tvTuNgayView;

  private View tvTuNgayTimeView;

  private View tvDenNgayView;

  private View tvDenNgayTimeView;

  private View cbMayTinhView;

  private View cbNuocView;

  private View cbMayChieuView;

  private View cbBanhNgotView;

  private View cbAmThanhView;

  private View cbTraiCayView;

  private View cbVideoView;

  private View cbTraView;

  private View cbTelecomView;

  private View cbCaPheView;

  private View cbSkypeView;

  private View cbComTruaView;

  private View cbComChieuView;

  private View txtSearchView;

  /**
   * Kept because removeTextChangedListener matches by instance; a new watcher object would not
   * detach the one added in the constructor.
   */
  private TextWatcher txtSearchTextWatcher;

  private View cbChoBietView;

  private View cbDongXuLyView;

  private View btnSelectFileView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set; before that the required lookups find nothing and throw IllegalStateException.
   */
  @UiThread
  public PhongHopDetailActivity_ViewBinding(PhongHopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view found under source. Any missing id or wrong view type throws
   * IllegalStateException carrying the quoted field or method description, so a layout lacking one
   * of these ids cannot be bound at all.
   */
  @UiThread
  public PhongHopDetailActivity_ViewBinding(final PhongHopDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step, for fields that need no
    // listener.
    target.tvSoDangKy = Utils.findRequiredViewAsType(source, R.id.tvSoDangKy, "field 'tvSoDangKy'", TextView.class);
    // For views with a handler, the lookup and cast are split so the same view object can be
    // stored in the activity field and also kept locally for unbind. This find, cast, keep, listen
    // pattern repeats for every clickable view below.
    view = Utils.findRequiredView(source, R.id.tvPhongHop, "field 'tvPhongHop' and method 'onClickTvPhongHop'");
    target.tvPhongHop = Utils.castView(view, R.id.tvPhongHop, "field 'tvPhongHop'", TextView.class);
    tvPhongHopView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, including clicks on other views, until a re-enable posted to the main thread
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvPhongHop();
      }
    });
    // No listener is attached to these views, so unbind only nulls their fields.
    target.tvNguoiDangKy = Utils.findRequiredViewAsType(source, R.id.tvNguoiDangKy, "field 'tvNguoiDangKy'", TextView.class);
    target.tvPhongBanDangKy = Utils.findRequiredViewAsType(source, R.id.tvPhongBanDangKy, "field 'tvPhongBanDangKy'", TextView.class);
    target.edtChuanBi = Utils.findRequiredViewAsType(source, R.id.edtChuanBi, "field 'edtChuanBi'", EditText.class);
    target.edtNoiDung = Utils.findRequiredViewAsType(source, R.id.edtNoiDung, "field 'edtNoiDung'", EditText.class);
    target.edtSoNguoi = Utils.findRequiredViewAsType(source, R.id.edtSoNguoi, "field 'edtSoNguoi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvTuNgay, "field 'tvTuNgay' and method 'onClickTuNgay'");
    target.tvTuNgay = Utils.castView(view, R.id.tvTuNgay, "field 'tvTuNgay'", TextView.class);
    tvTuNgayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTuNgay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTuNgayTime, "field 'tvTuNgayTime' and method 'onClickTuNgayTime'");
    target.tvTuNgayTime = Utils.castView(view, R.id.tvTuNgayTime, "field 'tvTuNgayTime'", TextView.class);
    tvTuNgayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTuNgayTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDenNgay, "field 'tvDenNgay' and method 'onClickDenNgay'");
    target.tvDenNgay = Utils.castView(view, R.id.tvDenNgay, "field 'tvDenNgay'", TextView.class);
    tvDenNgayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDenNgay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDenNgayTime, "field 'tvDenNgayTime' and method 'onClickDenNgayTime'");
    target.tvDenNgayTime = Utils.castView(view, R.id.tvDenNgayTime, "field 'tvDenNgayTime'", TextView.class);
    tvDenNgayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDenNgayTime();
      }
    });
    target.tvNgayDangKy = Utils.findRequiredViewAsType(source, R.id.tvNgayDangKy, "field 'tvNgayDangKy'", TextView.class);
    // Checkbox handlers receive the clicked view cast to CheckBox through castParam. A CheckBox
    // toggles itself before its click listener runs, so the handler sees the new state; for
    // example, an unchecked box that is tapped arrives with isChecked() true.
    view = Utils.findRequiredView(source, R.id.cbMayTinh, "field 'cbMayTinh' and method 'onClickMayTinh'");
    target.cbMayTinh = Utils.castView(view, R.id.cbMayTinh, "field 'cbMayTinh'", CheckBox.class);
    cbMayTinhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMayTinh(Utils.castParam(p0, "doClick", 0, "onClickMayTinh", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbNuoc, "field 'cbNuoc' and method 'onClickNuoc'");
    target.cbNuoc = Utils.castView(view, R.id.cbNuoc, "field 'cbNuoc'", CheckBox.class);
    cbNuocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNuoc(Utils.castParam(p0, "doClick", 0, "onClickNuoc", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbMayChieu, "field 'cbMayChieu' and method 'onClickMayChieu'");
    target.cbMayChieu = Utils.castView(view, R.id.cbMayChieu, "field 'cbMayChieu'", CheckBox.class);
    cbMayChieuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMayChieu(Utils.castParam(p0, "doClick", 0, "onClickMayChieu", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbBanhNgot, "field 'cbBanhNgot' and method 'onClickBanhNgot'");
    target.cbBanhNgot = Utils.castView(view, R.id.cbBanhNgot, "field 'cbBanhNgot'", CheckBox.class);
    cbBanhNgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBanhNgot(Utils.castParam(p0, "doClick", 0, "onClickBanhNgot", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbAmThanh, "field 'cbAmThanh' and method 'onClickAmThanh'");
    target.cbAmThanh = Utils.castView(view, R.id.cbAmThanh, "field 'cbAmThanh'", CheckBox.class);
    cbAmThanhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAmThanh(Utils.castParam(p0, "doClick", 0, "onClickAmThanh", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbTraiCay, "field 'cbTraiCay' and method 'onClickTraicay'");
    target.cbTraiCay = Utils.castView(view, R.id.cbTraiCay, "field 'cbTraiCay'", CheckBox.class);
    cbTraiCayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTraicay(Utils.castParam(p0, "doClick", 0, "onClickTraicay", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbVideo, "field 'cbVideo' and method 'onClickVideo'");
    target.cbVideo = Utils.castView(view, R.id.cbVideo, "field 'cbVideo'", CheckBox.class);
    cbVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideo(Utils.castParam(p0, "doClick", 0, "onClickVideo", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbTra, "field 'cbTra' and method 'onClickTra'");
    target.cbTra = Utils.castView(view, R.id.cbTra, "field 'cbTra'", CheckBox.class);
    cbTraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTra(Utils.castParam(p0, "doClick", 0, "onClickTra", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbTelecom, "field 'cbTelecom' and method 'onClickTelecom'");
    target.cbTelecom = Utils.castView(view, R.id.cbTelecom, "field 'cbTelecom'", CheckBox.class);
    cbTelecomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTelecom(Utils.castParam(p0, "doClick", 0, "onClickTelecom", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbCaPhe, "field 'cbCaPhe' and method 'onClickCaphe'");
    target.cbCaPhe = Utils.castView(view, R.id.cbCaPhe, "field 'cbCaPhe'", CheckBox.class);
    cbCaPheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCaphe(Utils.castParam(p0, "doClick", 0, "onClickCaphe", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbSkype, "field 'cbSkype' and method 'onClickSkype'");
    target.cbSkype = Utils.castView(view, R.id.cbSkype, "field 'cbSkype'", CheckBox.class);
    cbSkypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkype(Utils.castParam(p0, "doClick", 0, "onClickSkype", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbComTrua, "field 'cbComTrua' and method 'onClickComtrua'");
    target.cbComTrua = Utils.castView(view, R.id.cbComTrua, "field 'cbComTrua'", CheckBox.class);
    cbComTruaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComtrua(Utils.castParam(p0, "doClick", 0, "onClickComtrua", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbComChieu, "field 'cbComChieu' and method 'onClickComchieu'");
    target.cbComChieu = Utils.castView(view, R.id.cbComChieu, "field 'cbComChieu'", CheckBox.class);
    cbComChieuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComchieu(Utils.castParam(p0, "doClick", 0, "onClickComchieu", 0, CheckBox.class));
      }
    });
    // Plain field bindings with no listener, like the text fields above.
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // txtSearch is the only view here bound to a TextWatcher instead of a click listener.
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'afterTxtSearchInput'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
    txtSearchTextWatcher = new TextWatcher() {
      // Only afterTextChanged forwards anything; the two other callbacks are required by the
      // interface and do nothing.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Passes the live Editable, so every change to the text reaches afterTxtSearchInput after
        // it has been applied: a keystroke, a paste or a programmatic setText.
        target.afterTxtSearchInput(p0);
      }
    };
    ((TextView) view).addTextChangedListener(txtSearchTextWatcher);
    // The list, pager and tabs are only stored; no handler is wired to them here.
    target.recyclerViewTapTinDinhKem = Utils.findRequiredViewAsType(source, R.id.recyclerViewTapTinDinhKem, "field 'recyclerViewTapTinDinhKem'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Same click pattern as the option checkboxes above, routed to its own handler.
    view = Utils.findRequiredView(source, R.id.cbChoBiet, "field 'cbChoBiet' and method 'onClickCheckAllChoBiet'");
    target.cbChoBiet = Utils.castView(view, R.id.cbChoBiet, "field 'cbChoBiet'", CheckBox.class);
    cbChoBietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckAllChoBiet(Utils.castParam(p0, "doClick", 0, "onClickCheckAllChoBiet", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbDongXuLy, "field 'cbDongXuLy' and method 'onClickCheckAllDongXuLy'");
    target.cbDongXuLy = Utils.castView(view, R.id.cbDongXuLy, "field 'cbDongXuLy'", CheckBox.class);
    cbDongXuLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckAllDongXuLy(Utils.castParam(p0, "doClick", 0, "onClickCheckAllDongXuLy", 0, CheckBox.class));
      }
    });
    // The description names only a method, so no activity field is assigned; the only cleanup
    // unbind does for this view is removing its listener.
    view = Utils.findRequiredView(source, R.id.btnSelectFile, "method 'onClickBtnSelectFile'");
    btnSelectFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSelectFile();
      }
    });
  }

  /**
   * Reverses the constructor. It clears the target reference, nulls each activity view field, then
   * detaches every listener from the kept views so none of them can still call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhongHopDetailActivity target = this.target;
    // Guards against a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that once this method has run this object holds no reference
    // to the activity.
    this.target = null;

    // Nulling these drops the activity's hold on the views, so the views can be collected once the
    // layout is gone even if the activity object lives on.
    target.tvSoDangKy = null;
    target.tvPhongHop = null;
    target.tvNguoiDangKy = null;
    target.tvPhongBanDangKy = null;
    target.edtChuanBi = null;
    target.edtNoiDung = null;
    target.edtSoNguoi = null;
    target.tvTuNgay = null;
    target.tvTuNgayTime = null;
    target.tvDenNgay = null;
    target.tvDenNgayTime = null;
    target.tvNgayDangKy = null;
    target.cbMayTinh = null;
    target.cbNuoc = null;
    target.cbMayChieu = null;
    target.cbBanhNgot = null;
    target.cbAmThanh = null;
    target.cbTraiCay = null;
    target.cbVideo = null;
    target.cbTra = null;
    target.cbTelecom = null;
    target.cbCaPhe = null;
    target.cbSkype = null;
    target.cbComTrua = null;
    target.cbComChieu = null;
    target.pullToLoadView = null;
    target.progressBar = null;
    target.txtSearch = null;
    target.recyclerViewTapTinDinhKem = null;
    target.pager = null;
    target.tabLayout = null;
    target.cbChoBiet = null;
    target.cbDongXuLy = null;

    // Each anonymous listener captures target, so a listener left on its view would keep the
    // activity reachable from that view.
    tvPhongHopView.setOnClickListener(null);
    tvPhongHopView = null;
    tvTuNgayView.setOnClickListener(null);
    tvTuNgayView = null;
    tvTuNgayTimeView.setOnClickListener(null);
    tvTuNgayTimeView = null;
    tvDenNgayView.setOnClickListener(null);
    tvDenNgayView = null;
    tvDenNgayTimeView.setOnClickListener(null);
    tvDenNgayTimeView = null;
    cbMayTinhView.setOnClickListener(null);
    cbMayTinhView = null;
    cbNuocView.setOnClickListener(null);
    cbNuocView = null;
    cbMayChieuView.setOnClickListener(null);
    cbMayChieuView = null;
    cbBanhNgotView.setOnClickListener(null);
    cbBanhNgotView = null;
    cbAmThanhView.setOnClickListener(null);
    cbAmThanhView = null;
    cbTraiCayView.setOnClickListener(null);
    cbTraiCayView = null;
    cbVideoView.setOnClickListener(null);
    cbVideoView = null;
    cbTraView.setOnClickListener(null);
    cbTraView = null;
    cbTelecomView.setOnClickListener(null);
    cbTelecomView = null;
    cbCaPheView.setOnClickListener(null);
    cbCaPheView = null;
    cbSkypeView.setOnClickListener(null);
    cbSkypeView = null;
    cbComTruaView.setOnClickListener(null);
    cbComTruaView = null;
    cbComChieuView.setOnClickListener(null);
    cbComChieuView = null;
    ((TextView) txtSearchView).removeTextChangedListener(txtSearchTextWatcher);
    // Dropped only after the removal call just above, which needs this exact instance.
    txtSearchTextWatcher = null;
    txtSearchView = null;
    cbChoBietView.setOnClickListener(null);
    cbChoBietView = null;
    cbDongXuLyView.setOnClickListener(null);
    cbDongXuLyView = null;
    // This view was never stored in the activity, so removing its listener is all the cleanup it
    // gets.
    btnSelectFileView.setOnClickListener(null);
    btnSelectFileView = null;
  }
}
