/*
 * Looks up the seven views of one list row and stores them in the fields of a
 * VanbanduthaoViewHolder, and can later release them. The constructor fills the fields from views
 * found under the row's root view. unbind drops the holder reference and sets every field back to
 * null, and it may run only once.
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

public class VanbanduthaoAdapter$VanbanduthaoViewHolder_ViewBinding implements Unbinder {
  private VanbanduthaoAdapter.VanbanduthaoViewHolder target;

  @UiThread
  public VanbanduthaoAdapter$VanbanduthaoViewHolder_ViewBinding(VanbanduthaoAdapter.VanbanduthaoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or the view is of another type, so the layout must keep all seven ids.
    target.tvngayvanban = Utils.findRequiredViewAsType(source, R.id.tvNgayvanban, "field 'tvngayvanban'", TextView.class);
    target.tvTrichyeu = Utils.findRequiredViewAsType(source, R.id.tvTrichyeu, "field 'tvTrichyeu'", TextView.class);
    target.tvNoidung = Utils.findRequiredViewAsType(source, R.id.tvNoidung, "field 'tvNoidung'", TextView.class);
    target.btnMenu = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu'");
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.imgDinhKem = Utils.findRequiredViewAsType(source, R.id.imgDinhKem, "field 'imgDinhKem'", ImageView.class);
    target.imgQuytrinh = Utils.findRequiredViewAsType(source, R.id.imgQuytrinh, "field 'imgQuytrinh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VanbanduthaoAdapter.VanbanduthaoViewHolder target = this.target;
    // The holder reference is cleared right after this check, so a second unbind call fails here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvngayvanban = null;
    target.tvTrichyeu = null;
    target.tvNoidung = null;
    target.btnMenu = null;
    target.imgComment = null;
    target.imgDinhKem = null;
    target.imgQuytrinh = null;
  }
}
