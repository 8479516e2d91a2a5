package vn.beltatra.erp.warehousereceipts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;
import vn.beltatra.erp.activities.ScanInfoActivity;
import vn.beltatra.erp.session.Session_DATA;

/**
 * J15: the scan form of a finished-goods receipt reads a label (item, lot, pallet, quantity) and
 * returns its lines; a code the server does not know keeps the form open with a message.
 */
public class ScanInfoTest extends ReceiptTestBase {

    private Activity caller;

    /** As the finished-goods receipt (mact NKTP) leaves the session, and its lines tab opens the form. */
    @Before
    public void finishedGoodsReceipt() {
        signIn("cuong");
        Session_DATA session = new Session_DATA(app);
        session.set_LoaiPhieu("phieunhaptp");
        session.set_MactPX("NKTP");
        caller = start(Activity.class, new Intent(app, Activity.class));
        caller.startActivityForResult(new Intent(app, ScanInfoActivity.class).setAction("test").putExtra("FLatPX", 0), 3);
    }

    @Test
    public void labelGivesTheLineOfItsLotAndPallet() {
        ScanInfoActivity form = scanWithInfo("0", 0, 0, 0,
                "{\"mavt\":\"TP001\",\"malo\":\"LOTP2611\",\"mapallet\":\"PL002\",\"soluong\":40,\"ngaysx\":\"2026-11-20\"}");
        assertEquals(View.VISIBLE, form.findViewById(R.id.lay_ngaysanxuat).getVisibility());
        waitUntil(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        @SuppressWarnings("unchecked")
        List<LkctCtctVt> lines = (List<LkctCtctVt>) shadowOf(form).getResultIntent().getSerializableExtra("MHScanList");
        assertEquals(1, lines.size());
        assertEquals(4, lines.get(0).getIdvtVt().intValue());
        assertEquals(40.0, lines.get(0).getSoluongVt(), 0);
        assertEquals("LOTP2611", lines.get(0).getYt2noVtDisplay());
        assertEquals("PL002", lines.get(0).getYt3noVtDisplay());
    }

    @Test
    public void unknownLabelKeepsTheFormOpen() {
        ScanInfoActivity form = scanWithInfo("5", 0, 0, 0,
                "{\"mavt\":\"TP999\",\"malo\":\"LOTP2611\",\"mapallet\":\"PL002\",\"soluong\":40}");
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Không tìm thấy mã hàng", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
