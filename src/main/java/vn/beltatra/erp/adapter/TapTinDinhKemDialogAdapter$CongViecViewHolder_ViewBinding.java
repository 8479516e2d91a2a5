/*
 * Binds a CongViecViewHolder's file-name text view and bottom border view from an inflated row by
 * resource id, and clears them in unbind. ButterKnife.bind in the holder's constructor creates
 * this object, so these fields are filled before the adapter binds any data.
 */
package vn.beltatra.erp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class TapTinDinhKemDialogAdapter$CongViecViewHolder_ViewBinding implements Unbinder {
  private TapTinDinhKemDialogAdapter.CongViecViewHolder target;

  @UiThread
  public TapTinDinhKemDialogAdapter$CongViecViewHolder_ViewBinding(TapTinDinhKemDialogAdapter.CongViecViewHolder target,
      View source) {
    this.target = target;

    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.vBorderBottom = Utils.findRequiredView(source, R.id.vBorderBottom, "field 'vBorderBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TapTinDinhKemDialogAdapter.CongViecViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileName = null;
    target.vBorderBottom = null;
  }
}
