/*
 * Adds one receipt line by hand through MatHangChiTietNewActivity, which the lines tab's add menu
 * opens. The editor is checked for accounts and factor codes prefilled from definition 202001. An
 * account and an item are then searched and picked from drop-downs, and quantity and price are
 * typed. After returnResult, the new line is read straight from the receipt screen's list, not
 * from the server.
 */
package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;
import vn.beltatra.erp.activities.PhieuNhap.MatHangChiTietNewActivity;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapMoiActivity;

/**
 * "Add" on the lines tab opens the line editor prefilled from the document definition
 * (accounts and factor codes); the item is searched, quantity and price typed, and the line comes
 * back to the receipt.
 */
public class AddReceiptLineTest extends ReceiptTestBase {

    @Test
    public void lineTypedByHandIsAddedWithTheDefinitionsFactors() {
        signIn("binh");
        PhieuNhapMoiActivity screen = start(PhieuNhapMoiActivity.class,
                intentFor(PhieuNhapMoiActivity.class).putExtra("MA_DNCT", "202001"));
        // The add flow needs the loaded definition, so the test waits for it before switching
        // tabs.
        waitUntil(() -> screen.getDataDNCT_item() != null);
        ((TabLayout) screen.findViewById(R.id.tabPhieu)).getTabAt(1).select();

        menu(screen, R.id.action_add);
        // The started intent is taken directly and checked by class name, the same check started()
        // makes in IssueTestBase.
        Intent request = nextStarted();
        assertEquals(MatHangChiTietNewActivity.class.getName(), request.getComponent().getClassName());
        MatHangChiTietNewActivity editor = start(MatHangChiTietNewActivity.class, request);
        // The factor fields fill after start, so the test waits until both are non-empty before
        // checking all four prefills.
        waitUntil(() -> text(editor, R.id.auto_YT1Nhap).length() > 0 && text(editor, R.id.auto_YT1DU).length() > 0);
        assertEquals("1561", text(editor, R.id.auto_TKNhap));
        assertEquals("331", text(editor, R.id.auto_TKDU));
        assertEquals("K01", text(editor, R.id.auto_YT1Nhap));
        assertEquals("NCC001", text(editor, R.id.auto_YT1DU));

        // the debit-account button searches accounts
        AutoCompleteTextView account = editor.findViewById(R.id.auto_TKNhap);
        // The partial text "15" is enough for the search; the pick then puts the full "1561" back
        // in the field.
        account.setText("15");
        editor.findViewById(R.id.btn_search_TKNhap).performClick();
        waitUntil(() -> account.getAdapter() != null);
        pick(account, "1561");
        assertEquals("1561", text(editor, R.id.auto_TKNhap));

        AutoCompleteTextView item = editor.findViewById(R.id.auto_mahang);
        // Items can be searched by name as well as by code.
        item.setText("Bút bi");
        editor.findViewById(R.id.btn_search_MH).performClick();
        waitUntil(() -> item.getAdapter() != null);
        pick(item, "Bút bi Thiên Long TL-027");
        // Picking an item fills its unit into edtDvt.
        assertEquals("Hộp", text(editor, R.id.edtDvt));
        ((EditText) editor.findViewById(R.id.edtSoLuong)).setText("3");
        ((EditText) editor.findViewById(R.id.edtDonGia)).setText("70000");
        // The amount is quantity times price: 3 × 70000 = 210000.
        assertEquals("210000", text(editor, R.id.edtThanhTien));
        editor.findViewById(R.id.btnguithongtinchitiet).performClick();
        returnResult(screen, request, editor);

        assertEquals(1, screen.getListChitiet().size());
        LkctCtctVt line = screen.getListChitiet().get(0);
        // The line holds the picked item's id 2, the typed quantity and the computed amount.
        assertEquals(2, line.getIdvtVt().intValue());
        assertEquals(3.0, line.getSoluongVt(), 0);
        assertEquals(210000.0, line.getTienVt(), 0);
        // The debit factor id is read through Number before intValue(), and it and account "1561"
        // come from the prefill.
        assertEquals(201, ((Number) line.getYt1noVt()).intValue());
        assertEquals("1561", line.getTknoVt());
    }
}
