/*
 * Keeps the tab fragments and their titles in two parallel lists, filled by addFragment in tab
 * order; the pager reads count, pages and titles from them, and instantiateItem writes back
 * whichever fragment the pager really attaches.
 */
package vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of the leave registration screen. getItem returns the fragments the pager actually shows, so
 * the activity can reach them by tab index.
 */
public class DangKiNghiPhepAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public DangKiNghiPhepAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends to both lists together, so the same index gives a tab's fragment and its title.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base call can hand back a fragment the FragmentManager already holds instead of the
        // one from getItem; storing it keeps getItem pointing at the live fragment.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
