/*
 * Walks a stored goods issue from the list into the issue screen, through the line editor and
 * back, then saves it and checks the record in the test server's store. A row click is only
 * captured as an intent, and each screen is then started by hand from that intent. The editor's
 * answer reaches the issue screen only through returnResult, so the order is fixed: list, issue
 * screen, line editor, back to the issue screen, save.
 */
package vn.beltatra.erp.warehouseissues;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.PhieuXuat.MatHangPXActivity;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatAllActivity;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatMoiActivity;

/**
 * An issue opened from the list shows its header with its
 * document date and its lines; a line changed in the line editor is saved over the same issue.
 */
public class IssueEditTest extends IssueTestBase {

    @Test
    public void openedIssueLoadsItsLinesAndSavesAChangedLine() {
        signIn("cuong");
        PhieuXuatAllActivity list = start(PhieuXuatAllActivity.class,
                leaf(PhieuXuatAllActivity.class, "203001", "phieuxuat", "Phiếu xuất kho", "PX1"));
        RecyclerView issues = list.findViewById(R.id.recDSPhieuNhap);
        // The list gets its adapter after loading, and row(issues, 0) can only be read once the
        // adapter is set.
        waitUntil(() -> issues.getAdapter() != null);
        row(issues, 0).performClick();
        PhieuXuatMoiActivity screen = start(PhieuXuatMoiActivity.class, started(PhieuXuatMoiActivity.class));

        RecyclerView lines = screen.findViewById(R.id.recDSMatHang);
        // Both the lines and the document number load after start. Waiting for both keeps the
        // header checks from reading empty fields.
        waitUntil(() -> rows(lines) == 1 && text(screen, R.id.edtSoChungTu).length() > 0);
        assertEquals("Sửa phiếu xuất", screen.getSupportActionBar().getTitle());
        assertEquals("PX1-0001", text(screen, R.id.edtSoChungTu));
        // The expected text goes through the same day() format that the screen's value is compared
        // against, so the check holds in whatever default time zone the test runs.
        String shownDate = day(1796662800000L);
        assertEquals(shownDate, text(screen, R.id.txtNgayChungTu));
        assertEquals("Cửa hàng Minh Phát", text(screen, R.id.cpl_DonVi));

        linesTab(screen);
        row(lines, 0).findViewById(R.id.view_details_item).performClick();
        Intent editRequest = started(MatHangPXActivity.class);
        MatHangPXActivity edit = start(MatHangPXActivity.class, editRequest);
        assertEquals("VT002", text(edit, R.id.auto_mahang));
        // The quantity is shown as a double's text, so "10.0" is expected rather than "10".
        assertEquals("10.0", text(edit, R.id.edtSoLuong));
        assertEquals("XB", text(edit, R.id.auto_Lydo));
        type(edit, R.id.edtSoLuong, "8");
        // Changing the quantity to 8 recomputes the amount: 560000 / 8 means a unit price of 70000
        // carried over from the stored line.
        assertEquals("560000", text(edit, R.id.edtThanhTien));
        edit.findViewById(R.id.btnguithongtinchitiet).performClick();
        // This passes the editor's result back to the issue screen, which then shows row 0 with
        // the new 8.0.
        returnResult(screen, editRequest, edit);
        assertEquals("8.0", text(row(lines, 0), R.id.txtSoLuong));

        menu(screen, R.id.action_save);
        waitUntil(screen::isFinishing);
        assertEquals("Đã cập nhật phiếu PX1-0001", ShadowToast.getTextOfLatestToast());
        // A single row in the table shows that the save updated the existing issue instead of
        // adding a second one.
        assertEquals(1, server.store.table("warehouse.phieuxuat").size());
        JsonObject saved = issue("PX1-0001");
        assertEquals(1, saved.get("id").getAsInt());
        assertEquals(103, saved.get("iddonvi").getAsInt());
        assertEquals(8.0, line(saved, 0).get("soluong_vt").getAsDouble(), 0);
        assertEquals(560000.0, line(saved, 0).get("tien_vt").getAsDouble(), 0);
        // The stored date is a string. Removing every run of non-digits leaves the milliseconds,
        // and formatting them again must give the date the screen showed.
        long ms = Long.parseLong(saved.get("ngayct").getAsString().replaceAll("\\D+", ""));
        assertEquals(shownDate, day(ms));
    }
}
