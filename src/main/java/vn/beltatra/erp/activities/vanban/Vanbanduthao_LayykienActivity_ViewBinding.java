/*
 * Connects the layout's views to the fields and handlers of Vanbanduthao_LayykienActivity through
 * ButterKnife's Utils helpers. The two-argument constructor looks up each required view under the
 * given root and assigns typed references into the activity. It attaches a text watcher and three
 * click listeners that forward to the activity's methods, one of which passes the clicked checkbox
 * along. unbind must be called once, after binding, to clear those fields and detach the
 * listeners; calling it again throws.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class Vanbanduthao_LayykienActivity_ViewBinding implements Unbinder {
  private Vanbanduthao_LayykienActivity target;

  /**
   * Raw views kept so unbind can detach the listeners attached to them.
   */
  private View tvThoiHanGopYView;
  private View txtSearchView;
  private TextWatcher txtSearchTextWatcher;
  private View cbChoBietView;
  private View btnSelectFileView;

  @UiThread
  public Vanbanduthao_LayykienActivity_ViewBinding(Vanbanduthao_LayykienActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // hierarchy; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vanbanduthao_LayykienActivity_ViewBinding(final Vanbanduthao_LayykienActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type,
    // and the quoted description names the field or method in the message.
    target.edtYkien = Utils.findRequiredViewAsType(source, R.id.edtYkien, "field 'edtYkien'", EditText.class);
    // One view both fills tvThoiHanGopY and forwards clicks to onClickTuNgay, so unbind clears the
    // field and the listener separately.
    view = Utils.findRequiredView(source, R.id.tvThoiHanGopY, "field 'tvThoiHanGopY' and method 'onClickTuNgay'");
    target.tvThoiHanGopY = Utils.castView(view, R.id.tvThoiHanGopY, "field 'tvThoiHanGopY'", TextView.class);
    tvThoiHanGopYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTuNgay();
      }
    });
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'afterTxtSearchInput'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
    // Only afterTextChanged forwards, handing the activity the final Editable once per edit.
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
    target.recyclerViewTapTinDinhKem = Utils.findRequiredViewAsType(source, R.id.recyclerViewTapTinDinhKem, "field 'recyclerViewTapTinDinhKem'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.cbChoBiet, "field 'cbChoBiet' and method 'onClickCheckAllChoBiet'");
    target.cbChoBiet = Utils.castView(view, R.id.cbChoBiet, "field 'cbChoBiet'", CheckBox.class);
    cbChoBietView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to CheckBox and throws, naming the method and parameter
        // positions, if it is another type. Here the clicked view is cbChoBiet itself, and a
        // CheckBox toggles its checked state before its click listener runs, so the handler sees
        // the new state.
        target.onClickCheckAllChoBiet(Utils.castParam(p0, "doClick", 0, "onClickCheckAllChoBiet", 0, CheckBox.class));
      }
    });
    // Bound only for its click, so the view is held here for unbind and never stored on the
    // activity.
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
    Vanbanduthao_LayykienActivity target = this.target;
    // target is nulled just below, so a repeated unbind stops here rather than acting on listeners
    // and views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references; any code that reads them
    // after unbind gets null.
    target.edtYkien = null;
    target.tvThoiHanGopY = null;
    target.pullToLoadView = null;
    target.progressBar = null;
    target.txtSearch = null;
    target.recyclerViewTapTinDinhKem = null;
    target.pager = null;
    target.tabLayout = null;
    target.cbChoBiet = null;

    // Detaching every listener removes the references from the views back to the activity, which
    // the anonymous listeners capture as target.
    tvThoiHanGopYView.setOnClickListener(null);
    tvThoiHanGopYView = null;
    ((TextView) txtSearchView).removeTextChangedListener(txtSearchTextWatcher);
    txtSearchTextWatcher = null;
    txtSearchView = null;
    cbChoBietView.setOnClickListener(null);
    cbChoBietView = null;
    btnSelectFileView.setOnClickListener(null);
    btnSelectFileView = null;
  }
}
