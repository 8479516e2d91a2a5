/*
 * Dialog fragment with a host text field and OK and Cancel buttons;
 * ChangeHostDialogFragment_ViewBinding fills its view fields and wires its click handlers. Cancel
 * and onStop both hide the soft keyboard, so the keyboard closes however the dialog goes away.
 */
package vn.beltatra.erp.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import vn.beltatra.erp.R;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.utils.Utils;

public class ChangeHostDialogFragment extends BaseDialogFragment {

    private final String TAG = ChangeHostDialogFragment.class.getSimpleName();

    @BindView(R.id.edtHost)
    EditText tvUrl;

    @BindView(R.id.btnOK)
    Button btnOK;

    @BindView(R.id.btnCancel)
    Button btnCancel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_config_host, container, false);
        // Keyboard handling is attached to the root of the inflated layout, found by its rootView
        // id.
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btnOK)
    void onClickOk() {

    }

    @OnClick(R.id.btnCancel)
    void onClickBtnClose() {
        // getActivity is null once the fragment is detached, so the keyboard is hidden only while
        // an activity is still attached.
        if (null != getActivity()) {
            Utils.hideSoftKeyboard(getActivity());
        }

        this.dismiss();
    }

    @Override
    public void onStop() {
        if (null != getActivity()) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }
}
