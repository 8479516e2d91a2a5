/*
 * Butter Knife binding for FragmentComment. The constructor looks up the title, list and input
 * views by id and fills the fragment's fields. It wires the submit and close buttons to
 * onClickSubmit and onClickBtnClose through debouncing listeners. unbind reverses this, and it may
 * run only once.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class FragmentComment_ViewBinding implements Unbinder {
  private FragmentComment target;

  private View btnSubmitView;

  private View btnCloseView;

  @UiThread
  public FragmentComment_ViewBinding(final FragmentComment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // a different type, so a layout change fails here at bind time.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickSubmit'");
    btnSubmitView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the current one has been
    // handled, which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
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
    FragmentComment target = this.target;
    // A second unbind call ends here with an exception, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;
    target.txtComment = null;

    // Listeners are removed so the button views no longer hold a reference back to the fragment.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
