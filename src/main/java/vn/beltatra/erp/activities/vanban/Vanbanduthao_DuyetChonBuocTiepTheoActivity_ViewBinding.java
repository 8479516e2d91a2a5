/*
 * Connects the layout's views to the fields and handlers of
 * Vanbanduthao_DuyetChonBuocTiepTheoActivity through ButterKnife's Utils helpers. The two-argument
 * constructor looks up each required view under the given root and stores typed references in the
 * activity's fields. It also attaches a text watcher and two click listeners that call back into
 * the activity. unbind must run once, after binding, to clear those fields and detach the
 * listeners; a second call throws.
 */
package vn.beltatra.erp.activities.vanban;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class Vanbanduthao_DuyetChonBuocTiepTheoActivity_ViewBinding implements Unbinder {
  private Vanbanduthao_DuyetChonBuocTiepTheoActivity target;

  /**
   * Raw views kept only so unbind can later detach the listeners attached to them.
   */
  private View txtSearchView;
  private TextWatcher txtSearchTextWatcher;
  private View tvQuitrinhchuyendenView;
  private View btnSelectFileView;

  @UiThread
  public Vanbanduthao_DuyetChonBuocTiepTheoActivity_ViewBinding(
      Vanbanduthao_DuyetChonBuocTiepTheoActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // hierarchy; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vanbanduthao_DuyetChonBuocTiepTheoActivity_ViewBinding(
      final Vanbanduthao_DuyetChonBuocTiepTheoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type,
    // and the quoted description names the field or method in that error.
    target.edtYkien = Utils.findRequiredViewAsType(source, R.id.edtYkien, "field 'edtYkien'", EditText.class);
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'afterTxtSearchInput'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
    // Only afterTextChanged forwards, so the activity receives the finished Editable once per edit
    // rather than the intermediate change ranges.
    txtSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTxtSearchInput(editable);
      }
    };
    ((TextView) view).addTextChangedListener(txtSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.tvQuitrinhchuyenden, "field 'tvQuitrinhchuyenden' and method 'onClickBuoctieptheo'");
    target.tvQuitrinhchuyenden = Utils.castView(view, R.id.tvQuitrinhchuyenden, "field 'tvQuitrinhchuyenden'", TextView.class);
    tvQuitrinhchuyendenView = view;
    // The debouncing listener ignores further clicks that arrive before it re-enables itself, so a
    // quick double tap calls onClickBuoctieptheo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuoctieptheo();
      }
    });
    target.tvChuyendencaptren = Utils.findRequiredViewAsType(source, R.id.tvChuyendencaptren, "field 'tvChuyendencaptren'", TextView.class);
    target.recyclerViewTapTinDinhKem = Utils.findRequiredViewAsType(source, R.id.recyclerViewTapTinDinhKem, "field 'recyclerViewTapTinDinhKem'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // This view is bound only for its click handler, so the reference is kept here for unbind and
    // never stored on the activity.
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
    Vanbanduthao_DuyetChonBuocTiepTheoActivity target = this.target;
    // Because target is cleared just below, any later unbind stops at this check instead of
    // touching listeners that were already removed and views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; code that reads them after
    // unbind gets null.
    target.edtYkien = null;
    target.pullToLoadView = null;
    target.progressBar = null;
    target.txtSearch = null;
    target.tvQuitrinhchuyenden = null;
    target.tvChuyendencaptren = null;
    target.recyclerViewTapTinDinhKem = null;
    target.pager = null;
    target.tabLayout = null;

    ((TextView) txtSearchView).removeTextChangedListener(txtSearchTextWatcher);
    txtSearchTextWatcher = null;
    txtSearchView = null;
    // Removing the listeners breaks the path from the views back to the activity, which the
    // anonymous listeners hold through the captured target.
    tvQuitrinhchuyendenView.setOnClickListener(null);
    tvQuitrinhchuyendenView = null;
    btnSelectFileView.setOnClickListener(null);
    btnSelectFileView = null;
  }
}
