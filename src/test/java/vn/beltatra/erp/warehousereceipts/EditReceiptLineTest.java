/*
 * Opens receipt PN1-0002 in edit mode from its stored list row, changes the second line's quantity
 * in the line editor, hands the editor's result back to the receipt screen, and saves. The two
 * screens talk only through an Intent pair: the detail click yields the request, the editor is
 * started from it, and returnResult delivers the editor's result under that same request. The
 * saved record is then read back from the server store through slip.
 */
package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataItemListAll;
import vn.beltatra.erp.activities.PhieuNhap.MatHangChiTietActivity;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapMoiActivity;

/** A line's detail icon opens its editor; the changed quantity and amount go back and are saved. */
public class EditReceiptLineTest extends ReceiptTestBase {

    @Test
    public void editedLineReplacesTheRow() {
        signIn("binh");
        // the list row of PN1-0002, as the list screen passes it
        DataItemListAll receipt = new Gson().fromJson(slip("PN1-0002"), DataItemListAll.class);
        // TYPE_ACTION and PHIEU_MODEL mirror the extras that ReceiptListTest sees the list send on
        // a row click.
        PhieuNhapMoiActivity screen = start(PhieuNhapMoiActivity.class, intentFor(PhieuNhapMoiActivity.class)
                .putExtra("MA_DNCT", "202001").putExtra("TYPE_ACTION", "TYPE_EDIT_PHIEUNHAP")
                .putExtra("PHIEU_MODEL", receipt));
        RecyclerView lines = screen.findViewById(R.id.recDSMatHang);
        // The adapter and the document definition both arrive asynchronously, so the lines tab is
        // not touched until both are present.
        waitUntil(() -> lines.getAdapter() != null && screen.getDataDNCT_item() != null);
        ((TabLayout) screen.findViewById(R.id.tabPhieu)).getTabAt(1).select();

        // Row 1 is the second line, VT002 with quantity 50, as the editor's prefilled fields
        // confirm below.
        row(lines, 1).findViewById(R.id.view_details_item).performClick();
        Intent request = nextStarted();
        assertEquals(MatHangChiTietActivity.class.getName(), request.getComponent().getClassName());
        // The editor is started from the captured request, so the line data it prefills come from
        // that intent's extras.
        MatHangChiTietActivity editor = start(MatHangChiTietActivity.class, request);
        assertEquals("VT002", text(editor, R.id.auto_mahang));
        assertEquals("50.0", text(editor, R.id.edtSoLuong));

        ((EditText) editor.findViewById(R.id.edtSoLuong)).setText("60");
        // The amount field follows the quantity text at once, before the send button is pressed.
        assertEquals("4200000", text(editor, R.id.edtThanhTien));
        editor.findViewById(R.id.btnguithongtinchitiet).performClick();
        // The result comes back under the same request, and that replaces row 1; the row shows the
        // quantity as a double, so 60 reads 60.0.
        returnResult(screen, request, editor);
        assertEquals("60.0", text(row(lines, 1), R.id.txtSoLuong));

        // Save finishes the screen once the server accepts it; index 1 of the stored lines matches
        // row 1, with item id 2 behind VT002.
        menu(screen, R.id.action_save);
        waitUntil(screen::isFinishing);
        JsonObject line = slip("PN1-0002").getAsJsonArray("lkct_ctct_vt").get(1).getAsJsonObject();
        assertEquals(2, line.get("idvt_vt").getAsInt());
        assertEquals(60.0, line.get("soluong_vt").getAsDouble(), 0);
        assertEquals(4200000.0, line.get("tien_vt").getAsDouble(), 0);
    }
}
