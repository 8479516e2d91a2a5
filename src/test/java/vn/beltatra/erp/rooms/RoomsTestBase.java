package vn.beltatra.erp.rooms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.ErpTestBase;
import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.HomePhongHop;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopListActivity;

/** Screen helpers for the meeting-room and car booking tests. */
public abstract class RoomsTestBase extends ErpTestBase {

    /** Home tile -> rooms home -> the room bookings list, as a user reaches it. */
    protected PhongHopListActivity openRoomListFromHome() {
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.item_PhongHop));
        HomePhongHop home = startNext(main, HomePhongHop.class);
        click(home.findViewById(R.id.tvPhongHop));
        return startNext(home, PhongHopListActivity.class);
    }

    /** Starts the activity the app asked for last, with the intent it built. */
    protected <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("expected " + type.getSimpleName() + " started, got " + next);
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

    /** The row of a list whose texts contain the text. */
    protected static View row(RecyclerView rv, String text) {
        for (View v : rows(rv)) if (texts(v).contains(text)) return v;
        throw new AssertionError(text + " not in the list");
    }

    protected static boolean shows(RecyclerView rv, String text) {
        for (View v : rows(rv)) if (texts(v).contains(text)) return true;
        return false;
    }

    /** Waits for the server's answer shown in an alert and presses OK. */
    protected String confirmAnswer() {
        waitUntil(() -> latestAlert() != null && latestAlert().isShowing() && !(latestAlert() instanceof ProgressDialog));
        return confirmAlert();
    }

    /** Opens a row's action menu and chooses the entry with that title. */
    protected void chooseRowAction(View row, String title) {
        click(row.findViewById(vn.beltatra.erp.R.id.btnMenu));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = find(content, ListView.class);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()));
        }
        int at = titles.indexOf(title);
        if (at < 0) throw new AssertionError(title + " not in " + titles);
        list.performItemClick(null, at, list.getAdapter().getItemId(at));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the query into the search dialog shown last, then picks the entry. */
    protected void searchAndPick(String query, String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), android.widget.EditText.class).setText(query);
        pickFromSearch(entry);
    }

    /** In the search dialog shown last, waits for the entry with that text and taps it. */
    protected void pickFromSearch(String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        try {
            waitUntil(() -> shows(rv, entry));
        } catch (AssertionError e) {
            throw new AssertionError(entry + " not in " + dialog + ": " + texts(dialog.getWindow().getDecorView()), e);
        }
        click(row(rv, entry));
    }

    protected static RecyclerView list(View root) {
        return ((com.srx.widget.PullToLoadView) root.findViewById(vn.beltatra.erp.R.id.pullToLoadView)).getRecyclerView();
    }

    protected JsonObject booking(String kind, int id) {
        return server.store.find(kind + ".bookings", "id", id);
    }
}
