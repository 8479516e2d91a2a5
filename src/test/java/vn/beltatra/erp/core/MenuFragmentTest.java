package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapAllActivity;

/** Job 4: the drawer lists the root groups; one opens GetMenuFragment, whose 202001 opens the accounting list. */
public class MenuFragmentTest extends CoreTestBase {

    @Test
    public void drawerGroupShowsItsChildrenAndCode202001OpensTheAccountingList() {
        MainActivity main = startHome();
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(4, nav.getMenu().size());
        assertEquals("Nhập kho", nav.getMenu().findItem(202).getTitle().toString());

        nav.getMenu().performIdentifierAction(202, 0);
        waitUntil(() -> {
            RecyclerView children = main.findViewById(R.id.child_menu_list);
            return children != null && children.getChildCount() == 2;
        });
        RecyclerView children = main.findViewById(R.id.child_menu_list);
        assertNotNull(row(children, "Phiếu nhập kho thành phẩm"));
        row(children, "Phiếu nhập mua hàng").findViewById(R.id.cv_menuItem).performClick();
        assertEquals(PhieuNhapAllActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
