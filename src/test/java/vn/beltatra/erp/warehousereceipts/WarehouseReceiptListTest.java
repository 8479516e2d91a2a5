package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.PhieuNhapAllWH_Activity;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.PhieuNhapMoiWH_Activity;
import vn.beltatra.erp.session.Session_DATA;

/**
 * The menu's finished-goods receipt item lists that code's receipts, keeps the slip type for
 * the scanning screens, and its add button opens a new receipt of the same code.
 */
public class WarehouseReceiptListTest extends ReceiptTestBase {

    @Test
    public void finishedGoodsListKeepsTheSlipType() {
        signIn("cuong");
        // the extras MainActivity sends for the menu leaf 202002 (doituong "phieunhaptp")
        PhieuNhapAllWH_Activity list = start(PhieuNhapAllWH_Activity.class, intentFor(PhieuNhapAllWH_Activity.class)
                .putExtra("MA_DNCT", "202002").putExtra("DOI_TUONG", "phieunhaptp")
                .putExtra("TEN_PHIEU", "Phiếu nhập kho thành phẩm").putExtra("THAMSO_DNCT", "NKTP"));
        RecyclerView rows = list.findViewById(R.id.recDSPhieuNhap);
        waitUntil(() -> rows.getAdapter() != null);

        assertEquals("Phiếu nhập kho thành phẩm", list.getTitle().toString());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("NKTP-0001", text(row(rows, 0), R.id.txtSCT));
        assertEquals("phieunhaptp", new Session_DATA(app).get_LoaiPhieu());

        list.findViewById(R.id.fabThemPhieu).performClick();
        Intent open = nextStarted();
        assertEquals(PhieuNhapMoiWH_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("202002", open.getStringExtra("MA_DNCT"));
    }
}
