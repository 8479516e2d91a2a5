/*
 * Drives the draft approval actions from VanbanduthaochoxulyListActivity as admin. open loads the
 * list for a type and waits for a given row count. action opens a row's popup menu and chooses an
 * entry. save presses the form's save item and returns the server's answer text. lastAction reads
 * the newest history entry of a stored draft. Each test checks the message shown and the changed
 * fields of the stored draft, and some also check that the list reloads with fewer rows.
 */
package vn.beltatra.erp.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.srx.widget.PullToLoadView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.vanban.Vanbanduthao_DuyetActivity;
import vn.beltatra.erp.activities.vanban.Vanbanduthao_DuyetChonBuocTiepTheoActivity;
import vn.beltatra.erp.activities.vanban.VanbanduthaochoxulyListActivity;

/** Approve (plain and choosing the next step), reject, undo a rejection, undo an approval. */
public class DraftApprovalTest extends DocsTestBase {

    /**
     * Kept as a field because returnResult needs the list activity to receive the approval
     * screen's result.
     */
    private VanbanduthaochoxulyListActivity list;

    private RecyclerView open(String type, int rows) {
        signIn("admin");
        list = start(VanbanduthaochoxulyListActivity.class, new Intent(app, VanbanduthaochoxulyListActivity.class).putExtra("type", type));
        RecyclerView rv = ((PullToLoadView) list.findViewById(R.id.pullToLoadView)).getRecyclerView();
        // The list fills asynchronously, and waiting for an exact row count also checks what the
        // type selects.
        waitUntil(() -> count(rv) == rows);
        return rv;
    }

    private void action(RecyclerView rv, String draft, String title) {
        click(row(rv, draft).findViewById(R.id.btnMenu));
        choosePopup(title);
    }

    private String save(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.actionSave);
        // The answer text is the alert message, so callers compare the server's wording directly.
        return answer();
    }

    private JsonObject lastAction(int draft) {
        JsonArray history = doc("drafts", draft).getAsJsonArray("lichsu");
        // History entries are appended, so the last one is the action just taken.
        return history.get(history.size() - 1).getAsJsonObject();
    }

    @Test
    public void approvingMovesTheDraftToTheNextStepAndTheListReloads() {
        RecyclerView rv = open("read_choxuly", 2);
        action(rv, "Dự thảo quy định làm việc từ xa", "Duyệt chuyển tiếp");
        Vanbanduthao_DuyetActivity screen = startNext(Vanbanduthao_DuyetActivity.class);
        ((EditText) screen.findViewById(R.id.edtYkien)).setText("Đồng ý ban hành");
        assertEquals("Duyệt văn bản thành công", save(screen));
        assertTrue(screen.isFinishing());
        // After approval the stored draft's current step id is 22.
        assertEquals(22, doc("drafts", 2).get("idquitrinhhientai").getAsInt());
        assertEquals("Đồng ý ban hành", lastAction(2).get("ykien").getAsString());

        // Handing the screen's result back to the list triggers the reload, after which the
        // approved draft drops out and one row is left.
        returnResult(list, screen);
        waitUntil(() -> count(rv) == 1);
    }

    @Test
    public void approvingCanSkipToALaterStepWithChosenHandlers() {
        RecyclerView rv = open("read_choxuly", 2);
        action(rv, "Tờ trình mua sắm thiết bị văn phòng", "Duyệt chuyển tiếp");
        Vanbanduthao_DuyetChonBuocTiepTheoActivity screen = startNext(Vanbanduthao_DuyetChonBuocTiepTheoActivity.class);
        RecyclerView users = ((PullToLoadView) screen.findViewById(R.id.pullToLoadView)).getRecyclerView();
        // The handler list and the proposed next step load separately, so both are awaited; the
        // proposed step's handler comes pre-checked.
        waitUntil(() -> count(users) == 3 && text(screen, R.id.tvQuitrinhchuyenden).equals("Kế toán trưởng duyệt"));
        assertTrue(((CheckBox) row(users, "Trần Thị Bình").findViewById(R.id.cbDachon)).isChecked());

        click(screen.findViewById(R.id.tvQuitrinhchuyenden));
        // Item 1 of the step dialog picks a later step, here Giám đốc ký, whose own handler is
        // then pre-checked.
        latestAlert().getListView().performItemClick(null, 1, 1);
        // Idling the main looper runs the dialog's click handler before the wait starts.
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> text(screen, R.id.tvQuitrinhchuyenden).equals("Giám đốc ký")
                && ((CheckBox) row(users, "Nguyễn Văn An").findViewById(R.id.cbDachon)).isChecked());
        // Ticking a second checkbox gives that step two chosen handlers.
        click(row(users, "Lê Văn Cường").findViewById(R.id.cbDachon));

        assertEquals("Duyệt văn bản thành công", save(screen));
        JsonObject draft = doc("drafts", 1);
        assertEquals(13, draft.get("idquitrinhhientai").getAsInt());
        // Step index 3 now stores both chosen handlers, users 1 and 3, in that order.
        assertEquals("[1,3]", draft.getAsJsonArray("buoc").get(3).getAsJsonObject().get("users").toString());
    }

    @Test
    public void rejectingNeedsAReason() {
        RecyclerView rv = open("read_choxuly", 2);
        action(rv, "Dự thảo quy định làm việc từ xa", "Từ chối văn bản");
        Vanbanduthao_DuyetActivity screen = startNext(Vanbanduthao_DuyetActivity.class);
        // Saving with an empty reason is refused with a message, and the screen stays open.
        assertEquals("Vui lòng nhập lý do từ chối", save(screen));
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.edtYkien)).setText("Cần bổ sung quy định bảo mật");
        assertEquals("Từ chối văn bản thành công", save(screen));
        // A rejection changes the draft's status rather than its current step.
        assertEquals("tuchoi", doc("drafts", 2).get("trangthai").getAsString());
    }

    @Test
    public void undoingARejectionAndAnApprovalGivesTheDraftBack() {
        RecyclerView rv = open("read_daxuly", 2);
        action(rv, "Đề án mở rộng kho thành phẩm", "Bỏ từ chối");
        // Undo actions ask for confirmation first, and only the positive button sends the request.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Bỏ từ chối thành công", answer());
        assertEquals("dangxuly", doc("drafts", 4).get("trangthai").getAsString());
        // Once the draft is back in progress it leaves the processed list.
        waitUntil(() -> count(rv) == 1);

        action(rv, "Báo cáo tổng kết năm 2025", "Hủy duyệt");
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Bỏ duyệt thành công", answer());
        // Undoing the approval puts draft 3 back on step 31, and the list then empties.
        assertEquals(31, doc("drafts", 3).get("idquitrinhhientai").getAsInt());
        waitUntil(() -> count(rv) == 0);
    }
}
