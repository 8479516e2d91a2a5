/*
 * Covers a ticket's comment dialog and its process dialog. It also covers file upload from the
 * attachment dialog and from the approve dialog's attachment tab, and the storage-permission path
 * before the file picker opens. Each case begins with openList, which signs in as admin and fills
 * the shared screen and rv fields. pickFile answers the picker the screen started last, so a
 * picker button must be clicked first. Writes are checked in the fake server's tickets.comments
 * and tickets.files tables.
 */
package vn.beltatra.erp.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.ticket.TicketListActivity;
import vn.beltatra.erp.fragments.ticket.CommentTicketDialogFragment;
import vn.beltatra.erp.fragments.ticket.DuyetTicketDialogFragment;
import vn.beltatra.erp.fragments.ticket.QuiTrinhTicketDialogFragment;
import vn.beltatra.erp.fragments.ticket.TapTinDinhKemTicketDialogFragment;

/** Job T4: a ticket's comments, attachments (on their own and in the approve dialog) and process. */
public class TicketCommentsFilesProcessTest extends TicketsTestBase {

    /**
     * Filled by openList; the helpers and tests below read them.
     */
    private TicketListActivity screen;
    private RecyclerView rv;

    private void openList() {
        signIn("admin");
        screen = open(home(), R.id.item_ticket, TicketListActivity.class);
        rv = list(screen);
        waitUntil(() -> count(rv) == 3);
        settle();
    }

    /** Answers the file picker the app opened with a new file of that name. */
    private void pickFile(String name) throws Exception {
        // Consumes the next intent started for a result, so the picker button must have been
        // clicked just before.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The file is real and non-empty, so the app can read it through the file URI.
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("ảnh chụp lỗi".getBytes("UTF-8"));
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void commentsAndApprovalProcess() {
        openList();
        click(row(rv, "Máy in phòng Kế toán").findViewById(R.id.imgComment));
        DialogFragment comments = shownDialog(screen);
        assertTrue(comments instanceof CommentTicketDialogFragment);
        RecyclerView commentRows = comments.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> count(commentRows) == 1);
        assertTrue(shown(commentRows).contains("Cần xử lý gấp trong hôm nay"));
        ((EditText) comments.getView().findViewById(R.id.txtComment)).setText("Đã gọi kỹ thuật");
        click(comments.getView().findViewById(R.id.btnSubmit));
        waitUntil(() -> count(commentRows) == 2);
        assertTrue(shown(commentRows).contains("Nguyễn Văn An|Đã gọi kỹ thuật"));
        // Two stored comments, the seeded one and the new one, confirm that the post reached the
        // server.
        assertEquals(2, server.store.table("tickets.comments").size());
        click(comments.getView().findViewById(R.id.btnClose));

        click(row(rv, "Cấp quyền phần mềm kế toán").findViewById(R.id.imgGiaHan));
        DialogFragment process = shownDialog(screen);
        assertTrue(process instanceof QuiTrinhTicketDialogFragment);
        RecyclerView steps = process.getView().findViewById(R.id.recyclerView);
        // Ticket 2's process shows three steps, among them an agreed one and a pending one with
        // its handler.
        waitUntil(() -> count(steps) == 3);
        String text = shown(steps);
        assertTrue(text, text.contains("Trưởng phòng duyệt") && text.contains("Đồng ý"));
        assertTrue(text, text.contains("Bộ phận xử lý") && text.contains("Chờ duyệt") && text.contains("Lê Văn Cường"));
    }

    @Test
    public void uploadsAFileToTheTicketAndDeletesItInTheApproveDialog() throws Exception {
        openList();
        click(row(rv, "Đổi mật khẩu email").findViewById(R.id.imgDinhKemPhongHop));
        DialogFragment files = shownDialog(screen);
        assertTrue(files instanceof TapTinDinhKemTicketDialogFragment);
        RecyclerView fileRows = files.getView().findViewById(R.id.recyclerView);
        settle();
        // Ticket 3 starts with no attachments, so the single row after the upload is the new file.
        assertEquals(0, count(fileRows));
        click(files.getView().findViewById(R.id.btnChonTapTin));
        pickFile("loi-email.png");
        waitUntil(() -> count(fileRows) == 1);
        assertTrue(shown(fileRows).contains("loi-email.png"));
        // The upload is stored against ticket id 3, the row it was made from.
        assertEquals(3, server.store.table("tickets.files").get(0).get("targetID").getAsInt());
        click(files.getView().findViewById(R.id.btnClose));

        // the approve dialog's second tab lists the same file and deletes it
        chooseRowAction(row(rv, "Đổi mật khẩu email"), "Duyệt");
        waitUntil(() -> shownDialog(screen) instanceof DuyetTicketDialogFragment);
        View dialog = shownDialog(screen).getView();
        // The attachment tab is hidden until its header is clicked, and showing it hides the
        // results layout.
        assertEquals(View.GONE, dialog.findViewById(R.id.layoutTapTinDinhKem).getVisibility());
        click(dialog.findViewById(R.id.tabTapTinDinhKem));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutTapTinDinhKem).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.layoutKetQua).getVisibility());
        // Looked up by the shared recyclerView id inside the approve dialog; the counts below
        // confirm it is the attachment list.
        RecyclerView tab = dialog.findViewById(R.id.recyclerView);
        waitUntil(() -> count(tab) == 1);
        click(row(tab, "loi-email.png").findViewById(R.id.btnDeleteFile));
        waitUntil(() -> count(tab) == 0);
        // Deleting from the tab removes the row from the server's table, not just from the screen.
        assertEquals(0, server.store.table("tickets.files").size());

        // The dialog's own picker button uploads too, and the stored name matches the picked file.
        click(dialog.findViewById(R.id.btnChonTapTin));
        pickFile("xac-nhan.pdf");
        waitUntil(() -> count(tab) == 1);
        assertEquals("xac-nhan.pdf", server.store.table("tickets.files").get(0).get("doc_name").getAsString());
    }

    @Test
    public void grantingStorageAccessOpensTheFilePicker() {
        // Storage read access is denied before the screen starts, so the first click must ask for
        // it.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        openList();
        click(row(rv, "Đổi mật khẩu email").findViewById(R.id.imgDinhKemPhongHop));
        DialogFragment files = shownDialog(screen);
        settle();
        click(files.getView().findViewById(R.id.btnChonTapTin));
        // the system's permission request opened, not the picker
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

        // the answer to the dialog's own request reaches the dialog, which then opens the picker
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Granting in the shadow first lets the permission check pass when the picker opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The permission request intent was consumed above, so the next started intent is the
        // picker, sent with request code 1.
        assertEquals(1, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }
}
