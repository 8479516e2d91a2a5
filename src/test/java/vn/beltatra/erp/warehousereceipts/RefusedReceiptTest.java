/*
 * Starts a new receipt, overwrites the generated number with PN1-0001, which an existing receipt
 * already uses, and saves. The server's refusal arrives as a toast, the screen stays open and the
 * receipt table keeps its three rows.
 */
package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapMoiActivity;

/** A receipt the server refuses (number already used, no lines) stays open with the server's reason. */
public class RefusedReceiptTest extends ReceiptTestBase {

    @Test
    public void refusedSaveKeepsTheReceiptOpen() {
        signIn("binh");
        PhieuNhapMoiActivity screen = start(PhieuNhapMoiActivity.class,
                intentFor(PhieuNhapMoiActivity.class).putExtra("MA_DNCT", "202001"));
        waitUntil(() -> screen.getDataDNCT_item() != null && text(screen, R.id.edtSoChungTu).length() > 0);
        ((EditText) screen.findViewById(R.id.edtSoChungTu)).setText("PN1-0001");

        menu(screen, R.id.action_save);
        // The refusal comes back asynchronously, and the toast is the only sign that it has
        // arrived.
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Số chứng từ PN1-0001 đã tồn tại", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(3, server.store.table("warehouse.phieunhap").size());
    }
}
