/*
 * Checks the home badge and the ticket list's day and month views as admin, then the paging of the
 * list. Ticket 3's creation day is moved to another day of the current month. The day view of
 * today then drops it, while the month view keeps it. The paging case seeds 25 more tickets
 * created now and lays out each view to its end to load the next pages.
 */
package vn.beltatra.erp.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.ticket.TicketListActivity;

/** Jobs T1 and T8: the home badge counts the tickets to approve; the list by day or month view and date. */
public class TicketListTest extends TicketsTestBase {

    @Test
    public void homeCountsPendingTicketsAndListFiltersByDayOrMonth() {
        signIn("admin");
        // ticket 3 moves to another day of this month, so that the day and month views differ
        Calendar today = Calendar.getInstance();
        Calendar other = (Calendar) today.clone();
        // Day 1 unless today is day 1, then day 2, so the moved day never equals today: on day 15
        // it becomes 1, and on day 1 it becomes 2.
        other.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        // Stored in the server's "/Date(ms)/" form, which is the form the list reads.
        ticket(3).addProperty("ngaytao", "/Date(" + other.getTimeInMillis() + ")/");

        MainActivity home = home();
        TextView badge = home.findViewById(R.id.tvTicket_count);
        // The badge may update after the screen is built, so the test waits for the value instead
        // of asserting it at once.
        waitUntil(() -> badge.getText().toString().equals("2"));

        TicketListActivity screen = open(home, R.id.item_ticket, TicketListActivity.class);
        RecyclerView rv = list(screen);
        waitUntil(() -> count(rv) == 3);
        settle();
        String all = shown(rv);
        assertTrue(all, all.contains("Máy in phòng Kế toán bị kẹt giấy|Máy in tầng 2 kẹt giấy liên tục|"));
        assertTrue(all, all.contains("Cấp quyền phần mềm kế toán") && all.contains("Đổi mật khẩu email"));
        // This ticket is in the store but must not be in admin's list.
        assertFalse(all, all.contains("Lắp thêm ổ cắm điện"));

        click(screen.findViewById(R.id.btnNgay));
        settle();
        click(screen.findViewById(R.id.tvNgay));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> count(rv) == 2);
        settle();
        assertFalse(shown(rv).contains("Đổi mật khẩu email"));
        // The date label shows dd/MM/yyyy; Calendar.MONTH counts from 0, hence the +1.
        assertEquals(String.format("%02d/%02d/%d", today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.YEAR)), ((TextView) screen.findViewById(R.id.tvNgay)).getText().toString());

        // Back in the month view, ticket 3 on its other day returns.
        click(screen.findViewById(R.id.btnThang));
        waitUntil(() -> count(rv) == 3);
        settle();
        assertTrue(shown(rv).contains("Đổi mật khẩu email"));
    }

    @Test
    public void aNewViewStillLoadsItsNextPagesAfterTheLastViewReachedItsEnd() {
        signIn("admin");
        for (int i = 0; i < 25; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("tieude", "Yêu cầu số " + i);
            t.addProperty("ngaytao", "/Date(" + System.currentTimeMillis() + ")/");
            t.addProperty("iduser_tao", 1);
            t.addProperty("idquitrinhhientai", 1);
            server.store.insert("tickets.tickets", t);
        }
        TicketListActivity screen = open(home(), R.id.item_ticket, TicketListActivity.class);
        RecyclerView rv = list(screen);
        // The first page holds 20 of the 28 tickets, the 3 seeded ones plus the 25 added.
        waitUntil(() -> count(rv) == 20);
        rows(rv); // the end of the list shows: the next page loads, then an empty one ends the list
        waitUntil(() -> count(rv) == 28);
        rows(rv);
        settle();

        click(screen.findViewById(R.id.btnNgay));
        // Switching to the day view starts again at the first page. All 28 tickets were created
        // today, so paging must reach them all again after the month view had ended.
        waitUntil(() -> count(rv) == 20);
        rows(rv);
        waitUntil(() -> count(rv) == 28);
    }
}
