/*
 * Drives a full logout for a remembered user. A real login through LoginActivity stores the
 * credentials and a token. SettingActivity's logout card then raises a confirm dialog, and its
 * positive button must end the server session and return to the login screen. The test then builds
 * the login screen from the intent that logout started, and checks that the remembered password is
 * refilled but no automatic login follows.
 */
package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.LoginActivity;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.SettingActivity;
import vn.beltatra.erp.prefs.Preferences;
import vn.beltatra.erp.session.Session_Main;

/** Confirm → logout call → login screen; no automatic login afterwards. */
public class LogoutTest extends CoreTestBase {

    @Test
    public void logoutReturnsToLoginAndStopsAutoLogin() {
        // a remembered login, as the user had it
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.edtUsername)).setText("binh");
        ((EditText) first.findViewById(R.id.edtPassword)).setText("binh123");
        ((CheckBox) first.findViewById(R.id.chkRememberPassword)).setChecked(true);
        // Remember is ticked before the click so the later login screen has a password to refill;
        // without it the last checks could not tell a held-back login from an empty form.
        first.findViewById(R.id.btnLogin).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The token is read while the session still holds it, so that after logout the server's
        // store can be asked whether it still maps to a user.
        String token = new Session_Main(app).get_Token();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.cardLogout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.msg_logout), shadowOf(confirm).getMessage().toString());
        // The message is checked first so the right confirm dialog is being pressed; only its
        // positive button should start logout.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // IS_LOGOUT is the flag that holds back the next automatic login, and a null user for the
        // old token shows the server ended that session.
        assertTrue(new Preferences(app).getBooleanValue("IS_LOGOUT"));
        assertNull(server.store.userOfToken(token));

        // Building from the started intent reproduces how the login screen is reached after
        // logout.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals("binh123", ((EditText) again.findViewById(R.id.edtPassword)).getText().toString());
        // settle gives any automatic login time to run, so a start or finish after it would mean
        // the logout flag was ignored.
        settle();
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(again.isFinishing());
    }
}
