package vn.beltatra.erp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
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
        // Let what the screens still ask (e.g. a next page) be answered, so that no late failure
        // reaches the app's single alert dialog in the next test.
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() < start + 300
                || (!server.quietFor(250) && System.currentTimeMillis() < start + 5000)) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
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

    /**
     * Lets pending requests finish: idles the main looper for at least 600 ms and until the server
     * has answered nothing for 300 ms (at most 15 s).
     */
    protected void settle() {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() < start + 600
                || (!server.quietFor(300) && System.currentTimeMillis() < start + 15000)) {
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

    // Screen helpers shared by the part test bases.

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity the app asked for last (checking its class), with the app's intent. */
    protected <T extends Activity> T startNext(Class<T> type) {
        Intent next = nextStarted();
        if (next == null || !type.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("expected " + type.getSimpleName() + " started, got " + next);
        return start(type, next);
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    protected void returnResult(Activity list, Activity finished) {
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finished child screen's answer handed to host (activity or the fragment that asked). */
    protected static void returnResult(Activity host, Intent request, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(host).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Clicks the view and runs the main looper. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks an options-menu item the way the toolbar does. */
    protected static void menu(AppCompatActivity a, int id) {
        shadowOf(a).clickMenuItem(id);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list of a screen with a pull-to-load list. */
    protected static RecyclerView list(Activity a) {
        return ((com.srx.widget.PullToLoadView) a.findViewById(R.id.pullToLoadView)).getRecyclerView();
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out and returns the row at position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** All texts shown in a view tree, joined by "|". */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
        }
    }

    /** The first view of that class in a view tree (the root included), or null. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return (V) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the drop-down row whose text is label (the search adapters handle taps on the row text). */
    protected static void pick(AutoCompleteTextView field, String label) {
        Adapter adapter = field.getAdapter();
        assertNotNull("no drop-down on " + field, adapter);
        FrameLayout parent = new FrameLayout(field.getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView text = adapter.getView(i, null, parent).findViewById(R.id.text_search);
            if (text.getText().toString().equals(label)) {
                text.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label + " in the drop-down");
    }

    protected static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses OK on the latest alert (the server's message) and returns that message. */
    protected String confirmAlert() {
        AlertDialog dialog = latestAlert();
        String msg = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return msg;
    }

    /** The dialog fragment the screen shows now. */
    protected static DialogFragment shownDialog(FragmentActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        }
        throw new AssertionError("no dialog shown");
    }
}
