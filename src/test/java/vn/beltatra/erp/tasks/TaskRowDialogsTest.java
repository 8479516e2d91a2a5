/*
 * Covers the actions opened from a task row's icons and controls, each checked against the test
 * server's store: rating a completed task, reading and adding comments, attaching and opening a
 * file, and showing the transfer, extension and assignment histories. Every test signs in, opens a
 * list screen and waits until the rows exist. It then opens the dialog fragment tied to an icon
 * and waits for that dialog's own list to fill. The attachment test also acts the part of Android:
 * it grants the storage permission, passes the result back to the activity and delivers the file
 * picker's result.
 */
package vn.beltatra.erp.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.HomeCongViecCuaToi;
import vn.beltatra.erp.activities.congviec.CongViecListActivity;
import vn.beltatra.erp.fragments.congviec.ChuyenViecDialogFragment;
import vn.beltatra.erp.fragments.congviec.CommentDialogFragment;
import vn.beltatra.erp.fragments.congviec.GiaoViecDialogFragment;
import vn.beltatra.erp.fragments.congviec.LichSuGiaHanDialogFragment;
import vn.beltatra.erp.fragments.congviec.TapTinDinhKemDialogFragment;

/** Rating, comments, attachments and the three histories, from a list row. */
public class TaskRowDialogsTest extends TaskTestBase {

    @Test
    public void rateCompletedTask() {
        // Bình handles task 8, which An created.
        signIn("binh");
        // A completed task is reached through the home screen's tile for finished tasks, which
        // starts the list screen.
        HomeCongViecCuaToi home = start(HomeCongViecCuaToi.class);
        click(home.findViewById(R.id.tvCongviecdahoantat));
        CongViecListActivity list = startNext(CongViecListActivity.class);
        waitUntil(() -> list(list).getAdapter().getItemCount() > 0);
        View row = rowWith(list(list), R.id.tvTitle, "Gửi báo giá cho Hòa Bình");
        MaterialRatingBar bar = row.findViewById(R.id.ratingOverall);
        // On a completed task the rating bar is enabled.
        assertTrue(bar.isEnabled());
        // Moving the bar to 4 sends the rating to the server. The wait polls the stored task until
        // the new value shows up.
        bar.setProgress(4);
        waitUntil(() -> task(1008).get("rating").getAsInt() == 4);
        // An open task cannot be rated.
        assertFalse(((MaterialRatingBar) row(list(openList(1)), 0).findViewById(R.id.ratingOverall)).isEnabled());
    }

    @Test
    public void readAndAddComments() {
        signIn("admin");
        CongViecListActivity list = openList(1);
        // The row's comment icon opens the comment dialog for that task.
        click(rowWith(list(list), R.id.tvTitle, "Chuẩn bị báo cáo tháng 12").findViewById(R.id.imgComment));
        CommentDialogFragment dialog = dialog(list, CommentDialogFragment.class);
        RecyclerView comments = dialog.getView().findViewById(R.id.recyclerView);
        // Task 1001 starts with one comment.
        waitUntil(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("Trần Thị Bình", text(row(comments, 0), R.id.tvName));

        ((EditText) dialog.getView().findViewById(R.id.txtComment)).setText("Đã nhận số liệu");
        click(dialog.getView().findViewById(R.id.btnSubmit));
        // The submitted comment is added to the dialog's list as a second row.
        waitUntil(() -> comments.getAdapter().getItemCount() == 2);
        // The new row carries the signed-in user's name.
        assertEquals("Nguyễn Văn An", text(row(comments, 1), R.id.tvName));
        // The shown message is the typed text followed by a part in parentheses, so only its start
        // is compared.
        assertTrue(text(row(comments, 1), R.id.tvMsg).startsWith("Đã nhận số liệu ("));
        // After a send the input field is cleared.
        assertEquals("", ((EditText) dialog.getView().findViewById(R.id.txtComment)).getText().toString());
        // The store now holds two comments for task 1001.
        assertEquals(2, server.store.where("tasks.comments", c -> c.get("idcongviec").getAsInt() == 1001).size());
    }

    @Test
    public void listUploadAndOpenAttachments() throws Exception {
        signIn("admin");
        CongViecListActivity list = openList(1);
        click(rowWith(list(list), R.id.tvTitle, "Chuẩn bị báo cáo tháng 12").findViewById(R.id.imgDinhKem));
        TapTinDinhKemDialogFragment dialog = dialog(list, TapTinDinhKemDialogFragment.class);
        RecyclerView files = dialog.getView().findViewById(R.id.recyclerView);
        settle();
        // Task 1001 starts with no attachments, so the list stays empty after the pending work has
        // run.
        assertEquals(0, files.getAdapter().getItemCount());

        // No storage permission yet: it is asked, and once granted the picker opens.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Without the storage permission, the choose-file button asks for it instead of opening
        // the picker.
        click(dialog.getView().findViewById(R.id.btnChonTapTin));
        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The test passes the permission answer back to the activity itself, as granted. The
        // activity's handler then opens the picker, which arrives as a chooser intent.
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());

        File file = File.createTempFile("bien-ban", ".pdf");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The picker's result is delivered with a small temporary file. The file is uploaded and
        // then shows up as a row named after it.
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> files.getAdapter().getItemCount() == 1);
        assertEquals(file.getName(), text(row(files, 0), R.id.tvFileName));

        // Tapping the attachment row starts a view intent on the file's https address under the
        // test server's files path.
        row(files, 0).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString(), view.getData().toString().startsWith("https://" + server.host() + "/files/"));
    }

    @Test
    public void histories() {
        signIn("admin");
        CongViecListActivity list = openList(1);
        RecyclerView rv = list(list);
        click(rowWith(rv, R.id.tvTitle, "Kiểm tra hợp đồng Minh Phát").findViewById(R.id.imgChuyenViec));
        ChuyenViecDialogFragment transfers = dialog(list, ChuyenViecDialogFragment.class);
        RecyclerView h = transfers.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> h.getAdapter().getItemCount() == 1);
        // The single transfer record appears as one sentence naming the previous and the new main
        // handler.
        assertEquals("Chuyển xử lý chính từ Lê Văn Cường sang Trần Thị Bình", text(row(h, 0), R.id.tvMsg));
        transfers.dismiss();

        click(rowWith(rv, R.id.tvTitle, "Cập nhật danh mục vật tư").findViewById(R.id.imgGiaHan));
        LichSuGiaHanDialogFragment extensions = dialog(list, LichSuGiaHanDialogFragment.class);
        RecyclerView e = extensions.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> e.getAdapter().getItemCount() == 1);
        // The extension history row ends with the new time and the approved status.
        assertTrue(text(row(e, 0), R.id.tvName).endsWith("17:00 (Đã duyệt)"));
        extensions.dismiss();

        // Laying out row 4, the last of the first page of five, makes the list load its second
        // page. The target task is on that page, and the list grows to seven rows.
        row(rv, 4);
        waitUntil(() -> rv.getAdapter().getItemCount() == 7);
        click(rowWith(rv, R.id.tvTitle, "Lên kế hoạch đào tạo").findViewById(R.id.imgGiaoViec));
        GiaoViecDialogFragment assignments = dialog(list, GiaoViecDialogFragment.class);
        RecyclerView a = assignments.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> a.getAdapter().getItemCount() == 1);
        // An assignment history row shows the time and the assigning user's name, followed by a
        // colon.
        assertEquals("15/12/2026 08:30 Nguyễn Văn An:", text(row(a, 0), R.id.tvName));
    }
}
