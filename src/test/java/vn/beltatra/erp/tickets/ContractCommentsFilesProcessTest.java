/*
 * Walks contract row SC-0002 through its three row icons in turn. The comment dialog posts a
 * comment, the attachment dialog uploads a picked file, and the process dialog lists the approval
 * steps. After each action the server's store is read to confirm that the write reached it. Each
 * dialog is closed before the next icon is tapped, because shownDialog returns the first added
 * DialogFragment it finds and would otherwise keep returning the earlier dialog.
 */
package vn.beltatra.erp.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.hopdong.HopDongListActivity;
import vn.beltatra.erp.fragments.congviec.CommentDialogFragment;
import vn.beltatra.erp.fragments.congviec.TapTinDinhKemDialogFragment;
import vn.beltatra.erp.fragments.hopdong.QuiTrinhHopDongDialogFragment;

/** Jobs H5 to H7: a contract's comments and files (the task dialogs, DIALOG_TYPE 1) and its process. */
public class ContractCommentsFilesProcessTest extends TicketsTestBase {

    @Test
    public void commentsFilesAndProcessOfAContract() throws Exception {
        signIn("admin");
        HopDongListActivity screen = open(home(), R.id.item_hop_dong, HopDongListActivity.class);
        RecyclerView rv = list(screen);
        waitUntil(() -> count(rv) == 3);
        settle();

        click(row(rv, "SC-0002").findViewById(R.id.imgComment));
        DialogFragment comments = shownDialog(screen);
        assertTrue(comments instanceof CommentDialogFragment);
        RecyclerView commentRows = comments.getView().findViewById(R.id.recyclerView);
        // The contract already has one comment, so the post must raise both the list and the
        // contracts.comments table to two.
        waitUntil(() -> count(commentRows) == 1);
        assertTrue(shown(commentRows).contains("Đã gửi bản scan hợp đồng"));
        ((EditText) comments.getView().findViewById(R.id.txtComment)).setText("Đã nhận bản gốc");
        click(comments.getView().findViewById(R.id.btnSubmit));
        waitUntil(() -> count(commentRows) == 2);
        assertEquals(2, server.store.table("contracts.comments").size());
        click(comments.getView().findViewById(R.id.btnClose));

        click(row(rv, "SC-0002").findViewById(R.id.imgDinhKemPhongHop));
        DialogFragment files = shownDialog(screen);
        assertTrue(files instanceof TapTinDinhKemDialogFragment);
        RecyclerView fileRows = files.getView().findViewById(R.id.recyclerView);
        // The file list starts with no row to wait for, so settle is used instead of waitUntil
        // before opening the picker.
        settle();
        click(files.getView().findViewById(R.id.btnChonTapTin));
        // Takes the intent the dialog started for a result; receiveResult below answers that same
        // intent with a URI to a real file written in the app's cache directory.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File file = new File(app.getCacheDir(), "hop-dong-ky.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("bản ký".getBytes("UTF-8"));
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> count(fileRows) == 1);
        assertTrue(shown(fileRows).contains("hop-dong-ky.pdf"));
        // The stored file points at contract id 2, the row the dialog was opened from.
        assertEquals(2, server.store.table("contracts.files").get(0).get("targetID").getAsInt());
        click(files.getView().findViewById(R.id.btnClose));

        click(row(rv, "SC-0002").findViewById(R.id.imgGiaHan));
        DialogFragment process = shownDialog(screen);
        assertTrue(process instanceof QuiTrinhHopDongDialogFragment);
        RecyclerView steps = process.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> count(steps) == 3);
        String text = shown(steps);
        // Passing the shown text as the message prints every step row if a check fails.
        assertTrue(text, text.contains("Chuyển Phòng Kế toán"));
        assertTrue(text, text.contains("Phòng ban thực hiện") && text.contains("Chờ duyệt") && text.contains("Trần Thị Bình"));
        assertTrue(text, text.contains("Giám đốc duyệt"));
    }
}
