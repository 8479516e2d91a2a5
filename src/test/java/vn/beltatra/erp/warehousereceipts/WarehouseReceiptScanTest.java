package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.PhieuNhapAllWH_Activity;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.PhieuNhapMoiWH_Activity;
import vn.beltatra.erp.activities.ScanInfoActivity;
import vn.beltatra.erp.session.Session_DATA;

/**
 * A warehouse receipt takes the lines of the issue slip whose barcode is scanned, then each
 * item scanned with its quantity and expiry is counted into the line of the same item and lot.
 */
public class WarehouseReceiptScanTest extends ReceiptTestBase {

    PhieuNhapMoiWH_Activity screen;

    /**
     * An issue slip of 20 reams of A4 paper from lot LO2406, on its way to this warehouse; as the
     * app saves an issue, the lot is on the credit side and the debit side has none.
     */
    @Before
    public void openReceiptWithIssueSlip() {
        JsonObject line = new JsonObject();
        line.addProperty("idvt_vt", 1);
        line.addProperty("soluong_vt", 20.0);
        line.addProperty("yt2no_vt", 0);
        line.addProperty("yt2co_vt", 401);
        line.addProperty("yt2co_vt_display", "LO2406");
        JsonObject issue = new JsonObject();
        issue.addProperty("mact", "PX1");
        issue.addProperty("soct", "PX1-0900");
        JsonArray lines = new JsonArray();
        lines.add(line);
        issue.add("lkct_ctct_vt", lines);
        server.store.insert("warehouse.phieuxuat", issue);

        signIn("cuong");
        PhieuNhapAllWH_Activity list = start(PhieuNhapAllWH_Activity.class, intentFor(PhieuNhapAllWH_Activity.class)
                .putExtra("MA_DNCT", "202001").putExtra("DOI_TUONG", "phieunhap")
                .putExtra("TEN_PHIEU", "Phiếu nhập mua hàng").putExtra("THAMSO_DNCT", "PN1"));
        list.findViewById(R.id.fabThemPhieu).performClick();
        Intent open = nextStarted();
        screen = start(PhieuNhapMoiWH_Activity.class, open);
        waitUntil(() -> screen.getDataDNCT_item() != null);
        assertEquals("PN1", new Session_DATA(app).get_MactPX());
        ((TabLayout) screen.findViewById(R.id.tabPhieu)).getTabAt(1).select();

        screen.findViewById(R.id.edtMavachPX).performClick();
        scan(screen, "PX1-0900");
        waitUntil(() -> screen.getListChitiet().size() == 1);
        assertEquals("PX1-0900", text(screen, R.id.edtMavachPX));
        assertEquals(0.0, screen.getListChitiet().get(0).getSoluongVt(), 0);
    }

    @Test
    public void scannedItemIsCountedIntoTheIssuedLineAndSaved() {
        screen.findViewById(R.id.btn_scan).performClick();
        ScanInfoActivity form = scanWithInfo("20", 2027, 6, 30, "8850999320014");
        waitUntil(form::isFinishing);
        returnResult(screen, formRequest, form);
        waitUntil(() -> screen.getListChitiet().get(0).getSoluongVt() == 20.0);
        assertEquals(1, screen.getListChitiet().size());

        menu(screen, R.id.action_save);
        waitUntil(screen::isFinishing);
        JsonObject saved = slip("PN1-0003").getAsJsonArray("lkct_ctct_vt").get(0).getAsJsonObject();
        assertEquals(1, saved.get("idvt_vt").getAsInt());
        assertEquals(20.0, saved.get("soluong_vt").getAsDouble(), 0);
        assertEquals(401, saved.get("yt2no_vt").getAsInt());
        assertEquals(201, saved.get("yt1no_vt").getAsInt());
    }

    /** An item of another lot (another expiry date) is not on the issue slip: refused, nothing added. */
    @Test
    public void itemOfAnotherLotIsRefused() {
        screen.findViewById(R.id.btn_scan).performClick();
        ScanInfoActivity form = scanWithInfo("5", 2027, 12, 31, "8850999320014");
        waitUntil(form::isFinishing);
        returnResult(screen, formRequest, form);
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Mã hàng không khớp với phiếu", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.getListChitiet().size());
        assertEquals(0.0, screen.getListChitiet().get(0).getSoluongVt(), 0);
    }
}
