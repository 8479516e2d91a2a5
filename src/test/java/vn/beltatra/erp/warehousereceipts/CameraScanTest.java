/*
 * Drives the camera screen alone: a code passed to the fragment's handleResult must finish the
 * screen with RESULT_OK and the code under "result". IssueTestBase.scan relies on this answer.
 */
package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;

import me.dm7.barcodescanner.zbar.Result;
import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.ScannerFragmentActivity;
import vn.beltatra.erp.fragments.ScannerFragment;

/** The camera screen answers the first code it reads under "result" and closes. */
public class CameraScanTest extends ReceiptTestBase {

    @Test
    public void firstCodeReadIsReturnedAsResult() {
        // Started with a bare intent; the test needs no sign-in and no extras.
        ScannerFragmentActivity camera = start(ScannerFragmentActivity.class, intentFor(ScannerFragmentActivity.class));
        ScannerFragment fragment = (ScannerFragment) camera.getSupportFragmentManager().findFragmentById(R.id.scanner_fragment);
        Result read = new Result();
        read.setContents("8850999320014");

        // Handing the read code to the fragment takes the place of the camera decoding one.
        fragment.handleResult(read);

        assertTrue(camera.isFinishing());
        // The code comes back as the "result" string extra of an OK result.
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals("8850999320014", shadowOf(camera).getResultIntent().getStringExtra("result"));
    }
}
