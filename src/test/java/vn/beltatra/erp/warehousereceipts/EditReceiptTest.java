/*
 * Goes from the receipt list to the edit screen through a real row click, checks the header and
 * lines loaded for the newest receipt, changes the content field and saves. The record is then
 * read back from the server store. It must keep the same id, the same supplier id, both lines and
 * the shown document date, and the table must still hold three rows, so the save updated the
 * receipt and did not insert one.
 */
package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapAllActivity;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapMoiActivity;

/**
 * A receipt opened from the list shows its header (with its document date) and its lines;
 * a changed header is saved over the same receipt.
 */
public class EditReceiptTest extends ReceiptTestBase {

    @Test
    public void openedReceiptShowsItsLinesAndSavesChanges() {
        signIn("binh");
        PhieuNhapAllActivity list = start(PhieuNhapAllActivity.class, intentFor(PhieuNhapAllActivity.class));
        RecyclerView rows = list.findViewById(R.id.recDSPhieuNhap);
        waitUntil(() -> rows.getAdapter() != null);
        // Row 0 is PN1-0002; the intent its click fires is captured and used to start the edit
        // screen.
        row(rows, 0).performClick();
        Intent open = nextStarted();

        PhieuNhapMoiActivity screen = start(PhieuNhapMoiActivity.class, open);
        RecyclerView lines = screen.findViewById(R.id.recDSMatHang);
        // The header fills asynchronously, so the wait also needs a non-empty document number, not
        // only the adapter.
        waitUntil(() -> lines.getAdapter() != null && text(screen, R.id.edtSoChungTu).length() > 0);
        assertEquals("Sửa phiếu nhập", screen.getSupportActionBar().getTitle());
        assertEquals("PN1-0002", text(screen, R.id.edtSoChungTu));
        // SimpleDateFormat uses the JVM's default time zone, so the expected text holds in any
        // zone as long as the screen formats the same way.
        String shownDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(1796403600000L));
        assertEquals(shownDate, text(screen, R.id.txtNgayChungTu));
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("Mực in HP 85A", text(row(lines, 0), R.id.txtTenHang));

        ((EditText) screen.findViewById(R.id.edtNoiDung)).setText("Nhập mực in và bút bi");
        menu(screen, R.id.action_save);
        waitUntil(screen::isFinishing);

        JsonObject saved = slip("PN1-0002");
        assertEquals(2, saved.get("id").getAsInt());
        assertEquals("Nhập mực in và bút bi", saved.get("noidung").getAsString());
        assertEquals(102, saved.get("iddonvi").getAsInt());
        assertEquals(2, saved.getAsJsonArray("lkct_ctct_vt").size());
        // The date is stored as a string whose digits are the milliseconds, in the /Date( form
        // that NewReceiptScanTest checks; stripping every non-digit recovers the number, and
        // formatting it again shows the day survived the save.
        long ms = Long.parseLong(saved.get("ngayct").getAsString().replaceAll("\\D+", ""));
        assertEquals(shownDate, new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(ms)));
        // The table has three rows after the save, the same count RefusedReceiptTest finds after a
        // refused one, so no receipt was added.
        assertEquals(3, server.store.table("warehouse.phieunhap").size());
    }
}
