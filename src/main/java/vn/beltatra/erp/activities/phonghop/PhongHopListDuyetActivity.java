/*
 * Shows a paged, pull-to-refresh list of meeting-room records waiting for approval, filtered by an
 * optional unit chosen in a search dialog. `reloadData` fetches one page at a time into the
 * `items` list it shares with `PhongHopDuyetAdapter`. The `page`, `isLoading`, `isHasLoadedAll`
 * and `requestGen` fields coordinate paging between the `PullToLoadView` callbacks, the unit
 * picker and the result callbacks. Row actions from the adapter open dialog fragments or the
 * detail screen, or call the server directly. Each outcome either patches one row in place or
 * resets `page` to 0 and reloads the list.
 */
package vn.beltatra.erp.activities.phonghop;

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
import java.util.Date;
import java.util.List;

import retrofit2.Response;
import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.phonghop.PhongHopDuyetAdapter;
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
import vn.beltatra.erp.fragments.phonghop.CommentPhongHopDialogFragment;
import vn.beltatra.erp.fragments.phonghop.DuyetPhongHopDialogFragment;
import vn.beltatra.erp.fragments.phonghop.LichSuGiaHanPhongHopDialogFragment;
import vn.beltatra.erp.fragments.phonghop.TapTinDinhKemPhongHopDialogFragment;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.networking.phonghop.PhongHopAPI;
import vn.beltatra.erp.networking.phonghop.PhongHopServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;
import vn.beltatra.erp.utils.searchdialog.BaseFilter;
import vn.beltatra.erp.utils.searchdialog.SimpleSearchDialogCompat;

/**
 * Implements the result listeners of several dialog fragments, so a dialog opened from a row
 * reports back through the `onSuccess...` methods below with the row position it was given in its
 * bundle.
 */
public class PhongHopListDuyetActivity extends BaseToolbarActivity implements
        HoanThanhDialogFragment.OnRequestListener,
        HuyDialogFragment.OnRequestListener,
        TinhTrangDialogFragment.OnRequestListener,
        ChuyenXuLyDialogFragment.OnRequestListener,
        GiaHanDialogFragment.OnRequestListener,
        DuyetPhongHopDialogFragment.OnRequestListener {
    /**
     * Log tag, used by the `isLoading` callback.
     */
    private String TAG = PhongHopListDuyetActivity.class.getSimpleName();

    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    @BindView(R.id.tvDonVi)
    TextView tvDonVi;

    /**
     * The list handed to the adapter when it is created; `reloadData` clears and appends to this
     * same list and then notifies the adapter.
     */
    private List<CongViecDto> items;
    private PhongHopDuyetAdapter adapter;

    /**
     * Identifiers for the dialog that last asked for an activity result. `onActivityResult`
     * compares `currentDialog` against them to pick which fragment receives a request-code-1
     * result.
     */
    private int DIALOG_TAP_TIN_DINH_KEM = 1;
    private int DIALOG_HOAN_THANH = 2;
    private int DIALOG_HUY = 3;
    private int currentDialog;
    TapTinDinhKemPhongHopDialogFragment dialogTapTinDinhKem;
    HoanThanhDialogFragment dialogHoanThanh;
    HuyDialogFragment dialogHuy;


    /**
     * Reported to `PullToLoadView` through `isLoading()`, so the view does not start another
     * load-more while a request is still in flight.
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back empty and cleared whenever loading restarts from page 0; while
     * true, `hasLoadedAllItems()` stops further load-more calls.
     */
    private boolean isHasLoadedAll = false;

    /**
     * Zero-based index of the next page to request. A value of 0 also means the next successful
     * response replaces the list instead of appending to it.
     */
    private int page = 0;
    /**
     * Generation counter for list requests. Each `reloadData` call increments it and its callbacks
     * drop their work if a newer request has started. Example: a load-more captures gen 1, then a
     * refresh captures gen 2; the late gen-1 response sees 1 != 2 and is ignored, so its rows are
     * not appended to the fresh list.
     */
    private int requestGen = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.danh_sach_duyet_phong_hop));
    }

    @Override
    public int getView() {
        return R.layout.activity_phonghop_list_duyet;
    }

    /**
     * Binds views, builds the adapter and recycler view, wires the pull-to-refresh and load-more
     * callbacks to `reloadData`, and starts the first load.
     */
    @Override
    public void initView() {
        // Binding has to come first, because `pullToLoadView` is null until ButterKnife fills it.
        ButterKnife.bind(this);

        items = new ArrayList<>();
        // `recyclerViewListener` is a field initializer, so it is already assigned when this runs
        // after construction.
        adapter = new PhongHopDuyetAdapter(PhongHopListDuyetActivity.this, items, recyclerViewListener);

        Date date = new Date();

        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(PhongHopListDuyetActivity.this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                reloadData();
            }

            @Override
            public void onRefresh() {
                isHasLoadedAll = false;
                page = 0;
                reloadData();
            }

            @Override
            public boolean isLoading() {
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

    @Override
    public void initValue() {
    }

    @Override
    public void initAction() {
    }

    /**
     * ======================================================
     * ========================= CORE =======================
     * ======================================================
     */

    private void reloadData() {
        // Marks loading before the request so the pull view does not trigger a second load
        // meanwhile.
        isLoading = true;
        // Any restart from page 0 clears the loaded-all flag. This covers a unit change, a dialog
        // success and `onActivityResult`, not only a pull-to-refresh.
        if (page == 0) isHasLoadedAll = false;
        // Captured per request and compared in both callbacks below.
        final int gen = ++requestGen;

        String e = "read_choduyet";
        // Requests the approval-pending list (`"read_choduyet"`) for the current page and the
        // selected unit; a unit id of 0 means no unit was chosen.
        PhongHopServiceManager.readPhongHop(this, e, page, idDonViTrucThuoc, false, "", new HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<CongViecDto>> result) {
                // A superseded request must not touch `items` or `page`.
                if (gen != requestGen) return;
                // When the data is null, `items` and `page` stay unchanged, so the next load-more
                // asks for the same page again.
                if (result.getData() != null) {
                    // An empty page marks the list as fully loaded, so load-more stops until the
                    // first page is loaded again.
                    if (result.getData().isEmpty())
                        isHasLoadedAll = true;

                    // Clearing happens only here, just before the new rows are added, so the old
                    // rows stay on screen until the first page actually arrives.
                    if (page == 0)
                        items.clear();

                    items.addAll(result.getData());
                    adapter.notifyDataSetChanged();

                    // Advances only after a page was applied. Example: page 0 returns 10 rows, so
                    // `page` becomes 1 and the next load-more requests page 1.
                    page++;
                }
            }

            @Override
            public void onComplete() {
                // Only the latest request may finish the spinner and clear `isLoading`. Otherwise
                // an older request's completion could reopen load-more while a newer request is
                // still running.
                if (gen != requestGen) return;
                pullToLoadView.setComplete();
                isLoading = false;
            }

            @Override
            public boolean onResponseError(int statusCode, String errorData) {
                return false;
            }
        });
    }

    /**
     * Toggles the completed flag of a record on the server and shows the server's message. The
     * list is updated only after the user taps OK and only if the call succeeded.
     */
    private void doBoHoanThanh(final CongViecDto item, final int position) {
        EProgressDialog.show(PhongHopListDuyetActivity.this, getString(R.string.cap_loading));
        // Sends 1 when the record is not yet completed and 0 when it is, so each call flips the
        // current state.
        CongViecServiceManager.hoanTat(PhongHopListDuyetActivity.this, item.getId(), (!item.isCheck_hoantat()) ? 1 : 0, "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto result) {
                EAlertDialog.show(PhongHopListDuyetActivity.this,
                        getString(R.string.thong_bao), result.getMsg(),
                        getString(R.string.up_ok), null,
                        new EAlertDialog.OnAlertDialogShowing() {
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();

                                if (result.isSuccess()) {
                                    // Passes the flipped state. `onSuccessHoanThanh` ignores its
                                    // arguments and reloads from page 0.
                                    onSuccessHoanThanh(item.getId(), position, !item.isCheck_hoantat());
                                }
                            }

                            @Override
                            public void onNegativeExecute() {
                                EAlertDialog.dismiss();
                            }
                        }
                );
            }

            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int statusCode, String errorData) {
                return false;
            }
        });
    }

    /**
     * Toggles the cancelled flag of a record on the server. After the user confirms a successful
     * result, `onSuccessHuyBo` patches that row in place.
     */
    private void doBoHuy(final CongViecDto item, final int position) {
        EProgressDialog.show(PhongHopListDuyetActivity.this, getString(R.string.cap_loading));
        // Sends 1 to cancel a record that is not cancelled and 0 to undo the cancellation.
        PhongHopServiceManager.huyBo(PhongHopListDuyetActivity.this, item.getId(), (!item.isCheck_huy()) ? 1 : 0, "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto result) {
                String s = getString(R.string.thong_bao);
                // A failure shows the server's message. Otherwise the message is picked from the
                // state before the toggle. An item not yet cancelled gets the "cancelled" text, and
                // one already cancelled gets the "un-cancelled" text.
                String m = !result.isSuccess() ? result.getMsg() : (!item.isCheck_huy()) ? getResources().getString(R.string.huy_phieu_thanh_cong) : getResources().getString(R.string.bo_huy_phieu_thanh_cong);

                EAlertDialog.show(PhongHopListDuyetActivity.this,
                        s, m,
                        getString(R.string.up_ok), null,
                        new EAlertDialog.OnAlertDialogShowing() {
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();

                                if (result.isSuccess()) {
                                    // `item` has not been changed yet at this point, so negating
                                    // its flag gives the new state to store in the row.
                                    onSuccessHuyBo(item.getId(), position, !item.isCheck_huy());
                                }
                            }

                            @Override
                            public void onNegativeExecute() {
                                EAlertDialog.dismiss();
                            }
                        }
                );
            }

            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int statusCode, String errorData) {
                return false;
            }
        });
    }

    /**
     * Deletes a record on the server. After the user taps OK on a successful result, the record is
     * removed from the adapter's list without reloading.
     */
    private void doDelete(final CongViecDto item) {
        EProgressDialog.show(PhongHopListDuyetActivity.this, getString(R.string.cap_loading));

        PhongHopServiceManager.delete(PhongHopListDuyetActivity.this, item.getId(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto result) {
                EAlertDialog.show(PhongHopListDuyetActivity.this,
                        getString(R.string.thong_bao), result.getMsg(),
                        getString(R.string.up_ok), null,
                        new EAlertDialog.OnAlertDialogShowing() {
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();

                                if (result.isSuccess()) {
                                    // Removes by object rather than by position, so the right row
                                    // goes even if rows shifted while the request was running.
                                    // `List.remove(Object)` matches with `equals`.
                                    adapter.getItems().remove(item);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onNegativeExecute() {
                                EAlertDialog.dismiss();
                            }
                        }
                );
            }

            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int statusCode, String errorData) {
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        Utils.hideSoftKeyboard(PhongHopListDuyetActivity.this);
    }

    @Override
    public void onSuccessHoanThanh(int itemId, int position, boolean isHoanThanh) {
        page = 0;
        reloadData();
    }

    @Override
    public void onSuccessHuyBo(int itemId, int position, boolean isHuy) {
        adapter.getItems().get(position).setCheck_huy(isHuy);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSuccessCapNhatTinhTrang(int itemId, int position, int tinhTrangId) {
    }

    @Override
    public void onSuccessChuyenXuLy(int itemId, int position, int assignedUserId, String assignedUserName) {
        // The row is updated when it has no main handler yet or when the new name differs.
        if (adapter.getItems().get(position).getXulychinh() == null || !adapter.getItems().get(position).getXulychinh().equals(assignedUserName)) {
            // Stores the new main handler's name and id and sets the transfer state to 1;
            // `notifyDataSetChanged` then redraws every row.
            adapter.getItems().get(position).setXulychinh(assignedUserName);
            adapter.getItems().get(position).setIduser_xulychinh(assignedUserId);
            adapter.getItems().get(position).setTrangthai_chuyenxuly(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessDuyetGiaHan(int companyId, int position, boolean isAccepted) {
        page = 0;
        reloadData();
    }

    @Override
    public void onSuccessDangKyGiaHan(int assignedUserId, int position) {
        adapter.getItems().get(position).setTrangthai_giahan(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the fragment named by `currentDialog`, since the fragment itself
        // does not receive it here.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
                dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HOAN_THANH) {
                dialogHoanThanh.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HUY) {
                dialogHuy.onActivityResult(requestCode, resultCode, data);
            }
        } else if (1001 == requestCode && RESULT_OK == resultCode) {
            // A missing `KEY_DIRTY_ROW` extra defaults to -1, which leads to a full reload from
            // page 0.
            int dirtyRow = data.getIntExtra("KEY_DIRTY_ROW", -1);
            CongViecDto object = (CongViecDto) data.getSerializableExtra("INTENT_KEY_OBJECT");
            if (dirtyRow != -1) {
                if (object != null) {
                    // Replaces the row with the returned record. Example: with `dirtyRow` 3 it
                    // removes index 3, inserts the new object at 3 and redraws row 3. With no
                    // object, row 3 is only redrawn.
                    adapter.getItems().remove(dirtyRow);
                    adapter.getItems().add(dirtyRow, object);
                }
                adapter.notifyItemChanged(dirtyRow);
            } else {
                page = 0;
                reloadData();
            }
        }
    }

    /**
     * ==============================================================
     * ========================= LISTENER ===========================
     * ==============================================================
     */

    PhongHopDuyetAdapter.Listener recyclerViewListener =
            new PhongHopDuyetAdapter.Listener() {

                @Override
                public void onItemClick(CongViecDto item, int position) {
                    Intent intent = new Intent(PhongHopListDuyetActivity.this, PhongHopDetailActivity.class);
                    intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.EDIT.ordinal());
                    intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
                    startActivityForResult(intent, 1001);
                }

                @Override
                public void rating(CongViecDto item, int position, float rate) {
                    EProgressDialog.show(PhongHopListDuyetActivity.this, getString(R.string.cap_loading));

                    CongViecServiceManager.rating(PhongHopListDuyetActivity.this, item.getId(), (int) rate, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                        @Override
                        public void onResponseOk(BaseResponseDto body) {

                        }

                        @Override
                        public void onComplete() {
                            EProgressDialog.dismiss();
                        }

                        @Override
                        public boolean onResponseError(int statusCode, String errorData) {
                            return false;
                        }
                    });
                }

                @Override
                public void showDialogComment(CongViecDto item, int position) {
                    CommentPhongHopDialogFragment dialog = new CommentPhongHopDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_ITEM_ID", item.getId());
                    bundle.putInt("KEY_ITEM_POSITION", position);
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "");
                }

                @Override
                public void showDialogTapTinDinhKemPhongHop(CongViecDto item, int position) {
                    // Must be set before the dialog is shown, so that a request-code-1 result
                    // reaches this fragment through `onActivityResult`.
                    currentDialog = DIALOG_TAP_TIN_DINH_KEM;

                    dialogTapTinDinhKem = new TapTinDinhKemPhongHopDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_ITEM_ID", item.getId());
                    bundle.putInt("KEY_ITEM_POSITION", position);
                    dialogTapTinDinhKem.setArguments(bundle);
                    dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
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
                public void showDialogGiaoViec(CongViecDto item, int position) {
                    GiaoViecDialogFragment dialogFragment = new GiaoViecDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_ITEM_ID", item.getId());
                    bundle.putInt("KEY_ITEM_POSITION", position);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getSupportFragmentManager(), "");
                }

                @Override
                public void showDialogGiaHan(CongViecDto item, int position) {
                    LichSuGiaHanPhongHopDialogFragment dialogFragment = new LichSuGiaHanPhongHopDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_ITEM_ID", item.getId());
                    bundle.putInt("KEY_ITEM_POSITION", position);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getSupportFragmentManager(), "");
                }

                @Override
                public void showDialogHoanThanh(CongViecDto item, int position, boolean isHoanThanh) {
                    DuyetPhongHopDialogFragment dialogFragment = new DuyetPhongHopDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_ITEM_ID", item.getId());
                    bundle.putInt("KEY_ITEM_POSITION", position);
                    bundle.putBoolean("KEY_ITEM_IS_DUYET", isHoanThanh);
                    bundle.putSerializable("KEY_ITEM", item);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getSupportFragmentManager(), "");
                }

                @Override
                public void showDialogHuy(CongViecDto item, int position) {
                    doBoHuy(item, position);
                }

                @Override
                public void showDialogTinhTrang(CongViecDto item, int position) {
                    TinhTrangDialogFragment dialogFragment = new TinhTrangDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_ITEM_ID", item.getId());
                    bundle.putInt("KEY_ITEM_POSITION", position);
                    // A null status id is sent as -1, because `Bundle.putInt` takes a primitive
                    // and unboxing null would throw a `NullPointerException`.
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
                    bundle.putSerializable("KEY_ITEM", item);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getSupportFragmentManager(), "");
                }

                @Override
                public void phanPhoiCongViec(CongViecDto item, int position) {
                    Intent intent = new Intent(PhongHopListDuyetActivity.this, PhongHopDetailActivity.class);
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
                public void showdialogXoa(final CongViecDto item, int position) {
                    EAlertDialog.show(PhongHopListDuyetActivity.this,
                            getString(R.string.title_xac_nhan), getString(R.string.msg_confirm_delete),
                            getString(R.string.up_ok), getString(R.string.cancel),
                            new EAlertDialog.OnAlertDialogShowing() {
                                public void onPositiveExecute() {
                                    EAlertDialog.dismiss();
                                    doDelete(item);
                                }

                                @Override
                                public void onNegativeExecute() {
                                    EAlertDialog.dismiss();
                                }
                            }
                    );
                }
            };

    /**
     * =======================================================
     * ========================= UTILS =======================
     * =======================================================
     */

    public void downloadFile(DanhMucDto item) {
        Dexter.withActivity(PhongHopListDuyetActivity.this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Utils.downloadFile(PhongHopListDuyetActivity.this, item.getLink(), item.getDoc_name());

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        response.isPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {
                        // Continues the request so the system permission prompt is shown again
                        // after a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Unit filter sent with every list request. 0 means no unit, which is also what the `"-"`
     * entry with a null id maps to.
     */
    int idDonViTrucThuoc = 0;

    @OnClick(R.id.tvDonVi)
    void onClickDonVi() {
        final PhongHopListDuyetActivity This = this;
        SimpleSearchDialogCompat sdl = new SimpleSearchDialogCompat<DanhMucDto>(PhongHopListDuyetActivity.this,
                getString(R.string.don_vi), getString(R.string.nhap_don_vi),
                null, new ArrayList<>(), tvDonVi.getText().toString(),
                (dialog, item, position) -> {
                    This.tvDonVi.setText(item.getTen());
                    // A null id, as on the `"-"` entry, clears the filter to 0.
                    if (item.getId() != null)
                        This.idDonViTrucThuoc = item.getId();
                    else
                        This.idDonViTrucThuoc = 0;
                    dialog.dismiss();
                    This.page = 0;
                    This.reloadData();
                });

        // `"getlistdvttbyuser"` selects which unit list the server returns.
        sdl.setFilter(getBaseFilter(sdl, "getlistdvttbyuser"));
        sdl.show();
    }

    @NonNull
    private BaseFilter getBaseFilter(SimpleSearchDialogCompat sdl, String type) {
        return new BaseFilter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                doBeforeFiltering();
                try {
                    // Fetches one page of up to 20 units that match the typed text, for the
                    // dialog's current page.
                    Response<BaseResponseDto<List<DanhMucDto>>> response = HTTPRequest.createAPI(PhongHopAPI.class)
                            .getListDonVi(new Session_Main(PhongHopListDuyetActivity.this).get_Token(),
                                    type, constraint.toString(), sdl.getPage(), 20).execute();
                    BaseResponseDto<List<DanhMucDto>> body = response.body();
                    FilterResults result = new FilterResults();
                    // The first page clears the old entries even when the response body is null.
                    // The result then carries no values, so the listener is not called.
                    if (sdl.getPage() == 0) {
                        sdl.getItems().clear();
                    }

                    if (body != null) {
                        if (sdl.getPage() == 0) {
                            sdl.getItems().clear();
                            if (constraint.toString().isEmpty()) {
                                // A `"-"` entry with a null id heads the first page only when the
                                // query is empty, giving the user a way to clear the unit filter.
                                sdl.getItems().add(new DanhMucDto(null, "-"));
                            }
                        }
                        sdl.getItems().addAll(body.getData());

                        result.values = sdl.getItems();
                        result.count = sdl.getItems().size();
                    }
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
                // Null results or null values skip the listener, but `doAfterFiltering` still
                // runs.
                if (filterResults != null) {
                    List<DanhMucDto> items = (List<DanhMucDto>) filterResults.values;
                    if (items != null) {
                        sdl.getFilterResultListener().onFilter(items);
                    }
                }
                doAfterFiltering();
            }
        };
    }
}
