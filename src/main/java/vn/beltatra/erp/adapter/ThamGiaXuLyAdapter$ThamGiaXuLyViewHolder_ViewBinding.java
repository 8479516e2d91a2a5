/*
 * Binds the five views of a ThamGiaXuLyAdapter row from an inflated row by resource id: the name
 * label, the row container and three checkboxes. unbind clears them again. The adapter reads these
 * fields in onBindViewHolder, so ButterKnife.bind in the holder's constructor must have filled
 * them first.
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

public class ThamGiaXuLyAdapter$ThamGiaXuLyViewHolder_ViewBinding implements Unbinder {
  private ThamGiaXuLyAdapter.ThamGiaXuLyViewHolder target;

  @UiThread
  public ThamGiaXuLyAdapter$ThamGiaXuLyViewHolder_ViewBinding(ThamGiaXuLyAdapter.ThamGiaXuLyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the layout has no view with that id; the quoted text names the field
    // in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.layoutRow = Utils.findRequiredView(source, R.id.layoutRow, "field 'layoutRow'");
    target.cbXuLyChinh = Utils.findRequiredViewAsType(source, R.id.cbXuLyChinh, "field 'cbXuLyChinh'", CheckBox.class);
    target.cbDongXuLy = Utils.findRequiredViewAsType(source, R.id.cbDongXuLy, "field 'cbDongXuLy'", CheckBox.class);
    target.cbChoBiet = Utils.findRequiredViewAsType(source, R.id.cbChoBiet, "field 'cbChoBiet'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThamGiaXuLyAdapter.ThamGiaXuLyViewHolder target = this.target;
    // Refuses a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.layoutRow = null;
    target.cbXuLyChinh = null;
    target.cbDongXuLy = null;
    target.cbChoBiet = null;
  }
}
