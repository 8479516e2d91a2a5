package vn.beltatra.erp.activities.PhieuNhap;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataItemListAll;
import vn.beltatra.erp.adapter.ListPhieuNhapAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.presenter.phieunhap.PhieuNhapPresenter;
import vn.beltatra.erp.mvp.view.PhieuNhapView;

/**
 * List of accounting goods receipts of one document code. The list is reloaded whenever the
 * screen comes back, so a saved receipt shows at once. A row opens the receipt for editing; the
 * add button opens an empty one.
 */
public class PhieuNhapAllActivity extends BaseToolbarActivity implements PhieuNhapView {
    /**
     * Document-definition code used when the screen is opened with no "MA_DNCT" extra: that of
     * the server menu item 202001, which starts it.
     */
    public static final String MA_DNCT_MAC_DINH = "202001";

    private RecyclerView recDSPhieuNhap;
    private FloatingActionButton fabThemPhieu;
    private PhieuNhapPresenter phieuNhapPresenter;
    private ListPhieuNhapAdapter listPhieuNhapAdapter;
    private String maDNCT;

    @Override
    public int getView() {
        return R.layout.activity_phieunhap_all;
    }

    @Override
    public void initView() {
        recDSPhieuNhap = findViewById(R.id.recDSPhieuNhap);
        fabThemPhieu = findViewById(R.id.fabThemPhieu);
        recDSPhieuNhap.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initValue() {
        maDNCT = getIntent().getStringExtra("MA_DNCT");
        if (maDNCT == null) {
            maDNCT = MA_DNCT_MAC_DINH;
        }
        String tenPhieu = getIntent().getStringExtra("TEN_PHIEU");
        setTitle(tenPhieu != null ? tenPhieu : getString(R.string.ph_phieunhap));
        phieuNhapPresenter = new PhieuNhapPresenter(this, this);
    }

    @Override
    public void initAction() {
        fabThemPhieu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(moiPhieu());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        EProgressDialog.show(this, getString(R.string.dang_xu_li));
        phieuNhapPresenter.getListPhieuNhap(maDNCT);
    }

    /**
     * The intent that opens the new-receipt screen; an edit adds the type and the row.
     */
    private Intent moiPhieu() {
        Intent intent = new Intent(this, PhieuNhapMoiActivity.class);
        intent.putExtra("MA_DNCT", maDNCT);
        return intent;
    }

    @Override
    public void onGetListPhieuNhap(List<DataItemListAll> lisPhieu) {
        EProgressDialog.dismiss();
        listPhieuNhapAdapter = new ListPhieuNhapAdapter(this, lisPhieu);
        listPhieuNhapAdapter.setOnItemClicked(new ListPhieuNhapAdapter.OnItemClicked() {
            @Override
            public void onItemClick(int position) {
                Intent intent = moiPhieu();
                intent.putExtra("TYPE_ACTION", "TYPE_EDIT_PHIEUNHAP");
                intent.putExtra("PHIEU_MODEL", listPhieuNhapAdapter.getItem(position));
                startActivity(intent);
            }
        });
        recDSPhieuNhap.setAdapter(listPhieuNhapAdapter);
    }

    @Override
    public void onConnectionFailed() {
        EProgressDialog.dismiss();
        Toast.makeText(this, getString(R.string.ph_loi_ket_noi), Toast.LENGTH_SHORT).show();
    }
}
