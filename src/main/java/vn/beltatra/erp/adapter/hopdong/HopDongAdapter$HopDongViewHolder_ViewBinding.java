/*
 * Connects the six view fields of a HopDongViewHolder to the views with matching ids inside its
 * row view, and clears them again on unbind. The constructor runs all lookups once, when the
 * holder is created. unbind may run only once per binding: it drops its target reference, so a
 * second call throws IllegalStateException.
 */
package vn.beltatra.erp.adapter.hopdong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class HopDongAdapter$HopDongViewHolder_ViewBinding implements Unbinder {
  private HopDongAdapter.HopDongViewHolder target;

  @UiThread
  public HopDongAdapter$HopDongViewHolder_ViewBinding(HopDongAdapter.HopDongViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view has the wrong type,
    // and the quoted field name appears in the message. btnMenu is kept as a plain View with no
    // type check.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnMenu = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu'");
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.imgDinhKemPhongHop = Utils.findRequiredViewAsType(source, R.id.imgDinhKemPhongHop, "field 'imgDinhKemPhongHop'", ImageView.class);
    target.imgGiaHan = Utils.findRequiredViewAsType(source, R.id.imgGiaHan, "field 'imgGiaHan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HopDongAdapter.HopDongViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTitle = null;
    target.btnMenu = null;
    target.imgComment = null;
    target.imgDinhKemPhongHop = null;
    target.imgGiaHan = null;
  }
}
