/*
 * Shows the attachments of one record in a dialog and lets the user add a file to it. onCreateView
 * binds the views, builds the list and starts the first fetch. The fields dialogType and itemId
 * from BaseDialogFragment choose which service manager and endpoint both the fetch and the upload
 * use, and which record they address. Picking a file first checks the storage permission, then
 * opens a system chooser; the chosen file's path is uploaded and, on success, the list is fetched
 * again. The adapter and updateDataList share one items list, which is changed in place.
 */
package vn.beltatra.erp.fragments.congviec;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.TapTinDinhKemDialogAdapter;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.networking.hopdong.HopDongServiceManager;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.utils.Utils;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

/**
 * Keeps no selection state; the only data it holds is the file list, rebuilt from the server on
 * each load.
 */
public class TapTinDinhKemDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private final String TAG = TapTinDinhKemDialogFragment.class.getSimpleName();

    private TapTinDinhKemDialogAdapter adapter;
    /**
     * Passed by reference to the adapter, so it must be changed in place with clear and addAll
     * rather than replaced, or the adapter would keep showing the old list.
     */
    private List<DanhMucDto> items;

    /**
     * Views must be bound before the title and RecyclerView are touched. The adapter must be set
     * before getListFiles starts, because the response writes into items and notifies the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_taptindinhkem, container, false);
        ButterKnife.bind(this, rootView);

        Utils.setupKeyboard(getActivity(), rootView.findViewById(R.id.rootView));

        //region >>> ĐẶT TIÊU ĐỀ CHO DIALOG FRAGMENT
        tvDialogTitle.setText(getString(R.string.danh_sach_tap_tin_dinh_kem));
        //endregion

        //region >>> THIẾT LẬP RECYCLERVIEW
        items = new ArrayList<>();
        adapter = new TapTinDinhKemDialogAdapter(getActivity(), items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        //endregion

        getListFiles();

        return rootView;
    }

    /**
     * Branches on dialogType: 1 goes to HopDongServiceManager, 2, 3 and 4 go to the three
     * VanbanServiceManager list calls, and any other value, including 0 or a negative, goes to
     * CongViecServiceManager. All branches use the same callback logic, so they differ only in the
     * endpoint.
     */
    private void getListFiles() {
        // Shown before the request; each branch's onComplete dismisses it.
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        if(dialogType==2){
            //Lấy danh sách tập tin ở chức năng văn bản
                VanbanServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {

                    @Override
                    public void onResponseOk(BaseResponseDto<List<DanhMucDto>> response) {
                        updateDataList(response);
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    // Nothing here handles an error beyond returning false.
                    @Override
                    public boolean onResponseError(int errorCode, String message) {
                        return false;
                    }
                });

        }else if(dialogType==3){
            //Lấy danh sách tập tin ở chức năng văn bản đi
                VanbanServiceManager.getListFiles_Vanbandi(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {

                    @Override
                    public void onResponseOk(BaseResponseDto<List<DanhMucDto>> response) {
                        updateDataList(response);
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int errorCode, String message) {
                        return false;
                    }
                });
        }else if(dialogType==4) {
            //Lấy danh sách tập tin của văn bản dự thảo
                VanbanServiceManager.getListFiles_Vanbanduthao(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {

                    @Override
                    public void onResponseOk(BaseResponseDto<List<DanhMucDto>> response) {
                        updateDataList(response);
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int errorCode, String message) {
                        return false;
                    }
                });

        }else if(dialogType==1){
                HopDongServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {

                    @Override
                    public void onResponseOk(BaseResponseDto<List<DanhMucDto>> response) {
                        updateDataList(response);
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int errorCode, String message) {
                        return false;
                    }
                });
        }else {
            //Còn lại thì công việc kế hoạch
                CongViecServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {

                    @Override
                    public void onResponseOk(BaseResponseDto<List<DanhMucDto>> response) {
                        updateDataList(response);
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int errorCode, String message) {
                        return false;
                    }
                });
        }
    }

    /**
     * A response with null data leaves the current list as it is. Otherwise the whole contents are
     * replaced, so a reload after an upload doesn't duplicate rows. Example: 2 files shown and the
     * server returns 3, so the list ends with exactly those 3.
     */
    private void updateDataList(BaseResponseDto<List<DanhMucDto>> response) {
        if (response.getData() != null) {
            items.clear();
            items.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The button only starts the permission check; the chooser opens from there or later from
     * onRequestPermissionsResult.
     */
    @OnClick(R.id.btnChonTapTin)
    void onClickBtnChonTapTin() {
        checkPermissionsAndOpenFilePicker();
    }

    /**
     * If the permission is already granted, the picker opens at once. If the user has denied it
     * before, the toast is shown first. Either way the permission is
     * requested with code 0, which onRequestPermissionsResult matches.
     */
    private void checkPermissionsAndOpenFilePicker() {
        if (ContextCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), READ_EXTERNAL_STORAGE)) {
                showError();
                requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, 0);
            } else {
                requestPermissions(
                        new String[]{READ_EXTERNAL_STORAGE},
                        0
                );
            }
        } else {
            openFilePicker();
        }
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // Started on the host activity with request code 1, the code that onActivityResult below
        // checks.
        getActivity().startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), 1);
    }

    /**
     * Only request code 1 with RESULT_OK is handled; a cancelled pick or any other code does
     * nothing. Utils.getPathFromUri turns the content Uri into a file path, and a null path skips
     * the upload without a message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String filePath = Utils.getPathFromUri(getActivity(), data.getData());
                Log.d(TAG, "onActivityResult: " + filePath);
                if (filePath != null) {
                    // Shown before the upload and dismissed in the upload callback's onComplete.
                    EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
                    // dialogType 1 uploads through HopDongServiceManager, 2 to 4 to the document
                    // kind's own upload path (where getListFiles reads), any other through
                    // CongViecServiceManager.
                    if(dialogType==1){
                        //Đăng tài liệu lên phần tài liệu tiên quan hơp đồng
                            HopDongServiceManager.uploadFile(getActivity(), filePath, itemId, new HTTPRequest.HTTPCallback<BaseResponseDto>() {

                                @Override
                                public void onResponseOk(BaseResponseDto response) {
                                    // The response can arrive after the dialog is gone.
                                    // getListFiles needs a live activity, and getString throws on
                                    // a detached fragment, so the reload is skipped in that case.
                                    if (getActivity() == null) return;
                                    getListFiles();
                                }

                                @Override
                                public void onComplete() {
                                    EProgressDialog.dismiss();
                                }

                                @Override
                                public boolean onResponseError(int errorCode, String message) {
                                    return false;
                                }
                            });


                    }else {
                        //Đăng tài liệu lên phần tài liệu tiên quan công việc kế hoạch
                        HTTPRequest.HTTPCallback<BaseResponseDto> uploaded = new HTTPRequest.HTTPCallback<BaseResponseDto>() {

                            @Override
                            public void onResponseOk(BaseResponseDto response) {
                                // Same guard as in the contract upload: no reload once the
                                // fragment has lost its activity.
                                if (getActivity() == null) return;
                                getListFiles();
                            }

                            @Override
                            public void onComplete() {
                                EProgressDialog.dismiss();
                            }

                            @Override
                            public boolean onResponseError(int errorCode, String message) {
                                return false;
                            }
                        };
                        // Picks the folder name by position. Type 2 gives index 0, vanbanden; 3
                        // gives index 1, vanbandi; 4 gives index 2, vanbanduthao. The range check
                        // keeps the index inside the three-element array.
                        if (dialogType >= 2 && dialogType <= 4)
                            VanbanServiceManager.uploadFile(getActivity(), new String[]{"vanbanden", "vanbandi", "vanbanduthao"}[dialogType - 2], filePath, itemId, uploaded);
                        else
                            CongViecServiceManager.uploadFile(getActivity(), filePath, itemId, uploaded);
                    }
                }
            }
        }
    }

    /**
     * Matches the code 0 passed in checkPermissionsAndOpenFilePicker. An empty grantResults, as
     * when the request is interrupted, counts as a refusal and shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == 0) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                showError();
            }
        }
    }

    /**
     * Used both before asking again after an earlier denial and after a refusal.
     */
    private void showError() {
        Toast.makeText(getActivity(), "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the keyboard only while attached, because Utils.hideSoftKeyboard is given the
     * activity.
     */
    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        if (getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        dismiss();
    }

    /**
     * Hides the keyboard on every stop, including when the dialog goes away without the close
     * button.
     */
    @Override
    public void onStop() {
        if (getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }
}
