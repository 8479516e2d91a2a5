/*
 * Drives two screens reached from the same pending draft's popup menu. The opinion screen finds a
 * user by search, ticks them and sends a note; the return screen picks an earlier step from a
 * radio group. openAndChoose does the shared sign-in, list load and menu choice, and save triggers
 * the toolbar save item. Each test then checks stored draft 1 on the server.
 */
package vn.beltatra.erp.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.srx.widget.PullToLoadView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.vanban.Vanbanduthao_LayykienActivity;
import vn.beltatra.erp.activities.vanban.Vanbanduthao_TralaiActivity;
import vn.beltatra.erp.activities.vanban.VanbanduthaochoxulyListActivity;

/** Ask chosen people for their opinion on a draft; return a draft to an earlier step. */
public class DraftOpinionAndReturnTest extends DocsTestBase {

    private void openAndChoose(String title) {
        signIn("admin");
        VanbanduthaochoxulyListActivity list = start(VanbanduthaochoxulyListActivity.class,
                new Intent(app, VanbanduthaochoxulyListActivity.class).putExtra("type", "read_choxuly"));
        RecyclerView rv = ((PullToLoadView) list.findViewById(R.id.pullToLoadView)).getRecyclerView();
        waitUntil(() -> count(rv) == 2);
        click(row(rv, "Tờ trình mua sắm thiết bị văn phòng").findViewById(R.id.btnMenu));
        choosePopup(title);
    }

    /**
     * Clicks the save item through the shadow, so the screen's menu handler runs as if it had been
     * tapped. answer then yields the message the screen showed.
     */
    private String save(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.actionSave);
        return answer();
    }

    @Test
    public void askingForOpinionsStoresARequestPerChosenPerson() {
        openAndChoose("Gửi lấy ý kiến");
        Vanbanduthao_LayykienActivity screen = startNext(Vanbanduthao_LayykienActivity.class);
        RecyclerView people = ((PullToLoadView) screen.findViewById(R.id.pullToLoadView)).getRecyclerView();
        // Two candidate users are listed before filtering, and the search text below narrows them
        // to one.
        waitUntil(() -> count(people) == 2);
        ((EditText) screen.findViewById(R.id.txtSearch)).setText("Cường");
        waitUntil(() -> count(people) == 1);
        // Ticking the checkbox on the found row chooses that user, whose id 3 is checked in the
        // stored request.
        click(row(people, "Lê Văn Cường").findViewById(R.id.cbDachon));
        ((EditText) screen.findViewById(R.id.edtYkien)).setText("Xin ý kiến về cấu hình máy");

        assertEquals("Đã gửi lấy ý kiến", save(screen));
        // On success the screen sets RESULT_OK for the list that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The first gopy entry is the request just created, holding the ticked user's id and the
        // typed note.
        JsonObject request = doc("drafts", 1).getAsJsonArray("gopy").get(0).getAsJsonObject();
        assertEquals(3, request.get("iduser").getAsInt());
        assertEquals("Xin ý kiến về cấu hình máy", request.get("ykien").getAsString());
    }

    @Test
    public void returningSendsTheDraftBackToTheChosenStep() {
        openAndChoose("Trả lại bước trước");
        Vanbanduthao_TralaiActivity screen = startNext(Vanbanduthao_TralaiActivity.class);
        RadioGroup steps = screen.findViewById(R.id.radioGroupBuoc);
        // Only one earlier step is offered for this draft, and its label is the radio button's
        // text.
        waitUntil(() -> steps.getChildCount() == 1);
        RadioButton first = (RadioButton) steps.getChildAt(0);
        assertEquals("Soạn thảo", first.getText().toString());
        first.performClick();
        ((EditText) screen.findViewById(R.id.edtYkien)).setText("Bổ sung báo giá");

        assertEquals("Trả lại văn bản thành công", save(screen));
        // A successful return finishes the screen.
        assertTrue(screen.isFinishing());
        // After the return, the draft's current workflow step id is 10.
        assertEquals(10, doc("drafts", 1).get("idquitrinhhientai").getAsInt());
    }
}
