/*
 * Opening the dialog loads the request's attachment list into a RecyclerView behind a progress
 * dialog. Picking a file first passes a storage-read permission check, whose answer may arrive
 * later through onRequestPermissionsResult, and then launches a system content chooser. After an
 * upload succeeds, getListFiles runs again so the rows are refreshed from the server. The adapter
 * field is shared by onCreateView and the network callbacks, so loading can only start once that
 * field is set.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.nghiphep.NghiPhepServiceManager;
import vn.beltatra.erp.utils.Utils;

/**
 * Attachment dialog of the leave list: lists the files of the request given by KEY_ITEM_ID, lets
 * the user pick one more file to upload, and a tapped row is downloaded by LichNghiPhepActivity.
 * The picked file comes back to the activity (request code 1), which forwards it here.
 */
public class FrmTapTinNghiPhep extends BaseDialogFragment {

    /**
     * Request code for the READ_EXTERNAL_STORAGE prompt; onRequestPermissionsResult reacts only to
     * this code.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 0;
    /**
     * onActivityResult accepts only results carrying this code, so it must equal the code passed
     * to startActivityForResult in openFilePicker.
     */
    private static final int FILE_PICKER_REQUEST_CODE = 1;

    /**
     * Set in onCreateView; the list callback clears and refills it, so getListFiles must not run
     * before the view is built.
     */
    private FragmentTapTinDinhKemNghiPhepAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_taptindinhkem, container, false);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));

        TextView tvDialogTitle = view.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText(getString(R.string.danh_sach_tap_tin_dinh_kem));

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new FragmentTapTinDinhKemNghiPhepAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The picker is reached only through the permission check, never opened directly.
        view.findViewById(R.id.btnChonTapTin).setOnClickListener(v -> checkPermissionsAndOpenFilePicker());
        view.findViewById(R.id.btnClose).setOnClickListener(v -> {
            // The activity can be null once the fragment is detached, so the keyboard is hidden
            // only when one is attached.
            if (getActivity() != null)
                Utils.hideSoftKeyboard(getActivity());
            dismiss();
        });

        // Loading starts here, after the adapter exists, because the response callback writes into
        // it.
        getListFiles();
        return view;
    }

    /**
     * Without the permission it asks for it and leaves opening the picker to
     * onRequestPermissionsResult; with it the picker opens at once.
     */
    private void checkPermissionsAndOpenFilePicker() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale is due, the toast explains the need before asking
            // again; both branches ask in the same way.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showError();
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
            }
        } else {
            openFilePicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty grantResults array counts as a refusal, so the picker opens only on an
            // explicit grant of the first permission.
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
        intent.setType("*/*");
        // Started from the activity rather than the fragment, so the result reaches the activity's
        // onActivityResult with request code 1 unchanged, which is why the activity has to forward
        // it here.
        getActivity().startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), FILE_PICKER_REQUEST_CODE);
    }

    /**
     * Replaces the rows with the server's list of files of itemId.
     */
    private void getListFiles() {
        // Both onComplete and onResponseError dismiss this progress dialog, so it closes whichever
        // of them the request fires.
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        NghiPhepServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<DataResult<DataReadFileNghiPhep>>() {
            @Override
            public void onResponseOk(DataResult<DataReadFileNghiPhep> data) {
                // A null body or null list leaves the current rows untouched instead of emptying
                // them.
                if (data != null && data.getData() != null) {
                    // setData appends, so the old rows go first.
                    if (adapter.mData != null) adapter.mData.clear();
                    adapter.setData(data.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int errorCode, String errorMessage) {
                EProgressDialog.dismiss();
                return false;
            }
        });
    }

    /**
     * Called by LichNghiPhepActivity with the picked file; uploads it to itemId and reloads the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK && resultIntent != null) {
            // Turns the picked Uri into a file path for the upload; a null path ends the flow
            // quietly, before any progress dialog is shown.
            String realPathFile = Utils.getPathFromUri(getActivity(), resultIntent.getData());
            if (realPathFile != null) {
                EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
                NghiPhepServiceManager.uploadFile(getActivity(), realPathFile, itemId, new HTTPRequest.HTTPCallback<DataResult>() {
                    @Override
                    public void onResponseOk(DataResult data) {
                        // The response can arrive after the dialog has lost its activity;
                        // getListFiles needs the activity for its progress dialog and request, so
                        // it is skipped then.
                        if (getActivity() == null) return;
                        // Reloads the whole list from the server rather than adding a row locally.
                        getListFiles();
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int errorCode, String errorMessage) {
                        EProgressDialog.dismiss();
                        return false;
                    }
                });
            }
        }
    }

    private void showError() {
        Toast.makeText(getActivity(), "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStop() {
        // Hides the keyboard whenever the dialog stops, which also covers dismissals that do not
        // go through the close button.
        if (getActivity() != null)
            Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }
}
