/*
 * Wires the six widget fields of a VanbandenAdapter row holder to views looked up by id in the row
 * view, and clears them again in unbind. The constructor must run first. unbind may then be called
 * once: it nulls the stored holder, so a second call throws.
 */
package vn.beltatra.erp.adapter.vanban;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class VanbandenAdapter$VanbandenViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private VanbandenAdapter.VanbandenViewHolder target;

  @UiThread
  public VanbandenAdapter$VanbandenViewHolder_ViewBinding(VanbandenAdapter.VanbandenViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if source has no view with the id, or the view is not of the given
    // class, the library throws, and the message names the field given in the string.
    target.tvngayvanban = Utils.findRequiredViewAsType(source, R.id.tvNgayvanban, "field 'tvngayvanban'", TextView.class);
    target.tvTrichyeu = Utils.findRequiredViewAsType(source, R.id.tvTrichyeu, "field 'tvTrichyeu'", TextView.class);
    target.tvCoquangui = Utils.findRequiredViewAsType(source, R.id.tvCoquangui, "field 'tvCoquangui'", TextView.class);
    // btnMenu is declared as a plain View, so this lookup makes no class check.
    target.btnMenu = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu'");
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.imgDinhKem = Utils.findRequiredViewAsType(source, R.id.imgDinhKem, "field 'imgDinhKem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VanbandenAdapter.VanbandenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.tvngayvanban = null;
    target.tvTrichyeu = null;
    target.tvCoquangui = null;
    target.btnMenu = null;
    target.imgComment = null;
    target.imgDinhKem = null;
  }
}
