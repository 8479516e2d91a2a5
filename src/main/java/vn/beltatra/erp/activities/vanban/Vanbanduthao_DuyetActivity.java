/*
 * Lets a user approve a draft document on a two-page screen: general information with an opinion
 * box, and attached files. The ids and type read from the launching intent's extras in initView
 * feed the approval call and the file calls. The attachment list is fetched the first time the
 * second page is selected, and fetched again after each upload or successful deletion. Picking a
 * file goes through a storage-permission check and then a system chooser, and the chosen file is
 * uploaded. A successful approval hands RESULT_OK back to the caller and closes the screen.
 */
package vn.beltatra.erp.activities.vanban;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.TapTinDinhKemAdapter;
import vn.beltatra.erp.adapter.ThamGiaXuLy_VanbanduthaoAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecRequestDto;
import vn.beltatra.erp.model.congviec.ThamGiaXuLyDto;
import vn.beltatra.erp.model.congviec.XuLyDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecAPI;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;
import vn.beltatra.erp.utils.searchdialog.BaseFilter;
import vn.beltatra.erp.utils.searchdialog.SimpleSearchDialogCompat;

public class Vanbanduthao_DuyetActivity extends BaseToolbarActivity {
    private String TAG = Vanbanduthao_DuyetActivity.class.getSimpleName();
    /**
     * Stays 0 when the screen is started without extras; it identifies the document in the list,
     * upload, delete and approval requests.
     */
    private int idVanban = 0;
    private int idquitrinhhientai = 0;
    private int idquitrinhtieptheo = 0;
    /**
     * Only compared against EDIT when the result intent is built; it decides whether the item
     * position is sent back.
     */
    private int intentType = Constants.IntentType.NEW.ordinal();
    private String Type = "";

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Index of the page the pager last reported as selected; it starts at 0, the
     * general-information page.
     */
    private int currentTab = 0;
    /**
     * Set only after a response with non-null data, so a failed or empty load is retried on the
     * next visit to the files page.
     */
    private boolean isLoadedFiles = false;
    private boolean isLoading = false;
    private boolean isHasLoadedAll = false;
    private int page;
    private String tuNgay = "";
    private String denNgay = "";
    /**
     * Defaults to -1 when the launcher passes no position; it is echoed back so the caller can
     * update the matching row.
     */
    private int itemPosition = -1;

    private CongViecRequestDto dataRequest;

    @BindView(R.id.recyclerViewTapTinDinhKem)
    RecyclerView recyclerViewTapTinDinhKem;

    private List<DanhMucDto> itemsTapTinDinhKem;
    private TapTinDinhKemAdapter adapterTapTinDinhKem;
    @BindView(R.id.edtYkien)
    EditText edtYkien;
    private ThamGiaXuLyDto dataThamGiaXuLy;

    private List<XuLyDto> itemsThamGiaXuLy;
    private ThamGiaXuLy_VanbanduthaoAdapter adapterThamGiaXuLy;
    /**
     * Drives the lazy file load; only onPageSelected does any work.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Ignores repeat notifications for the page already current, so re-selecting the files
            // page does not reload it.
            if (currentTab != position) {
                currentTab = position;
                if (currentTab == 1) {
                    // Loads only on the first successful visit; later visits reuse the list, which
                    // upload and delete keep current themselves.
                    if (!isLoadedFiles)
                        getListFiles();
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.duyet_van_ban_du_thao));
    }

    @Override
    public int getView() {
        return R.layout.activity_vanbanduthao_duyet;
    }

    @Override
    public void initView() {
        // Binding must come before any use of pager, tabLayout, edtYkien or the recycler view
        // below.
        ButterKnife.bind(this);
        Utils.setupKeyboard(this, findViewById(R.id.rootView));
        WizardPagerAdapter wizardPagerAdapter = new WizardPagerAdapter();
        // A limit of 3 is above the two pages, so both stay attached; the pages are views already
        // in the layout, not inflated per position.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(wizardPagerAdapter);
        tabLayout.setupWithViewPager(pager);
        pager.addOnPageChangeListener(pageChangeListener);
        // Tab labels come from getPageTitle, giving the two localized titles.
        tabLayout.setTabsFromPagerAdapter(wizardPagerAdapter);
        // Makes a tab tap move the pager to that page.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

        //GET AND SET DATA
        Bundle bundle = getIntent().getExtras();
        // Without extras the ids stay 0, Type stays empty and itemPosition stays -1.
        if (bundle != null) {
            //Current item
            idVanban = bundle.getInt("INTENT_KEY_OBJECT_ID", 0);
            idquitrinhhientai = bundle.getInt("INTENT_KEY_OBJECT_IDQUITIRNHHIENTAI", 0);
            idquitrinhtieptheo = bundle.getInt("INTENT_KEY_OBJECT_IDQUITRINHTIEPTHEO", 0);
            //type
            Type = bundle.getString("INTENT_KEY_TYPE");
            //item position
            itemPosition = bundle.getInt("KEY_ITEM_POSITION", -1);
        }
        initTab1();
        // The file list and its adapter must exist before getListFiles runs, because its callback
        // writes into them.
        initTab2();
    }

    /**
     * Shows a progress dialog, requests the attachments of idVanban, and swaps the results into
     * the list the adapter already holds; the dialog is dismissed in onComplete whatever the
     * outcome.
     */
    private void getListFiles() {
        EProgressDialog.show(this, this.getString(R.string.cap_loading));
        VanbanServiceManager.getListFiles_Vanbanduthao(this, idVanban, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                // A response without data leaves the old list and the loaded flag unchanged.
                if (result.getData() == null) return;

                isLoadedFiles = true;
                // Clearing and refilling the same list, rather than replacing it, keeps the
                // adapter, which was built on this instance, in step before notifyDataSetChanged.
                itemsTapTinDinhKem.clear();
                itemsTapTinDinhKem.addAll(result.getData());
                adapterTapTinDinhKem.notifyDataSetChanged();
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }
        });

    }

    private void initTab1() {
        dataRequest = new CongViecRequestDto();
    }

    private void initTab2() {
        itemsTapTinDinhKem = new ArrayList<>();
        // The adapter shares itemsTapTinDinhKem, so changes to that list show up after a notify
        // call.
        adapterTapTinDinhKem = new TapTinDinhKemAdapter(this, null, itemsTapTinDinhKem);
        LinearLayoutManager layoutManagerTapTinDinhKem = new LinearLayoutManager(this);
        recyclerViewTapTinDinhKem.setLayoutManager(layoutManagerTapTinDinhKem);
        recyclerViewTapTinDinhKem.setItemAnimator(new DefaultItemAnimator());
        recyclerViewTapTinDinhKem.setAdapter(adapterTapTinDinhKem);
    }

    @Override
    public void initValue() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the actionSave item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_congviec_detail, menu);

        return true;
    }

    @Override
    public void initAction() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sends the approval with Type, idVanban, idquitrinhhientai and the typed opinion, then
        // shows the server's message whether it succeeded or not.
        if (id == R.id.actionSave) {
            EProgressDialog.show(this, this.getString(R.string.cap_loading));
            VanbanServiceManager.Duyet_Vanbanduthao(this, Type, idVanban, idquitrinhhientai, edtYkien.getText().toString(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto result) {
                    EAlertDialog.show(Vanbanduthao_DuyetActivity.this, Vanbanduthao_DuyetActivity.this.getString(R.string.thong_bao),
                            result.getMsg(), Vanbanduthao_DuyetActivity.this.getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                                @Override
                                public void onPositiveExecute() {
                                    EAlertDialog.dismiss();
                                    // On failure only the dialog closes, and the user stays on the
                                    // screen to edit the opinion and try again.
                                    if (result.isSuccess()) {

                                        Intent intent = new Intent();
                                        //Add vi tri item can sua
                                        if (intentType == Constants.IntentType.EDIT.ordinal()) {
                                            intent.putExtra("KEY_ITEM_POSITION", itemPosition);
                                        }
                                        // The result intent is always sent on success, with the
                                        // position extra only in the EDIT case.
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
                public boolean onResponseError(int code, String msg) {
                    return false;
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }
            });
            // Returning true marks the save item as handled, so the base class never sees it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnSelectFile)
    void onClickBtnSelectFile() {
        checkPermissionsAndOpenFilePicker();
    }

    /**
     * The two codes tell the permission callback and the file-picker result apart.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 0;
    public static final int FILE_PICKER_REQUEST_CODE = 1;

    /**
     * Opens the picker at once when read access is already granted; otherwise it asks for it, and
     * onRequestPermissionsResult continues the flow.
     */
    private void checkPermissionsAndOpenFilePicker() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;

        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, a toast is shown before permission is requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showError();
                ActivityCompat.requestPermissions(this, new String[]{permission}, PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, PERMISSIONS_REQUEST_CODE);
            }
        } else {
            openFilePicker();
        }
    }

    private void showError() {
        Toast.makeText(this, "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty grant array, as when the request is interrupted, counts as a denial and
            // only shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                showError();
            }
        }
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The wildcard MIME type lets the user pick a file of any kind.
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), FILE_PICKER_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and a cancelled picker do nothing beyond the base call.
        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            // The content URI is turned into a file path; if none can be found, nothing is
            // uploaded and no progress dialog appears.
            String fileResult = Utils.getPathFromUri(this, uri);
            Log.d(TAG, "onActivityResult: " + fileResult);
            if (fileResult == null) return;

            EProgressDialog.show(this, this.getString(R.string.cap_loading));
            // Uploads the file against idVanban under the "vanbanduthao" category; progress is
            // dismissed in onComplete.
            VanbanServiceManager.uploadFile(this, "vanbanduthao", fileResult, idVanban, new HTTPRequest.HTTPCallback<BaseResponseDto>() {

                @Override
                public void onResponseOk(BaseResponseDto result) {

                    // The list is fetched again on any server answer, so it shows what the server
                    // now holds.
                    getListFiles();
                }

                @Override
                public boolean onResponseError(int code, String msg) {
                    return false;
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Removes one attachment of idVanban by file name; a failed result shows the server message in
     * a dialog, and a successful one reloads the list.
     */
    public void deleteFiles(String fileName) {
        EProgressDialog.show(this, this.getString(R.string.cap_loading));
        VanbanServiceManager.deleteFiles(this, idVanban, fileName, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                if (!result.isSuccess()) {
                    EAlertDialog.show(Vanbanduthao_DuyetActivity.this, Vanbanduthao_DuyetActivity.this.getString(R.string.thong_bao), result.getMsg(), Vanbanduthao_DuyetActivity.this.getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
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
                    getListFiles();
                }
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }
        });
    }

    @NonNull
    private BaseFilter getBaseFilter(SimpleSearchDialogCompat searchDialog, String type) {
        return new BaseFilter() {

            @Override
            protected Filter.FilterResults performFiltering(CharSequence query) {
                doBeforeFiltering();
                // do the filtering and set the result to items
                try {
                    BaseResponseDto<List<DanhMucDto>> resp = null;
                    if (type.equals("dmdoituongs_lienhe")) {

                        resp = (BaseResponseDto) HTTPRequest.createAPI(CongViecAPI.class)
                                .getListLienHe(new Session_Main(Vanbanduthao_DuyetActivity.this).get_Token(), type, dataRequest.getIddoituong(), query.toString(), searchDialog.getPage(), 20)
                                .execute().body();
                    } else {
                        resp = (BaseResponseDto) HTTPRequest.createAPI(CongViecAPI.class)
                                .getListDonVi(new Session_Main(Vanbanduthao_DuyetActivity.this).get_Token(), type, query.toString(), searchDialog.getPage(), 20)
                                .execute().body();
                    }

                    FilterResults filterResults = new FilterResults();

                    if (searchDialog.getPage() == 0)
                        searchDialog.getItems().clear();

                    if (resp != null) {
                        // if it is the first time load, clear items list

                        if (searchDialog.getPage() == 0) {
                            searchDialog.getItems().clear();
                            // add an empty id
                            if (query.toString().isEmpty())
                                searchDialog.getItems().add(new DanhMucDto(null, "-"));
                        }
                        searchDialog.getItems().addAll(resp.getData());

                        filterResults.values = searchDialog.getItems();
                        filterResults.count = searchDialog.getItems().size();
                    }
                    return filterResults;

                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null) {
                    List<DanhMucDto> items = (List<DanhMucDto>) results.values;
                    if (items != null) {
                        searchDialog.getFilterResultListener().onFilter(items);
                    }
                    doAfterFiltering();
                }
            }
        };
    }

    /**
     * Serves the two page views already present in the activity layout instead of creating views,
     * so page content lives in that layout.
     */
    class WizardPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return Vanbanduthao_DuyetActivity.this.getString(R.string.thong_tin_chung);
                case 1:
                    return Vanbanduthao_DuyetActivity.this.getString(R.string.tap_tin_dinh_kem);

            }

            // Positions other than 0 and 1 get an empty title.
            return "";
        }

        @Override
        public Object instantiateItem(ViewGroup collection, final int position) {
            int resId = 0;

            switch (position) {

                case 0:
                    resId = R.id.layoutThongTinChung;
                    break;
                case 1:
                    resId = R.id.layoutTapTinDinhKem;
                    break;

            }
            // Returns the existing layout child without adding it to the container, since it is
            // already part of the view tree.
            return findViewById(resId);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {

        }
    }
}
