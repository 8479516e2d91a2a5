/*
 * Shows a paged list of incoming-document items fetched from the server for the type given in the
 * launching intent, inside a pull-to-load view that supports refresh and load-more. initView binds
 * the view, shares one items list with the adapter and wires the pull callbacks to reloadData,
 * which requests the current page and appends or replaces rows. A sequence counter makes sure only
 * the newest request's reply touches the list and the loading state. Adapter callbacks open
 * dialogs or start distribution screens with request code 1001, and onActivityResult then updates
 * one row or reloads everything. downloadFile asks for storage write permission before
 * downloading.
 */
package vn.beltatra.erp.activities.vanban;

import android.Manifest;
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
import vn.beltatra.erp.adapter.vanban.VanbandenAdapter;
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

public class VanbandenListActivity extends BaseToolbarActivity implements ChuyenXuLyDialogFragment.OnRequestListener {

    private String TAG = VanbandenListActivity.class.getSimpleName();
    /**
     * Values kept in currentDialog so onActivityResult knows which dialog fragment receives a
     * result with request code 1.
     */
    private int DIALOG_TAP_TIN_DINH_KEM = 1;
    private int DIALOG_HOAN_THANH = 2;
    private int DIALOG_HUY = 3;
    private int currentDialog;

    private VanbandenAdapter adapter;
    private List<CongViecDto> items;
    private String intentType = "";
    /**
     * isLoading is reported to the pull view through the isLoading callback. isHasLoadedAll is set
     * when a page comes back empty and is cleared on every refresh or full reload.
     */
    private boolean isLoading = false, isHasLoadedAll = false;
    /**
     * Incremented by each reloadData call. Only the reply to the latest request changes the list.
     */
    private int requestSeq = 0;
    /**
     * Next page number to request. It starts at 1 and advances only after a reply whose data is
     * not null.
     */
    private int page = 1;

    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.vanbanden));
    }

    @Override
    public int getView() {
        return R.layout.activity_vanbanden_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // get Data
        Bundle mBundle = this.getIntent().getExtras();
        if (mBundle != null) {
            // Bundle.getString returns null when the key is absent, so intentType can be null
            // here. The value is sent to the server and stamped onto every loaded item.
            intentType = mBundle.getString("type");

        }


        // adapter
        items = new ArrayList<>();
        // The adapter holds the same list instance, so changing items and then notifying the
        // adapter is enough to refresh the rows.
        adapter = new VanbandenAdapter(this, items, recyclerViewListener);

        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // pull to load view
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                // Load-more keeps the current page value, so the reply is appended after the rows
                // already shown.
                reloadData();
            }

            @Override
            public void onRefresh() {
                // Resetting page to 1 makes the reply clear the list first, and clearing the end
                // flag lets load-more run again.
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

    private void reloadData() {
        isLoading = true;
        // The request number is captured for the reply. Example: a load-more is sent as request 3,
        // then a refresh as request 4. When request 3's reply arrives it is ignored, so an old
        // page is not appended to the freshly cleared list.
        final int seq = ++requestSeq;

        // load data
        VanbanServiceManager.readVanbanden(this, intentType, page, new HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<CongViecDto>> responseDto) {
                if (seq != requestSeq) {
                    return;
                }
                if (responseDto.getData() != null) {
                    // An empty page marks the end of the data. The code below still runs, so page
                    // also advances; for example, an empty page 3 leaves page at 4.
                    if (responseDto.getData().isEmpty()) {
                        isHasLoadedAll = true;
                    }

                    // Only the first page replaces the list. Later pages are appended.
                    if (page == 1) items.clear();
                    for (CongViecDto dto : responseDto.getData()) {
                        dto.setVanbanden_type(intentType);
                    }

                    items.addAll(responseDto.getData());
                    adapter.notifyDataSetChanged();
                    // Null data leaves page unchanged, so the next load-more asks for the same
                    // page again.
                    page++;
                }
            }

            @Override
            public void onComplete() {
                // A stale request skips this cleanup. isLoading therefore stays true until the
                // newest request completes.
                if (seq != requestSeq) {
                    return;
                }
                pullToLoadView.setComplete();
                isLoading = false;
            }

            @Override
            public boolean onResponseError(int errorCode, String msg) {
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
    public void initAction() {
    }

    @Override
    public void initValue() {

    }

    HoanThanhDialogFragment dialogHoanThanh;
    HuyDialogFragment dialogHuy;
    TapTinDinhKemDialogFragment dialogTapTinDinhKem;

    VanbandenAdapter.Listener recyclerViewListener = new VanbandenAdapter.Listener() {
        @Override
        public void showDialogComment(CongViecDto dto, int position) {
            CommentDialogFragment dialog = new CommentDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("DIALOG_TYPE", 2);
            bundle.putInt("KEY_ITEM_ID", dto.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogTapTinDinhKem(CongViecDto dto, int position) {
            // The dialog is recorded before it is shown so that a later request-code-1 result is
            // routed to this instance.
            currentDialog = DIALOG_TAP_TIN_DINH_KEM;
            dialogTapTinDinhKem = new TapTinDinhKemDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("DIALOG_TYPE", 2);
            bundle.putInt("KEY_ITEM_ID", dto.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogTapTinDinhKem.setArguments(bundle);
            dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
        }


        @Override
        public void PhanPhoiVanbanden(CongViecDto item, int position) {
            Intent intent = new Intent(VanbandenListActivity.this,Vanbanden_chuyenphanphoiActivity.class);
            // The screen is opened with the SUB ordinal and the item id. Its result comes back
            // under request code 1001.
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.SUB.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
            startActivityForResult(intent, 1001);
        }


        @Override
        public void PhanphoiXuLyVanbanden(CongViecDto item, int position) {
            Intent intent = new Intent(VanbandenListActivity.this,Vanbanden_phanphoixulyActivity.class);
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.SUB.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
            startActivityForResult(intent, 1001);
        }
    };


    @Override
    public void onSuccessChuyenXuLy(int dialogType, int position, int val, String xuLyChinh) {
        // The row is updated only when its current value is non-null and differs from the new one.
        // A row whose value is null is left as it is. position indexes the adapter's list.
        if (adapter.getItems().get(position).getXulychinh() != null && !adapter.getItems().get(position).getXulychinh().equals(xuLyChinh)) {
            adapter.getItems().get(position).setXulychinh(xuLyChinh);
            adapter.notifyDataSetChanged();
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
                dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HOAN_THANH) {
                dialogHoanThanh.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HUY) {
                dialogHuy.onActivityResult(requestCode, resultCode, data);
            }
        }
        else if (1001 == requestCode && resultCode == RESULT_OK) {
            // -1 is the default when the child reports no row, and it leads to a full reload
            // below.
            int dirty_row = data.getIntExtra("KEY_DIRTY_ROW", -1);
            CongViecDto dto = (CongViecDto) data.getSerializableExtra("INTENT_KEY_OBJECT");
            // sua dong bi doi gia tri
            if (dirty_row != -1) {
                // If an object comes back, the row leaves this list. Otherwise it is only redrawn
                // in place.
                if (dto != null) {
                    adapter.getItems().remove(dirty_row);
                    adapter.notifyItemRemoved(dirty_row);
                } else {
                    adapter.notifyItemChanged(dirty_row);
                }
            } else {
                // refresh tat ca
                isHasLoadedAll = false;
                page = 1;
                reloadData();
            }
        }
    }


    public void downloadFile(final DanhMucDto item) {
        //check permission
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The download starts only after the permission is granted, using the
                        // item's link and document name.
                        Utils.downloadFile(VanbandenListActivity.this, item.getLink(), item.getDoc_name());
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // check for permanent denial of permission
                        response.isPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the token lets the permission request go on without showing a
                        // rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

}
