package vn.beltatra.erp.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.HomeNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.EventNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.DangKiNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.DuyetNghiPhepActivity;

/** The leave home screen opens the list, the approval list and the register form. */
public class LeaveHomeTest extends LeaveTestBase {

    @Test
    public void homeOpensListApprovalListAndRegisterForm() {
        signIn("admin");
        LichNghiPhepActivity.id = 3;
        HomeNghiPhep home = start(HomeNghiPhep.class, new Intent());
        click(home.findViewById(R.id.tvNghiphep));
        assertEquals(LichNghiPhepActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(home.findViewById(R.id.tvDuyetNghiPhep));
        assertEquals(DuyetNghiPhepActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(home.findViewById(R.id.fabAdd));
        assertEquals(DangKiNghiPhepActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(EventNghiPhep.ADD_CLICKABLE);
        // a new request has no record yet: its attachments must not go to the last opened one
        assertEquals(0, LichNghiPhepActivity.id);
    }
}
