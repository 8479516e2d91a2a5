/*
 * Connects the ten view fields of a CongViecGiaHanAdapter row holder to views found by id in the
 * row view, and later disconnects them. The constructor looks up each view in source and stores it
 * on the target holder. unbind clears every one of those fields and forgets the target, so it can
 * run only once per binding.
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

public class CongViecGiaHanAdapter$CongViecViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * spent.
   */
  private CongViecGiaHanAdapter.CongViecViewHolder target;

  @UiThread
  public CongViecGiaHanAdapter$CongViecViewHolder_ViewBinding(CongViecGiaHanAdapter.CongViecViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent from source or the view is
    // not of the named class, and the quoted field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // btnMenu is fetched as a plain View, so no class check applies to it.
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
    CongViecGiaHanAdapter.CongViecViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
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
