/*
 * Covers both distribution screens reached from the incoming list's to-distribute kind. choose
 * signs in, loads that list and picks a menu action by its string resource. The tests then tick
 * checkboxes on the user, unit and department lists and save through the menu. They check the
 * message, whether the screen finishes, and the handler entries that handlers reads back from the
 * stored document. The rules checked are a single main handler, header boxes that tick a whole
 * column, unticking that removes a handler, co-handlers kept on redistribution, and refusal
 * without a main handler.
 */
package vn.beltatra.erp.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.srx.widget.PullToLoadView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.vanban.VanbandenListActivity;
import vn.beltatra.erp.activities.vanban.Vanbanden_chuyenphanphoiActivity;
import vn.beltatra.erp.activities.vanban.Vanbanden_phanphoixulyActivity;

/** Redistribute an incoming document; distribute one for processing. */
public class IncomingDistributionTest extends DocsTestBase {

    /**
     * Held so the redistribute test can pass the screen's result back to this list and watch it
     * reload.
     */
    private VanbandenListActivity list;

    /**
     * Each list is a PullToLoadView, and the rows live in its inner RecyclerView.
     */
    private static RecyclerView rv(Activity a, int id) {
        return ((PullToLoadView) a.findViewById(id)).getRecyclerView();
    }

    /** Opens the "to distribute" list and picks an action from a document's menu. */
    private void choose(String document, int action) {
        signIn("admin");
        list = start(VanbandenListActivity.class, new Intent(app, VanbandenListActivity.class).putExtra("type", "read_chuaphanphoi"));
        // Two documents wait to be distributed for this user.
        waitUntil(() -> count(rv(list, R.id.pullToLoadView)) == 2);
        click(row(rv(list, R.id.pullToLoadView), document).findViewById(R.id.btnMenu));
        // The menu title is looked up through the activity's resources, so it matches the label
        // the popup shows.
        choosePopup(list.getString(action));
    }

    /**
     * Reads the checkbox on the row with that name. box picks the column, such as main handler,
     * co-handler or to-know.
     */
    private static boolean checked(RecyclerView rv, String name, int box) {
        return ((CheckBox) row(rv, name).findViewById(box)).isChecked();
    }

    /** The document's handlers, as "loai:id:vaitro". */
    private List<String> handlers(int id) {
        // Builds one key per handler so tests can check membership in any order; for example, user
        // 3 in the to-know role becomes user:3:debiet.
        List<String> out = new ArrayList<>();
        for (JsonElement e : doc("incoming", id).getAsJsonArray("xuly")) {
            JsonObject h = e.getAsJsonObject();
            out.add(h.get("loai").getAsString() + ":" + h.get("id").getAsInt() + ":" + h.get("vaitro").getAsString());
        }
        return out;
    }

    @Test
    public void redistributeSearchesTicksAndStoresTheToKnowHandlers() {
        choose("phòng cháy chữa cháy", R.string.docs_chuyen_phan_phoi);
        Vanbanden_chuyenphanphoiActivity screen = startNext(Vanbanden_chuyenphanphoiActivity.class);
        RecyclerView users = rv(screen, R.id.pullToLoadView);
        // Three users are listed before any search.
        waitUntil(() -> count(users) == 3);

        ((EditText) screen.findViewById(R.id.txtSearch)).setText("Bình");
        waitUntil(() -> count(users) == 1);
        ((EditText) screen.findViewById(R.id.txtSearch)).setText("");
        // Clearing the search brings back all three rows, so the filter is undone rather than
        // kept.
        waitUntil(() -> count(users) == 3);

        click(row(users, "Lê Văn Cường").findViewById(R.id.cbChoBiet));
        assertTrue(checked(users, "Lê Văn Cường", R.id.cbChoBiet));
        // The screen-level box is clicked after one row was ticked by hand. It must leave that row
        // ticked and tick the remaining rows.
        click(screen.findViewById(R.id.cbChoBiet));
        // every row but the main handler (the user himself) is now to-know
        assertTrue(checked(users, "Trần Thị Bình", R.id.cbChoBiet));
        assertFalse(checked(users, "Nguyễn Văn An", R.id.cbChoBiet));

        shadowOf(screen).clickMenuItem(R.id.actionSave);
        assertEquals("Chuyển phân phối thành công", answer());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<String> h = handlers(1);
        // Three entries: user 1 as main handler, plus users 3 and 2 as to-know.
        assertEquals(3, h.size());
        assertTrue(h.contains("user:1:xulychinh") && h.contains("user:3:debiet") && h.contains("user:2:debiet"));

        // back on the list, the document has left the user's "to distribute" list
        returnResult(list, screen);
        // One of the two documents remains once the list reloads after the returned result.
        waitUntil(() -> count(rv(list, R.id.pullToLoadView)) == 1);
    }

    @Test
    public void redistributingKeepsTheCoHandlersTheDocumentAlreadyHas() {
        // Seeds document 1 with an existing co-handler, user 2, before the screen loads, so the
        // save must merge into the stored handlers rather than replace them.
        com.google.gson.JsonArray xuly = new com.google.gson.JsonArray();
        JsonObject co = new JsonObject();
        co.addProperty("loai", "user");
        co.addProperty("id", 2);
        co.addProperty("vaitro", "dongxuly");
        xuly.add(co);
        // Written straight into the server store's row, which the screen then reads through the
        // API.
        server.store.find("documents.incoming", "id", 1).add("xuly", xuly);
        choose("phòng cháy chữa cháy", R.string.docs_chuyen_phan_phoi);
        Vanbanden_chuyenphanphoiActivity screen = startNext(Vanbanden_chuyenphanphoiActivity.class);
        RecyclerView users = rv(screen, R.id.pullToLoadView);
        waitUntil(() -> count(users) == 3);
        click(row(users, "Lê Văn Cường").findViewById(R.id.cbChoBiet));

        shadowOf(screen).clickMenuItem(R.id.actionSave);
        assertEquals("Chuyển phân phối thành công", answer());
        List<String> h = handlers(1);
        // Only membership is checked: the seeded co-handler is kept alongside the newly ticked
        // to-know user.
        assertTrue(h.contains("user:2:dongxuly") && h.contains("user:3:debiet"));
    }

    @Test
    public void distributeForProcessingStoresMainCoAndToKnowHandlersOfEachList() {
        choose("lịch nghỉ Tết", R.string.docs_phan_phoi_xu_ly);
        Vanbanden_phanphoixulyActivity screen = startNext(Vanbanden_phanphoixulyActivity.class);
        RecyclerView users = rv(screen, R.id.pullToLoadView);
        RecyclerView units = rv(screen, R.id.pullToLoadView_dvtt);
        RecyclerView depts = rv(screen, R.id.pullToLoadView_phongban);
        // The three lists load separately, so the test waits for every one of them before
        // clicking.
        waitUntil(() -> count(users) == 3 && count(units) == 3 && count(depts) == 3);

        click(row(users, "Lê Văn Cường").findViewById(R.id.cbXuLyChinh));
        click(row(units, "Văn phòng Hà Nội").findViewById(R.id.cbXuLyChinh));
        // one main handler for the document: the unit took it from the user
        assertFalse(checked(users, "Lê Văn Cường", R.id.cbXuLyChinh));
        assertTrue(checked(units, "Văn phòng Hà Nội", R.id.cbXuLyChinh));
        // A co-handler tick on a user row; it becomes user:2:dongxuly in the stored handlers.
        click(row(users, "Trần Thị Bình").findViewById(R.id.cbDongXuLy));
        // The department header box ticks to-know on all three departments, which gives three
        // phongban entries below.
        click(screen.findViewById(R.id.cbChoBiet_phongban));
        ((EditText) screen.findViewById(R.id.edt_ykien)).setText("Phổ biến đến toàn thể nhân viên");

        shadowOf(screen).clickMenuItem(R.id.actionSave);
        assertEquals("Phân phối thành công", answer());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<String> h = handlers(2);
        // Five entries: unit 1 as main handler, user 2 as co-handler and departments 1 to 3 as
        // to-know. The user first ticked as main handler is absent.
        assertEquals(5, h.size());
        assertTrue(h.contains("dvtt:1:xulychinh") && h.contains("user:2:dongxuly"));
        assertTrue(h.contains("phongban:1:debiet") && h.contains("phongban:2:debiet") && h.contains("phongban:3:debiet"));
        // The typed opinion is stored as the document's ykienchidao, and check_phanphoi marks the
        // document as distributed.
        assertEquals("Phổ biến đến toàn thể nhân viên", doc("incoming", 2).get("ykienchidao").getAsString());
        assertTrue(doc("incoming", 2).get("check_phanphoi").getAsBoolean());
    }

    @Test
    public void untickingAHandlerBoxTakesThatHandlerOffAgain() {
        choose("lịch nghỉ Tết", R.string.docs_phan_phoi_xu_ly);
        Vanbanden_phanphoixulyActivity screen = startNext(Vanbanden_phanphoixulyActivity.class);
        RecyclerView users = rv(screen, R.id.pullToLoadView);
        RecyclerView units = rv(screen, R.id.pullToLoadView_dvtt);
        RecyclerView depts = rv(screen, R.id.pullToLoadView_phongban);
        waitUntil(() -> count(users) == 3 && count(units) == 3 && count(depts) == 3);

        // The only tick that stays: user 3 as main handler.
        click(row(users, "Lê Văn Cường").findViewById(R.id.cbXuLyChinh));
        // each box ticked by mistake and unticked again
        click(row(users, "Trần Thị Bình").findViewById(R.id.cbDongXuLy));
        click(row(users, "Trần Thị Bình").findViewById(R.id.cbDongXuLy));
        click(row(units, "Văn phòng Hà Nội").findViewById(R.id.cbChoBiet));
        click(row(units, "Văn phòng Hà Nội").findViewById(R.id.cbChoBiet));
        click(row(depts, "Phòng Kế toán").findViewById(R.id.cbDongXuLy));
        click(row(depts, "Phòng Kế toán").findViewById(R.id.cbDongXuLy));
        assertFalse(checked(users, "Trần Thị Bình", R.id.cbDongXuLy));
        assertFalse(checked(units, "Văn phòng Hà Nội", R.id.cbChoBiet));
        assertFalse(checked(depts, "Phòng Kế toán", R.id.cbDongXuLy));

        shadowOf(screen).clickMenuItem(R.id.actionSave);
        assertEquals("Phân phối thành công", answer());
        List<String> h = handlers(2);
        // Each box clicked twice adds nothing, so only the main handler's entry is stored.
        assertEquals(1, h.size());
        assertTrue(h.contains("user:3:xulychinh"));
    }

    @Test
    public void distributingWithoutAMainHandlerIsRefusedAndTheScreenStays() {
        choose("lịch nghỉ Tết", R.string.docs_phan_phoi_xu_ly);
        Vanbanden_phanphoixulyActivity screen = startNext(Vanbanden_phanphoixulyActivity.class);
        RecyclerView users = rv(screen, R.id.pullToLoadView);
        waitUntil(() -> count(users) == 3);
        // Only a to-know tick is made, so no main handler is chosen.
        click(row(users, "Trần Thị Bình").findViewById(R.id.cbChoBiet));

        shadowOf(screen).clickMenuItem(R.id.actionSave);
        assertEquals("Vui lòng chọn một người xử lý chính", answer());
        // The refusal leaves the screen open and check_phanphoi false on the stored document.
        assertFalse(screen.isFinishing());
        assertFalse(doc("incoming", 2).get("check_phanphoi").getAsBoolean());
    }

    @Test
    public void aRefusedStoragePermissionIsAskedForAgain() {
        // Denied with the rationale flag set, so the screen asks for the permission again rather
        // than treating the refusal as final.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        choose("lịch nghỉ Tết", R.string.docs_phan_phoi_xu_ly);
        Vanbanden_phanphoixulyActivity screen = startNext(Vanbanden_phanphoixulyActivity.class);
        click(screen.findViewById(R.id.btnSelectFile));
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        // The request shows up as an activity started for a result with the REQUEST_PERMISSIONS
        // action, which is how the test sees the new ask.
        assertTrue(next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction()));
    }
}
