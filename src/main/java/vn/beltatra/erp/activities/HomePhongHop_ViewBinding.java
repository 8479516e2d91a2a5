/*
 * Attaches HomePhongHop to its layout for ButterKnife by routing the tvPhongHop and
 * tvPhongHopDuyet taps to the activity's two click methods. The count label is not handled here
 * because the activity looks it up itself. unbind releases both views once.
 */
package vn.beltatra.erp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class HomePhongHop_ViewBinding implements Unbinder {
  private HomePhongHop target;

  private View viewTvPhongHop;
  private View viewTvPhongHopDuyet;

  @UiThread
  public HomePhongHop_ViewBinding(HomePhongHop target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePhongHop_ViewBinding(final HomePhongHop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the method it was meant for.
    view = Utils.findRequiredView(source, R.id.tvPhongHop, "method 'clickItemPhongHop'");
    viewTvPhongHop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickItemPhongHop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhongHopDuyet, "method 'clickItemDuyetPhongHop'");
    viewTvPhongHopDuyet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickItemDuyetPhongHop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePhongHop target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Listeners are removed so the views no longer call back into the released activity.
    viewTvPhongHop.setOnClickListener(null);
    viewTvPhongHop = null;
    viewTvPhongHopDuyet.setOnClickListener(null);
    viewTvPhongHopDuyet = null;
  }
}
