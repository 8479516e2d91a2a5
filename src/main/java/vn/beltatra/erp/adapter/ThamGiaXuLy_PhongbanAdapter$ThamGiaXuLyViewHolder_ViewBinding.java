/*
 * Fills the five view fields of the row holder with views found by id in the row, and clears them
 * again on unbind. The constructor sets every field at once and unbind nulls the same five, so a
 * holder can be unbound only once.
 */
package vn.beltatra.erp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ThamGiaXuLy_PhongbanAdapter$ThamGiaXuLyViewHolder_ViewBinding implements Unbinder {
  private ThamGiaXuLy_PhongbanAdapter.ThamGiaXuLyViewHolder target;

  @UiThread
  public ThamGiaXuLy_PhongbanAdapter$ThamGiaXuLyViewHolder_ViewBinding(ThamGiaXuLy_PhongbanAdapter.ThamGiaXuLyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // quoted field name goes into the error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.layoutRow = Utils.findRequiredView(source, R.id.layoutRow, "field 'layoutRow'");
    target.cbXuLyChinh = Utils.findRequiredViewAsType(source, R.id.cbXuLyChinh, "field 'cbXuLyChinh'", CheckBox.class);
    target.cbDongXuLy = Utils.findRequiredViewAsType(source, R.id.cbDongXuLy, "field 'cbDongXuLy'", CheckBox.class);
    target.cbChoBiet = Utils.findRequiredViewAsType(source, R.id.cbChoBiet, "field 'cbChoBiet'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThamGiaXuLy_PhongbanAdapter.ThamGiaXuLyViewHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.layoutRow = null;
    target.cbXuLyChinh = null;
    target.cbDongXuLy = null;
    target.cbChoBiet = null;
  }
}
