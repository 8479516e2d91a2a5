/*
 * Wires the ChuyenXuLyDialogFragment layout to its fragment. The constructor looks up each view by
 * id in the given root view, stores six of them in the fragment's fields, and attaches listeners
 * that forward text edits and clicks to the fragment's handler methods. Every view that gets a
 * listener is also kept in a private field here, so that unbind can later detach exactly those
 * listeners. unbind works once; a second call throws.
 */
package vn.beltatra.erp.fragments.congviec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ChuyenXuLyDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ChuyenXuLyDialogFragment target;

  private View txtSearchView;

  /**
   * Kept so unbind can remove this exact watcher instance from the search field.
   */
  private TextWatcher txtSearchViewTextWatcher;

  private View cbDongXuLyView;

  private View cbChoBietView;

  private View btnOkView;

  private View btnCloseView;

  @UiThread
  public ChuyenXuLyDialogFragment_ViewBinding(final ChuyenXuLyDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // layout without txtSearch fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'afterTxtSearchInput'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
    // Only afterTextChanged forwards to the fragment, passing the field's Editable after each
    // change; the other two callbacks are required by the interface and do nothing.
    txtSearchViewTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(txtSearchViewTextWatcher);
    view = Utils.findRequiredView(source, R.id.cbDongXuLy, "field 'cbDongXuLy' and method 'onClickCheckAllDongXuLy'");
    target.cbDongXuLy = Utils.castView(view, R.id.cbDongXuLy, "field 'cbDongXuLy'", CheckBox.class);
    cbDongXuLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a CheckBox, so the handler receives it already
        // typed.
        target.onClickCheckAllDongXuLy(Utils.castParam(p0, "doClick", 0, "onClickCheckAllDongXuLy", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cbChoBiet, "field 'cbChoBiet' and method 'onClickCheckAllChoBiet'");
    target.cbChoBiet = Utils.castView(view, R.id.cbChoBiet, "field 'cbChoBiet'", CheckBox.class);
    cbChoBietView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckAllChoBiet(Utils.castParam(p0, "doClick", 0, "onClickCheckAllChoBiet", 0, CheckBox.class));
      }
    });
    // The buttons get click handlers but no fragment fields, so only the view is stored, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickOk'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuyenXuLyDialogFragment target = this.target;
    // Clearing target right after this check makes a second unbind find null and fail loudly
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.pullToLoadView = null;
    target.progressBar = null;
    target.txtSearch = null;
    target.cbDongXuLy = null;
    target.cbChoBiet = null;

    ((TextView) txtSearchView).removeTextChangedListener(txtSearchViewTextWatcher);
    txtSearchViewTextWatcher = null;
    txtSearchView = null;
    cbDongXuLyView.setOnClickListener(null);
    cbDongXuLyView = null;
    cbChoBietView.setOnClickListener(null);
    cbChoBietView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
