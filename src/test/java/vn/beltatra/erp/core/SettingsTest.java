/*
 * Checks navigation between the settings screens. The home options item starts SettingActivity,
 * which shows SettingFragment first. The profile card swaps in ProfileFragment, its back button
 * restores SettingFragment, and the settings back button finishes the activity. The active helper
 * reads the shown fragment from the activity's fragmentNavigator.
 */
package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.activities.SettingActivity;
import vn.beltatra.erp.fragments.ProfileFragment;
import vn.beltatra.erp.fragments.SettingFragment;

/** The options item opens the settings with SettingFragment; the profile opens and goes back. */
public class SettingsTest extends CoreTestBase {

    @Test
    public void settingsOpenFromHomeAndProfileGoesBack() {
        MainActivity main = startHome();
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_setting));
        Intent next = nextStarted();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        assertTrue(active(settings) instanceof SettingFragment);
        settings.findViewById(R.id.cardProfile).performClick();
        // settle lets the fragment switch started by the click run before the check.
        settle();
        assertTrue(active(settings) instanceof ProfileFragment);
        settings.findViewById(R.id.btnBackProfile).performClick();
        settle();
        assertTrue(active(settings) instanceof SettingFragment);
        settings.findViewById(R.id.btnBackSetting).performClick();
        assertTrue(settings.isFinishing());
    }

    static Fragment active(SettingActivity settings) {
        // Pending transactions are run first so a commit from the last click is visible to the
        // navigator.
        settings.getSupportFragmentManager().executePendingTransactions();
        return settings.fragmentNavigator.getActiveFragment();
    }
}
