/*
 * Drives fragment switching for the settings screen through the FragmentNavigator owned by the
 * host activity. Construction borrows that navigator, installs an empty stack-change listener and
 * sets a new SettingFragment as root. After that, the switch and replace methods forward to the
 * navigator, and switchFragment can first attach one String or Integer argument.
 */
package vn.beltatra.erp.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import vn.beltatra.erp.activities.SettingActivity;
import vn.beltatra.erp.base.FragmentNavigator;
import vn.beltatra.erp.fragments.SettingFragment;

public class NavigationPresenter
{
    static private final String TAG = "NavigationPresenter";
    private Context context;
    public FragmentNavigator fragmentNavigator;

    public NavigationPresenter(Context context)
    {
        this.context = context;
        initFragments();
    }

    private void initFragments()
    {
        // The context must be a SettingActivity; any other Context makes this cast throw
        // ClassCastException during construction.
        fragmentNavigator = ((SettingActivity) context).fragmentNavigator;
        fragmentNavigator.setOnStackChanged(new FragmentNavigator.onStackChanged() {
            @Override
            public void onChanged(Fragment activeFragment)
            {
            }
        });
        fragmentNavigator.setRootFragment(new SettingFragment());
    }

    public void switchFragment(Fragment fragment)
    {
        switchFragment(null, null, fragment);
    }

    public void switchFragment(String argKey, Object argValue, Fragment fragment)
    {
        Bundle bundle;
        // Arguments are set only when both key and value are non-null. Any other value type still
        // gets an empty Bundle: ("id", 5) puts int 5, while ("id", 5L) sets an empty bundle.
        if(argKey != null && argValue != null)
        {
            bundle = new Bundle();
            if(argValue instanceof String)
            {
                bundle.putString(argKey, (String) argValue);
            }
            else
            if(argValue instanceof Integer)
            {
                bundle.putInt(argKey, (Integer) argValue);
            }
            fragment.setArguments(bundle);
        }
        fragmentNavigator.goTo(fragment);
    }

    public void replaceActiveFragment(Fragment fragment)
    {
        fragmentNavigator.replaceActiveFragment(fragment);
    }

}
