package vn.beltatra.erp.core;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import vn.beltatra.erp.ErpTestBase;
import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;

/** The home screen after login, on a tall screen so the whole menu list is laid out. */
@Config(qualifiers = "w411dp-h1000dp")
public abstract class CoreTestBase extends ErpTestBase {

    /** Signs in as admin and opens the home screen once its root menu has arrived. */
    protected MainActivity startHome() {
        signIn("admin");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> menuList(main).getAdapter() != null && menuList(main).getChildCount() > 0);
        return main;
    }

    protected static RecyclerView menuList(MainActivity main) {
        return main.findViewById(R.id.recyclerView_menu);
    }

    /** The row of the list whose text is label, or null. */
    protected static View row(RecyclerView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (label.equals(((android.widget.TextView) v.findViewById(textId(v))).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    private static int textId(View row) {
        return row.findViewById(R.id.menu_item_name) != null ? R.id.menu_item_name : R.id.tv_menuItem;
    }
}
