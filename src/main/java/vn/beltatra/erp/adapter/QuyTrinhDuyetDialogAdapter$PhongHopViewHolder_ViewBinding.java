/*
 * Fills the five TextView fields of a QuyTrinhDuyetDialogAdapter.PhongHopViewHolder from the views
 * in its item layout, looked up by id, and clears them again in unbind. Each lookup goes through
 * Butter Knife's findRequiredViewAsType, which fails with an error naming the field when a view is
 * missing or of another type.
 */
package vn.beltatra.erp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class QuyTrinhDuyetDialogAdapter$PhongHopViewHolder_ViewBinding implements Unbinder {
  private QuyTrinhDuyetDialogAdapter.PhongHopViewHolder target;

  @UiThread
  public QuyTrinhDuyetDialogAdapter$PhongHopViewHolder_ViewBinding(
      QuyTrinhDuyetDialogAdapter.PhongHopViewHolder target, View source) {
    // The target is kept so unbind can clear the same holder's fields later.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTrangThai = Utils.findRequiredViewAsType(source, R.id.tvTrangThai, "field 'tvTrangThai'", TextView.class);
    target.tvNguoiThucHien = Utils.findRequiredViewAsType(source, R.id.tvNguoiThucHien, "field 'tvNguoiThucHien'", TextView.class);
    target.tvNgay = Utils.findRequiredViewAsType(source, R.id.tvNgay, "field 'tvNgay'", TextView.class);
    target.tvYKien = Utils.findRequiredViewAsType(source, R.id.tvYKien, "field 'tvYKien'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuyTrinhDuyetDialogAdapter.PhongHopViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so the binding no longer holds the holder.
    this.target = null;

    target.tvName = null;
    target.tvTrangThai = null;
    target.tvNguoiThucHien = null;
    target.tvNgay = null;
    target.tvYKien = null;
  }
}
