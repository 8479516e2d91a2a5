/*
 * Runs a task from the open list through completion, cancellation, their undo actions and
 * deletion, using each row's action menu. The checks are made in two places: the server's store
 * and how the rows look. Completing attaches a file through a stubbed picker result and types a
 * result in the dialog. Then the completed list is opened so the completion can be undone there.
 * Each undo or delete action first asks for confirmation, so two alerts are confirmed in sequence:
 * the question, then the server's reply.
 */
package vn.beltatra.erp.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.congviec.CongViecListActivity;
import vn.beltatra.erp.fragments.congviec.HoanThanhDialogFragment;
import vn.beltatra.erp.fragments.congviec.HuyDialogFragment;

/** Complete with a result and a file, undo; cancel with a reason, undo; delete. */
public class TaskCompleteCancelTest extends TaskTestBase {

    @Test
    public void completeAndUndo() throws Exception {
        signIn("admin");
        // Granting storage read access lets the file chooser open instead of stopping at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CongViecListActivity list = openList(1);
        RecyclerView rv = list(list);
        pickMenu(rowWith(rv, R.id.tvTitle, "Tổng hợp ý kiến phòng ban").findViewById(R.id.btnMenu), "Hoàn thành");
        HoanThanhDialogFragment done = dialog(list, HoanThanhDialogFragment.class);
        click(done.getView().findViewById(R.id.tabTapTinDinhKem));
        click(done.getView().findViewById(R.id.btnChonTapTin));
        // getNextStartedActivity consumes the picker intent, and the same intent is needed to
        // route the result back.
        Intent picker = shadowOf(list).getNextStartedActivity();
        File file = File.createTempFile("tong-hop", ".docx");
        Files.write(file.toPath(), new byte[]{7});
        // A one-byte temp file is returned as the picked document's Uri, as a file manager would
        // return it.
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        RecyclerView files = done.getView().findViewById(R.id.recyclerView);
        // The attachment list fills after the result is processed, so the test waits for exactly
        // one entry.
        waitUntil(() -> files.getAdapter().getItemCount() == 1);

        click(done.getView().findViewById(R.id.tabKetQua));
        ((EditText) done.getView().findViewById(R.id.edtTieuDe)).setText("Đã tổng hợp đủ 5 phòng");
        click(done.getView().findViewById(R.id.btnOk));
        assertEquals("Hoàn thành công việc thành công", confirmAlert());
        // A completed task drops out of list 1 once the list reloads.
        waitUntil(() -> !column(rv, R.id.tvTitle).contains("Tổng hợp ý kiến phòng ban"));
        assertTrue(task(1004).get("check_hoantat").getAsBoolean());
        assertEquals("Đã tổng hợp đủ 5 phòng", task(1004).get("ketqua").getAsString());
        // Exactly one file row is stored against task 1004, the task that was completed.
        assertEquals(1, server.store.where("tasks.files", f -> f.get("idcongviec").getAsInt() == 1004).size());

        // List 4 is the one the completed-tasks tile opens, where the task now appears.
        CongViecListActivity doneList = openList(4);
        pickMenu(rowWith(list(doneList), R.id.tvTitle, "Tổng hợp ý kiến phòng ban").findViewById(R.id.btnMenu), "Bỏ hoàn thành");
        // The first alert is the confirmation question. Accepting it sends the request, and the
        // second alert carries the reply.
        confirmAlert();
        assertEquals("Bỏ hoàn thành công việc thành công", confirmAlert());
        assertFalse(task(1004).get("check_hoantat").getAsBoolean());
        waitUntil(() -> !column(list(doneList), R.id.tvTitle).contains("Tổng hợp ý kiến phòng ban"));
    }

    @Test
    public void cancelUndoAndDelete() {
        signIn("admin");
        CongViecListActivity list = openList(1);
        RecyclerView rv = list(list);
        pickMenu(rowWith(rv, R.id.tvTitle, "Chuẩn bị báo cáo tháng 12").findViewById(R.id.btnMenu), "Hủy");
        HuyDialogFragment cancel = dialog(list, HuyDialogFragment.class);
        ((EditText) cancel.getView().findViewById(R.id.edtTieuDe)).setText("Không còn cần thiết");
        click(cancel.getView().findViewById(R.id.btnOk));
        assertEquals("Hủy công việc thành công", confirmAlert());
        assertTrue(task(1001).get("check_huy").getAsBoolean());
        assertEquals("Không còn cần thiết", task(1001).get("noidunghuy").getAsString());
        TextView title = rowWith(rv, R.id.tvTitle, "Chuẩn bị báo cáo tháng 12").findViewById(R.id.tvTitle);
        // A cancelled task stays in the list, and its title is drawn with the strike-through flag
        // set.
        assertTrue((title.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        pickMenu(rowWith(rv, R.id.tvTitle, "Chuẩn bị báo cáo tháng 12").findViewById(R.id.btnMenu), "Bỏ hủy");
        confirmAlert();
        assertEquals("Bỏ hủy công việc thành công", confirmAlert());
        assertFalse(task(1001).get("check_huy").getAsBoolean());
        // After the undo the row is looked up again, because the list may have rebound it. The
        // flag must now be clear.
        assertEquals(0, rowWith(rv, R.id.tvTitle, "Chuẩn bị báo cáo tháng 12").<TextView>findViewById(R.id.tvTitle).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);

        pickMenu(rowWith(rv, R.id.tvTitle, "Kiểm tra hợp đồng Minh Phát").findViewById(R.id.btnMenu), "Xóa");
        confirmAlert();
        assertEquals("Xóa công việc thành công", confirmAlert());
        // Deleting removes the record from the store, not just the row.
        assertNull(task(1002));
        assertFalse(column(rv, R.id.tvTitle).contains("Kiểm tra hợp đồng Minh Phát"));
    }
}
