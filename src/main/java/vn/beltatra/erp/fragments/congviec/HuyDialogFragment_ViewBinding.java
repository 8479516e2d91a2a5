/*
 * Connects HuyDialogFragment's bound fields and click handlers to views inside a given root view.
 * The constructor looks up each view, stores it in the fragment, and for each of the five
 * clickable views keeps a reference in its own field and sets a listener that calls the matching
 * fragment method; both tab headers lead to onClickTabTitle with the clicked view. unbind clears
 * the fragment's view fields, detaches every listener and drops the stored views, and may run only
 * once.
 */
package vn.beltatra.erp.fragments.congviec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class HuyDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as the sign that bindings are already cleared.
   */
  private HuyDialogFragment target;

  /**
   * Each of these five fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view7f0900a4;

  private View view7f0900b8;

  private View view7f090093;

  private View view7f090177;

  private View view7f090179;

  @UiThread
  public HuyDialogFragment_ViewBinding(final HuyDialogFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from source or the view has the wrong type,
    // so the layout must contain every bound id.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.viewTabKetQua = Utils.findRequiredView(source, R.id.viewTabKetQua, "field 'viewTabKetQua'");
    target.viewTabTapTinDinhKem = Utils.findRequiredView(source, R.id.viewTabTapTinDinhKem, "field 'viewTabTapTinDinhKem'");
    target.tvKetQua = Utils.findRequiredViewAsType(source, R.id.tvKetQua, "field 'tvKetQua'", TextView.class);
    target.tvTapTinDinhKem = Utils.findRequiredViewAsType(source, R.id.tvTapTinDinhKem, "field 'tvTapTinDinhKem'", TextView.class);
    target.layoutKetQua = Utils.findRequiredView(source, R.id.layoutKetQua, "field 'layoutKetQua'");
    target.layoutTapTinDinhKem = Utils.findRequiredView(source, R.id.layoutTapTinDinhKem, "field 'layoutTapTinDinhKem'");
    target.edtTieuDe = Utils.findRequiredViewAsType(source, R.id.edtTieuDe, "field 'edtTieuDe'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnChonTapTin, "method 'onClickBtnChonTapTin'");
    view7f0900a4 = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnChonTapTin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickOk'");
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
    // Both tabs pass the clicked view p0 so that onClickTabTitle can read its tag.
    view = Utils.findRequiredView(source, R.id.tabKetQua, "method 'onClickTabTitle'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTapTinDinhKem, "method 'onClickTabTitle'");
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabTitle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HuyDialogFragment target = this.target;
    // A second call throws here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets it drop its references to the old view tree.
    target.tvDialogTitle = null;
    target.viewTabKetQua = null;
    target.viewTabTapTinDinhKem = null;
    target.tvKetQua = null;
    target.tvTapTinDinhKem = null;
    target.layoutKetQua = null;
    target.layoutTapTinDinhKem = null;
    target.edtTieuDe = null;
    target.recyclerView = null;

    // Removing each listener stops clicks from reaching the fragment after unbind.
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
  }
}
