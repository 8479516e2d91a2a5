package vn.beltatra.erp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.session.Session_Main;

/** Job 1: the five badges show the counts the server computes for the signed-in user. */
public class HomeCountsTest extends CoreTestBase {

    @Test
    public void badgesShowTheServersCounts() throws Exception {
        MainActivity main = startHome();
        String[][] badges = {
                {"/PhongHop/API/phonghop_support?type=countchoduyet", "sophieuchoduyet", "" + R.id.tvPhonghop_count},
                {"/Xe/API/xe_support?type=countchoduyet", "sophieuchoduyet", "" + R.id.tvXe_count},
                {"/congvan/API/vanbanden?type=count_chuaphanphoi", "number", "" + R.id.tvVanban_count},
                {"/task/api/ticket_count?type=chuaduyet", "number", "" + R.id.tvTicket_count},
                {"/Task/API/congviec_count?type=congviec_user&iduutien=1", "number", "" + R.id.tvCongviec_count}};
        for (String[] b : badges) {
            int expected = count(b[0], b[1]);
            assertTrue(b[0], expected > 0);
            TextView badge = main.findViewById(Integer.parseInt(b[2]));
            waitUntil(() -> badge.getText().length() > 0);
            assertEquals(b[0], String.valueOf(expected), badge.getText().toString());
        }
    }

    /** What the server answers for this user, asked directly. */
    private int count(String pathAndQuery, String field) throws Exception {
        URL url = new URL("https://" + server.host() + pathAndQuery + "&token=" + new Session_Main(app).get_Token());
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().close();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            JsonObject reply = new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
            return reply.get(field).getAsInt();
        }
    }
}
