/*
 * A screen where the user picks, for one incoming document, a main handler, co-handlers and people
 * to inform, then sends that choice to the server. initView reads the document id and caller
 * context from the intent, then initThamgiaxuly builds the request object and the shared selection
 * object and wires a paged list. PullToLoadView callbacks and search-text edits drive
 * getListThamGiaXuLy, which fills the list page by page. The save menu item turns the shared
 * selection into comma-joined id strings and posts it with the session token. On success it
 * returns RESULT_OK to the caller. Permission results open a file chooser, and getBaseFilter
 * builds a search-dialog filter that queries contact or unit lists.
 */
package vn.beltatra.erp.activities.vanban;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.srx.widget.PullCallback;
import com.srx.widget.PullToLoadView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseRequestDto;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.ThamGiaXuLy_VanbandenAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.model.congviec.ThamGiaXuLyDto;
import vn.beltatra.erp.model.congviec.VanbandenRequestDto;
import vn.beltatra.erp.model.congviec.XuLyDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecAPI;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.prefs.Preferences;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;
import vn.beltatra.erp.utils.searchdialog.BaseFilter;
import vn.beltatra.erp.utils.searchdialog.SimpleSearchDialogCompat;

public class Vanbanden_chuyenphanphoiActivity extends BaseToolbarActivity {
    /**
     * Passed to startActivityForResult in openFilePicker; PERMISSIONS_REQUEST_CODE is matched in
     * onRequestPermissionsResult.
     */
    public static final int FILE_PICKER_REQUEST_CODE = 1;
    public static final int PERMISSIONS_REQUEST_CODE = 0;

    private String TAG = Vanbanden_chuyenphanphoiActivity.class.getSimpleName();
    /**
     * Selection state shared with the adapter through its constructor: main handler id, co-handler
     * ids, informed ids and the ids already seen in loaded pages.
     */
    private ThamGiaXuLyDto dataThamGiaXuLy;
    private VanbandenRequestDto dataRequest;
    private int idVanban = 0;
    /**
     * Only the EDIT value changes what the save result carries back to the caller.
     */
    private int intentType = Constants.IntentType.SUB.ordinal();


    private int currentTab = 0;
    private boolean isLoadedFiles = false;
    /**
     * isLoading blocks afterTxtSearchInput from starting a parallel request and is reported to
     * PullToLoadView; isHasLoadedAll becomes true once a page comes back empty, which stops
     * load-more.
     */
    private boolean isLoading = false;
    private boolean isHasLoadedAll = false;
    /**
     * Zero-based page index for pages of 20 items.
     */
    private int page;
    private String denNgay = "";
    /**
     * Row position from the caller, echoed back unchanged in EDIT mode; -1 when not supplied.
     */
    private int itemPosition = -1;

    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Chuyển phân phối");
    }

    @Override
    public int getView() {
        return R.layout.activity_vanbanden_chuyenphanphoi;
    }

    @Override
    public void initView() {
        try {
            ButterKnife.bind(this);
        } catch (Exception e) {
            e.toString();
        }
        Utils.setupKeyboard(this, findViewById(R.id.rootView));
        Bundle bundle = getIntent().getExtras();


        // Without extras, idVanban stays 0 and itemPosition stays -1.
        if (bundle != null) {

            idVanban = bundle.getInt("INTENT_KEY_OBJECT_ID", 0);
            // getInt without a default yields 0 when the key is absent, replacing the SUB default
            // set on the field.
            intentType = bundle.getInt("INTENT_KEY_TYPE");
            itemPosition = bundle.getInt("KEY_ITEM_POSITION", -1);
        }
        // Must run after binding because it uses pullToLoadView and, through the callbacks,
        // txtSearch.
        initThamgiaxuly();
    }

    @Override
    public void initAction() {

    }

    @Override
    public void initValue() {

    }

    private void initThamgiaxuly() {
        dataRequest = new VanbandenRequestDto();
        denNgay = Utils.getDateServer(new Date());
        // Starts as the current user's id; save overwrites it with the selected main handler.
        dataRequest.setChitiet_xulychinh("" + new Preferences(Vanbanden_chuyenphanphoiActivity.this).getIntValue("ID_USER"));
        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        dataThamGiaXuLy = new ThamGiaXuLyDto();
        // The current user is the main handler until a loaded item flagged check_xulychinh
        // replaces it.
        dataThamGiaXuLy.setIdXuLyChinh(new Preferences(this).getIntValue("ID_USER"));
        itemsThamGiaXuLy = new ArrayList<>();
        // The adapter gets the same list and selection objects, so changes made here show after
        // notifyDataSetChanged.
        adapterThamGiaXuLy = new ThamGiaXuLy_VanbandenAdapter(Vanbanden_chuyenphanphoiActivity.this, null, itemsThamGiaXuLy, dataThamGiaXuLy, true);
        recyclerView.setAdapter(adapterThamGiaXuLy);

        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onComplete steps it back if the page
                // did not arrive.
                page++;
                progressBar.setVisibility(View.GONE);
                getListThamGiaXuLy(txtSearch.getText().toString());
            }

            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 0, so the first response replaces the list
                // instead of appending.
                isHasLoadedAll = false;
                page = 0;
                progressBar.setVisibility(View.GONE);
                getListThamGiaXuLy(txtSearch.getText().toString());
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
        // Starts the first load through the callbacks above.
        pullToLoadView.initLoad();
    }


    private void getDataDetail() {
    }


    // Loads one page of handlers; reloads if the search text changed meanwhile
    private void getListThamGiaXuLy(final String keyword) {
        // A search edit made while this is true is not lost; onComplete compares keyword with the
        // current text and reloads.
        isLoading = true;
        // One-element array so the anonymous callback can record success; a null data field counts
        // as not loaded.
        final boolean[] pageLoaded = {false};
        VanbanServiceManager.getListThamGiaXuLy(this,
                "read_user_npp",
                page,
                20,
                idVanban,
                txtSearch.getText().toString(),
                new HTTPRequest.HTTPCallback<BaseResponseDto<List<XuLyDto>>>() {
                    @Override
                    public void onResponseOk(BaseResponseDto<List<XuLyDto>> result) {
                        if (result.getData() != null) {
                            pageLoaded[0] = true;
                            if (result.getData().isEmpty()) {
                                // An empty page marks the end but still counts as loaded, so page
                                // is not rolled back. For example, page 3 returning an empty list
                                // sets isHasLoadedAll and page stays 3.
                                isHasLoadedAll = true;
                            }
                            // Page 0 means a refresh or new search, so old rows are dropped before
                            // the new ones are added.
                            if (page == 0) {
                                itemsThamGiaXuLy.clear();
                            }
                            itemsThamGiaXuLy.addAll(result.getData());
                            for (XuLyDto item : result.getData()) {
                                // take the initial selection state only the first time an item is loaded
                                if (!dataThamGiaXuLy.getLoadeds().contains(item.getId_xuly())) {
                                    dataThamGiaXuLy.getLoadeds().add(item.getId_xuly());
                                    // The flags are checked in order: main handler first, then
                                    // co-handler, then informed, so each item lands in at most one
                                    // group. A later item flagged main handler replaces any
                                    // earlier main handler.
                                    if (item.isCheck_xulychinh())
                                        dataThamGiaXuLy.setIdXuLyChinh(item.getId_xuly());
                                    else if (item.isCheck_dongxuly())
                                        dataThamGiaXuLy.getDongXyLys().add(item.getId_xuly());
                                    else if (item.isCheck_debiet())
                                        dataThamGiaXuLy.getDeBiets().add(item.getId_xuly());
                                }
                            }
                            adapterThamGiaXuLy.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public boolean onResponseError(int errorCode, String message) {
                        return false;
                    }

                    @Override
                    public void onComplete() {
                        pullToLoadView.setComplete();
                        // Clearing isLoading here re-enables search-triggered loads and lets
                        // PullToLoadView ask for more.
                        isLoading = false;
                        // A page that did not arrive is asked for again on the next load-more.
                        if (!pageLoaded[0] && page > 0) {
                            page--;
                        }
                        progressBar.setVisibility(View.GONE);
                        pullToLoadView.getRecyclerView().setVisibility(View.VISIBLE);
                        // If the user typed while the request ran, the list restarts from page 0
                        // with the latest text. This repeats until the text stops changing between
                        // requests.
                        if (!keyword.equals(txtSearch.getText().toString())) {
                            isHasLoadedAll = false; page = 0;
                            progressBar.setVisibility(View.VISIBLE);
                            pullToLoadView.getRecyclerView().setVisibility(View.GONE);
                            getListThamGiaXuLy(txtSearch.getText().toString());
                        }
                    }
                });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_congviec_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionSave) {
            // save
            StringBuilder builderDongXuLy = new StringBuilder();
            StringBuilder builderDeBiet = new StringBuilder();
            // The current main-handler selection replaces the user id set in initThamgiaxuly.
            dataRequest.setChitiet_xulychinh("" + dataThamGiaXuLy.getIdXuLyChinh());
            for (Integer idDongXuLy : dataThamGiaXuLy.getDongXyLys()) {
                builderDongXuLy.append(idDongXuLy).append(",");
            }
            for (Integer idDeBiet : dataThamGiaXuLy.getDeBiets()) {
                builderDeBiet.append(idDeBiet).append(",");
            }
            dataRequest.setId(idVanban);
            dataRequest.setChitiet_debiet(builderDeBiet.length() == 0 ? "" : builderDeBiet.substring(0, builderDeBiet.length() - 1));
            dataRequest.setChitiet_dongxuly(builderDongXuLy.length() == 0 ? "" : builderDongXuLy.substring(0, builderDongXuLy.length() - 1));
            dataRequest.setChitiet_phanphoi(builderDeBiet.length() == 0 ? "" : builderDeBiet.substring(0, builderDeBiet.length() - 1));
            dataRequest.setChitiet_changed(true);

            BaseRequestDto<VanbandenRequestDto> dataForSending = new BaseRequestDto<>();

            // The request carries the session token and the action type alongside the data.
            dataForSending.setToken(new Session_Main(Vanbanden_chuyenphanphoiActivity.this).get_Token());
            dataForSending.setType("chuyenphanphoi");
            dataForSending.setData(dataRequest);

            // Dismissed in onComplete.
            EProgressDialog.show(this, getString(R.string.cap_loading));
            VanbanServiceManager.Vanbanden_Chuyenphanphoi(this, dataForSending, new HTTPRequest.HTTPCallback<BaseResponseDto<CongViecDto>>() {
                @Override
                public void onResponseOk(final BaseResponseDto<CongViecDto> result) {
                    // The server message is shown whatever the outcome; only a successful result
                    // closes the screen when OK is pressed.
                    EAlertDialog.show(Vanbanden_chuyenphanphoiActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                        @Override
                        public void onPositiveExecute() {
                            EAlertDialog.dismiss();
                            if (result.isSuccess()) {
                                Intent intent = new Intent();
                                // In EDIT mode the caller gets the row position and the updated
                                // object so it can replace that row. Other modes return an intent
                                // with no extras.
                                if (intentType == Constants.IntentType.EDIT.ordinal()) {
                                    intent.putExtra("KEY_ITEM_POSITION", itemPosition);
                                    intent.putExtra("INTENT_KEY_OBJECT", (Serializable) result.getData());
                                }
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }

                        @Override
                        public void onNegativeExecute() {
                            EAlertDialog.dismiss();
                        }
                    });
                }

                @Override
                public boolean onResponseError(int errorCode, final String message) {
                    return false;
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes the item at position the main handler in both the request and the shared selection,
     * then redraws so every row reflects it. The position must index the adapter's current items.
     */
    public void changeXuLyChinh(int position) {
        int idXuLy = adapterThamGiaXuLy.getItems().get(position).getId_xuly();
        dataRequest.setChitiet_xulychinh(idXuLy + "");
        dataThamGiaXuLy.setIdXuLyChinh(idXuLy);
        adapterThamGiaXuLy.notifyDataSetChanged();
    }

    /**
     * Check-all for the informed group, applied only to rows loaded so far and never to the
     * current main handler.
     */
    @OnClick(R.id.cbChoBiet)
    void onClickCheckAllChoBiet(CheckBox checkBox) {
        for (XuLyDto dto : adapterThamGiaXuLy.getItems()) {
            if (dto.getId_xuly() != dataThamGiaXuLy.getIdXuLyChinh()) {
                if (checkBox.isChecked()) {
                    // Removing before adding keeps each id in the list at most once when check-all
                    // is pressed repeatedly.
                    dataThamGiaXuLy.getDeBiets().remove((Integer) dto.getId_xuly());
                    dataThamGiaXuLy.getDeBiets().add(dto.getId_xuly());
                } else {
                    dataThamGiaXuLy.getDeBiets().remove((Integer) dto.getId_xuly());
                }
            }
        }
        adapterThamGiaXuLy.notifyDataSetChanged();
    }

    private ThamGiaXuLy_VanbandenAdapter adapterThamGiaXuLy;
    private List<XuLyDto> itemsThamGiaXuLy;

    @BindView(R.id.cbChoBiet)
    CheckBox cbChoBiet;
    @BindView(R.id.txtSearch)
    EditText txtSearch;

    //region taptin
    private void showError() {
        Toast.makeText(this, "Allow external storage reading", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first permission in the result decides between opening the chooser and showing
        // the toast.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                showError();
            }
        }
    }

    /**
     * Restarts the list from page 0 on each edit unless a load is running. In that case the
     * running load's onComplete picks up the new text.
     */
    @OnTextChanged(value = R.id.txtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTxtSearchInput(Editable s) {
        Log.e(TAG, "afterTxtSearchInput: " + s.toString());
        if (!isLoading) {
            isHasLoadedAll = false;
            page = 0;
            progressBar.setVisibility(View.VISIBLE);
            pullToLoadView.getRecyclerView().setVisibility(View.GONE);
            getListThamGiaXuLy(txtSearch.getText().toString());
        }
    }

    /**
     * Lets the user pick a file of any MIME type through a system chooser.
     */
    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), FILE_PICKER_REQUEST_CODE);
    }

    @NonNull
    private BaseFilter getBaseFilter(final SimpleSearchDialogCompat searchDialog, final String type) {
        return new BaseFilter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                doBeforeFiltering();
                try {
                    BaseResponseDto<List<DanhMucDto>> dto;
                    if (type.equals("dmdoituongs_lienhe")) {
                        dto = HTTPRequest.createAPI(CongViecAPI.class).getListLienHe(new Session_Main(Vanbanden_chuyenphanphoiActivity.this).get_Token(), type, dataRequest.getIddoituong(), constraint.toString(), searchDialog.getPage(), 20).execute().body();
                    } else {
                        dto = HTTPRequest.createAPI(CongViecAPI.class).getListDonVi(new Session_Main(Vanbanden_chuyenphanphoiActivity.this).get_Token(), type, constraint.toString(), searchDialog.getPage(), 20).execute().body();
                    }
                    final FilterResults oReturn = new FilterResults();
                    if (searchDialog.getPage() == 0)
                        searchDialog.getItems().clear();
                    if (dto != null) {
                        if (searchDialog.getPage() == 0) {
                            searchDialog.getItems().clear();
                            // On the first page of an empty search, a "-" entry with a null first
                            // argument is put at the top of the list.
                            if (constraint.toString().isEmpty()) {
                                searchDialog.getItems().add(new DanhMucDto(null, "-"));
                            }
                        }
                        searchDialog.getItems().addAll(dto.getData());
                        oReturn.values = searchDialog.getItems();
                        oReturn.count = searchDialog.getItems().size();
                    }
                    // When the response body is null, values stay null, so publishResults skips
                    // onFilter but still calls doAfterFiltering.
                    return oReturn;
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reached only after an IOException; publishResults then does nothing, not even
                // doAfterFiltering.
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null) {
                    List<DanhMucDto> mRecords = (List<DanhMucDto>) results.values;
                    if (mRecords != null) {
                        searchDialog.getFilterResultListener().onFilter(mRecords);
                    }
                    doAfterFiltering();
                }
            }
        };
    }

    //endregion

}
