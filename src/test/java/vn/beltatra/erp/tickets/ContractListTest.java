/*
 * Opens the contract list as admin and checks three things: the order of the rows, that an
 * HD-coded contract is left out, and the exact texts of one row against the stored contract.
 */
package vn.beltatra.erp.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.hopdong.HopDongListActivity;

/** Job H1: the contracts (code SC) waiting for approval, newest first. */
public class ContractListTest extends TicketsTestBase {

    @Test
    public void listsTheContractsAwaitingApproval() {
        signIn("admin");
        HopDongListActivity screen = open(home(), R.id.item_hop_dong, HopDongListActivity.class);
        RecyclerView rv = list(screen);
        waitUntil(() -> count(rv) == 3);
        settle();
        String text = shown(rv);
        assertTrue(text, text.indexOf("SC-0003") < text.indexOf("SC-0002") && text.indexOf("SC-0002") < text.indexOf("SC-0001"));
        assertFalse(text.contains("HD-0001"));
        // The stored date has the form "/Date(ms)/". Dropping every non-digit leaves the
        // milliseconds, so "/Date(1000)/" gives "1000".
        String ms = contract(1).get("ngayct").getAsString().replaceAll("\\D", "");
        String day = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(Long.parseLong(ms)));
        // The expected day is formatted here rather than written out, so the check holds in the
        // test machine's time zone.
        assertEquals("SC-0001|" + day + "\nTrần Thị Bình|", texts(row(rv, "SC-0001")));
    }
}
