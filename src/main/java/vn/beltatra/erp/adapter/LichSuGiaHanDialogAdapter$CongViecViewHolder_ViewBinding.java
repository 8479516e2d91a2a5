/*
 * Binds the tvName and tvMsg text views of a LichSuGiaHanDialogAdapter row to its holder's fields,
 * and clears them on unbind.
 */
package vn.beltatra.erp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class LichSuGiaHanDialogAdapter$CongViecViewHolder_ViewBinding implements Unbinder {
  private LichSuGiaHanDialogAdapter.CongViecViewHolder target;

  @UiThread
  public LichSuGiaHanDialogAdapter$CongViecViewHolder_ViewBinding(LichSuGiaHanDialogAdapter.CongViecViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent from source or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LichSuGiaHanDialogAdapter.CongViecViewHolder target = this.target;
    // Calling unbind again throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMsg = null;
  }
}
