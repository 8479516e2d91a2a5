/*
 * Opens the approval-process dialog from each list. An approved request must show both steps as
 * done with their handler. A pending request must show its first step as waiting and its second as
 * not yet handled.
 */
package vn.beltatra.erp.leave;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.FragmentQuyTrinh;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.DuyetNghiPhepActivity;

/** The approval process of a request, done and waiting steps. */
public class LeaveProcessTest extends LeaveTestBase {

    @Test
    public void processShowsDoneAndWaitingSteps() {
        signIn("admin");
        LichNghiPhepActivity mine = start(LichNghiPhepActivity.class, new Intent());
        RecyclerView rv = list(mine.findViewById(R.id.pullToLoadView));
        waitUntil(() -> count(rv) == 3);
        // the oldest row is request 1, approved in both steps
        click(rows(rv).get(2).findViewById(R.id.imgQuyTrinh));
        // Each step row is matched as step name, status and handler name, in that order.
        FragmentQuyTrinh done = shownDialog(mine, FragmentQuyTrinh.class);
        String steps = texts(list(done.getView()));
        assertTrue(steps, steps.contains("Trưởng phòng duyệt|Đã duyệt|Nguyễn Văn An|"));
        assertTrue(steps, steps.contains("Giám đốc duyệt|Đã duyệt|Nguyễn Văn An|"));

        DuyetNghiPhepActivity pending = start(DuyetNghiPhepActivity.class, new Intent());
        RecyclerView prv = list(pending.findViewById(R.id.rcv_danhsachnghiphep));
        waitUntil(() -> count(prv) == 3);
        click(row(prv, "Trần Thị Bình").findViewById(R.id.imgQuyTrinh));
        // The approval list opens a different FragmentQuyTrinh class from the one in the user's
        // list, so the fully qualified name is needed here.
        steps = texts(list(shownDialog(pending, vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.FragmentQuyTrinh.class).getView()));
        assertTrue(steps, steps.contains("Trưởng phòng duyệt|Đang chờ xử lý|Nguyễn Văn An|"));
        // The step not yet reached is matched without a handler field.
        assertTrue(steps, steps.contains("Giám đốc duyệt|Chưa xử lý|"));
    }
}
