/*
 * Exercises leave-request attachments against the test server's store. A file is uploaded from the
 * attachment dialog of the user's own list and then downloaded. Another is uploaded from the
 * approval list's dialog. An existing request is then reopened, and files are added to and removed
 * from its form's attachments tab. Each step checks both what the screen lists and how many
 * attachment rows the store holds for that request id. The file picker is answered from
 * Robolectric's record of the activity started for result, so each pick must come after the click
 * that opened a picker.
 */
package vn.beltatra.erp.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.DangKiNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.Fragment_TapTinDinhKem;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.FrmTapTinNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.DuyetNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.FragmentTapTinDuyet;

/** Attachments: list, upload, download, delete from the lists and the form's third tab. */
public class LeaveAttachmentsTest extends LeaveTestBase {

    /** Answers the file picker the screen opened with a file of that name. */
    private void pick(Activity screen, String name) throws Exception {
        // The file is created in the app cache so that the Uri handed back points to real,
        // readable bytes.
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), ("tệp " + name).getBytes("UTF-8"));
        // This takes the latest picker intent the screen started; if the preceding click started
        // none, the result has no intent to read and the test fails here.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Replies with RESULT_OK and the file's Uri as data, the way a picker would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Counts stored attachment rows whose idnghiphep equals the given request id, so uploads and
     * deletes can be checked on the server side.
     */
    private int files(int request) {
        return server.store.where("leave.files", f -> f.get("idnghiphep").getAsInt() == request).size();
    }

    @Test
    public void uploadDownloadAndDeleteAttachments() throws Exception {
        signIn("admin");
        LichNghiPhepActivity mine = start(LichNghiPhepActivity.class, new Intent());
        RecyclerView rv = list(mine.findViewById(R.id.pullToLoadView));
        waitUntil(() -> count(rv) == 3);
        // Row 0 holds request 3, which files(3) below confirms.
        click(rows(rv).get(0).findViewById(R.id.imgDinhKem));
        FrmTapTinNghiPhep dialog = shownDialog(mine, FrmTapTinNghiPhep.class);
        click(dialog.getView().findViewById(R.id.btnChonTapTin));
        pick(mine, "giay_kham.pdf");
        RecyclerView names = list(dialog.getView());
        waitUntil(() -> shows(names, "giay_kham.pdf"));
        assertEquals(1, files(3));
        click(row(names, "giay_kham.pdf"));
        // Clicking a listed name must enqueue exactly one request with the system DownloadManager,
        // and its Uri must end with the file name.
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString().endsWith("/giay_kham.pdf"));

        DuyetNghiPhepActivity pending = start(DuyetNghiPhepActivity.class, new Intent());
        RecyclerView prv = list(pending.findViewById(R.id.rcv_danhsachnghiphep));
        waitUntil(() -> count(prv) == 3);
        click(row(prv, "Trần Thị Bình").findViewById(R.id.imgDinhKem));
        FragmentTapTinDuyet approval = shownDialog(pending, FragmentTapTinDuyet.class);
        click(approval.getView().findViewById(R.id.btnChonTapTin));
        pick(pending, "ve_tau.jpg");
        waitUntil(() -> shows(list(approval.getView()), "ve_tau.jpg"));
        // Request 2 gets its own row, which shows that the approval dialog uploads against the row
        // it was opened from.
        assertEquals(1, files(2));

        // the form of request 3 (opened for editing) lists its file on the third tab and deletes it
        while (nextStarted() != null) {
            // drop what the pickers above left started
        }
        // Once the queue has been drained, the next started activity can only be the edit form and
        // not a picker left over from earlier.
        chooseRowAction(rows(rv).get(0).findViewById(R.id.btnMenuNghiPhep), "Sửa");
        // The form may be started only after the row action's work completes, so the test waits
        // for it to appear.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        DangKiNghiPhepActivity form = startNext(DangKiNghiPhepActivity.class);
        ViewPager pager = form.findViewById(R.id.viewpager_nghiphep);
        pager.setCurrentItem(2);
        RecyclerView tab = form.findViewById(R.id.recyclerViewTapTinDinhKem);
        waitUntil(() -> shows(tab, "giay_kham.pdf"));
        // Only the fragment at index 2 has the select-file button, so the test reaches it directly
        // to click it.
        Fragment_TapTinDinhKem third = (Fragment_TapTinDinhKem) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        click(third.getView().findViewById(R.id.btnSelectFile));
        pick(form, "don.docx");
        waitUntil(() -> shows(tab, "don.docx"));
        // The count is two: the file uploaded earlier from the list plus this one, both on request
        // 3.
        assertEquals(2, files(3));
        click(row(tab, "giay_kham.pdf").findViewById(R.id.btnDeleteFile));
        waitUntil(() -> !shows(tab, "giay_kham.pdf"));
        click(row(tab, "don.docx").findViewById(R.id.btnDeleteFile));
        // Both deletes must reach the store, not only the screen, as the following assertion
        // checks.
        waitUntil(() -> count(tab) == 0);
        assertEquals(0, files(3));
    }
}
