/*
 * Connects the attachment dialog fragment to its layout. The constructor finds the title text and
 * the list in the source view, then sends taps on the two buttons to the fragment's handlers.
 * unbind() clears those fields and listeners, and may run only once per binding.
 */
package vn.beltatra.erp.fragments.xe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class TapTinDinhKemDangKyXeDialogFragment_ViewBinding implements Unbinder {
  private TapTinDinhKemDangKyXeDialogFragment target;

  private View btnChonTapTin;

  private View btnClose;

  @UiThread
  public TapTinDinhKemDangKyXeDialogFragment_ViewBinding(
      final TapTinDinhKemDangKyXeDialogFragment target, View source) {
    this.target = target;

    View view;
    // A view that is missing, or has the wrong type, throws here; the quoted text names the field
    // in the error message.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnChonTapTin, "method 'onClickBtnChonTapTin'");
    btnChonTapTin = view;
    // The debouncing listener ignores a tap that arrives before an earlier tap's re-arm has run on
    // the main looper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnChonTapTin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    btnClose = view;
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
    TapTinDinhKemDangKyXeDialogFragment target = this.target;
    // A second unbind() throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.recyclerView = null;

    // Each anonymous listener holds the fragment, so it is detached before the view reference is
    // dropped.
    btnChonTapTin.setOnClickListener(null);
    btnChonTapTin = null;
    btnClose.setOnClickListener(null);
    btnClose = null;
  }
}
