/*
 * Checks the goods-issue list screen for two leaves in turn, then for a start with no extras. Each
 * leaf start records its document type in Session_DATA, which the test reads back. The
 * finished-goods leaf shows no rows, and the plain issue leaf shows the one stored issue. Clicks
 * on a row and on the add button are checked only as started intents, by the extras they carry to
 * the issue screen.
 */
package vn.beltatra.erp.warehouseissues;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataItemListAll;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatAllActivity;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatMoiActivity;
import vn.beltatra.erp.session.Session_DATA;

/** A goods-issue menu leaf lists the stored issues of its document type; a row opens it. */
public class IssueListTest extends IssueTestBase {

    @Test
    public void leafListsTheStoredIssuesOfItsType() {
        signIn("cuong");
        PhieuXuatAllActivity tp = start(PhieuXuatAllActivity.class,
                leaf(PhieuXuatAllActivity.class, "203002", "phieuxuattp", "Phiếu xuất kho thành phẩm", "XKTP"));
        RecyclerView tpRows = tp.findViewById(R.id.recDSPhieuNhap);
        waitUntil(() -> tpRows.getAdapter() != null);
        // The count is 0, not -1. rows() gives -1 only while no adapter is set, so this tells an
        // empty list apart from one that has not loaded.
        assertEquals(0, rows(tpRows));
        // Starting the leaf stores its DOI_TUONG value as the session's document type.
        assertEquals("phieuxuattp", new Session_DATA(app).get_LoaiPhieu());

        PhieuXuatAllActivity list = start(PhieuXuatAllActivity.class,
                leaf(PhieuXuatAllActivity.class, "203001", "phieuxuat", "Phiếu xuất kho", "PX1"));
        RecyclerView issues = list.findViewById(R.id.recDSPhieuNhap);
        waitUntil(() -> issues.getAdapter() != null);
        // The title is the TEN_PHIEU text given by the leaf intent.
        assertEquals("Phiếu xuất kho", list.getTitle().toString());
        assertEquals("phieuxuat", new Session_DATA(app).get_LoaiPhieu());
        assertEquals(1, rows(issues));
        assertEquals("PX1-0001", text(row(issues, 0), R.id.txtSCT));
        assertEquals(day(1796662800000L), text(row(issues, 0), R.id.txtNgayNhap));
        assertEquals("Cửa hàng Minh Phát", text(row(issues, 0), R.id.txtDonVi));

        row(issues, 0).performClick();
        Intent open = started(PhieuXuatMoiActivity.class);
        assertEquals("203001", open.getStringExtra("MA_DNCT"));
        assertEquals("TYPE_EDIT_PHIEUNHAP", open.getStringExtra("TYPE_ACTION"));
        // The edit intent carries the clicked row's DataItemListAll, so the issue screen receives
        // the document number of the issue it opens.
        assertEquals("PX1-0001", ((DataItemListAll) open.getSerializableExtra("PHIEU_MODEL")).getSoct());

        list.findViewById(R.id.fabThemPhieu).performClick();
        Intent add = started(PhieuXuatMoiActivity.class);
        assertEquals("203001", add.getStringExtra("MA_DNCT"));
        // The add button leaves TYPE_ACTION unset, while a row click sets it to
        // TYPE_EDIT_PHIEUNHAP.
        assertEquals(null, add.getStringExtra("TYPE_ACTION"));

        // the drawer's child row (GetMenuFragment) starts the list with no extras
        PhieuXuatAllActivity fromDrawer = start(PhieuXuatAllActivity.class, new Intent(app, PhieuXuatAllActivity.class));
        RecyclerView drawerRows = fromDrawer.findViewById(R.id.recDSPhieuNhap);
        waitUntil(() -> drawerRows.getAdapter() != null);
        // With no extras, the list still shows the single stored issue; the session type was last
        // set to "phieuxuat" above.
        assertEquals(1, rows(drawerRows));
    }
}
