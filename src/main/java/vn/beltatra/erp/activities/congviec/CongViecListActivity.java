/*
 * Shows a paged list of work items for one category (idLoai) in a pull-to-refresh view and handles
 * each row action. reloadData asks the server for the current page. Pages append to the list
 * shared with the adapter, and page 1 replaces it. Row taps go through recyclerViewListener, which
 * opens a dialog fragment, a confirmation alert or the detail screen. Results come back through
 * the OnRequestListener callbacks and onActivityResult. These either patch one row or reset page
 * and isHasLoadedAll and reload. Results with request code 1 go to the dialog recorded in
 * currentDialog, so that field must be set before such a dialog is shown.
 */
package vn.beltatra.erp.activities.congviec;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.CongViecAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.fragments.congviec.ChuyenViecDialogFragment;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.fragments.congviec.CommentDialogFragment;
import vn.beltatra.erp.fragments.congviec.GiaHanDialogFragment;
import vn.beltatra.erp.fragments.congviec.GiaoViecDialogFragment;
import vn.beltatra.erp.fragments.congviec.HoanThanhDialogFragment;
import vn.beltatra.erp.fragments.congviec.HuyDialogFragment;
import vn.beltatra.erp.fragments.congviec.LichSuGiaHanDialogFragment;
import vn.beltatra.erp.fragments.congviec.TapTinDinhKemDialogFragment;
import vn.beltatra.erp.fragments.congviec.TinhTrangDialogFragment;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.utils.Utils;

/**
 * Implements the request listeners of the completion, cancel, status, reassign and extension
 * dialogs, so their onSuccess callbacks land here.
 */
public class CongViecListActivity extends BaseToolbarActivity implements HoanThanhDialogFragment.OnRequestListener,
        HuyDialogFragment.OnRequestListener,
        TinhTrangDialogFragment.OnRequestListener,
        ChuyenXuLyDialogFragment.OnRequestListener,
        GiaHanDialogFragment.OnRequestListener {

    /**
     * Log tag, used only by the isLoading query in the pull callback.
     */
    private String TAG = CongViecListActivity.class.getSimpleName();
    /**
     * Category filter read from the launching intent, 0 when absent; every list request sends it.
     */
    private int idLoai = 0;
    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;

    private CongViecAdapter adapter;
    private List<CongViecDto> items;

    /**
     * Which of the three dialogs below last opened. It starts at 0, which matches none, so
     * request-code-1 results are dropped until one of them has been shown.
     */
    private int currentDialog;

    /**
     * Markers stored in currentDialog; each pairs with one of the dialog fields declared further
     * down.
     */
    private int DIALOG_TAP_TIN_DINH_KEM = 1;
    private int DIALOG_HOAN_THANH = 2;
    private int DIALOG_HUY = 3;

    /**
     * True from the start of a request until the latest request completes; the pull view reads it
     * to avoid starting another load.
     */
    private boolean isLoading = false;
    /**
     * Incremented by each reloadData call. Only the reply to the latest request changes the list.
     */
    private int requestSeq = 0;
    /**
     * Set when the server returns an empty page and cleared on every reset to page 1; the pull
     * view reads it to stop load-more.
     */
    private boolean isHasLoadedAll = false;
    /**
     * Next page to request, starting at 1. For example, after pages 1 and 2 arrive it is 3; a
     * refresh sets it back to 1, so the next reply replaces the list.
     */
    private int page = 1;

    @Override
    public int getView() {
        return R.layout.activity_congviec_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.my_task));
    }

    @Override
    public void initView() {
        // Read before the first load so that the first request already carries the category.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            idLoai = extras.getInt("idLoai", 0);
        }

        // Binding must come before pullToLoadView and fabAdd are used, since both fields are
        // filled by it.
        ButterKnife.bind(this);

        // The adapter gets this same list instance, so reloadData can change items and then notify
        // the adapter.
        items = new ArrayList<>();
        adapter = new CongViecAdapter(this, items, recyclerViewListener);

        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {

            @Override
            public void onLoadMore() {
                // Load-more keeps the current page and paging flags and asks for the next page.
                reloadData();
            }

            @Override
            public void onRefresh() {
                // The reset only prepares paging; the old rows stay visible until the page-1 reply
                // clears them.
                isHasLoadedAll = false;
                page = 1;
                reloadData();
            }

            @Override
            public boolean isLoading() {
                // Logged at error level on every query the pull view makes.
                Log.e(TAG, "main isLoading:" + isLoading);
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
     * Requests the page held in page. Only the reply to the newest request is applied: an empty
     * page marks everything loaded, page 1 replaces the list, other pages append, and page then
     * advances. For example, a refresh (seq 3) issued while a load-more (seq 2) is pending makes
     * the seq 2 reply and its completion be ignored, so isLoading stays true until seq 3
     * completes.
     */
    private void reloadData() {
        isLoading = true;
        // Pre-increment, so this request's number equals requestSeq until a newer request starts.
        final int seq = ++requestSeq;
        CongViecServiceManager.readCongViec(this, "read", idLoai, page, new HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<CongViecDto>> dto) {
                if (seq != requestSeq) {
                    return;
                }
                // With null data nothing changes and page is not advanced, so the next load-more
                // asks for the same page again.
                if (dto.getData() != null) {
                    // An empty page still advances page below; isHasLoadedAll then stops further
                    // load-more calls.
                    if (dto.getData().isEmpty()) {
                        isHasLoadedAll = true;
                    }
                    // page is read when the reply arrives. It can only have changed through a
                    // reset that starts a newer request, and the check above drops the older reply
                    // in that case.
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(dto.getData());
                    adapter.notifyDataSetChanged();
                    page++;
                }
            }

            @Override
            public void onComplete() {
                if (seq != requestSeq) {
                    return;
                }
                // Only the latest request clears the pull view's progress state and the loading
                // flag.
                pullToLoadView.setComplete();
                isLoading = false;
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    @Override
    public void initValue() {

    }

    /**
     * Row actions from the adapter. Each one passes the item and its adapter position, and most
     * hand both to a dialog fragment as arguments.
     */
    CongViecAdapter.Listener recyclerViewListener = new CongViecAdapter.Listener() {
        @Override
        public void onItemClick(CongViecDto dto, int position) {
            // Opens the detail screen in edit mode; request code 1001 is handled in
            // onActivityResult, which patches the returned row or reloads.
            Intent intent = new Intent(CongViecListActivity.this, CongViecDetailActivity.class);
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.EDIT.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", dto.getId());
            startActivityForResult(intent, 1001);
        }

        @Override
        public void rating(CongViecDto dto, int position, float rating) {
            // The progress dialog closes in onComplete. The float rating is truncated before
            // sending, for example 3.5 becomes 3, and the row is not updated locally.
            EProgressDialog.show(CongViecListActivity.this, getString(R.string.cap_loading));
            CongViecServiceManager.rating(CongViecListActivity.this, dto.getId(), (int) rating, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }

                @Override
                public void onResponseOk(BaseResponseDto dto) {

                }

                @Override
                public boolean onResponseError(int code, String message) {
                    return false;
                }
            });
        }

        @Override
        public void showDialogComment(CongViecDto dto, int position) {
            // currentDialog is not set here, so request-code-1 results never reach this dialog.
            CommentDialogFragment dialog = new CommentDialogFragment();
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", dto.getId());
            args.putInt("KEY_ITEM_POSITION", position);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogTapTinDinhKem(CongViecDto dto, int position) {
            // Recording the marker and keeping the instance in a field lets onActivityResult
            // forward file-picking results to this dialog.
            currentDialog = DIALOG_TAP_TIN_DINH_KEM;
            dialogTapTinDinhKem = new TapTinDinhKemDialogFragment();
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", dto.getId());
            args.putInt("KEY_ITEM_POSITION", position);
            dialogTapTinDinhKem.setArguments(args);
            dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogChuyenViec(CongViecDto dto, int position) {
            ChuyenViecDialogFragment dialog = new ChuyenViecDialogFragment();
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", dto.getId());
            args.putInt("KEY_ITEM_POSITION", position);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogGiaoViec(CongViecDto dto, int position) {
            GiaoViecDialogFragment dialog = new GiaoViecDialogFragment();
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", dto.getId());
            args.putInt("KEY_ITEM_POSITION", position);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogGiaHan(CongViecDto dto, int position) {
            LichSuGiaHanDialogFragment dialog = new LichSuGiaHanDialogFragment();
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", dto.getId());
            args.putInt("KEY_ITEM_POSITION", position);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        // A completed item gets a confirmation alert that undoes completion. Any other item opens
        // the completion dialog, which is recorded for result forwarding.
        @Override
        public void showDialogHoanThanh(CongViecDto item, int position) {
            if (item.isCheck_hoantat()) {
                EAlertDialog.show(CongViecListActivity.this, getString(R.string.title_xac_nhan), getString(R.string.msg_confirm_bo_hoanthanh), getString(R.string.up_ok), getString(R.string.cancel), new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                        doBoHoanThanh(item, position);
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
            } else {
                currentDialog = DIALOG_HOAN_THANH;
                dialogHoanThanh = new HoanThanhDialogFragment();
                Bundle args = new Bundle();
                args.putInt("KEY_ITEM_ID", item.getId());
                args.putInt("KEY_ITEM_POSITION", position);
                // Always false here, because this branch runs only when the item is not completed.
                args.putBoolean("KEY_ITEM_IS_HOANTHANH", item.isCheck_hoantat());
                dialogHoanThanh.setArguments(args);
                dialogHoanThanh.show(getSupportFragmentManager(), "");
            }
        }

        // Same split as completion: a cancelled item gets a confirmation to undo the cancellation,
        // otherwise the cancel dialog is opened and recorded.
        @Override
        public void showDialogHuy(CongViecDto item, int position) {
            if (item.isCheck_huy()) {
                EAlertDialog.show(CongViecListActivity.this, getString(R.string.title_xac_nhan), getString(R.string.msg_confirm_bo_huy), getString(R.string.up_ok), getString(R.string.cancel), new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                        doBoHuy(item, position);
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
            } else {
                currentDialog = DIALOG_HUY;
                dialogHuy = new HuyDialogFragment();
                Bundle args = new Bundle();
                args.putInt("KEY_ITEM_ID", item.getId());
                args.putInt("KEY_ITEM_POSITION", position);
                args.putBoolean("KEY_ITEM_IS_HUY", item.isCheck_huy());
                dialogHuy.setArguments(args);
                dialogHuy.show(getSupportFragmentManager(), "");
            }
        }

        @Override
        public void showDialogTinhTrang(CongViecDto dto, int position) {
            TinhTrangDialogFragment dialog = new TinhTrangDialogFragment();
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", dto.getId());
            args.putInt("KEY_ITEM_POSITION", position);
            // A missing status id is passed as -1.
            args.putInt("KEY_ITEM_STATUS_ID", dto.getIdtinhtrangcongviec() == null ? -1 : dto.getIdtinhtrangcongviec());
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogChuyenXuLy(CongViecDto dto, int position) {
            ChuyenXuLyDialogFragment dialog = new ChuyenXuLyDialogFragment();
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", dto.getId());
            args.putInt("KEY_ITEM_POSITION", position);
            // The whole item is serialized into the arguments, not just its id.
            args.putSerializable("KEY_ITEM", dto);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void phanPhoiCongViec(CongViecDto dto, int position) {
            Intent intent = new Intent(CongViecListActivity.this, CongViecDetailActivity.class);
            // Same detail screen and request code as editing, but in SUB mode for the selected
            // item.
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.SUB.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", dto.getId());
            startActivityForResult(intent, 1001);
        }

        @Override
        public void showDialogThucHienGiaHan(CongViecDto dto, int position) {
            GiaHanDialogFragment dialog = new GiaHanDialogFragment();
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", dto.getId());
            args.putInt("KEY_ITEM_POSITION", position);
            args.putSerializable("KEY_ITEM", dto);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        // Deletion runs only after the user confirms in the alert.
        @Override
        public void showdialogXoa(CongViecDto item, int position) {
            EAlertDialog.show(CongViecListActivity.this, getString(R.string.title_xac_nhan), getString(R.string.msg_confirm_delete), getString(R.string.up_ok), getString(R.string.cancel), new EAlertDialog.OnAlertDialogShowing() {
                @Override
                public void onPositiveExecute() {
                    EAlertDialog.dismiss();
                    doDelete(item);
                }

                @Override
                public void onNegativeExecute() {
                    EAlertDialog.dismiss();
                }
            });
        }
    };

    /**
     * Opens the detail screen in NEW mode with id 0. Its result usually has no KEY_DIRTY_ROW,
     * which makes onActivityResult reload from page 1.
     */
    @OnClick(R.id.fabAdd)
    void onClickFabAdd() {
        Intent intent = new Intent(this, CongViecDetailActivity.class);
        intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.NEW.ordinal());
        intent.putExtra("INTENT_KEY_OBJECT_ID", 0);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void initAction() {

    }

    /**
     * Sends 0 when the item is completed and 1 otherwise. It is reached only from the completed
     * branch, so it sends 0. The server message is always shown. The list changes only after the
     * user presses OK on a successful reply, and onSuccessHoanThanh then reloads everything.
     */
    private void doBoHoanThanh(CongViecDto item, final int position) {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        CongViecServiceManager.hoanTat(this, item.getId(), item.isCheck_hoantat() ? 0 : 1, "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto result) {
                // The null negative caption gives the alert only an OK button.
                EAlertDialog.show(CongViecListActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                        if (result.isSuccess()) {
                            onSuccessHoanThanh(item.getId(), position, !item.isCheck_hoantat());
                        }
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    /**
     * Same flow as undoing completion but for cancellation. On success onSuccessHuyBo flips the
     * row's cancel flag in place instead of reloading.
     */
    private void doBoHuy(CongViecDto item, final int position) {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        CongViecServiceManager.huyBo(this, item.getId(), item.isCheck_huy() ? 0 : 1, "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto result) {
                EAlertDialog.show(CongViecListActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                        if (result.isSuccess()) {
                            onSuccessHuyBo(item.getId(), position, !item.isCheck_huy());
                        }
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    /**
     * The row is removed by object only after the user acknowledges a successful reply. The
     * removal relies on the list's remove(Object), so it matches the item by equals.
     */
    private void doDelete(final CongViecDto item) {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        CongViecServiceManager.delete(this, item.getId(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto result) {
                EAlertDialog.show(CongViecListActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                        if (result.isSuccess()) {
                            adapter.getItems().remove(item);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any keyboard left open, for example after returning from the detail screen.
        Utils.hideSoftKeyboard(this);
    }

    @Override
    public void onSuccessHoanThanh(int itemId, int position, boolean isChecked) {
        isHasLoadedAll = false;
        page = 1;
        reloadData();
    }

    @Override
    public void onSuccessHuyBo(int itemId, int position, boolean isChecked) {
        // Patches only the flag at the given position and redraws that single row.
        adapter.getItems().get(position).setCheck_huy(isChecked);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSuccessCapNhatTinhTrang(int itemId, int position, int statusId) {

    }

    @Override
    public void onSuccessChuyenXuLy(int itemId, int position, int userId, String xuLyChinh) {
        // The row changes only when its current main handler is non-null and differs from the new
        // one. A null current handler leaves the row untouched.
        if (adapter.getItems().get(position).getXulychinh() != null && !adapter.getItems().get(position).getXulychinh().equals(xuLyChinh)) {
            adapter.getItems().get(position).setXulychinh(xuLyChinh);
            adapter.getItems().get(position).setIduser_xulychinh(userId);
            // Marks the row as reassigned so the adapter can show that state.
            adapter.getItems().get(position).setTrangthai_chuyenxuly(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessDangKyGiaHan(int itemId, int position) {
        // Marks the row as having an extension request.
        adapter.getItems().get(position).setTrangthai_giahan(1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Last dialogs created by the listener; onActivityResult forwards results to them based on
     * currentDialog.
     */
    TapTinDinhKemDialogFragment dialogTapTinDinhKem;
    HoanThanhDialogFragment dialogHoanThanh;
    HuyDialogFragment dialogHuy;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is treated as a result for one of the row dialogs, not for this screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Pass the result on to whichever dialog started the request
            if (currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
                dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HOAN_THANH) {
                dialogHoanThanh.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HUY) {
                dialogHuy.onActivityResult(requestCode, resultCode, data);
            }
        } else if (1001 == requestCode && RESULT_OK == resultCode) {
            // -1 means the detail screen reported no changed row, which leads to a full reload
            // from page 1.
            int rowInserted = data.getIntExtra("KEY_DIRTY_ROW", -1);
            CongViecDto item = (CongViecDto) data.getSerializableExtra("INTENT_KEY_OBJECT");
            if (rowInserted != -1) {
                if (item != null) {
                    // rowInserted is an int, so this removes by index. For example, row 4 is
                    // replaced by the returned item at index 4 and only that row is redrawn.
                    adapter.getItems().remove(rowInserted);
                    adapter.getItems().add(rowInserted, item);
                }
                adapter.notifyItemChanged(rowInserted);
            } else {
                isHasLoadedAll = false;
                page = 1;
                reloadData();
            }
        }
    }

    /**
     * Asks for external storage write permission first and starts the download with the item's
     * link and document name only when it is granted.
     */
    public void downloadFile(final DanhMucDto item) {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Utils.downloadFile(CongViecListActivity.this, item.getLink(), item.getDoc_name());
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // The denial result is read but not acted on, so a denied request simply
                        // does nothing.
                        response.isPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the request without showing any explanation to the user.
                        token.continuePermissionRequest();
                    }
                }).check();
    }


}
