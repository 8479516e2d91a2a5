/*
 * Lists the files attached to the record whose id is itemId, taken from the dialog's arguments,
 * and lets the user add one. The list loads when the view is created. The pick button checks
 * storage read permission (request code 0) and opens a system chooser for any file type (request
 * code 1). The returned Uri is turned into a path and uploaded for the same itemId, and a
 * successful upload reloads the list. A progress dialog covers each request until its onComplete.
 */
package vn.beltatra.erp.fragments.xe;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import vn.beltatra.erp.networking.dangkyxe.DangKyXeServiceManager;
import vn.beltatra.erp.utils.Utils;

public class TapTinDinhKemDangKyXeDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TapTinDinhKemDialogAdapter adapter;
    /**
     * Backing list of the adapter; its contents are replaced in place and the list is not
     * reassigned after onCreateView, so the adapter keeps seeing it.
     */
    private List<DanhMucDto> items;
    /**
     * Log tag for the picked file path.
     */
    private final String TAG = TapTinDinhKemDangKyXeDialogFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_taptindinhkem, container, false);
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        tvDialogTitle.setText(getString(R.string.danh_sach_tap_tin_dinh_kem));

        items = new ArrayList<>();
        adapter = new TapTinDinhKemDialogAdapter(getActivity(), items);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // itemId is already set here, because BaseDialogFragment reads the arguments in onCreate,
        // which runs before onCreateView.
        getListFiles();
        return view;
    }

    private void getListFiles() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        DangKyXeServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                // The reply replaces the whole list; a null list leaves the shown files as they
                // were.
                if (dto.getData() != null) {
                    items.clear();
                    items.addAll(dto.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.btnChonTapTin})
    void onClickBtnChonTapTin() {
        checkPermissionsAndOpenFilePicker();
    }


    private void checkPermissionsAndOpenFilePicker() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        // Without permission the request goes out and the picker opens later from
        // onRequestPermissionsResult; with permission the picker opens at once.
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, a toast is shown before the permission is requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                showError();
                requestPermissions(new String[]{permission}, 0);
            } else {
                // request code 0 is checked in onRequestPermissionsResult
                requestPermissions(new String[]{permission}, 0);
            }
        } else {
            openFilePicker();
        }
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Any MIME type is offered.
        intent.setType("*/*");
        // request code 1 is checked in onActivityResult
        getActivity().startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a completed pick from this chooser is handled; a cancelled pick brings another
        // result code and is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri selectedFileUri = data.getData();

            // Utils.getPathFromUri turns the content Uri into a file path; when it returns null,
            // nothing is uploaded.
            String selectedFilePath = Utils.getPathFromUri(getActivity(), selectedFileUri);

            Log.d(TAG, "onActivityResult: " + selectedFilePath);
            if (selectedFilePath != null) {
                EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
                // Uploads against the same itemId whose files are listed.
                DangKyXeServiceManager.uploadFile(getActivity(), selectedFilePath, itemId, new HTTPRequest.HTTPCallback<BaseResponseDto>() {

                    @Override
                    public void onResponseOk(BaseResponseDto result) {
                        // If the fragment has been detached by the time the upload returns, the
                        // list is not reloaded.
                        if (getActivity() == null) return;
                        getListFiles();
                    }

                    @Override
                    public boolean onResponseError(int code, String message) {
                        return false;
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }
                });
            }

        }
    }

    /**
     * grantResults is empty when the request was interrupted, and that case counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 0) {
            // Only the first result is checked, as only one permission is asked for.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                // A refusal shows the same toast as the rationale case and leaves the picker
                // closed.
                showError();
            }
        }
    }

    private void showError() {
        Toast.makeText(getActivity(), "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    @OnClick({
            R.id.btnClose})
    void onClickBtnClose() {
        if (getActivity() != null) {
            // The keyboard is hidden before dismiss so it does not stay open over the activity.
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }

    @Override
    public void onStop() {
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }
}
