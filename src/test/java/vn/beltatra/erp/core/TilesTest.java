/*
 * Taps each of the eight home tiles in turn and checks that the started intent names the expected
 * activity. It then builds that activity from the same intent so its own startup runs. After
 * settle, the screen must not be finishing, which catches a screen that closes itself while
 * starting.
 */
package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.HomeCongViec;
import vn.beltatra.erp.activities.HomeNghiPhep;
import vn.beltatra.erp.activities.HomePhongHop;
import vn.beltatra.erp.activities.HomeVanban;
import vn.beltatra.erp.activities.HomeXe;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.hopdong.HopDongListActivity;
import vn.beltatra.erp.activities.ticket.TicketListActivity;
import vn.beltatra.erp.activities.vpp_thietbi.denghi_vpp_thietbi.DeNghi_VPP_ThietBiActivity;

/** Each of the eight tiles opens its screen, and that screen opens without error. */
public class TilesTest extends CoreTestBase {

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity main = startHome();
        // Each pair holds a tile's view id and the activity it must start; ids and classes share
        // one Object array, hence the casts below.
        Object[][] tiles = {
                {R.id.item_CongViec, HomeCongViec.class}, {R.id.item_VPP, DeNghi_VPP_ThietBiActivity.class},
                {R.id.item_NghiPhep, HomeNghiPhep.class}, {R.id.item_PhongHop, HomePhongHop.class},
                {R.id.item_Xe, HomeXe.class}, {R.id.item_hop_dong, HopDongListActivity.class},
                {R.id.item_ticket, TicketListActivity.class}, {R.id.item_Vanban, HomeVanban.class}};
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            Intent next = nextStarted();
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) tile[1], next).setup().get();
            settle();
            // The simple class name is the failure message, so a failure names the screen that
            // closed.
            assertFalse(((Class<?>) tile[1]).getSimpleName(), screen.isFinishing());
        }
    }
}
