/*
 * Drives the pending-draft list activity and checks the results in the server store. One test
 * opens a draft's workflow-history dialog and then its comment dialog from the same row. The other
 * reaches the approve screen through a row's popup menu, then uploads an attachment and deletes
 * it. Both start from open, which signs in, starts the list for a kind and waits for the expected
 * row count.
 */
package vn.beltatra.erp.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.srx.widget.PullToLoadView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.vanban.Vanbanduthao_DuyetActivity;
import vn.beltatra.erp.activities.vanban.VanbanduthaochoxulyListActivity;

/** A draft's workflow history, comments and attachments. */
public class DraftCommentsFilesHistoryTest extends DocsTestBase {

    /**
     * Held in a field so shownDialog can look up dialogs that this list activity shows after a row
     * icon is clicked.
     */
    private VanbanduthaochoxulyListActivity list;

    private RecyclerView open(String type, int rows) {
        signIn("admin");
        list = start(VanbanduthaochoxulyListActivity.class, new Intent(app, VanbanduthaochoxulyListActivity.class).putExtra("type", type));
        RecyclerView rv = ((PullToLoadView) list.findViewById(R.id.pullToLoadView)).getRecyclerView();
        // Waiting for the exact count means the later row lookups by title run only once that many
        // rows are bound.
        waitUntil(() -> count(rv) == rows);
        return rv;
    }

    @Test
    public void historyShowsEachStepTakenAndAnOpinionIsGivenByCommenting() {
        RecyclerView rv = open("read_chogopy", 1);
        View row = row(rv, "Dự thảo nội quy an toàn lao động");
        click(row.findViewById(R.id.imgQuytrinh));
        DialogFragment history = shownDialog(list);
        RecyclerView steps = history.getView().findViewById(R.id.recyclerView);
        // The history holds two steps for this draft. The second, at index 1, is the step whose
        // handler and note are checked.
        waitUntil(() -> count(steps) == 2);
        assertTrue(texts(rows(steps).get(1)).contains("Trần Thị Bình"));
        assertTrue(texts(rows(steps).get(1)).contains("Xin ý kiến anh An"));
        // Dismissed before the comment icon is clicked, so only one dialog is open for the next
        // shownDialog lookup.
        history.dismiss();

        click(row.findViewById(R.id.imgComment));
        DialogFragment comments = shownDialog(list);
        ((EditText) comments.getView().findViewById(R.id.txtComment)).setText("Đề nghị bổ sung mục phòng cháy");
        click(comments.getView().findViewById(R.id.btnSubmit));
        RecyclerView shown = comments.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> count(shown) == 1);
        // Posting a comment from the to-give-opinion list flags the first opinion request on draft
        // 5 as given.
        assertTrue(doc("drafts", 5).getAsJsonArray("gopy").get(0).getAsJsonObject().get("check_dagopy").getAsBoolean());
    }

    @Test
    public void theApproveScreenUploadsListsAndDeletesAttachments() throws Exception {
        RecyclerView rv = open("read_choxuly", 2);
        click(row(rv, "Dự thảo quy định làm việc từ xa").findViewById(R.id.btnMenu));
        choosePopup("Duyệt chuyển tiếp");
        Vanbanduthao_DuyetActivity screen = startNext(Vanbanduthao_DuyetActivity.class);
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView files = screen.findViewById(R.id.recyclerViewTapTinDinhKem);
        // Uses settle instead of waitUntil because the expected count is zero, which would already
        // hold before the attachment load ran.
        settle();
        assertEquals(0, count(files));

        // Granted before the pick button is clicked, so the click leads to the file picker rather
        // than to a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen.findViewById(R.id.btnSelectFile));
        // The picker intent recorded by the shadow is answered below with a cache file, as if the
        // user had chosen it.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File file = new File(app.getCacheDir(), "baogia.pdf");
        Files.write(file.toPath(), "bao gia".getBytes("UTF-8"));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> count(files) == 1);
        assertTrue(texts(rows(files).get(0)).contains("baogia.pdf"));
        // One row in the server's files table shows that the upload reached the store, not only
        // the on-screen list.
        assertEquals(1, server.store.table("documents.files").size());

        click(rows(files).get(0).findViewById(R.id.btnDeleteFile));
        // The delete button on the file row removes the entry both from the list and from the
        // store.
        waitUntil(() -> count(files) == 0);
        assertEquals(0, server.store.table("documents.files").size());
    }
}
