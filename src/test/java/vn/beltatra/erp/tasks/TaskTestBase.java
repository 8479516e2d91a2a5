package vn.beltatra.erp.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.ErpTestBase;

/** Helpers for the task screens: rows of lists, row menus, dialogs and the task store. */
public abstract class TaskTestBase extends ErpTestBase {

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /**
     * Clicks like a user: ButterKnife's listeners drop a click until the main looper has run
     * after the previous one; that (static) flag is reset first, since a screen that went away
     * before the looper ran leaves it set. The looper runs after the click.
     */
    protected static void click(View v) {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (!v.performClick()) throw new AssertionError("not clickable: " + v);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays the list out (as the screen would) and returns the row view at position. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
        return h.itemView;
    }

    /** The texts of view id in every row of the list. */
    protected static List<String> column(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) texts.add(text(row(rv, i), id));
        return texts;
    }

    /** Opens a row's popup menu with its menu button and returns the titles shown. */
    protected static ListView openMenu(View menuButton) {
        menuButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) throw new AssertionError("no popup menu");
        return (ListView) popup.getContentView().findViewById(android.R.id.list) != null
                ? (ListView) popup.getContentView().findViewById(android.R.id.list)
                : find(popup.getContentView(), ListView.class);
    }

    protected static List<String> menuTitles(ListView list) {
        List<String> titles = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) titles.add(String.valueOf(((android.view.MenuItem) a.getItem(i)).getTitle()));
        return titles;
    }

    /** Picks the entry with the title from a row's popup menu. */
    protected static void pickMenu(View menuButton, String title) {
        ListView list = openMenu(menuButton);
        ListAdapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            if (String.valueOf(((android.view.MenuItem) a.getItem(i)).getTitle()).equals(title)) {
                list.performItemClick(null, i, a.getItemId(i));
                return;
            }
        }
        throw new AssertionError("no menu entry " + title + " in " + menuTitles(list));
    }

    /** The dialog fragment of that type the screen shows, waiting for it. */
    protected <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found.add(type.cast(f));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    /** Waits for the app's message box and presses its OK button; returns the message. */
    protected String confirmAlert() {
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        String msg = String.valueOf(shadowOf(alert).getMessage());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return msg;
    }

    /** Types title in the search dialog the click opened and picks the row found. */
    protected void pickInSearchDialog(View opener, String title) {
        click(opener);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        vn.beltatra.erp.utils.searchdialog.SimpleSearchDialogCompat<?> search = (vn.beltatra.erp.utils.searchdialog.SimpleSearchDialogCompat<?>) d;
        find(search.getWindow().getDecorView(), android.widget.EditText.class).setText(title);
        RecyclerView rv = find(search.getWindow().getDecorView(), RecyclerView.class);
        View[] hit = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                View r = row(rv, i);
                if (((TextView) r).getText().toString().equals(title)) {
                    hit[0] = r;
                    return true;
                }
            }
            return false;
        });
        hit[0].performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row of the list whose view id shows text. */
    protected static View rowWith(RecyclerView rv, int id, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            if (text(r, id).equals(text)) return r;
        }
        throw new AssertionError("no row with " + text + " in " + column(rv, id));
    }

    /** Opens the task list of that kind (1 open, 4 done, 10 due today) with its first page shown. */
    protected vn.beltatra.erp.activities.congviec.CongViecListActivity openList(int idLoai) {
        vn.beltatra.erp.activities.congviec.CongViecListActivity list = start(vn.beltatra.erp.activities.congviec.CongViecListActivity.class,
                new Intent(app, vn.beltatra.erp.activities.congviec.CongViecListActivity.class).putExtra("idLoai", idLoai));
        RecyclerView rv = list(list);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        settle();
        return list;
    }

    protected JsonObject task(int id) {
        return server.store.find("tasks.tasks", "id", id);
    }
}
