/*
 * Binds two views of DangKyXeListDuyetActivity, pullToLoadView and tvDonVi, and sends tvDonVi
 * clicks to onClickDonVi. unbind must be called once; it clears both fields and the listener.
 */
package vn.beltatra.erp.activities.dangkyxe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.srx.widget.PullToLoadView;

import vn.beltatra.erp.R;

public class DangKyXeListDuyetActivity_ViewBinding implements Unbinder {
  private DangKyXeListDuyetActivity target;

  private View tvDonViView;

  @UiThread
  public DangKyXeListDuyetActivity_ViewBinding(DangKyXeListDuyetActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangKyXeListDuyetActivity_ViewBinding(final DangKyXeListDuyetActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the type differs. The list gets a field only, no listener.
    target.pullToLoadView = Utils.findRequiredViewAsType(source, R.id.pullToLoadView, "field 'pullToLoadView'", PullToLoadView.class);
    view = Utils.findRequiredView(source, R.id.tvDonVi, "field 'tvDonVi' and method 'onClickDonVi'");
    target.tvDonVi = Utils.castView(view, R.id.tvDonVi, "field 'tvDonVi'", TextView.class);
    tvDonViView = view;
    // Repeat taps arriving before the posted re-enable step runs are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDonVi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DangKyXeListDuyetActivity target = this.target;
    // A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToLoadView = null;
    target.tvDonVi = null;

    // The listener holds the activity, so it is detached before the view reference is dropped.
    tvDonViView.setOnClickListener(null);
    tvDonViView = null;
  }
}
