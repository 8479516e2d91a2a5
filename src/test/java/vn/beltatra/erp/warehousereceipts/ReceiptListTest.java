/*
 * Loads the receipt list for the signed-in user and checks its two rows, with number, date and
 * supplier shown. It then clicks the older row and inspects the intent it fires, without starting
 * the edit screen. These extras are what EditReceiptLineTest builds by hand to open a receipt.
 */
package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataItemListAll;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapAllActivity;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapMoiActivity;

/** The accounting receipts of the document code, newest first; a row opens it for editing. */
public class ReceiptListTest extends ReceiptTestBase {

    @Test
    public void listShowsTheReceiptsOfTheCodeAndOpensOne() {
        signIn("binh");
        PhieuNhapAllActivity list = start(PhieuNhapAllActivity.class, intentFor(PhieuNhapAllActivity.class));
        RecyclerView rows = list.findViewById(R.id.recDSPhieuNhap);
        waitUntil(() -> rows.getAdapter() != null);

        assertEquals(2, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        assertEquals("PN1-0002", text(first, R.id.txtSCT));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(1796403600000L)), text(first, R.id.txtNgayNhap));
        assertEquals("Công ty CP Thiết bị Phương Nam", text(first, R.id.txtDonVi));
        assertEquals("PN1-0001", text(row(rows, 1), R.id.txtSCT));

        // Clicking row 1 and not row 0 shows that the intent carries the clicked row's record,
        // PN1-0001, and not simply the first one.
        row(rows, 1).performClick();
        Intent open = nextStarted();
        assertEquals(PhieuNhapMoiActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("TYPE_EDIT_PHIEUNHAP", open.getStringExtra("TYPE_ACTION"));
        // The record travels as a Serializable extra, so it is read back with a cast to the row
        // type.
        assertEquals("PN1-0001", ((DataItemListAll) open.getSerializableExtra("PHIEU_MODEL")).getSoct());
    }
}
