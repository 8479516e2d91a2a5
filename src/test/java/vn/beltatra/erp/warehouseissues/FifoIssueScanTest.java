package vn.beltatra.erp.warehouseissues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatMoiActivity;
import vn.beltatra.erp.activities.PhieuXuat.ScanXKInfoActivity;
import vn.beltatra.erp.activities.ScanInfoActivity;

/**
 * The FIFO issue scan and the merge rule of the lines tab after it: the FIFO screen refuses an
 * unknown code and turns a known one and a quantity into the lines to issue; later barcode scans
 * add to the FIFO line of the same item and lot and refuse an item the FIFO lines do not hold.
 */
public class FifoIssueScanTest extends IssueTestBase {

    /** An older receipt of the A4 paper (lot LO2412, 20 reams at 60 000) into warehouse K01. */
    private void olderReceipt() {
        server.store.insert("warehouse.phieunhap", new JsonParser().parse("{\"mact\":\"PN1\",\"soct\":\"PN1-0009\","
                + "\"ngayct\":\"/Date(1795539600000)/\",\"lkct_ctct_vt\":[{\"idvt_vt\":1,\"soluong_vt\":20.0,"
                + "\"dongia_vt\":60000.0,\"tkno_vt\":\"1561\",\"yt1no_vt\":201,\"yt2no_vt\":402}]}").getAsJsonObject());
    }

    private PhieuXuatMoiActivity newIssue() {
        signIn("cuong");
        grantCamera();
        PhieuXuatMoiActivity screen = start(PhieuXuatMoiActivity.class,
                new Intent(app, PhieuXuatMoiActivity.class).putExtra("MA_DNCT", "203001"));
        waitUntil(() -> screen.getDataDNCT_item() != null && text(screen, R.id.edtSoChungTu).length() > 0);
        linesTab(screen);
        return screen;
    }

    /** Opens the FIFO screen from the lines tab with the quantity typed. */
    private ScanXKInfoActivity openFifo(PhieuXuatMoiActivity screen, Intent[] request, String qty) {
        screen.findViewById(R.id.lay_mavach).performClick();
        request[0] = started(ScanXKInfoActivity.class);
        ScanXKInfoActivity fifo = start(ScanXKInfoActivity.class, request[0]);
        type(fifo, R.id.edit_xk_sl, qty);
        return fifo;
    }

    @Test
    public void laterScansAddToTheFifoLineOfTheSameItemAndLot() {
        olderReceipt();
        PhieuXuatMoiActivity screen = newIssue();
        Intent[] request = new Intent[1];
        ScanXKInfoActivity fifo = openFifo(screen, request, "25");
        fifo.findViewById(R.id.btn_scan_xk).performClick();
        scan(fifo, "0000000000000");
        waitUntil(() -> "Không tìm thấy mã hàng".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fifo.isFinishing());
        fifo.findViewById(R.id.btn_scan_xk).performClick();
        scan(fifo, "8850999320014");
        waitUntil(fifo::isFinishing);
        returnResult(screen, request[0], fifo);
        RecyclerView lines = screen.findViewById(R.id.recDSMatHang);
        assertEquals(2, rows(lines));

        scanInfo(screen, "8850999320014", "2");
        waitUntil(() -> screen.getListChitiet().get(1).getSoluongVt() == 7.0);
        assertEquals(2, rows(lines));
        assertEquals("7.0", text(row(lines, 1), R.id.txtSoLuong));
        assertEquals(20.0, screen.getListChitiet().get(0).getSoluongVt(), 0);

        scanInfo(screen, "8935001800019", "1");
        waitUntil(() -> "Mã hàng không khớp với phiếu".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows(lines));

        menu(screen, R.id.action_save);
        waitUntil(screen::isFinishing);
        JsonObject saved = issue("PX1-0002");
        assertEquals(402, line(saved, 0).get("yt2co_vt").getAsInt());
        assertEquals(20.0, line(saved, 0).get("soluong_vt").getAsDouble(), 0);
        assertEquals(7.0, line(saved, 1).get("soluong_vt").getAsDouble(), 0);
    }

    /** A barcode scan from the lines tab (ScanInfoActivity, SEARCH_MH) with the quantity typed. */
    private void scanInfo(PhieuXuatMoiActivity screen, String code, String qty) {
        screen.findViewById(R.id.btn_scan).performClick();
        Intent request = started(ScanInfoActivity.class);
        ScanInfoActivity scanInfo = start(ScanInfoActivity.class, request);
        type(scanInfo, R.id.edit_sl, qty);
        scanInfo.findViewById(R.id.btn_save_scanPX).performClick();
        scan(scanInfo, code);
        waitUntil(scanInfo::isFinishing);
        returnResult(screen, request, scanInfo);
    }
}
