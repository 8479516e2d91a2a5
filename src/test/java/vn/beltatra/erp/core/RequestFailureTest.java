/*
 * Shows that a request which cannot reach the server does not leave the screen hanging. The
 * change-password flow on the settings screen is walked through its three entry steps while the
 * client points at a port with no listener. The progress dialog must then give way to the request
 * error alert, and the confirm button must stay usable.
 */
package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.RestfulClient;
import vn.beltatra.erp.activities.SettingActivity;

/** A request that cannot reach the server ends: the progress dialog closes and the error alert shows. */
public class RequestFailureTest extends CoreTestBase {

    @Test
    public void unreachableServerClosesTheProgressAndTellsTheUser() {
        signIn("admin");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.cardChangePass).performClick();
        settle();
        // nothing listens there
        RestfulClient.baseUrl = "https://127.0.0.1:1/";
        ((EditText) settings.findViewById(R.id.edtmkcu)).setText("admin123");
        // The three buttons take one field each in turn: the old password, the new one, then the
        // confirmation, whose button sends the request.
        settings.findViewById(R.id.btnmkcu).performClick();
        ((EditText) settings.findViewById(R.id.edtmkmoi)).setText("x");
        settings.findViewById(R.id.btnmkmoi).performClick();
        ((EditText) settings.findViewById(R.id.edtmkxacnhan)).setText("x");
        settings.findViewById(R.id.btnmkxacnhan).performClick();
        // Casting the latest dialog to ProgressDialog asserts that the send really started before
        // the failure arrives.
        ProgressDialog progress = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress.isShowing());

        // Waiting for the latest dialog to stop being a progress dialog avoids depending on how
        // long the refused connection takes.
        waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(settings.getString(R.string.request_error_text), shadowOf(alert).getMessage().toString());
        assertTrue(!progress.isShowing());
        // The confirm button stays visible so the user can try again.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btnmkxacnhan).getVisibility());
    }
}
