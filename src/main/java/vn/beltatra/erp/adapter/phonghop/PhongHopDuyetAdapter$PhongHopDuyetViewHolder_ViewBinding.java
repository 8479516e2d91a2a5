/*
 * Looks up the six child views of one PhongHopDuyetAdapter row in the given item view and assigns
 * them to the holder's fields for bind() to use. unbind() nulls them again, and a second unbind()
 * on the same binding throws.
 */
package vn.beltatra.erp.adapter.phonghop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class PhongHopDuyetAdapter$PhongHopDuyetViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(). Its null value is the signal that the
   * bindings were already cleared.
   */
  private PhongHopDuyetAdapter.PhongHopDuyetViewHolder target;

  @UiThread
  public PhongHopDuyetAdapter$PhongHopDuyetViewHolder_ViewBinding(
      PhongHopDuyetAdapter.PhongHopDuyetViewHolder target, View source) {
    this.target = target;

    // A required lookup throws with the quoted field name when source lacks the id or the view has
    // a different type, so the row layout must provide all six ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // btnMenu is a plain View field, so no type is checked for it.
    target.btnMenu = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu'");
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.imgDinhKemPhongHop = Utils.findRequiredViewAsType(source, R.id.imgDinhKemPhongHop, "field 'imgDinhKemPhongHop'", ImageView.class);
    target.imgGiaHan = Utils.findRequiredViewAsType(source, R.id.imgGiaHan, "field 'imgGiaHan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhongHopDuyetAdapter.PhongHopDuyetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind() fail at the null check above.
    this.target = null;

    target.tvName = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.imgComment = null;
    target.imgDinhKemPhongHop = null;
    target.imgGiaHan = null;
  }
}
