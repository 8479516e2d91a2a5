/*
 * Checks approving and rejecting contracts from the contract list, which is opened from the home
 * screen. Each test first calls openList, which signs in and fills the shared screen and rv
 * fields. The test then picks a row action, fills the dialog and compares the answer shown, the
 * rows left and the contract record in the server's store. Approval needs a department and a user
 * of that department, and a wrong pair leaves the contract at its current stage.
 */
package vn.beltatra.erp.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.hopdong.HopDongListActivity;
import vn.beltatra.erp.fragments.hopdong.DuyetHopDongDialogFragment;

/** Jobs H2 and H3: approving a contract with the next department and user, rejecting one. */
public class ApproveContractTest extends TicketsTestBase {

    /**
     * The list screen and its RecyclerView are filled in by openList, so both are null until a
     * test calls it.
     */
    private HopDongListActivity screen;
    private RecyclerView rv;

    private void openList() {
        signIn("admin");
        screen = open(home(), R.id.item_hop_dong, HopDongListActivity.class);
        rv = list(screen);
        // The list starts with three contracts. The test waits for them and then lets pending work
        // settle.
        waitUntil(() -> count(rv) == 3);
        settle();
    }

    @Test
    public void approvesWithDepartmentAndUserOfThatDepartment() {
        openList();
        chooseRowAction(row(rv, "SC-0001"), "Duyệt");
        waitUntil(() -> shownDialog(screen) instanceof DuyetHopDongDialogFragment);
        View dialog = shownDialog(screen).getView();
        // When approving, the dialog shows both the department picker and the user picker.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutPhongBanThucHien).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutNguoiThucHien).getVisibility());

        // both pickers are required
        click(dialog.findViewById(R.id.btnOk));
        // With nothing chosen, the department is checked first. Only after one is picked does the
        // missing user get its message.
        assertEquals("Vui lòng chọn phòng ban thực hiện", confirmAnswer());
        click(dialog.findViewById(R.id.tvPhongBanThucHien));
        pickFromSearch("Phòng Kế toán");
        click(dialog.findViewById(R.id.btnOk));
        assertEquals("Vui lòng chọn người thực hiện tiếp theo", confirmAnswer());

        // the server refuses a user from another department
        click(dialog.findViewById(R.id.tvNguoiThucHien));
        // The chosen user belongs to another department, so the server refuses, and the row count
        // and the contract's stage (still 1) stay the same.
        pickFromSearch("Nguyễn Văn An");
        click(dialog.findViewById(R.id.btnOk));
        assertEquals("Người thực hiện không thuộc phòng ban đã chọn", confirmAnswer());
        assertEquals(3, count(rv));
        assertEquals(1, contract(1).get("idquitrinhhientai").getAsInt());

        click(dialog.findViewById(R.id.tvNguoiThucHien));
        // A user who belongs to the chosen department makes the approval go through.
        pickFromSearch("Trần Thị Bình");
        ((EditText) dialog.findViewById(R.id.edtTieuDe)).setText("Giao Phòng Kế toán");
        click(dialog.findViewById(R.id.btnOk));
        assertEquals("Duyệt thành công", confirmAnswer());
        // On success the dialog closes and the contract leaves the list, so three rows become two.
        assertNull(shownDialog(screen));
        assertEquals(2, count(rv));
        assertFalse(shown(rv).contains("SC-0001"));
        // The contract moves from stage 1 to stage 2, and the chosen user and department are
        // stored as its handlers.
        assertEquals(2, contract(1).get("idquitrinhhientai").getAsInt());
        assertEquals(2, contract(1).get("iduser_xuly").getAsInt());
        assertEquals(2, contract(1).get("idphongban_xuly").getAsInt());
    }

    @Test
    public void rejectsWithAnOpinion() {
        openList();
        chooseRowAction(row(rv, "SC-0003"), "Từ chối");
        View dialog = shownDialog(screen).getView();
        // A rejection hides the department picker, so only the opinion is filled in.
        assertEquals(View.GONE, dialog.findViewById(R.id.layoutPhongBanThucHien).getVisibility());
        ((EditText) dialog.findViewById(R.id.edtTieuDe)).setText("Sai điều khoản thanh toán");
        click(dialog.findViewById(R.id.btnOk));
        assertEquals("Từ chối thành công", confirmAnswer());
        assertEquals(2, count(rv));
        assertFalse(shown(rv).contains("SC-0003"));
        // A rejected contract gets its check_reject flag set. One process record holds the
        // opinion, linked through targetID.
        assertTrue(contract(3).get("check_reject").getAsBoolean());
        assertEquals(1, server.store.where("contracts.process", p -> p.get("targetID").getAsInt() == 3
                && p.get("ykien").getAsString().equals("Sai điều khoản thanh toán")).size());
    }
}
