/*
 * Reopens the newest request of the signed-in user for editing. It checks that the header, the
 * line on tab 1 and the line editor's spinners and dates are filled from the stored request. After
 * one field is changed and saved, the store must hold the new content, the untouched line fields
 * and the earlier replacement, and the list screen is started next. The second test cancels out of
 * a line editor and then adds a line, and both lines must remain in order. Both tests reach the
 * form through editNewestRequest.
 */
package vn.beltatra.erp.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.DangKiNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.Fragment_ChiTietNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.ThemChiTietNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;

/** Edit a request: its line opens with its values, is changed, and the update is stored. */
public class LeaveEditTest extends LeaveTestBase {

    @Test
    public void editLoadsLineKeepsItsValuesAndSavesTheChange() {
        signIn("admin");
        // A replacement is stored before the form opens so that saving can be shown to keep it.
        request(3).addProperty("iddoituong_thaythe", 104);
        long from = request(3).getAsJsonArray("lines").get(0).getAsJsonObject().get("tungay_ct").getAsLong();
        // The stored start millis are formatted the way the editor shows them; Locale.US keeps the
        // digits and separators independent of the device locale.
        String day = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(from);
        // newest first: request 3, sick leave in the morning
        DangKiNghiPhepActivity form = editNewestRequest();
        assertEquals("Nguyễn Văn An", text(form, R.id.edt_nguoi_nghi_viec));
        assertEquals("Khám bệnh", text(form, R.id.edt_noi_dung_nghi_viec));

        ViewPager pager = form.findViewById(R.id.viewpager_nghiphep);
        Fragment_ChiTietNghiPhep lines = (Fragment_ChiTietNghiPhep) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        pager.setCurrentItem(1);
        // The expected row prefix is type, form, and then "from -> to" with the same day on both
        // ends, because the line covers a single day.
        String shown = "Nghỉ ốm|Nửa ngày buổi sáng|" + day + " -> " + day + "|";
        assertTrue(texts(rows(lines.mRecyclerView).get(0)).contains(shown + "Khám bệnh buổi sáng"));
        chooseRowAction(rows(lines.mRecyclerView).get(0).findViewById(R.id.btnMenuNghiPhep), "Sửa");
        ThemChiTietNghiPhepActivity line = startNext(ThemChiTietNghiPhepActivity.class);
        // The spinner adapters are filled later, so the selections can only be read after both are
        // set.
        waitUntil(() -> line.spnLoaiNP.getAdapter() != null && line.spnHinhThucNP.getAdapter() != null);
        // Runs work still queued, so the selections are checked only after it has had its effect.
        runDelayed();
        assertEquals("Nghỉ ốm", line.spnLoaiNP.getSelectedItem());
        assertEquals("Nửa ngày buổi sáng", line.spnHinhThucNP.getSelectedItem());
        assertEquals(day, line.tvTuNgay.getText().toString());
        assertEquals(day, line.tvDenNgay.getText().toString());
        line.edtNoiDung.setText("Khám bệnh định kỳ");
        click(line.btnLuu);
        // Saving the line updates the form's row at once, before anything is sent to the server.
        assertTrue(texts(rows(lines.mRecyclerView).get(0)).contains(shown + "Khám bệnh định kỳ"));

        shadowOf(form).clickMenuItem(R.id.actionSave);
        assertEquals("Cập nhật nghỉ phép thành công.", confirmAlert());
        JsonObject ct = request(3).getAsJsonArray("lines").get(0).getAsJsonObject();
        // The stored ids 2 and 2 are the ones shown as "Nghỉ ốm" and "Nửa ngày buổi sáng", so
        // neither spinner was reset when the editor opened.
        assertEquals(2, ct.get("idloaicong_ct").getAsInt());
        assertEquals(2, ct.get("idhinhthucnghiphep_ct").getAsInt());
        assertEquals(from, ct.get("tungay_ct").getAsLong());
        assertEquals(from, ct.get("denngay_ct").getAsLong());
        assertEquals("Khám bệnh định kỳ", ct.get("noidung_ct").getAsString());
        // the replacement, not picked again, stays
        assertEquals(104, request(3).get("iddoituong_thaythe").getAsInt());
        // After a successful update the form starts the user's list screen.
        assertEquals(LichNghiPhepActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void lineLeftWithoutSavingStaysWhenANewLineIsAdded() {
        signIn("admin");
        DangKiNghiPhepActivity form = editNewestRequest();
        ViewPager pager = form.findViewById(R.id.viewpager_nghiphep);
        Fragment_ChiTietNghiPhep lines = (Fragment_ChiTietNghiPhep) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        pager.setCurrentItem(1);

        // the line is opened for editing and left with the cancel button
        chooseRowAction(rows(lines.mRecyclerView).get(0).findViewById(R.id.btnMenuNghiPhep), "Sửa");
        // The editor is started by hand from the captured intent so that returnResult can then
        // feed its result back to the form.
        Intent request = nextStarted();
        ThemChiTietNghiPhepActivity left = start(ThemChiTietNghiPhepActivity.class, request);
        click(left.btnThoat);
        returnResult(form, request, left);

        click(lines.btnAdd);
        ThemChiTietNghiPhepActivity added = startNext(ThemChiTietNghiPhepActivity.class);
        waitUntil(() -> added.spnLoaiNP.getAdapter() != null && added.spnHinhThucNP.getAdapter() != null);
        added.edtNoiDung.setText("Nghỉ thêm buổi chiều");
        click(added.btnLuu);
        List<View> shown = rows(lines.mRecyclerView);
        // Two rows: the cancelled line is kept and the new one is appended after it.
        assertEquals(2, shown.size());
        assertTrue(texts(shown.get(0)).contains("Khám bệnh buổi sáng"));
        assertTrue(texts(shown.get(1)).contains("Nghỉ thêm buổi chiều"));
    }

    /** The form of the newest request in my list, opened with its row's "Sửa". */
    private DangKiNghiPhepActivity editNewestRequest() {
        LichNghiPhepActivity screen = start(LichNghiPhepActivity.class, new Intent());
        RecyclerView rv = list(screen.findViewById(R.id.pullToLoadView));
        waitUntil(() -> count(rv) == 3);
        chooseRowAction(rows(rv).get(0).findViewById(R.id.btnMenuNghiPhep), "Sửa");
        // The form is started only after the row action completes, so its start is awaited before
        // it is taken.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        DangKiNghiPhepActivity form = startNext(DangKiNghiPhepActivity.class);
        return form;
    }
}
