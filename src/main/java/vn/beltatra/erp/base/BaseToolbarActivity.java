package vn.beltatra.erp.base;

/**
 * Base of the screens with an action bar. The app theme (AppCompat DarkActionBar) supplies the
 * support ActionBar, so setTitle, getSupportActionBar() and the options menus work as they are;
 * the layout and the init steps come from BaseActivity.
 */
public abstract class BaseToolbarActivity extends BaseActivity {
}
