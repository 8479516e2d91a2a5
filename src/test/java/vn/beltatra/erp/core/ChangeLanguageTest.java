/*
 * Checks the language screen opened from settings. It lists the server's two languages and marks
 * the current one; choosing English stores "en" and restarts the home screen in a cleared task
 * with English texts.
 */
package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.SettingActivity;
import vn.beltatra.erp.helper.LocaleHelper;

/** The languages come from the server's catalogue; tapping one applies it and restarts home in that language. */
public class ChangeLanguageTest extends CoreTestBase {

    @Test
    public void languageListedAppliedAndHomeRestarted() {
        signIn("admin");
        // Starts in Vietnamese, so that row carries the check mark and choosing English is a real
        // change.
        LocaleHelper.onCreate(app, "vi");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.cardChangeLanguge).performClick();
        settle();
        // The rows arrive from the server asynchronously; exactly two languages are expected.
        waitUntil(() -> list(settings) != null && list(settings).getChildCount() == 2);
        View english = languageRow(list(settings), "English");
        assertNotNull(english);
        assertEquals(View.VISIBLE, languageRow(list(settings), "Tiếng Việt").findViewById(R.id.icAnh).getVisibility());

        english.performClick();
        assertEquals("en", LocaleHelper.getLanguage(app));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The restart clears the task, so no screen in the old language stays behind.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Menu", ((TextView) home.findViewById(R.id.textMenu)).getText().toString());
    }

    private static RecyclerView list(SettingActivity settings) {
        View pull = settings.findViewById(R.id.pullToLoadView);
        return pull == null ? null : ((com.srx.widget.PullToLoadView) pull).getRecyclerView();
    }

    /**
     * Looks only at the rows laid out now and returns null when no row has that name.
     */
    private static View languageRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) return row;
        }
        return null;
    }
}
