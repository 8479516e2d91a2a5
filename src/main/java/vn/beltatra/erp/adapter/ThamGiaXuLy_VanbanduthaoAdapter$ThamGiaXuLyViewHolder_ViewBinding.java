/*
 * Fills the tvName, layoutRow and cbDachon fields of the row holder with views found by id, and
 * clears them again on unbind.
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

public class ThamGiaXuLy_VanbanduthaoAdapter$ThamGiaXuLyViewHolder_ViewBinding implements Unbinder {
  private ThamGiaXuLy_VanbanduthaoAdapter.ThamGiaXuLyViewHolder target;

  @UiThread
  public ThamGiaXuLy_VanbanduthaoAdapter$ThamGiaXuLyViewHolder_ViewBinding(ThamGiaXuLy_VanbanduthaoAdapter.ThamGiaXuLyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the field name in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.layoutRow = Utils.findRequiredView(source, R.id.layoutRow, "field 'layoutRow'");
    target.cbDachon = Utils.findRequiredViewAsType(source, R.id.cbDachon, "field 'cbDachon'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThamGiaXuLy_VanbanduthaoAdapter.ThamGiaXuLyViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.layoutRow = null;
    target.cbDachon = null;
  }
}
