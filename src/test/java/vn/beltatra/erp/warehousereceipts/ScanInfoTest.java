/*
 * Tests the scan form of finished-goods receipts. The @Before path opens a new receipt from the
 * finished-goods list and presses the lines tab's scan button, which leaves the form's start
 * intent for each test to take with nextStarted. Two tests feed a JSON label through scanWithInfo
 * and check either the lines the form returns or the toast that keeps it open. The third starts
 * the form itself and goes through the camera permission request.
 */
package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.PhieuNhapAllWH_Activity;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.PhieuNhapMoiWH_Activity;
import vn.beltatra.erp.activities.ScanInfoActivity;
import vn.beltatra.erp.activities.ScannerFragmentActivity;

/**
 * The scan form of a finished-goods receipt reads a label (item, lot, pallet, quantity) and
 * returns its lines; a code the server does not know keeps the form open with a message.
 */
public class ScanInfoTest extends ReceiptTestBase {

    /** The finished-goods receipt leaf (202002) -> "+" -> lines tab: its scan button opens the form. */
    @Before
    public void finishedGoodsReceipt() {
        // Finished-goods receipts are opened as cuong, while the accounting receipt tests sign in
        // as binh.
        signIn("cuong");
        // These four extras are the same ones WarehouseReceiptListTest uses for the menu leaf
        // 202002.
        PhieuNhapAllWH_Activity list = start(PhieuNhapAllWH_Activity.class, intentFor(PhieuNhapAllWH_Activity.class)
                .putExtra("MA_DNCT", "202002").putExtra("DOI_TUONG", "phieunhaptp")
                .putExtra("TEN_PHIEU", "Phiếu nhập kho thành phẩm").putExtra("THAMSO_DNCT", "NKTP"));
        list.findViewById(R.id.fabThemPhieu).performClick();
        // The add button's intent is used as fired, so the new receipt gets exactly the extras the
        // list passes on.
        PhieuNhapMoiWH_Activity screen = start(PhieuNhapMoiWH_Activity.class, nextStarted());
        waitUntil(() -> screen.getDataDNCT_item() != null);
        ((TabLayout) screen.findViewById(R.id.tabPhieu)).getTabAt(1).select();
        // The form's start intent stays pending here; every test must take it with nextStarted,
        // either directly or through scanWithInfo.
        screen.findViewById(R.id.btn_scan).performClick();
    }

    @Test
    public void labelGivesTheLineOfItsLotAndPallet() {
        // Quantity 0 and year 0 type nothing but the label, so the returned quantity of 40 can
        // only come from the label.
        ScanInfoActivity form = scanWithInfo("0", 0, 0, 0,
                "{\"mavt\":\"TP001\",\"malo\":\"LOTP2611\",\"mapallet\":\"PL002\",\"soluong\":40,\"ngaysx\":\"2026-11-20\"}");
        // The production-date row is checked visible right after the label is read, before the
        // form finishes.
        assertEquals(View.VISIBLE, form.findViewById(R.id.lay_ngaysanxuat).getVisibility());
        // The form closes by itself once the server knows the item code.
        waitUntil(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        @SuppressWarnings("unchecked")
        List<LkctCtctVt> lines = (List<LkctCtctVt>) shadowOf(form).getResultIntent().getSerializableExtra("MHScanList");
        assertEquals(1, lines.size());
        // TP001 resolves to item id 4, and the lot and pallet codes are kept as display values.
        assertEquals(4, lines.get(0).getIdvtVt().intValue());
        assertEquals(40.0, lines.get(0).getSoluongVt(), 0);
        assertEquals("LOTP2611", lines.get(0).getYt2noVtDisplay());
        assertEquals("PL002", lines.get(0).getYt3noVtDisplay());
        // accounts and warehouse of the receipt's definition (NKTP)
        assertEquals("155", lines.get(0).getTknoVt());
        assertEquals(202, lines.get(0).getYt1noVt().intValue());
    }

    @Test
    public void unknownLabelKeepsTheFormOpen() {
        // A quantity of 5 is typed, so the unknown code TP999 is the only reason left for a
        // refusal.
        ScanInfoActivity form = scanWithInfo("5", 0, 0, 0,
                "{\"mavt\":\"TP999\",\"malo\":\"LOTP2611\",\"mapallet\":\"PL002\",\"soluong\":40}");
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Không tìm thấy mã hàng", ShadowToast.getTextOfLatestToast());
        // The form does not finish, so no result reaches the receipt.
        assertFalse(form.isFinishing());
    }

    /** Without the camera the form asks for it first, and the camera opens once it is granted. */
    @Test
    public void cameraOpensOnceItIsGranted() {
        // Takes the intent the scan button fired in @Before and starts the form directly, without
        // scanWithInfo.
        ScanInfoActivity form = start(ScanInfoActivity.class, nextStarted());
        // The permission is denied after the form has started, so the click is what meets the
        // missing permission.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        form.findViewById(R.id.btn_save_scanPX).performClick();
        // Under Robolectric the permission request shows up as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer the request on its own, so the grant is delivered by calling
        // the callback with request code 1.
        form.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The camera screen opens from the callback, with no second click.
        Intent camera = nextStarted();
        assertEquals(ScannerFragmentActivity.class.getName(), camera.getComponent().getClassName());
    }
}
