package vn.beltatra.erp.activities.PhieuXuat;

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
import vn.beltatra.erp.mvp.presenter.phieuxuat.PhieuXuatPresenter;
import vn.beltatra.erp.mvp.view.PhieuXuat.GetAllPhieuXuatView;
import vn.beltatra.erp.session.Session_DATA;

/**
 * List of goods issues (normal or finished goods) of the document code the server menu passes
 * under "MA_DNCT". The slip type ("DOI_TUONG") is kept in Session_DATA, where the lines tab and
 * the scanning screen read it. The list is reloaded whenever the screen comes back; a row opens
 * the issue for editing, the add button an empty one.
 */
public class PhieuXuatAllActivity extends BaseToolbarActivity implements GetAllPhieuXuatView {
    /**
     * Document-definition code used when the screen is opened with no "MA_DNCT" extra: that of
     * the server menu item 203001, which starts it.
     */
    public static final String MA_DNCT_MAC_DINH = "203001";

    private RecyclerView recDSPhieu;
    private FloatingActionButton fabThemPhieu;
    private PhieuXuatPresenter phieuXuatPresenter;
    private ListPhieuNhapAdapter listPhieuAdapter;
    private String maDNCT;

    @Override
    public int getView() {
        return R.layout.activity_phieunhap_all;
    }

    @Override
    public void initView() {
        recDSPhieu = findViewById(R.id.recDSPhieuNhap);
        fabThemPhieu = findViewById(R.id.fabThemPhieu);
        recDSPhieu.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initValue() {
        maDNCT = getIntent().getStringExtra("MA_DNCT");
        if (maDNCT == null) {
            maDNCT = MA_DNCT_MAC_DINH;
        }
        new Session_DATA(this).set_LoaiPhieu(getIntent().getStringExtra("DOI_TUONG"));
        String tenPhieu = getIntent().getStringExtra("TEN_PHIEU");
        setTitle(tenPhieu != null ? tenPhieu : getString(R.string.px_phieuxuat));
        phieuXuatPresenter = new PhieuXuatPresenter(this, this);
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
        phieuXuatPresenter.getAllPhieuXuat(maDNCT);
    }

    /**
     * The intent that opens the new-issue screen; an edit adds the type and the row.
     */
    private Intent moiPhieu() {
        Intent intent = new Intent(this, PhieuXuatMoiActivity.class);
        intent.putExtra("MA_DNCT", maDNCT);
        return intent;
    }

    @Override
    public void onGetListPhieuXuat(List<DataItemListAll> lisPhieu) {
        EProgressDialog.dismiss();
        listPhieuAdapter = new ListPhieuNhapAdapter(this, lisPhieu);
        listPhieuAdapter.setOnItemClicked(new ListPhieuNhapAdapter.OnItemClicked() {
            @Override
            public void onItemClick(int position) {
                Intent intent = moiPhieu();
                intent.putExtra("TYPE_ACTION", "TYPE_EDIT_PHIEUNHAP");
                intent.putExtra("PHIEU_MODEL", listPhieuAdapter.getItem(position));
                startActivity(intent);
            }
        });
        recDSPhieu.setAdapter(listPhieuAdapter);
    }

    @Override
    public void onConnectionFailed() {
        EProgressDialog.dismiss();
        Toast.makeText(this, getString(R.string.ph_loi_ket_noi), Toast.LENGTH_SHORT).show();
    }
}
