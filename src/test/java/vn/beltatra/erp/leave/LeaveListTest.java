/*
 * Checks the signed-in user's list. It must be ordered newest first, loaded in pages of ten rows,
 * and styled by status through the text colour and strike-through of one field. A second test
 * points the REST client at an address with nothing listening and checks that the failure ends the
 * pull-to-refresh spinner.
 */
package vn.beltatra.erp.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.RestfulClient;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;

/** My leave requests, newest first, page by page, coloured by status. */
public class LeaveListTest extends LeaveTestBase {

    @Test
    public void listShowsMyRequestsPagedWithStatusColours() {
        signIn("admin");
        // ten more pending requests of the admin, older than the seeded ones
        for (int i = 0; i < 10; i++) {
            // A deep copy is used so the seeded request 3 is not changed when the copy's date is
            // shifted.
            JsonObject copy = request(3).deepCopy();
            // Each copy is moved back (30 + i) days, for example 30 × 86400000 ms for i = 0 and 39
            // days for i = 9, so all copies sort after the three seeded rows.
            copy.addProperty("ngaytao", request(3).get("ngaytao").getAsLong() - (30L + i) * 86400000L);
            server.store.insert("leave.requests", copy);
        }
        LichNghiPhepActivity screen = start(LichNghiPhepActivity.class, new Intent());
        RecyclerView rv = list(screen.findViewById(R.id.pullToLoadView));
        waitUntil(() -> count(rv) == 10);
        // reaching the end of the first page appends the next one
        rows(rv);
        // 13 is the 3 seeded rows plus the 10 copies, loaded as a first page of 10 and a second
        // page of 3.
        waitUntil(() -> count(rv) == 13);

        List<View> rows = rows(rv);
        assertTrue(texts(rows.get(0)).contains("Nguyễn Văn An|Phòng Hành chính"));
        // newest first: request 3 (pending), 4 (rejected), 1 (approved); request 2 is someone else's
        assertStyle(rows.get(0), Color.RED, false);
        assertStyle(rows.get(1), Color.BLACK, true);
        assertStyle(rows.get(2), Color.BLACK, false);
    }

    @Test
    public void failedLoadStopsTheRefreshIndicator() {
        signIn("admin");
        // nothing listens there
        RestfulClient.baseUrl = "https://127.0.0.1:1/";
        LichNghiPhepActivity screen = start(LichNghiPhepActivity.class, new Intent());
        // The test waits for the error alert, then lets remaining queued work run before reading
        // the spinner state.
        waitUntil(() -> alert() != null);
        settle();
        assertFalse(find(screen.findViewById(R.id.pullToLoadView), SwipeRefreshLayout.class).isRefreshing());
    }

    /**
     * The strike-through state is read by masking the paint flags with STRIKE_THRU_TEXT_FLAG;
     * other flags on the view do not affect the result.
     */
    private static void assertStyle(View row, int colour, boolean struck) {
        TextView person = row.findViewById(R.id.tvHinhThucNghiPhep);
        assertEquals(colour, person.getCurrentTextColor());
        assertEquals(struck, (person.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }
}
