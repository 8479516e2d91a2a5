package vn.beltatra.erp.docs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.ErpTestBase;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;

/** Screen helpers shared by the document tests. */
public abstract class DocsTestBase extends ErpTestBase {

    @After
    public void closeDialogs() {
        EAlertDialog.dismiss();
        EProgressDialog.dismiss();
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

    /** Waits for the server's answer in an alert, presses OK and returns the message. */
    protected String answer() {
        waitUntil(() -> latestAlert() != null && latestAlert().isShowing() && !(latestAlert() instanceof android.app.ProgressDialog));
        return confirmAlert();
    }

    /** The list of the popup menu shown last (a row's action menu). */
    protected static ListView popupList() {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return find(content, ListView.class);
    }

    protected static List<String> popupTitles() {
        ListView list = popupList();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()));
        }
        return titles;
    }

    /** Chooses the popup entry with that title. */
    protected void choosePopup(String title) {
        ListView list = popupList();
        int at = popupTitles().indexOf(title);
        if (at < 0) throw new AssertionError(title + " not in " + popupTitles());
        list.performItemClick(null, at, list.getAdapter().getItemId(at));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected JsonObject doc(String kind, int id) {
        return server.store.find("documents." + kind, "id", id);
    }
}
