/*
 * Shows a dialog with two tabs: one where the user types a text and submits it for the current
 * item, and one listing the files attached to that item. onCreateView binds the views, shows the
 * tab held in currentTab and loads the file list from the server. Picking a file goes through the
 * storage permission check, a system chooser and onActivityResult, which uploads the file and then
 * reloads the list. deleteFiles removes one file and reloads on success. onClickOk sends the text
 * with a flag derived from isHuy, and after the user confirms a successful reply it closes the
 * dialog and reports to the host activity through OnRequestListener.
 */
package vn.beltatra.erp.fragments.congviec;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.TapTinDinhKemAdapter;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.utils.Utils;

public class HuyDialogFragment extends BaseDialogFragment {

    private final String TAG = HuyDialogFragment.class.getSimpleName();

    /**
     * lưu tab hiện tại - 0: tab kết quả, 1: tap tin đính kèm.
     */
    private int currentTab = 0;
    /**
     * Read from the KEY_ITEM_IS_HUY argument in onCreate and left false when there are no
     * arguments; onClickOk sends its negation as a 1/0 flag.
     */
    private boolean isHuy = false;

    @BindView(R.id.tvDialogTitle) TextView tvDialogTitle;

    @BindView(R.id.tvKetQua) TextView tvKetQua;
    @BindView(R.id.viewTabKetQua) View viewTabKetQua;

    @BindView(R.id.tvTapTinDinhKem) TextView tvTapTinDinhKem;
    @BindView(R.id.viewTabTapTinDinhKem) View viewTabTapTinDinhKem;

    /**
     * Content panes for tabs 0 and 1; activeTab keeps at most one of them visible.
     */
    @BindView(R.id.layoutKetQua) View layoutKetQua;
    @BindView(R.id.layoutTapTinDinhKem) View layoutTapTinDinhKem;


    @BindView(R.id.edtTieuDe) EditText edtTieuDe;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    /**
     * The same list object is handed to the adapter and refilled in place by getListFiles, which
     * then calls notifyDataSetChanged.
     */
    private List<DanhMucDto> items;
    private TapTinDinhKemAdapter adapter;

    /**
     * Set in onAttach by casting the host activity; if the cast fails, the exception is only
     * logged and the field stays null.
     */
    public OnRequestListener onRequestListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_huy, container, false);

        ButterKnife.bind(this, view);

        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));

        tvDialogTitle.setText(getString(R.string.ly_do_huy));

        // Applies currentTab to the new views so the visible pane and tab styling match it before
        // any click.
        activeTab(currentTab);

        items = new ArrayList<>();
        // The adapter receives this fragment along with the list.
        adapter = new TapTinDinhKemAdapter(getActivity(), this, items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        getListFiles();


        return view;
    }

    /**
     * Shows the progress dialog and fetches the files for the inherited itemId; onComplete
     * dismisses the progress dialog.
     */
    private void getListFiles() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        CongViecServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                // A reply with null data leaves the current list as it is instead of emptying it.
                if (dto.getData() != null) {
                    // Clearing before addAll replaces the contents, so reloading after an upload
                    // or delete does not duplicate entries.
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

    @OnClick(R.id.btnChonTapTin)
    void onClickBtnChonTapTin() {
        checkPermissionsAndOpenFilePicker();
    }

    /**
     * Opens the picker only when READ_EXTERNAL_STORAGE is granted. After an earlier denial it
     * shows a toast first; either way it asks with request code 0, which
     * onRequestPermissionsResult handles.
     */
    private void checkPermissionsAndOpenFilePicker() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;

        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                showError();
                requestPermissions(new String[]{permission}, 0);
            } else {
                requestPermissions(new String[]{permission}, 0);
            }
        } else {
            openFilePicker();
        }
    }

    /**
     * Accepts any MIME type through ACTION_GET_CONTENT inside a chooser, started on the host
     * activity with request code 1, which onActivityResult checks.
     */
    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        getActivity().startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled, and a result other than RESULT_OK does nothing.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();

                // When Utils.getPathFromUri returns null, nothing is uploaded and no progress
                // dialog is shown.
                String filePath = Utils.getPathFromUri(getActivity(), uri);
                Log.d(TAG, "onActivityResult: " + filePath);
                if (filePath != null) {
                    EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
                    CongViecServiceManager.uploadFile(getActivity(), filePath, itemId, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                        @Override
                        public void onResponseOk(BaseResponseDto dto) {
                            // The upload can finish after the fragment has left its activity; the
                            // reload is then skipped because getListFiles needs getActivity().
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
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 0 is the one used by checkPermissionsAndOpenFilePicker; an empty grantResults array
        // is treated the same as a denial.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker(); // Now we can use the external storage
            } else {
                showError();
            }
        }
    }

    /**
     * Toast used both for a denial and before asking again after an earlier denial.
     */
    private void showError() {
        Toast.makeText(getActivity(), "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isHuy = getArguments().getBoolean("KEY_ITEM_IS_HUY");
        }
    }

    @OnClick(R.id.btnOk)
    void onClickOk() {
        // Hides the keyboard before the progress dialog appears over the input.
        hideKeyboard(edtTieuDe);

        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        // The flag is 1 when isHuy is false and 0 when it is true; for example, with
        // KEY_ITEM_IS_HUY=true this sends 0 and later reports action=false to the listener.
        CongViecServiceManager.huyBo(getActivity(), itemId, !isHuy?1:0, edtTieuDe.getText().toString(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto result) {
                if (getActivity() == null) return;
                // The server message is shown on success and on failure alike; the dialog closes
                // and the listener is called only when the user confirms and isSuccess() is true.
                EAlertDialog.show(getActivity(), getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();

                        if (result.isSuccess()) {
                            dismiss();
                            // itemPosition, like itemId, is inherited; the listener gets the same
                            // negated isHuy that decided the flag sent above.
                            onRequestListener.onSuccessHuyBo(itemId, itemPosition, !isHuy);
                        }
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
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

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        // getActivity() is null once the fragment is detached, so the keyboard is hidden only
        // while it is attached.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }


    @Override
    public void onStop() {
        // Hides the keyboard while the activity is still reachable, before super.onStop runs.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }

    @OnClick({R.id.tabKetQua, R.id.tabTapTinDinhKem})
    void onClickTabTitle(View view) {
        // Each tab header's tag must be the text of its index, 0 or 1, or parseInt throws
        // NumberFormatException; a click on the active tab changes nothing.
        int tag = Integer.parseInt(view.getTag().toString());
        if (currentTab != tag) {
            currentTab = tag;
            activeTab(currentTab);
        }
    }

    /**
     * Index 0 shows the pane, opaque indicator and bold title of the first tab and hides the
     * second; index 1 does the reverse; any other index hides both panes.
     */
    private void activeTab(final int index) {
        layoutKetQua.setVisibility(index == 0? View.VISIBLE: View.GONE);
        layoutTapTinDinhKem.setVisibility(index == 1? View.VISIBLE: View.GONE);

        viewTabKetQua.setAlpha(index == 0? 1.0f: 0f);
        viewTabTapTinDinhKem.setAlpha(index == 1? 1.0f: 0f);

        tvKetQua.setTypeface(null, index == 0? Typeface.BOLD: Typeface.NORMAL);
        tvTapTinDinhKem.setTypeface(null, index == 1? Typeface.BOLD: Typeface.NORMAL);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The listener is the host activity, not the fragment's parent or target fragment.
            onRequestListener = (OnRequestListener) getActivity();
        } catch (ClassCastException e) {
            Log.d(TAG, "onAttach: " + e.getMessage());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard is hidden before super.onDismiss tears the dialog down.
        hideKeyboard(edtTieuDe);
        super.onDismiss(dialog);
    }

    /**
     * Implemented by the host activity to learn that a submit succeeded; action is the negation of
     * isHuy.
     */
    public interface OnRequestListener {
        void onSuccessHuyBo(int itemId, int itemPosition, boolean action);
    }

    /**
     * Asks the server to remove file s from itemId; a failed reply shows the server message in an
     * alert and keeps the list, a successful one reloads it through getListFiles.
     */
    public void deleteFiles(String s) {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        CongViecServiceManager.deleteFiles(getActivity(), itemId, s, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto dto) {
                // Skips the alert and the reload if the fragment has already left its activity.
                if (getActivity() == null) return;
                if (!dto.isSuccess()) {
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao), dto.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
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
