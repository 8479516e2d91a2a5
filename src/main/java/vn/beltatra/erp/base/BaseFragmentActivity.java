package vn.beltatra.erp.base;

import vn.beltatra.erp.R;

/**
 * Hàm cơ sở
 * onCreate(): dùng để tạo activity
 * initFragmentNavigator() : Khởi tạo điều hướng fragment
 * initView(): view
 * initValue(): giá trị khởi tạo
 * initAction(): hành động sự kiện
 * Hàm cơ sở
 */

public abstract class BaseFragmentActivity extends BaseActivity {

    public FragmentNavigator fragmentNavigator;

    /**
     * initView() runs while fragmentNavigator is still null. initValue() and initAction() can use
     * it.
     */
    @Override
    protected void init() {
        initView();
        initFragmentNavigator();
        initValue();
        initAction();
    }

    private void initFragmentNavigator() {
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), R.id.viewContainer);
    }

    /**
     * When back is disabled, BaseActivity drops the press, but the fragment hook is skipped as
     * well.
     */
    @Override
    public void onBackPressed() {
        if (backPressEnable)
            if (fragmentNavigator.getActiveFragment() instanceof BaseFragment)
                ((BaseFragment) fragmentNavigator.getActiveFragment()).onFragmentBackPressed();
        super.onBackPressed();
    }
}
