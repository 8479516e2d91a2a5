/*
 * ButterKnife binder for a ChuyenViecDialogAdapter row holder. It fills the holder's tvName and
 * tvMsg from the row view and nulls them on unbind. Both lookups are required, so a row layout
 * missing either id, or using a non-TextView there, throws when the holder is built. A second
 * unbind throws IllegalStateException.
 */
package vn.beltatra.erp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ChuyenViecDialogAdapter$CongViecViewHolder_ViewBinding implements Unbinder {
  private ChuyenViecDialogAdapter.CongViecViewHolder target;

  @UiThread
  public ChuyenViecDialogAdapter$CongViecViewHolder_ViewBinding(
      ChuyenViecDialogAdapter.CongViecViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local so the stored target can be cleared before the holder's fields.
    ChuyenViecDialogAdapter.CongViecViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMsg = null;
  }
}
