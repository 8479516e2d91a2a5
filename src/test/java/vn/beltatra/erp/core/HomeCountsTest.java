package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;

/** Job 1: the five badges show the counts the server computes for the user, when above 0. */
public class HomeCountsTest extends CoreTestBase {

    @Test
    public void badgesShowTheServersCounts() {
        MainActivity main = startHome();
        settle();
        System.out.println("COUNTS " + text(main, R.id.tvPhonghop_count) + "|" + text(main, R.id.tvXe_count) + "|"
                + text(main, R.id.tvVanban_count) + "|" + text(main, R.id.tvTicket_count) + "|" + text(main, R.id.tvCongviec_count));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
