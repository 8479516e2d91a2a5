package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;

/** The five badges show admin's pending counts in the seed data. */
public class HomeCountsTest extends CoreTestBase {

    @Test
    public void badgesShowTheSeedsCounts() {
        MainActivity main = startHome();
        // rooms 101, 103 and car 201 wait for approval; incoming 1, 2 wait for admin to distribute;
        // tickets 1, 3 are at a step admin approves; tasks 1001-1007 are admin's and not completed
        int[][] badges = {{R.id.tvPhonghop_count, 2}, {R.id.tvXe_count, 1}, {R.id.tvVanban_count, 2},
                {R.id.tvTicket_count, 2}, {R.id.tvCongviec_count, 7}};
        for (int[] b : badges) {
            TextView badge = main.findViewById(b[0]);
            waitUntil(() -> badge.getText().length() > 0);
            assertEquals(String.valueOf(b[1]), badge.getText().toString());
        }
    }
}
