/*
 * Screen whose only work is creating a NavigationPresenter in initValue and exposing it as a
 * public field; its layout comes from getView, and its view, action and click hooks do nothing.
 */
package vn.beltatra.erp.activities;

import android.view.View;

import vn.beltatra.erp.R;
import vn.beltatra.erp.base.BaseFragmentActivity;
import vn.beltatra.erp.mvp.presenter.NavigationPresenter;

public class SettingActivity extends BaseFragmentActivity implements View.OnClickListener {
    public NavigationPresenter navPresenter;


    @Override
    public void initAction() {

    }

    @Override
    public void initValue() {
        navPresenter = new NavigationPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getView() {
        return R.layout.activity_main_check;
    }

    @Override
    public void onClick(View v) {

    }
}
