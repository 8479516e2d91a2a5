/*
 * Shows nothing of its own: initView immediately asks the navigation presenter to switch to
 * SettingFragment, and its other hooks and its click handler do nothing.
 */
package vn.beltatra.erp.fragments;

import android.view.View;

import vn.beltatra.erp.R;
import vn.beltatra.erp.base.BaseFragment;

public class MainViewFragment extends BaseFragment implements View.OnClickListener {

    @Override
    protected void initView() {
        navPresenter().switchFragment(new SettingFragment());
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initAction() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_main_view;
    }
}
