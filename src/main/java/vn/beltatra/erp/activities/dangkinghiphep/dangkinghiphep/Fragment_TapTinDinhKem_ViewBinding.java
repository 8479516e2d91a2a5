/*
 * ButterKnife binding for Fragment_TapTinDinhKem. The constructor finds the select button and the
 * recycler view in the source view, assigns them to the fragment, and routes debounced button
 * clicks to onClickBtnChonTapTin. unbind clears these references and removes the click listener.
 */
package vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class Fragment_TapTinDinhKem_ViewBinding implements Unbinder {
  private Fragment_TapTinDinhKem target;

  private View btnSelectFileView;

  @UiThread
  public Fragment_TapTinDinhKem_ViewBinding(final Fragment_TapTinDinhKem target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.btnSelectFile, "field 'btnSelectFile' and method 'onClickBtnChonTapTin'");
    target.btnSelectFile = Utils.castView(view, R.id.btnSelectFile, "field 'btnSelectFile'", Button.class);
    btnSelectFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnChonTapTin();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewTapTinDinhKem, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_TapTinDinhKem target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelectFile = null;
    target.recyclerView = null;

    // Removing the listener drops the handler's reference to the fragment.
    btnSelectFileView.setOnClickListener(null);
    btnSelectFileView = null;
  }
}
