/*
 * Opens bookings for editing, from a row's edit action, a direct intent or a notification, then
 * checks the loaded fields and saves changes. The save tests read the stored booking back,
 * including its thamgia participants array. That array must hold only user 1 as main handler once
 * a co-handler or notify box is cleared. The first test also returns the detail's result to the
 * list and waits for the row to show the new headcount. Seeded bookings are registered the day
 * before, so date fields are compared with yesterday.
 */
package vn.beltatra.erp.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;

import java.util.Calendar;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeDetailActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopDetailActivity;
import vn.beltatra.erp.model.NotificationDataDto;
import vn.beltatra.erp.model.NotificationDto;
import vn.beltatra.erp.activities.phonghop.PhongHopListActivity;
import vn.beltatra.erp.prefs.Constants;

/** Open a booking from its row or a notification, edit it and save; the list shows the change. */
public class EditBookingTest extends RoomsTestBase {

    @Test
    public void opensABookingAndSavesTheChanges() {
        signIn("admin");
        PhongHopListActivity rooms = openRoomListFromHome();
        RecyclerView rv = list(rooms);
        waitUntil(() -> count(rv) == 2);

        chooseRowAction(row(rv, "Phòng họp Sen"), rooms.getString(R.string.action_sua));
        PhongHopDetailActivity detail = startNext(rooms, PhongHopDetailActivity.class);
        // The row's edit action must start the detail in edit mode, passing the ordinal of EDIT as
        // the intent type.
        assertEquals(Constants.IntentType.EDIT.ordinal(), detail.getIntent().getIntExtra("INTENT_KEY_TYPE", -1));
        // The fields fill only after the booking loads, so the test waits for the room name before
        // reading the rest.
        waitUntil(() -> text(detail, R.id.tvPhongHop).equals("Phòng họp Sen"));
        assertEquals("PH-0001/2026", text(detail, R.id.tvSoDangKy));
        assertEquals(yesterday(), text(detail, R.id.tvNgayDangKy));
        assertEquals("Họp giao ban tuần", text(detail, R.id.edtNoiDung));
        assertEquals("09:00", text(detail, R.id.tvTuNgayTime));
        assertTrue(((CheckBox) detail.findViewById(R.id.cbMayChieu)).isChecked());
        RecyclerView people = list(detail);
        // Three people are attached to booking 101, and Bình is ticked as a co-handler.
        waitUntil(() -> count(people) == 3);
        assertTrue(((CheckBox) row(people, "Trần Thị Bình").findViewById(R.id.cbDongXuLy)).isChecked());

        ((EditText) detail.findViewById(R.id.edtSoNguoi)).setText("10");
        ((EditText) detail.findViewById(R.id.edtChuanBi)).setText("Máy chiếu và nước");
        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Cập nhật thành công", confirmAnswer());
        assertEquals(10, booking("rooms", 101).get("songuoi").getAsInt());
        assertEquals("Máy chiếu và nước", booking("rooms", 101).get("chuanbi").getAsString());
        assertTrue(booking("rooms", 101).get("maychieu").getAsBoolean());
        // The store still holds three bookings: saving an edit updates booking 101 and adds none.
        assertEquals(3, server.store.table("rooms.bookings").size());

        // The list shows the new headcount only after the detail's result has been handed back to
        // it.
        returnResult(rooms, detail);
        waitUntil(() -> texts(row(rv, "Phòng họp Sen")).contains("Số người tham dự: 10"));
    }

    @Test
    public void untickingACoHandlerTakesThemOffTheRoomBooking() {
        signIn("admin");
        PhongHopListActivity rooms = start(PhongHopListActivity.class, new Intent());
        RecyclerView rv = list(rooms);
        waitUntil(() -> count(rv) == 2);
        chooseRowAction(row(rv, "Phòng họp Sen"), rooms.getString(R.string.action_sua));
        PhongHopDetailActivity detail = startNext(rooms, PhongHopDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tvPhongHop).equals("Phòng họp Sen"));
        RecyclerView people = list(detail);
        waitUntil(() -> count(people) == 3);
        click(row(people, "Trần Thị Bình").findViewById(R.id.cbDongXuLy));
        // One click must untick Bình's box; after saving, only user 1 as main handler stays in
        // thamgia.
        assertFalse(((CheckBox) row(people, "Trần Thị Bình").findViewById(R.id.cbDongXuLy)).isChecked());

        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Cập nhật thành công", confirmAnswer());
        assertEquals("[{\"iduser\":1,\"vaitro\":\"xulychinh\"}]", booking("rooms", 101).get("thamgia").toString());
    }

    @Test
    public void aNotifyBoxTickedByMistakeCanBeClearedOnTheCarBooking() {
        signIn("admin");
        Intent open = new Intent(app, DangKyXeDetailActivity.class);
        open.putExtra("INTENT_KEY_TYPE", Constants.IntentType.EDIT.ordinal());
        open.putExtra("INTENT_KEY_OBJECT_ID", 201);
        DangKyXeDetailActivity detail = start(DangKyXeDetailActivity.class, open);
        waitUntil(() -> text(detail, R.id.tvXe).equals("Toyota Innova 30A-123.45"));
        RecyclerView people = list(detail);
        waitUntil(() -> shows(people, "Trần Thị Bình"));
        // Two clicks tick and then untick the notify box, so the saved participants must match a
        // box that was never ticked.
        click(row(people, "Trần Thị Bình").findViewById(R.id.cbChoBiet));
        click(row(people, "Trần Thị Bình").findViewById(R.id.cbChoBiet));
        assertFalse(((CheckBox) row(people, "Trần Thị Bình").findViewById(R.id.cbChoBiet)).isChecked());

        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Cập nhật thành công", confirmAnswer());
        assertEquals("[{\"iduser\":1,\"vaitro\":\"xulychinh\"}]", booking("cars", 201).get("thamgia").toString());
    }

    @Test
    public void aNotificationOpensTheCarBooking() {
        signIn("admin");
        NotificationDto notification = new NotificationDto();
        notification.setPhanhe("xe");
        notification.setChucnang("xem");
        NotificationDataDto data = new NotificationDataDto();
        data.setId(201);
        notification.setData(data);
        // The notification travels in the KEY_NOTIFICATION_DATA extra. Module "xe" with function
        // "xem" and id 201 must open that car booking's detail.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("KEY_NOTIFICATION_DATA", notification));
        DangKyXeDetailActivity detail = startNext(main, DangKyXeDetailActivity.class);
        waitUntil(() -> text(detail, R.id.tvXe).equals("Toyota Innova 30A-123.45"));
        assertEquals("Phạm Văn Dũng", text(detail, R.id.tvTaiXe));
        assertEquals("Nội thành", text(detail, R.id.tvLoaiDuong));
        assertEquals(yesterday(), text(detail, R.id.tvNgayDangKy));
        assertEquals("Sân bay Nội Bài", text(detail, R.id.edtNoiDen));
        assertEquals("13:00", text(detail, R.id.tvTuNgayTime));
    }

    /** The seed registers its bookings yesterday. */
    private static String yesterday() {
        // Today minus one day; on the 1st of a month, for example, this gives the last day of the
        // month before.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        return Constants.dateFormatterLocal.format(day.getTime());
    }
}
