package vn.beltatra.erp.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeListActivity;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.fragments.congviec.HoanThanhDialogFragment;
import vn.beltatra.erp.fragments.congviec.TinhTrangDialogFragment;

/** Job 8: the task actions of a booking's row menu run through the task dialogs on the booking. */
public class BookingTaskActionsTest extends RoomsTestBase {

    @Test
    public void completesSetsTheStatusAndReassignsACarBooking() {
        signIn("admin");
        DangKyXeListActivity cars = start(DangKyXeListActivity.class, new Intent());
        RecyclerView rv = list(cars);
        waitUntil(() -> count(rv) == 2);

        chooseRowAction(row(rv, "Sân bay Nội Bài"), cars.getString(R.string.action_hoan_thanh));
        DialogFragment done = shownDialog(cars);
        assertTrue(done instanceof HoanThanhDialogFragment);
        ((EditText) done.getView().findViewById(R.id.edtTieuDe)).setText("Đã đón khách");
        click(done.getView().findViewById(R.id.btnOk));
        assertEquals("Hoàn thành thành công", confirmAnswer());
        JsonObject booking = booking("cars", 201);
        assertTrue(booking.get("check_hoantat").getAsBoolean());
        assertEquals("Đã đón khách", booking.get("ketqua").getAsString());
        waitUntil(() -> ((TextView) row(rv, "Sân bay Nội Bài").findViewById(R.id.tvName)).getCurrentTextColor()
                == cars.getResources().getColor(R.color.hoanTat));

        chooseRowAction(row(rv, "Sân bay Nội Bài"), cars.getString(R.string.action_tinh_trang));
        DialogFragment status = shownDialog(cars);
        assertTrue(status instanceof TinhTrangDialogFragment);
        RecyclerView statuses = status.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> count(statuses) > 1);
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
        click(row(people, "Trần Thị Bình").findViewById(R.id.cbXuLyChinh));
        click(transfer.getView().findViewById(R.id.btnOk));
        assertEquals("Chuyển xử lý thành công", confirmAnswer());
        assertEquals("Trần Thị Bình", booking("cars", 201).get("xulychinh").getAsString());
        waitUntil(() -> ((TextView) row(rv, "Sân bay Nội Bài").findViewById(R.id.tvName)).getText().toString().equals("Trần Thị Bình"));
    }
}
