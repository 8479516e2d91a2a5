/*
 * Shows a paged, pull-to-refresh list of CongViecDto items fetched by
 * VanbanServiceManager.readVanbandi for the type passed in the launching intent. initView wires
 * the adapter and the PullToLoadView callbacks. Refresh resets the page to 1 so the first reply
 * replaces the list, while load-more appends the next page, and an empty page marks everything as
 * loaded. Adapter actions open comment or attachment dialogs, or start child activities with
 * request code 1001; their results either remove or redraw a row or trigger a full reload.
 * requestSeq makes replies to superseded requests be ignored.
 */
package vn.beltatra.erp.activities.vanban;

import android.Manifest;
import android.app.Activity;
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
import vn.beltatra.erp.adapter.vanban.VanbandiAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.fragments.congviec.CommentDialogFragment;
import vn.beltatra.erp.fragments.congviec.HoanThanhDialogFragment;
import vn.beltatra.erp.fragments.congviec.HuyDialogFragment;
import vn.beltatra.erp.fragments.congviec.TapTinDinhKemDialogFragment;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.utils.Utils;

public class VanbandiListActivity extends BaseToolbarActivity implements ChuyenXuLyDialogFragment.OnRequestListener {
    private String TAG = VanbandiListActivity.class.getSimpleName();
    private List<CongViecDto> items;
    private VanbandiAdapter adapter;
    HuyDialogFragment dialogHuy;
    HoanThanhDialogFragment dialogHoanThanh;
    TapTinDinhKemDialogFragment dialogTapTinDinhKem;
    /**
     * Records which dialog was opened last, so that onActivityResult with request code 1 can
     * forward the result to it; in this class only showDialogTapTinDinhKem sets it.
     */
    private int currentDialog;
    private int DIALOG_TAP_TIN_DINH_KEM = 1;
    private int DIALOG_HOAN_THANH = 2;
    private int DIALOG_HUY = 3;
    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    /**
     * Read from the "type" extra; it is sent with every list request and stamped on every loaded
     * item. It stays empty when the intent has no extras, and Bundle.getString yields null if the
     * extras lack "type".
     */
    private String intentType = "";
    /**
     * isLoading is reported to PullToLoadView so another load is not started while one is in
     * flight; isHasLoadedAll becomes true once a page comes back empty.
     */
    private boolean isLoading = false, isHasLoadedAll = false;
    /**
     * Incremented by each reloadData call. Only the reply to the latest request changes the list.
     */
    private int requestSeq = 0;
    /**
     * Next page to request. Page 1 means the reply replaces the list; the value is incremented
     * after each reply with non-null data.
     */
    private int page = 1;

    VanbandiAdapter.Listener recyclerViewListener = new VanbandiAdapter.Listener() {
        @Override
        public void showDialogComment(CongViecDto dto, int position) {
            CommentDialogFragment dialog = new CommentDialogFragment();
            Bundle args = new Bundle();
            args.putInt("DIALOG_TYPE", 3);
            args.putInt("KEY_ITEM_ID", dto.getId());
            args.putInt("KEY_ITEM_POSITION", position);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogTapTinDinhKem(CongViecDto dto, int position) {
            // Set before showing the dialog so a later request-code-1 result is routed to this
            // dialog.
            currentDialog = DIALOG_TAP_TIN_DINH_KEM;
            dialogTapTinDinhKem = new TapTinDinhKemDialogFragment();
            Bundle args = new Bundle();
            args.putInt("DIALOG_TYPE", 3);
            args.putInt("KEY_ITEM_ID", dto.getId());
            args.putInt("KEY_ITEM_POSITION", position);
            dialogTapTinDinhKem.setArguments(args);
            dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
        }

        @Override
        public void PhanPhoiVanbanden(CongViecDto dto, int position) {
            Intent intent = new Intent(VanbandiListActivity.this, Vanbanden_chuyenphanphoiActivity.class);
            // Both distribution actions use request code 1001, which onActivityResult handles by
            // removing or redrawing the row, or by reloading the list.
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.SUB.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", dto.getId());
            startActivityForResult(intent, 1001);
        }

        @Override
        public void PhanphoiXuLyVanbanden(CongViecDto dto, int position) {
            Intent intent = new Intent(VanbandiListActivity.this, Vanbanden_phanphoixulyActivity.class);
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.SUB.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", dto.getId());
            startActivityForResult(intent, 1001);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.vanbandimoi));
    }

    @Override
    public int getView() {
        return R.layout.activity_vanbandi_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intentType = extras.getString("type");
        }

        items = new ArrayList<>();
        adapter = new VanbandiAdapter(this, items, recyclerViewListener);

        RecyclerView rv = pullToLoadView.getRecyclerView();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);

        // onLoadMore requests the current page unchanged; onRefresh first resets the page and the
        // loaded-all flag, so reloadData's page == 1 branch drops the old rows.
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                reloadData();
            }

            @Override
            public void onRefresh() {
                isHasLoadedAll = false;
                page = 1;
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
     * Each call takes a new sequence number, and both callbacks return early unless it is still
     * the latest. Example: a load-more gets seq 4, then a refresh gets seq 5; when reply 4 arrives
     * it neither touches the list nor clears isLoading, and reply 5 refills page 1.
     */
    private void reloadData() {
        isLoading = true;
        final int seq = ++requestSeq;

        VanbanServiceManager.readVanbandi(this, intentType, page, new HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<CongViecDto>> response) {
                if (seq != requestSeq) {
                    return;
                }
                // Null data leaves the list and page untouched, so the same page is requested
                // again next time. Empty data on page 1 still empties the list, sets loaded-all
                // and moves the page to 2.
                if (response.getData() != null) {
                    if (response.getData().isEmpty()) {
                        isHasLoadedAll = true;
                    }
                    if (page == 1) {
                        items.clear();
                    }
                    for (CongViecDto dto : response.getData()) {
                        // Each item keeps the list type it was loaded for.
                        dto.setVanbanden_type(intentType);
                    }
                    items.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                    page++;
                }
            }

            @Override
            public void onComplete() {
                if (seq != requestSeq) {
                    return;
                }
                // Ends the view's loading indicator and releases isLoading. This is skipped for
                // stale replies because the newer request still owns these flags.
                pullToLoadView.setComplete();
                isLoading = false;
            }

            @Override
            public boolean onResponseError(int errorCode, String errorMessage) {
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.hideSoftKeyboard(this);
    }

    /**
     * Writes the new main-handler name into the row only when it differs, with a null current
     * value counting as different, so an unchanged name causes no redraw. position must be a valid
     * index into the adapter's items.
     */
    @Override
    public void onSuccessChuyenXuLy(int dialogType, int position, int itemId, String name) {
        //Update value
        if (adapter.getItems().get(position).getXulychinh() == null
                || !adapter.getItems().get(position).getXulychinh().equals(name)) {
            adapter.getItems().get(position).setXulychinh(name);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 results are passed on to whichever dialog currentDialog names, so that
        // dialog handles its own result.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
                dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HOAN_THANH) {
                dialogHoanThanh.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HUY) {
                dialogHuy.onActivityResult(requestCode, resultCode, data);
            }
        } else if (1001 == requestCode && resultCode == Activity.RESULT_OK) {
            // Defaults to -1 when the child sent no row position.
            int position = data.getIntExtra("KEY_DIRTY_ROW", -1);
            CongViecDto updatedItem = (CongViecDto) data.getSerializableExtra("INTENT_KEY_OBJECT");

            // With a row position, a returned object removes that row from this list, and no
            // object only redraws it. Without a position, the whole list reloads from page 1.
            if (position != -1) {
                if(updatedItem!= null) {
                    adapter.getItems().remove(position);
                    adapter.notifyItemRemoved(position);
                } else {
                    adapter.notifyItemChanged(position);
                }
            } else {
                isHasLoadedAll = false;
                page = 1;
                reloadData();
            }
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through Dexter and downloads the item's link under its
     * document name only once permission is granted. When a rationale would be shown, the request
     * simply continues to the system prompt.
     */
    public void downloadFile(final DanhMucDto item) {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Utils.downloadFile(VanbandiListActivity.this, item.getLink(), item.getDoc_name());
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
