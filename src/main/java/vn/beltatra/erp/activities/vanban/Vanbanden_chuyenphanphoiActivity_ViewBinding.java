/*
 * Connects the activity's fields and handlers to views in its layout. The constructor looks up
 * each required view by id, casts it to the field's type, and attaches listeners. A text watcher
 * forwards only afterTextChanged to afterTxtSearchInput, and a debounced click listener forwards
 * to onClickCheckAllChoBiet. unbind detaches the listeners and clears the fields.
 */
package vn.beltatra.erp.activities.vanban;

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

public class Vanbanden_chuyenphanphoiActivity_ViewBinding implements Unbinder {
  private Vanbanden_chuyenphanphoiActivity target;

  private View cbChoBietView;

  private TextWatcher txtSearchTextWatcher;

  private View txtSearchView;

  @UiThread
  public Vanbanden_chuyenphanphoiActivity_ViewBinding(Vanbanden_chuyenphanphoiActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vanbanden_chuyenphanphoiActivity_ViewBinding(final Vanbanden_chuyenphanphoiActivity target,
      View source) {
    this.target = target;

    View view;
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Fails with an exception naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'afterTxtSearchInput'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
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
    view = Utils.findRequiredView(source, R.id.cbChoBiet, "field 'cbChoBiet' and method 'onClickCheckAllChoBiet'");
    target.cbChoBiet = Utils.castView(view, R.id.cbChoBiet, "field 'cbChoBiet'", CheckBox.class);
    cbChoBietView = view;
    // Ignores a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckAllChoBiet(Utils.castParam(p0, "doClick", 0, "onClickCheckAllChoBiet", 0, CheckBox.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Vanbanden_chuyenphanphoiActivity target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToLoadView = null;
    target.progressBar = null;
    target.txtSearch = null;
    target.cbChoBiet = null;

    ((TextView) txtSearchView).removeTextChangedListener(txtSearchTextWatcher);
    txtSearchTextWatcher = null;
    txtSearchView = null;

    cbChoBietView.setOnClickListener(null);
    cbChoBietView = null;
  }
}
