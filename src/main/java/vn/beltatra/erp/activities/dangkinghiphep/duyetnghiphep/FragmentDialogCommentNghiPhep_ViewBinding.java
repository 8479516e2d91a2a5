/*
 * Wires the comment dialog's views into FragmentDialogCommentNghiPhep. The constructor looks up
 * the title text, the list and the comment input by id and stores them in the target's fields. It
 * then routes taps on the submit and close buttons to the target's onClickSubmit and
 * onClickBtnClose. The two button views are kept here so that unbind can detach their listeners,
 * and unbind clears every reference and can succeed only once per binding.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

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

public class FragmentDialogCommentNghiPhep_ViewBinding implements Unbinder {
    private FragmentDialogCommentNghiPhep target;

    private View btnSubmitView;
    private View btnCloseView;

    @UiThread
    public FragmentDialogCommentNghiPhep_ViewBinding(final FragmentDialogCommentNghiPhep target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with this id or the view is of another type;
        // the quoted text names the field in that error.
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickSubmit'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickBtnClose'");
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtnClose();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FragmentDialogCommentNghiPhep target = this.target;
        // A second unbind call fails here, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.recyclerView = null;
        target.txtComment = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
