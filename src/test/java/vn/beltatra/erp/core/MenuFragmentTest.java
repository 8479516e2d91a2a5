/*
 * Checks MainActivity's navigation drawer. Its menu holds four root groups keyed by numeric ids,
 * and choosing group 202 fills a child list with two entries. The entry with code 202001 starts
 * PhieuNhapAllActivity. The header back arrow then removes the child list, hides itself and leaves
 * the server menu at its root level.
 */
package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapAllActivity;

/** The drawer lists the root groups; one opens GetMenuFragment, whose 202001 opens the accounting list; the back arrow closes it. */
public class MenuFragmentTest extends CoreTestBase {

    @Test
    public void drawerGroupShowsItsChildrenAndCode202001OpensTheAccountingList() {
        MainActivity main = startHome();
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(4, nav.getMenu().size());
        assertEquals("Nhập kho", nav.getMenu().findItem(202).getTitle().toString());

        // performIdentifierAction runs the same handler as tapping the item, without opening the
        // drawer.
        nav.getMenu().performIdentifierAction(202, 0);
        waitUntil(() -> {
            RecyclerView children = main.findViewById(R.id.child_menu_list);
            // The child list appears and fills asynchronously, so the wait also covers the view
            // not existing yet.
            return children != null && children.getChildCount() == 2;
        });
        RecyclerView children = main.findViewById(R.id.child_menu_list);
        assertNotNull(row(children, "Phiếu nhập kho thành phẩm"));
        row(children, "Phiếu nhập mua hàng").findViewById(R.id.cv_menuItem).performClick();
        assertEquals(PhieuNhapAllActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the header's back arrow closes the drawer's list and leaves the server menu at the root
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_backMenu).getVisibility());
        main.findViewById(R.id.btn_backMenu).performClick();
        // The child list view is removed rather than hidden, which is why the wait looks for null.
        waitUntil(() -> main.findViewById(R.id.child_menu_list) == null);
        assertEquals(View.GONE, main.findViewById(R.id.btn_backMenu).getVisibility());
        assertNotNull(row(menuList(main), "Nhập kho"));
    }
}
