/*
 * Checks the transfer list for the 204001 leaf: its title, its one stored row, and the intent its
 * add button starts. It then checks the list again when started with no extras.
 */
package vn.beltatra.erp.warehouseissues;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.DieuChuyen.DieuChuyenAllActivity;
import vn.beltatra.erp.activities.DieuChuyen.DieuChuyenMoiActivity;

/** The transfer menu leaf (204001) lists the stored transfers; the add button opens a new one. */
public class TransferListTest extends IssueTestBase {

    @Test
    public void leafListsTheStoredTransfers() {
        signIn("cuong");
        DieuChuyenAllActivity list = start(DieuChuyenAllActivity.class,
                leaf(DieuChuyenAllActivity.class, "204001", "dieuchuyen", "Phiếu điều chuyển kho", "DC1"));
        RecyclerView transfers = list.findViewById(R.id.recDSPhieuNhap);
        // Rows can be read only after the adapter is set.
        waitUntil(() -> transfers.getAdapter() != null);
        assertEquals("Phiếu điều chuyển kho", list.getTitle().toString());
        assertEquals(1, rows(transfers));
        // The row shows the stored document number, its date through day(), and its unit name.
        assertEquals("DC1-0001", text(row(transfers, 0), R.id.txtSCT));
        assertEquals(day(1796749200000L), text(row(transfers, 0), R.id.txtNgayNhap));
        assertEquals("Kho thành phẩm", text(row(transfers, 0), R.id.txtDonVi));

        list.findViewById(R.id.fabThemPhieu).performClick();
        // The add button passes the leaf's definition code to the new-transfer screen.
        assertEquals("204001", started(DieuChuyenMoiActivity.class).getStringExtra("MA_DNCT"));

        // the drawer's child row (GetMenuFragment) starts the list with no extras
        DieuChuyenAllActivity fromDrawer = start(DieuChuyenAllActivity.class, new Intent(app, DieuChuyenAllActivity.class));
        RecyclerView drawerRows = fromDrawer.findViewById(R.id.recDSPhieuNhap);
        waitUntil(() -> drawerRows.getAdapter() != null);
        // Even with no extras, the single stored transfer is listed.
        assertEquals(1, rows(drawerRows));
    }
}
