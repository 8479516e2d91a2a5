/*
 * Looks up the six child views of one PhongHopAdapter row inside the given item view and stores
 * them in the holder's package-visible fields, so that bind() can use them. unbind() clears those
 * fields again, and it can run only once per binding.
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

public class PhongHopAdapter$PhongHopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. It is null after unbind(), which is how a second unbind() call
   * is detected.
   */
  private PhongHopAdapter.PhongHopViewHolder target;

  @UiThread
  public PhongHopAdapter$PhongHopViewHolder_ViewBinding(PhongHopAdapter.PhongHopViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if source has no view with
    // that id, so the row layout must contain all six ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // btnMenu is declared as a plain View, so this lookup does no type check.
    target.btnMenu = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu'");
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.imgDinhKemPhongHop = Utils.findRequiredViewAsType(source, R.id.imgDinhKemPhongHop, "field 'imgDinhKemPhongHop'", ImageView.class);
    target.imgGiaHan = Utils.findRequiredViewAsType(source, R.id.imgGiaHan, "field 'imgGiaHan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhongHopAdapter.PhongHopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so a repeated call fails at
    // the check above rather than clearing fields twice.
    this.target = null;

    target.tvName = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.imgComment = null;
    target.imgDinhKemPhongHop = null;
    target.imgGiaHan = null;
  }
}
