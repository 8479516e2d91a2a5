/*
 * Drives the settings screen's three-step password change against the in-process server. change
 * fills in the old password, the new one and its confirmation, with each step's button revealing
 * the next field, then waits for the server's alert. login replays the login screen to show which
 * password the server now accepts. Both tests sign in as admin and open the change-password card
 * through openChangePassword.
 */
package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.LoginActivity;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.SettingActivity;

/** The three steps post the change; the server checks it; the new password then logs in. */
public class ChangePasswordTest extends CoreTestBase {

    @Test
    public void passwordChangedThenOnlyTheNewOneLogsIn() {
        SettingActivity settings = openChangePassword();
        // The new-password field stays hidden until the old-password step is done.
        assertEquals(View.GONE, settings.findViewById(R.id.edtmkmoi).getVisibility());
        change(settings, "admin123", "moi456", "moi456");
        assertEquals("Đổi mật khẩu thành công", alertMessage());
        // The user stored on the server now holds the new password.
        assertEquals("moi456", server.store.find("users", "username", "admin").get("password").getAsString());
        // Closes the success alert before the logins below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The old password is refused: an alert shows and no screen starts, so login returns null.
        assertEquals(null, login("admin", "admin123"));
        assertEquals(MainActivity.class.getName(), login("admin", "moi456").getComponent().getClassName());
    }

    @Test
    public void wrongOldPasswordIsRefusedWithTheServersMessage() {
        SettingActivity settings = openChangePassword();
        change(settings, "sai", "moi456", "moi456");
        assertEquals("Mật khẩu cũ không đúng", alertMessage());
    }

    private SettingActivity openChangePassword() {
        signIn("admin");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.cardChangePass).performClick();
        settle();
        return settings;
    }

    private void change(SettingActivity s, String old, String fresh, String again) {
        ((EditText) s.findViewById(R.id.edtmkcu)).setText(old);
        s.findViewById(R.id.btnmkcu).performClick();
        // Checked right after the click without waiting, so this step reveals the field without an
        // answer from the server.
        assertEquals(View.VISIBLE, s.findViewById(R.id.edtmkmoi).getVisibility());
        ((EditText) s.findViewById(R.id.edtmkmoi)).setText(fresh);
        s.findViewById(R.id.btnmkmoi).performClick();
        ((EditText) s.findViewById(R.id.edtmkxacnhan)).setText(again);
        s.findViewById(R.id.btnmkxacnhan).performClick();
        // the progress dialog is an AlertDialog too: wait for the answer's alert
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
    }

    private static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return shadowOf(dialog).getMessage().toString();
    }

    /** Logs in through the login screen; the screen it opens, or null when refused. */
    private Intent login(String user, String password) {
        // Clears earlier alerts, so the wait below responds only to this attempt.
        ShadowAlertDialog.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUsername)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.chkRememberPassword)).setChecked(false);
        login.findViewById(R.id.btnLogin).performClick();
        // peekNextStartedActivity leaves the intent in place, so nextStarted below still returns
        // it. A progress dialog alone doesn't end the wait.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null || (ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)));
        return nextStarted();
    }
}
