/*
 * Signed in as "binh", approves the room booking "Phòng họp Sen" and rejects the car booking
 * "Toyota Innova", each through its row's action menu and the opinion dialog that follows. After
 * each action the test checks the success message and the stored flags, then waits for the pending
 * list to shrink: rooms from 2 to 1, cars from 1 to 0. The approval must also leave a "Duyệt"
 * process step that holds the typed opinion and the approver's full name. Both lists run one after
 * the other under the same sign-in.
 */
package vn.beltatra.erp.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeListDuyetActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopListDuyetActivity;

/** Approve or reject pending bookings; each then leaves the pending list. */
public class ApproveBookingTest extends RoomsTestBase {

    @Test
    public void approvesARoomBookingAndRejectsACarBooking() {
        signIn("binh");
        PhongHopListDuyetActivity rooms = start(PhongHopListDuyetActivity.class, new Intent());
        RecyclerView rv = list(rooms);
        // The seed holds two pending room bookings, and rows appear only after the list has
        // loaded, so the test waits for the count.
        waitUntil(() -> count(rv) == 2);

        chooseRowAction(row(rv, "Phòng họp Sen"), rooms.getString(R.string.action_duyet));
        DialogFragment dialog = shownDialog(rooms);
        ((EditText) dialog.getView().findViewById(R.id.edtTieuDe)).setText("Đồng ý");
        click(dialog.getView().findViewById(R.id.btnOk));
        assertEquals("Duyệt thành công", confirmAnswer());
        JsonObject approved = booking("rooms", 101);
        assertTrue(approved.get("check_duyet").getAsBoolean());
        assertEquals(1, approved.get("trangthai_quitrinh").getAsInt());
        waitUntil(() -> count(rv) == 1);
        assertFalse(shows(rv, "Phòng họp Sen"));
        // The step is found by booking id 101 and step name "Duyệt". This lets the test check the
        // opinion typed in the dialog and the signed-in user's full name on the stored record.
        JsonObject step = server.store.where("rooms.process",
                p -> p.get("targetID").getAsInt() == 101 && p.get("ten").getAsString().equals("Duyệt")).get(0);
        assertEquals("Đồng ý", step.get("ykien").getAsString());
        assertEquals("Trần Thị Bình", step.get("nguoithuchien").getAsString());

        DangKyXeListDuyetActivity cars = start(DangKyXeListDuyetActivity.class, new Intent());
        RecyclerView carRows = list(cars);
        waitUntil(() -> count(carRows) == 1);
        chooseRowAction(row(carRows, "Toyota Innova"), cars.getString(R.string.action_tu_choi));
        DialogFragment reject = shownDialog(cars);
        // Both dialogs are filled through the same field and button IDs, so the title is what
        // shows that this one is the rejection.
        assertEquals(cars.getString(R.string.ykien_tu_choi), ((TextView) reject.getView().findViewById(R.id.tvDialogTitle)).getText().toString());
        ((EditText) reject.getView().findViewById(R.id.edtTieuDe)).setText("Xe bận");
        click(reject.getView().findViewById(R.id.btnOk));
        assertEquals("Từ chối thành công", confirmAnswer());
        assertTrue(booking("cars", 201).get("check_reject").getAsBoolean());
        waitUntil(() -> count(carRows) == 0);
    }
}
