/*
 * Binds the HomeVanban screen to its activity. One TextView is written into the activity's
 * tvVanbanduthao_text field, and five clickable views get debounced listeners that forward to the
 * activity's click methods. Each clickable view is also kept here so that unbind can clear its
 * listener. unbind is valid only once, and it also nulls the activity field.
 */
package vn.beltatra.erp.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class HomeVanban_ViewBinding implements Unbinder {
  private HomeVanban target;

  private View viewVanbandenchuaxuly;

  private View viewVanbandenchuaphanphoi;

  private View viewVanbandendahoantat;

  private View viewVanbandimoi;

  private View viewVanbanduthao;

  @UiThread
  public HomeVanban_ViewBinding(HomeVanban target) {
    // The search starts at the decor view, which covers everything set as the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeVanban_ViewBinding(final HomeVanban target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing or the view is not a TextView, and the quoted field name
    // appears in the error message.
    target.tvVanbanduthao_text = Utils.findRequiredViewAsType(source, R.id.tvVanbanduthao_text, "field 'tvVanbanduthao_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVanbandenchuaxuly, "method 'clickItemVanbandenchuaxuly'");
    viewVanbandenchuaxuly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemVanbandenchuaxuly();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVanbandenchuaphanphoi, "method 'clickItemVanbandenchuaphanphoi'");
    viewVanbandenchuaphanphoi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemVanbandenchuaphanphoi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVanbandendahoantat, "method 'clickItemVanbandendahoantat'");
    viewVanbandendahoantat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemVanbandendahoantat();
      }
    });
    // The tvVanbandimoi view is wired to clickItemVanbannoibo. Renaming either one must keep this
    // pairing and the matching viewVanbandimoi field in unbind.
    view = Utils.findRequiredView(source, R.id.tvVanbandimoi, "method 'clickItemVanbannoibo'");
    viewVanbandimoi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemVanbannoibo();
      }
    });
    // All five click bindings share the one local view variable, so each view is copied into its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tvVanbanduthao, "method 'clickItemVanbanduthao'");
    viewVanbanduthao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItemVanbanduthao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVanban target = this.target;
    // A second unbind finds target null and throws here, because the fields below are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVanbanduthao_text = null;

    viewVanbandenchuaxuly.setOnClickListener(null);
    viewVanbandenchuaxuly = null;
    viewVanbandenchuaphanphoi.setOnClickListener(null);
    viewVanbandenchuaphanphoi = null;
    viewVanbandendahoantat.setOnClickListener(null);
    viewVanbandendahoantat = null;
    viewVanbandimoi.setOnClickListener(null);
    viewVanbandimoi = null;
    viewVanbanduthao.setOnClickListener(null);
    viewVanbanduthao = null;
  }
}
