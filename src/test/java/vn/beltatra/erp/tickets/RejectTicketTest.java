/*
 * Rejects ticket 3 from the list's row menu. The same dialog as approval opens in reject mode and
 * refuses an empty opinion locally. It then sends the typed opinion, and the ticket drops off the
 * list.
 */
package vn.beltatra.erp.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.ticket.TicketListActivity;
import vn.beltatra.erp.fragments.ticket.DuyetTicketDialogFragment;

/** Job T3: rejecting a ticket with an opinion (the server asks for one). */
public class RejectTicketTest extends TicketsTestBase {

    @Test
    public void rejectsWithAnOpinionAndTheTicketLeavesTheList() {
        signIn("admin");
        TicketListActivity screen = open(home(), R.id.item_ticket, TicketListActivity.class);
        RecyclerView rv = list(screen);
        waitUntil(() -> count(rv) == 3);
        settle();

        chooseRowAction(row(rv, "Đổi mật khẩu email"), "Từ chối");
        assertTrue(shownDialog(screen) instanceof DuyetTicketDialogFragment);
        View dialog = shownDialog(screen).getView();
        assertEquals("Ý kiến từ chối", ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
        // Reject mode hides both the tab strip and the next-handler field that approval shows.
        assertEquals(View.GONE, dialog.findViewById(R.id.layoutTab).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.layoutNguoiThucHien).getVisibility());

        click(dialog.findViewById(R.id.btnOk));
        assertEquals("Vui lòng nhập ý kiến từ chối", confirmAnswer());
        assertTrue(shownDialog(screen) instanceof DuyetTicketDialogFragment);
        // No check_reject property on ticket 3 shows that nothing reached the server while the
        // opinion was empty.
        assertFalse(ticket(3).has("check_reject"));

        ((EditText) dialog.findViewById(R.id.edtTieuDe)).setText("Tự đổi qua trang cá nhân");
        click(dialog.findViewById(R.id.btnOk));
        assertEquals("Từ chối thành công", confirmAnswer());
        // After the success alert the dialog is gone, and the list is down from three rows to two.
        assertNull(shownDialog(screen));
        assertEquals(2, count(rv));
        assertFalse(shown(rv).contains("Đổi mật khẩu email"));
        // The server marks the rejection on the ticket by setting check_reject to true.
        assertTrue(ticket(3).get("check_reject").getAsBoolean());
    }
}
