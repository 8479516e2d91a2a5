package vn.beltatra.erp.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeDetailActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopDetailActivity;
import vn.beltatra.erp.prefs.Constants;

/** The server's booking rules as the register screens meet them: the screen stays open, nothing is stored. */
public class BookingRulesTest extends RoomsTestBase {

    private Intent newBooking(Class<?> screen, int unit) {
        Intent intent = new Intent(app, screen);
        intent.putExtra("INTENT_KEY_IDDONVITRUCTHUOC", unit);
        intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.NEW.ordinal());
        return intent;
    }

    private void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the date picker shown last to today. */
    private void pickToday() {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        dialog.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRoomTakenAtThatTimeOrAnEndBeforeTheStartIsRefused() {
        signIn("admin");
        PhongHopDetailActivity detail = start(PhongHopDetailActivity.class, newBooking(PhongHopDetailActivity.class, 1));
        waitUntil(() -> text(detail, R.id.tvSoDangKy).startsWith("PH-"));
        click(detail.findViewById(R.id.tvPhongHop));
        pickFromSearch("Phòng họp Sen");
        click(detail.findViewById(R.id.tvTuNgayTime));
        pickTime(9, 30);
        click(detail.findViewById(R.id.tvDenNgay));
        pickToday();
        click(detail.findViewById(R.id.tvDenNgayTime));
        pickTime(10, 30);
        assertEquals("09:30", text(detail, R.id.tvTuNgayTime));

        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Phòng họp đã được đăng ký trong thời gian này", confirmAnswer());
        assertFalse(detail.isFinishing());
        assertEquals(3, server.store.table("rooms.bookings").size());

        click(detail.findViewById(R.id.tvPhongHop));
        searchAndPick("", "Phòng họp Lan");
        click(detail.findViewById(R.id.tvTuNgayTime));
        pickTime(11, 0);
        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Thời gian kết thúc phải sau thời gian bắt đầu", confirmAnswer());
        assertEquals(3, server.store.table("rooms.bookings").size());
    }

    @Test
    public void moreTravellersThanSeatsIsRefused() {
        signIn("admin");
        DangKyXeDetailActivity detail = start(DangKyXeDetailActivity.class, newBooking(DangKyXeDetailActivity.class, 0));
        waitUntil(() -> text(detail, R.id.tvSoDangKy).startsWith("XE-"));
        click(detail.findViewById(R.id.tvXe));
        pickFromSearch("Kia Morning 51G-111.22");
        ((EditText) detail.findViewById(R.id.edtNoiDi)).setText("Trụ sở");
        ((EditText) detail.findViewById(R.id.edtNoiDen)).setText("Bến xe");
        ((EditText) detail.findViewById(R.id.edtSoNguoi)).setText("5");
        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Số người vượt quá số ghế của xe", confirmAnswer());
        assertFalse(detail.isFinishing());
        assertEquals(2, server.store.table("cars.bookings").size());
    }
}
