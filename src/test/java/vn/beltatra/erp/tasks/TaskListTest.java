package vn.beltatra.erp.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.srx.widget.PullToLoadView;

import org.junit.Test;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.congviec.CongViecListActivity;

/** The paged task lists by kind, and each row's menu following the user's role. */
public class TaskListTest extends TaskTestBase {

    private RecyclerView open(int idLoai) {
        CongViecListActivity list = start(CongViecListActivity.class,
                new Intent(app, CongViecListActivity.class).putExtra("idLoai", idLoai));
        RecyclerView rv = ((PullToLoadView) list.findViewById(R.id.pullToLoadView)).getRecyclerView();
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        settle();
        return rv;
    }

    @Test
    public void pagedListsAndRoleMenus() {
        signIn("admin");
        RecyclerView rv = open(1);
        // 7 open tasks, 5 a page: reaching the end of page 1 loads page 2.
        row(rv, 4);
        waitUntil(() -> rv.getAdapter().getItemCount() == 7);
        List<String> titles = column(rv, R.id.tvTitle);
        assertEquals("Kiểm tra hợp đồng Minh Phát", titles.get(0));
        assertTrue(titles.contains("Đặt lịch bảo trì máy chủ"));
        assertFalse(titles.contains("Gửi báo giá cho Hòa Bình"));

        // Task 3: the user is main handler, not creator: extension allowed.
        int t3 = titles.indexOf("Cập nhật danh mục vật tư");
        List<String> menu = menuTitles(openMenu(row(rv, t3).findViewById(R.id.btnMenu)));
        assertTrue(menu.toString(), menu.contains("Gia hạn"));
        assertTrue(menu.contains("Tình trạng"));
        // Task 6: the user is only informed: no distribution, status or extension.
        int t6 = titles.indexOf("Rà soát quy trình kho");
        menu = menuTitles(openMenu(row(rv, t6).findViewById(R.id.btnMenu)));
        assertFalse(menu.contains("Gia hạn"));
        assertFalse(menu.contains("Tình trạng"));
        assertFalse(menu.contains("Phân phối công việc"));
        // Task 7 is cancelled: its menu offers to undo that.
        menu = menuTitles(openMenu(row(rv, titles.indexOf("Đặt lịch bảo trì máy chủ")).findViewById(R.id.btnMenu)));
        assertTrue(menu.contains("Bỏ hủy"));

        assertEquals("[Kiểm kê tài sản quý 3, Gửi báo giá cho Hòa Bình]", column(open(4), R.id.tvTitle).toString());
        assertEquals("[Kiểm tra hợp đồng Minh Phát]", column(open(10), R.id.tvTitle).toString());
    }
}
