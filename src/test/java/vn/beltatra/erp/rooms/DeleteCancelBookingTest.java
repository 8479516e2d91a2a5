/*
 * Deletes room booking 101 after confirming the alert, then cancels booking 102 and takes the
 * cancel back. Each step checks the success message and the stored record: the deleted booking is
 * gone from the store and the list. The cancelled booking keeps its row, but its title is struck
 * through.
 */
package vn.beltatra.erp.rooms;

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
import vn.beltatra.erp.activities.phonghop.PhongHopListActivity;

/** Delete a booking; cancel one and take the cancel back. */
public class DeleteCancelBookingTest extends RoomsTestBase {

    @Test
    public void deletesARoomBookingAndCancelsAndUncancelsAnother() {
        signIn("admin");
        PhongHopListActivity rooms = start(PhongHopListActivity.class, new Intent());
        RecyclerView rv = list(rooms);
        waitUntil(() -> count(rv) == 2);

        chooseRowAction(row(rv, "Phòng họp Sen"), rooms.getString(R.string.action_xoa));
        assertEquals(rooms.getString(R.string.msg_confirm_delete), confirmAlert());
        assertEquals("Xóa thành công", confirmAnswer());
        assertNull(booking("rooms", 101));
        // Only one row remains as soon as the answer is confirmed.
        assertEquals(1, count(rv));

        chooseRowAction(row(rv, "Phòng họp Mai"), rooms.getString(R.string.action_huy));
        // Cancelling sends its request at once; unlike delete, no confirm alert comes first.
        assertEquals("Hủy phiếu thành công", confirmAnswer());
        assertTrue(booking("rooms", 102).get("check_huy").getAsBoolean());
        TextView title = row(rv, "Phòng họp Mai").findViewById(R.id.tvTitle);
        // The cancelled row's title must carry the strike-through paint flag.
        assertTrue((title.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        chooseRowAction(row(rv, "Phòng họp Mai"), rooms.getString(R.string.action_bo_huy));
        assertEquals("Bỏ hủy phiếu thành công", confirmAnswer());
        assertFalse(booking("rooms", 102).get("check_huy").getAsBoolean());
    }
}
