/*
 * Binds a participant row holder to its views. The constructor finds each required view by id
 * inside the source view and stores it in the matching holder field; unbind clears those fields
 * again. Unbind must come after construction and may run only once per binding.
 */
package vn.beltatra.erp.adapter.phonghop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class ThamGiaXuLyPhongHopAdapter$ThamGiaXuLyPhongHopViewHolder_ViewBinding implements Unbinder {
  private ThamGiaXuLyPhongHopAdapter.ThamGiaXuLyPhongHopViewHolder target;

  @UiThread
  public ThamGiaXuLyPhongHopAdapter$ThamGiaXuLyPhongHopViewHolder_ViewBinding(ThamGiaXuLyPhongHopAdapter.ThamGiaXuLyPhongHopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class, so
    // the row layout must contain all five views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.layoutRow = Utils.findRequiredView(source, R.id.layoutRow, "field 'layoutRow'");
    target.cbXuLyChinh = Utils.findRequiredViewAsType(source, R.id.cbXuLyChinh, "field 'cbXuLyChinh'", CheckBox.class);
    target.cbDongXuLy = Utils.findRequiredViewAsType(source, R.id.cbDongXuLy, "field 'cbDongXuLy'", CheckBox.class);
    target.cbChoBiet = Utils.findRequiredViewAsType(source, R.id.cbChoBiet, "field 'cbChoBiet'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThamGiaXuLyPhongHopAdapter.ThamGiaXuLyPhongHopViewHolder target = this.target;
    // Clearing target below means a second unbind call fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.layoutRow = null;
    target.cbXuLyChinh = null;
    target.cbDongXuLy = null;
    target.cbChoBiet = null;
  }
}
