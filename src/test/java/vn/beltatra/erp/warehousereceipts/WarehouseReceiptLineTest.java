/*
 * Adds a line to a new finished-goods receipt by hand and then edits it, and checks that an item
 * code typed but not picked is rejected. Both tests start from linesTabOfNewReceipt. The adder and
 * the editor are each started from the intent the receipt screen fires, and returnResult feeds
 * their result back under that intent, so the same list entry is first added and then replaced.
 */
package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.MatHangChiTietNewWH_Activity;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.MatHangChiTietWH_Activity;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.PhieuNhapMoiWH_Activity;

/**
 * On a finished-goods receipt a line is added by hand (prefilled from the definition, account
 * searched with its button) and then corrected through its detail icon.
 */
public class WarehouseReceiptLineTest extends ReceiptTestBase {

    @Test
    public void lineIsAddedByHandThenCorrected() {
        PhieuNhapMoiWH_Activity screen = linesTabOfNewReceipt();

        // Manual lines are added through the options menu, not through the scan button.
        menu(screen, R.id.action_add);
        Intent add = nextStarted();
        assertEquals(MatHangChiTietNewWH_Activity.class.getName(), add.getComponent().getClassName());
        MatHangChiTietNewWH_Activity adder = start(MatHangChiTietNewWH_Activity.class, add);
        // The two factor fields are prefilled asynchronously from the definition, so both must be
        // non-empty before their values are checked.
        waitUntil(() -> text(adder, R.id.auto_YT1Nhap).length() > 0 && text(adder, R.id.auto_YT1DU).length() > 0);
        assertEquals("K02", text(adder, R.id.auto_YT1Nhap));
        assertEquals("BP01", text(adder, R.id.auto_YT1DU));
        AutoCompleteTextView account = adder.findViewById(R.id.auto_TKNhap);
        account.setText("155");
        // As on the receipt screen, suggestions appear only after the search button is pressed,
        // and a value counts only once it is picked.
        adder.findViewById(R.id.btn_search_TKNhap).performClick();
        waitUntil(() -> account.getAdapter() != null);
        // Picking 155 sets the line's debit account, which is read back at the end.
        pick(account, "155");
        AutoCompleteTextView item = adder.findViewById(R.id.auto_mahang);
        item.setText("TP001");
        adder.findViewById(R.id.btn_search_MH).performClick();
        waitUntil(() -> item.getAdapter() != null);
        // The item is picked by its name; the editor later shows its code, TP001.
        pick(item, "Nước khoáng đóng chai 500ml");
        ((EditText) adder.findViewById(R.id.edtSoLuong)).setText("12");
        adder.findViewById(R.id.btnguithongtinchitiet).performClick();
        // The adder's result returns under the add intent; the row shows 12 as 12.0.
        returnResult(screen, add, adder);
        RecyclerView lines = screen.findViewById(R.id.recDSMatHang);
        assertEquals("12.0", text(row(lines, 0), R.id.txtSoLuong));

        // The detail icon of the new row opens the editor for that same line.
        row(lines, 0).findViewById(R.id.view_details_item).performClick();
        Intent edit = nextStarted();
        MatHangChiTietWH_Activity editor = start(MatHangChiTietWH_Activity.class, edit);
        assertEquals("TP001", text(editor, R.id.auto_mahang));
        ((EditText) editor.findViewById(R.id.edtSoLuong)).setText("10");
        editor.findViewById(R.id.btnguithongtinchitiet).performClick();
        // Returned under the edit intent, the result replaces the line in place, so there is still
        // one line, now with quantity 10.
        returnResult(screen, edit, editor);

        assertEquals("10.0", text(row(lines, 0), R.id.txtSoLuong));
        assertEquals(1, screen.getListChitiet().size());
        // Factor 202 and account 155 still hold after the edit, so the line the editor returns
        // keeps more than the quantity.
        assertEquals(202, screen.getListChitiet().get(0).getYt1noVt().intValue());
        assertEquals("155", screen.getListChitiet().get(0).getTknoVt());
    }

    /** A code typed but not picked from the search list names no item: the line is not returned. */
    @Test
    public void typedCodeMustBePickedFromTheList() {
        PhieuNhapMoiWH_Activity screen = linesTabOfNewReceipt();
        menu(screen, R.id.action_add);
        // Started directly from the add intent; no search is run, so the item field has text but
        // nothing is picked.
        MatHangChiTietNewWH_Activity adder = start(MatHangChiTietNewWH_Activity.class, nextStarted());
        ((AutoCompleteTextView) adder.findViewById(R.id.auto_mahang)).setText("TP001");
        ((EditText) adder.findViewById(R.id.edtSoLuong)).setText("12");

        // The send button checks for a picked item before it returns anything.
        adder.findViewById(R.id.btnguithongtinchitiet).performClick();

        // The adder stays open and hands nothing back to the receipt.
        assertFalse(adder.isFinishing());
        assertEquals("Vui lòng chọn mã hàng", ShadowToast.getTextOfLatestToast());
    }

    /** A new finished-goods receipt (202002) opened by cuong, on its lines tab. */
    private PhieuNhapMoiWH_Activity linesTabOfNewReceipt() {
        // Opens the receipt screen for code 202002 without going through the list, and waits for
        // the definition before switching to the lines tab, whose buttons the tests use next.
        signIn("cuong");
        PhieuNhapMoiWH_Activity screen = start(PhieuNhapMoiWH_Activity.class,
                intentFor(PhieuNhapMoiWH_Activity.class).putExtra("MA_DNCT", "202002"));
        waitUntil(() -> screen.getDataDNCT_item() != null);
        ((TabLayout) screen.findViewById(R.id.tabPhieu)).getTabAt(1).select();
        return screen;
    }
}
