/*
 * Connects the row holder's view fields to the views inside the inflated row, looking each one up
 * by resource id in the constructor and assigning it to the holder. unbind later sets all six
 * fields back to null, so the constructor and unbind pair up once per binding.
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

public class DangKyXeDuyetAdapter$DangKyXeDuyetViewHolder_ViewBinding implements Unbinder {
  private DangKyXeDuyetAdapter.DangKyXeDuyetViewHolder target;

  @UiThread
  public DangKyXeDuyetAdapter$DangKyXeDuyetViewHolder_ViewBinding(
      DangKyXeDuyetAdapter.DangKyXeDuyetViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent from the row;
    // the typed variant also fails when the view found is not of the given class.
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
    DangKyXeDuyetAdapter.DangKyXeDuyetViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind finds it null and throws rather
    // than silently doing nothing.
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
