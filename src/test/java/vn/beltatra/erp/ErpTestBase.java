package vn.beltatra.erp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import erpserver.ErpServer;
import vn.beltatra.erp.Retrofit_api_Helper.RestfulClient;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.prefs.Preferences;
import vn.beltatra.erp.session.Session_Main;

/**
 * Starts the ERP server replacement in-process for each test and points the app at it the way
 * ConfigHostActivity and LoginActivity do (the host under preference key "").
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ErpTestBase {

    protected ErpServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ButterKnife's click debounce is a static flag, re-armed by a posted runnable: a test that
        // ends before its looper runs would leave clicks of the next tests swallowed.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server = ErpServer.start(0);
        new Preferences(app).storeValue("", server.host());
        Constants.BELTATRA_HOST = "https://" + server.host() + "/";
        Constants.setURL();
        RestfulClient.baseUrl = Constants.BELTATRA_HOST;
    }

    @After
    public void stopServer() {
        server.stop();
        EAlertDialog.dismiss();
        EProgressDialog.dismiss();
    }

    /** Stores the token and user info as a successful login does, without the login screen. */
    protected JsonObject signIn(String username) {
        JsonObject user = server.store.find("users", "username", username);
        String token = server.store.login(user);
        new Session_Main(app).set_Token(token);
        Preferences p = new Preferences(app);
        p.storeValue("ID_NHAN_VIEN", user.get("idnhanvien").getAsInt());
        p.storeValue("NAME_NHAN_VIEN", user.get("name").getAsString());
        p.storeValue("ID_USER", user.get("id").getAsInt());
        p.storeValue("IS_LOGOUT", false);
        return user;
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests finish: idles the main looper for a while. */
    protected void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static void runDelayed() {
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
    }
}
