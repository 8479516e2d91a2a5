/*
 * Checks how the task screens react when the server refuses a request, and that the done list,
 * after one of its rows is deleted, sends no rating while it redraws. Each test signs in as the
 * same user and drives the screen with the shared helpers. It then checks both the message shown
 * and the server's store, so the screen and the data are seen to agree.
 */
package vn.beltatra.erp.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.congviec.CongViecDetailActivity;
import vn.beltatra.erp.activities.congviec.CongViecListActivity;
import vn.beltatra.erp.prefs.Constants;

/** A refusal of the server on the list and on the detail screen; rows redrawn after a delete. */
public class TaskRulesTest extends TaskTestBase {

    @Test
    public void theListShowsTheServersRefusalOfADelete() {
        signIn("admin");
        CongViecListActivity list = openList(1);
        RecyclerView rv = list(list);
        pickMenu(rowWith(rv, R.id.tvTitle, "Cập nhật danh mục vật tư").findViewById(R.id.btnMenu), "Xóa");
        // The first alert asks to confirm the delete. The second alert carries the server's
        // refusal.
        confirmAlert();
        assertEquals("Chỉ người tạo công việc mới được xóa", confirmAlert());
        // After the refusal the task is still in the store and its row is still in the list.
        assertNotNull(task(1003));
        assertTrue(column(rv, R.id.tvTitle).contains("Cập nhật danh mục vật tư"));
    }

    @Test
    public void redrawnRowsDoNotRateOtherTasks() {
        signIn("admin");
        // Task 1 done and rated 3 stars: the done list shows 9 (4 stars), 8 (none), 1 (3 stars).
        task(1001).addProperty("check_hoantat", true);
        // Task 1001 is marked done and rated 3 in the store before the list opens. The done list
        // then holds three tasks.
        task(1001).addProperty("rating", 3);
        CongViecListActivity list = openList(4);
        RecyclerView rv = list(list);
        assertEquals(3, rv.getAdapter().getItemCount());
        pickMenu(rowWith(rv, R.id.tvTitle, "Kiểm kê tài sản quý 3").findViewById(R.id.btnMenu), "Xóa");
        confirmAlert();
        assertEquals("Xóa công việc thành công", confirmAlert());
        // Laying out position 1 after the delete rebinds the rows that moved up. The checks that
        // follow show this rebinding wrote no rating: task 1008 keeps 0 and task 1001 keeps 3.
        row(rv, 1);
        settle();
        // The rows moved up; nobody rated anything.
        assertEquals(0, task(1008).get("rating").getAsInt());
        assertEquals(3, task(1001).get("rating").getAsInt());
    }

    @Test
    public void theDetailScreenShowsTheServersRefusalOfASave() {
        signIn("admin");
        // The detail screen opens in NEW mode with object id 0, so the form starts empty.
        CongViecDetailActivity detail = start(CongViecDetailActivity.class, new Intent(app, CongViecDetailActivity.class)
                .putExtra("INTENT_KEY_TYPE", Constants.IntentType.NEW.ordinal()).putExtra("INTENT_KEY_OBJECT_ID", 0));
        settle();
        // Saving the empty form gets the message asking for a title.
        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Vui lòng nhập tiêu đề công việc", confirmAlert());
        // After that message the screen stays open, and the store still holds its 10 tasks, none
        // added.
        assertFalse(detail.isFinishing());
        assertEquals(10, server.store.table("tasks.tasks").size());
    }
}
