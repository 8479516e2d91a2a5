/*
 * Shows the detail lines of one leave request, with every toolbar action hidden. initValue
 * attaches a ChiTietDuyetNghiPhepAdapter to the list. initView starts three requests: the leave
 * form lookup, the leave type lookup, and the detail lines for the id passed in the intent. Each
 * reply arrives in a callback that dismisses the shared progress dialog and hands its list to the
 * adapter, which resolves type and form ids against the lookup lists when it binds a row. Every
 * failure callback also dismisses the dialog and shows a message.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.activities.dangkinghiphep.ShowDialog;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.presenter.NghiPhep.ReadChiTietNghiPhepPresenter;
import vn.beltatra.erp.mvp.presenter.NghiPhep.ThemChiTietNghiPhepPresenter;
import vn.beltatra.erp.mvp.view.NghiPhep.ReadChiTietNghiPhepView;
import vn.beltatra.erp.mvp.view.NghiPhep.ThemChiTietNghiPhepView;

public class ChiTietDuyetNghiPhep extends BaseToolbarActivity implements ThemChiTietNghiPhepView, ReadChiTietNghiPhepView {
    @Override
    public int getView() {
        return R.layout.activity_chitietnghiphep;
    }

    private RecyclerView mRecyclerView;
    private ChiTietDuyetNghiPhepAdapter mAdapter;
    private ReadChiTietNghiPhepPresenter mPresenter;
    private ThemChiTietNghiPhepPresenter presenter;

    @Override
    public void initAction() {

    }

    public MenuItem itemEdit;
    public MenuItem itemAdd;
    public MenuItem itemDelete;

    @Override
    public void initView() {
        // A missing extra falls back to 0, which is passed on unchanged.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter = new ReadChiTietNghiPhepPresenter(this, this);
        presenter = new ThemChiTietNghiPhepPresenter(this, this);
        // One dialog covers all three requests, so the first callback to arrive dismisses it
        // whether or not the others are done.
        EProgressDialog.show(this, getString(R.string.cap_loading));
        presenter.getHinhThucNghiPhep();
        presenter.getLoaiNghiPhep();
        mPresenter.readChiTietNghiPhep(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_item, menu);
        itemEdit = menu.findItem(R.id.action_edit);
        itemAdd = menu.findItem(R.id.action_add);
        itemDelete = menu.findItem(R.id.action_delete);

        // All three toolbar actions are hidden, so the screen offers no edit, add or delete.
        itemEdit.setVisible(false);
        itemDelete.setVisible(false);
        itemAdd.setVisible(false);
        return true;
    }

    @Override
    public void initValue() {
        mRecyclerView = findViewById(R.id.recycle_nghi_phep);
        mAdapter = new ChiTietDuyetNghiPhepAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Rows already shown are bound again so they pick up the type and form names, whichever reply
     * comes first.
     */
    @Override
    public void GetLoaiNghiPhep(List<ListUserModel> listUserModels) {
        EProgressDialog.dismiss();
        mAdapter.danhSachLoaiNghiPhep = listUserModels;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetHinhThucNghiPhep(List<ListUserModel> listUserModels) {
        EProgressDialog.dismiss();
        mAdapter.danhSachHinhThucNghiPhep = listUserModels;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The error text is not shown; this failure reports the same no-permission message as
     * onFailure().
     */
    @Override
    public void onFailure(String err) {
        EProgressDialog.dismiss();
        ShowDialog.showDialog(this, R.string.title_infomation, R.string.msg_success_khong_co_quyen);
    }

    @Override
    public void getChiTietNghiPhep(List<DataResultInsertCt> dataResultInsertCts) {
        EProgressDialog.dismiss();
        // setData ignores an empty list, so an empty reply leaves the rows as they were.
        mAdapter.setData(dataResultInsertCts);
    }

    @Override
    public void onFailure() {
        EProgressDialog.dismiss();
        ShowDialog.showDialog(this, R.string.title_infomation, R.string.msg_success_khong_co_quyen);
    }

    @Override
    public void onConnectionFailed() {
        EProgressDialog.dismiss();
        ShowDialog.showDialog(this, R.string.title_connection_error, R.string.msg_connection_error);
    }
}
