/*
 * Drives the task actions of a booking row's menu and checks each against the stored booking and
 * the row: complete, status, reassign, undo completion, extend and distribute. Most actions open a
 * dialog whose OK button sends the request, and confirmAnswer then yields the success message. The
 * first test chains four actions on car booking 201, so each step relies on the state the one
 * before it left. For example, the undo at its end needs the completion done at its start. The
 * room test instead marks completion directly in the store.
 */
package vn.beltatra.erp.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.congviec.CongViecDetailActivity;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeListActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopListActivity;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.fragments.congviec.GiaHanDialogFragment;
import vn.beltatra.erp.fragments.congviec.HoanThanhDialogFragment;
import vn.beltatra.erp.fragments.congviec.TinhTrangDialogFragment;

/** The task actions of a booking's row menu run through the task dialogs on the booking. */
public class BookingTaskActionsTest extends RoomsTestBase {

    @Test
    public void completesSetsTheStatusAndReassignsACarBooking() {
        signIn("admin");
        DangKyXeListActivity cars = start(DangKyXeListActivity.class, new Intent());
        RecyclerView rv = list(cars);
        waitUntil(() -> count(rv) == 2);

        // On a booking that is not yet completed, the complete entry opens the completion dialog.
        // On a completed booking, the same entry gives a confirm alert, as the end of this test
        // shows.
        chooseRowAction(row(rv, "Sân bay Nội Bài"), cars.getString(R.string.action_hoan_thanh));
        DialogFragment done = shownDialog(cars);
        assertTrue(done instanceof HoanThanhDialogFragment);
        ((EditText) done.getView().findViewById(R.id.edtTieuDe)).setText("Đã đón khách");
        click(done.getView().findViewById(R.id.btnOk));
        assertEquals("Hoàn thành thành công", confirmAnswer());
        JsonObject booking = booking("cars", 201);
        assertTrue(booking.get("check_hoantat").getAsBoolean());
        assertEquals("Đã đón khách", booking.get("ketqua").getAsString());
        // The row's name takes the completed colour only after the list reloads, so the test waits
        // instead of checking at once.
        waitUntil(() -> ((TextView) row(rv, "Sân bay Nội Bài").findViewById(R.id.tvName)).getCurrentTextColor()
                == cars.getResources().getColor(R.color.hoanTat));

        chooseRowAction(row(rv, "Sân bay Nội Bài"), cars.getString(R.string.action_tinh_trang));
        DialogFragment status = shownDialog(cars);
        assertTrue(status instanceof TinhTrangDialogFragment);
        RecyclerView statuses = status.getView().findViewById(R.id.recyclerView);
        // More than one status must be listed, because the second entry is the one picked.
        waitUntil(() -> count(statuses) > 1);
        // The second row's text, with every "|" removed, is the status name that must end up in
        // the booking's tinhtrangcongviec field.
        String second = texts(rows(statuses).get(1)).replace("|", "");
        click(rows(statuses).get(1).findViewById(R.id.tvName));
        click(status.getView().findViewById(R.id.btnOk));
        assertEquals("Cập nhật tình trạng thành công", confirmAnswer());
        assertEquals(second, booking("cars", 201).get("tinhtrangcongviec").getAsString());

        chooseRowAction(row(rv, "Sân bay Nội Bài"), cars.getString(R.string.action_chuyen_xu_ly));
        DialogFragment transfer = shownDialog(cars);
        assertTrue(transfer instanceof ChuyenXuLyDialogFragment);
        RecyclerView people = list(transfer.getView());
        waitUntil(() -> shows(people, "Trần Thị Bình"));
        // Ticking the main-handler box for Bình must make her the booking's xulychinh; the row's
        // name then shows her.
        click(row(people, "Trần Thị Bình").findViewById(R.id.cbXuLyChinh));
        click(transfer.getView().findViewById(R.id.btnOk));
        assertEquals("Chuyển xử lý thành công", confirmAnswer());
        assertEquals("Trần Thị Bình", booking("cars", 201).get("xulychinh").getAsString());
        waitUntil(() -> ((TextView) row(rv, "Sân bay Nội Bài").findViewById(R.id.tvName)).getText().toString().equals("Trần Thị Bình"));

        // The booking is completed now, so the same entry first asks to undo completion. Only
        // pressing OK on the msg_confirm_bo_hoanthanh alert sends the request.
        chooseRowAction(row(rv, "Sân bay Nội Bài"), cars.getString(R.string.action_hoan_thanh));
        assertEquals(cars.getString(R.string.msg_confirm_bo_hoanthanh), confirmAlert());
        assertEquals("Bỏ hoàn thành thành công", confirmAnswer());
        assertFalse(booking("cars", 201).get("check_hoantat").getAsBoolean());
    }

    @Test
    public void undoesTheCompletionOfARoomBookingFromHome() {
        signIn("admin");
        // Marks the stored booking completed before the list loads, so the complete entry takes
        // the undo path at once.
        booking("rooms", 101).addProperty("check_hoantat", true);
        PhongHopListActivity rooms = openRoomListFromHome();
        RecyclerView rv = list(rooms);
        waitUntil(() -> count(rv) == 2);

        chooseRowAction(row(rv, "Phòng họp Sen"), rooms.getString(R.string.action_hoan_thanh));
        assertEquals(rooms.getString(R.string.msg_confirm_bo_hoanthanh), confirmAlert());
        assertEquals("Bỏ hoàn thành thành công", confirmAnswer());
        assertFalse(booking("rooms", 101).get("check_hoantat").getAsBoolean());
    }

    @Test
    public void extendsAndDistributesACarBooking() {
        signIn("admin");
        DangKyXeListActivity cars = start(DangKyXeListActivity.class, new Intent());
        RecyclerView rv = list(cars);
        waitUntil(() -> count(rv) == 2);

        chooseRowAction(row(rv, "Sân bay Nội Bài"), cars.getString(R.string.action_gia_han));
        DialogFragment extend = shownDialog(cars);
        assertTrue(extend instanceof GiaHanDialogFragment);
        click(extend.getView().findViewById(R.id.tvDenNgay));
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DATE, 2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the end date to two days from today through the date picker; OK writes it into the
        // dialog.
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DATE));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) extend.getView().findViewById(R.id.edtTieuDe)).setText("Khách đổi chuyến bay");
        click(extend.getView().findViewById(R.id.btnOk));
        assertEquals("Đăng ký gia hạn thành công", confirmAnswer());
        // Exactly one extension record linked to booking 201 must be stored.
        assertEquals(1, server.store.where("cars.extensions", e -> e.get("targetID").getAsInt() == 201).size());

        chooseRowAction(row(rv, "Sân bay Nội Bài"), cars.getString(R.string.action_phan_phoi_cong_viec));
        // Distributing work opens the task detail screen rather than a dialog. Saving it must
        // store one task whose idcongviec is the booking id 201.
        CongViecDetailActivity detail = startNext(cars, CongViecDetailActivity.class);
        ((EditText) detail.findViewById(R.id.edtTieuDe)).setText("Chuẩn bị bảng tên đón khách");
        shadowOf(detail).clickMenuItem(R.id.actionSave);
        assertEquals("Phân phối công việc thành công", confirmAnswer());
        assertEquals(1, server.store.where("tasks.tasks", t -> t.has("idcongviec") && t.get("idcongviec").getAsInt() == 201).size());
    }
}
