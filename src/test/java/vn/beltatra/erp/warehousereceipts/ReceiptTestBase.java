package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import me.dm7.barcodescanner.zbar.Result;
import vn.beltatra.erp.ErpTestBase;
import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.ScanInfoActivity;
import vn.beltatra.erp.activities.ScannerFragmentActivity;
import vn.beltatra.erp.fragments.ScannerFragment;

/** Helpers for the goods-receipt tests: the camera scan, drop-down picks, list rows. */
abstract class ReceiptTestBase extends ErpTestBase {

    Intent formRequest;

    /**
     * ButterKnife drops a click that comes before its re-enable task has run on the main looper;
     * a test that ended early may have left that task unrun.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    Intent intentFor(Class<?> type) {
        return new Intent(app, type);
    }

    /**
     * The host has just opened the camera screen: that screen reads code, and its answer goes back
     * to whoever asked (activity or fragment).
     */
    void scan(Activity host, String code) {
        Intent request = nextStarted();
        assertNotNull("camera screen not started", request);
        assertEquals(ScannerFragmentActivity.class.getName(), request.getComponent().getClassName());
        ScannerFragmentActivity camera = start(ScannerFragmentActivity.class, request);
        ScannerFragment fragment = (ScannerFragment) camera.getSupportFragmentManager().findFragmentById(R.id.scanner_fragment);
        Result result = new Result();
        result.setContents(code);
        fragment.handleResult(result);
        ShadowActivity shadow = shadowOf(camera);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        shadowOf(host).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * The host has just opened the scan form: types the quantity (the conversion quantities keep
     * their 0) and the expiry date (year, month 1-12, day; none when year is 0) and scans code.
     * Returns the form, which closes itself when the server knows the code; formRequest is what
     * opened it.
     */
    ScanInfoActivity scanWithInfo(String quantity, int year, int month, int day, String code) {
        Intent request = nextStarted();
        formRequest = request;
        assertEquals(ScanInfoActivity.class.getName(), request.getComponent().getClassName());
        ScanInfoActivity form = start(ScanInfoActivity.class, request);
        ((EditText) form.findViewById(R.id.edit_sl)).setText(quantity);
        if (year != 0) {
            form.findViewById(R.id.txtHanDung).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(year, month - 1, day);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        form.findViewById(R.id.btn_save_scanPX).performClick();
        scan(form, code);
        return form;
    }

    /** The slip with that number in the server's receipt table, or null. */
    JsonObject slip(String soct) {
        return server.store.find("warehouse.phieunhap", "soct", soct);
    }
}
