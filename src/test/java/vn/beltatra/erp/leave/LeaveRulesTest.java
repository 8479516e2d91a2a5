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
import vn.beltatra.erp.activities.dangkinghiphep.searchuser.SearchUserActivity;
import vn.beltatra.erp.session.Session_Main;

/** Rules the jobs rest on: the form's validation, the approval process, days left, failed loads. */
public class LeaveRulesTest extends LeaveTestBase {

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
        DataResultInsertCt line = new DataResultInsertCt();
        line.setIdloaicongCt(1);
        line.setIdhinhthucnghiphepCt(1);
        line.setTungayCt("01-02-2030");
        line.setDenngayCt("01-02-2030");
        ((Fragment_ChiTietNghiPhep) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1)).saveData(line);
        shadowOf(form).clickMenuItem(R.id.actionSave);
        assertEquals("Vui lòng nhập đầy đủ thông tin.", confirmAlert());
        settle();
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
        click(dialog.getView().findViewById(R.id.btn_ok));
        assertEquals("Bạn không có quyền thực hiện thao tác này.", confirmAlert());
        JsonObject q = request(2);
        assertEquals(1, q.get("step").getAsInt());
        assertEquals(101, q.get("handler").getAsInt());
    }

    @Test
    public void listWithAnExpiredSessionShowsTheConnectionErrorInsteadOfCrashing() {
        new Session_Main(app).set_Token("expired");
        LichNghiPhepActivity screen = start(LichNghiPhepActivity.class, new Intent());
        assertEquals(screen.getString(R.string.msg_connection_error), confirmAlert());
    }

    @Test
    public void daysLeftCountOnlyLiveRequestsOfDeductingTypes() {
        signIn("admin");
        // Bình: 12 days a year, 1 day of annual leave pending; a cancelled annual leave and a sick
        // leave do not count
        JsonObject cancelled = request(2).deepCopy();
        cancelled.addProperty("check_huy", true);
        server.store.insert("leave.requests", cancelled);
        JsonObject sick = request(2).deepCopy();
        sick.getAsJsonArray("lines").get(0).getAsJsonObject().addProperty("idloaicong_ct", 2);
        server.store.insert("leave.requests", sick);
        DangKiNghiPhepActivity form = openForm();
        click(form.findViewById(R.id.btn_search_nguoi_nghi_viec));
        SearchUserActivity search = startNext(SearchUserActivity.class);
        waitUntil(() -> search.findViewById(R.id.recycler_search_user) != null
                && count(search.findViewById(R.id.recycler_search_user)) == 4);
        click(row(search.findViewById(R.id.recycler_search_user), "Trần Thị Bình"));
        waitUntil(() -> text(form, R.id.tv_so_ngay_phep_hien_tai).endsWith(": 11"));
        assertEquals("Trần Thị Bình", text(form, R.id.edt_nguoi_nghi_viec));
    }
}
