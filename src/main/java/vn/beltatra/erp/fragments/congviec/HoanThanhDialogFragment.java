/*
 * Shows a dialog for submitting the completion result of the work item given by itemId, with two
 * tabs: a text result and a list of attached files. Creating the view binds the widgets, shows tab
 * 0 and loads the attachment list from the server into items, which the adapter displays. Picking
 * a file passes through a storage permission check, the system content picker and an upload, and
 * the list is then reloaded; deleteFiles also reloads after a successful delete. OK sends the text
 * with a flag derived from the argument KEY_ITEM_IS_HOANTHANH and, on success, closes the dialog
 * and reports to the host activity's listener.
 */
package vn.beltatra.erp.fragments.congviec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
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

public class HoanThanhDialogFragment extends BaseDialogFragment {

    private final String TAG = HoanThanhDialogFragment.class.getSimpleName();

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;

    @BindView(R.id.viewTabKetQua)
    View viewTabKetQua;
    @BindView(R.id.viewTabTapTinDinhKem)
    View viewTabTapTinDinhKem;
    @BindView(R.id.tvKetQua)
    TextView tvKetQua;
    @BindView(R.id.tvTapTinDinhKem)
    TextView tvTapTinDinhKem;
    @BindView(R.id.layoutKetQua)
    View layoutKetQua;
    @BindView(R.id.layoutTapTinDinhKem)
    View layoutTapTinDinhKem;
    @BindView(R.id.edtTieuDe)
    EditText edtTieuDe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * getListFiles clears and refills this list in place rather than assigning a new one, then
     * notifies the adapter that was built with it.
     */
    private List<DanhMucDto> items;
    private TapTinDinhKemAdapter adapter;

    /**
     * Index of the visible tab, where 0 is the result text and 1 is the attachment list; it starts
     * at 0 and is changed only by onClickTabTitle.
     */
    private int currentTab = 0;
    /**
     * Read from the arguments in onCreate and false when there are none; it picks the value sent
     * on OK and is inverted before being passed to the listener.
     */
    private boolean isHoanTat = false;

    /**
     * Assigned in onAttach only when the host activity implements this interface; otherwise the
     * cast fails, the error is logged and the field keeps its previous value.
     */
    public OnRequestListener onRequestListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hoanthanh, container, false);
        ButterKnife.bind(this, view);

        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        this.tvDialogTitle.setText(getString(R.string.ket_qua_cong_viec));

        // activeTab touches bound views, so it must run after ButterKnife.bind.
        activeTab(currentTab);

        // The list and adapter are created before getListFiles so that its callback has a list and
        // adapter to update.
        items = new ArrayList<>();
        adapter = new TapTinDinhKemAdapter(getActivity(), this, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(adapter);

        // The file list is fetched again every time the view is created.
        getListFiles();

        return view;
    }

    private void getListFiles()
    {
        // The progress dialog shown here is dismissed in onComplete, which is the only callback
        // that hides it.
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        CongViecServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                // A response with null data leaves the rows already shown unchanged.
                if (result.getData() != null) {
                    items.clear();
                    items.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                }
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional; without them isHoanTat stays false.
        if (getArguments() != null)
        {
            isHoanTat = getArguments().getBoolean("KEY_ITEM_IS_HOANTHANH");
        }
    }

    @OnClick(R.id.btnOk)
    void onClickOk()
    {
        // The keyboard is hidden before the progress dialog covers the screen.
        hideKeyboard(edtTieuDe);
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        // Sends 0 when the item is already complete and 1 otherwise, with the text typed in
        // edtTieuDe; for example, isHoanTat false sends 1, and on success the listener gets true.
        CongViecServiceManager.hoanTat(getActivity(), itemId, isHoanTat ? 0 : 1,
                edtTieuDe.getText().toString(),
                new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(final BaseResponseDto result) {
                        // The response can arrive after the fragment has been detached, when
                        // getActivity returns null and no alert can be shown.
                        if (getActivity() == null) return;
                        EAlertDialog.show(getActivity(), getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null,
                                new EAlertDialog.OnAlertDialogShowing() {
                                    @Override
                                    public void onPositiveExecute() {
                                        EAlertDialog.dismiss();
                                        // The server message is shown for both success and
                                        // failure, but only a successful result closes the dialog
                                        // and notifies the listener.
                                        if (result.isSuccess()) {
                                            dismiss();
                                            onRequestListener.onSuccessHoanThanh(itemId, itemPosition, !isHoanTat);
                                        }
                                    }

                                    @Override
                                    public void onNegativeExecute() {
                                        EAlertDialog.dismiss();
                                    }
                                });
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

    @OnClick(R.id.btnClose)
    void onClickBtnClose()
    {
        // getActivity is null once the fragment is detached, so the keyboard call is skipped then.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        this.dismiss();
    }



    @Override
    public void onStop() {
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }

    @OnClick({R.id.tabKetQua, R.id.tabTapTinDinhKem})
    void onClickTabTitle(View v)
    {
        // the tab index is stored in the view's tag
        int tabPage = Integer.parseInt(v.getTag().toString());

        // The tag must hold an integer string such as "0" or "1", or parseInt throws
        // NumberFormatException; clicking the tab that is already selected does nothing.
        if (currentTab == tabPage)
            return;

        currentTab = tabPage;
        activeTab(currentTab);
    }

    /**
     * The parameter shadows the field. The chosen tab's layout becomes VISIBLE and the other GONE,
     * its underline view gets alpha 1 and its title bold; any index other than 0 or 1 hides both
     * layouts.
     */
    private void activeTab(int currentTab)
    {
        layoutKetQua.setVisibility(currentTab == 0 ? View.VISIBLE : View.GONE);
        layoutTapTinDinhKem.setVisibility(currentTab == 1 ? View.VISIBLE : View.GONE);

        viewTabKetQua.setAlpha(currentTab == 0 ? 1f : 0f);
        viewTabTapTinDinhKem.setAlpha(currentTab == 1 ? 1f : 0f);
        tvKetQua.setTypeface(null, currentTab == 0 ? Typeface.BOLD : Typeface.NORMAL);
        tvTapTinDinhKem.setTypeface(null, currentTab == 1 ? Typeface.BOLD : Typeface.NORMAL);
    }

    @OnClick(R.id.btnChonTapTin)
    void onClickBtnChonTapTin()
    {
        checkPermissionsAndOpenFilePicker();
    }

    /**
     * Opens the picker at once when READ_EXTERNAL_STORAGE is already granted. Otherwise the
     * fragment's own requestPermissions is used, so the answer comes back in
     * onRequestPermissionsResult below.
     */
    private void checkPermissionsAndOpenFilePicker() {
        String permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        // If permission was denied before and Android suggests a rationale, a toast is shown
        // first. Either way the system prompt is requested.
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                showError();
                requestPermissions(new String[]{permission},REQUEST_STORAGE);
            } else {
                requestPermissions(new String[]{permission},REQUEST_STORAGE);
            }
        } else {
            openFilePicker();
        }
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        getActivity().startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), PICK_FILE_RESULT_CODE);
    }

    /**
     * The two request codes differ so that the permission and the picker results can be told
     * apart.
     */
    private final static int REQUEST_STORAGE = 0;
    private final int PICK_FILE_RESULT_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            // Only results for the file picker are handled; any other request code is ignored.
            case PICK_FILE_RESULT_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Turns the returned content Uri into a file path; when that gives null,
                    // nothing is uploaded and no message is shown.
                    String path = Utils.getPathFromUri(getActivity(), data.getData());
                    Log.d(TAG, "onActivityResult: " + path);
                    if (path != null)
                    {
                        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
                        // After a successful upload the list is fetched again, and that fetch
                        // shows its own progress dialog.
                        CongViecServiceManager.uploadFile(getActivity(), path, itemId, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                            @Override
                            public void onResponseOk(BaseResponseDto result) {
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
                    }
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        if (requestCode == REQUEST_STORAGE) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // is treated the same as a denial.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try
        {
            // The listener is taken from the host activity, not from the parent fragment or the
            // target fragment.
            onRequestListener = (OnRequestListener) this.getActivity();
        } catch (ClassCastException e)
        {
            Log.d(TAG, "onAttach: " + e.getMessage());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard is hidden before the base class handles the dismissal.
        hideKeyboard(edtTieuDe);
        super.onDismiss(dialog);
    }

    /**
     * Callback to the host once completion succeeds: itemIndex receives itemPosition and isHoanTat
     * receives the new state, the inverse of the argument.
     */
    public interface OnRequestListener
    {
        void onSuccessHoanThanh(int itemId, int itemIndex, boolean isHoanTat);
    }

    /**
     * Public so that code holding this fragment can delete attachments. fileIds is passed to the
     * service unchanged; a failure shows the server message in an alert and a success reloads the
     * list.
     */
    public void deleteFiles(String fileIds)
    {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        CongViecServiceManager.deleteFiles(getActivity(), itemId, fileIds, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                if (getActivity() == null) return;
                // A response with isSuccess false still arrives here, so the failure message is
                // shown from this callback.
                if (!result.isSuccess())
                {
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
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
            public void onComplete() {
                // The progress dialog is hidden here whatever the delete returned.
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int errorCode, String message) {
                return false;
            }
        });
    }
}
