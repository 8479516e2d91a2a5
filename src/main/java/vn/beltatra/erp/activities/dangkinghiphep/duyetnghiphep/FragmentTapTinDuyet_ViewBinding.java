/*
 * Connects FragmentTapTinDuyet's fields and click handlers to its layout. The title, the list and
 * the choose-file button are looked up by id and stored on the fragment. Taps on the choose-file
 * and close buttons call onClickBtnChonTapTin and onClickBtnClose. The clickable views are kept so
 * that unbind can remove their listeners, and unbind clears every reference and fails if called
 * twice.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.beltatra.erp.R;

public class FragmentTapTinDuyet_ViewBinding implements Unbinder {
    private FragmentTapTinDuyet target;

    private View btnChonTapTinView;
    private View btnCloseView;

    @UiThread
    public FragmentTapTinDuyet_ViewBinding(final FragmentTapTinDuyet target, View source) {
        this.target = target;

        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view;
        // The choose-file button is both a field and a click target. It is fetched once as a plain
        // View for the listener and then cast to Button for the field, and the cast throws if the
        // view is of another type.
        view = Utils.findRequiredView(source, R.id.btnChonTapTin, "field 'btnChonTapTin' and method 'onClickBtnChonTapTin'");
        target.btnChonTapTin = Utils.castView(view, R.id.btnChonTapTin, "field 'btnChonTapTin'", Button.class);
        btnChonTapTinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtnChonTapTin();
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
        FragmentTapTinDuyet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.recyclerView = null;
        target.btnChonTapTin = null;

        btnChonTapTinView.setOnClickListener(null);
        btnChonTapTinView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
