/*
 * Covers the way into the app, from the splash screen to the home screen. The splash opens the
 * login screen after a delay. The host screen stores the server host on OK and leaves it alone on
 * cancel, and the login screen applies the stored host to RestfulClient.baseUrl only when it gets
 * RESULT_OK back. Logins go to the test server through typeAndLogin. A successful login shows as a
 * started MainActivity, with a token in the session and a user id in preferences. Remembered
 * credentials and the IS_LOGOUT preference decide whether a new login screen signs in by itself.
 */
package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vn.beltatra.erp.ErpTestBase;
import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.RestfulClient;
import vn.beltatra.erp.activities.ConfigHostActivity;
import vn.beltatra.erp.activities.LoginActivity;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.SplashScreenActivity;
import vn.beltatra.erp.prefs.Preferences;
import vn.beltatra.erp.session.Session_Main;

/** Start, set the host, log in (manual, wrong, empty, remembered, automatic). */
public class StartLoginTest extends ErpTestBase {

    @Test
    public void splashOpensLoginAfterItsDelay() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Idling the main looper for three seconds runs the delayed start; the null check just
        // before shows that nothing had started yet.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void hostIsStoredOnOkShownOnLoginAndUsed() {
        Preferences prefs = new Preferences(app);
        prefs.storeValue("", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.imgConfigHost).performClick();
        Intent open = nextStarted();
        assertEquals(ConfigHostActivity.class.getName(), open.getComponent().getClassName());

        // The host screens are built directly; only the result delivered to the login screen below
        // ties them back to it.
        ConfigHostActivity cancel = Robolectric.buildActivity(ConfigHostActivity.class).setup().get();
        ((EditText) cancel.findViewById(R.id.edtHost)).setText("elsewhere:1");
        // Cancel finishes the screen without storing what was typed.
        cancel.findViewById(R.id.btnCancel).performClick();
        assertTrue(cancel.isFinishing());
        assertEquals("", prefs.getStringValue("", ""));

        ConfigHostActivity config = Robolectric.buildActivity(ConfigHostActivity.class).setup().get();
        ((EditText) config.findViewById(R.id.edtHost)).setText(server.host());
        config.findViewById(R.id.btnOK).performClick();
        assertTrue(config.isFinishing());
        assertEquals(server.host(), prefs.getStringValue("", ""));

        RestfulClient.baseUrl = null;
        shadowOf(login).receiveResult(open, Activity.RESULT_OK, null);
        assertEquals(server.host(), ((TextView) login.findViewById(R.id.txt_url)).getText().toString());
        assertEquals("https://" + server.host() + "/", RestfulClient.baseUrl);
    }

    @Test
    public void leavingTheHostScreenWithoutSavingKeepsTheServerInUse() {
        new Preferences(app).storeValue("", "");
        String inUse = RestfulClient.baseUrl;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.imgConfigHost).performClick();
        // A canceled result must leave the client pointing at the server already in use.
        shadowOf(login).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        assertEquals(inUse, RestfulClient.baseUrl);
    }

    @Test
    public void loginStoresTokenAndOpensHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndLogin(login, "binh", "binh123", false);
        Intent next = waitForStart();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String token = new Session_Main(app).get_Token();
        // The server maps the stored token back to its user, which shows the token came from this
        // login.
        assertEquals("binh", server.store.userOfToken(token).get("username").getAsString());
        // 2 is binh's user id on the test server.
        assertEquals(2, new Preferences(app).getIntValue("ID_USER"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheLoginError() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndLogin(login, "binh", "nope", false);
        // The error arrives asynchronously as a titled alert, and no screen is started.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.title_login_error), shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void emptyFieldsShowTheirErrorAndSendNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each empty field is rejected on the device with an error on that field, so neither a
        // request nor a dialog follows.
        typeAndLogin(login, "", "x", false);
        assertEquals(app.getString(R.string.err_username_empty),
                ((EditText) login.findViewById(R.id.edtUsername)).getError().toString());
        typeAndLogin(login, "binh", "", false);
        assertEquals(app.getString(R.string.err_password_empty),
                ((EditText) login.findViewById(R.id.edtPassword)).getError().toString());
        // settle gives any request that did go out time to answer before the checks for nothing.
        settle();
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rememberedLoginRefillsAndLogsInByItselfUnlessLoggedOut() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Remember is ticked here because the next two login screens depend on what it stores.
        typeAndLogin(first, "cuong", "cuong123", true);
        waitForStart();

        // With the token cleared, the next MainActivity start can only come from the remembered
        // credentials.
        new Session_Main(app).set_Token(null);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("cuong", ((EditText) again.findViewById(R.id.edtUsername)).getText().toString());
        // No click happens here; the screen starts MainActivity on its own.
        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());

        // With IS_LOGOUT set, the credentials are still refilled, but nothing starts and the
        // screen stays open.
        new Preferences(app).storeValue("IS_LOGOUT", true);
        LoginActivity afterLogout = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("cuong123", ((EditText) afterLogout.findViewById(R.id.edtPassword)).getText().toString());
        settle();
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(afterLogout.isFinishing());
    }

    private void typeAndLogin(LoginActivity login, String user, String password, boolean remember) {
        ((EditText) login.findViewById(R.id.edtUsername)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.chkRememberPassword)).setChecked(remember);
        // Only the click sends, so all three fields are set before it and validation sees them.
        login.findViewById(R.id.btnLogin).performClick();
    }

    private Intent waitForStart() {
        // waitForStart fails through assertNotNull if nothing was started.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertNotNull(next);
        return next;
    }
}
