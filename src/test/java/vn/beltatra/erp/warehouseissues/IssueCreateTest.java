/*
 * Builds a goods issue for definition 203001 as user cuong and reads the saved issue back from the
 * fake server. It picks a customer by search, adds one line by barcode scan in ScanInfoActivity
 * and one by hand in MatHangPXNewActivity, then saves. Each child screen is started from the
 * intent the issue screen fired. Its result is handed back through returnResult before the lines
 * list is counted.
 */
package vn.beltatra.erp.warehouseissues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.PhieuXuat.MatHangPXNewActivity;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatAllActivity;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatMoiActivity;
import vn.beltatra.erp.activities.ScanInfoActivity;

/**
 * A new goods issue gets the next number and a customer, a line from the barcode scan
 * screen (quantity typed, price from stock), a line typed by hand with its reason (factors
 * prefilled from the document definition); it is saved and the list shows it.
 */
public class IssueCreateTest extends IssueTestBase {

    @Test
    public void scannedAndTypedLinesAreSavedAsANewIssue() {
        signIn("cuong");
        grantCamera();
        PhieuXuatMoiActivity screen = start(PhieuXuatMoiActivity.class,
                new Intent(app, PhieuXuatMoiActivity.class).putExtra("MA_DNCT", "203001"));
        // Waits for both the loaded definition and a filled number before the numbering is
        // checked.
        waitUntil(() -> screen.getDataDNCT_item() != null && text(screen, R.id.edtSoChungTu).length() > 0);
        assertEquals("PX1", text(screen, R.id.edtMaChungTu));
        assertEquals("PX1-0002", text(screen, R.id.edtSoChungTu));
        AutoCompleteTextView donVi = screen.findViewById(R.id.cpl_DonVi);
        donVi.setText("Minh Phát");
        screen.findViewById(R.id.btn_searchDonVi).performClick();
        // The adapter stays null until the customer search answers; pick then chooses the matching
        // entry.
        waitUntil(() -> donVi.getAdapter() != null);
        pick(donVi, "Cửa hàng Minh Phát");

        linesTab(screen);
        RecyclerView lines = screen.findViewById(R.id.recDSMatHang);
        screen.findViewById(R.id.btn_scan).performClick();
        Intent scanRequest = started(ScanInfoActivity.class);
        assertEquals("SEARCH_MH", scanRequest.getAction());
        ScanInfoActivity scanInfo = start(ScanInfoActivity.class, scanRequest);
        type(scanInfo, R.id.edit_sl, "5");
        // The quantity is typed before the scan, which then closes the screen with its line.
        scanInfo.findViewById(R.id.btn_save_scanPX).performClick();
        scan(scanInfo, "8935001800019");
        waitUntil(scanInfo::isFinishing);
        // Hands the finished scan screen's result back to the issue screen with the request it
        // came from; without it no line is added.
        returnResult(screen, scanRequest, scanInfo);
        assertEquals(1, rows(lines));
        assertEquals("Bút bi Thiên Long TL-027", text(row(lines, 0), R.id.txtTenHang));
        assertEquals("5.0", text(row(lines, 0), R.id.txtSoLuong));

        menu(screen, R.id.action_add);
        Intent addRequest = started(MatHangPXNewActivity.class);
        MatHangPXNewActivity add = start(MatHangPXNewActivity.class, addRequest);
        // the definition's factors are looked up and shown on the new line
        waitUntil(() -> text(add, R.id.auto_YT1Nhap).equals("BP01") && text(add, R.id.auto_YT1DU).equals("K01"));
        // The accounts are prefilled from the definition as well.
        assertEquals("632", text(add, R.id.auto_TKNhap));
        assertEquals("1561", text(add, R.id.auto_TKDU));
        AutoCompleteTextView item = add.findViewById(R.id.auto_mahang);
        item.setText("VT001");
        add.findViewById(R.id.btn_search_MH).performClick();
        waitUntil(() -> item.getAdapter() != null);
        pick(item, "Giấy A4 Double A 80gsm");
        type(add, R.id.edtSoLuong, "3");
        type(add, R.id.edtDonGia, "65000");
        // The amount is worked out as the fields are typed: 3 × 65000 = 195000.
        assertEquals("195000", text(add, R.id.edtThanhTien));
        AutoCompleteTextView reason = add.findViewById(R.id.auto_Lydo);
        add.findViewById(R.id.btn_search_Lydo).performClick();
        waitUntil(() -> reason.getAdapter() != null);
        pick(reason, "Xuất bán hàng");
        add.findViewById(R.id.btnguithongtinchitiet).performClick();
        returnResult(screen, addRequest, add);
        assertEquals(2, rows(lines));
        assertEquals("Giấy A4 Double A 80gsm", text(row(lines, 1), R.id.txtTenHang));

        menu(screen, R.id.action_save);
        waitUntil(screen::isFinishing);
        // Saving shows a toast with the number and closes the screen.
        assertEquals("Đã lưu phiếu PX1-0002", ShadowToast.getTextOfLatestToast());
        JsonObject saved = issue("PX1-0002");
        assertEquals(103, saved.get("iddonvi").getAsInt());
        assertEquals(2, saved.getAsJsonArray("lkct_ctct_vt").size());
        JsonObject scanned = line(saved, 0);
        assertEquals(2, scanned.get("idvt_vt").getAsInt());
        assertEquals(5.0, scanned.get("soluong_vt").getAsDouble(), 0);
        // No price was typed for the scanned line; 70000 came back from the scan with it.
        assertEquals(70000.0, scanned.get("dongia_vt").getAsDouble(), 0);
        assertEquals(201, scanned.get("yt1co_vt").getAsInt());
        JsonObject typed = line(saved, 1);
        assertEquals(1, typed.get("idvt_vt").getAsInt());
        // The typed line keeps the 195000 amount computed on the hand-entry screen.
        assertEquals(195000.0, typed.get("tien_vt").getAsDouble(), 0);
        assertEquals(301, typed.get("yt1no_vt").getAsInt());
        // The reason picked by name is saved with display value XB.
        assertEquals("XB", typed.get("idlydonx_vt_display").getAsString());

        // The list screen is started with its own definition intent built by leaf, not from the
        // issue screen.
        PhieuXuatAllActivity list = start(PhieuXuatAllActivity.class,
                leaf(PhieuXuatAllActivity.class, "203001", "phieuxuat", "Phiếu xuất kho", "PX1"));
        RecyclerView issues = list.findViewById(R.id.recDSPhieuNhap);
        waitUntil(() -> issues.getAdapter() != null);
        assertEquals(2, rows(issues));
        // The new issue is the first of the two listed rows.
        assertEquals("PX1-0002", text(row(issues, 0), R.id.txtSCT));
    }

    /** A code typed but not picked from the search list names no item: the line is not returned. */
    @Test
    public void typedCodeMustBePickedFromTheList() {
        signIn("cuong");
        // No camera grant here, because this case never scans.
        PhieuXuatMoiActivity screen = start(PhieuXuatMoiActivity.class,
                new Intent(app, PhieuXuatMoiActivity.class).putExtra("MA_DNCT", "203001"));
        waitUntil(() -> screen.getDataDNCT_item() != null);
        linesTab(screen);
        menu(screen, R.id.action_add);
        MatHangPXNewActivity add = start(MatHangPXNewActivity.class, started(MatHangPXNewActivity.class));
        type(add, R.id.auto_mahang, "VT001");
        type(add, R.id.edtSoLuong, "3");

        add.findViewById(R.id.btnguithongtinchitiet).performClick();

        // The screen stays open and explains by toast, so no line is handed back.
        assertFalse(add.isFinishing());
        assertEquals("Vui lòng chọn mã hàng", ShadowToast.getTextOfLatestToast());
    }
}
