/*
 * Opens the rooms tile and then the cars tile from the main screen as admin. For each, it waits
 * for the pending-approval count to load and checks it: 2 rooms, 1 car. It then taps each screen's
 * two entries and checks which list activity the tap starts; only the started intent is compared.
 */
package vn.beltatra.erp.rooms;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.HomePhongHop;
import vn.beltatra.erp.activities.HomeXe;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeListActivity;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeListDuyetActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopListActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopListDuyetActivity;

/** From the app's home tiles, the rooms and cars screens show the pending counts and open their lists. */
public class BookingHomeTest extends RoomsTestBase {

    @Test
    public void homeScreensShowPendingCountsAndOpenTheLists() {
        signIn("admin");
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.item_PhongHop));
        HomePhongHop rooms = startNext(main, HomePhongHop.class);
        // The count text starts empty and is filled once the server answers, so the test waits for
        // any text before reading it.
        waitUntil(() -> !text(rooms, R.id.tvDuyetPhongHop_count).isEmpty());
        assertEquals("2", text(rooms, R.id.tvDuyetPhongHop_count));
        click(rooms.findViewById(R.id.tvPhongHop));
        // Comparing class names checks where the tap leads without running the list screen.
        assertEquals(PhongHopListActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(rooms.findViewById(R.id.tvPhongHopDuyet));
        assertEquals(PhongHopListDuyetActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(main.findViewById(R.id.item_Xe));
        HomeXe cars = startNext(main, HomeXe.class);
        waitUntil(() -> !text(cars, R.id.tvDuyetXe_count).isEmpty());
        assertEquals("1", text(cars, R.id.tvDuyetXe_count));
        click(cars.findViewById(R.id.tvXe));
        assertEquals(DangKyXeListActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(cars.findViewById(R.id.tvXeDuyet));
        assertEquals(DangKyXeListDuyetActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
