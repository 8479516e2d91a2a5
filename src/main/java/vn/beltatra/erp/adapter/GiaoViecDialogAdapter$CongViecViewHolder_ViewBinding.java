/*
 * Looks up the tvName and tvMsg text views of a GiaoViecDialogAdapter row by id and stores them on
 * its holder. unbind clears them again.
 */
package vn.beltatra.erp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class GiaoViecDialogAdapter$CongViecViewHolder_ViewBinding implements Unbinder {
  private GiaoViecDialogAdapter.CongViecViewHolder target;

  @UiThread
  public GiaoViecDialogAdapter$CongViecViewHolder_ViewBinding(GiaoViecDialogAdapter.CongViecViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or its view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiaoViecDialogAdapter.CongViecViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMsg = null;
  }
}
