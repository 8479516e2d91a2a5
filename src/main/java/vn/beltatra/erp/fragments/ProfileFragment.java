/*
 * Profile screen whose only behavior is its back button. initView finds the button, initAction
 * registers this fragment as its listener, and onClick goes one step back in the fragment
 * navigator.
 */
package vn.beltatra.erp.fragments;

import android.view.View;
import android.widget.ImageButton;

import vn.beltatra.erp.R;
import vn.beltatra.erp.base.BaseFragment;

public class ProfileFragment extends BaseFragment implements View.OnClickListener{

    private ImageButton btnback;
    @Override
    protected void initView() {
        btnback = (ImageButton)rootView.findViewById(R.id.btnBackProfile);
    }

    @Override
    protected void initAction() {
        // Relies on btnback having been assigned in initView.
        btnback.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id==R.id.btnBackProfile){
            navPresenter().fragmentNavigator.goOneBack();
        }
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_profile;
    }
}
