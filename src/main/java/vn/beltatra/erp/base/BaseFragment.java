/*
 * Base fragment that uses the hosting activity as context, taken in onCreate, where the keyboard
 * is also hidden. onCreateView inflates the layout id from setView, creates Preferences and runs
 * initView, initValue and initAction before it returns the root view, so those hooks can use
 * context, rootView and preferences. The navigation helpers reach the host's presenter and
 * navigator through casts, so they need a host of the matching activity type.
 */
package vn.beltatra.erp.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import vn.beltatra.erp.activities.MainActivity_check;
import vn.beltatra.erp.activities.SettingActivity;
import vn.beltatra.erp.helper.SystemHelper;
import vn.beltatra.erp.mvp.presenter.NavigationPresenter;
import vn.beltatra.erp.prefs.Preferences;

public abstract class BaseFragment extends Fragment {

    protected Context context;
    protected View rootView;
    protected Preferences preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        SystemHelper.hideKeyboard(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(setView(), container, false);
        // Returning true consumes every touch on the root, so taps do not pass through to the
        // fragments stacked beneath when screens are added rather than replaced.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });

        preferences = new Preferences(context);


        initView();
        initValue();
        initAction();

        return rootView;
    }

    /* Hàm cơ sở
     * onCreate(): dùng để tạo activity
     * initView(): view
     * initValue(): giá trị khởi tạo
     * initAction(): hành động sự kiện
     * Hàm cơ sở
     */

    protected abstract int setView();
    protected abstract void initView();
    protected abstract void initValue();
    protected abstract void initAction();

    /**
     * This requires the host to be a SettingActivity that exposes navPresenter; both fragment
     * lookups below go through its navigator.
     */
    protected NavigationPresenter navPresenter(){
        return ((SettingActivity)context).navPresenter;
    }

    protected Fragment getActiveFragment(){
        return navPresenter().fragmentNavigator.getActiveFragment();
    }

    protected Fragment getPreviousFragment(){
        return navPresenter().fragmentNavigator.getPreviousFragment();
    }

    protected void setBackPressEnable(boolean enable) {
        ((BaseActivity)getActivity()).setBackPressEnable(enable);
    }

    protected void exitApp(){
        ((MainActivity_check)context).exitApp();
    }

    /**
     * Does nothing by default; BaseFragmentActivity calls this on the active fragment before it
     * does the normal back handling.
     */
    public void onFragmentBackPressed() {

    }
}
