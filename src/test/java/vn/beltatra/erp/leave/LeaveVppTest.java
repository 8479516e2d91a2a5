/*
 * Signs in as admin, starts the office-supply request list and taps its add button. It then checks
 * that the next activity started is the request form, whose tab strip holds exactly three tabs
 * with these titles in this order. The base class resets the leave statics before the test and
 * lets pending requests finish after it.
 */
package vn.beltatra.erp.leave;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.vpp_thietbi.dangki_denghi_vpp_thietbi.DangKi_DeNghi_VPP_ThietBiActivity;
import vn.beltatra.erp.activities.vpp_thietbi.denghi_vpp_thietbi.DeNghi_VPP_ThietBiActivity;

/** The office-supply screen's add button opens the request screen with its three tabs. */
public class LeaveVppTest extends LeaveTestBase {

    @Test
    public void addButtonOpensTheThreeTabRequestScreen() {
        signIn("admin");
        DeNghi_VPP_ThietBiActivity requests = start(DeNghi_VPP_ThietBiActivity.class, new Intent());
        click(requests.findViewById(R.id.fabAdd));
        DangKi_DeNghi_VPP_ThietBiActivity form = startNext(DangKi_DeNghi_VPP_ThietBiActivity.class);
        TabLayout tabs = form.findViewById(R.id.tabs_vpp);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Thông tin chung", tabs.getTabAt(0).getText());
        assertEquals("Chi tiết đề nghị vpp", tabs.getTabAt(1).getText());
        assertEquals("Đính kèm", tabs.getTabAt(2).getText());
    }
}
