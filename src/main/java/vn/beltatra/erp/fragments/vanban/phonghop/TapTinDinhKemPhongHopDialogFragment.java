/*
 * Lists the files attached to a meeting and lets the user upload another one. onCreateView
 * connects an empty list to the adapter and fills it through getListFiles, which replaces the list
 * contents with the server's result. The choose-file button checks read access to external
 * storage, asks for it if needed, then opens a system chooser for any file type. onActivityResult
 * turns the picked Uri into a path and uploads it with the inherited itemId. After a successful
 * upload, getListFiles runs again so the new file appears. Permission requests use request code 0
 * and the picker uses 1.
 */
package vn.beltatra.erp.fragments.vanban.phonghop;

import android.Manifest;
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
import vn.beltatra.erp.networking.phonghop.PhongHopServiceManager;
import vn.beltatra.erp.utils.Utils;

/*
* Danh sach tap tin dinh kem trong cuoc hop
* */
public class TapTinDinhKemPhongHopDialogFragment extends BaseDialogFragment {
    /**
     * Log tag used when printing the picked file path.
     */
    private final String TAG = TapTinDinhKemPhongHopDialogFragment.class.getSimpleName();
    @BindView(R.id.tvDialogTitle) TextView tvDialogTitle;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private TapTinDinhKemDialogAdapter adapter;
    /**
     * The adapter holds this same list instance, so getListFiles updates the screen by changing
     * its contents rather than replacing it.
     */
    private List<DanhMucDto> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.dialog_taptindinhkem, container, false);
        ButterKnife.bind(this, v);
        Utils.setupKeyboard(getActivity(), v.findViewById(R.id.rootView));

        tvDialogTitle.setText(getString(R.string.danh_sach_tap_tin_dinh_kem));
        items = new ArrayList<>();
        adapter = new TapTinDinhKemDialogAdapter(getActivity(), items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Called only after the adapter is attached, because the callback clears, fills and
        // refreshes it.
        getListFiles();

        return v;
    }

    private void getListFiles() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        PhongHopServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                if (dto.getData() != null) {
                    // Clearing first makes each load a replacement. The reload after an upload
                    // then shows every file once, not the old entries followed by a second copy.
                    items.clear();
                    items.addAll(dto.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int httpStatus, String message) {
                return false;
            }
        });
    }

    @OnClick(R.id.btnChonTapTin) void onClickBtnChonTapTin() {
        checkPermissionsAndOpenFilePicker();
    }

    private void checkPermissionsAndOpenFilePicker() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;

        // If access is already granted, the picker opens at once. Otherwise it opens later from
        // onRequestPermissionsResult, once the user grants.
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            // True after an earlier denial. Then the toast is shown and the permission is
            // requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                showError();
                requestPermissions(new String[]{permission}, 0);
            } else {
                // With no earlier denial, the request is made without the toast. The answer comes
                // back to onRequestPermissionsResult with code 0.
                requestPermissions(new String[]{permission}, 0);
            }
        } else {
            openFilePicker();
        }
    }

    private void openFilePicker() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_GET_CONTENT);
        // The wildcard MIME type lets the chooser offer files of any type.
        i.setType("*/*");
        // Request code 1 must match the check in onActivityResult, or the picked file is never
        // uploaded.
        startActivityForResult(Intent.createChooser(i, "Chọn tập tin"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for any other request code, does nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String path = Utils.getPathFromUri(getActivity(), data.getData());
            Log.d(TAG, "onActivityResult: " + path);
            // When no path can be derived from the Uri, nothing is uploaded and the user sees no
            // message.
            if (path != null) {
                EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
                PhongHopServiceManager.uploadFile(getActivity(), path, itemId, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto dto) {
                        // The upload may finish after the fragment has been detached. In that case
                        // the list is not reloaded, since getListFiles needs the activity.
                        if (getActivity() == null) return;
                        // Reloading from the server shows the new attachment. getListFiles opens
                        // its own progress dialog for that request.
                        getListFiles();
                    }

                    @Override
                    public void onComplete() {
                        // Closes the progress dialog opened just before the upload.
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int httpStatus, String message) {
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 0) {
            // An empty grantResults array, which happens when the request is interrupted, is
            // treated the same as a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                showError();
            }
        }
    }

    private void showError() {
        Toast.makeText(getActivity(), "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnClose) void onClickBtnClose() {
        if (getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        dismiss();
    }

    @Override
    public void onStop() {
        // The activity may already be gone, so the keyboard is hidden only while one is attached,
        // and before the superclass stops the fragment.
        if (getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }
}
