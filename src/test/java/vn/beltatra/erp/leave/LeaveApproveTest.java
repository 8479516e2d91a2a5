/*
 * Drives the leave approval list. decide picks approve or reject from a person's row menu and
 * fills the opinion dialog, optionally choosing the next handler in its spinner. It then submits
 * and returns the alert message. The tests reopen the screen to see the pending list shrink and
 * edit the store to force an empty refresh. They also point the REST client at a closed port to
 * get the connection error.
 */
package vn.beltatra.erp.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.srx.widget.PullToLoadView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.RestfulClient;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.DuyetNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.Fragment_ykien;

/** Approve (choosing the next handler) and reject pending requests. */
public class LeaveApproveTest extends LeaveTestBase {

    private DuyetNghiPhepActivity screen;

    private RecyclerView open() {
        screen = start(DuyetNghiPhepActivity.class, new Intent());
        RecyclerView rv = list(screen.findViewById(R.id.rcv_danhsachnghiphep));
        // Waits for any rows rather than an exact number, so the same helper serves each reload.
        waitUntil(() -> count(rv) > 0);
        return rv;
    }

    /** Chooses the action on the person's row and answers the opinion dialog. */
    private String decide(RecyclerView rv, String person, String action, int nextHandler, String opinion) {
        chooseRowAction(row(rv, person).findViewById(R.id.btnMenuDuyetNghiPhep), action);
        Fragment_ykien dialog = shownDialog(screen, Fragment_ykien.class);
        // Zero skips the spinner, as the reject calls do.
        if (nextHandler > 0) {
            ((Spinner) dialog.getView().findViewById(R.id.spn_chonnguoisuly)).setSelection(nextHandler);
            // Runs posted work so whatever the spinner selection queues is done before the opinion
            // is typed and OK is pressed.
            runDelayed();
        }
        ((EditText) dialog.getView().findViewById(R.id.edt_ykien)).setText(opinion);
        click(dialog.getView().findViewById(R.id.btn_ok));
        return confirmAlert();
    }

    @Test
    public void approveWithNextHandlerAndRejectLeaveThePendingList() {
        signIn("admin");
        RecyclerView rv = open();
        assertEquals(3, count(rv));
        // entry 3 of the handler spinner (after "Chọn người xử lý") is Lê Văn Cường
        assertEquals("Duyệt nghỉ phép thành công.", decide(rv, "Trần Thị Bình", "Duyệt", 3, "Đồng ý"));
        JsonObject approved = request(2);
        // Approving with a next handler moves request 2 to step 2 with handler 103, and it is not
        // yet marked approved.
        assertEquals(2, approved.get("step").getAsInt());
        assertEquals(103, approved.get("handler").getAsInt());
        assertFalse(approved.get("check_duyet").getAsBoolean());
        // The opinion is kept in the leave history row for request 2.
        assertEquals("Đồng ý", server.store.find("leave.history", "idnghiphep", 2).get("ykien").getAsString());

        rv = open();
        // The approved request has left this approver's pending list, leaving two.
        assertEquals(2, count(rv));
        assertEquals("Từ chối nghỉ phép thành công.", decide(rv, "Lê Văn Cường", "Từ chối", 0, "Thiếu người"));
        assertTrue(request(5).get("check_reject").getAsBoolean());
        rv = open();
        assertEquals(1, count(rv));
        assertFalse(shows(rv, "Lê Văn Cường"));
    }

    @Test
    public void refreshEmptiesTheListWhenNothingIsLeftToApprove() {
        signIn("admin");
        RecyclerView rv = open();
        assertEquals(3, count(rv));
        // another approver has taken all three over meanwhile
        for (int id : new int[] {2, 3, 5}) request(id).addProperty("handler", 0);
        ((PullToLoadView) screen.findViewById(R.id.rcv_danhsachnghiphep)).initLoad();
        waitUntil(() -> count(rv) == 0);
    }

    @Test
    public void rejectWithoutConnectionTellsTheUser() {
        signIn("admin");
        RecyclerView rv = open();
        // Lets the list's own load finish before the client's address is changed.
        settle();
        // nothing listens there
        RestfulClient.baseUrl = "https://127.0.0.1:1/";
        // The reject call cannot connect, so the alert carries the connection error string and
        // request 5 stays unrejected.
        assertEquals(screen.getString(R.string.msg_connection_error), decide(rv, "Lê Văn Cường", "Từ chối", 0, "Thiếu người"));
        assertFalse(request(5).get("check_reject").getAsBoolean());
    }
}
