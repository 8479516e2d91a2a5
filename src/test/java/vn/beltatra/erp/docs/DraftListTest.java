/*
 * Opens the draft list once for each kind passed as the type extra and checks what actions each
 * row offers. For the to-process and processed kinds, it opens named rows' popup menus and
 * compares their titles in order. For the given-opinion kind, it checks that the row menu button
 * is hidden. open starts a fresh list activity per kind and waits for its row count.
 */
package vn.beltatra.erp.docs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.srx.widget.PullToLoadView;

import org.junit.Test;

import java.util.Arrays;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.vanban.VanbanduthaochoxulyListActivity;

/** Drafts by kind; each row's menu holds the actions its flags allow, titled by the server. */
public class DraftListTest extends DocsTestBase {

    private RecyclerView open(String type, int rows) {
        VanbanduthaochoxulyListActivity list = start(VanbanduthaochoxulyListActivity.class,
                new Intent(app, VanbanduthaochoxulyListActivity.class).putExtra("type", type));
        RecyclerView rv = ((PullToLoadView) list.findViewById(R.id.pullToLoadView)).getRecyclerView();
        waitUntil(() -> count(rv) == rows);
        return rv;
    }

    /**
     * Compares the whole title list in order, so an extra, missing or reordered action fails the
     * test.
     */
    private void assertMenu(RecyclerView rv, String draft, String... titles) {
        click(row(rv, draft).findViewById(R.id.btnMenu));
        assertEquals(Arrays.asList(titles), popupTitles());
    }

    @Test
    public void eachKindListsItsDraftsWithTheActionsTheirFlagsAllow() {
        signIn("admin");
        RecyclerView todo = open("read_choxuly", 2);
        // The first pending draft's flags allow four actions, and the second only allows approving
        // and rejecting.
        assertMenu(todo, "Tờ trình mua sắm thiết bị văn phòng", "Gửi lấy ý kiến", "Trả lại bước trước", "Duyệt chuyển tiếp", "Từ chối văn bản");
        assertMenu(todo, "Dự thảo quy định làm việc từ xa", "Duyệt chuyển tiếp", "Từ chối văn bản");

        // Each processed draft offers only the undo of its last decision: one withdraws an
        // approval, the other withdraws a rejection.
        RecyclerView done = open("read_daxuly", 2);
        assertMenu(done, "Báo cáo tổng kết năm 2025", "Hủy duyệt");
        assertMenu(done, "Đề án mở rộng kho thành phẩm", "Bỏ từ chối");

        // The to-give-opinion list is only opened to check that it loads its single row.
        open("read_chogopy", 1);
        RecyclerView given = open("read_dagopy", 1);
        // The row on which the opinion was given has no actions, so its menu button is GONE rather
        // than shown.
        assertEquals(View.GONE, row(given, "Kế hoạch đào tạo nhân viên mới").findViewById(R.id.btnMenu).getVisibility());
    }
}
