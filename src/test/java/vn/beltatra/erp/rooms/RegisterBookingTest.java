/*
 * Drives the meeting-room and car booking screens under Robolectric, from the list's add button
 * through the detail form to the save. After each save the test reads the record the screens sent
 * into the server's store. It then hands the detail's result back to the list and waits for the
 * reload. The detail screen reads its unit and open mode from intent extras, so the last test
 * builds that intent by hand and can start either detail screen directly. A save that the app
 * refuses must show a message and leave the screen open.
 */
package vn.beltatra.erp.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeDetailActivity;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeListActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopDetailActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopListActivity;
import vn.beltatra.erp.prefs.Constants;

/** Register a room or a car booking from the lists; the list then shows it, a refused one stays open. */
public class RegisterBookingTest extends RoomsTestBase {

    @Test
    public void registersARoomBookingWithNeedsAndParticipants() {
        signIn("admin");
        PhongHopListActivity rooms = start(PhongHopListActivity.class, new Intent());
        RecyclerView rv = list(rooms);
        waitUntil(() -> count(rv) == 2);

        // without a unit the app only warns
        click(rooms.findViewById(R.id.fabAdd));
        // confirmAlert returns the alert's text. The null check below proves the add button
        // started nothing while no unit was chosen.
        assertEquals(rooms.getString(R.string.msg_confirm_select_donvitructhuoc), confirmAlert());
        assertNull(shadowOf(rooms).peekNextStartedActivity());

        click(rooms.findViewById(R.id.tvDonVi));
        pickFromSearch("Văn phòng Hà Nội");
        click(rooms.findViewById(R.id.fabAdd));
        Intent next = shadowOf(rooms).peekNextStartedActivity();
        // The unit picked from the search dialog reaches the detail screen as its id. The expected
        // value is 1 for the office chosen above.
        assertEquals(1, next.getIntExtra("INTENT_KEY_IDDONVITRUCTHUOC", 0));
        assertEquals(Constants.IntentType.NEW.ordinal(), next.getIntExtra("INTENT_KEY_TYPE", -1));
        PhongHopDetailActivity detail = startNext(rooms, PhongHopDetailActivity.class);
        // The registration number is filled only once the new form has loaded, so the fields below
        // are not touched before then.
        waitUntil(() -> text(detail, R.id.tvSoDangKy).startsWith("PH-"));
        // The registrant defaults to the signed-in user's name without any input.
        assertEquals("Nguyễn Văn An", text(detail, R.id.tvNguoiDangKy));

        click(detail.findViewById(R.id.tvPhongHop));
        pickFromSearch("Phòng họp Lan");
        assertEquals("Phòng họp Lan", text(detail, R.id.tvPhongHop));
        ((EditText) detail.findViewById(R.id.edtSoNguoi)).setText("6");
        ((EditText) detail.findViewById(R.id.edtNoiDung)).setText("Phỏng vấn ứng viên");
        click(detail.findViewById(R.id.cbMayChieu));
        RecyclerView people = list(detail);
        // The participant list loads separately from the form. Its three users must be present
        // before rows can be found by name.
        waitUntil(() -> count(people) == 3);
        click(row(people, "Trần Thị Bình").findViewById(R.id.cbDongXuLy));
        click(row(people, "Lê Văn Cường").findViewById(R.id.cbChoBiet));

        shadowOf(detail).clickMenuItem(R.id.actionSave);
        // confirmAnswer skips progress dialogs and waits for the alert carrying the server's
        // reply.
        assertEquals("Đăng ký thành công", confirmAnswer());
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // 104 is the id the store gives this new room booking, so the lookup finds the record just
        // sent.
        JsonObject saved = booking("rooms", 104);
        assertEquals(4, saved.get("iddmphonghop").getAsInt());
        assertEquals(6, saved.get("songuoi").getAsInt());
        assertTrue(saved.get("maychieu").getAsBoolean());
        assertFalse(saved.get("maytinh").getAsBoolean());
        // User 1 is expected as main handler although the test ticks only the other two roles. The
        // string compare also fixes the order: main handler, co-handler, informed.
        assertEquals("[{\"iduser\":1,\"vaitro\":\"xulychinh\"},{\"iduser\":2,\"vaitro\":\"dongxuly\"},{\"iduser\":3,\"vaitro\":\"debiet\"}]",
                saved.get("thamgia").toString());

        // Delivering the detail's result to the list triggers its reload. The row count then grows
        // from 2 to 3.
        returnResult(rooms, detail);
        waitUntil(() -> count(rv) == 3);
        assertTrue(texts(row(rv, "Phòng họp Lan")).contains("Số người tham dự: 6"));
    }

    @Test
    public void registersACarBookingWithDriverAndRoadType() {
        signIn("admin");
        DangKyXeListActivity cars = start(DangKyXeListActivity.class, new Intent());
        RecyclerView rv = list(cars);
        waitUntil(() -> count(rv) == 2);
        click(cars.findViewById(R.id.fabAdd));
        DangKyXeDetailActivity detail = startNext(cars, DangKyXeDetailActivity.class);
        // The car form uses the XE- prefix, which shows it has loaded its number.
        waitUntil(() -> text(detail, R.id.tvSoDangKy).startsWith("XE-"));

        click(detail.findViewById(R.id.tvXe));
        pickFromSearch("Kia Morning 51G-111.22");
        click(detail.findViewById(R.id.tvTaiXe));
        pickFromSearch("Hoàng Văn Em");
        click(detail.findViewById(R.id.tvLoaiDuong));
        pickFromSearch("Đồi núi");
        ((EditText) detail.findViewById(R.id.edtNoiDi)).setText("Trụ sở");
        ((EditText) detail.findViewById(R.id.edtNoiDen)).setText("Tam Đảo");
        ((EditText) detail.findViewById(R.id.edtSoNguoi)).setText("3");
        // This checkbox is what makes check_dilientuc true in the saved record.
        click(detail.findViewById(R.id.cbDiLienTuc));

        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Đăng ký thành công", confirmAnswer());
        // 203 is the id the new car booking receives in its own table.
        JsonObject saved = booking("cars", 203);
        assertEquals("Hoàng Văn Em", saved.get("tentaixe").getAsString());
        assertEquals("Đồi núi", saved.get("tenloaiduong").getAsString());
        assertEquals("Tam Đảo", saved.get("noiden").getAsString());
        assertTrue(saved.get("check_dilientuc").getAsBoolean());

        returnResult(cars, detail);
        waitUntil(() -> count(rv) == 3);
        assertTrue(shows(rv, "Tam Đảo"));
    }

    @Test
    public void aBookingTheServerRefusesKeepsTheScreenOpen() {
        signIn("admin");
        // These are the same two extras the list's add button produced in the first test, so the
        // detail opens as a new form for unit 1.
        Intent intent = new Intent().putExtra("INTENT_KEY_IDDONVITRUCTHUOC", 1)
                .putExtra("INTENT_KEY_TYPE", Constants.IntentType.NEW.ordinal());
        PhongHopDetailActivity room = start(PhongHopDetailActivity.class, intent);
        waitUntil(() -> text(room, R.id.tvSoDangKy).startsWith("PH-"));
        shadowOf(room).clickMenuItem(R.id.actionSave);
        // Saving with no room chosen returns this message, and the screen must not finish.
        assertEquals("Vui lòng chọn phòng họp", confirmAnswer());
        assertFalse(room.isFinishing());

        // The car screen accepts the same extras, so the same intent is reused.
        DangKyXeDetailActivity car = start(DangKyXeDetailActivity.class, intent);
        waitUntil(() -> text(car, R.id.tvSoDangKy).startsWith("XE-"));
        shadowOf(car).clickMenuItem(R.id.actionSave);
        assertEquals("Vui lòng chọn xe", confirmAnswer());
        assertFalse(car.isFinishing());
        // These counts show that neither refused save wrote a row to its table.
        assertEquals(3, server.store.table("rooms.bookings").size());
        assertEquals(2, server.store.table("cars.bookings").size());
    }
}
