/*
 * Connects the activity's annotated views and click handler to a root view: the one-argument
 * constructor uses the window's decor view, each field is looked up by id with a required-type
 * check, and the file button calls onClickBtnSelectFile through a debouncing listener. unbind
 * clears everything and may run only once.
 */
package vn.beltatra.erp.activities.vanban;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class Vanbanduthao_DuyetActivity_ViewBinding implements Unbinder {
  private Vanbanduthao_DuyetActivity target;

  private View btnSelectFile;

  @UiThread
  public Vanbanduthao_DuyetActivity_ViewBinding(Vanbanduthao_DuyetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vanbanduthao_DuyetActivity_ViewBinding(final Vanbanduthao_DuyetActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the view is missing or of another type; the description string names the field
    // in that error.
    target.edtYkien = Utils.findRequiredViewAsType(source, R.id.edtYkien, "field 'edtYkien'", EditText.class);
    target.recyclerViewTapTinDinhKem = Utils.findRequiredViewAsType(source, R.id.recyclerViewTapTinDinhKem, "field 'recyclerViewTapTinDinhKem'", RecyclerView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSelectFile, "method 'onClickBtnSelectFile'");
    // Kept so unbind can detach the click listener later.
    btnSelectFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtnSelectFile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Vanbanduthao_DuyetActivity target = this.target;
    // Nulling target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtYkien = null;
    target.recyclerViewTapTinDinhKem = null;
    target.pager = null;
    target.tabLayout = null;

    // Removing the listener stops clicks from reaching an activity whose bindings are cleared.
    btnSelectFile.setOnClickListener(null);
    btnSelectFile = null;
  }
}
