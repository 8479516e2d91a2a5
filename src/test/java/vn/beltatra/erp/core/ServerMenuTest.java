/*
 * Exercises the server-driven menu list on the home screen. Tapping a group row swaps the list's
 * adapter for the group's children and updates the title text and the back arrow. Tapping a leaf
 * either starts a screen carrying four string extras or, when the leaf has no screen, shows a
 * toast. The open and back helpers wait on an adapter change or on a known row, because each level
 * loads asynchronously. checkLeaf checks the target class, the extras MA_DNCT, DOI_TUONG,
 * TEN_PHIEU and THAMSO_DNCT, and the action bar title.
 */
package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.DieuChuyen.DieuChuyenAllActivity;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.PhieuNhapAllWH_Activity;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatAllActivity;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;

/** The server menu: root list, groups drill down with their title, back arrow, leaves route. */
public class ServerMenuTest extends CoreTestBase {

    @Test
    public void groupsDrillDownAndTheBackArrowGoesUp() {
        MainActivity main = startHome();
        // The same RecyclerView is reused across levels, so list stays valid after each open.
        RecyclerView list = menuList(main);
        // the active root items only (one inactive group is left out)
        assertEquals(5, list.getAdapter().getItemCount());
        // At the root there is nothing to go back to, so the arrow is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.btn_backMenu).getVisibility());

        open(main, "Nhân sự");
        assertEquals("Nhân sự", title(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_backMenu).getVisibility());
        // a leaf tapped on the way must not become the level the back arrow returns to
        row(list, "Lịch nghỉ phép").performClick();
        assertEquals(LichNghiPhepActivity.class.getName(), nextStarted().getComponent().getClassName());

        open(main, "Chấm công");
        assertEquals("Chấm công", title(main));
        assertNotNull(row(list, "Bảng chấm công"));

        // The first back must land on Nhân sự, whose rows include Lịch nghỉ phép, and the second
        // must reach the root, whose rows include Xuất kho; an extra level left by the earlier
        // leaf tap would show up here.
        back(main, "Lịch nghỉ phép");
        assertEquals("Nhân sự", title(main));
        back(main, "Xuất kho");
        assertEquals(View.GONE, main.findViewById(R.id.btn_backMenu).getVisibility());
        // At the root the title falls back to the menu string instead of a group name.
        assertEquals(main.getString(R.string.menu), title(main));
    }

    @Test
    public void leavesOpenTheirScreenWithTheFourExtras() {
        MainActivity main = startHome();
        open(main, "Nhập kho");
        // Both receipt leaves open the same screen and differ only in their extras; for example
        // 202002 carries phieunhaptp and NKTP.
        checkLeaf(main, "Phiếu nhập mua hàng", PhieuNhapAllWH_Activity.class, "202001", "phieunhap", "PN1");
        checkLeaf(main, "Phiếu nhập kho thành phẩm", PhieuNhapAllWH_Activity.class, "202002", "phieunhaptp", "NKTP");
        // Each back waits for a root row, so the next open starts from the root level.
        back(main, "Xuất kho");
        open(main, "Xuất kho");
        checkLeaf(main, "Phiếu xuất kho", PhieuXuatAllActivity.class, "203001", "phieuxuat", "PX1");
        checkLeaf(main, "Phiếu xuất kho thành phẩm", PhieuXuatAllActivity.class, "203002", "phieuxuattp", "XKTP");
        back(main, "Điều chuyển");
        open(main, "Điều chuyển");
        checkLeaf(main, "Phiếu điều chuyển kho", DieuChuyenAllActivity.class, "204001", "dieuchuyen", "DC1");
        back(main, "Nhân sự");
        open(main, "Nhân sự");
        row(menuList(main), "Lịch nghỉ phép").performClick();
        assertEquals(LichNghiPhepActivity.class.getName(), nextStarted().getComponent().getClassName());
        back(main, "Báo cáo tồn kho");

        // Báo cáo tồn kho is a root leaf with no screen: nothing starts, and the pending-feature
        // toast shows, including its trailing space.
        row(menuList(main), "Báo cáo tồn kho").performClick();
        assertNull(nextStarted());
        assertEquals("Tính năng đang được cập nhật ", ShadowToast.getTextOfLatestToast());
    }

    private void checkLeaf(MainActivity main, String label, Class<?> screen, String ma, String doituong, String thamso) {
        row(menuList(main), label).performClick();
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(ma, next.getStringExtra("MA_DNCT"));
        assertEquals(doituong, next.getStringExtra("DOI_TUONG"));
        assertEquals(label, next.getStringExtra("TEN_PHIEU"));
        assertEquals(thamso, next.getStringExtra("THAMSO_DNCT"));
        // The action bar title also takes the tapped label.
        assertEquals(label, main.getSupportActionBar().getTitle().toString());
    }

    /** Taps a group and waits for its children. */
    private void open(MainActivity main, String group) {
        RecyclerView.Adapter before = menuList(main).getAdapter();
        row(menuList(main), group).performClick();
        // Comparing against the adapter from before the tap tells a fresh level from the old one
        // still on screen; the child count then waits for its rows.
        waitUntil(() -> menuList(main).getAdapter() != before && menuList(main).getChildCount() > 0);
    }

    /** Taps the back arrow and waits until the level holding the given row is shown. */
    private void back(MainActivity main, String expectedRow) {
        main.findViewById(R.id.btn_backMenu).performClick();
        // A row of the expected level marks arrival, so the wait does not end on the wrong level.
        waitUntil(() -> row(menuList(main), expectedRow) != null);
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.textMenu)).getText().toString();
    }
}
