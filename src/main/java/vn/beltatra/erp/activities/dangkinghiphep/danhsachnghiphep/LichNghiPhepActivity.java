/*
 * Shows the signed-in user's leave registrations as a paged, pull-to-refresh list and runs the
 * actions offered on each row: delete, edit, cancel, undo cancel, undo approval, undo rejection,
 * comments, attached files, workflow and detail view. Row actions arrive through the adapter's
 * ShowDialogFragment callbacks, are confirmed in a dialog, and then sent to NghiPhepPresenter. The
 * presenter answers through the GetDanhSachNghiPhepView methods implemented here. The fields data,
 * page, isLoading, isHasLoadedAll and deletePosition hold the paging and pending-delete state that
 * these callbacks share. Lookup lists and the record chosen for editing are handed on through the
 * MyApp instance and the static id.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import vn.beltatra.erp.MyApp;
import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataCommentNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadQuyTrinh;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataReject;
import vn.beltatra.erp.activities.dangkinghiphep.EventNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.ShowDialog;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.DangKiNghiPhepActivity;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.presenter.NghiPhep.NghiPhepPresenter;
import vn.beltatra.erp.mvp.view.NghiPhep.GetDanhSachNghiPhepView;
import vn.beltatra.erp.utils.Utils;
import vn.beltatra.erp.utils.searchdialog.StringsHelper;

public class LichNghiPhepActivity extends BaseToolbarActivity implements GetDanhSachNghiPhepView,
        LichNghiPhepAdapter.ShowDialogFragment, FragmentComment.onClickBtnSubmit {
    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    /**
     * Rows from every page loaded so far, in load order; it is cleared only on refresh.
     */
    private List<DataReadDuyetNghiPhep> data = new ArrayList<>();
    private LichNghiPhepAdapter mAdapter;
    /**
     * Built in initView with this activity as its view, so presenter results come back into the
     * callback methods below.
     */
    public NghiPhepPresenter nghiPhepPresenter;
    public Context context;
    /**
     * A single comment dialog is reused for every row, and its list is replaced before each show.
     */
    private FragmentComment comment = new FragmentComment();
    /**
     * Index of the next page to request; reloadData advances it and resetAfterFailure steps it
     * back.
     */
    private int page;
    /**
     * Static, so it outlives this activity: 0 before adding a new record, otherwise the id of the
     * record being edited or commented on.
     */
    public static int id;
    /**
     * Shared by the cancel and undo actions; each sets idnghiphep on it just before sending.
     */
    public PostDataReject postData = new PostDataReject();
    @BindView(R.id.fabAdd)
    FloatingActionButton btnAdd;
    /**
     * The row removed by the last delete, kept so a failed request can put it back.
     */
    public DataReadDuyetNghiPhep dataDeleteNghiPhepList;

    private FrmTapTinNghiPhep dialogTapTinDinhKem;

    /**
     * Set once an empty page arrives; PullToLoadView reads it to stop asking for more pages.
     */
    private boolean isHasLoadedAll = false;
    private boolean isLoading = false;
    /**
     * Position of a row removed while its delete request is still pending; -1 means no delete is
     * pending.
     */
    private int deletePosition = -1;

    /**
     * Marks the attached-file dialog as the one that should receive activity results.
     */
    private int DIALOG_TAP_TIN_DINH_KEM = 1;
    /**
     * Set only by showDialogTapTinDinhKem, so it stays 0 until that dialog has been opened once.
     */
    private int currentDialog;

    @Override
    public int getView() {
        return R.layout.activity_lich_nghi_phep;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

     @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The RecyclerView belongs to PullToLoadView, so pullToLoadView must already be bound by
        // ButterKnife at this point.
        final RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        nghiPhepPresenter = new NghiPhepPresenter(this, this);
        mAdapter = new LichNghiPhepAdapter();
        mAdapter.showDialog = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // set adapter
        recyclerView.setAdapter(mAdapter);
        // set pull callback
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                reloadData();
            }

            @Override
            public void onRefresh() {
                // Refresh starts from a blank list at page 0, and clears the all-loaded flag so
                // load-more works again.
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
        // Triggers the first load through the callbacks above, which ends up in reloadData for
        // page 0.
        pullToLoadView.initLoad();
    }

     @Override
     protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
         // Only request code 1 with RESULT_OK is handled; every other result is dropped.
         if (requestCode == 1) {
             if (resultCode != RESULT_OK) return;
         } else {
             return;
         }
         // Forwarded only while the attached-file dialog is the current dialog, so its own picker
         // result reaches it.
         if (currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
             dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
         }
     }

    @Override
    public void initValue() {
        // Loads the leave-form and leave-type lookup lists; their callbacks store them on the
        // MyApp instance.
        nghiPhepPresenter.getHinhThucNghiPhep();
        nghiPhepPresenter.getLoaiNghiPhep();
    }

    /**
     * Requests the current page, then advances it: the first call asks for page 0, the next for
     * page 1. isLoading stays true until onGetListChiTietNghiPhepList or a failure callback clears it, so PullToLoadView
     * will not start another load meanwhile.
     */
    public void reloadData() {
        isLoading = true;
        nghiPhepPresenter.getDanhSachNghiPhep(page);
        page++;
    }

    @Override
    public void initAction() {
        btnAdd.setOnClickListener(view -> {
            // Clears any detail rows left over from an earlier edit, and id 0 together with
            // ADD_CLICKABLE puts the form into add mode.
            MyApp.getInstance().dataResultInsertCtList.clear();
            id = 0;
            startActivity(new Intent(this, DangKiNghiPhepActivity.class));
            EventNghiPhep.ADD_CLICKABLE = true;
            EventNghiPhep.EDIT_CLICKABLE = false;
        });
    }

    @Override
    public void onGetListChiTietNghiPhepList(List<DataReadDuyetNghiPhep> listChiTietNghiPhepList) {
        // An empty page means the server has no more rows, so further load-more calls stop.
        if (listChiTietNghiPhepList.isEmpty()) {
            isHasLoadedAll = true;
        }
        data.addAll(listChiTietNghiPhepList);
        // The adapter is given the whole list each time, not just the new page.
        mAdapter.setData(data);
        pullToLoadView.setComplete();
        isLoading = false;
    }

    @Override
    public void readCommentNghiPhep(List<DataCommentNghiPhep> commentNghiPhepList) {
        comment.commentNghiPhepList = commentNghiPhepList;
        comment.show(getSupportFragmentManager(), "");
        // The fragment is already showing when its submit listener is set, which works as long as
        // the user has not pressed submit yet.
        comment.clickBtnSubmit = this;
    }

    @Override
    public void readQuyTrinh(List<DataReadQuyTrinh> dataReadQuyTrinhList) {
        EProgressDialog.dismiss();
        FragmentQuyTrinh fragmentQuyTrinh = new FragmentQuyTrinh();
        fragmentQuyTrinh.dataReadQuyTrinhList = dataReadQuyTrinhList;
        fragmentQuyTrinh.show(getSupportFragmentManager(), "");
    }

    @Override
    public void boDuyetThanhCong() {
        EProgressDialog.dismiss();
        ShowDialog.showDialogStartActivity(this, R.string.title_success, R.string.msg_success_boduyet);
    }

    @Override
    public void boTuChoiThanhCong() {
        EProgressDialog.dismiss();
        ShowDialog.showDialogStartActivity(this, R.string.title_success, R.string.msg_success_botuchoi);
    }

    @Override
    public void huyThanhCong() {
        EProgressDialog.dismiss();
        ShowDialog.showDialogStartActivity(this, R.string.title_success, R.string.msg_success_huy);
    }

    @Override
    public void boHuyThanhCong() {
        EProgressDialog.dismiss();
        ShowDialog.showDialogStartActivity(this, R.string.title_success, R.string.msg_success_bohuy);
    }

    @Override
    public void xoaThanhCong() {
        // The delete succeeded, so the removed row must not be restored by a later failure.
        deletePosition = -1;
        EProgressDialog.dismiss();
        ShowDialog.showDialogStartActivity(this, R.string.title_success, R.string.msg_success_delete);
    }

    @Override
    public void getLoaiNghiPhep(List<ListUserModel> loaiNghiPhepModelList) {
        MyApp.getInstance().loaiNghiPhepModelList = loaiNghiPhepModelList;
    }

    @Override
    public void getHinhThucNghiPhep(List<ListUserModel> hinhThucNghiPhepModelList) {
        MyApp.getInstance().hinhThucNghiPhepModelList = hinhThucNghiPhepModelList;
    }

    @Override
    public void onFailure() {
        resetAfterFailure();
        EProgressDialog.dismiss();
        ShowDialog.showDialog(this, R.string.title_warning, R.string.msg_success_khong_co_quyen);
    }

    @Override
    public void onConnectionFailed() {
        resetAfterFailure();
        EProgressDialog.dismiss();
        ShowDialog.showDialog(this, R.string.title_connection_error, R.string.msg_connection_error);
    }

    /**
     * Undoes local changes after a failed request. A failed page load steps page back so the next
     * attempt asks for the same page: if page 2 fails, page goes 3 then back to 2. A failed delete
     * puts the removed row back. The index is capped at the list size, so removing position 5 and
     * then having 3 rows left inserts it at index 3, the end.
     */
    private void resetAfterFailure() {
        if (isLoading) {
            isLoading = false;
            page--;
            pullToLoadView.setComplete();
        }
        if (deletePosition >= 0) {
            data.add(Math.min(deletePosition, data.size()), dataDeleteNghiPhepList);
            mAdapter.notifyDataSetChanged();
            deletePosition = -1;
        }
    }

    @Override
    public void showDialogXoa(final int position, final int id) {
        // The delete is optimistic: the row leaves the list at once and resetAfterFailure restores
        // it if the request fails.
        EAlertDialog.show(this, getString(R.string.title_warning), getString(R.string.msg_confirm_delete), getString(R.string.up_ok),
                getString(R.string.up_cancel), new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        nghiPhepPresenter.deleteDangKiNghiPhep(id);
                        // Kept in the fields before the row is removed, because position indexes
                        // the list as it was before removal.
                        dataDeleteNghiPhepList = data.get(position);
                        deletePosition = position;
                        data.remove(position);
                        mAdapter.notifyDataSetChanged();
                        EAlertDialog.dismiss();
                        EProgressDialog.show(LichNghiPhepActivity.this, "Đợi một lát...");
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
    }

    @Override
    public void showDialogSua(int position, DataReadDuyetNghiPhep listChiTietNghiPhepModel) {
        MyApp.getInstance().listChiTietNghiPhepModel = listChiTietNghiPhepModel;
        if (MyApp.getInstance().listChiTietNghiPhepModel != null) {
            nghiPhepPresenter.readChiTietNghiPhep(listChiTietNghiPhepModel.getId());
        }
        EventNghiPhep.EDIT_CLICKABLE = true;
        EventNghiPhep.ADD_CLICKABLE = false;
        id = listChiTietNghiPhepModel.getId();
    }

    @Override
    public void readChiTietNghiPhep(List<DataResultInsertCt> dataResultInsertCtList) {
        // Runs when the presenter returns the detail rows of the record picked in showDialogSua.
        MyApp.getInstance().dataResultInsertCtList.clear();
        // Rewrites both date fields in place with StringsHelper.getDateString before the form
        // reads them from MyApp.
        for (int i = 0; i < dataResultInsertCtList.size(); i++) {
            String denNgayString = StringsHelper.getDateString(dataResultInsertCtList.get(i).getDenngayCt());
            String tuNgayString = StringsHelper.getDateString(dataResultInsertCtList.get(i).getTungayCt());
            dataResultInsertCtList.get(i).setTungayCt(tuNgayString);
            dataResultInsertCtList.get(i).setDenngayCt(denNgayString);
        }
        MyApp.getInstance().dataResultInsertCtList = dataResultInsertCtList;
        startActivity(new Intent(this, DangKiNghiPhepActivity.class));
    }

    @Override
    public void showDialogHuy(final int position) {
        // Dismisses any progress dialog still showing before asking for confirmation; the three
        // undo dialogs below do the same.
        EProgressDialog.dismiss();
        EAlertDialog.show(this, getString(R.string.title_warning), getString(R.string.msg_huy), getString(R.string.up_ok),
                getString(R.string.up_cancel), new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        // position indexes data, so the adapter must show the same list for the
                        // right id to be sent.
                        postData.setIdnghiphep(data.get(position).getId());
                        nghiPhepPresenter.huyNghiPhep(postData);
                        EAlertDialog.dismiss();
                        EProgressDialog.show(LichNghiPhepActivity.this, "Đợi một lát...");
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
    }

    @Override
    public void showDialogBoHuy(final int position) {
        EProgressDialog.dismiss();
        EAlertDialog.show(this, getString(R.string.title_warning), getString(R.string.msg_bohuy), getString(R.string.up_ok),
                getString(R.string.up_cancel), new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        postData.setIdnghiphep(data.get(position).getId());
                        nghiPhepPresenter.boHuyNghiPhep(postData);
                        EAlertDialog.dismiss();
                        EProgressDialog.show(LichNghiPhepActivity.this, "Đợi một lát...");
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
    }

    @Override
    public void showDialogBoDuyet(final int position) {
        EProgressDialog.dismiss();
        EAlertDialog.show(this, getString(R.string.title_warning), getString(R.string.msg_boduyet), getString(R.string.up_ok),
                getString(R.string.up_cancel), new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        postData.setIdnghiphep(data.get(position).getId());
                        nghiPhepPresenter.huyDuyetNghiPhep(postData);
                        EAlertDialog.dismiss();
                        EProgressDialog.show(LichNghiPhepActivity.this, "Đợi một lát...");
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
    }

    @Override
    public void showDialogBoTuChoi(final int position) {
        EProgressDialog.dismiss();
        EAlertDialog.show(this, getString(R.string.title_warning), getString(R.string.msg_botuchoi), getString(R.string.up_ok),
                getString(R.string.up_cancel), new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        postData.setIdnghiphep(data.get(position).getId());
                        nghiPhepPresenter.huyTuChoiNghiPhep(postData);
                        EAlertDialog.dismiss();
                        EProgressDialog.show(LichNghiPhepActivity.this, "Đợi một lát...");
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
    }

    @Override
    public void showDialogComment(int position, int Id) {
        nghiPhepPresenter.readCommentNghiPhep(Id);
        id = Id;
    }

    @Override
    public void showDialogTapTinDinhKem(int position, DataReadDuyetNghiPhep item) {
        this.currentDialog = DIALOG_TAP_TIN_DINH_KEM;
        dialogTapTinDinhKem = new FrmTapTinNghiPhep();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ITEM_ID", item.getId());
        bundle.putInt("KEY_ITEM_POSITION", position);
        dialogTapTinDinhKem.setArguments(bundle);
        dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showDialogQuyTrinh(int position) {
        nghiPhepPresenter.readQuyTrinh(position);
        EProgressDialog.show(this, "Đợi một lát...");
    }

    @Override
    public void showDialogXemChiTiet(int Idnghi) {
        Intent intent = new Intent(this, ChiTietNghiPhepActivity.class);
        intent.putExtra("id", Idnghi);
        startActivity(intent);
    }

    @Override
    public void clicked(PostDataReject postData) {
        EProgressDialog.show(this, "Đợi một lát...");
        postData.setIdnghiphep(id);
        nghiPhepPresenter.addCommentNghiPhep(postData.getIdnghiphep(), postData.getNoidung());
    }

    @Override
    public void subMitComment(int Idnghi) {
        EProgressDialog.dismiss();
        comment.dismiss();
        comment.txtComment.setText("");
        nghiPhepPresenter.readCommentNghiPhep(Idnghi);
    }

    public void downloadFile(final DataReadFileNghiPhep item) {
        // Dexter asks for WRITE_EXTERNAL_STORAGE first. The download only starts once it is
        // granted, and continuePermissionRequest lets the system prompt appear instead of stopping
        // at the rationale step.
        Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Utils.downloadFile(LichNghiPhepActivity.this, item.getLink(), item.getDocName());
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        response.isPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
