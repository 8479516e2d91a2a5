/*
 * Looks up the six views of one list row and stores them in the fields of a DangKyXeViewHolder,
 * and can later release them. The constructor finds each view by id under the row root. unbind
 * drops the holder and sets all six fields back to null, and it may run only once.
 */
package vn.beltatra.erp.adapter.xe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class DangKyXeAdapter$DangKyXeViewHolder_ViewBinding implements Unbinder {
  private DangKyXeAdapter.DangKyXeViewHolder target;

  @UiThread
  public DangKyXeAdapter$DangKyXeViewHolder_ViewBinding(DangKyXeAdapter.DangKyXeViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw an exception that names the
    // quoted field.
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
    DangKyXeAdapter.DangKyXeViewHolder target = this.target;
    // The holder reference is dropped right after this check, so a repeated unbind fails here.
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
