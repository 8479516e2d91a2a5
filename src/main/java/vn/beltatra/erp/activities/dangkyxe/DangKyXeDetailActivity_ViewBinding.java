/*
 * Connects the views of the DangKyXeDetailActivity screen to that activity's fields and sends
 * their clicks and search-text edits to its handler methods. The constructor looks up each view
 * under a root view and stores it on the target. For each interactive view it also installs a
 * listener that calls into the captured target, and keeps that view in a private field. unbind
 * must run once after construction. It nulls the target's fields, then uses the kept views to
 * detach each listener, so the views stop holding the activity.
 */
package vn.beltatra.erp.activities.dangkyxe;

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

public class DangKyXeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null as its
   * already-unbound check.
   */
  private DangKyXeDetailActivity target;

  /**
   * Each View field like this keeps the exact view whose listener was set, so unbind can remove
   * that listener without looking the view up again.
   */
  private View tvXeView;

  private View tvTaiXeView;

  private View tvLoaiDuongView;

  private View tvTuNgayView;

  private View tvTuNgayTimeView;

  private View tvDenNgayView;

  private View tvDenNgayTimeView;

  private View cbDiLienTucView;

  private View txtSearchView;

  /**
   * Kept so unbind can hand the same watcher instance to removeTextChangedListener; a different
   * instance would not match, and this one would stay attached.
   */
  private TextWatcher txtSearchTextWatcher;

  private View cbChoBietView;

  private View cbDongXuLyView;

  private View btnSelectFileView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set or the required lookups below throw.
   */
  @UiThread
  public DangKyXeDetailActivity_ViewBinding(DangKyXeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangKyXeDetailActivity_ViewBinding(final DangKyXeDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: the view is found once, cast
    // into the target field, saved for unbind, then given its listener.
    View view;
    target.tvSoDangKy = Utils.findRequiredViewAsType(source, R.id.tvSoDangKy, "field 'tvSoDangKy'", TextView.class);
    target.tvNguoiDangKy = Utils.findRequiredViewAsType(source, R.id.tvNguoiDangKy, "field 'tvNguoiDangKy'", TextView.class);
    target.tvPhongBanDangKy = Utils.findRequiredViewAsType(source, R.id.tvPhongBanDangKy, "field 'tvPhongBanDangKy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvXe, "field 'tvXe' and method 'onClickXe'");
    target.tvXe = Utils.castView(view, R.id.tvXe, "field 'tvXe'", TextView.class);
    tvXeView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread runs the
    // re-enable step it posts, so a fast double tap calls onClickXe once; every click listener
    // below behaves the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickXe();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTaiXe, "field 'tvTaiXe' and method 'onClickTaiXe'");
    target.tvTaiXe = Utils.castView(view, R.id.tvTaiXe, "field 'tvTaiXe'", TextView.class);
    tvTaiXeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTaiXe();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoaiDuong, "field 'tvLoaiDuong' and method 'onClickLoaiDuong'");
    target.tvLoaiDuong = Utils.castView(view, R.id.tvLoaiDuong, "field 'tvLoaiDuong'", TextView.class);
    tvLoaiDuongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoaiDuong();
      }
    });
    // Input and display-only views get a field but no listener, so unbind only nulls them.
    target.edtNoiDung = Utils.findRequiredViewAsType(source, R.id.edtNoiDung, "field 'edtNoiDung'", EditText.class);
    target.edtNoiDen = Utils.findRequiredViewAsType(source, R.id.edtNoiDen, "field 'edtNoiDen'", EditText.class);
    target.edtNoiDi = Utils.findRequiredViewAsType(source, R.id.edtNoiDi, "field 'edtNoiDi'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.cbDiLienTuc, "field 'cbDiLienTuc' and method 'onClickDiLienTuc'");
    target.cbDiLienTuc = Utils.castView(view, R.id.cbDiLienTuc, "field 'cbDiLienTuc'", CheckBox.class);
    cbDiLienTucView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view to onClickDiLienTuc as a CheckBox; if it is not one, it
        // throws with a message naming doClick and the handler.
        target.onClickDiLienTuc(Utils.castParam(p0, "doClick", 0, "onClickDiLienTuc", 0, CheckBox.class));
      }
    });
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'afterTxtSearchInput'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
    // Only afterTextChanged forwards anything, and it passes the whole edited text.
    // afterTxtSearchInput therefore runs once per edit, including an edit that leaves the field
    // empty.
    txtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTxtSearchInput(p0);
      }
    };
    ((TextView) view).addTextChangedListener(txtSearchTextWatcher);
    // The list, pager and tabs are only stored on the target; any adapter or tab wiring is left to
    // the activity.
    target.recyclerViewTapTinDinhKem = Utils.findRequiredViewAsType(source, R.id.recyclerViewTapTinDinhKem, "field 'recyclerViewTapTinDinhKem'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.cbChoBiet, "field 'cbChoBiet' and method 'onClickCheckAllChoBiet'");
    target.cbChoBiet = Utils.castView(view, R.id.cbChoBiet, "field 'cbChoBiet'", CheckBox.class);
    cbChoBietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same cast as for cbDiLienTuc: the clicked checkbox itself reaches
        // onClickCheckAllChoBiet, so the handler can read its checked state.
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
    // btnSelectFile gets no field on the target: only its listener is bound, and the view is kept
    // solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btnSelectFile, "method 'onClickBtnSelectFile'");
    btnSelectFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSelectFile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing, so the target's fields can still be nulled below. A
    // second call finds null and throws instead of touching the views again.
    DangKyXeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are no longer reachable through the
    // activity after unbinding.
    target.tvSoDangKy = null;
    target.tvNguoiDangKy = null;
    target.tvPhongBanDangKy = null;
    target.tvXe = null;
    target.tvTaiXe = null;
    target.tvLoaiDuong = null;
    target.edtNoiDung = null;
    target.edtNoiDen = null;
    target.edtNoiDi = null;
    target.edtSoNguoi = null;
    target.tvTuNgay = null;
    target.tvTuNgayTime = null;
    target.tvDenNgay = null;
    target.tvDenNgayTime = null;
    target.tvNgayDangKy = null;
    target.cbDiLienTuc = null;
    target.pullToLoadView = null;
    target.progressBar = null;
    target.txtSearch = null;
    target.recyclerViewTapTinDinhKem = null;
    target.pager = null;
    target.tabLayout = null;
    target.cbChoBiet = null;
    target.cbDongXuLy = null;

    // Each listener captures the activity, so it is detached from its view first. The kept view
    // reference is then cleared, leaving this binding holding neither.
    tvXeView.setOnClickListener(null);
    tvXeView = null;
    tvTaiXeView.setOnClickListener(null);
    tvTaiXeView = null;
    tvLoaiDuongView.setOnClickListener(null);
    tvLoaiDuongView = null;
    tvTuNgayView.setOnClickListener(null);
    tvTuNgayView = null;
    tvTuNgayTimeView.setOnClickListener(null);
    tvTuNgayTimeView = null;
    tvDenNgayView.setOnClickListener(null);
    tvDenNgayView = null;
    tvDenNgayTimeView.setOnClickListener(null);
    tvDenNgayTimeView = null;
    cbDiLienTucView.setOnClickListener(null);
    cbDiLienTucView = null;
    ((TextView) txtSearchView).removeTextChangedListener(txtSearchTextWatcher);
    txtSearchTextWatcher = null;
    txtSearchView = null;
    cbChoBietView.setOnClickListener(null);
    cbChoBietView = null;
    cbDongXuLyView.setOnClickListener(null);
    cbDongXuLyView = null;
    btnSelectFileView.setOnClickListener(null);
    btnSelectFileView = null;
  }
}
