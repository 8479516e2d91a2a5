/*
 * Connects a CongViecViewHolder's view fields to the views of one inflated row, and later releases
 * them. The constructor looks up each view by id under the given root and stores it in the holder.
 * unbind clears those same fields so the holder no longer keeps the row's views. The two must be
 * called in that order, and unbind only once.
 */
package vn.beltatra.erp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import vn.beltatra.erp.R;

public class CongViecAdapter$CongViecViewHolder_ViewBinding implements Unbinder {
  private CongViecAdapter.CongViecViewHolder target;

  @UiThread
  public CongViecAdapter$CongViecViewHolder_ViewBinding(CongViecAdapter.CongViecViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view has another type, and the quoted
    // field name goes into that error message. btnMenu is looked up without a type check because
    // its field is a plain View.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.btnMenu = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu'");
    target.ratingOverall = Utils.findRequiredViewAsType(source, R.id.ratingOverall, "field 'ratingOverall'", MaterialRatingBar.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.imgComment, "field 'imgComment'", ImageView.class);
    target.imgDinhKem = Utils.findRequiredViewAsType(source, R.id.imgDinhKem, "field 'imgDinhKem'", ImageView.class);
    target.imgChuyenViec = Utils.findRequiredViewAsType(source, R.id.imgChuyenViec, "field 'imgChuyenViec'", ImageView.class);
    target.imgGiaoViec = Utils.findRequiredViewAsType(source, R.id.imgGiaoViec, "field 'imgGiaoViec'", ImageView.class);
    target.imgGiaHan = Utils.findRequiredViewAsType(source, R.id.imgGiaHan, "field 'imgGiaHan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CongViecAdapter.CongViecViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.btnMenu = null;
    target.ratingOverall = null;
    target.imgComment = null;
    target.imgDinhKem = null;
    target.imgChuyenViec = null;
    target.imgGiaoViec = null;
    target.imgGiaHan = null;
  }
}
