/*
 * Shows a dialog where the user approves or rejects a workflow item, as chosen by a boolean in the
 * arguments, with an opinion box and a second tab listing attached files. onCreate reads the flag
 * and the item before onCreateView uses them to set the title and to decide whether the
 * next-handler and next-department pickers appear; the view then loads the attachment list from
 * the server. The pickers fill idNguoiThucHien and idPhongBanThucHien through server-backed search
 * filters, and onClickOk reads those ids to build the approve or reject request. On a confirmed
 * success the dialog closes and calls the host activity, which onAttach casts to
 * OnRequestListener.
 */
package vn.beltatra.erp.fragments.hopdong;

import android.Manifest;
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
import android.widget.Filter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseRequestDto;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.TapTinDinhKemAdapter;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.hopdong.HopDongAPI;
import vn.beltatra.erp.networking.hopdong.HopDongServiceManager;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;
import vn.beltatra.erp.utils.searchdialog.BaseFilter;
import vn.beltatra.erp.utils.searchdialog.SimpleSearchDialogCompat;

/**
 * Every server call here uses the inherited itemId, and itemPosition is passed back unchanged to
 * the listener, so both must be set before the dialog is shown.
 */
public class DuyetHopDongDialogFragment extends BaseDialogFragment {

    private final String TAG = DuyetHopDongDialogFragment.class.getSimpleName();

    @BindView(R.id.edtTieuDe)
    EditText edtTieuDe;
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.tvNguoiThucHien)
    TextView tvNguoiThucHien;
    @BindView(R.id.tvPhongBanThucHien)
    TextView tvPhongBanThucHien;

    @BindView(R.id.layoutNguoiThucHien)
    View layoutNguoiThucHien;

    @BindView(R.id.layoutPhongBanThucHien)
    View layoutPhongBanThucHien;

    /**
     * Rebuilt from scratch on each OK press, so no field from an earlier attempt carries over.
     */
    private BaseRequestDto<CongViecDto> dataRequest;

    /**
     * Must be present in the arguments before the view is created, because onCreateView, onClickOk
     * and the search filter all read it.
     */
    private CongViecDto item;

    /**
     * True builds the approve request, false the reject request; stays false when the dialog has
     * no arguments.
     */
    private boolean isDuyet = false;

    @BindView(R.id.layoutKetQua)
    View layoutKetQua;
    @BindView(R.id.layoutTapTinDinhKem)
    View layoutTapTinDinhKem;

    @BindView(R.id.tvKetQua)
    TextView tvKetQua;
    @BindView(R.id.tvTapTinDinhKem)
    TextView tvTapTinDinhKem;

    @BindView(R.id.viewTabKetQua)
    View viewTabKetQua;
    @BindView(R.id.viewTabTapTinDinhKem)
    View viewTabTapTinDinhKem;

    @BindView(R.id.layoutTab)
    View layoutTab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 0 is the opinion tab and 1 the attachments tab; these match the integer tags parsed in
     * onClickTabTitle.
     */
    private int currentTab = 0;

    private TapTinDinhKemAdapter adapter;
    /**
     * Shared with the adapter by reference, so getListFiles changes its contents in place instead
     * of replacing the list.
     */
    private List<DanhMucDto> items;
    /**
     * 0 means nothing chosen; onClickOk treats 0 as missing, and picking the "-" entry, whose id
     * is null, resets the value to 0.
     */
    int idNguoiThucHien = 0;
    int idPhongBanThucHien = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_duyet_hopdong, container, false);
        ButterKnife.bind(this, rootView);

        Utils.setupKeyboard(getActivity(), rootView.findViewById(R.id.rootView));
        tvDialogTitle.setText(getString(isDuyet ? R.string.ykien_duyet : R.string.ykien_tu_choi));

        tvKetQua.setText(getString(R.string.y_kien));
        // Reject mode leaves only the opinion box; because onClickOk validates the pickers only
        // when they are visible, hiding them here also skips that validation.
        if (!isDuyet) {
            layoutTab.setVisibility(View.GONE);
            layoutNguoiThucHien.setVisibility(View.GONE);
            layoutPhongBanThucHien.setVisibility(View.GONE);
        } else {
            // In approve mode both pickers appear only when the item asks for the next handler to
            // be chosen; otherwise the ids are neither checked nor sent.
            layoutNguoiThucHien.setVisibility(item.isChonuserxulytieptheo() ? View.VISIBLE : View.GONE);
            layoutPhongBanThucHien.setVisibility(item.isChonuserxulytieptheo() ? View.VISIBLE : View.GONE);
        }

        // Only toggles visibility and styling, so it is safe to call before the adapter exists.
        activeTab(currentTab);

        // A new list is made on each view creation, and the adapter below is bound to this exact
        // instance.
        items = new ArrayList<>();

        adapter = new TapTinDinhKemAdapter(getActivity(),this, items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Runs on every onCreateView, so recreating the view reloads the attachments from the
        // server.
        getListFiles();

        return rootView;
    }

    /**
     * Shows the progress dialog, fetches the files for itemId, and replaces the list only when the
     * response carries data; a null data field leaves the current rows shown. onComplete closes
     * the progress dialog. Upload and delete call this again to refresh.
     */
    private void getListFiles() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        HopDongServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                if(result.getData() != null) {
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
            public boolean onResponseError(int code, String msg) {
                return false;
            }
        });
    }

    @OnClick(R.id.layoutNguoiThucHien)
    void onClickNguoiThucHien() {
        // The search dialog starts with an empty list and the current label as its text; its rows
        // come from the filter set below.
        SimpleSearchDialogCompat<DanhMucDto> dialog = new SimpleSearchDialogCompat<>(getActivity(),
                getString(R.string.nguoi_thuc_hien_), getString(R.string.nhap_nguoi_thuc_hien),
                null,
                new ArrayList<>(),
                tvNguoiThucHien.getText().toString(),
                (searchDialog, selected, position) -> {
                    tvNguoiThucHien.setText(selected.getTen());
                    // The placeholder "-" row has a null id, so choosing it maps to 0 and counts
                    // as nothing chosen when OK is pressed.
                    idNguoiThucHien = selected.getId() != null ? selected.getId().intValue() : 0;
                    searchDialog.dismiss();
                });

        // The type string is passed to getListUser, so the same filter code serves both pickers
        // and only this argument picks which list the server returns.
        BaseFilter filter = getBaseFilter(dialog, "read_user_duyet");

        dialog.setFilter(filter);

        dialog.show();
    }

    @OnClick(R.id.layoutPhongBanThucHien)
    void onClickPhongBanThucHien() {
        SimpleSearchDialogCompat<DanhMucDto> dialog = new SimpleSearchDialogCompat<>(getActivity(),
                getString(R.string.phongban_thuc_hien_), getString(R.string.nhap_phongban_thuc_hien),
                null,
                new ArrayList<>(),
                tvPhongBanThucHien.getText().toString(),
                (searchDialog, selected, position) -> {
                    tvPhongBanThucHien.setText(selected.getTen());
                    idPhongBanThucHien = selected.getId() != null ? selected.getId().intValue() : 0;
                    searchDialog.dismiss();
                });

        // Same flow as the handler picker, but with the department list type and writing
        // idPhongBanThucHien.
        BaseFilter filter = getBaseFilter(dialog, "read_phongban_duyet");

        dialog.setFilter(filter);

        dialog.show();
    }


    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        // The keyboard can only be hidden while an activity is attached; dismiss runs either way.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host activity does not implement OnRequestListener, the cast fails, only a
            // log line is written, and onRequestListener keeps its previous value, which the
            // success callbacks in onClickOk then call.
            onRequestListener = (OnRequestListener) getActivity();

        } catch (ClassCastException e) {
            Log.d(TAG, "onAttach: " + e.getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read here, before onCreateView, because the view setup depends on both values.
            isDuyet = getArguments().getBoolean("KEY_ITEM_IS_DUYET");
            item = (CongViecDto) getArguments().getSerializable("KEY_ITEM");
        }

    }

    @OnClick(R.id.btnOk)
    void onClickOk() {
        // Fields set from here to the isDuyet check are shared by the approve and reject requests.
        hideKeyboard(edtTieuDe);
        dataRequest = new BaseRequestDto<>();
        dataRequest.setTargetID(itemId);
        dataRequest.setMact(item.getMact());

        dataRequest.setForm("sc_batch");
        dataRequest.setYkien(edtTieuDe.getText().toString());
        dataRequest.setToken(new Session_Main(getActivity()).get_Token());
        dataRequest.setIdquitrinhtieptheo(item.getIdquitrinhtieptheo());

        if (isDuyet) {

            // Validate
            if (layoutPhongBanThucHien.getVisibility() == View.VISIBLE) {
                if (idPhongBanThucHien == 0) {
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao), getString(R.string.validate_choose_phongban), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                        @Override
                        public void onPositiveExecute() {
                            EAlertDialog.dismiss();
                        }

                        @Override
                        public void onNegativeExecute() {
                            EAlertDialog.dismiss();
                        }
                    });
                    // Returning keeps the dialog open with the user's choices intact so they can
                    // fix the missing pick.
                    return;
                }

                if (idNguoiThucHien == 0) {
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao), getString(R.string.validate_choose_nguoithuchientieptheo), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                        @Override
                        public void onPositiveExecute() {
                            EAlertDialog.dismiss();
                        }

                        @Override
                        public void onNegativeExecute() {
                            EAlertDialog.dismiss();
                        }
                    });
                    return;
                }

                // The chosen ids are attached only when the pickers were shown; otherwise the
                // request carries no handler or department.
                dataRequest.setIduser(idNguoiThucHien);
                dataRequest.setIdphongban(idPhongBanThucHien);
            }


            dataRequest.setType("duyet");
            dataRequest.setCheck_duyet(true);

            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            HopDongServiceManager.duyetHopDong(getActivity(), dataRequest,
                    new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                        @Override
                        public void onResponseOk(BaseResponseDto result) {
                            // The response can arrive after the fragment has been detached;
                            // returning early avoids getString and alert calls without an
                            // activity.
                            if (getActivity() == null) return;
                            EAlertDialog.show(getActivity(),
                                    getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok),
                                    null, new EAlertDialog.OnAlertDialogShowing() {
                                        @Override
                                        public void onPositiveExecute() {
                                            EAlertDialog.dismiss();
                                            // The dialog closes and the listener is called only
                                            // after the user taps OK and the server reported
                                            // success; on failure the message is shown and the
                                            // dialog stays open for another try.
                                            if (result.isSuccess()) {
                                                dismiss();
                                                onRequestListener.onSuccessDuyetHopDong(itemId, itemPosition, isDuyet);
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
                        public boolean onResponseError(int code, String msg) {
                            return false;
                        }
                    });
        } else {
            // The reject path sets its own type and flag and runs no picker validation.
            dataRequest.setType("tuchoi");
            dataRequest.setCheck_reject(true);

            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            HopDongServiceManager.tuChoiHopDong(getActivity(), dataRequest,
                    new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                        @Override
                        public void onResponseOk(BaseResponseDto result) {
                            if (getActivity() == null) return;
                            // Same flow as the approve branch: show the server message, then close
                            // and notify only on success.
                            EAlertDialog.show(getActivity(),
                                    getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok),
                                    null, new EAlertDialog.OnAlertDialogShowing() {
                                        @Override
                                        public void onPositiveExecute() {
                                            EAlertDialog.dismiss();
                                            if (result.isSuccess()) {
                                                dismiss();
                                                onRequestListener.onSuccessDuyetHopDong(itemId, itemPosition, isDuyet);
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
                        public boolean onResponseError(int code, String msg) {
                            return false;
                        }
                    });

        }
    }

    @Override
    public void onStop() {
        // Hides the keyboard whenever the dialog stops, for example when the app goes to the
        // background, not only when it is closed.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        hideKeyboard(edtTieuDe);
        super.onDismiss(dialog);
    }

    @OnClick({R.id.layoutKetQua, R.id.layoutTapTinDinhKem})
    void onClickTabTitle(View v) {
        // Each tab header must carry an integer tag, "0" or "1", matching the index that activeTab
        // expects.
        int tab = Integer.parseInt(v.getTag().toString());
        // Tapping the tab that is already active does nothing.
        if (currentTab != tab) {
            currentTab = tab;
            activeTab(currentTab);
        }
    }

    /**
     * Index 0 shows the opinion layout and 1 the file list; the underline alpha and bold text
     * follow the same index, and any other value hides both layouts.
     */
    private void activeTab(int index) {
        layoutKetQua.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        layoutTapTinDinhKem.setVisibility(index == 1 ? View.VISIBLE : View.GONE);

        viewTabKetQua.setAlpha(index == 0 ? 1.0f : 0);
        viewTabTapTinDinhKem.setAlpha(index == 1 ? 1.0f : 0);

        tvKetQua.setTypeface(null, index == 0 ? Typeface.BOLD : Typeface.NORMAL);
        tvTapTinDinhKem.setTypeface(null, index == 1 ? Typeface.BOLD : Typeface.NORMAL);
    }

    //region Tập Tin Đính Kèm
    @OnClick(R.id.btnChonTapTin)
    void onClickBtnChonTapTin() {
        checkPermissionsAndOpenFilePicker();
    }

    private void checkPermissionsAndOpenFilePicker() {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;

        // The file picker opens right away only when read permission is already granted; otherwise
        // the result arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, the toast is shown before the permission is requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                showError();
                // Request code 0 is the one onRequestPermissionsResult handles.
                requestPermissions(new String[]{permission}, 0);
            } else {
                requestPermissions(new String[]{permission}, 0);
            }
        } else {
            openFilePicker();
        }
    }

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // Started on the activity with request code 1, so the result is delivered to the
        // activity's onActivityResult; this fragment's handler sees code 1 only if the activity
        // passes it on.
        getActivity().startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The chosen content URI is turned into a file path; when that gives null, nothing is
            // uploaded and the user gets no message.
            String filePath = Utils.getPathFromUri(getActivity(), data.getData());
            Log.d(TAG, "onActivityResult: " + filePath);

            if (filePath != null) {
                // Upload file to server
                EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
                // After a successful upload the list is reloaded, and getListFiles shows its own
                // progress dialog while it runs.
                HopDongServiceManager.uploadFile(getActivity(), filePath, itemId, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto result) {
                        if (getActivity() == null) return;
                        // Update list of files
                        getListFiles();
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int code, String msg) {
                        return false;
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
                break;
        }
    }

    private void showError() {
        Toast.makeText(getActivity(), "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes the named file of itemId; on success the list is reloaded from the server, and on
     * failure the server message is shown and the list stays as it was.
     */
    public void deleteFiles(String filename) {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        HopDongServiceManager.deleteFiles(getActivity(), itemId, filename, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                if (getActivity() == null) return;
                if (!result.isSuccess()) {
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
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }
        });
    }

    //endregion

    @NonNull
    private BaseFilter getBaseFilter(SimpleSearchDialogCompat dialog, String type) {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread, which is why the blocking execute() call is made here.
        return new BaseFilter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                doBeforeFiltering();
                FilterResults results;
                try {
                    HopDongAPI hopDongAPI = HTTPRequest.createAPI(HopDongAPI.class);
                    // Sends the token, list type, query text, the item's next-step id, the
                    // dialog's current page and a page size of 20.
                    Response<BaseResponseDto<List<DanhMucDto>>> response = hopDongAPI.getListUser(new Session_Main(getActivity()).get_Token(), type, charSequence.toString(),
                            item.getIdquitrinhtieptheo(),dialog.getPage(), 20).execute();
                    BaseResponseDto<List<DanhMucDto>> body = response.body();

                    results = new FilterResults();

                    // Page 0 starts a new search, so the accumulated rows are cleared; later pages
                    // append to them.
                    if (dialog.getPage() == 0) {
                        dialog.getItems().clear();
                    }

                    // With a null body the results stay empty with no values, and publishResults
                    // then skips onFilter.
                    if (body != null) {
                        if (dialog.getPage() == 0) {
                            dialog.getItems().clear();
                            // Only a first page with an empty query gets the "-" row, which lets
                            // the user clear a previous choice.
                            if (charSequence.toString().isEmpty()) {
                                dialog.getItems().add(new DanhMucDto(null, "-"));
                            }
                        }

                        if (body.getData() != null) {
                            dialog.getItems().addAll(body.getData());
                        }

                        // The values point at the dialog's own list, not a copy, so later pages
                        // keep growing the same list.
                        results.values = dialog.getItems();
                        results.count = dialog.getItems().size();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // Returning null on a network failure tells publishResults to end the loading
                    // state without touching the list.
                    return null;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults == null) {
                    // Only end the loading state
                    doAfterFiltering();
                    return;
                }
                // The list is handed to the dialog's listener only when values were set, which
                // happens only for a non-null body.
                List<DanhMucDto> items = (List<DanhMucDto>) filterResults.values;
                if (items != null) {
                    dialog.getFilterResultListener().onFilter(items);
                }

                doAfterFiltering();
            }
        };
    }

    /**
     * Implemented by the host activity; called after a successful approve or reject with the
     * record's id, its position and which action was taken.
     */
    public interface OnRequestListener {
        public void onSuccessDuyetHopDong(int id, int position, boolean isDuyet);
    }
    /**
     * Set in onAttach from the host activity and called from the OK flow after a confirmed
     * success.
     */
    public OnRequestListener onRequestListener;
}
