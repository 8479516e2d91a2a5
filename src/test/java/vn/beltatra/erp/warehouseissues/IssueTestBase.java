/*
 * Helpers shared by the goods-issue and transfer tests, built on ErpTestBase's app, server, start,
 * nextStarted and returnResult. Intents are built or checked here, and each test then starts the
 * screen itself. scan() plays the camera screen from open to answer. issue, transfer and line read
 * saved documents back from the server store by document number.
 */
package vn.beltatra.erp.warehouseissues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.dm7.barcodescanner.zbar.Result;
import vn.beltatra.erp.ErpTestBase;
import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.ScannerFragmentActivity;
import vn.beltatra.erp.fragments.ScannerFragment;

/** Helpers for the goods-issue and transfer tests: screens, the camera scan, drop-down picks, rows. */
abstract class IssueTestBase extends ErpTestBase {

    /** The intent a menu leaf gives the list screen (MainActivity.check_menu). */
    Intent leaf(Class<?> list, String ma, String doituong, String ten, String thamso) {
        // Sets all four extras a leaf passes. Tests that need the no-extras case build a bare
        // Intent instead.
        return new Intent(app, list).putExtra("MA_DNCT", ma).putExtra("DOI_TUONG", doituong)
                .putExtra("TEN_PHIEU", ten).putExtra("THAMSO_DNCT", thamso);
    }

    void grantCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The next started screen, checked to be of that class. */
    Intent started(Class<?> type) {
        Intent next = nextStarted();
        // Fails with the expected class's name when nothing was started, before getComponent() is
        // read.
        assertNotNull(type.getSimpleName() + " not started", next);
        // Compares full class names, so a same-named class in another package does not match.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The host has just opened the camera screen: it reads code and answers whoever asked. */
    void scan(Activity host, String code) {
        // Precondition: the host's last started intent must be the camera screen, and this call
        // uses it up, so a scan needs the host to have opened the camera first.
        Intent request = started(ScannerFragmentActivity.class);
        ScannerFragmentActivity camera = start(ScannerFragmentActivity.class, request);
        ScannerFragment fragment = (ScannerFragment) camera.getSupportFragmentManager().findFragmentById(R.id.scanner_fragment);
        Result result = new Result();
        result.setContents(code);
        // Feeds the code as if read by the camera. CameraScanTest shows this finishes the camera
        // screen with RESULT_OK and the code under "result".
        fragment.handleResult(result);
        // Delivers the camera's answer to the host that asked for it.
        returnResult(host, request, camera);
    }

    static int rows(RecyclerView list) {
        // Returns -1 when no adapter is set yet, so tests can tell "not loaded" from 0 rows.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Selects tab index 1, which the tests switch to before using recDSMatHang rows, btn_scan or
     * the add menu.
     */
    static void linesTab(Activity screen) {
        ((TabLayout) screen.findViewById(R.id.tabPhieu)).getTabAt(1).select();
    }

    static String day(long ms) {
        // The pattern and Locale.US are fixed, but the time zone is the default one. Tests
        // therefore compare day() against day() or against screen text built the same way, e.g.
        // "20-12-2026".
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(ms));
    }

    JsonObject issue(String soct) {
        // Looks up a goods issue in warehouse.phieuxuat by its document number.
        return server.store.find("warehouse.phieuxuat", "soct", soct);
    }

    JsonObject transfer(String soct) {
        // Looks up a transfer in warehouse.phieudc by its document number.
        return server.store.find("warehouse.phieudc", "soct", soct);
    }

    static JsonObject line(JsonObject slip, int i) {
        // Lines are stored under "lkct_ctct_vt". The index i is zero-based, and an index past the
        // end throws instead of returning null.
        return slip.getAsJsonArray("lkct_ctct_vt").get(i).getAsJsonObject();
    }
}
