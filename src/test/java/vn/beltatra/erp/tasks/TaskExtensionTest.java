/*
 * Runs the deadline-extension flow end to end over the task list and the request list, against the
 * test server's store, switching the signed-in user between steps. A handler who is not the
 * creator asks for a later date on task 1003, and one pending record appears. The creator is
 * refused on a request they may not decide, then approves this one, and the task's deadline
 * becomes the requested date. The other creator then rejects the last request and that deadline
 * stays. Each step reads what the step before wrote to the shared store, so the order is fixed.
 */
package vn.beltatra.erp.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.congviec.CongViecListActivity;
import vn.beltatra.erp.activities.congviec.CongViecListGiaHanActivity;
import vn.beltatra.erp.fragments.congviec.DuyetGiaHanDialogFragment;
import vn.beltatra.erp.fragments.congviec.GiaHanDialogFragment;

/** Ask for a later deadline; the creator browses the requests and approves or rejects. */
public class TaskExtensionTest extends TaskTestBase {

    @Test
    public void requestApproveAndReject() {
        // The main handler (not the creator) of task 3 asks for five more days.
        signIn("admin");
        CongViecListActivity list = openList(1);
        pickMenu(rowWith(list(list), R.id.tvTitle, "Cập nhật danh mục vật tư").findViewById(R.id.btnMenu), "Gia hạn");
        GiaHanDialogFragment ask = dialog(list, GiaHanDialogFragment.class);
        // Before any date is picked, the dialog's end-time field already reads 17:00.
        assertEquals("17:00", text(ask.getView(), R.id.tvDenNgayTime));
        click(ask.getView().findViewById(R.id.tvDenNgay));
        Calendar later = Calendar.getInstance();
        // A date one week from today is set through the picker that the date field opened.
        later.add(Calendar.DATE, 7);
        // The picker is the newest dialog on screen, because the click on the date field just
        // opened it.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DATE));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) ask.getView().findViewById(R.id.edtTieuDe)).setText("Nhà cung cấp giao trễ");
        click(ask.getView().findViewById(R.id.btnOk));
        assertEquals("Đăng ký gia hạn thành công", confirmAlert());
        // Filtering on task 1003 and the "cho" status and then expecting exactly one match shows
        // that the submit stored the request once, still undecided.
        List<JsonObject> asked = server.store.where("tasks.extensions", e -> e.get("idcongviec").getAsInt() == 1003
                && e.get("trangthai").getAsString().equals("cho"));
        assertEquals(1, asked.size());
        assertEquals("Nhà cung cấp giao trễ", asked.get(0).get("noidung").getAsString());

        // The creator (Bình) sees it, with the request on task 2 that Bình made, which only
        // its creator may decide.
        signIn("binh");
        CongViecListGiaHanActivity requests = start(CongViecListGiaHanActivity.class);
        RecyclerView rv = list(requests);
        // The request list fills in asynchronously. For this user it holds two requests: the one
        // just made and one this user made on task 1002.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        pickMenu(rowWith(rv, R.id.tvTitle, "Kiểm tra hợp đồng Minh Phát").findViewById(R.id.btnMenu), "Duyệt");
        // Choosing to approve a request on a task this user did not create shows this message and
        // opens no approval dialog.
        assertEquals("Chỉ người tạo công việc mới được thực hiện", confirmAlert());

        // The request row's date line also carries the reason typed when asking.
        assertTrue(text(rowWith(rv, R.id.tvTitle, "Cập nhật danh mục vật tư"), R.id.tvDate).contains("Nhà cung cấp giao trễ"));
        pickMenu(rowWith(rv, R.id.tvTitle, "Cập nhật danh mục vật tư").findViewById(R.id.btnMenu), "Duyệt");
        DuyetGiaHanDialogFragment approve = dialog(requests, DuyetGiaHanDialogFragment.class);
        ((EditText) approve.getView().findViewById(R.id.edtTieuDe)).setText("Đồng ý");
        click(approve.getView().findViewById(R.id.btnOk));
        assertEquals("Duyệt gia hạn thành công", confirmAlert());
        // The approved request leaves the list, so two rows become one.
        assertEquals(1, rv.getAdapter().getItemCount());
        // The requested date stored with the request is copied into the task's deadline.
        assertEquals(asked.get(0).get("ngaygiahan").getAsString(), task(1003).get("denngay").getAsString());

        // Task 2's creator rejects Bình's request; the deadline stays.
        signIn("admin");
        // The deadline is read before the rejection so it can be compared afterwards.
        String deadline = task(1002).get("denngay").getAsString();
        requests = start(CongViecListGiaHanActivity.class);
        RecyclerView rv2 = list(requests);
        waitUntil(() -> rv2.getAdapter().getItemCount() == 1);
        // Only one request is left, so it is at position 0.
        pickMenu(row(rv2, 0).findViewById(R.id.btnMenu), "Từ chối");
        DuyetGiaHanDialogFragment reject = dialog(requests, DuyetGiaHanDialogFragment.class);
        // The rejection is sent without any opinion typed.
        click(reject.getView().findViewById(R.id.btnOk));
        assertEquals("Từ chối gia hạn thành công", confirmAlert());
        assertEquals(0, rv2.getAdapter().getItemCount());
        // The rejected request is the record with id 1. It is marked "tuchoi" instead of being
        // deleted.
        assertEquals("tuchoi", server.store.find("tasks.extensions", "id", 1).get("trangthai").getAsString());
        assertEquals(deadline, task(1002).get("denngay").getAsString());
    }

    @Test
    public void turningTheScreenWhileADecisionIsSentKeepsTheAppRunning() {
        signIn("admin");
        // The screen is built through a controller instead of start, so that the same controller
        // can recreate it later.
        ActivityController<CongViecListGiaHanActivity> screen = Robolectric.buildActivity(CongViecListGiaHanActivity.class).setup();
        RecyclerView rv = list(screen.get());
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        pickMenu(row(rv, 0).findViewById(R.id.btnMenu), "Từ chối");
        DuyetGiaHanDialogFragment reject = dialog(screen.get(), DuyetGiaHanDialogFragment.class);
        // The click is made with performClick instead of the click helper, so the main looper does
        // not run and the server's answer is still pending when the screen is recreated.
        reject.getView().findViewById(R.id.btnOk).performClick();
        // the answer comes after the screen is rebuilt for the new orientation
        screen.recreate();
        // The pending work runs now, so the answer arrives after the rebuild.
        settle();
        // The rejection still reaches the store even though the screen that sent it is gone.
        assertEquals("tuchoi", server.store.find("tasks.extensions", "id", 1).get("trangthai").getAsString());
    }
}
