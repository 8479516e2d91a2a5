/*
 * Screen that creates a NavigationPresenter and asks for the runtime permissions in
 * permissionsRequired, showing the explanation string; a refusal calls exitApp.
 */
package vn.beltatra.erp.activities;

import vn.beltatra.erp.R;
import vn.beltatra.erp.base.BasePermissionActivity;
import vn.beltatra.erp.mvp.presenter.NavigationPresenter;

public class MainActivity_check extends BasePermissionActivity {
    public NavigationPresenter navPresenter;

    @Override
    public void initValue() {
        navPresenter = new NavigationPresenter(this);
    }

    @Override
    public void initAction() {
        requestRuntimePermissions(permissionsRequired, context.getString(R.string.explannation_permissions), new OnPermissionsListener() {
            @Override
            public void onPermissionDenied() {
                exitApp();
            }

            @Override
            public void onPermissionGranted() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public int getView() {
        return R.layout.activity_main_check;
    }

    @Override
    public void initView() {

    }
}
