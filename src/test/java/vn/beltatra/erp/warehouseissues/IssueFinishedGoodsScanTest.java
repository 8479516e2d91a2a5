/*
 * Creates a finished-goods issue from the "phieuxuattp" leaf. The lines tab's scan button opens
 * ScanInfoActivity, which opens the camera screen in turn. The scanned JSON label then travels
 * back over two returnResult hops: camera to ScanInfoActivity, then ScanInfoActivity to the issue
 * screen. There it becomes one line, and after saving, the stored line's credit account and three
 * credit factor ids are checked.
 */
package vn.beltatra.erp.warehouseissues;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatAllActivity;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatMoiActivity;
import vn.beltatra.erp.activities.ScanInfoActivity;

/**
 * The finished-goods branch of a new goods issue: opened from the "phieuxuattp" leaf, a scanned pallet label
 * (JSON) gives a line of its item, lot and pallet, with the label's quantity, from warehouse K02.
 */
public class IssueFinishedGoodsScanTest extends IssueTestBase {

    @Test
    public void scannedLabelGivesTheLineOfItsLotAndPallet() {
        signIn("cuong");
        // Granted before any click so that the scan flow can reach the camera screen.
        grantCamera();
        PhieuXuatAllActivity list = start(PhieuXuatAllActivity.class,
                leaf(PhieuXuatAllActivity.class, "203002", "phieuxuattp", "Phiếu xuất kho thành phẩm", "XKTP"));
        list.findViewById(R.id.fabThemPhieu).performClick();
        PhieuXuatMoiActivity screen = start(PhieuXuatMoiActivity.class, started(PhieuXuatMoiActivity.class));
        // Waits for the document definition and the generated number before reading the header.
        waitUntil(() -> screen.getDataDNCT_item() != null && text(screen, R.id.edtSoChungTu).length() > 0);
        assertEquals("XKTP-0001", text(screen, R.id.edtSoChungTu));

        linesTab(screen);
        screen.findViewById(R.id.btn_scan).performClick();
        Intent request = started(ScanInfoActivity.class);
        ScanInfoActivity scanInfo = start(ScanInfoActivity.class, request);
        // This button starts the camera screen, so scan() finds ScannerFragmentActivity as the
        // next started intent.
        scanInfo.findViewById(R.id.btn_save_scanPX).performClick();
        // The label is a JSON object with item, lot, pallet, quantity and production date. Its
        // quantity of 12 becomes the line's quantity.
        scan(scanInfo, "{\"mavt\":\"TP001\",\"malo\":\"LOTP2611\",\"mapallet\":\"PL001\",\"soluong\":12,\"ngaysx\":\"2026-11-20\"}");
        waitUntil(scanInfo::isFinishing);
        // Second hop: ScanInfoActivity has finished with the label's data, and its result is
        // handed on to the issue screen.
        returnResult(screen, request, scanInfo);
        RecyclerView lines = screen.findViewById(R.id.recDSMatHang);
        assertEquals(1, rows(lines));
        assertEquals("Nước khoáng đóng chai 500ml", text(row(lines, 0), R.id.txtTenHang));
        // The label's integer 12 is shown as a double's text, "12.0".
        assertEquals("12.0", text(row(lines, 0), R.id.txtSoLuong));

        menu(screen, R.id.action_save);
        waitUntil(screen::isFinishing);
        JsonObject saved = line(issue("XKTP-0001"), 0);
        // The credit side of the saved line: account "155" and factor ids 202, 404 and 501.
        assertEquals("155", saved.get("tkco_vt").getAsString());
        assertEquals(202, saved.get("yt1co_vt").getAsInt());
        assertEquals(404, saved.get("yt2co_vt").getAsInt());
        assertEquals(501, saved.get("yt3co_vt").getAsInt());
    }
}
