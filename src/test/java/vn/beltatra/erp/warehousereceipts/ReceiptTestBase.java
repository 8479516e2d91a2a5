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
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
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

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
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

    /** Finishes a started child screen and hands its result to host. */
    static void returnResult(Activity host, Intent request, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(host).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps the drop-down row whose text is label (the search adapters handle taps on the row text). */
    static void pick(AutoCompleteTextView field, String label) {
        Adapter adapter = field.getAdapter();
        assertNotNull("no drop-down on " + field, adapter);
        FrameLayout parent = new FrameLayout(field.getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, parent);
            TextView text = row.findViewById(R.id.text_search);
            if (text.getText().toString().equals(label)) {
                text.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label + " in the drop-down");
    }

    /** Lays the list out and returns the row at position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks an options-menu item the way the toolbar does. */
    static void menu(AppCompatActivity a, int id) {
        shadowOf(a).clickMenuItem(id);
    }

    /** The slip with that number in the server's receipt table, or null. */
    JsonObject slip(String soct) {
        return server.store.find("warehouse.phieunhap", "soct", soct);
    }
}
