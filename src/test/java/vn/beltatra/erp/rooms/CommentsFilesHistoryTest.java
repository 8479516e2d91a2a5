/*
 * Covers a booking row's side dialogs: comments, approval history and attachments, plus the
 * storage permission flow in front of the file picker. Each dialog's list fills only after the
 * server answers, so the checks wait on row counts. The upload test writes a real file to the
 * cache directory and returns it as the picker's result. It then deletes that file from the
 * booking's own detail screen, checking the store table after each step. The two permission tests
 * start with the permission denied and check which activity the app asks to start next.
 */
package vn.beltatra.erp.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeDetailActivity;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeListActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopListActivity;
import vn.beltatra.erp.fragments.phonghop.CommentPhongHopDialogFragment;
import vn.beltatra.erp.fragments.phonghop.LichSuGiaHanPhongHopDialogFragment;
import vn.beltatra.erp.fragments.xe.TapTinDinhKemDangKyXeDialogFragment;
import vn.beltatra.erp.prefs.Constants;

/** Comments, attachments (list, upload, delete) and the approval history of a booking. */
public class CommentsFilesHistoryTest extends RoomsTestBase {

    @Test
    public void readsAndAddsCommentsAndShowsTheApprovalHistory() {
        signIn("admin");
        PhongHopListActivity rooms = start(PhongHopListActivity.class, new Intent());
        RecyclerView rv = list(rooms);
        waitUntil(() -> count(rv) == 2);

        click(row(rv, "Phòng họp Sen").findViewById(R.id.imgComment));
        DialogFragment comments = shownDialog(rooms);
        assertTrue(comments instanceof CommentPhongHopDialogFragment);
        RecyclerView commentRows = comments.getView().findViewById(R.id.recyclerView);
        // The seed holds one comment on this booking; the new comment makes two, both in the
        // dialog and in the rooms.comments table.
        waitUntil(() -> count(commentRows) == 1);
        assertTrue(texts(rows(commentRows).get(0)).contains("Nhớ chuẩn bị máy chiếu"));
        ((EditText) comments.getView().findViewById(R.id.txtComment)).setText("Đã chuẩn bị xong");
        click(comments.getView().findViewById(R.id.btnSubmit));
        waitUntil(() -> count(commentRows) == 2);
        // The posted comment shows the signed-in admin, Nguyễn Văn An, as its author.
        assertTrue(shows(commentRows, "Nguyễn Văn An"));
        assertEquals(2, server.store.table("rooms.comments").size());
        click(comments.getView().findViewById(R.id.btnClose));

        click(row(rv, "Phòng họp Mai").findViewById(R.id.imgGiaHan));
        DialogFragment history = shownDialog(rooms);
        assertTrue(history instanceof LichSuGiaHanPhongHopDialogFragment);
        RecyclerView steps = history.getView().findViewById(R.id.recyclerView);
        // "Phòng họp Mai" has two history steps, one approved by Trần Thị Bình.
        waitUntil(() -> count(steps) == 2);
        assertTrue(shows(steps, "Đã duyệt"));
        assertTrue(shows(steps, "Trần Thị Bình"));
    }

    @Test
    public void uploadsACarBookingFileAndDeletesItInTheBooking() throws Exception {
        signIn("admin");
        // With the permission already granted, the choose-file button goes straight to the picker
        // without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DangKyXeListActivity cars = start(DangKyXeListActivity.class, new Intent());
        RecyclerView rv = list(cars);
        waitUntil(() -> count(rv) == 2);

        click(row(rv, "Sân bay Nội Bài").findViewById(R.id.imgDinhKemPhongHop));
        DialogFragment files = shownDialog(cars);
        assertTrue(files instanceof TapTinDinhKemDangKyXeDialogFragment);
        // Settling lets the file list's request answer before the test asserts it is empty;
        // waiting for a count of zero would pass before the load finished.
        settle();
        RecyclerView fileRows = files.getView().findViewById(R.id.recyclerView);
        assertEquals(0, count(fileRows));

        click(files.getView().findViewById(R.id.btnChonTapTin));
        // The picker's intent is kept so that the result can be routed back to the same request.
        Intent picker = shadowOf(cars).getNextStartedActivityForResult().intent;
        File file = new File(app.getCacheDir(), "lich-trinh.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("lịch trình".getBytes("UTF-8"));
        }
        // Returning the file's Uri as a successful picker result makes the dialog upload it, so
        // one row and one stored record follow.
        shadowOf(cars).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> count(fileRows) == 1);
        assertTrue(shows(fileRows, "lich-trinh.pdf"));
        assertEquals(1, server.store.table("cars.files").size());
        click(files.getView().findViewById(R.id.btnClose));

        // the booking's own attachments tab lists the file and deletes it
        Intent open = new Intent(app, DangKyXeDetailActivity.class);
        // Opens the detail screen directly, in edit mode, for car booking 201.
        open.putExtra("INTENT_KEY_TYPE", Constants.IntentType.EDIT.ordinal());
        open.putExtra("INTENT_KEY_OBJECT_ID", 201);
        DangKyXeDetailActivity detail = start(DangKyXeDetailActivity.class, open);
        // Waiting for the car's name shows the booking has loaded before the pager is turned.
        waitUntil(() -> text(detail, R.id.tvXe).equals("Toyota Innova 30A-123.45"));
        ((ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(2);
        // Page index 2 is the attachments tab, whose list must hold the uploaded file.
        RecyclerView tab = detail.findViewById(R.id.recyclerViewTapTinDinhKem);
        waitUntil(() -> count(tab) == 1);
        click(row(tab, "lich-trinh.pdf").findViewById(R.id.btnDeleteFile));
        waitUntil(() -> count(tab) == 0);
        assertEquals(0, server.store.table("cars.files").size());
    }

    @Test
    public void grantingTheStoragePermissionOpensTheFilePicker() {
        signIn("admin");
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PhongHopListActivity rooms = start(PhongHopListActivity.class, new Intent());
        DialogFragment files = roomSenAttachments(rooms);
        click(files.getView().findViewById(R.id.btnChonTapTin));
        // the app asks for the permission first; the picker opens once it is granted
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(rooms).getNextStartedActivityForResult().intent.getAction());

        // The recorded request supplies the request code and permission names that the activity's
        // callback must get back.
        ShadowActivity.PermissionsRequest asked = shadowOf(rooms).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The callback is called by hand with a granted result, as the system does after the user
        // allows it. The next activity started must then be the file chooser.
        rooms.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(rooms).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aRefusedStoragePermissionIsAskedForAgain() {
        signIn("admin");
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Setting the rationale flag makes the app take its refused-before path: a toast, then a
        // new system permission request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        PhongHopListActivity rooms = start(PhongHopListActivity.class, new Intent());
        DialogFragment files = roomSenAttachments(rooms);
        click(files.getView().findViewById(R.id.btnChonTapTin));
        // after the toast the system's permission request opens again
        ShadowActivity.IntentForResult next = shadowOf(rooms).getNextStartedActivityForResult();
        // next is null when nothing was started, so it is checked before its action is read.
        assertTrue(next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction()));
    }

    /** The attachments dialog of the room booking "Phòng họp Sen", opened from its row. */
    private DialogFragment roomSenAttachments(PhongHopListActivity rooms) {
        RecyclerView rv = list(rooms);
        waitUntil(() -> count(rv) == 2);
        click(row(rv, "Phòng họp Sen").findViewById(R.id.imgDinhKemPhongHop));
        DialogFragment files = shownDialog(rooms);
        // Settling lets the dialog's file list load before the caller presses its buttons.
        settle();
        return files;
    }
}
