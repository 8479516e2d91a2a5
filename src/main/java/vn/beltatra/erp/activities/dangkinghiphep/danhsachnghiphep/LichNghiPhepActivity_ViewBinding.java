/*
 * Binds the list view and the add button of LichNghiPhepActivity. The constructors look up both
 * views by id in the given view, or in the window's decor view by default, and assign them to the
 * activity's fields. unbind clears those fields.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class LichNghiPhepActivity_ViewBinding implements Unbinder {
  private LichNghiPhepActivity target;

  @UiThread
  public LichNghiPhepActivity_ViewBinding(LichNghiPhepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LichNghiPhepActivity_ViewBinding(LichNghiPhepActivity target, View source) {
    this.target = target;

    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'btnAdd'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LichNghiPhepActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToLoadView = null;
    target.btnAdd = null;
  }
}
