/*
 * Drives the ticket list as admin through the approve action and checks both the screen and what
 * the fake server stored. One case approves ticket 1 after the dialog first refuses to send
 * without a next handler. The other asks to approve ticket 2, which the server refuses before any
 * dialog opens. Both start from openList, which fills the shared screen and rv fields.
 */
package vn.beltatra.erp.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.ticket.TicketListActivity;
import vn.beltatra.erp.fragments.ticket.DuyetTicketDialogFragment;

/** Job T2: approving a ticket, with the next handler when the next step asks for one. */
public class ApproveTicketTest extends TicketsTestBase {

    /**
     * Set by openList; each test must call it before touching these.
     */
    private TicketListActivity screen;
    private RecyclerView rv;

    private void openList() {
        signIn("admin");
        screen = open(home(), R.id.item_ticket, TicketListActivity.class);
        rv = list(screen);
        // Three rows is the baseline that the later counts of 2 and 3 are measured against.
        waitUntil(() -> count(rv) == 3);
        settle();
    }

    @Test
    public void approverPicksNextHandlerAndTheTicketLeavesTheList() {
        openList();
        chooseRowAction(row(rv, "Máy in phòng Kế toán"), "Duyệt");
        waitUntil(() -> shownDialog(screen) instanceof DuyetTicketDialogFragment);
        View dialog = shownDialog(screen).getView();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutNguoiThucHien).getVisibility());
        assertEquals("Ý kiến duyệt", ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());

        // no handler picked yet: the dialog says so and sends nothing
        click(dialog.findViewById(R.id.btnOk));
        assertEquals("Vui lòng chọn người thực hiện tiếp theo", confirmAnswer());
        // Step 1 still stored on the server shows that the refused OK sent no request.
        assertEquals(1, ticket(1).get("idquitrinhhientai").getAsInt());

        click(dialog.findViewById(R.id.tvNguoiThucHien));
        pickFromSearch("Lê Văn Cường");
        assertEquals("Lê Văn Cường", ((TextView) dialog.findViewById(R.id.tvNguoiThucHien)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edtTieuDe)).setText("Chuyển IT xử lý");
        click(dialog.findViewById(R.id.btnOk));
        assertEquals("Duyệt thành công", confirmAnswer());

        assertNull(shownDialog(screen));
        assertEquals(2, count(rv));
        assertFalse(shown(rv).contains("Máy in phòng Kế toán"));
        // Ticket 1 moved from step 1 to step 2 and is now assigned to user 3, the handler picked
        // from the search.
        assertEquals(2, ticket(1).get("idquitrinhhientai").getAsInt());
        assertEquals(3, ticket(1).get("iduser_xuly").getAsInt());
        // Exactly one process entry for ticket 1 with the typed opinion, so a repeated submit
        // would fail here.
        assertEquals(1, server.store.where("tickets.process", p -> p.get("targetID").getAsInt() == 1
                && p.get("ykien").getAsString().equals("Chuyển IT xử lý")).size());
    }

    @Test
    public void userWhoMayNotApproveGetsTheServersMessage() {
        openList();
        chooseRowAction(row(rv, "Cấp quyền phần mềm kế toán"), "Duyệt");
        // The refusal follows the menu choice directly: no dialog shows, the list keeps all three
        // rows and ticket 2 stays at step 2.
        assertEquals("Bạn không có quyền duyệt ticket này", confirmAnswer());
        assertNull(shownDialog(screen));
        assertEquals(3, count(rv));
        assertEquals(2, ticket(2).get("idquitrinhhientai").getAsInt());
    }
}
