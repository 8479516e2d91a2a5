/*
 * Shows a paged list of tasks awaiting deadline-extension approval and lets the user act on each
 * row. initView binds the layout, wires the adapter to recyclerViewListener and hooks
 * PullToLoadView's refresh and load-more into reloadData. reloadData fetches the current page and
 * appends it, sharing page, isLoading and isHasLoadedAll with those callbacks. Row actions open
 * dialog fragments, whose results come back through the OnRequestListener methods; these patch or
 * remove rows in the adapter's list, or reload from the first page. Results from the detail screen
 * and the attachment dialog arrive in onActivityResult.
 */
package vn.beltatra.erp.activities.congviec;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.srx.widget.PullCallback;
import com.srx.widget.PullToLoadView;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.CongViecGiaHanAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.fragments.congviec.ChuyenViecDialogFragment;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.fragments.congviec.CommentDialogFragment;
import vn.beltatra.erp.fragments.congviec.DuyetGiaHanDialogFragment;
import vn.beltatra.erp.fragments.congviec.GiaHanDialogFragment;
import vn.beltatra.erp.fragments.congviec.GiaoViecDialogFragment;
import vn.beltatra.erp.fragments.congviec.HoanThanhDialogFragment;
import vn.beltatra.erp.fragments.congviec.HuyDialogFragment;
import vn.beltatra.erp.fragments.congviec.LichSuGiaHanDialogFragment;
import vn.beltatra.erp.fragments.congviec.TapTinDinhKemDialogFragment;
import vn.beltatra.erp.fragments.congviec.TinhTrangDialogFragment;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.prefs.Preferences;
import vn.beltatra.erp.utils.Utils;

public class CongViecListGiaHanActivity extends BaseToolbarActivity implements HoanThanhDialogFragment.OnRequestListener,
        HuyDialogFragment.OnRequestListener, TinhTrangDialogFragment.OnRequestListener,
        ChuyenXuLyDialogFragment.OnRequestListener, GiaHanDialogFragment.OnRequestListener,
        DuyetGiaHanDialogFragment.OnRequestListener {

    private String TAG = CongViecListGiaHanActivity.class.getSimpleName();

    private CongViecGiaHanAdapter adapter;

    private List<CongViecDto> items;
    /**
     * Records which dialog was opened last, so onActivityResult knows whether to forward a
     * requestCode 1 result to the attachment dialog. It stays 0 until showDialogTapTinDinhKem sets
     * it.
     */
    private int currentDialog;
    private int DIALOG_TAP_TIN_DINH_KEM = 1;

    /**
     * Held in a field rather than a local because onActivityResult must reach this same instance
     * later to pass the result on.
     */
    TapTinDinhKemDialogFragment dialogTapTinDinhKem;

    /**
     * Set by reloadData and cleared in onComplete; PullToLoadView reads it through isLoading()
     * before starting another load.
     */
    private boolean isLoading = false;
    /**
     * Incremented by each reloadData call. Only the reply to the latest request changes the list.
     */
    private int requestSeq = 0;
    /**
     * Set once a page comes back empty and reported through hasLoadedAllItems, so load-more stops.
     * It is reset on refresh and on every full reload.
     */
    private boolean isHasLoadedAll = false;
    /**
     * Next page to request, starting at PAGE_START; it is advanced only after a reply with
     * non-null data.
     */
    private int page = 1;
    private final int PAGE_START = 1;

    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.congviec_de_nghi_gia_han));
    }

    @Override
    public int getView() {
        return R.layout.activity_congviec_list_gia_han;
    }

    @Override
    public void initView() {
        // Must run first, because pullToLoadView stays null until it is bound here.
        ButterKnife.bind(this);

        // The adapter is given this same list, so clearing or adding here and then notifying the
        // adapter is how the shown rows change.
        items = new ArrayList<>();
        adapter = new CongViecGiaHanAdapter(this, items, recyclerViewListener);

        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                // Requests the next page using the current page value, without resetting anything.
                reloadData();
            }

            @Override
            public void onRefresh() {
                // Refresh starts over: clearing the end flag and returning to page 1 makes
                // reloadData replace the list instead of appending to it.
                isHasLoadedAll = false;
                page = PAGE_START;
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

        // Starts the first load through the callbacks above, so the list fills without the user
        // pulling.
        pullToLoadView.initLoad();
    }

    /**
     * Uses page as it stands. Callers that want a fresh list set page to PAGE_START and clear
     * isHasLoadedAll first. The request sends the "read" action with the page number.
     */
    private void reloadData() {
        isLoading = true;
        final int seq = ++requestSeq;

        CongViecServiceManager.readCongViecGiaHan(CongViecListGiaHanActivity.this, "read", page, new HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<CongViecDto>> result) {
                // A reply to an older call is dropped here, so a slow page cannot overwrite or
                // duplicate rows loaded by a newer refresh.
                if (seq != requestSeq) {
                    return;
                }
                // Null data leaves the list and page unchanged. An empty list marks the end but
                // still runs the append and advances page.
                if (result.getData() != null) {
                    if (result.getData().isEmpty()) {
                        isHasLoadedAll = true;
                    }

                    // Example: after a refresh page is 1, so the old rows are cleared and the
                    // first batch is added. page then becomes 2, and the next load-more appends
                    // page 2.
                    if (page == PAGE_START) {
                        items.clear();
                    }

                    items.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                    page += 1;
                }
            }

            @Override
            public void onComplete() {
                // Stale completions are skipped too; the newer request's own onComplete stops the
                // spinner and clears isLoading.
                if (seq != requestSeq) {
                    return;
                }
                pullToLoadView.setComplete();
                isLoading = false;
            }

            @Override
            public boolean onResponseError(int errorCode, String errorBody) {
                return false;
            }
        });
    }

    @Override
    public void initValue() {

    }

    @Override
    public void initAction() {
    }

    /**
     * Only the task's creator, compared with the ID_USER value in Preferences, may approve or
     * reject. Anyone else gets an alert whose button only closes it. The dialog receives the
     * extension request id rather than the task id, plus the row position so its result can remove
     * the right row.
     */
    private void showDialogDuyetGiaHan(final CongViecDto item, final int position, boolean isDuyet) {
        if (item.getIduser_tao() != new Preferences(this).getIntValue("ID_USER")) {
            EAlertDialog.show(this, getString(R.string.thong_bao),
                    getString(R.string.chi_nguoi_tao_moi_duoc_thuc_hien),
                    getString(R.string.up_ok),
                    null, new EAlertDialog.OnAlertDialogShowing() {
                        @Override
                        public void onPositiveExecute() {
                            EAlertDialog.dismiss();
                        }

                        @Override
                        public void onNegativeExecute() {
                            EAlertDialog.dismiss();
                        }
                    });
        } else {
            final DuyetGiaHanDialogFragment dialog = new DuyetGiaHanDialogFragment();

            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", item.getIddangkygiahan());
            args.putInt("KEY_ITEM_POSITION", position);
            args.putBoolean("KEY_ITEM_IS_DUYET", isDuyet);

            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Toggles the completion flag on the server: it sends 1 when the task is not yet complete and
     * 0 when it is. For example, with isCheck_hoantat false it sends 1 and later reports true. The
     * server's message is shown first, and the success handler runs only when the user presses OK
     * and the reply reports success.
     */
    private void doBoHoanThanh(final CongViecDto item, final int position) {
        EProgressDialog.show(CongViecListGiaHanActivity.this, getString(R.string.cap_loading));
        CongViecServiceManager.hoanTat(this, item.getId(), (!item.isCheck_hoantat() ? 1 : 0), "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto dto) {
                EAlertDialog.show(CongViecListGiaHanActivity.this, getString(R.string.thong_bao),
                        dto.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                        if (dto.isSuccess()) {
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
                // The progress dialog opened before the call is closed here, not in onResponseOk.
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int errorCode, String errorBody) {
                return false;
            }
        });
    }

    /**
     * Same toggle pattern as doBoHoanThanh, but for the cancelled flag: it sends 1 when the task
     * is not cancelled and 0 when it is. onSuccessHuyBo runs only after OK is pressed on a
     * successful reply.
     */
    private void doBoHuy(final CongViecDto item, final int position) {
        EProgressDialog.show(CongViecListGiaHanActivity.this, getString(R.string.cap_loading));
        CongViecServiceManager.huyBo(this, item.getId(), (!item.isCheck_huy() ? 1 : 0), "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto dto) {
                EAlertDialog.show(CongViecListGiaHanActivity.this, getString(R.string.thong_bao),
                        dto.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                        if (dto.isSuccess()) {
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
            public boolean onResponseError(int errorCode, String errorBody) {
                return false;
            }
        });

    }

    /**
     * Deletes the task on the server. Once the user confirms the alert for a successful reply, the
     * row is removed from the adapter's list by object rather than by position, and all rows are
     * redrawn.
     */
    private void doDelete(final CongViecDto item) {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        CongViecServiceManager.delete(this, item.getId(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto dto) {
                EAlertDialog.show(CongViecListGiaHanActivity.this, getString(R.string.thong_bao),
                        dto.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                            @Override
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();
                                if (dto.isSuccess()) {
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
            public boolean onResponseError(int errorCode, String errorBody) {
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.hideSoftKeyboard(this);
    }

    @Override
    public void onSuccessHoanThanh(int id, int position, boolean isHoanThanh) {
        isHasLoadedAll = false;
        page = PAGE_START;
        reloadData();
    }

    @Override
    public void onSuccessHuyBo(int id, int position, boolean isHuyBo) {
        // Updates only the cancelled flag of the row at position, in place, and redraws that
        // single row.
        adapter.getItems().get(position).setCheck_huy(isHuyBo);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSuccessCapNhatTinhTrang(int id, int position, int tinhtrang) {

    }

    @Override
    public void onSuccessChuyenXuLy(int id, int position, int userNecId, String userNecName) {
        // The row changes only when it already has a handler name that differs from the new one; a
        // null name or the same name leaves the row untouched. On a change, the handler id and a
        // transfer state of 1 are stored along with the name.
        if (adapter.getItems().get(position).getXulychinh() != null && !adapter.getItems().get(position).getXulychinh().equals(userNecName)) {
            adapter.getItems().get(position).setXulychinh(userNecName);
            adapter.getItems().get(position).setIduser_xulychinh(userNecId);
            adapter.getItems().get(position).setTrangthai_chuyenxuly((byte) 1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessDangKyGiaHan(int id, int position) {
        // Marks the row's extension state as 1 locally, without another server call.
        adapter.getItems().get(position).setTrangthai_giahan(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessDuyetGiaHan(int id, int position, boolean isDuyet) {
        Log.d(TAG, "onSuccessDuyetGiaHan: " + isDuyet);
        // The row leaves this list whether the request was approved or rejected, since isDuyet is
        // only logged.
        adapter.getItems().remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives row actions from the adapter. Most of them build a Bundle with the task id and row
     * position and show the matching dialog fragment under an empty tag.
     */
    CongViecGiaHanAdapter.Listener recyclerViewListener = new CongViecGiaHanAdapter.Listener() {
        @Override
        public void onItemClick(CongViecDto item, int position) {
            Intent intent = new Intent(CongViecListGiaHanActivity.this, CongViecDetailActivity.class);

            // Opens the detail screen in edit mode for this task. Request code 1001 routes its
            // result to the second branch of onActivityResult.
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.EDIT.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());

            startActivityForResult(intent, 1001);
        }

        @Override
        public void showDialogComment(CongViecDto item, int position) {
            final CommentDialogFragment dialog = new CommentDialogFragment();

            // Create the Bundle
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", item.getId());
            args.putInt("KEY_ITEM_POSITION", position);

            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogTapTinDinhKem(CongViecDto item, int position) {
            currentDialog = DIALOG_TAP_TIN_DINH_KEM;
            dialogTapTinDinhKem = new TapTinDinhKemDialogFragment();

            // Create the Bundle
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", item.getId());
            args.putInt("KEY_ITEM_POSITION", position);

            dialogTapTinDinhKem.setArguments(args);
            dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogChuyenViec(CongViecDto item, int position) {
            final ChuyenViecDialogFragment dialog = new ChuyenViecDialogFragment();

            // Create the Bundle
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", item.getId());
            args.putInt("KEY_ITEM_POSITION", position);

            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogGiaoViec(CongViecDto item, int position) {
            final GiaoViecDialogFragment dialog = new GiaoViecDialogFragment();

            // Create the Bundle
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", item.getId());
            args.putInt("KEY_ITEM_POSITION", position);

            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogGiaHan(CongViecDto item, int position) {
            final LichSuGiaHanDialogFragment dialog = new LichSuGiaHanDialogFragment();

            // Create the Bundle
            Bundle args = new Bundle();
            args.putInt("KEY_ITEM_ID", item.getId());
            args.putInt("KEY_ITEM_POSITION", position);

            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogDuyet(CongViecDto item, int position) {
            // Approve and reject share one path; only the isDuyet flag passed to the dialog
            // differs.
            showDialogDuyetGiaHan(item, position, true);
        }

        @Override
        public void showDialogTuChoi(CongViecDto item, int position) {
            showDialogDuyetGiaHan(item, position, false);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 results are passed on only if the attachment dialog was the last one
        // opened; otherwise they are ignored.
        if ((requestCode == 1) && (resultCode == RESULT_OK)) {
            if (currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
                dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
            }
        } else if ((1001 == requestCode) && (resultCode == RESULT_OK)) {
            // The detail screen names the changed row in KEY_DIRTY_ROW. A value of -1, which is
            // also the default when the extra is missing, means no row was named, so the whole
            // list is reloaded from page 1.
            int position = data.getIntExtra("KEY_DIRTY_ROW", -1);
            CongViecDto item = (CongViecDto) data.getSerializableExtra("INTENT_KEY_OBJECT");

            if (position != -1) {
                if (item != null) {
                    // Example: position 3 with a returned task removes the old row 3 and inserts
                    // the new one at index 3, keeping the list order. Without a returned task, the
                    // row is only redrawn.
                    adapter.getItems().remove(position);
                    adapter.getItems().add(position, item);
                }
                adapter.notifyItemChanged(position);
            } else {
                isHasLoadedAll = false;
                page = PAGE_START;
                reloadData();
            }
        }
    }
}
