/*
 * Hosts the leave-registration screen as three ViewPager tabs: the request form, its detail lines
 * and the attached files. initView builds the pager and asks the presenter for the user list.
 * getUserSuccess then picks the logged-in employee and requests that employee's remaining leave,
 * which getNgayPhepConLai hands to the static truyenData listener in add mode. Saving reads the
 * form tab and the detail tab, then sends an update or an insert according to the shared
 * EventNghiPhep flags; the presenter answers through InsertDangKiNghiPhep, UpdateNghiPhep or
 * InsertFailure. Attachment upload, listing and deletion call NghiPhepServiceManager directly,
 * keyed by idDangKi and wrapped in a progress dialog.
 */
package vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataInsert;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultDelete;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertAll;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.activities.dangkinghiphep.EventNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.ShowDialog;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.presenter.NghiPhep.DangKiNghiPhepPresenter;
import vn.beltatra.erp.mvp.view.NghiPhep.DangKiNghiPhepView;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.nghiphep.NghiPhepServiceManager;
import vn.beltatra.erp.prefs.Preferences;
import vn.beltatra.erp.utils.Utils;

public class DangKiNghiPhepActivity extends BaseToolbarActivity implements DangKiNghiPhepView {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private DangKiNghiPhepPresenter dangKiNghiPhepPresenter;
    /**
     * Static listener that receives the chosen user and the remaining leave; it is read only in
     * getNgayPhepConLai, so it must be set before that answer arrives in add mode.
     */
    public static truyenData truyenData;
    /**
     * Starts empty and is handed to the attachment adapter, whose setData refills this same list
     * instance.
     */
    private List<DataReadFileNghiPhep> data;
    private FragmenrTapTinDinhKemDangKiNghiPhepAdapter adapterTapTinDinhKem;
    private ListUserModel userModel;
    private DangKiNghiPhepAdapter adapter;
    private Fragment fragmentDangKiNghiPhep, fragmentChiTietNghiPhep, fragmentTapTin;

    // lưu model
    public DataInsert fragment_dangKiNghiPhep_model = new DataInsert();

    /**
     * Set only once a file-list response carries data; until then, each selection of the
     * attachment tab fetches the list again and rewires the RecyclerView.
     */
    private boolean isLoadedFiles = false;
    /**
     * Registration id copied in onCreate from LichNghiPhepActivity.id; the upload, list and delete
     * requests all send it.
     */
    private int idDangKi = 0;

    /**
     * These request codes tie onRequestPermissionsResult and onActivityResult back to
     * openFilePicker.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 0;
    public static final int FILE_PICKER_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read once here, so a later change to LichNghiPhepActivity.id does not reach this screen.
        idDangKi = LichNghiPhepActivity.id;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_congviec_detail, menu);
        return true;
    }

    @Override
    public int getView() {
        return R.layout.activity_dang_ki_nghi_phep;
    }

    @Override
    public void initView() {
        mTabLayout = (TabLayout) findViewById(R.id.tabs_nghiphep);
        mViewPager = (ViewPager) findViewById(R.id.viewpager_nghiphep);

        dangKiNghiPhepPresenter = new DangKiNghiPhepPresenter(DangKiNghiPhepActivity.this, this);
        data = new ArrayList<>();
        adapterTapTinDinhKem = new FragmenrTapTinDinhKemDangKiNghiPhepAdapter(this, data);

        mViewPager.addOnPageChangeListener(pageChangeListener);
        setUpViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);

        // Starts the balance lookup chain; the user list comes back in getUserSuccess.
        dangKiNghiPhepPresenter.getListUser();
    }

    @Override
    public void initValue() {
        // Relies on adapter, which setUpViewPager builds during initView. Indexes 0, 1 and 2
        // follow the addFragment order there, and the instanceof checks in the save and file
        // handling depend on that order.
        fragmentDangKiNghiPhep = adapter.getItem(0);
        fragmentChiTietNghiPhep = adapter.getItem(1);
        fragmentTapTin = adapter.getItem(2);
    }

    @Override
    public void initAction() {

    }

    /**
     * Starts at -1 so that the first selection of any page, including page 0, counts as a change.
     */
    public int currentTab = -1;
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (currentTab != position) {
                currentTab = position;
                // Index 2 is the attachment tab. The list is fetched and its RecyclerView wired to
                // the shared adapter only while no file data has arrived yet.
                if (currentTab == 2) {
                    if (!isLoadedFiles) {
                        getListFiles();
                        RecyclerView rvTapTinDinhKem = findViewById(R.id.recyclerViewTapTinDinhKem);
                        rvTapTinDinhKem.setHasFixedSize(true);
                        rvTapTinDinhKem.setLayoutManager(new LinearLayoutManager(DangKiNghiPhepActivity.this));
                        rvTapTinDinhKem.setAdapter(adapterTapTinDinhKem);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Save flow: the form tab's data goes through checkFragmentDangki, and then the detail tab
        // must hold at least one line before any request is sent.
        if (item.getItemId() == R.id.actionSave) {
            if (fragmentDangKiNghiPhep instanceof FragmentDangKiNghiPhep) {
                fragment_dangKiNghiPhep_model = ((FragmentDangKiNghiPhep) fragmentDangKiNghiPhep).saveData();
                // A missing person or content shows the warning and stops the save here.
                if (checkFragmentDangki()) return true;
            }

            if (fragmentChiTietNghiPhep instanceof Fragment_ChiTietNghiPhep) {

                // A null or empty detail list only shows a warning; nothing is sent and no
                // progress dialog appears.
                if (((Fragment_ChiTietNghiPhep) fragmentChiTietNghiPhep).mAdapter.mData == null || ((Fragment_ChiTietNghiPhep) fragmentChiTietNghiPhep).mAdapter.mData.isEmpty()) {
                    ShowDialog.showDialog(this, R.string.title_warning, R.string.msg_need_infomation);
                } else {
                    fragment_dangKiNghiPhep_model.setCtnghiphep(((Fragment_ChiTietNghiPhep) fragmentChiTietNghiPhep).mAdapter.mData);
                    // EDIT_CLICKABLE and ADD_CLICKABLE are checked independently, and each sends
                    // its own request.
                    if (EventNghiPhep.EDIT_CLICKABLE) {
                        dangKiNghiPhepPresenter.updateDangKiNghiPhep(fragment_dangKiNghiPhep_model);
                    }
                    if (EventNghiPhep.ADD_CLICKABLE) {
                        dangKiNghiPhepPresenter.insertDangKiNghiPhep(fragment_dangKiNghiPhep_model);
                    }
                    // Dismissed later, by showDialogStartActivity on success or by InsertFailure.
                    EProgressDialog.show(this, "Đợi một lát...");
                }

            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick from openFilePicker is handled, and only while the attachment
        // tab's clickChooseFile flag is set.
        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == RESULT_OK) {
            if (fragmentTapTin instanceof Fragment_TapTinDinhKem) {
                if (((Fragment_TapTinDinhKem) fragmentTapTin).clickChooseFile) {
                    // The content URI is turned into a file path; if that returns null, the pick
                    // is dropped before any progress dialog is shown.
                    String filePath = Utils.getPathFromUri(this, data.getData());
                    if (filePath == null) {
                        return;
                    }
                    EProgressDialog.show(this, getString(R.string.cap_loading));
                    // On success the list is reloaded and the flag is cleared, so a later result
                    // with the same code is ignored; the progress dialog is closed in onComplete.
                    NghiPhepServiceManager.uploadFile(this, filePath, idDangKi, new HTTPRequest.HTTPCallback<DataResult>() {
                        @Override
                        public boolean onResponseError(int errorCode, String errorMessage) {
                            return false;
                        }

                        @Override
                        public void onResponseOk(DataResult result) {
                            getListFiles();
                            ((Fragment_TapTinDinhKem) fragmentTapTin).clickChooseFile = false;
                        }

                        @Override
                        public void onComplete() {
                            EProgressDialog.dismiss();
                        }
                    });
                }
            }
        }

    }

    /**
     * Warns, and returns true, when no object id is set or the content equals the empty string;
     * null content does not trigger it.
     */
    public boolean checkFragmentDangki() {
        if (fragment_dangKiNghiPhep_model.getIddoituong() == null || "".equals(fragment_dangKiNghiPhep_model.getNoidung())) {
            ShowDialog.showDialog(this, R.string.title_infomation, R.string.msg_need_infomation);
            return true;
        }
        return false;
    }

    private void setUpViewPager(ViewPager viewPager) {
        adapter = new DangKiNghiPhepAdapter(getSupportFragmentManager());
        adapter = new DangKiNghiPhepAdapter(getSupportFragmentManager());
        // The tab order set here fixes the indexes used in initValue and onPageSelected.
        adapter.addFragment(new FragmentDangKiNghiPhep(), "Đăng Kí Nghỉ Phép");
        adapter.addFragment(new Fragment_ChiTietNghiPhep(), "Chi Tiết Nghỉ Phép");
        adapter.addFragment(new Fragment_TapTinDinhKem(), "Tập Tin Đính Kèm");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void InsertDangKiNghiPhep(DataResultInsertAll result) {

        // The insert and update answers differ only in their success message; result is not read.
        showDialogStartActivity(R.string.title_success, R.string.msg_success_insert);
    }

    @Override
    public void UpdateNghiPhep(DataResultInsertAll result) {

        showDialogStartActivity(R.string.title_success, R.string.msg_success_update);

    }

    /**
     * OK opens LichNghiPhepActivity on top of this screen without finishing it. The save progress
     * dialog is dismissed as soon as the alert is shown, not when the alert is closed.
     */
    public void showDialogStartActivity(@StringRes int titleRes, @StringRes int messageRes) {
        EAlertDialog.show(this, getString(titleRes), getString(messageRes),
                getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        startActivity(new Intent(DangKiNghiPhepActivity.this, LichNghiPhepActivity.class));
                        EAlertDialog.dismiss();
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
        EProgressDialog.dismiss();
    }

    /**
     * Takes the first user whose id matches the logged-in employee id (stored at login as
     * ID_NHAN_VIEN) and requests that user's current leave balance. If no id matches, no request
     * is made.
     */
    @Override
    public void getUserSuccess(List<ListUserModel> userModels) {
        for (int i = 0; i < userModels.size(); i++) {
            if (new Preferences(getApplicationContext()).getIntValue("ID_NHAN_VIEN") == userModels.get(i).getId()) {
                userModel = userModels.get(i);
                dangKiNghiPhepPresenter.getNgayPhepHienTai(userModels.get(i).getId());
                return;
            }
        }
    }

    @Override
    public void getNgayPhepConLai(String ngayPhepHienTai) {
        // The balance is forwarded only in add mode; in edit mode it is dropped.
        if (EventNghiPhep.ADD_CLICKABLE == true) {
            truyenData.nhanData(userModel, ngayPhepHienTai);
        }
    }

    @Override
    public void InsertFailure() {
        // Closes the save progress dialog first, then shows a connection error with a single OK
        // button.
        EProgressDialog.dismiss();
        EAlertDialog.show(this, getString(R.string.title_connection_error), getString(R.string.msg_connection_error),
                getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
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

    /**
     * Callback for the logged-in user and the remaining-leave text, delivered through the static
     * truyenData field.
     */
    public interface truyenData {
        void nhanData(ListUserModel userModel, String ngayPhepConLai);
    }

    private void showError() {
        Toast.makeText(this, "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                // Only the first grant result is checked. A grant opens the picker; anything else,
                // including an empty array, shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker();
                } else {
                    showError();
                }
                break;
        }
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        //sets the select file to all types of files
        intent.setType("*/*");
        //allows to select data and return it
        intent.setAction(Intent.ACTION_GET_CONTENT);
        //starts new activity to select file and return data
        startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), FILE_PICKER_REQUEST_CODE);
    }

    /**
     * Called from the attachment adapter's delete button with the row's document name. A
     * successful delete reloads the list from the server rather than removing the row locally.
     */
    public void deleteFiles(String filename) {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        NghiPhepServiceManager.deleteFiles(this, idDangKi, filename, new HTTPRequest.HTTPCallback<DataResultDelete>() {
            @Override
            public boolean onResponseError(int errorCode, String errorMessage) {
                return false;
            }

            @Override
            public void onResponseOk(DataResultDelete result) {
                // A response with success false keeps the list as it is and shows a failure
                // notice.
                if (!result.getSuccess()) {
                    ShowDialog.showDialog(DangKiNghiPhepActivity.this, R.string.thong_bao, R.string.msg_success_fail);
                } else {
                    getListFiles();
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the file list for idDangKi and hands it to the adapter, whose setData also publishes
     * it as MyApp.dataFile, the list its rows are drawn from.
     */
    private void getListFiles() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        NghiPhepServiceManager.getListFiles(this, idDangKi, new HTTPRequest.HTTPCallback<DataResult<DataReadFileNghiPhep>>() {
            @Override
            public boolean onResponseError(int errorCode, String errorMessage) {
                return false;
            }

            @Override
            public void onResponseOk(DataResult<DataReadFileNghiPhep> result) {
                // A null data field leaves both the list and isLoadedFiles untouched, so the tab
                // fetches again the next time it is selected.
                if (result.getData() != null) {
                    isLoadedFiles = true;
                    adapterTapTinDinhKem.setData(result.getData());
                    adapterTapTinDinhKem.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }
        });
    }

}
