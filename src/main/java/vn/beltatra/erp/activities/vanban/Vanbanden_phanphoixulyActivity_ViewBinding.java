/*
 * Connects the views of the activity's layout to fields on a Vanbanden_phanphoixulyActivity and
 * routes their events to its handler methods. The constructor looks up each view by id under a
 * root view, casts it, stores it on the target, and attaches debounced click listeners or text
 * watchers that call the target's methods. Every view that gets a listener is also kept in a
 * private field, so that unbind can later detach exactly those listeners and drop all references.
 * The constructor must run after the layout is in place. unbind may be called only once, after
 * which the target's bound fields are null.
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

public class Vanbanden_phanphoixulyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handlers are called; set to null by unbind, which
   * also marks this binding as cleared.
   */
  private Vanbanden_phanphoixulyActivity target;

  /**
   * Views kept only so unbind can remove their listeners; views without listeners, such as
   * edt_ykien, have no field here.
   */
  private View khanCapView;
  private View quanTrongView;
  private View hanxulyView;
  private View hanxulyTimeView;
  private View guiEmailView;
  private View khongChuyenViecView;
  private View txtSearchView;
  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher txtSearchTextWatcher;
  private View txtSearchDvttView;
  private TextWatcher txtSearchDvttTextWatcher;
  private View txtSearchPhongbanView;
  private TextWatcher txtSearchPhongbanTextWatcher;
  private View choBietView;
  private View dongXuLyView;
  private View choBietDvttView;
  private View dongXuLyDvttView;
  private View choBietPhongbanView;
  private View dongXuLyPhongbanView;
  private View btnSelectFileView;

  @UiThread
  public Vanbanden_phanphoixulyActivity_ViewBinding(Vanbanden_phanphoixulyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vanbanden_phanphoixulyActivity_ViewBinding(final Vanbanden_phanphoixulyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // names the field and handler so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tvKhanCap, "field 'tvKhanCap' and method 'onClickKhanCap'");
    // castView checks the view's type and throws if the layout declares something other than a
    // TextView for this id.
    target.tvKhanCap = Utils.castView(view, R.id.tvKhanCap, "field 'tvKhanCap'", TextView.class);
    khanCapView = view;
    // The debouncing listener swallows a repeated click that arrives before the first has been
    // handled, so a quick double tap calls onClickKhanCap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKhanCap();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuanTrong, "field 'tvQuanTrong' and method 'onClickQuanTrong'");
    target.tvQuanTrong = Utils.castView(view, R.id.tvQuanTrong, "field 'tvQuanTrong'", TextView.class);
    quanTrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQuanTrong();
      }
    });
    // Bound without a listener, so only the field is set and unbind merely nulls it.
    target.edt_ykien = Utils.findRequiredViewAsType(source, R.id.edt_ykien, "field 'edt_ykien'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvHanxuly, "field 'tvHanxuly' and method 'onClickHanxuly'");
    target.tvHanxuly = Utils.castView(view, R.id.tvHanxuly, "field 'tvHanxuly'", TextView.class);
    hanxulyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHanxuly();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHanxulyTime, "field 'tvHanxulyTime' and method 'onClickHanxulyTime'");
    target.tvHanxulyTime = Utils.castView(view, R.id.tvHanxulyTime, "field 'tvHanxulyTime'", TextView.class);
    hanxulyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHanxulyTime();
      }
    });
    // The same view is both the cbGuiEmail field and the click source.
    view = Utils.findRequiredView(source, R.id.cbGuiEmail, "field 'cbGuiEmail' and method 'onClickGuiMail'");
    target.cbGuiEmail = Utils.castView(view, R.id.cbGuiEmail, "field 'cbGuiEmail'", CheckBox.class);
    guiEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to CheckBox for the handler's parameter; since v is the
        // same view already checked by castView above, the cast holds.
        target.onClickGuiMail(Utils.castParam(v, "doClick", 0, "onClickGuiMail", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbKhongChuyenViec, "field 'cbKhongChuyenViec' and method 'onClickKhongChuyenViec'");
    target.cbKhongChuyenViec = Utils.castView(view, R.id.cbKhongChuyenViec, "field 'cbKhongChuyenViec'", CheckBox.class);
    khongChuyenViecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKhongChuyenViec(Utils.castParam(v, "doClick", 0, "onClickKhongChuyenViec", 0, CheckBox.class));
      }
    });
    // The three PullToLoadView, ProgressBar and search-field groups mirror each other: one
    // unsuffixed, one _dvtt and one _phongban, each looked up by its own id.
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    target.pullToLoadView_dvtt = Utils.findRequiredViewAsType(source, R.id.pullToLoadView_dvtt, "field 'pullToLoadView_dvtt'", PullToLoadView.class);
    target.pullToLoadView_phongban = Utils.findRequiredViewAsType(source, R.id.pullToLoadView_phongban, "field 'pullToLoadView_phongban'", PullToLoadView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBar_dvtt = Utils.findRequiredViewAsType(source, R.id.progressBar_dvtt, "field 'progressBar_dvtt'", ProgressBar.class);
    target.progressBar_phongban = Utils.findRequiredViewAsType(source, R.id.progressBar_phongban, "field 'progressBar_phongban'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'afterTxtSearchInput'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty. It fires
    // on every edit, including text set by code, and passes the live Editable.
    txtSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTxtSearchInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(txtSearchTextWatcher);
    // Same pattern as txtSearch, with its own watcher so each field reports to its own handler.
    view = Utils.findRequiredView(source, R.id.txtSearch_dvtt, "field 'txtSearch_dvtt' and method 'afterTxtSearch_dvttInput'");
    target.txtSearch_dvtt = Utils.castView(view, R.id.txtSearch_dvtt, "field 'txtSearch_dvtt'", EditText.class);
    txtSearchDvttView = view;
    txtSearchDvttTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTxtSearch_dvttInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(txtSearchDvttTextWatcher);
    view = Utils.findRequiredView(source, R.id.txtSearch_phongban, "field 'txtSearch_phongban' and method 'afterTxtSearch_phongbanInput'");
    target.txtSearch_phongban = Utils.castView(view, R.id.txtSearch_phongban, "field 'txtSearch_phongban'", EditText.class);
    txtSearchPhongbanView = view;
    txtSearchPhongbanTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTxtSearch_phongbanInput(s);
      }
    };
    ((TextView) view).addTextChangedListener(txtSearchPhongbanTextWatcher);
    // These three views are only assigned; the activity sets up their adapters and tabs itself.
    target.recyclerViewTapTinDinhKem = Utils.findRequiredViewAsType(source, R.id.recyclerViewTapTinDinhKem, "field 'recyclerViewTapTinDinhKem'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The six checkboxes from here on follow one pattern: field assignment, saved view, and a
    // click handler that receives the checkbox itself.
    view = Utils.findRequiredView(source, R.id.cbChoBiet, "field 'cbChoBiet' and method 'onClickCheckAllChoBiet'");
    target.cbChoBiet = Utils.castView(view, R.id.cbChoBiet, "field 'cbChoBiet'", CheckBox.class);
    choBietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckAllChoBiet(Utils.castParam(v, "doClick", 0, "onClickCheckAllChoBiet", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbDongXuLy, "field 'cbDongXuLy' and method 'onClickCheckAllDongXuLy'");
    target.cbDongXuLy = Utils.castView(view, R.id.cbDongXuLy, "field 'cbDongXuLy'", CheckBox.class);
    dongXuLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckAllDongXuLy(Utils.castParam(v, "doClick", 0, "onClickCheckAllDongXuLy", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbChoBiet_dvtt, "field 'cbChoBiet_dvtt' and method 'onClickCheckAllChoBiet_dvtt'");
    target.cbChoBiet_dvtt = Utils.castView(view, R.id.cbChoBiet_dvtt, "field 'cbChoBiet_dvtt'", CheckBox.class);
    choBietDvttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckAllChoBiet_dvtt(Utils.castParam(v, "doClick", 0, "onClickCheckAllChoBiet_dvtt", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbDongXuLy_dvtt, "field 'cbDongXuLy_dvtt' and method 'onClickCheckAllDongXuLy_dvtt'");
    target.cbDongXuLy_dvtt = Utils.castView(view, R.id.cbDongXuLy_dvtt, "field 'cbDongXuLy_dvtt'", CheckBox.class);
    dongXuLyDvttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckAllDongXuLy_dvtt(Utils.castParam(v, "doClick", 0, "onClickCheckAllDongXuLy_dvtt", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbChoBiet_phongban, "field 'cbChoBiet_phongban' and method 'onClickCheckAllChoBiet_phongban'");
    target.cbChoBiet_phongban = Utils.castView(view, R.id.cbChoBiet_phongban, "field 'cbChoBiet_phongban'", CheckBox.class);
    choBietPhongbanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckAllChoBiet_phongban(Utils.castParam(v, "doClick", 0, "onClickCheckAllChoBiet_phongban", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbDongXuLy_phongban, "field 'cbDongXuLy_phongban' and method 'onClickCheckAllDongXuLy_phongban'");
    target.cbDongXuLy_phongban = Utils.castView(view, R.id.cbDongXuLy_phongban, "field 'cbDongXuLy_phongban'", CheckBox.class);
    dongXuLyPhongbanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckAllDongXuLy_phongban(Utils.castParam(v, "doClick", 0, "onClickCheckAllDongXuLy_phongban", 0, CheckBox.class));
      }
    });
    // btnSelectFile has no target field; the view is looked up only to attach the click handler,
    // so its description names just the method.
    view = Utils.findRequiredView(source, R.id.btnSelectFile, "method 'onClickBtnSelectFile'");
    btnSelectFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnSelectFile();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation so the listeners registered here
   * are still removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the remaining steps can still
    // reach the activity.
    Vanbanden_phanphoixulyActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the layout be released even if the activity object
    // lives on; any code reading these fields after unbind sees null.
    target.tvKhanCap = null;
    target.tvQuanTrong = null;
    target.edt_ykien = null;
    target.tvHanxuly = null;
    target.tvHanxulyTime = null;
    target.cbGuiEmail = null;
    target.cbKhongChuyenViec = null;
    target.pullToLoadView = null;
    target.pullToLoadView_dvtt = null;
    target.pullToLoadView_phongban = null;
    target.progressBar = null;
    target.progressBar_dvtt = null;
    target.progressBar_phongban = null;
    target.txtSearch = null;
    target.txtSearch_dvtt = null;
    target.txtSearch_phongban = null;
    target.recyclerViewTapTinDinhKem = null;
    target.pager = null;
    target.tabLayout = null;
    target.cbChoBiet = null;
    target.cbDongXuLy = null;
    target.cbChoBiet_dvtt = null;
    target.cbDongXuLy_dvtt = null;
    target.cbChoBiet_phongban = null;
    target.cbDongXuLy_phongban = null;

    // Each anonymous listener holds the final target parameter; removing the listeners stops
    // handler calls after unbind and breaks the link from the views back to the activity.
    khanCapView.setOnClickListener(null);
    khanCapView = null;
    quanTrongView.setOnClickListener(null);
    quanTrongView = null;
    hanxulyView.setOnClickListener(null);
    hanxulyView = null;
    hanxulyTimeView.setOnClickListener(null);
    hanxulyTimeView = null;
    guiEmailView.setOnClickListener(null);
    guiEmailView = null;
    khongChuyenViecView.setOnClickListener(null);
    khongChuyenViecView = null;
    ((TextView) txtSearchView).removeTextChangedListener(txtSearchTextWatcher);
    // The watcher is nulled only after removeTextChangedListener has used it on the line above;
    // reversing the order would leave the watcher attached.
    txtSearchTextWatcher = null;
    txtSearchView = null;
    ((TextView) txtSearchDvttView).removeTextChangedListener(txtSearchDvttTextWatcher);
    txtSearchDvttTextWatcher = null;
    txtSearchDvttView = null;
    ((TextView) txtSearchPhongbanView).removeTextChangedListener(txtSearchPhongbanTextWatcher);
    txtSearchPhongbanTextWatcher = null;
    txtSearchPhongbanView = null;
    // The checkbox listeners are removed in the same order they were attached in the constructor.
    choBietView.setOnClickListener(null);
    choBietView = null;
    dongXuLyView.setOnClickListener(null);
    dongXuLyView = null;
    choBietDvttView.setOnClickListener(null);
    choBietDvttView = null;
    dongXuLyDvttView.setOnClickListener(null);
    dongXuLyDvttView = null;
    choBietPhongbanView.setOnClickListener(null);
    choBietPhongbanView = null;
    dongXuLyPhongbanView.setOnClickListener(null);
    dongXuLyPhongbanView = null;
    // btnSelectFile's listener is removed even though no target field was ever set for that view.
    btnSelectFileView.setOnClickListener(null);
    btnSelectFileView = null;
  }
}
