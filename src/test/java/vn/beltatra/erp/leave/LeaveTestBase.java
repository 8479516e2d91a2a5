package vn.beltatra.erp.leave;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.ErpTestBase;
import vn.beltatra.erp.MyApp;
import vn.beltatra.erp.activities.dangkinghiphep.EventNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;

/** Screen helpers for the leave tests. The leave screens keep state in statics: reset them. */
public abstract class LeaveTestBase extends ErpTestBase {

    @Before
    public void resetLeaveState() {
        EventNghiPhep.ADD_CLICKABLE = false;
        EventNghiPhep.EDIT_CLICKABLE = false;
        EventNghiPhep.CLICK_SEARCH_NGUOI_NGHI_PHEP = false;
        EventNghiPhep.CLICK_SEARCH_NGUOI_THAY_THE = false;
        LichNghiPhepActivity.id = 0;
        MyApp.getInstance().dataResultInsertCtList.clear();
        MyApp.getInstance().dataFile = new ArrayList<>();
    }

    /** Lets the requests still under way answer while this test's server is up. */
    @After
    public void finishRequests() {
        settle();
    }

    protected static RecyclerView list(View v) {
        return find(v, RecyclerView.class);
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

    protected static View row(RecyclerView rv, String text) {
        for (View v : rows(rv)) if (texts(v).contains(text)) return v;
        throw new AssertionError(text + " not in the list");
    }

    protected static boolean shows(RecyclerView rv, String text) {
        for (View v : rows(rv)) if (texts(v).contains(text)) return true;
        return false;
    }

    /** The alert (not a progress dialog) shown last and still showing, or null. */
    protected static AlertDialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()) return (AlertDialog) d;
        }
        return null;
    }

    /** Waits for a shown alert, presses OK and returns its message. */
    protected String confirmAlert() {
        waitUntil(() -> alert() != null);
        AlertDialog dialog = alert();
        String msg = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return msg;
    }

    /** Opens a row's popup menu and chooses the entry with that title. */
    protected void chooseRowAction(View button, String title) {
        click(button);
        ListView list = find(shadowOf(app).getLatestPopupWindow().getContentView(), ListView.class);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()));
        }
        int at = titles.indexOf(title);
        if (at < 0) throw new AssertionError(title + " not in " + titles);
        list.performItemClick(null, at, list.getAdapter().getItemId(at));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows a dialog fragment of that class with its view, and returns it. */
    protected <D extends DialogFragment> D shownDialog(FragmentActivity a, Class<D> type) {
        waitUntil(() -> dialogOf(a, type) != null);
        return dialogOf(a, type);
    }

    @SuppressWarnings("unchecked")
    private static <D extends DialogFragment> D dialogOf(FragmentActivity a, Class<D> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return (D) f;
        }
        return null;
    }

    protected JsonObject request(int id) {
        return server.store.find("leave.requests", "id", id);
    }
}
