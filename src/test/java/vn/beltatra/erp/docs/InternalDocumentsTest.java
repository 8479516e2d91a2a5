/*
 * Opens the internal-document list with the read kind and checks a row's department text. It
 * checks that listing marked document 1 as seen by user 1. It then adds a comment through the
 * row's comment dialog and checks it both in the dialog and in the comments table.
 */
package vn.beltatra.erp.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.srx.widget.PullToLoadView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.vanban.VanbandiListActivity;

/** Internal documents: the list; a new comment shows in the list the dialog reloads. */
public class InternalDocumentsTest extends DocsTestBase {

    @Test
    public void listsTheUsersInternalDocumentsAndACommentShowsOnceAdded() {
        signIn("admin");
        VanbandiListActivity list = start(VanbandiListActivity.class, new Intent(app, VanbandiListActivity.class).putExtra("type", "read"));
        RecyclerView rv = ((PullToLoadView) list.findViewById(R.id.pullToLoadView)).getRecyclerView();
        // Two internal documents are listed for this user.
        waitUntil(() -> count(rv) == 2);
        View row = row(rv, "Quy chế chi tiêu nội bộ năm 2026");
        assertTrue(texts(row).contains("Phòng Kế toán"));
        // listed documents are no longer new for the user
        boolean seen = false;
        // daxem holds user ids, and any entry equal to 1 counts as seen.
        for (JsonElement e : doc("internal", 1).getAsJsonArray("daxem")) seen |= e.getAsInt() == 1;
        assertTrue(seen);

        click(row.findViewById(R.id.imgComment));
        DialogFragment dialog = shownDialog(list);
        RecyclerView comments = dialog.getView().findViewById(R.id.recyclerView);
        // Uses settle instead of waitUntil because the expected count is zero, which would already
        // hold before the comments load.
        settle();
        assertEquals(0, count(comments));
        ((EditText) dialog.getView().findViewById(R.id.txtComment)).setText("Đã đọc");
        click(dialog.getView().findViewById(R.id.btnSubmit));
        waitUntil(() -> count(comments) == 1);
        assertTrue(texts(rows(comments).get(0)).contains("Đã đọc"));
        // The new comment is the third stored comment, at index 2, and is tagged with loai
        // internal.
        assertEquals("internal", server.store.table("documents.comments").get(2).get("loai").getAsString());
    }
}
