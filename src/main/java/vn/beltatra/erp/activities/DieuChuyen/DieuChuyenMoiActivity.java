/*
 * The activity holds, behind public getters and setters, the state its tab fragments can share:
 * the DataDNCT_Item definition, the LkctCtctVt lines and the Data_PhieuNhap to save. Saving runs
 * in a fixed order: the header tab's insertdata() first, then the presenter gets data_phieuNhap
 * with "update" or "insert". onInsertSuccess and onInsertFailed both close the progress dialog;
 * success returns RESULT_OK and finishes, failure keeps the screen open.
 */
package vn.beltatra.erp.activities.DieuChuyen;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataDNCT_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataItemListAll;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.Data_PhieuNhap;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.fragments.DieuChuyen.ChiTietDieuChuyenFragment;
import vn.beltatra.erp.fragments.DieuChuyen.ThongTinChungDieuChuyenFragment;
import vn.beltatra.erp.mvp.presenter.dieuchuyen.Insert_DieuChuyen_New_Presenter;
import vn.beltatra.erp.mvp.view.Insert_PhieuNhap_View;

/**
 * Creates or edits one stock transfer. The header tab (ThongTinChungDieuChuyenFragment) and the lines
 * tab (ChiTietDieuChuyenFragment) both live for the whole screen; the tab bar only shows one and
 * hides the other, so only the shown one adds to the options menu. Extras: "MA_DNCT" (document
 * code), and for an edit "TYPE_ACTION" = "TYPE_EDIT_PHIEUNHAP" with the list row under
 * "PHIEU_MODEL".
 */
public class DieuChuyenMoiActivity extends BaseToolbarActivity implements Insert_PhieuNhap_View {
    /**
     * Either the "TYPE_ACTION" extra or "TYPE_NEW_PHIEUNHAP" when none is passed; only
     * "TYPE_EDIT_PHIEUNHAP" makes a save send "update".
     */
    public String typeaction;
    /**
     * Stays 0 until check_type_action() runs and copies the edited row's id into it.
     */
    public int id_chitiet;

    private String maDNCT;
    private DataDNCT_Item dataDNCT_item;
    /**
     * Starts as an empty list, not null, so it can be read before any line is loaded or added;
     * setListChitiet swaps the reference rather than the contents.
     */
    private List<LkctCtctVt> listChitiet = new ArrayList<>();
    private Data_PhieuNhap data_phieuNhap;

    private ThongTinChungDieuChuyenFragment thongTinChungFragment;
    private ChiTietDieuChuyenFragment chiTietFragment;
    private Insert_DieuChuyen_New_Presenter insertPresenter;

    @Override
    public int getView() {
        return R.layout.activity_phieunhap_moi;
    }

    @Override
    public void initView() {
        typeaction = getIntent().getStringExtra("TYPE_ACTION");
        // The list's add button launches with only "MA_DNCT", so a missing action means a new
        // transfer.
        if (typeaction == null) {
            typeaction = "TYPE_NEW_PHIEUNHAP";
        }
        maDNCT = getIntent().getStringExtra("MA_DNCT");
        setTitle(R.string.dc_them_phieudc);

        // After a rotation or restore the fragment manager has already re-added both fragments
        // under these tags, so they are looked up first; adding new ones would stack duplicates in
        // framePhieu.
        thongTinChungFragment = (ThongTinChungDieuChuyenFragment) getSupportFragmentManager().findFragmentByTag("THONG_TIN_CHUNG");
        chiTietFragment = (ChiTietDieuChuyenFragment) getSupportFragmentManager().findFragmentByTag("CHI_TIET");
        boolean restored = thongTinChungFragment != null && chiTietFragment != null;
        if (!restored) {
            thongTinChungFragment = new ThongTinChungDieuChuyenFragment();
            chiTietFragment = new ChiTietDieuChuyenFragment();
            // Both are added once to the same container with the lines tab hidden, so each keeps
            // its views and typed values while the user switches tabs.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.framePhieu, thongTinChungFragment, "THONG_TIN_CHUNG")
                    .add(R.id.framePhieu, chiTietFragment, "CHI_TIET")
                    .hide(chiTietFragment)
                    .commit();
        }

        TabLayout tabPhieu = findViewById(R.id.tabPhieu);
        tabPhieu.addTab(tabPhieu.newTab().setText(R.string.ph_thongtinchung));
        tabPhieu.addTab(tabPhieu.newTab().setText(R.string.ph_chitiet));
        tabPhieu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is the header and tab 1 the lines, in the order they were added above; one
                // transaction shows the selected fragment and hides the other.
                boolean chiTiet = tab.getPosition() == 1;
                getSupportFragmentManager().beginTransaction()
                        .show(chiTiet ? chiTietFragment : thongTinChungFragment)
                        .hide(chiTiet ? thongTinChungFragment : chiTietFragment)
                        .commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // TabLayout selects the first tab added, so after a restore with the lines tab visible tab
        // 1 is selected to bring the bar in line with the fragments.
        if (restored && !chiTietFragment.isHidden()) {
            tabPhieu.getTabAt(1).select();
        }
    }

    @Override
    public void initValue() {
        insertPresenter = new Insert_DieuChuyen_New_Presenter(this, this);
    }

    @Override
    public void initAction() {
    }

    /**
     * The transfer being edited, as the list passed it. It also sets id_chitiet, the id whose lines
     * the lines tab loads.
     */
    public DataItemListAll check_type_action() {
        // Meant for an edit launch, where DieuChuyenAllActivity puts the clicked row under
        // "PHIEU_MODEL".
        DataItemListAll item = (DataItemListAll) getIntent().getSerializableExtra("PHIEU_MODEL");
        id_chitiet = item.getId();
        return item;
    }

    public String getMaDNCT() {
        return maDNCT;
    }

    public DataDNCT_Item getDataDNCT_item() {
        return dataDNCT_item;
    }

    public void setDataDNCT_item(DataDNCT_Item dataDNCT_item) {
        this.dataDNCT_item = dataDNCT_item;
    }

    public List<LkctCtctVt> getListChitiet() {
        return listChitiet;
    }

    public void setListChitiet(List<LkctCtctVt> listChitiet) {
        this.listChitiet = listChitiet;
    }

    public void setData_phieuNhap(Data_PhieuNhap data_phieuNhap) {
        this.data_phieuNhap = data_phieuNhap;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_phieu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                // Started from the lines tab so that its onActivityResult gets the new line.
                Intent intent = new Intent(this, MatHangDCNewActivity.class);
                intent.putExtra("DNCT_MODEL", dataDNCT_item);
                chiTietFragment.startActivityForResult(intent, 11);
                return true;
            case R.id.action_save:
                // Runs before the presenter call below, which reads data_phieuNhap as it stands at
                // that moment; anything the header tab stores through setData_phieuNhap must be in
                // place by then.
                thongTinChungFragment.insertdata();
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                insertPresenter.insert_dieuchuyenmoi(data_phieuNhap,
                        typeaction.equals("TYPE_EDIT_PHIEUNHAP") ? "update" : "insert");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The lines tab asks for the camera through this activity, so the answer is handed on to it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        chiTietFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onInsertSuccess(String s) {
        EProgressDialog.dismiss();
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        // RESULT_OK reaches only a caller that used startActivityForResult; DieuChuyenAllActivity
        // uses plain startActivity and reloads in onResume instead.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onInsertFailed(String s) {
        // The screen stays open with its input, so the save can be tried again.
        EProgressDialog.dismiss();
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
}
