/*
 * Two tests on the new-transfer screen, each started directly with definition 204001. The first
 * fills the dispatch order number and date, scans the same code twice, and adds a typed line
 * through MatHangDCNewActivity; it then saves and reads the stored transfer back. The second
 * denies the camera and checks that the scan button asks for the permission first. Once the host
 * receives the grant, the scan goes through.
 */
package vn.beltatra.erp.warehouseissues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.DieuChuyen.DieuChuyenMoiActivity;
import vn.beltatra.erp.activities.DieuChuyen.MatHangDCNewActivity;

/**
 * A new transfer with its dispatch order, lines by scanned item code (a repeated item
 * adds 1, factors from the document definition) and one typed by hand, saved on the server.
 */
public class TransferCreateTest extends IssueTestBase {

    @Test
    public void scannedAndTypedLinesAreSavedAsANewTransfer() {
        signIn("cuong");
        grantCamera();
        DieuChuyenMoiActivity screen = start(DieuChuyenMoiActivity.class,
                new Intent(app, DieuChuyenMoiActivity.class).putExtra("MA_DNCT", "204001"));
        // Both the definition and the generated number must be in place before the header is
        // filled.
        waitUntil(() -> screen.getDataDNCT_item() != null && text(screen, R.id.edtSoChungTu).length() > 0);
        // DC1-0001 is already stored, so the new transfer is numbered DC1-0002.
        assertEquals("DC1-0002", text(screen, R.id.edtSoChungTu));
        // This definition shows the dispatch order row, and the test fills its number and date
        // next.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lnl_SoLenhDieuDong).getVisibility());
        type(screen, R.id.edt_SoLenhDieuDong, "LĐĐ-09");
        screen.findViewById(R.id.edt_NgayLenhDieuDong).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 11 is December and the field should read "20-12-2026".
        picker.updateDate(2026, 11, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field is written after the dialog's button handler, so the test waits for the
        // formatted text.
        waitUntil(() -> text(screen, R.id.edt_NgayLenhDieuDong).equals("20-12-2026"));

        linesTab(screen);
        RecyclerView lines = screen.findViewById(R.id.recDSMatHang);
        // Scans the same code twice to show that a repeated item raises the existing line instead
        // of adding a row.
        for (int i = 1; i <= 2; i++) {
            screen.findViewById(R.id.btn_scan).performClick();
            scan(screen, "8850999320014");
            // A final copy of i for use inside the lambda.
            final double qty = i;
            // After the first scan the single row holds 1; after the second it holds 2, still in
            // one row.
            waitUntil(() -> rows(lines) == 1 && screen.getListChitiet().get(0).getSoluongVt() == qty);
        }
        assertEquals("Giấy A4 Double A 80gsm", text(row(lines, 0), R.id.txtTenHang));
        assertEquals("2.0", text(row(lines, 0), R.id.txtSoLuong));

        menu(screen, R.id.action_add);
        Intent addRequest = started(MatHangDCNewActivity.class);
        MatHangDCNewActivity add = start(MatHangDCNewActivity.class, addRequest);
        // The editor prefills the factors from the definition, K02 and K01. The wait is needed
        // because they arrive after start.
        waitUntil(() -> text(add, R.id.auto_YT1Nhap).equals("K02") && text(add, R.id.auto_YT1DU).equals("K01"));
        AutoCompleteTextView item = add.findViewById(R.id.auto_mahang);
        item.setText("VT003");
        // The search button fills the drop-down's adapter with matches for "VT003", and the pick
        // waits for that.
        add.findViewById(R.id.btn_search_MH).performClick();
        waitUntil(() -> item.getAdapter() != null);
        pick(item, "Mực in HP 85A");
        type(add, R.id.edtSoLuong, "1");
        // Quantity 1 at 1500000 gives a stored amount of 1500000.
        type(add, R.id.edtDonGia, "1500000");
        AutoCompleteTextView reason = add.findViewById(R.id.auto_Lydo);
        reason.setText("XDC");
        // Searching "XDC" loads the reasons, and the pick below chooses the one with the matching
        // name.
        add.findViewById(R.id.btn_search_Lydo).performClick();
        waitUntil(() -> reason.getAdapter() != null);
        pick(reason, "Xuất điều chuyển kho");
        add.findViewById(R.id.btnguithongtinchitiet).performClick();
        returnResult(screen, addRequest, add);
        // The typed line is added next to the scanned one, giving 2 rows.
        assertEquals(2, rows(lines));

        menu(screen, R.id.action_save);
        waitUntil(screen::isFinishing);
        assertEquals("Đã lưu phiếu DC1-0002", ShadowToast.getTextOfLatestToast());
        JsonObject saved = transfer("DC1-0002");
        assertEquals("LĐĐ-09", saved.get("solenhdieudong").getAsString());
        // As with the document date, stripping non-digits leaves milliseconds that must format to
        // the picked day.
        long ms = Long.parseLong(saved.get("ngaylenhdieudong").getAsString().replaceAll("\\D+", ""));
        assertEquals("20-12-2026", day(ms));
        JsonObject scanned = line(saved, 0);
        // The scanned line: item id 1, quantity 2, debit factor 202 and credit factor 201.
        assertEquals(1, scanned.get("idvt_vt").getAsInt());
        assertEquals(2.0, scanned.get("soluong_vt").getAsDouble(), 0);
        assertEquals(202, scanned.get("yt1no_vt").getAsInt());
        assertEquals(201, scanned.get("yt1co_vt").getAsInt());
        JsonObject typed = line(saved, 1);
        // The typed line: item id 3, amount 1 × 1500000 and reason id 3.
        assertEquals(3, typed.get("idvt_vt").getAsInt());
        assertEquals(1500000.0, typed.get("tien_vt").getAsDouble(), 0);
        assertEquals(3, typed.get("idlydonx_vt").getAsInt());
    }

    /** The lines tab asks for the camera through the host, which hands the answer on to it. */
    @Test
    public void scannerStartsOnceTheCameraIsGranted() {
        signIn("cuong");
        DieuChuyenMoiActivity screen = start(DieuChuyenMoiActivity.class,
                new Intent(app, DieuChuyenMoiActivity.class).putExtra("MA_DNCT", "204001"));
        waitUntil(() -> screen.getDataDNCT_item() != null);
        linesTab(screen);
        // Camera denied so that the click goes to the permission request instead of the camera
        // screen.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.btn_scan).performClick();
        // The only started intent is the system permission request; the assertNull below shows no
        // camera screen was opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        assertNull(nextStarted());
        grantCamera();
        // The grant is delivered to the host with request code 1, and the host passes it on to the
        // lines tab, which then opens the camera.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // scan() finds the camera screen as the next started intent, which shows the grant started
        // it.
        scan(screen, "8850999320014");
        // The scanned line arrives after the result is handled, so the test waits for one line
        // before reading its name.
        waitUntil(() -> screen.getListChitiet().size() == 1);
        assertEquals("Giấy A4 Double A 80gsm", screen.getListChitiet().get(0).getTenvtVt());
    }
}
