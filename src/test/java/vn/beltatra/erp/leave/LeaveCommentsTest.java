/*
 * Covers the comment dialogs opened from a row of the user's own list and from a row of the
 * approval list. Each dialog shows the stored thread for its request. Posting through it adds a
 * row both to the dialog's list and to the server store, under that request's id. The private
 * helper fills the text box and presses submit, and the test then waits for the list to grow.
 */
package vn.beltatra.erp.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.FragmentComment;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.DuyetNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.FragmentDialogCommentNghiPhep;

/** Read and add comments, from my list and from the approval list. */
public class LeaveCommentsTest extends LeaveTestBase {

    /**
     * The text must be set before the click so that it is part of what gets posted.
     */
    private void addComment(DialogFragment dialog, String text) {
        ((EditText) dialog.getView().findViewById(R.id.txtComment)).setText(text);
        click(dialog.getView().findViewById(R.id.btnSubmit));
    }

    @Test
    public void commentsAreReadAndAddedFromBothLists() {
        signIn("admin");
        LichNghiPhepActivity mine = start(LichNghiPhepActivity.class, new Intent());
        RecyclerView rv = list(mine.findViewById(R.id.pullToLoadView));
        waitUntil(() -> count(rv) == 3);
        click(rows(rv).get(0).findViewById(R.id.imgComment));
        FragmentComment comments = shownDialog(mine, FragmentComment.class);
        // Request 3 starts with no comments.
        assertEquals(0, count(list(comments.getView())));
        addComment(comments, "Nhờ anh xem giúp");
        waitUntil(() -> count(list(shownDialog(mine, FragmentComment.class).getView())) == 1);
        // Only the prefix up to the opening parenthesis is matched, so whatever follows the
        // content in the row is not checked.
        assertTrue(texts(list(comments.getView())).contains("Nguyễn Văn An:|Nhờ anh xem giúp ("));
        // The new comment must be stored under request 3, the row it was opened from.
        assertEquals(3, server.store.find("leave.comments", "noidung", "Nhờ anh xem giúp").get("idnghiphep").getAsInt());

        DuyetNghiPhepActivity pending = start(DuyetNghiPhepActivity.class, new Intent());
        RecyclerView prv = list(pending.findViewById(R.id.rcv_danhsachnghiphep));
        waitUntil(() -> count(prv) == 3);
        click(row(prv, "Trần Thị Bình").findViewById(R.id.imgComment));
        FragmentDialogCommentNghiPhep thread = shownDialog(pending, FragmentDialogCommentNghiPhep.class);
        // Request 2 already has one seeded comment, so one more post brings the count to 2.
        assertTrue(texts(list(thread.getView())).contains("Trần Thị Bình:|Xin anh duyệt giúp em. ("));
        addComment(thread, "Đã xem");
        waitUntil(() -> count(list(shownDialog(pending, FragmentDialogCommentNghiPhep.class).getView())) == 2);
        // The post is filed under request 2, not under request 3, which was the last one touched
        // from the user's own list.
        assertEquals(2, server.store.find("leave.comments", "noidung", "Đã xem").get("idnghiphep").getAsInt());
    }
}
