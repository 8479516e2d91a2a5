/*
 * Opens the read-only detail screen from each list through the row's "Xem chi tiết" menu action.
 * It checks that a line shows its leave type and form names, followed by its own text. The user's
 * list and the approval list start different detail activities, but both are read through the same
 * recycle_nghi_phep id.
 */
package vn.beltatra.erp.leave;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.ChiTietNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.ChiTietDuyetNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.DuyetNghiPhepActivity;

/** A request's lines, read-only, with the leave type and form names. */
public class LeaveDetailTest extends LeaveTestBase {

    @Test
    public void detailScreensShowTheLinesWithTypeAndFormNames() {
        signIn("admin");
        LichNghiPhepActivity mine = start(LichNghiPhepActivity.class, new Intent());
        RecyclerView rv = list(mine.findViewById(R.id.pullToLoadView));
        waitUntil(() -> count(rv) == 3);
        // Row 0 is request 3, whose single line is a half-morning sick leave.
        chooseRowAction(rows(rv).get(0).findViewById(R.id.btnMenuNghiPhep), "Xem chi tiết");
        ChiTietNghiPhepActivity detail = startNext(ChiTietNghiPhepActivity.class);
        RecyclerView lines = detail.findViewById(R.id.recycle_nghi_phep);
        // The trailing separator makes the form name match as a whole field, so a longer name with
        // the same start would not pass.
        waitUntil(() -> shows(lines, "Nghỉ ốm|Nửa ngày buổi sáng|"));
        assertTrue(shows(lines, "Khám bệnh buổi sáng"));

        DuyetNghiPhepActivity pending = start(DuyetNghiPhepActivity.class, new Intent());
        RecyclerView prv = list(pending.findViewById(R.id.rcv_danhsachnghiphep));
        waitUntil(() -> count(prv) == 3);
        // Approval rows use a different menu button id from the user's own rows.
        chooseRowAction(row(prv, "Trần Thị Bình").findViewById(R.id.btnMenuDuyetNghiPhep), "Xem chi tiết");
        ChiTietDuyetNghiPhep approval = startNext(ChiTietDuyetNghiPhep.class);
        RecyclerView alines = approval.findViewById(R.id.recycle_nghi_phep);
        waitUntil(() -> shows(alines, "Nghỉ phép năm|Cả ngày|"));
        // The line's own text is checked separately, which keeps it independent of the date fields
        // between it and the names.
        assertTrue(shows(alines, "Về quê"));
    }
}
