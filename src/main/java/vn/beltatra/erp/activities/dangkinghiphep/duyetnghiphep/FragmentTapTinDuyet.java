/*
 * Lists the files attached to the leave request identified by itemId and lets the user attach
 * another one. On creation the dialog binds its views, sets up the adapter and calls getListFiles,
 * which fetches the list from the server behind a progress dialog and replaces the adapter's rows.
 * The choose-file button checks read-storage permission, asks for it if needed, and then opens a
 * system chooser for any content type. A picked file is resolved to a path and uploaded, and the
 * list is then fetched again so the new file appears. Closing hides the keyboard before
 * dismissing.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.fragments.congviec.TapTinDinhKemDialogFragment;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.nghiphep.NghiPhepServiceManager;
import vn.beltatra.erp.utils.Utils;

public class FragmentTapTinDuyet extends BaseDialogFragment {

    private final String TAG = TapTinDinhKemDialogFragment.class.getSimpleName();

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnChonTapTin)
    Button btnChonTapTin;

    FragmentTapTinDuyetAdapter adapter;

    private List<DataReadFileNghiPhep> items;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_taptindinhkem, container, false);
        // Binding must come before any use of tvDialogTitle or recyclerView below, which stay null
        // until this call.
        ButterKnife.bind(this, view);

        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));

        tvDialogTitle.setText(getString(R.string.danh_sach_tap_tin_dinh_kem));

        adapter = new FragmentTapTinDuyetAdapter(getActivity());
        // items is the fragment's own copy of the server list; the adapter keeps its rows in a
        // separate list that is filled from it.
        items = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The fetch starts before the view is returned, and its callback fills the adapter
        // whenever the response arrives.
        getListFiles();

        return view;
    }

    @OnClick(R.id.btnChonTapTin)
    void onClickBtnChonTapTin() {
        checkPermissionsAndOpenFilePicker();
    }

    private void checkPermissionsAndOpenFilePicker() {
        // Without read access the picker is not opened. When a rationale is due, a toast is shown
        // and access is asked for again.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showError();
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                // Request code 0 is the value this fragment's onRequestPermissionsResult matches.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        } else {
            openFilePicker();
        }
    }

    /**
     * Each call shows a progress dialog that onComplete closes whatever the outcome. The error
     * callback returns false and does nothing else here.
     */
    private void getListFiles() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        NghiPhepServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<DataResult<DataReadFileNghiPhep>>() {
            @Override
            public void onResponseOk(DataResult<DataReadFileNghiPhep> data) {
                // A null data list leaves the current rows in place. Otherwise items is replaced
                // and passed to the adapter, which copies it. An empty list also keeps the
                // adapter's old rows, because setData ignores empty input.
                if (data.getData() != null) {
                    items.clear();
                    items.addAll(data.getData());
                    adapter.setData(items);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int errorCode, String errorMessage) {
                return false;
            }
        });
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // The chooser is started from the host activity with request code 1, which is the value
        // onActivityResult checks.
        getActivity().startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Only a successful pick with request code 1 is handled, and a cancelled chooser does
        // nothing. A URI that Utils.getPathFromUri cannot turn into a path is skipped without an
        // upload.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String realPathFile = Utils.getPathFromUri(getActivity(), resultIntent.getData());
            if (realPathFile != null) {
                EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
                NghiPhepServiceManager.uploadFile(getActivity(), realPathFile, itemId, new HTTPRequest.HTTPCallback<DataResult>() {
                    @Override
                    public void onResponseOk(DataResult data) {
                        // If the fragment has lost its activity by the time the upload finishes,
                        // the refresh is skipped, since getListFiles needs the activity for its
                        // progress dialog and request.
                        if (getActivity() == null) return;
                        getListFiles();
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int errorCode, String errorMessage) {
                        return false;
                    }
                });
            }
        }
    }

    private void showError() {
        Toast.makeText(getActivity(), "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        if (getActivity() != null)
            Utils.hideSoftKeyboard(getActivity());
        dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which the platform passes when the request is interrupted, counts
        // as a denial and shows the toast.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                showError();
            }
        }
    }

    @Override
    public void onStop() {
        // The keyboard is hidden while the activity is still reachable, before the stop completes.
        if (getActivity() != null)
            Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }
}
