/*
 * Covers the incoming list for processing: the row text, the comment dialog and the attachment
 * dialog. It also checks that files open and upload, and that completed documents have no menu.
 * open signs in, starts the list for a kind and waits for its rows. Dialogs are looked up on the
 * list activity after an icon click. Results are checked both in the dialog's list and in the
 * server store.
 */
package vn.beltatra.erp.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.srx.widget.PullToLoadView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.vanban.VanbandenListActivity;

/** Incoming documents: the list, a document's comments and its attachments. */
public class IncomingDocumentsTest extends DocsTestBase {

    /**
     * Held because both the dialog lookups and the picker result go through this activity.
     */
    private VanbandenListActivity list;

    private RecyclerView open(String type, int rows) {
        signIn("admin");
        list = start(VanbandenListActivity.class, new Intent(app, VanbandenListActivity.class).putExtra("type", type));
        RecyclerView rv = ((PullToLoadView) list.findViewById(R.id.pullToLoadView)).getRecyclerView();
        waitUntil(() -> count(rv) == rows);
        return rv;
    }

    @Test
    public void listsTheDocumentsToProcessAndTheirComments() {
        RecyclerView rv = open("read_chuaxuly", 2);
        View row = row(rv, "Đề nghị báo cáo tình hình tài chính quý IV");
        // The row shows the sender alongside the title.
        assertTrue(texts(row).contains("Cục Thuế TP.HCM"));

        click(row.findViewById(R.id.imgComment));
        DialogFragment dialog = shownDialog(list);
        RecyclerView comments = dialog.getView().findViewById(R.id.recyclerView);
        // One comment already exists on this document before any is added.
        waitUntil(() -> count(comments) == 1);
        assertTrue(texts(rows(comments).get(0)).contains("Anh An chủ trì"));

        ((EditText) dialog.getView().findViewById(R.id.txtComment)).setText("Đã nhận, sẽ báo cáo đúng hạn");
        click(dialog.getView().findViewById(R.id.btnSubmit));
        // After submit, the dialog's list holds the new comment as its second row.
        waitUntil(() -> count(comments) == 2);
        assertTrue(texts(rows(comments).get(1)).contains("Đã nhận, sẽ báo cáo đúng hạn"));
        // Both comments belong to document 3 in the store, because targetID ties each comment to
        // its document.
        assertEquals(2, server.store.where("documents.comments", c -> c.get("targetID").getAsInt() == 3).size());
    }

    @Test
    public void showsUploadsAndOpensTheAttachments() throws Exception {
        // An attachment for incoming document 5, seeded before the list loads so the dialog has
        // one file to show.
        JsonObject file = new JsonObject();
        file.addProperty("loai", "incoming");
        file.addProperty("targetID", 5);
        file.addProperty("doc_name", "giaymoi.pdf");
        file.addProperty("link", "https://localhost/files/x/giaymoi.pdf");
        server.store.insert("documents.files", file);

        RecyclerView rv = open("read_chuaxuly", 2);
        click(row(rv, "Giấy mời họp giao ban").findViewById(R.id.imgDinhKem));
        DialogFragment dialog = shownDialog(list);
        RecyclerView files = dialog.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> count(files) == 1);
        View fileRow = rows(files).get(0);
        assertTrue(texts(fileRow).contains("giaymoi.pdf"));

        click(fileRow);
        // Clicking a file row starts an ACTION_VIEW intent whose data is the stored link.
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://localhost/files/x/giaymoi.pdf", view.getDataString());

        // An upload from the dialog goes to the incoming document's own files and shows in the list.
        click(dialog.getView().findViewById(R.id.btnChonTapTin));
        // The picker is started from the dialog, but its result is delivered below to the list
        // activity that hosts the dialog.
        Intent picker = nextStarted();
        File upload = File.createTempFile("cong-van", ".pdf");
        // A few bytes are written so the upload has content.
        Files.write(upload.toPath(), new byte[]{1, 2, 3});
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(upload)));
        waitUntil(() -> count(files) == 2);
        // Two files for incoming document 5, the seeded one and the upload, show that the dialog
        // sets loai and targetID from its own document.
        assertEquals(2, server.store.where("documents.files",
                f -> f.get("loai").getAsString().equals("incoming") && f.get("targetID").getAsInt() == 5).size());
    }

    @Test
    public void completedDocumentsHaveNoActionMenu() {
        RecyclerView rv = open("read_dahoantat", 1);
        // Completed documents hide the row menu button entirely.
        assertEquals(View.GONE, row(rv, "Hướng dẫn quyết toán thuế").findViewById(R.id.btnMenu).getVisibility());
    }
}
