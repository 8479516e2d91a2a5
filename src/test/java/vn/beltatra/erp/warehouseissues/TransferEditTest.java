/*
 * Opens the stored transfer DC1-0001 from its list and edits its single line twice in one session.
 * The first edit, to 6, is refused by the server; the second, to 4, is saved. Each loop pass
 * repeats the same round trip: editor, returnResult, save. Only after 6 does it check that the
 * screen stays open and the stored quantity is unchanged.
 */
package vn.beltatra.erp.warehouseissues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.DieuChuyen.DieuChuyenAllActivity;
import vn.beltatra.erp.activities.DieuChuyen.DieuChuyenMoiActivity;
import vn.beltatra.erp.activities.DieuChuyen.MatHangDCActivity;

/**
 * A stored transfer opens with its dispatch order and lines; a
 * quantity beyond the stock on hand is refused with the server's message, a possible one is saved.
 */
public class TransferEditTest extends IssueTestBase {

    @Test
    public void changedLineIsSavedWithinTheStockOnHand() {
        signIn("cuong");
        DieuChuyenAllActivity list = start(DieuChuyenAllActivity.class,
                leaf(DieuChuyenAllActivity.class, "204001", "dieuchuyen", "Phiếu điều chuyển kho", "DC1"));
        RecyclerView transfers = list.findViewById(R.id.recDSPhieuNhap);
        waitUntil(() -> transfers.getAdapter() != null);
        row(transfers, 0).performClick();
        DieuChuyenMoiActivity screen = start(DieuChuyenMoiActivity.class, started(DieuChuyenMoiActivity.class));
        RecyclerView lines = screen.findViewById(R.id.recDSMatHang);
        // The lines and the document number both load after start.
        waitUntil(() -> rows(lines) == 1 && text(screen, R.id.edtSoChungTu).length() > 0);
        assertEquals("Sửa phiếu điều chuyển", screen.getSupportActionBar().getTitle());
        assertEquals("LĐĐ-07", text(screen, R.id.edt_SoLenhDieuDong));
        // Both the dispatch order date and the document date are shown through the same day()
        // format.
        assertEquals(day(1796749200000L), text(screen, R.id.edt_NgayLenhDieuDong));
        assertEquals(day(1796749200000L), text(screen, R.id.txtNgayChungTu));

        linesTab(screen);
        // The order matters: the refused 6 must come first, because the screen has to stay open
        // for the second pass to edit again.
        for (String qty : new String[]{"6", "4"}) {
            row(lines, 0).findViewById(R.id.view_details_item).performClick();
            Intent editRequest = started(MatHangDCActivity.class);
            MatHangDCActivity edit = start(MatHangDCActivity.class, editRequest);
            assertEquals("VT003", text(edit, R.id.auto_mahang));
            type(edit, R.id.edtSoLuong, qty);
            edit.findViewById(R.id.btnguithongtinchitiet).performClick();
            returnResult(screen, editRequest, edit);
            menu(screen, R.id.action_save);
            // Only the refused attempt is checked inside the loop. The successful save is checked
            // after it.
            if (qty.equals("6")) {
                // 5 boxes were received into K01: 6 cannot leave it
                waitUntil(() -> "Không đủ tồn kho VT003: còn 5, cần xuất 6".equals(ShadowToast.getTextOfLatestToast()));
                // The refusal leaves the screen open, which the second pass relies on.
                assertFalse(screen.isFinishing());
                // The store still holds the original 2.0, so the refused save changed nothing.
                assertEquals(2.0, line(transfer("DC1-0001"), 0).get("soluong_vt").getAsDouble(), 0);
            }
        }
        // After saving 4, the screen closes on success.
        waitUntil(screen::isFinishing);
        assertEquals("Đã cập nhật phiếu DC1-0001", ShadowToast.getTextOfLatestToast());
        assertEquals(4.0, line(transfer("DC1-0001"), 0).get("soluong_vt").getAsDouble(), 0);
        // A single row in the table shows the transfer was updated in place.
        assertEquals(1, server.store.table("warehouse.phieudc").size());
    }
}
