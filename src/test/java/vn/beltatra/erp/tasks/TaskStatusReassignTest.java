/*
 * Checks two row-menu actions on task 1001: setting its status and handing it to another main
 * handler. Each test opens the dialog from the row menu and waits until the dialog's list has
 * loaded. It checks that the current choice comes pre-selected, changes it and confirms the
 * success message. It then reads the changed task back from the server's store.
 */
package vn.beltatra.erp.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.RadioButton;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.congviec.CongViecListActivity;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.fragments.congviec.TinhTrangDialogFragment;

/** Change a task's status; hand it to another main handler. */
public class TaskStatusReassignTest extends TaskTestBase {

    @Test
    public void changeStatus() {
        signIn("admin");
        CongViecListActivity list = openList(1);
        pickMenu(rowWith(list(list), R.id.tvTitle, "Chuẩn bị báo cáo tháng 12").findViewById(R.id.btnMenu), "Tình trạng");
        TinhTrangDialogFragment dialog = dialog(list, TinhTrangDialogFragment.class);
        RecyclerView statuses = dialog.getView().findViewById(R.id.recyclerView);
        // The status dialog lists four statuses once loaded.
        waitUntil(() -> statuses.getAdapter().getItemCount() == 4);
        // The current status comes checked.
        assertTrue(((RadioButton) rowWith(statuses, R.id.tvName, "Đang thực hiện").findViewById(R.id.tvName)).isChecked());
        // Checking a second status clears the current one, so only one status can be selected at a
        // time.
        click(rowWith(statuses, R.id.tvName, "Tạm dừng").findViewById(R.id.tvName));
        assertFalse(((RadioButton) rowWith(statuses, R.id.tvName, "Đang thực hiện").findViewById(R.id.tvName)).isChecked());
        click(dialog.getView().findViewById(R.id.btnOk));
        assertEquals("Cập nhật tình trạng thành công", confirmAlert());
        // The status name itself is stored in tinhtrangcongviec.
        assertEquals("Tạm dừng", task(1001).get("tinhtrangcongviec").getAsString());
    }

    @Test
    public void reassignMainHandler() {
        signIn("admin");
        CongViecListActivity list = openList(1);
        RecyclerView rv = list(list);
        pickMenu(rowWith(rv, R.id.tvTitle, "Chuẩn bị báo cáo tháng 12").findViewById(R.id.btnMenu), "Chuyển xử lý");
        ChuyenXuLyDialogFragment dialog = dialog(list, ChuyenXuLyDialogFragment.class);
        // The user list sits inside a PullToLoadView, so its RecyclerView is taken from that view.
        RecyclerView users = ((com.srx.widget.PullToLoadView) dialog.getView().findViewById(R.id.pullToLoadView)).getRecyclerView();
        waitUntil(() -> users.getAdapter().getItemCount() == 3);
        // The dialog opens with the current main handler and co-handler already checked.
        assertTrue(((CheckBox) rowWith(users, R.id.tvName, "Nguyễn Văn An").findViewById(R.id.cbXuLyChinh)).isChecked());
        assertTrue(((CheckBox) rowWith(users, R.id.tvName, "Trần Thị Bình").findViewById(R.id.cbDongXuLy)).isChecked());

        // Checking another user as main handler clears the previous main handler's box.
        click(rowWith(users, R.id.tvName, "Lê Văn Cường").findViewById(R.id.cbXuLyChinh));
        assertFalse(((CheckBox) rowWith(users, R.id.tvName, "Nguyễn Văn An").findViewById(R.id.cbXuLyChinh)).isChecked());
        click(dialog.getView().findViewById(R.id.btnOk));
        assertEquals("Chuyển xử lý thành công", confirmAlert());

        // The list row shows the new main handler's name once the dialog closes.
        assertEquals("Lê Văn Cường", text(rowWith(rv, R.id.tvTitle, "Chuẩn bị báo cáo tháng 12"), R.id.tvName));
        assertEquals(3, task(1001).get("iduser_xulychinh").getAsInt());
        // The participant list now holds the new main handler (id 3) and the unchanged co-handler
        // (id 2). The previous main handler is no longer in it.
        assertEquals("[{\"iduser\":3,\"vaitro\":\"xulychinh\"},{\"iduser\":2,\"vaitro\":\"dongxuly\"}]", task(1001).get("thamgia").toString());
        // The handover is stored as a single transfer record for task 1001.
        assertEquals(1, server.store.where("tasks.transfers", t -> t.get("idcongviec").getAsInt() == 1001).size());
    }
}
