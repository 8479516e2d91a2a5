/*
 * Connects the list layout to PhongHopListDuyetActivity. It stores two views and forwards
 * debounced clicks on tvDonVi to onClickDonVi; unbind undoes this once and throws on a repeat
 * call.
 */
package vn.beltatra.erp.activities.phonghop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class PhongHopListDuyetActivity_ViewBinding implements Unbinder {
  private PhongHopListDuyetActivity target;

  private View tvDonViView;

  /**
   * Looks up views under the window's decor view, so the content view must already be set.
   */
  @UiThread
  public PhongHopListDuyetActivity_ViewBinding(PhongHopListDuyetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhongHopListDuyetActivity_ViewBinding(final PhongHopListDuyetActivity target, View source) {
    this.target = target;

    View view;
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    view = Utils.findRequiredView(source, R.id.tvDonVi, "field 'tvDonVi' and method 'onClickDonVi'");
    target.tvDonVi = Utils.castView(view, R.id.tvDonVi, "field 'tvDonVi'", TextView.class);
    tvDonViView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDonVi();
      }
    });
  }

  /**
   * Nulls target after the check, so a second unbind hits the IllegalStateException. tvDonViView
   * is kept only so its listener can be removed here.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhongHopListDuyetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToLoadView = null;
    target.tvDonVi = null;

    tvDonViView.setOnClickListener(null);
    tvDonViView = null;
  }
}
