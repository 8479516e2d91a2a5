package vn.beltatra.erp.tickets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.ErpTestBase;
import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;

/** Screen helpers for the ticket and contract tests. */
public abstract class TicketsTestBase extends ErpTestBase {

    /** The home screen, once its first requests have answered. */
    protected MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return home;
    }

    /** Taps a home tile and starts the screen it opened (checked by class) with its intent. */
    protected <T extends Activity> T open(MainActivity home, int tile, Class<T> type) {
        click(home.findViewById(tile));
        Intent next = shadowOf(home).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " started, got " + next);
        }
        return start(type, next);
    }

    /** Lays the list out so its rows exist, and returns them. */
    protected static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** The texts of every row, a row a line. */
    protected static String shown(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (View v : rows(rv)) b.append(texts(v)).append('\n');
        return b.toString();
    }

    protected static View row(RecyclerView rv, String text) {
        for (View v : rows(rv)) if (texts(v).contains(text)) return v;
        throw new AssertionError(text + " not in the list");
    }

    /** Opens a row's menu and chooses the entry with that title. */
    protected static void chooseRowAction(View row, String title) {
        click(row.findViewById(R.id.btnMenu));
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(((MenuItem) menu.getAdapter().getItem(i)).getTitle()))) {
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(title + " not in the menu");
    }

    /** The alert shown last (EAlertDialog), leaving out the progress dialog. */
    protected static AlertDialog latestAlert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d instanceof AlertDialog && !(d instanceof android.app.ProgressDialog)) return (AlertDialog) d;
        }
        return null;
    }

    /** Waits for the app's alert (the server's answer or a check), presses OK and returns its message. */
    protected String confirmAnswer() {
        waitUntil(() -> latestAlert() != null && latestAlert().isShowing());
        AlertDialog dialog = latestAlert();
        String msg = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return msg;
    }

    /** In the search dialog shown last, types the entry, waits for it and taps it. */
    protected void pickFromSearch(String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(entry);
        RecyclerView rv = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        waitUntil(() -> shown(rv).contains(entry));
        click(row(rv, entry));
    }

    /** The dialog fragment the screen shows now, or null. */
    protected static DialogFragment shownDialog(FragmentActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        }
        return null;
    }

    protected JsonObject ticket(int id) {
        return server.store.find("tickets.tickets", "id", id);
    }

    protected JsonObject contract(int id) {
        return server.store.find("contracts.contracts", "id", id);
    }
}
