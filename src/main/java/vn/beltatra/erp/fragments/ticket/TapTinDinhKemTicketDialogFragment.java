/*
 * Dialog that lists the files attached to one ticket and lets the user upload another. On creation
 * it fetches the list for itemId into a list shared with the adapter. The pick button checks read
 * permission, asking for it with request code 0 if needed, then opens a system chooser with
 * request code 1. The chooser is started from the host activity, so onActivityResult here receives
 * its result only if that activity forwards it. On a result, the content Uri becomes a file path,
 * the file is uploaded, and a successful upload fetches the list again.
 */
package vn.beltatra.erp.fragments.ticket;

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
import vn.beltatra.erp.networking.ticket.TicketServiceManager;
import vn.beltatra.erp.utils.Utils;

public class TapTinDinhKemTicketDialogFragment extends BaseDialogFragment {

    /**
     * Log tag; it is the simple class name.
     */
    private final String TAG = TapTinDinhKemTicketDialogFragment.class.getSimpleName();

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TapTinDinhKemDialogAdapter adapter;
    /**
     * Shared with the adapter and refilled in place each time getListFiles returns data.
     */
    private List<DanhMucDto> items;

    public TapTinDinhKemTicketDialogFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_taptindinhkem, container, false);
        ButterKnife.bind(this, view);

        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));

        tvDialogTitle.setText(getString(R.string.danh_sach_tap_tin_dinh_kem));
        items = new ArrayList<>();
        adapter = new TapTinDinhKemDialogAdapter(getActivity(), items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Runs only after the adapter is attached, so the first response is shown.
        getListFiles();

        return view;
    }

    //##API##
    private void getListFiles() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        TicketServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                if (dto.getData() != null) {
                    // Clearing first matters because getListFiles runs again after every upload.
                    // Without it, each refresh would append a second copy of the existing rows.
                    items.clear();
                    items.addAll(dto.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onResponseError(int code, String error) {
                return false;
            }

            @Override
            public void onComplete() {
                // Closes the progress dialog opened in getListFiles.
                EProgressDialog.dismiss();
            }
        });
    }

    //## Events ##
    @OnClick(R.id.btnChonTapTin)
    void onClickBtnChonTapTin() {
        checkPermissionsAndOpenFilePicker();
    }

    private void checkPermissionsAndOpenFilePicker() {
        String permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;

        // When permission is already granted, the picker opens at once. Otherwise the request is
        // made, and the picker opens later from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale should be shown, the toast appears before the permission is
            // requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                showError();
                // Request code 0 is the code onRequestPermissionsResult switches on.
                requestPermissions(new String[]{permission}, 0);
            }else {
                requestPermissions(new String[]{permission}, 0);
            }
        }else {
            openFilePicker();
        }
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The MIME type pattern allows any kind of file.
        intent.setType("*/*");
        // Request code 1 is the code onActivityResult checks. The chooser title is shown to the
        // user.
        getActivity().startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (requestCode==1 && resultCode== Activity.RESULT_OK) {
            // When the Uri cannot be resolved to a path, the null check below skips the upload.
            String filePath = Utils.getPathFromUri(getActivity(), data.getData());
            Log.d(TAG, "onActivityResult: " + filePath);

            if (filePath != null) {
                EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
                TicketServiceManager.uploadFile(getActivity(), filePath, itemId, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto dto) {
                        // When the fragment is detached, the refresh is skipped, since
                        // getListFiles calls getActivity and getString.
                        if (getActivity() == null) return;
                        // Reloads the whole list so the new file appears; old rows are cleared
                        // first.
                        getListFiles();
                    }

                    @Override
                    public boolean onResponseError(int code, String error) {
                        return false;
                    }

                    @Override
                    public void onComplete() {
                        // Closes the progress dialog opened before the upload, which is separate
                        // from the one getListFiles opens.
                        EProgressDialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker();
                } else {
                    showError();
                }
        }
        ;
    }

    private void showError() {
        // The same toast is used both before a request that needs a rationale and after a denial.
        Toast.makeText(getActivity(), "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        // The activity is checked because the keyboard helper needs it, and it is null once the
        // fragment is detached.
        if(getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        dismiss();
    }

    @Override
    public void onStop() {
        // Covers dismissals other than the close button, such as back or a touch outside the
        // dialog.
        if(getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }
}
