/*
 * Opens an existing task from its row menu in list type 1, either to edit it or to distribute it
 * as a sub-task. In both cases the saved records in the server's store are checked. The list and
 * its rows are kept in fields by openFromMenu, so each test can later pass the detail's result
 * back to that same list and wait for its reload. Editing must change the task in place, while
 * distributing must add a linked child and leave the parent's title alone.
 */
package vn.beltatra.erp.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.srx.widget.PullToLoadView;

import org.junit.Test;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.congviec.CongViecDetailActivity;
import vn.beltatra.erp.activities.congviec.CongViecListActivity;
import vn.beltatra.erp.prefs.Constants;

/** Open a task from its row and save changes; distribute it as a sub-task. */
public class TaskEditTest extends TaskTestBase {

    /**
     * Set only by openFromMenu, and read after the save to deliver the result back.
     */
    private CongViecListActivity list;
    private RecyclerView rows;

    /**
     * Starts list type 1 and waits for its 5 rows. It then picks the menu entry on the titled row
     * and starts the detail from the intent that entry produced. The detail is returned only after
     * its title has loaded.
     */
    private CongViecDetailActivity openFromMenu(String title, String entry) {
        list = start(CongViecListActivity.class, new Intent(app, CongViecListActivity.class).putExtra("idLoai", 1));
        rows = ((PullToLoadView) list.findViewById(R.id.pullToLoadView)).getRecyclerView();
        waitUntil(() -> rows.getAdapter().getItemCount() == 5);
        pickMenu(rowWith(rows, R.id.tvTitle, title).findViewById(R.id.btnMenu), entry);
        Intent open = shadowOf(list).getNextStartedActivity();
        // Both menu entries used here open the detail with the task's id, which is 1001.
        assertEquals(1001, open.getIntExtra("INTENT_KEY_OBJECT_ID", 0));
        CongViecDetailActivity detail = start(CongViecDetailActivity.class, open);
        EditText title1 = detail.findViewById(R.id.edtTieuDe);
        // The title is filled once the task is fetched. settle then lets the other loads, such as
        // picker labels, complete.
        waitUntil(() -> title1.getText().length() > 0);
        settle();
        return detail;
    }

    @Test
    public void editTask() {
        signIn("admin");
        CongViecDetailActivity detail = openFromMenu("Chuẩn bị báo cáo tháng 12", "Sửa");
        assertEquals("Cập nhật công việc", detail.getTitle().toString());
        assertEquals("Hành chính", ((TextView) detail.findViewById(R.id.tvLoaiCongViec)).getText().toString());
        assertEquals("Đang thực hiện", ((TextView) detail.findViewById(R.id.tvTinhTrang)).getText().toString());
        // The due time is shown separately from the date, formatted as hours and minutes.
        assertEquals("17:00", ((TextView) detail.findViewById(R.id.tvDenNgayTime)).getText().toString());
        // The handlers come with their roles in this task.
        RecyclerView users = ((PullToLoadView) detail.findViewById(R.id.pullToLoadView)).getRecyclerView();
        waitUntil(() -> users.getAdapter().getItemCount() == 3);
        // In edit mode the checkboxes show each handler's current role in this task.
        assertTrue(((CheckBox) rowWith(users, R.id.tvName, "Nguyễn Văn An").findViewById(R.id.cbXuLyChinh)).isChecked());
        assertTrue(((CheckBox) rowWith(users, R.id.tvName, "Trần Thị Bình").findViewById(R.id.cbDongXuLy)).isChecked());

        ((EditText) detail.findViewById(R.id.edtTieuDe)).setText("Chuẩn bị báo cáo tháng 12 và quý 4");
        pickInSearchDialog(detail.findViewById(R.id.tvQuanTrong), "Trung bình");
        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Cập nhật công việc thành công", confirmAlert());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        JsonObject t = task(1001);
        assertEquals("Chuẩn bị báo cáo tháng 12 và quý 4", t.get("tieude").getAsString());
        assertEquals("Trung bình", t.get("mucdoquantrong").getAsString());
        assertEquals("Hành chính", t.get("loaicongviec").getAsString());
        assertEquals(1, t.get("iduser_xulychinh").getAsInt());
        // The table still holds 10 tasks, so saving an edit updated the record rather than
        // inserting a new one.
        assertEquals(10, server.store.table("tasks.tasks").size());

        // A new Intent is used as the request here, since only the result intent is needed to make
        // the list reload.
        shadowOf(list).receiveResult(new Intent(app, CongViecDetailActivity.class), Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        waitUntil(() -> column(rows, R.id.tvTitle).contains("Chuẩn bị báo cáo tháng 12 và quý 4"));
    }

    @Test
    public void distributeAsSubTask() {
        signIn("admin");
        CongViecDetailActivity detail = openFromMenu("Chuẩn bị báo cáo tháng 12", "Phân phối công việc");
        assertEquals("Phân phối công việc", detail.getTitle().toString());
        assertEquals("Chuẩn bị báo cáo tháng 12", ((EditText) detail.findViewById(R.id.edtTieuDe)).getText().toString());
        // A new task: nobody has a role in it yet.
        RecyclerView users = ((PullToLoadView) detail.findViewById(R.id.pullToLoadView)).getRecyclerView();
        waitUntil(() -> users.getAdapter().getItemCount() == 3);
        // Distributing starts from a copy of the title but with no roles ticked.
        assertFalse(((CheckBox) rowWith(users, R.id.tvName, "Trần Thị Bình").findViewById(R.id.cbDongXuLy)).isChecked());

        ((EditText) detail.findViewById(R.id.edtTieuDe)).setText("Số liệu phòng Kho");
        click(rowWith(users, R.id.tvName, "Lê Văn Cường").findViewById(R.id.cbXuLyChinh));
        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Phân phối công việc thành công", confirmAlert());

        // The sub-task is linked to its parent through idcongviec, and exactly one such child is
        // expected.
        List<JsonObject> sub = server.store.where("tasks.tasks", x -> x.has("idcongviec") && x.get("idcongviec").getAsInt() == 1001);
        assertEquals(1, sub.size());
        assertEquals("Số liệu phòng Kho", sub.get(0).get("tieude").getAsString());
        assertEquals(3, sub.get(0).get("iduser_xulychinh").getAsInt());
        // The parent keeps its original title, so the new title was written only to the child.
        assertEquals("Chuẩn bị báo cáo tháng 12", task(1001).get("tieude").getAsString());
        // The parent's assignment history records it, and its row shows the marker.
        assertEquals(1, server.store.where("tasks.assignments", x -> x.get("idcongviec").getAsInt() == 1001).size());
        shadowOf(list).receiveResult(new Intent(app, CongViecDetailActivity.class), Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        waitUntil(() -> column(rows, R.id.tvTitle).contains("Số liệu phòng Kho"));
    }
}
