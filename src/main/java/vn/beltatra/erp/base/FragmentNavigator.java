/*
 * Drives fragment navigation inside one container. setRootFragment replaces the container and
 * remembers the root's tag, while goTo adds fragments on top and pushes back-stack entries named
 * with that same tag. The active fragment is the top entry's name, or the root tag when the stack
 * is empty, and a registered listener receives it on every back-stack change. Tags are class
 * simple names, so two instances of one class share a tag.
 */
package vn.beltatra.erp.base;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class FragmentNavigator {

    @NonNull
    protected final FragmentManager mFragmentManager;
    @IdRes
    protected final int mDefaultContainer;
    private String mRootFragmentTag;
    private onStackChanged onStackChanged;

    public FragmentNavigator(@NonNull FragmentManager fragmentManager, @IdRes int containerId) {
        mFragmentManager = fragmentManager;
        mDefaultContainer = containerId;
        mFragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (onStackChanged != null) {
                    onStackChanged.onChanged(getActiveFragment());
                }
            }
        });
    }

    public void setOnStackChanged(FragmentNavigator.onStackChanged listener) {
        onStackChanged = listener;
    }

    public Fragment getActiveFragment() {
        // With entries A then B on the stack the tag is "B"; with no entries it is the root tag,
        // which stays null until setRootFragment has run.
        String tag = mFragmentManager.getBackStackEntryCount() == 0 ? mRootFragmentTag : mFragmentManager.getBackStackEntryAt(mFragmentManager.getBackStackEntryCount() - 1).getName();
        return mFragmentManager.findFragmentByTag(tag);
    }

    public void goTo(Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.addToBackStack(getTag(fragment));
        transaction.add(mDefaultContainer, fragment, getTag(fragment));
        transaction.commit();
        // Running the pending transactions at once makes the new entry visible to
        // getActiveFragment as soon as goTo returns.
        mFragmentManager.executePendingTransactions();
    }

    protected String getTag(Fragment fm) {
        return fm.getClass().getSimpleName();
    }

    public void setRootFragment(Fragment fragment) {
        // Pops every pushed screen first, so nothing on the back stack sits above the new root.
        if (getSize() > 0) {
            clearHistory();
        }
        mRootFragmentTag = getTag(fragment);
        replaceFragment(fragment);
    }

    private void replaceFragment(Fragment fragment) {
        mFragmentManager.beginTransaction().replace(mDefaultContainer, fragment, getTag(fragment)).commit();
        mFragmentManager.executePendingTransactions();
    }

    public void goOneBack() {

        mFragmentManager.popBackStackImmediate();
    }

    public Fragment getPreviousFragment() {
        // Indexes the manager's fragment list with the back-stack count minus one; for example,
        // one pushed screen gives index 0.
        return mFragmentManager.getFragments().get(mFragmentManager.getBackStackEntryCount() - 1);
    }

    public List<Fragment> getAllFragments() {
        return mFragmentManager.getFragments();
    }

    public int getSize() {

        return mFragmentManager.getBackStackEntryCount();
    }

    public void goToRoot() {
        while (getSize() >= 1) {
            goOneBack();
        }
    }

    public void clearHistory() {
        // Each immediate pop returns true while it removed an entry, so the loop ends once the
        // stack is empty.
        while (mFragmentManager.popBackStackImmediate()) {
        }
    }

    public void replaceActiveFragment(Fragment fragment) {
        goOneBack();
        goTo(fragment);
    }

    public interface onStackChanged {
        void onChanged(Fragment fragment);
    }
}
