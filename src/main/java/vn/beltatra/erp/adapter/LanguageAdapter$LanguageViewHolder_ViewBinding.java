/*
 * Binds the tvName text view and the icAnh image of a LanguageAdapter row to its holder's fields,
 * and clears both on unbind.
 */
package vn.beltatra.erp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class LanguageAdapter$LanguageViewHolder_ViewBinding implements Unbinder {
  private LanguageAdapter.LanguageViewHolder target;

  @UiThread
  public LanguageAdapter$LanguageViewHolder_ViewBinding(LanguageAdapter.LanguageViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The image field is filled from id icAnh, not from an id matching the field's name.
    target.image = Utils.findRequiredViewAsType(source, R.id.icAnh, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageAdapter.LanguageViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.image = null;
  }
}
