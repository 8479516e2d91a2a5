/*
 * Dialog fragment that lists the files attached to a leave record and uploads new ones. The record
 * id is copied from LichNghiPhepActivity.id when the fragment is created. The select button checks
 * the read-storage permission: if granted it opens a system file chooser (request 1), otherwise it
 * requests the permission (request 0), and a grant opens the chooser. A picked file's path is
 * uploaded with the id, and on success the file list is fetched again and handed to the adapter.
 */
package vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.nghiphep.NghiPhepServiceManager;
import vn.beltatra.erp.utils.Utils;

public class Fragment_TapTinDinhKem extends BaseDialogFragment {

    @BindView(R.id.btnSelectFile)
    Button btnSelectFile;

    @BindView(R.id.recyclerViewTapTinDinhKem)
    RecyclerView recyclerView;

    FragmenrTapTinDinhKemDangKiNghiPhepAdapter adapter;

    public boolean clickChooseFile = false;
    /**
     * Read once when the fragment object is created. Later changes to the static field don't reach
     * this fragment.
     */
    int id = LichNghiPhepActivity.id;

    private View view;

    /**
     * One backing list reused across fetches: it is cleared and refilled, and then given to the
     * adapter again.
     */
    private List<DataReadFileNghiPhep> data = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_congviec_taptindinhkem, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter stays empty until an upload succeeds, because getListFiles is called only
        // from the upload callback.
        adapter = new FragmenrTapTinDinhKemDangKiNghiPhepAdapter();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.btnSelectFile)
    void onClickBtnChonTapTin() {

        checkPermissionsAndOpenFilePicker();
        clickChooseFile = true;
    }

    private void checkPermissionsAndOpenFilePicker() {
        String permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;

        // Without permission: if a rationale is due, a toast is shown first. Either way a request
        // with code 0 is made, which onRequestPermissionsResult checks for.
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                showError();
                ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, 0);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, 0);
            }
        } else {
            openFilePicker();
        }

    }

    private void getListFiles() {

        // Shown here and dismissed in onComplete.
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));

        NghiPhepServiceManager.getListFiles(getActivity(), id, new HTTPRequest.HTTPCallback<DataResult<DataReadFileNghiPhep>>() {
            @Override
            public void onResponseOk(DataResult<DataReadFileNghiPhep> response) {
                // Null data leaves the current list as it is. Otherwise the old entries are
                // replaced, not added to.
                if (response.getData() != null ) {
                    data.clear();
                    data.addAll(response.getData());
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int responseCode, String errorMessage) {
                return false;
            }
        });
    }

    private void openFilePicker() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        getActivity().startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), 1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                // If the URI gives no file path, nothing is uploaded and no message is shown.
                final String path = Utils.getPathFromUri(getActivity(), uri);
                if (path != null) {

                    EProgressDialog.show(getActivity(), getString(R.string.cap_loading));

                    NghiPhepServiceManager.uploadFile(getActivity(), path, id, new HTTPRequest.HTTPCallback<DataResult>() {
                        @Override
                        public void onResponseOk(DataResult response) {
                            // If the fragment is no longer attached to an activity, no refresh is
                            // made.
                            if (getActivity() == null) return;
                            getListFiles();
                        }

                        @Override
                        public void onComplete() {
                            EProgressDialog.dismiss();
                        }

                        @Override
                        public boolean onResponseError(int responseCode, String errorMessage) {
                            return false;
                        }
                    });
                }
            }
        }
    }

    private void showError() {
        Toast.makeText(getActivity(), "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 0) {
            // Only the first requested permission is checked. An empty result, as from a cancelled
            // request, counts as a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                showError();
            }
        }

    }
}
