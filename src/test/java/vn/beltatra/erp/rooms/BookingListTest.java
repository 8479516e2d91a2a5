package vn.beltatra.erp.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeListActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopListActivity;

/** My bookings, filtered by unit and by day or month view. */
public class BookingListTest extends RoomsTestBase {

    @Test
    public void listsMyBookingsAndFiltersThemByUnitAndView() {
        signIn("admin");
        PhongHopListActivity rooms = start(PhongHopListActivity.class, new Intent());
        RecyclerView rv = list(rooms);
        waitUntil(() -> count(rv) == 2);
        assertTrue(texts(row(rv, "Phòng họp Sen")).contains("Phòng Hành chính"));
        assertTrue(shows(rv, "Phòng họp Mai"));

        // another unit: none of mine
        click(rooms.findViewById(R.id.tvDonVi));
        pickFromSearch("Chi nhánh TP.HCM");
        waitUntil(() -> count(rv) == 0);
        assertEquals("Chi nhánh TP.HCM", text(rooms, R.id.tvDonVi));

        // the search starts from the unit shown; clearing it lists them all
        click(rooms.findViewById(R.id.tvDonVi));
        searchAndPick("", "Văn phòng Hà Nội");
        waitUntil(() -> count(rv) == 2);

        // day view of today still holds both
        click(rooms.findViewById(R.id.btnNgay));
        settle();
        assertEquals(2, count(rv));

        // a day next month holds none
        click(rooms.findViewById(R.id.tvNgay));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MONTH, 1);
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DATE));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> count(rv) == 0);

        // the car list shows the car, the places and the seats
        DangKyXeListActivity cars = start(DangKyXeListActivity.class, new Intent());
        RecyclerView carRows = list(cars);
        waitUntil(() -> count(carRows) == 2);
        String row = texts(row(carRows, "Sân bay Nội Bài"));
        assertTrue(row, row.contains("Toyota Innova 30A-123.45\n"));
        assertTrue(row, row.contains("Số ghế: 3"));
    }
}
