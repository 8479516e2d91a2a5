/*
 * Connects the participant row holder's name label, row container and three check boxes to views
 * found by id in the row; unbind nulls the same five fields again.
 */
package vn.beltatra.erp.adapter.xe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ThamGiaXuLyXeAdapter$ThamGiaXuLyXeViewHolder_ViewBinding implements Unbinder {
  private ThamGiaXuLyXeAdapter.ThamGiaXuLyXeViewHolder target;

  @UiThread
  public ThamGiaXuLyXeAdapter$ThamGiaXuLyXeViewHolder_ViewBinding(
      ThamGiaXuLyXeAdapter.ThamGiaXuLyXeViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class for the typed lookups, makes the lookup throw
    // with the quoted field name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.layoutRow = Utils.findRequiredView(source, R.id.layoutRow, "field 'layoutRow'");
    target.cbXuLyChinh = Utils.findRequiredViewAsType(source, R.id.cbXuLyChinh, "field 'cbXuLyChinh'", CheckBox.class);
    target.cbDongXuLy = Utils.findRequiredViewAsType(source, R.id.cbDongXuLy, "field 'cbDongXuLy'", CheckBox.class);
    target.cbChoBiet = Utils.findRequiredViewAsType(source, R.id.cbChoBiet, "field 'cbChoBiet'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThamGiaXuLyXeAdapter.ThamGiaXuLyXeViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.layoutRow = null;
    target.cbXuLyChinh = null;
    target.cbDongXuLy = null;
    target.cbChoBiet = null;
  }
}
