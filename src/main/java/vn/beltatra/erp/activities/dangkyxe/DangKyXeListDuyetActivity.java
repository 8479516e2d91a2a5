/*
 * Shows a paged, pull-to-refresh list of vehicle registrations waiting for approval
 * ("read_choduyet"), optionally narrowed to one unit picked from a server-backed search dialog.
 * reloadData fetches the page held in page for idDonViTrucThuoc. It drops any response whose page
 * or generation no longer matches, replaces the list when page is 0, and marks the end when a page
 * comes back empty. Row actions from the adapter listener open dialog fragments, start detail
 * screens with request code 1001, or call service managers, and server messages are confirmed
 * through EAlertDialog. Success callbacks from dialogs either patch one row in place or reset page
 * to 0 and reload, while request code 1 results are forwarded to the dialog recorded in
 * currentDialog.
 */
package vn.beltatra.erp.activities.dangkyxe;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Filter;
import android.widget.TextView;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.activities.congviec.CongViecDetailActivity;
import vn.beltatra.erp.adapter.xe.DangKyXeDuyetAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.fragments.congviec.ChuyenViecDialogFragment;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.fragments.congviec.GiaHanDialogFragment;
import vn.beltatra.erp.fragments.congviec.GiaoViecDialogFragment;
import vn.beltatra.erp.fragments.congviec.HoanThanhDialogFragment;
import vn.beltatra.erp.fragments.congviec.HuyDialogFragment;
import vn.beltatra.erp.fragments.congviec.TinhTrangDialogFragment;
import vn.beltatra.erp.fragments.xe.CommentDangKyXeDialogFragment;
import vn.beltatra.erp.fragments.xe.DuyetDangKyXeDialogFragment;
import vn.beltatra.erp.fragments.xe.LichSuGiaHanDangKyXeDialogFragment;
import vn.beltatra.erp.fragments.xe.TapTinDinhKemDangKyXeDialogFragment;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.networking.dangkyxe.DangKyXeAPI;
import vn.beltatra.erp.networking.dangkyxe.DangKyXeServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;
import vn.beltatra.erp.utils.searchdialog.BaseFilter;
import vn.beltatra.erp.utils.searchdialog.SimpleSearchDialogCompat;

/**
 * Implements the request listeners of six dialog fragments, so their success callbacks arrive in
 * the onSuccess methods further down and update or reload this list.
 */
public class DangKyXeListDuyetActivity extends BaseToolbarActivity implements HoanThanhDialogFragment.OnRequestListener, HuyDialogFragment.OnRequestListener,
        TinhTrangDialogFragment.OnRequestListener, ChuyenXuLyDialogFragment.OnRequestListener, GiaHanDialogFragment.OnRequestListener,DuyetDangKyXeDialogFragment.OnRequestListener {
    /**
     * Used only by the log line in the PullCallback isLoading check.
     */
    private String TAG = DangKyXeListDuyetActivity.class.getSimpleName();
    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    @BindView(R.id.tvDonVi)
    TextView tvDonVi;


    /**
     * Built in initView around items and recyclerViewListener; the delete and patch paths reach
     * rows through getItems() and index them by adapter position.
     */
    private DangKyXeDuyetAdapter adapter;
    /**
     * Passed to the adapter at construction; reloadData clears and appends to this list, then
     * notifies the adapter.
     */
    private List<CongViecDto> items;

    HoanThanhDialogFragment dialogHoanThanh;
    HuyDialogFragment dialogHuy;
    /**
     * Kept as a field so onActivityResult can forward a request code 1 result to the attachment
     * dialog after it has been shown.
     */
    TapTinDinhKemDangKyXeDialogFragment dialogTapTinDinhKem;
    /**
     * Compared in onActivityResult against the three DIALOG_ codes to choose where a request code
     * 1 result goes; it starts at 0, which matches none of them.
     */
    private int currentDialog;
    private int DIALOG_TAP_TIN_DINH_KEM = 1;
    private int DIALOG_HOAN_THANH = 2;
    private int DIALOG_HUY = 3;

    /**
     * Set at the start of every reloadData and cleared only in its onComplete, and reported to
     * PullToLoadView through the isLoading callback.
     */
    private boolean isLoading = false;
    /**
     * Once true, PullToLoadView stops asking for more pages until the first page is loaded again.
     */
    private boolean isHasLoadedAll = false;
    /**
     * Index of the next page to request. At 0 the next applied response replaces the list, and it
     * advances only after a response with non-null data has been applied.
     */
    private int page = 0;
    /**
     * Incremented whenever a page 0 load starts, so any response from an older sequence can be
     * recognised and ignored. For example, if page 2 is in flight under generation 3 and the user
     * refreshes, generation becomes 4 and the page 2 response is dropped.
     */
    private int loadGeneration = 0;
    @Override
    public int getView() {
        // Layout resource for this screen, returned to the toolbar base class.
        return R.layout.activity_dangkyxe_list_duyet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.danh_sach_duyet_dang_ky_xe));
    }


    @Override
    public void initAction() {

    }

    /**
     * Unit filter sent with every read; 0 when no unit has been chosen or when the chosen entry
     * has a null id, such as the "-" entry.
     */
    int idDonViTrucThuoc = 0;

    @Override
    public void initValue() {

    }

    @Override
    public void initView() {
        // Must run before pullToLoadView or tvDonVi is used, because both fields are injected
        // here.
        ButterKnife.bind(this);
        items = new ArrayList<>();

        // The adapter receives the same list instance that reloadData later fills.
        adapter = new DangKyXeDuyetAdapter(this, items, recyclerViewListener);

        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // With load-more enabled, onLoadMore requests whatever page currently holds, and the
        // isLoading and hasLoadedAllItems callbacks below gate those requests.
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                // No reset here: page was already advanced by the previous successful response.
                reloadData();
            }

            @Override
            public void onRefresh() {

                // Resets the paging state before reloading; reloadData then bumps loadGeneration
                // because page is 0.
                isHasLoadedAll = false;
                page = 0;
                reloadData();
            }

            @Override
            public boolean isLoading() {
                // Logged at error level on every poll from PullToLoadView.
                Log.e(TAG, "main isLoading:" + isLoading);
                return isLoading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return isHasLoadedAll;
            }
        });

        // Starts the first load; page is still 0 here, so the first page is fetched.
        pullToLoadView.initLoad();
    }

    /**
     * Loads one page for the current unit filter and takes no guard against overlapping calls. The
     * generation and page checks in the callback decide which response is applied.
     */
    private void reloadData() {
        // Raised before the request is sent and lowered in onComplete, so load-more stays blocked
        // while any request is pending.
        isLoading = true;
        // A page 0 request starts a new sequence; bumping the generation orphans every request
        // still in flight from the old one.
        if (page == 0) {
            isHasLoadedAll = false;
            loadGeneration++;
        }
        // Captured so the callback can compare the state at request time with the state when the
        // response arrives.
        final int requestPage = page;
        final int requestGeneration = loadGeneration;

        // Requests page page of the "read_choduyet" listing filtered by idDonViTrucThuoc.
        DangKyXeServiceManager.readXe(this, "read_choduyet", page, idDonViTrucThuoc, false, "", new HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<CongViecDto>> dto) {
                // Drops stale responses. If two page 1 requests share a generation, the first one
                // applied moves page to 2, so the second has requestPage 1 and is ignored instead
                // of adding duplicate rows.
                if (requestGeneration != loadGeneration || requestPage != page) {
                    return;
                }
                // With null data nothing changes and page does not advance, so the next load asks
                // for the same page again.
                if (dto.getData() != null) {
                    // An empty page marks the end; page still advances, and a page 0 response that
                    // is empty leaves the list cleared.
                    if (dto.getData().isEmpty()) {
                        isHasLoadedAll = true;
                    }
                    // The old rows are cleared only when the replacement arrives, so they stay
                    // visible during a refresh.
                    if (page == 0) {
                        items.clear();
                    }
                    items.addAll(dto.getData());
                    adapter.notifyDataSetChanged();

                    // Advanced only after the rows are in place, so page always points to the next
                    // unfetched page.
                    page++;
                }
            }

            @Override
            public void onComplete() {
                // Loading state is cleared here and not in onResponseOk, because the
                // stale-response return there would otherwise leave isLoading stuck at true.
                pullToLoadView.setComplete();
                isLoading = false;
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    /**
     * Handles row actions from the adapter. Most handlers pass the row id and adapter position to
     * a dialog fragment, and the position is what the onSuccess callbacks later use to index
     * adapter.getItems().
     */
    DangKyXeDuyetAdapter.Listener recyclerViewListener = new DangKyXeDuyetAdapter.Listener() {


        @Override
        public void showDialogTinhTrang(CongViecDto item, int position) {
            TinhTrangDialogFragment dialogFragment = new TinhTrangDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            // A missing status is sent as -1.
            bundle.putInt("KEY_ITEM_STATUS_ID", item.getIdtinhtrangcongviec() == null ? -1 : item.getIdtinhtrangcongviec());
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogChuyenXuLy(CongViecDto item, int position) {
            ChuyenXuLyDialogFragment dialogFragment = new ChuyenXuLyDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            // The whole row object is passed along with its id and position.
            bundle.putSerializable("KEY_ITEM", item);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void phanPhoiCongViec(CongViecDto item, int position) {
            // Opens the task detail screen in SUB mode; its result comes back under request code
            // 1001 and is handled the same way as the registration detail screen.
            Intent intent = new Intent(DangKyXeListDuyetActivity.this, CongViecDetailActivity.class);
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.SUB.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
            startActivityForResult(intent, 1001);
        }

        @Override
        public void showDialogThucHienGiaHan(CongViecDto item, int position) {
            GiaHanDialogFragment dialogFragment = new GiaHanDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            bundle.putSerializable("KEY_ITEM", item);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void onItemClick(CongViecDto item, int position) {
            // Opens the registration detail screen in EDIT mode; onActivityResult uses its result
            // under code 1001 to patch one row or reload the list.
            Intent intent = new Intent(DangKyXeListDuyetActivity.this, DangKyXeDetailActivity.class);
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.EDIT.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
            startActivityForResult(intent, 1001);
        }

        @Override
        public void showdialogXoa(CongViecDto item, int position) {
            // Deletion needs confirmation: doDelete runs only from the positive button.
            EAlertDialog.show(DangKyXeListDuyetActivity.this, getString(R.string.title_xac_nhan)
                    , getString(R.string.msg_confirm_delete), getString(R.string.up_ok), getString(R.string.cancel), new EAlertDialog.OnAlertDialogShowing() {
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

        @Override
        public void showDialogGiaoViec(CongViecDto item, int position) {
            GiaoViecDialogFragment dialogFragment = new GiaoViecDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogChuyenViec(CongViecDto item, int position) {
            ChuyenViecDialogFragment dialogFragment = new ChuyenViecDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogTapTinDinhKemDangKyXe(CongViecDto item, int position) {
            // Recorded before showing, so a request code 1 result returned while this dialog is
            // open is forwarded to it.
            currentDialog = DIALOG_TAP_TIN_DINH_KEM;
            dialogTapTinDinhKem = new TapTinDinhKemDangKyXeDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogTapTinDinhKem.setArguments(bundle);
            dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogComment(CongViecDto item, int position) {
            CommentDangKyXeDialogFragment dialogFragment = new CommentDangKyXeDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogGiaHan(CongViecDto item, int position) {
            LichSuGiaHanDangKyXeDialogFragment dialogFragment = new LichSuGiaHanDangKyXeDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogHoanThanh(CongViecDto item, int position, boolean checked) {
            // Opens the approval dialog, passing the checked state from the row as
            // KEY_ITEM_IS_DUYET together with the serialized item.
            DuyetDangKyXeDialogFragment dialogFragment = new DuyetDangKyXeDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            bundle.putBoolean("KEY_ITEM_IS_DUYET", checked);
            bundle.putSerializable("KEY_ITEM", item);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogHuy(CongViecDto item, int position) {
            // No dialog or confirmation here: the cancel toggle is sent straight to the server.
            doBoHuy(item, position);
        }

        @Override
        public void rating(CongViecDto item, int position, float rating) {
            EProgressDialog.show(DangKyXeListDuyetActivity.this, getString(R.string.cap_loading));
            // The float rating is truncated by the cast, so 3.5 is sent as 3; the row is not
            // updated after success.
            CongViecServiceManager.rating(DangKyXeListDuyetActivity.this, item.getId(), (int) rating, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto result) {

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
    };

    /**
     * Toggles completion on the server: it sends 0 when the row is already complete and 1
     * otherwise. After the user acknowledges the server message, a successful result reloads the
     * list through onSuccessHoanThanh.
     */
    private void doBoHoanThanh(CongViecDto item, int position) {
        EProgressDialog.show(DangKyXeListDuyetActivity.this, getString(R.string.cap_loading));
        CongViecServiceManager.hoanTat(DangKyXeListDuyetActivity.this, item.getId(), item.isCheck_hoantat() ? 0 : 1, "",
                new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto result) {
                        EAlertDialog.show(DangKyXeListDuyetActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok),
                                null, new EAlertDialog.OnAlertDialogShowing() {
                                    @Override
                                    public void onPositiveExecute() {
                                        EAlertDialog.dismiss();
                                        if (result.isSuccess()) {
                                            // Reports the new state; for a row with check_hoantat
                                            // true, 0 was sent and checked is false.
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
     * Toggles cancellation the same way, sending 0 if the row is already cancelled and 1
     * otherwise. The row is updated only after the user dismisses the message and the result was
     * successful.
     */
    private void doBoHuy(CongViecDto item, int position) {
        EProgressDialog.show(DangKyXeListDuyetActivity.this, getString(R.string.cap_loading));
        DangKyXeServiceManager.huyBo(DangKyXeListDuyetActivity.this, item.getId(), item.isCheck_huy() ? 0 : 1, "",
                new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto result) {
                        EAlertDialog.show(DangKyXeListDuyetActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok),
                                null, new EAlertDialog.OnAlertDialogShowing() {
                                    @Override
                                    public void onPositiveExecute() {
                                        EAlertDialog.dismiss();
                                        if (result.isSuccess()) {
                                            // Patches only the row at position, flipping its
                                            // cancel flag to the state that was just sent.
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
     * Deletes on the server and, once the user acknowledges the message, removes the same object
     * from the adapter list without reloading or changing page.
     */
    private void doDelete(CongViecDto item) {
        EProgressDialog.show(DangKyXeListDuyetActivity.this, getString(R.string.cap_loading));
        DangKyXeServiceManager.delete(DangKyXeListDuyetActivity.this, item.getId(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                EAlertDialog.show(DangKyXeListDuyetActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok),
                        null, new EAlertDialog.OnAlertDialogShowing() {
                            @Override
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();
                                if (result.isSuccess()) {
                                    // Removes by object equality rather than by position.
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
        // Hides the soft keyboard whenever the screen resumes, for example after a dialog or a
        // detail screen closes.
        Utils.hideSoftKeyboard(this);
    }

    @Override
    public void onSuccessCapNhatTinhTrang(int id, int position, int tinhTrangId) {

    }

    @Override
    public void onSuccessHoanThanh(int id, int position, boolean checked) {
        // The arguments are ignored and the list is rebuilt from page 0. The generation bump
        // inside reloadData discards any page still in flight.
        this.page=0;
        reloadData();
    }

    @Override
    public void onSuccessHuyBo(int id, int position, boolean checked) {
        // Relies on position still indexing the same row in the adapter list.
        adapter.getItems().get(position).setCheck_huy(checked);
        adapter.notifyItemChanged(position);
    }

    /**
     * Updates the row in memory instead of reloading, and flags it as transferred.
     */
    @Override
    public void onSuccessChuyenXuLy(int id, int position, int iduser_xulychinh, String xuly_chinh_hoten) {
        // The row is updated when it has no main handler name yet or when that name differs from
        // the new one.
        if (adapter.getItems().get(position).getXulychinh() == null || !adapter.getItems().get(position).getXulychinh().equals(xuly_chinh_hoten)) {
            adapter.getItems().get(position).setXulychinh(xuly_chinh_hoten);
            adapter.getItems().get(position).setIduser_xulychinh(iduser_xulychinh);
            adapter.getItems().get(position).setTrangthai_chuyenxuly(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessDangKyGiaHan(int id, int position) {
        // Marks the row as having an extension request without reloading.
        adapter.getItems().get(position).setTrangthai_giahan(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessDuyetGiaHan(int id, int position,boolean checked) {
        // Approving an extension reloads the whole list from the first page.
        this.page=0;
        reloadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 results go to the dialog recorded in currentDialog; code 1001 results come from
        // the two detail screens opened from rows.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // forward the result to whichever dialog started the request
            if (currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
                dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HOAN_THANH) {
                dialogHoanThanh.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HUY) {
                dialogHuy.onActivityResult(requestCode, resultCode, data);
            }
        } else if (1001 == requestCode && resultCode == RESULT_OK) {
            // Defaults to -1 when the detail screen did not report a changed row.
            int dirtyRow = data.getIntExtra("KEY_DIRTY_ROW", -1);
            CongViecDto congViecDto = (CongViecDto) data.getSerializableExtra("INTENT_KEY_OBJECT");
            // A reported row is replaced when the updated object came back and is redrawn either
            // way; with no row reported, the list reloads from page 0.
            if (dirtyRow != -1) {
                if (congViecDto != null) {
                    // Remove followed by add at the same index replaces the row while keeping its
                    // place in the list.
                    adapter.getItems().remove(dirtyRow);
                    adapter.getItems().add(dirtyRow, congViecDto);
                }
                adapter.notifyItemChanged(dirtyRow);
            } else {
                page=0;
                reloadData();
            }

        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through Dexter and starts the download of the link under its
     * document name only when permission is granted. Denial, even permanent denial, has no effect.
     */
    public void downloadFile(final DanhMucDto item) {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Utils.downloadFile(DangKyXeListDuyetActivity.this, item.getLink() , item.getDoc_name() );
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues the permission request without showing any rationale UI.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @OnClick(R.id.tvDonVi)
    void onClickDonVi() {

        // Opens a unit search dialog that starts with an empty list and receives the current unit
        // label; its entries are fetched by the filter set below.
        SimpleSearchDialogCompat searchDialog = new SimpleSearchDialogCompat<DanhMucDto>(this, getString(R.string.don_vi),
                getString(R.string.nhap_don_vi), null, new ArrayList<>(), tvDonVi.getText().toString(),
                (baseSearchDialogCompat, item, position) -> {

                    tvDonVi.setText(item.getTen());
                    // A null id, as on the "-" entry, maps to 0.
                    idDonViTrucThuoc=item.getId()!=null?item.getId():0;

                    baseSearchDialogCompat.dismiss();
                    // Changing the unit restarts paging, so the list is replaced by page 0 of the
                    // new filter.
                    this.page=0;
                    reloadData();

                });

        // The type "getlistdvttbyuser" selects which unit list the server returns.
        searchDialog.setFilter(getBaseFilter(searchDialog, "getlistdvttbyuser"));
        searchDialog.show();
    }

    @NonNull
    private BaseFilter getBaseFilter(SimpleSearchDialogCompat searchDialog, String type) {

        // Filtering runs in performFiltering, which an Android Filter calls off the UI thread, so
        // the blocking execute() call is made there. Each query fetches the dialog's current page
        // in pages of 20, and results are appended to the dialog's own item list.
        return new BaseFilter() {

            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                // Lets the dialog prepare before the network call begins.
                doBeforeFiltering();
                try {
                    final DangKyXeAPI service = HTTPRequest.createAPI(DangKyXeAPI.class);
                    BaseResponseDto<List<DanhMucDto>> response = service.getListDonVi(new Session_Main(DangKyXeListDuyetActivity.this).get_Token(),
                            type, charSequence.toString(), searchDialog.getPage(), 20).execute().body();

                    Filter.FilterResults filterResults = new Filter.FilterResults();
                    // Page 0 means a new query, so earlier entries are cleared even when the
                    // response turns out to be null.
                    if (searchDialog.getPage() == 0) {
                        searchDialog.getItems().clear();
                    }
                    // With a null response the results have no values and a count of 0, so
                    // publishResults skips the listener.
                    if (response != null) {

                        if (searchDialog.getPage() == 0) {
                            searchDialog.getItems().clear();
                            // an empty query also offers a blank choice
                            if (charSequence.toString().isEmpty()){
                                searchDialog.getItems().add(new DanhMucDto(null, "-"));
                            }
                        }
                        // Appends to the dialog's list, which is then returned as the result
                        // values, so later pages add to the same list.
                        searchDialog.getItems().addAll( response.getData());
                        filterResults.values = searchDialog.getItems();
                        filterResults.count = searchDialog.getItems().size();

                    }
                    return filterResults;

                } catch (IOException e) {
                    e.printStackTrace();
                    return new Filter.FilterResults();
                }
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults results) {
                // An IOException returns empty results from performFiltering. In that case the
                // filter listener is skipped but doAfterFiltering still runs for that query.
                if (results != null) {
                    // Receives the dialog's own list back from performFiltering and passes it to
                    // the dialog's filter listener on the UI thread.
                    List filteredList = (List) results.values;
                    if (filteredList != null) {
                        searchDialog.getFilterResultListener().onFilter(filteredList);
                    }

                    doAfterFiltering();
                }
            }
        };
    }
}
