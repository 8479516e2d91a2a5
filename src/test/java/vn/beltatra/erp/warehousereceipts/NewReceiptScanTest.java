/*
 * Creates a new accounting receipt from scratch. The screen numbers it from the document
 * definition, the supplier comes from a button-triggered search and pick, and the lines come from
 * two camera scans of the same barcode. The save is checked both by its toast and by the record
 * stored on the server. Each scan goes through ReceiptTestBase.scan, which starts the camera
 * screen from the intent the scan button fired and delivers its result back to this screen.
 */
package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapMoiActivity;
import vn.beltatra.erp.helper.DateTimeHelper;

/**
 * A new accounting receipt gets the next number, a supplier picked from the search, lines by
 * scanning (a second scan of an item adds 1), and is saved on the server.
 */
public class NewReceiptScanTest extends ReceiptTestBase {

    @Test
    public void scannedLinesAreSavedAsANewReceipt() {
        signIn("binh");
        PhieuNhapMoiActivity screen = start(PhieuNhapMoiActivity.class,
                intentFor(PhieuNhapMoiActivity.class).putExtra("MA_DNCT", "202001"));
        // The definition and the generated number both load asynchronously; PN1-0003 follows
        // PN1-0001 and PN1-0002, the two receipts in the list.
        waitUntil(() -> screen.getDataDNCT_item() != null && text(screen, R.id.edtSoChungTu).length() > 0);
        assertEquals("PN1", text(screen, R.id.edtMaChungTu));
        assertEquals("PN1-0003", text(screen, R.id.edtSoChungTu));
        assertEquals(DateTimeHelper.getDateCurrent(), text(screen, R.id.txtNgayChungTu));
        assertEquals("VND", ((Spinner) screen.findViewById(R.id.spin_LoaiTien)).getSelectedItem());

        AutoCompleteTextView donVi = screen.findViewById(R.id.cpl_DonVi);
        donVi.setText("Hồng Hà");
        // Typing alone fills no suggestions; the search button fetches them, so the wait is for
        // the adapter it sets.
        screen.findViewById(R.id.btn_searchDonVi).performClick();
        waitUntil(() -> donVi.getAdapter() != null);
        pick(donVi, "Công ty TNHH Văn phòng phẩm Hồng Hà");
        // Picking the supplier also fills its address field.
        assertEquals("25 Lý Thường Kiệt, Hoàn Kiếm, Hà Nội", text(screen, R.id.edtDiaChi));
        ((EditText) screen.findViewById(R.id.edtNoiDung)).setText("Nhập giấy tháng 12");

        ((TabLayout) screen.findViewById(R.id.tabPhieu)).getTabAt(1).select();
        RecyclerView lines = screen.findViewById(R.id.recDSMatHang);
        // The merge is checked after each scan: after the first scan there is one line with
        // quantity 1, and after the second still one line with quantity 2.
        for (int i = 0; i < 2; i++) {
            screen.findViewById(R.id.btn_scan).performClick();
            scan(screen, "8850999320014");
            // The lambda needs an effectively final value, hence this copy of the loop counter.
            final int scans = i + 1;
            waitUntil(() -> screen.getListChitiet().size() == 1 && screen.getListChitiet().get(0).getSoluongVt() == scans);
        }
        assertEquals("Giấy A4 Double A 80gsm", text(row(lines, 0), R.id.txtTenHang));
        assertEquals("2.0", text(row(lines, 0), R.id.txtSoLuong));

        menu(screen, R.id.action_save);
        waitUntil(screen::isFinishing);

        // The toast names the number generated when the screen opened.
        assertEquals("Đã lưu phiếu PN1-0003", ShadowToast.getTextOfLatestToast());
        JsonObject saved = slip("PN1-0003");
        assertEquals(101, saved.get("iddonvi").getAsInt());
        assertEquals("Nhập giấy tháng 12", saved.get("noidung").getAsString());
        assertEquals(1, saved.getAsJsonArray("lkct_ctct_vt").size());
        JsonObject line = saved.getAsJsonArray("lkct_ctct_vt").get(0).getAsJsonObject();
        assertEquals(1, line.get("idvt_vt").getAsInt());
        assertEquals(2.0, line.get("soluong_vt").getAsDouble(), 0);
        assertEquals("1561", line.get("tkno_vt").getAsString());
        // both factors of the definition, the last lookup to answer included
        assertEquals(201, line.get("yt1no_vt").getAsInt());
        // 101 is the supplier picked above, the same id as iddonvi.
        assertEquals(101, line.get("yt1co_vt").getAsInt());
        // The /Date( prefix is the form whose digits EditReceiptTest reads back as milliseconds.
        assertTrue(saved.get("ngayct").getAsString().startsWith("/Date("));
    }
}
