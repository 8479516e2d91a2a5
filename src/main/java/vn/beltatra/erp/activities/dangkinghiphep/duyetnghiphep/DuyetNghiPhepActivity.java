/*
 * Shows a paged list of DataReadDuyetNghiPhep records from DuyetNghiPhepPresenter in a
 * PullToLoadView, and turns row actions from DuyetNghiPhepAdapter into dialogs and presenter
 * calls. reloadData requests pages with a counter that failure callbacks roll back, and results
 * come back through the DuyetNghiPhepView and SearchUserView callbacks. The row picked in
 * showDialogDuyet or showDialogTuChoi is held in dataReadDuyetNghiPhep, and the comment row's id
 * in id. When Fragment_ykien or the comment dialog later calls back with post data, those ids are
 * filled in before the data is sent. The user list fetched in initValue is handed to each
 * Fragment_ykien.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.srx.widget.PullCallback;
import com.srx.widget.PullToLoadView;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataCommentNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadQuyTrinh;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataReject;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataTuChoiNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.ShowDialog;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.presenter.NghiPhep.DuyetNghiPhepPresenter;
import vn.beltatra.erp.mvp.presenter.NghiPhep.SearchUserPresenter;
import vn.beltatra.erp.mvp.view.NghiPhep.DuyetNghiPhepView;
import vn.beltatra.erp.mvp.view.NghiPhep.SearchUserView;
import vn.beltatra.erp.utils.Utils;

public class DuyetNghiPhepActivity extends BaseToolbarActivity implements DuyetNghiPhepAdapter.Listener, DuyetNghiPhepView,SearchUserView,Fragment_ykien.ClickOk,FragmentDialogCommentNghiPhep.onClickBtnSubmit1 {
    PullToLoadView pullToLoadView;
    private DuyetNghiPhepAdapter mAdapter;
    /**
     * Index of the next page to request. It goes up after each request, back to 0 on refresh, and
     * down by one when a load fails, so that page is asked for again.
     */
    private int page;
    public SearchUserPresenter searchUserPresenter = new SearchUserPresenter(this,this);
    public FragmentDialogCommentNghiPhep commentNghiPhep = new FragmentDialogCommentNghiPhep();
    private List<ListUserModel> dataGetUserList = new ArrayList<>();
    private DuyetNghiPhepPresenter duyetNghiPhepPresenter;
    /**
     * Holds every page loaded since the last refresh. The adapter copies it on each setData.
     */
    private List<DataReadDuyetNghiPhep> data = new ArrayList<>();
    /**
     * Set by showDialogDuyet and showDialogTuChoi. duyetClicked and tuChoiClicked read its id, so
     * one of those two must run first.
     */
    private DataReadDuyetNghiPhep dataReadDuyetNghiPhep;
    private FragmentTapTinDuyet dialogTapTinDinhKem;
    /**
     * Records which dialog is open, so onActivityResult forwards a result only while the
     * attachment dialog is current.
     */
    private int currentDialog;
    private int DIALOG_TAP_TIN_DINH_KEM = 1;
    private boolean isHasLoadedAll = false;
    private boolean isLoading = false;
    /**
     * Id of the row whose comments were last requested. clicked stamps it onto the new comment.
     */
    public int id=0;
    @Override
    public int getView() {
        return R.layout.activity_duyet_nghi_phep;
    }

    @Override
    public void initView() {
        pullToLoadView = findViewById(R.id.rcv_danhsachnghiphep);
        duyetNghiPhepPresenter = new DuyetNghiPhepPresenter(this, this);
        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        mAdapter = new DuyetNghiPhepAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                reloadData();
            }

            @Override
            public void onRefresh() {
                // The old rows are cleared and page reset first, so the reload starts at page 0
                // and is not appended to stale rows.
                data.clear();
                isHasLoadedAll = false;
                page = 0;
                reloadData();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return isHasLoadedAll;
            }
        });
        pullToLoadView.initLoad();

    }

    /**
     * isLoading stays true until readDuyetNghiPhep or a failure callback clears it, and
     * PullToLoadView reads it through isLoading() so it does not start a second load meanwhile.
     */
    public void reloadData() {
        // Example: page starts at 0. The first call asks for page 0 and leaves page at 1. If that
        // load fails, onFailure sets page back to 0.
        isLoading = true;
        duyetNghiPhepPresenter.getDanhSachNghiPhep(page);
        page++;
    }

    @Override
    public void initValue() {
        searchUserPresenter.getListUser();
    }

    @Override
    public void initAction() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1 with RESULT_OK goes to the attachment dialog, and only while it is
        // the current dialog. Every other result is dropped.
        if (requestCode == 1 && resultCode == RESULT_OK && currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
            dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void readDuyetNghiPhep(List<DataReadDuyetNghiPhep> list) {
        // Each page is appended to the accumulated list, and the whole list is handed to the
        // adapter, which replaces its rows with it. An empty page means all rows are loaded.
        if (list.isEmpty()) {
            isHasLoadedAll = true;
        }
        // The page is appended even when it is empty, so the list stays the same and only
        // isHasLoadedAll changes.
        data.addAll(list);
        mAdapter.setData(data);
        pullToLoadView.setComplete();
        isLoading = false;
    }

    @Override
    public void duyetNghiPhep() {
        EProgressDialog.dismiss();
        ShowDialog.showDialogStartActivity(this, R.string.title_success, R.string.msg_success_duyet);
    }

    @Override
    public void tuChoiNghiPhep() {
        EProgressDialog.dismiss();
        ShowDialog.showDialogStartActivity(this, R.string.title_success, R.string.msg_success_tuchoi);
    }

    @Override
    public void readQuyTrinh(List<DataReadQuyTrinh> dataReadQuyTrinhList) {
        EProgressDialog.dismiss();
        FragmentQuyTrinh fragmentQuyTrinh = new FragmentQuyTrinh();
        fragmentQuyTrinh.dataReadQuyTrinhList = dataReadQuyTrinhList;
        fragmentQuyTrinh.show(getSupportFragmentManager(), "");
    }

    @Override
    public void readCommentNghiPhep(List<DataCommentNghiPhep> commentNghiPhepList) {
        // The list must be assigned before show, because the dialog reads it only when its view is
        // created. The same dialog instance is reused for every row.
        commentNghiPhep.commentNghiPhepList = commentNghiPhepList;
        commentNghiPhep.show(getSupportFragmentManager(), "");
        commentNghiPhep.clickBtnSubmit1 = this;
    }

    @Override
    public void subMitComment(int id) {
        EProgressDialog.dismiss();
        // After a comment is posted, the dialog is closed and its input cleared. The comments for
        // the same id are then read again, and readCommentNghiPhep reopens the dialog with the
        // updated list.
        commentNghiPhep.dismiss();
        commentNghiPhep.txtComment.setText("");
        duyetNghiPhepPresenter.readCommentNghiPhep(id);
    }

    @Override
    public void getUserSuccess(List<ListUserModel> list) {
        // Replaces the reference. A Fragment_ykien opened before this arrives keeps the earlier
        // list, which starts empty.
        dataGetUserList = list;
    }

    @Override
    public void onFailure() {
        EProgressDialog.dismiss();
        // Every presenter request shares the failure callbacks. The page counter is rolled back
        // and the pull indicator stopped only when a page load was in progress.
        if (isLoading) {
            isLoading = false;
            page--;
            pullToLoadView.setComplete();
        }
        ShowDialog.showDialog(this, R.string.title_warning, R.string.msg_success_khong_co_quyen);
    }

    @Override
    public void onFailConnection() {
        EProgressDialog.dismiss();
        if (isLoading) {
            isLoading = false;
            page--;
            pullToLoadView.setComplete();
        }
        ShowDialog.showDialog(this, R.string.title_connection_error, R.string.msg_connection_error);
    }


    @Override
    public void showDialogDuyet(DataReadDuyetNghiPhep item, boolean isShow) {
        dataReadDuyetNghiPhep = item;
        Fragment_ykien fragment_ykien = new Fragment_ykien();
        fragment_ykien.listUserModel = dataGetUserList;
        fragment_ykien.clickOk = this;
        // checkUserXuLyTiepTheo is set only when the item asks for it. Otherwise the fragment
        // keeps its own default.
        if(item.getChonuserxulytieptheo()) {
            fragment_ykien.checkUserXuLyTiepTheo = true;
        }
        fragment_ykien.checkDuyet = true;
        fragment_ykien.checkTuChoi = false;
        fragment_ykien.show(getSupportFragmentManager(), "");

    }

    @Override
    public void showDialogTuChoi(DataReadDuyetNghiPhep item, boolean isShow) {
        dataReadDuyetNghiPhep = item;
        Fragment_ykien fragment_ykien = new Fragment_ykien();
        fragment_ykien.listUserModel = dataGetUserList;
        fragment_ykien.clickOk = this;
        fragment_ykien.checkTuChoi = true;
        fragment_ykien.checkDuyet = false;
        fragment_ykien.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showDialogComment(int position, int id) {
        // Nothing opens here. The dialog appears when the presenter answers through
        // readCommentNghiPhep.
        duyetNghiPhepPresenter.readCommentNghiPhep(id);
        this.id = id;
    }

    @Override
    public void showDialogTapTinDinhKem(int position, int id) {
        currentDialog = DIALOG_TAP_TIN_DINH_KEM;
        // A new attachment dialog is made each time. It receives the row id and position through
        // its arguments bundle under these two keys.
        dialogTapTinDinhKem = new FragmentTapTinDuyet();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ITEM_ID", id);
        bundle.putInt("KEY_ITEM_POSITION", position);
        dialogTapTinDinhKem.setArguments(bundle);
        dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showDialogQuyTrinh(int position, int id) {
        duyetNghiPhepPresenter.readQuyTrinh(id);
        // The progress dialog shown here is dismissed by readQuyTrinh or by a failure callback.
        EProgressDialog.show(DuyetNghiPhepActivity.this, "Đợi một lát...");
    }

    @Override
    public void showChiTietNghiPhep(DataReadDuyetNghiPhep item) {
        Intent intent = new Intent(this, ChiTietDuyetNghiPhep.class);
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }

    @Override
    public void duyetClicked(PostDataDuyetNghiPhep postData) {
        // Fragment_ykien supplies the rest of the post data. The row id and its next process id
        // come from the row stored when the dialog opened.
        postData.setIdnghiphep(dataReadDuyetNghiPhep.getId());
        postData.setIdquitrinh_tieptheo(dataReadDuyetNghiPhep.getIdquitrinhtieptheo());
        duyetNghiPhepPresenter.duyetNghiPhep(postData);
        EProgressDialog.show(DuyetNghiPhepActivity.this, "Đợi một lát...");
    }

    @Override
    public void tuChoiClicked(PostDataTuChoiNghiPhep postData) {
        postData.setIdnghiphep(dataReadDuyetNghiPhep.getId());
        duyetNghiPhepPresenter.tuChoiNghiPhep(postData);
        EProgressDialog.show(DuyetNghiPhepActivity.this, "Đợi một lát...");
    }

    @Override
    public void clicked(PostDataReject postData) {
        EProgressDialog.show(DuyetNghiPhepActivity.this, "Đợi một lát...");
        // Whatever id the dialog put in the post data is replaced by the id of the row whose
        // comments are open.
        postData.setIdnghiphep(id);
        duyetNghiPhepPresenter.addCommentNghiPhep(postData.getIdnghiphep(), postData.getNoidung());
    }

    @Override
    public void getNgayPhepConLai(String songayphepconlai) {

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through Dexter and starts the download only when it is
     * granted. On a rationale prompt the request simply goes on, so the system prompt is still
     * shown.
     */
    public void downloadFile(DataReadFileNghiPhep item){
        Dexter.withActivity(DuyetNghiPhepActivity.this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Utils.downloadFile(DuyetNghiPhepActivity.this,item.getLink(),item.getDocName());
                    }
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        response.isPermanentlyDenied();
                    }
                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
