/*
 * Shows a list of detail rows for the record whose id comes in the launching intent. initView
 * starts three requests through two presenters: two lookup lists and the detail rows. Each result
 * arrives through one of the view callbacks below and goes into the shared
 * ChiTietDuyetNghiPhepAdapter. The adapter is created in initValue, so it must exist before any
 * response comes back, or the callbacks would dereference a null mAdapter. Every callback, success
 * or failure, dismisses the single progress dialog opened in initView.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.activities.dangkinghiphep.ShowDialog;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.ChiTietDuyetNghiPhepAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.presenter.NghiPhep.ReadChiTietNghiPhepPresenter;
import vn.beltatra.erp.mvp.presenter.NghiPhep.ThemChiTietNghiPhepPresenter;
import vn.beltatra.erp.mvp.view.NghiPhep.ReadChiTietNghiPhepView;
import vn.beltatra.erp.mvp.view.NghiPhep.ThemChiTietNghiPhepView;

public class ChiTietNghiPhepActivity extends BaseToolbarActivity implements ReadChiTietNghiPhepView, ThemChiTietNghiPhepView {
    private ChiTietDuyetNghiPhepAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Menu items are kept in public fields after inflation, so they stay null until
     * onCreateOptionsMenu has run.
     */
    public MenuItem itemEdit;
    public MenuItem itemAdd;
    public MenuItem itemDelete;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item, menu);
        itemEdit = menu.findItem(R.id.action_edit);
        itemAdd = menu.findItem(R.id.action_add);
        itemDelete = menu.findItem(R.id.action_delete);
        // All three actions are hidden, so this screen shows none of them, while returning true
        // still lets the menu be created.
        itemEdit.setVisible(false);
        itemDelete.setVisible(false);
        itemAdd.setVisible(false);
        return true;
    }
    @Override
    public void initView() {
        ThemChiTietNghiPhepPresenter thêmChiTietNghiPhepPresenter = new ThemChiTietNghiPhepPresenter(this, this);
        ReadChiTietNghiPhepPresenter readChiTietNghiPhepPresenter = new ReadChiTietNghiPhepPresenter(this, this);
        // If the intent has no "id" extra, 0 is used and is still sent with the detail request.
        int id = getIntent().getIntExtra("id", 0);
        // One dialog covers three requests, and whichever callback returns first dismisses it, so
        // it can close while the other two are still loading.
        EProgressDialog.show(this, getString(R.string.cap_loading));
        thêmChiTietNghiPhepPresenter.getLoaiNghiPhep();
        thêmChiTietNghiPhepPresenter.getHinhThucNghiPhep();
        readChiTietNghiPhepPresenter.readChiTietNghiPhep(id);
    }
    @Override
    public void initValue() {
        // The adapter starts empty here, and rows and lookup lists are filled later by the
        // callbacks below.
        mRecyclerView = findViewById(R.id.recycle_nghi_phep);

        mAdapter = new ChiTietDuyetNghiPhepAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }
    @Override
    public void initAction() {
    }
    @Override
    public void getChiTietNghiPhep(List<DataResultInsertCt> nghipheps) {
        EProgressDialog.dismiss();
        // The detail rows go to the adapter as received, and how they combine with the lookup
        // lists is up to the adapter.
        mAdapter.setData(nghipheps);
    }
    @Override
    public void onFailure() {
        EProgressDialog.dismiss();
        // The no-argument failure shows the permission message rather than the generic failure
        // message used by onFailure(String).
        ShowDialog.showDialog(this, R.string.title_infomation, R.string.msg_success_khong_co_quyen);
    }
    @Override
    public void GetLoaiNghiPhep(List<ListUserModel> danhSachLoaiNghiPhep) {
        EProgressDialog.dismiss();
        // Rows already shown are bound again so they pick up the names.
        mAdapter.danhSachLoaiNghiPhep = danhSachLoaiNghiPhep;
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public void GetHinhThucNghiPhep(List<ListUserModel> danhSachHinhThucNghiPhep) {
        EProgressDialog.dismiss();
        mAdapter.danhSachHinhThucNghiPhep = danhSachHinhThucNghiPhep;
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public void onFailure(String msg) {
        EProgressDialog.dismiss();
        // The msg argument is not displayed, and a fixed failure message resource is shown
        // instead.
        ShowDialog.showDialog(this, R.string.title_infomation, R.string.msg_success_fail);
    }
    @Override
    public void onConnectionFailed() {
        EProgressDialog.dismiss();
        ShowDialog.showDialog(this, R.string.title_connection_error, R.string.msg_connection_error);
    }
    @Override
    public int getView() {
        return R.layout.activity_chitietnghiphep;
    }


}
