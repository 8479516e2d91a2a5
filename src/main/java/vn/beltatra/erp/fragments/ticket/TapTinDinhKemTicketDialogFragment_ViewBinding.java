/*
 * ButterKnife binding that fills the title and list fields of TapTinDinhKemTicketDialogFragment.
 * It sends debounced clicks on btnChonTapTin and btnClose to the fragment's handlers. unbind
 * undoes all of this once and throws if called again.
 */
package vn.beltatra.erp.fragments.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class TapTinDinhKemTicketDialogFragment_ViewBinding implements Unbinder {
  private TapTinDinhKemTicketDialogFragment target;

  /**
   * The two button views are kept so unbind can remove the listeners set on them, since the
   * fragment has no fields for these buttons.
   */
  private View viewBtnChonTapTin;

  private View viewBtnClose;

  @UiThread
  public TapTinDinhKemTicketDialogFragment_ViewBinding(
      final TapTinDinhKemTicketDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names the handler, so a missing btnChonTapTin id produces an error that
    // points to onClickBtnChonTapTin.
    view = Utils.findRequiredView(source, R.id.btnChonTapTin, "method 'onClickBtnChonTapTin'");
    viewBtnChonTapTin = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks until the main thread re-enables
    // it, so a double tap does not open two permission prompts or choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnChonTapTin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TapTinDinhKemTicketDialogFragment target = this.target;
    // A null target means the bindings were already cleared, and the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;

    // Both listeners are removed so neither button keeps the fragment reachable after unbinding.
    viewBtnChonTapTin.setOnClickListener(null);
    viewBtnChonTapTin = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
