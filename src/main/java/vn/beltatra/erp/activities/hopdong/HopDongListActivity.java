/*
 * Shows a paged list of contracts awaiting approval, fetched with the "read_choduyet" request, and
 * lets each row open comment, attachment, process and approval dialogs. The pull-to-load view
 * drives loading: refresh resets the page to 0 and clears the end-of-list flag, load-more asks for
 * the current page, and each reply with data appends rows and advances the page. A sequence number
 * discards replies from requests that a newer one has replaced. Results from other activities go
 * to the attachment or approval dialog opened last, or they patch one row or reload the list. When
 * the approval dialog reports success, its row is removed.
 */
package vn.beltatra.erp.activities.hopdong;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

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

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.hopdong.HopDongAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.fragments.congviec.CommentDialogFragment;
import vn.beltatra.erp.fragments.congviec.TapTinDinhKemDialogFragment;
import vn.beltatra.erp.fragments.hopdong.DuyetHopDongDialogFragment;
import vn.beltatra.erp.fragments.hopdong.QuiTrinhHopDongDialogFragment;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.hopdong.HopDongServiceManager;
import vn.beltatra.erp.utils.Utils;

public class HopDongListActivity extends BaseToolbarActivity implements DuyetHopDongDialogFragment.OnRequestListener {
    private String TAG = HopDongListActivity.class.getSimpleName();
    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    private List<CongViecDto> items;
    private HopDongAdapter adapter;
    /**
     * Tags for the dialog shown last. currentDialog is set before showing it, so onActivityResult
     * can forward request-code-1 results to that fragment.
     */
    private int DIALOG_TAP_TIN_DINH_KEM = 1;
    private int DIALOG_DUYET_TICKET = 2;
    private int currentDialog;
    TapTinDinhKemDialogFragment dialogTapTinDinhKem;
    DuyetHopDongDialogFragment dialogHoanThanh;
    /**
     * Set by reloadData and cleared only in onComplete of the latest request; the pull view reads
     * it through isLoading() to avoid starting another load.
     */
    private boolean isLoading = false;
    /**
     * Incremented by each reloadData call. Only the reply to the latest request changes the list.
     */
    private int requestSeq = 0;
    /**
     * Becomes true once a page comes back empty; reset on refresh and before a full reload in
     * onActivityResult.
     */
    private boolean isHasLoadedAll = false;
    /**
     * Zero-based page index sent to the server. Page 0 replaces the list and later pages append to
     * it.
     */
    private int page = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.hop_dong));
    }

    @Override
    public int getView() {
        return R.layout.activity_hopdong_list;
    }

    @Override
    public void initView() {
        // Binding must happen first, because pullToLoadView is used right below.
        ButterKnife.bind(HopDongListActivity.this);
        items = new ArrayList<>();
        // The adapter shares the items list, so changes to items show up once the adapter is
        // notified.
        adapter = new HopDongAdapter(this, items, recyclerViewListener);
        RecyclerView rv = pullToLoadView.getRecyclerView();
        rv.setLayoutManager(new LinearLayoutManager(HopDongListActivity.this));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);

        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                // Load-more keeps the current page, which each successful reply has already
                // advanced.
                reloadData();
            }

            @Override
            public void onRefresh() {
                // Refresh starts over from page 0; the reply to page 0 clears the old rows.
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

    private void reloadData() {
        isLoading = true;
        // If a refresh starts while an earlier load is running, requestSeq goes from 1 to 2. The
        // earlier reply then sees seq 1 != 2 and is dropped, so its rows are not appended and it
        // does not touch the newer request's flags.
        final int seq = ++requestSeq;
        HopDongServiceManager.readHopDong(HopDongListActivity.this, "read_choduyet", page, "SC", new HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<CongViecDto>> baseResponseDto) {
                if (seq != requestSeq) {
                    return;
                }
                // Null data leaves the list, the page and the end flag unchanged.
                if (baseResponseDto.getData() != null) {
                    // An empty page marks the end of the list; the code still adds nothing and
                    // advances the page.
                    if (baseResponseDto.getData().isEmpty()) {
                        isHasLoadedAll = true;
                    }
                    // Clearing on page 0 makes a refresh replace the rows instead of duplicating
                    // them.
                    if (page == 0) {
                        items.clear();
                    }
                    items.addAll(baseResponseDto.getData());
                    adapter.notifyDataSetChanged();
                    // The page advances only after data arrives, so a reply with null data makes
                    // the next load ask for the same page again.
                    page++;
                }
            }

            @Override
            public boolean onResponseError(int responseCode, String errorMessage) {
                return false;
            }

            @Override
            public void onComplete() {
                // A stale completion must not stop the spinner or clear isLoading while the newer
                // request is still running.
                if (seq != requestSeq) {
                    return;
                }
                pullToLoadView.setComplete();
                isLoading = false;
            }
        });
    }

    @Override
    public void initAction() {

    }

    @Override
    public void initValue() {

    }

    /**
     * Callbacks passed to the adapter. Each one opens a dialog fragment and passes the row's item
     * id and list position in its arguments.
     */
    HopDongAdapter.Listener recyclerViewListener = new HopDongAdapter.Listener() {

        @Override
        public void showDialogCommentTicket(CongViecDto item, int position) {
            CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("DIALOG_TYPE", 1);
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            commentDialogFragment.setArguments(bundle);
            commentDialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogTapTinDinhKemTicket(CongViecDto item, int position) {
            // Recorded so that file-picker results arriving in onActivityResult reach this
            // fragment.
            currentDialog = DIALOG_TAP_TIN_DINH_KEM;
            dialogTapTinDinhKem = new TapTinDinhKemDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("DIALOG_TYPE", 1);
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogTapTinDinhKem.setArguments(bundle);
            dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogQuiTrinhHopDong(CongViecDto item, int position) {
            QuiTrinhHopDongDialogFragment qtDialogFragment = new QuiTrinhHopDongDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", item.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            qtDialogFragment.setArguments(bundle);
            qtDialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogHoanThanhHopDong(CongViecDto item, int position, boolean isDuyet) {
            // Approving first asks the server whether the user may approve, with a progress dialog
            // that onComplete closes. The other path opens the dialog with no check.
            if (isDuyet) {
                EProgressDialog.show(HopDongListActivity.this, getString(R.string.cap_loading));
                HopDongServiceManager.checkQuyenDuyet(HopDongListActivity.this, item.getId(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto baseResponseDto) {
                        // If the check fails, the server's message is shown in an alert whose OK
                        // button only closes it, and no approval dialog opens.
                        if (baseResponseDto.isSuccess()) {
                            showDialogDuyet(item, position, isDuyet);
                        } else {
                            EAlertDialog.show(HopDongListActivity.this, getString(R.string.thong_bao), baseResponseDto.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                                @Override
                                public void onPositiveExecute() {
                                    EAlertDialog.dismiss();
                                }

                                @Override
                                public void onNegativeExecute() {
                                    EAlertDialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public boolean onResponseError(int responseCode, String errorMessage) {
                        return false;
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }
                });
            } else {
                showDialogDuyet(item, position, isDuyet);
            }
        }
    };

    /**
     * Also records currentDialog, and passes the whole item (serialized) and the isDuyet flag, so
     * the fragment can work without reloading the item.
     */
    private void showDialogDuyet(CongViecDto item, int position, boolean isDuyet) {
        currentDialog = DIALOG_DUYET_TICKET;
        dialogHoanThanh = new DuyetHopDongDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ITEM_ID", item.getId());
        bundle.putInt("KEY_ITEM_POSITION", position);
        bundle.putBoolean("KEY_ITEM_IS_DUYET", isDuyet);
        bundle.putSerializable("KEY_ITEM", item);
        dialogHoanThanh.setArguments(bundle);
        dialogHoanThanh.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.hideSoftKeyboard(HopDongListActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is forwarded to the dialog recorded in currentDialog. If neither dialog
        // has been opened, currentDialog is 0 and the result is ignored.
        if (1 == requestCode && RESULT_OK == resultCode) {
            if (currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
                dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
            } else if(currentDialog == DIALOG_DUYET_TICKET) {
                dialogHoanThanh.onActivityResult(requestCode, resultCode, data);
            }
        } else if (1001 == requestCode && RESULT_OK == resultCode) {
            // -1 is the default when no row is named, and it triggers a full reload from page 0
            // instead of a single-row update.
            int position = data.getIntExtra("KEY_DIRTY_ROW", -1);
            CongViecDto item = (CongViecDto) data.getSerializableExtra("INTENT_KEY_OBJECT");
            if (position != -1) {
                if (item != null) {
                    // Replaces the item in place at that position; a null item only redraws the
                    // existing row.
                    adapter.getItems().remove(position);
                    adapter.getItems().add(position, item);
                }
                adapter.notifyItemChanged(position);
            } else {
                isHasLoadedAll = false;
                page = 0;
                reloadData();
            }
        }
    }

    public void downloadFile(DanhMucDto item) {
        // Asks for external storage write access through Dexter and starts the download only when
        // it is granted. Denial downloads nothing, and when a rationale is due the request just
        // continues without explaining.
        Dexter.withActivity(HopDongListActivity.this)
                .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Utils.downloadFile(HopDongListActivity.this, item.getLink(), item.getDoc_name());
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

    @Override
    public void onSuccessDuyetHopDong(int itemId, int position, boolean isDuyet) {
        // Removes the row by position, so the position must still match the row's index in the
        // adapter list; then the whole list is redrawn.
        adapter.getItems().remove(position);
        adapter.notifyDataSetChanged();
    }
}
