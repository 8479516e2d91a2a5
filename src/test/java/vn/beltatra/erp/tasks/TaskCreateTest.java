/*
 * Walks from the "my tasks" screen to the unfinished-tasks list and pages that list to its end. It
 * then creates a task through the detail form, filling its search-dialog fields and handler roles.
 * The new record is checked in the server's store. The detail's result is then passed back to the
 * list, and the list must reload from its first page and include the task. Paging before the save
 * matters: the later count of 8 shows that the reload restarted paging, not merely appended to it.
 */
package vn.beltatra.erp.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.srx.widget.PullToLoadView;

import org.junit.Test;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.HomeCongViecCuaToi;
import vn.beltatra.erp.activities.congviec.CongViecDetailActivity;
import vn.beltatra.erp.activities.congviec.CongViecListActivity;
import vn.beltatra.erp.prefs.Constants;

/** Create a task with its type, unit, contact and handlers; the list shows it. */
public class TaskCreateTest extends TaskTestBase {

    @Test
    public void createTask() {
        signIn("admin");
        HomeCongViecCuaToi home = start(HomeCongViecCuaToi.class);
        click(home.findViewById(R.id.tvCongviecchuahoantat));
        CongViecListActivity list = startNext(CongViecListActivity.class);
        RecyclerView rows = ((PullToLoadView) list.findViewById(R.id.pullToLoadView)).getRecyclerView();
        // The first page holds 5 tasks.
        waitUntil(() -> rows.getAdapter().getItemCount() == 5);
        // Paged to the end: 7 tasks, then an empty page 3.
        row(rows, 4);
        // Laying out the last row of page one makes the list fetch page two, which brings the
        // total to 7.
        waitUntil(() -> rows.getAdapter().getItemCount() == 7);
        row(rows, 6);
        settle();

        click(list.findViewById(R.id.fabAdd));
        Intent open = shadowOf(list).getNextStartedActivity();
        // The add button opens the detail in NEW mode; without this extra it would not open as a
        // blank form.
        assertEquals(Constants.IntentType.NEW.ordinal(), open.getIntExtra("INTENT_KEY_TYPE", -1));
        CongViecDetailActivity detail = start(CongViecDetailActivity.class, open);

        ((EditText) detail.findViewById(R.id.edtTieuDe)).setText("Lập dự toán sửa chữa");
        ((EditText) detail.findViewById(R.id.edtMoTa)).setText("Sửa mái nhà kho");
        // pickInSearchDialog taps the field to open its search dialog, then picks the entry with
        // that text.
        pickInSearchDialog(detail.findViewById(R.id.tvLoaiCongViec), "Kỹ thuật");
        pickInSearchDialog(detail.findViewById(R.id.tvKhanCap), "Khẩn");
        pickInSearchDialog(detail.findViewById(R.id.tvDonVi), "Công ty CP Hòa Bình");
        pickInSearchDialog(detail.findViewById(R.id.tvLienHe), "Đỗ Minh Tâm");
        assertEquals("Đỗ Minh Tâm", ((TextView) detail.findViewById(R.id.tvLienHe)).getText().toString());
        ((EditText) detail.findViewById(R.id.edtSoNgay)).setText("3");

        // Handlers: Bình main, Cường co-handler, the creator to be informed.
        RecyclerView users = ((PullToLoadView) detail.findViewById(R.id.pullToLoadView)).getRecyclerView();
        waitUntil(() -> users.getAdapter().getItemCount() == 3);
        click(rowWith(users, R.id.tvName, "Trần Thị Bình").findViewById(R.id.cbXuLyChinh));
        click(rowWith(users, R.id.tvName, "Lê Văn Cường").findViewById(R.id.cbDongXuLy));
        click(rowWith(users, R.id.tvName, "Nguyễn Văn An").findViewById(R.id.cbChoBiet));

        // Files are attached once the task is saved.
        click(detail.findViewById(R.id.btnSelectFile));
        // Attaching is refused with this message until the task has an id, so no picker is
        // started.
        assertEquals("Vui lòng lưu phiếu trước khi đính kèm tập tin", confirmAlert());

        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Thêm công việc thành công", confirmAlert());
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        List<JsonObject> created = server.store.where("tasks.tasks", t -> t.get("tieude").getAsString().equals("Lập dự toán sửa chữa"));
        // Exactly one task with this title must exist, so a double submit would fail here.
        assertEquals(1, created.size());
        JsonObject t = created.get(0);
        // The type chosen above is stored by its id, which is 2.
        assertEquals(2, t.get("idloaicongviec").getAsInt());
        assertEquals("Khẩn", t.get("mucdokhancap").getAsString());
        assertEquals(3, t.get("idlienhe").getAsInt());
        assertEquals(2, t.get("iduser_xulychinh").getAsInt());
        assertEquals(3L, t.get("songay").getAsLong());
        // Roles are listed by role (main, co-handler, informed), not by user id: user 2, then 3,
        // then 1.
        assertEquals("[{\"iduser\":2,\"vaitro\":\"xulychinh\"},{\"iduser\":3,\"vaitro\":\"dongxuly\"},{\"iduser\":1,\"vaitro\":\"debiet\"}]",
                t.get("thamgia").toString());

        // Back on the list, the new task is there after the reload, and paging starts over.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        waitUntil(() -> column(rows, R.id.tvTitle).contains("Lập dự toán sửa chữa"));
        row(rows, 4);
        // After the reload the first page shows 5 rows again. Scrolling to row 4 loads page two,
        // giving 7 old tasks plus the new one.
        waitUntil(() -> rows.getAdapter().getItemCount() == 8);
    }
}
