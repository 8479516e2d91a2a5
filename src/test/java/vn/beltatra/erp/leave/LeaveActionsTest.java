/*
 * Runs each row action of the leave calendar list in turn against the same stored requests. It
 * cancels and un-cancels the pending request, withdraws a rejection, withdraws an approval, then
 * deletes. act picks the action from a row's menu, accepts two alerts, keeps the second's message
 * and reopens the list. Positions follow the order noted in the test, so each step relies on the
 * earlier steps keeping that order.
 */
package vn.beltatra.erp.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;

/** Delete, cancel and un-cancel, withdraw an approval, withdraw a rejection. */
public class LeaveActionsTest extends LeaveTestBase {

    private RecyclerView rv;

    private void open() {
        LichNghiPhepActivity screen = start(LichNghiPhepActivity.class, new Intent());
        rv = list(screen.findViewById(R.id.pullToLoadView));
        // At least two rows, since the list still holds two after the delete step.
        waitUntil(() -> count(rv) >= 2);
    }

    /** Chooses the action of the row at that position, confirms it, and accepts the answer. */
    private String act(int position, String action) {
        chooseRowAction(rows(rv).get(position).findViewById(R.id.btnMenuNghiPhep), action);
        // The first alert confirms the action, and the second carries the result message that act
        // returns.
        confirmAlert();
        String answer = confirmAlert();
        // Reopening replaces rv with a freshly loaded list, so struck and count read the updated
        // state.
        open();
        return answer;
    }

    private boolean struck(int position) {
        TextView person = rows(rv).get(position).findViewById(R.id.tvHinhThucNghiPhep);
        // A cancelled request is drawn with strike-through on this text view, tested through the
        // paint flag bit.
        return (person.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    @Test
    public void rowActionsChangeTheStoredRequestAndTheList() {
        signIn("admin");
        open();
        // rows, newest first: 3 pending, 4 rejected, 1 approved
        assertEquals("Hủy nghỉ phép thành công.", act(0, "Hủy"));
        assertTrue(request(3).get("check_huy").getAsBoolean());
        assertTrue(struck(0));
        assertEquals("Bỏ hủy nghỉ phép thành công.", act(0, "Bỏ hủy"));
        assertFalse(request(3).get("check_huy").getAsBoolean());
        assertFalse(struck(0));

        // Position 1 is request 4, the rejected one; withdrawing the rejection clears check_reject
        // and the strike-through.
        assertEquals("Bỏ từ chối nghỉ phép thành công.", act(1, "Bỏ từ chối"));
        assertFalse(request(4).get("check_reject").getAsBoolean());
        assertFalse(struck(1));

        // Position 2 is request 1, the approved one; withdrawing the approval clears check_duyet.
        assertEquals("Bỏ duyệt nghỉ phép thành công.", act(2, "Bỏ duyệt"));
        assertFalse(request(1).get("check_duyet").getAsBoolean());

        assertEquals("Xóa thành công.", act(0, "Xóa"));
        assertNull(request(3));
        // Deleting request 3 removes it from the store and leaves two rows in the list.
        assertEquals(2, count(rv));
    }
}
