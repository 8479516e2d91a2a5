/*
 * Registers a new leave request starting from the home screen's add button. The form fills in the
 * signed-in employee and the days left. A replacement is picked through the user search screen,
 * and a line is added through the line editor with a date one week ahead. A file is attached
 * before the first save. Saving must store the header, the line and the attachment under the new
 * request's id, and then open the user's list, which gains a fourth row.
 */
package vn.beltatra.erp.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.HomeNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.DangKiNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.Fragment_ChiTietNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.Fragment_TapTinDinhKem;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.ThemChiTietNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.searchuser.SearchUserActivity;

/** Register a leave request from the home screen; it is stored and listed. */
public class LeaveRegisterTest extends LeaveTestBase {

    @Test
    public void registerFillsMeInPicksReplacementAddsLineAndSaves() throws Exception {
        signIn("admin");
        HomeNghiPhep home = start(HomeNghiPhep.class, new Intent());
        click(home.findViewById(R.id.fabAdd));
        DangKiNghiPhepActivity form = startNext(DangKiNghiPhepActivity.class);
        // the logged-in employee and the days left (12 a year, 1 approved day taken)
        waitUntil(() -> text(form, R.id.edt_nguoi_nghi_viec).equals("Nguyễn Văn An"));
        waitUntil(() -> text(form, R.id.tv_so_ngay_phep_hien_tai).endsWith(": 11"));

        click(form.findViewById(R.id.btn_search_nguoi_thay_the));
        SearchUserActivity search = startNext(SearchUserActivity.class);
        // The search list is checked for null first because it may not exist yet when polling
        // starts; four users are listed before filtering.
        waitUntil(() -> search.findViewById(R.id.recycler_search_user) != null
                && count(search.findViewById(R.id.recycler_search_user)) == 4);
        RecyclerView users = search.findViewById(R.id.recycler_search_user);
        // The query is set without submitting, and the list is expected to narrow to one user at
        // once, with no wait.
        find(search.getWindow().getDecorView(), SearchView.class).setQuery("dung", false);
        assertEquals(1, count(users));
        click(row(users, "Phạm Thị Dung"));
        // Choosing a user finishes the search screen and puts the name into the form.
        assertTrue(search.isFinishing());
        assertEquals("Phạm Thị Dung", text(form, R.id.edt_nguoi_thay_the));

        ViewPager pager = form.findViewById(R.id.viewpager_nghiphep);
        Fragment_ChiTietNghiPhep lines = (Fragment_ChiTietNghiPhep) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        pager.setCurrentItem(1);
        click(lines.btnAdd);
        ThemChiTietNghiPhepActivity line = startNext(ThemChiTietNghiPhepActivity.class);
        waitUntil(() -> line.spnLoaiNP.getAdapter() != null && line.spnHinhThucNP.getAdapter() != null);
        // Form index 1 is stored below as idhinhthucnghiphep 2, and the type spinner is left at
        // its default, which is stored as 1.
        line.spnHinhThucNP.setSelection(1);
        runDelayed();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 7);
        // The date callback is invoked directly with a null picker; Calendar.MONTH is already
        // zero-based, which is the month numbering the callback takes.
        line.date.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        line.edtNoiDung.setText("Đi khám sức khỏe");
        click(line.btnLuu);
        assertTrue(line.isFinishing());
        assertTrue(texts(rows(lines.mRecyclerView).get(0)).contains("Nghỉ phép năm|Nửa ngày buổi sáng|"));

        ((EditText) form.findViewById(R.id.edt_noi_dung_nghi_viec)).setText("Nghỉ nửa ngày");

        // A file attached before saving is listed, and goes with the request once saved.
        pager.setCurrentItem(2);
        click(((Fragment_TapTinDinhKem) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2)).getView().findViewById(R.id.btnSelectFile));
        File file = new File(app.getCacheDir(), "giay_hen.pdf");
        Files.write(file.toPath(), new byte[]{1});
        // The picker is answered directly on the form, in the same way as in the attachments test.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> shows(form.findViewById(R.id.recyclerViewTapTinDinhKem), "giay_hen.pdf"));

        shadowOf(form).clickMenuItem(R.id.actionSave);
        assertEquals("Đăng ký nghỉ phép thành công.", confirmAlert());
        // A successful save starts the user's list screen.
        LichNghiPhepActivity list = startNext(LichNghiPhepActivity.class);

        // Id 6 is the one the new request receives in the seeded store; the rules test checks that
        // the same id stays absent when saving fails.
        JsonObject saved = request(6);
        // The expected ids are the store ids of the filled-in employee and of the picked
        // replacement.
        assertEquals(101, saved.get("iddoituong").getAsInt());
        assertEquals(104, saved.get("iddoituong_thaythe").getAsInt());
        assertEquals("Nghỉ nửa ngày", saved.get("noidung").getAsString());
        JsonObject ct = saved.getAsJsonArray("lines").get(0).getAsJsonObject();
        assertEquals(1, ct.get("idloaicong_ct").getAsInt());
        assertEquals(2, ct.get("idhinhthucnghiphep_ct").getAsInt());
        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // The dates are compared as formatted days, so the time of day stored in the millis does
        // not matter.
        assertEquals(f.format(day.getTime()), f.format(ct.get("tungay_ct").getAsLong()));
        // The file attached before the request existed is stored under the new request's id.
        assertEquals("giay_hen.pdf", server.store.find("leave.files", "idnghiphep", 6).get("doc_name").getAsString());

        RecyclerView rv = list(list.findViewById(R.id.pullToLoadView));
        // Four rows are expected: the three seeded requests plus the new one.
        waitUntil(() -> count(rv) == 4 && shows(rv, "Nguyễn Văn An"));
    }
}
