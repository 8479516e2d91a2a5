/*
 * Checks the counters on the task home screen and on the "my tasks" screen after both have loaded.
 * It also checks which list each tile opens, and with which idLoai extra. Each tile's intent is
 * taken with getNextStartedActivity, which consumes it, so the next click is read fresh. The "my
 * tasks" screen is started from the intent the home tile built.
 */
package vn.beltatra.erp.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.HomeCongViec;
import vn.beltatra.erp.activities.HomeCongViecCuaToi;
import vn.beltatra.erp.activities.congviec.CongViecListActivity;
import vn.beltatra.erp.activities.congviec.CongViecListGiaHanActivity;

/** The task home and "my tasks" counters, and each tile opening its list. */
public class TaskDashboardTest extends TaskTestBase {


    @Test
    public void countersAndTiles() {
        signIn("admin");
        HomeCongViec home = start(HomeCongViec.class);
        TextView mine = home.findViewById(R.id.tvCongvieccuatoi_count);
        // Counters arrive asynchronously. The test waits for one to fill, then lets the other
        // requests finish before reading them.
        waitUntil(() -> mine.getText().length() > 0);
        settle();
        assertEquals("7", mine.getText().toString());
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.tvCongviecdenhan_count));
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.tvCongviec_denghigiahan_count));

        click(home.findViewById(R.id.item_CVDenhanhomnay));
        Intent due = shadowOf(home).getNextStartedActivity();
        assertEquals(CongViecListActivity.class.getName(), due.getComponent().getClassName());
        // The due-today tile reuses the general list screen, with type 10.
        assertEquals(10, due.getIntExtra("idLoai", 0));
        click(home.findViewById(R.id.item_CVDeNghiGiaHan));
        assertEquals(CongViecListGiaHanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.item_CVCuaToi));
        Intent sub = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeCongViecCuaToi.class.getName(), sub.getComponent().getClassName());

        HomeCongViecCuaToi my = start(HomeCongViecCuaToi.class, sub);
        TextView done = my.findViewById(R.id.tvCongviecdahoantat_count);
        waitUntil(() -> done.getText().length() > 0);
        // The wait only covers the completed counter, so settle lets the unfinished counter's
        // request finish too.
        settle();
        assertEquals("7", text(my.getWindow().getDecorView(), R.id.tvCongviecchuahoantat_count));
        assertEquals("2", done.getText().toString());
        click(my.findViewById(R.id.tvCongviecdahoantat));
        Intent list = shadowOf(my).getNextStartedActivity();
        assertEquals(CongViecListActivity.class.getName(), list.getComponent().getClassName());
        // The completed tile opens list type 4, the list where completed tasks can be
        // un-completed.
        assertEquals(4, list.getIntExtra("idLoai", 0));
    }
}
