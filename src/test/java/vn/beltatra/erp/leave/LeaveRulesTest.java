/*
 * Checks the rules the other tests depend on. Saving a form that has a line but no content must
 * warn and store nothing. An approval must be refused when the process asks for a next handler
 * that is not given, and the request must stay at its step. A list loaded with a rejected token
 * must show the connection-error alert.
 */
package vn.beltatra.erp.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.activities.HomeNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.DangKiNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.Fragment_ChiTietNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.DuyetNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.Fragment_ykien;
import vn.beltatra.erp.session.Session_Main;

/** Rules the jobs rest on: the form's validation, the approval process, failed loads. */
public class LeaveRulesTest extends LeaveTestBase {

    /**
     * Waits until the employee's name is filled in, so the form has finished its initial load
     * before any field is used.
     */
    private DangKiNghiPhepActivity openForm() {
        HomeNghiPhep home = start(HomeNghiPhep.class, new Intent());
        click(home.findViewById(R.id.fabAdd));
        DangKiNghiPhepActivity form = startNext(DangKiNghiPhepActivity.class);
        waitUntil(() -> text(form, R.id.edt_nguoi_nghi_viec).equals("Nguyễn Văn An"));
        return form;
    }

    @Test
    public void saveWithoutContentWarnsAndStoresNothing() {
        signIn("admin");
        DangKiNghiPhepActivity form = openForm();
        ViewPager pager = form.findViewById(R.id.viewpager_nghiphep);
        // The line is handed straight to the lines fragment through saveData instead of the line
        // editor, so the only thing missing from the form is the content text.
        DataResultInsertCt line = new DataResultInsertCt();
        line.setIdloaicongCt(1);
        line.setIdhinhthucnghiphepCt(1);
        line.setTungayCt("01-02-2030");
        line.setDenngayCt("01-02-2030");
        ((Fragment_ChiTietNghiPhep) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1)).saveData(line);
        shadowOf(form).clickMenuItem(R.id.actionSave);
        assertEquals("Vui lòng nhập đầy đủ thông tin.", confirmAlert());
        // Lets any queued work finish, so that a late save would show up in the check below.
        settle();
        // No request was stored under id 6, the id a successful save would use.
        assertNull(request(6));
    }

    @Test
    public void approvalRefusedWithoutTheNextHandlerTheProcessAsksFor() {
        signIn("admin");
        DuyetNghiPhepActivity screen = start(DuyetNghiPhepActivity.class, new Intent());
        RecyclerView rv = list(screen.findViewById(R.id.rcv_danhsachnghiphep));
        waitUntil(() -> count(rv) == 3);
        chooseRowAction(row(rv, "Trần Thị Bình").findViewById(R.id.btnMenuDuyetNghiPhep), "Duyệt");
        Fragment_ykien dialog = shownDialog(screen, Fragment_ykien.class);
        // Confirming the dialog without choosing a next handler must be refused.
        click(dialog.getView().findViewById(R.id.btn_ok));
        assertEquals("Bạn không có quyền thực hiện thao tác này.", confirmAlert());
        JsonObject q = request(2);
        // The refused request stays at step 1 with handler 101, so nothing was changed in the
        // store.
        assertEquals(1, q.get("step").getAsInt());
        assertEquals(101, q.get("handler").getAsInt());
    }

    @Test
    public void listWithAnExpiredSessionShowsTheConnectionErrorInsteadOfCrashing() {
        // Only the token is replaced with a value the server rejects, and no signIn call is made.
        new Session_Main(app).set_Token("expired");
        LichNghiPhepActivity screen = start(LichNghiPhepActivity.class, new Intent());
        // The failed load must surface the string resource's connection-error alert rather than
        // crash the screen.
        assertEquals(screen.getString(R.string.msg_connection_error), confirmAlert());
    }
}
