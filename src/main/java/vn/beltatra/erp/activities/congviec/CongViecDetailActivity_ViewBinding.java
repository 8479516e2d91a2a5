/*
 * Connects a CongViecDetailActivity to the views in its window, using ButterKnife helpers to find
 * each required view by id, cast it to its widget type and store it in the activity's field.
 * Clicks and text edits on some of those views are sent on to the activity's handler methods. The
 * constructor does every lookup and wires every listener in one pass, so the layout must already
 * be in place. The class keeps its own references to each view that got a listener, and to both
 * text watchers, so that unbind can later detach exactly those listeners and clear the activity's
 * fields.
 */
package vn.beltatra.erp.activities.congviec;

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

public class CongViecDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; unbind treats a null value here as
   * proof that it already ran.
   */
  private CongViecDetailActivity target;

  /**
   * Views that received a listener are kept here as well as in the activity, because unbind nulls
   * the activity's fields before it removes listeners and still needs to reach these views
   * afterwards.
   */
  private View tvLoaiCongViecView;
  private View tvKhanCapView;
  private View tvQuanTrongView;
  private View tvDonViView;
  private View tvLienHeView;
  private View tvTinhTrangView;
  private View edtSoNgayView;
  /**
   * removeTextChangedListener only matches the exact watcher object that was added, so the
   * instance is stored; a new TextWatcher passed at unbind time would leave this one attached.
   */
  private TextWatcher edtSoNgayTextWatcher;
  private View tvTuNgayView;
  private View tvTuNgayTimeView;
  private View tvDenNgayView;
  private View tvDenNgayTimeView;
  private View cbLichCongTacTuanView;
  private View cbGuiEmailView;
  private View cbKhongChuyenViecView;
  private View cbHoanTatView;
  private View txtSearchView;
  private TextWatcher txtSearchTextWatcher;
  private View cbChoBietView;
  private View cbDongXuLyView;
  /**
   * btnSelectFile has no matching field on the activity; this reference exists only so unbind can
   * clear its click listener.
   */
  private View btnSelectFileView;

  @UiThread
  public CongViecDetailActivity_ViewBinding(CongViecDetailActivity target) {
    // Searches from the window's decor view, so an id anywhere in the window is found; if the
    // content view is not set yet, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CongViecDetailActivity_ViewBinding(final CongViecDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent
    // under source, so one missing view stops binding partway, with earlier fields already set and
    // earlier listeners attached.
    view = Utils.findRequiredView(source, R.id.tvLoaiCongViec, "field 'tvLoaiCongViec' and method 'onClickLoaiCongViec'");
    // castView throws if the found view is not a TextView, again naming the field in the message.
    target.tvLoaiCongViec = Utils.castView(view, R.id.tvLoaiCongViec, "field 'tvLoaiCongViec'", TextView.class);
    tvLoaiCongViecView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // re-enabled on the main thread, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLoaiCongViec();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKhanCap, "field 'tvKhanCap' and method 'onClickKhanCap'");
    target.tvKhanCap = Utils.castView(view, R.id.tvKhanCap, "field 'tvKhanCap'", TextView.class);
    tvKhanCapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKhanCap();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuanTrong, "field 'tvQuanTrong' and method 'onClickQuanTrong'");
    target.tvQuanTrong = Utils.castView(view, R.id.tvQuanTrong, "field 'tvQuanTrong'", TextView.class);
    tvQuanTrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQuanTrong();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDonVi, "field 'tvDonVi' and method 'onClickDonVi'");
    target.tvDonVi = Utils.castView(view, R.id.tvDonVi, "field 'tvDonVi'", TextView.class);
    tvDonViView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDonVi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLienHe, "field 'tvLienHe' and method 'onClickLienHe'");
    target.tvLienHe = Utils.castView(view, R.id.tvLienHe, "field 'tvLienHe'", TextView.class);
    tvLienHeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLienHe();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTinhTrang, "field 'tvTinhTrang' and method 'onClickTinhTrang'");
    target.tvTinhTrang = Utils.castView(view, R.id.tvTinhTrang, "field 'tvTinhTrang'", TextView.class);
    tvTinhTrangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTinhTrang();
      }
    });
    // These three views take no handler, so they use findRequiredViewAsType, which finds and casts
    // in one step; no local reference is kept because unbind only needs to null the activity's
    // field.
    target.edtTieuDe = Utils.findRequiredViewAsType(source, R.id.edtTieuDe, "field 'edtTieuDe'", EditText.class);
    target.edtMoTa = Utils.findRequiredViewAsType(source, R.id.edtMoTa, "field 'edtMoTa'", EditText.class);
    target.edtKetQua = Utils.findRequiredViewAsType(source, R.id.edtKetQua, "field 'edtKetQua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edtSoNgay, "field 'edtSoNgay' and method 'onSoNgayChanged'");
    target.edtSoNgay = Utils.castView(view, R.id.edtSoNgay, "field 'edtSoNgay'", EditText.class);
    edtSoNgayView = view;
    // Only onTextChanged passes anything on, and it hands over the new text. It runs on every
    // change, including setText calls from the activity itself, so onSoNgayChanged must cope with
    // being triggered by its own updates.
    edtSoNgayTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSoNgayChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(edtSoNgayTextWatcher);
    // The date and time fields are plain TextViews with click handlers; each of the four start and
    // end views calls its own method, and none passes the clicked view.
    view = Utils.findRequiredView(source, R.id.tvTuNgay, "field 'tvTuNgay' and method 'onClickTuNgay'");
    target.tvTuNgay = Utils.castView(view, R.id.tvTuNgay, "field 'tvTuNgay'", TextView.class);
    tvTuNgayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTuNgay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTuNgayTime, "field 'tvTuNgayTime' and method 'onClickTuNgayTime'");
    target.tvTuNgayTime = Utils.castView(view, R.id.tvTuNgayTime, "field 'tvTuNgayTime'", TextView.class);
    tvTuNgayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTuNgayTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDenNgay, "field 'tvDenNgay' and method 'onClickDenNgay'");
    target.tvDenNgay = Utils.castView(view, R.id.tvDenNgay, "field 'tvDenNgay'", TextView.class);
    tvDenNgayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDenNgay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDenNgayTime, "field 'tvDenNgayTime' and method 'onClickDenNgayTime'");
    target.tvDenNgayTime = Utils.castView(view, R.id.tvDenNgayTime, "field 'tvDenNgayTime'", TextView.class);
    tvDenNgayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDenNgayTime();
      }
    });
    // A click listener is used here rather than a checked-change listener, so the handler runs for
    // user clicks but not for setChecked from code. Android toggles the box before calling the
    // click listener, so the handler sees the new state.
    view = Utils.findRequiredView(source, R.id.cbLichCongTacTuan, "field 'cbLichCongTacTuan' and method 'onClickLichCongTacTuan'");
    target.cbLichCongTacTuan = Utils.castView(view, R.id.cbLichCongTacTuan, "field 'cbLichCongTacTuan'", CheckBox.class);
    cbLichCongTacTuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam checks that the clicked view is a CheckBox before passing it, and the labels
        // go into the error message if the check fails.
        target.onClickLichCongTacTuan(Utils.castParam(v, "doClick", 0, "onClickLichCongTacTuan", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbGuiEmail, "field 'cbGuiEmail' and method 'onClickGuiMail'");
    target.cbGuiEmail = Utils.castView(view, R.id.cbGuiEmail, "field 'cbGuiEmail'", CheckBox.class);
    cbGuiEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGuiMail(Utils.castParam(v, "doClick", 0, "onClickGuiMail", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbKhongChuyenViec, "field 'cbKhongChuyenViec' and method 'onClickKhongChuyenViec'");
    target.cbKhongChuyenViec = Utils.castView(view, R.id.cbKhongChuyenViec, "field 'cbKhongChuyenViec'", CheckBox.class);
    cbKhongChuyenViecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKhongChuyenViec(Utils.castParam(v, "doClick", 0, "onClickKhongChuyenViec", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbHoanTat, "field 'cbHoanTat' and method 'onClickHoanTat'");
    target.cbHoanTat = Utils.castView(view, R.id.cbHoanTat, "field 'cbHoanTat'", CheckBox.class);
    cbHoanTatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHoanTat(Utils.castParam(v, "doClick", 0, "onClickHoanTat", 0, CheckBox.class));
      }
    });
    // pullToLoadView comes from an outside widget library and is only looked up and cast, with no
    // listener wired here.
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'afterTxtSearchInput'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
    // Unlike the other watcher, this one forwards from afterTextChanged, handing over the Editable
    // once the change has been applied; the other two callbacks do nothing.
    txtSearchTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.afterTxtSearchInput(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(txtSearchTextWatcher);
    target.recyclerViewTapTinDinhKem = Utils.findRequiredViewAsType(source, R.id.recyclerViewTapTinDinhKem, "field 'recyclerViewTapTinDinhKem'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // cbChoBiet and cbDongXuLy send their checkbox to handlers named for checking all items, so
    // the state after the toggle is what those handlers receive.
    view = Utils.findRequiredView(source, R.id.cbChoBiet, "field 'cbChoBiet' and method 'onClickCheckAllChoBiet'");
    target.cbChoBiet = Utils.castView(view, R.id.cbChoBiet, "field 'cbChoBiet'", CheckBox.class);
    cbChoBietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckAllChoBiet(Utils.castParam(v, "doClick", 0, "onClickCheckAllChoBiet", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbDongXuLy, "field 'cbDongXuLy' and method 'onClickCheckAllDongXuLy'");
    target.cbDongXuLy = Utils.castView(view, R.id.cbDongXuLy, "field 'cbDongXuLy'", CheckBox.class);
    cbDongXuLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckAllDongXuLy(Utils.castParam(v, "doClick", 0, "onClickCheckAllDongXuLy", 0, CheckBox.class));
      }
    });
    // The description names only the method, since the button is never stored on the activity; the
    // lookup still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.btnSelectFile, "method 'onClickBtnSelectFile'");
    btnSelectFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnSelectFile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local so the field can be cleared at once while the activity's fields are still
    // reachable through the local.
    CongViecDetailActivity target = this.target;
    // A second call to unbind fails here rather than running into nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views; any activity code that
    // touches them after unbind gets a NullPointerException.
    target.tvLoaiCongViec = null;
    target.tvKhanCap = null;
    target.tvQuanTrong = null;
    target.tvDonVi = null;
    target.tvLienHe = null;
    target.tvTinhTrang = null;
    target.edtTieuDe = null;
    target.edtMoTa = null;
    target.edtKetQua = null;
    target.edtSoNgay = null;
    target.tvTuNgay = null;
    target.tvTuNgayTime = null;
    target.tvDenNgay = null;
    target.tvDenNgayTime = null;
    target.cbLichCongTacTuan = null;
    target.cbGuiEmail = null;
    target.cbKhongChuyenViec = null;
    target.cbHoanTat = null;
    target.pullToLoadView = null;
    target.progressBar = null;
    target.txtSearch = null;
    target.recyclerViewTapTinDinhKem = null;
    target.pager = null;
    target.tabLayout = null;
    target.cbChoBiet = null;
    target.cbDongXuLy = null;

    // Each anonymous listener holds the activity through the final target captured in the
    // constructor, so removing the listeners cuts the link from the views back to the activity.
    tvLoaiCongViecView.setOnClickListener(null);
    tvLoaiCongViecView = null;
    tvKhanCapView.setOnClickListener(null);
    tvKhanCapView = null;
    tvQuanTrongView.setOnClickListener(null);
    tvQuanTrongView = null;
    tvDonViView.setOnClickListener(null);
    tvDonViView = null;
    tvLienHeView.setOnClickListener(null);
    tvLienHeView = null;
    tvTinhTrangView.setOnClickListener(null);
    tvTinhTrangView = null;
    ((TextView) edtSoNgayView).removeTextChangedListener(edtSoNgayTextWatcher);
    edtSoNgayTextWatcher = null;
    edtSoNgayView = null;
    tvTuNgayView.setOnClickListener(null);
    tvTuNgayView = null;
    tvTuNgayTimeView.setOnClickListener(null);
    tvTuNgayTimeView = null;
    tvDenNgayView.setOnClickListener(null);
    tvDenNgayView = null;
    tvDenNgayTimeView.setOnClickListener(null);
    tvDenNgayTimeView = null;
    cbLichCongTacTuanView.setOnClickListener(null);
    cbLichCongTacTuanView = null;
    cbGuiEmailView.setOnClickListener(null);
    cbGuiEmailView = null;
    cbKhongChuyenViecView.setOnClickListener(null);
    cbKhongChuyenViecView = null;
    cbHoanTatView.setOnClickListener(null);
    cbHoanTatView = null;
    ((TextView) txtSearchView).removeTextChangedListener(txtSearchTextWatcher);
    txtSearchTextWatcher = null;
    txtSearchView = null;
    cbChoBietView.setOnClickListener(null);
    cbChoBietView = null;
    cbDongXuLyView.setOnClickListener(null);
    cbDongXuLyView = null;
    // This button's listener is the last one cleared; afterwards this object holds no views, no
    // watchers and no activity.
    btnSelectFileView.setOnClickListener(null);
    btnSelectFileView = null;
  }
}
