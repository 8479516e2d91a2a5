/*
 * Connects a ticket row holder to its views. The constructor finds the two text views, the menu
 * button and the three status icons by id in the source view and stores them in the holder, and
 * unbind sets those fields back to null. Unbind must follow construction and may be called only
 * once.
 */
package vn.beltatra.erp.adapter.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class TicketAdapter$TicketViewHolder_ViewBinding implements Unbinder {
  private TicketAdapter.TicketViewHolder target;

  @UiThread
  public TicketAdapter$TicketViewHolder_ViewBinding(TicketAdapter.TicketViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, naming the field in the
    // message.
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
    TicketAdapter.TicketViewHolder target = this.target;
    // Clearing target first means any later unbind call fails here.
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
