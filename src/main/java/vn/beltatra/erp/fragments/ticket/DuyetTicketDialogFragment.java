/*
 * Dialog that submits one of two decisions on a CongViecDto ticket, with an opinion text and
 * attached files; isDuyet chooses which one. onCreate reads the flag and the item from the
 * arguments, and onCreateView then sets the title and visible sections and loads the attachment
 * list for the inherited itemId. In duyet mode, when the item asks for a next handler, a
 * searchable picker pages users from the API and stores the chosen id. onClickOk builds a
 * BaseRequestDto, sends either a "duyet" or a "tuchoi" request, and reports success to the host
 * activity through OnRequestListener. Files are picked through the system chooser after a storage
 * permission check, and the list is reloaded after each upload or deletion.
 */
package vn.beltatra.erp.fragments.ticket;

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
import vn.beltatra.erp.networking.ticket.TicketAPI;
import vn.beltatra.erp.networking.ticket.TicketServiceManager;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;
import vn.beltatra.erp.utils.searchdialog.BaseFilter;
import vn.beltatra.erp.utils.searchdialog.SearchResultListener;
import vn.beltatra.erp.utils.searchdialog.SimpleSearchDialogCompat;

public class DuyetTicketDialogFragment extends BaseDialogFragment {

    private final String TAG = DuyetTicketDialogFragment.class.getSimpleName();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvNguoiThucHien)
    TextView tvNguoiThucHien;
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.edtTieuDe)
    EditText edtTieuDe;
    @BindView(R.id.layoutTab)
    View layoutTab;
    @BindView(R.id.layoutNguoiThucHien)
    View layoutNguoiThucHien;
    /**
     * TAB TITLE
     **/
    @BindView(R.id.viewTabKetQua)
    View viewTabKetQua;
    @BindView(R.id.viewTabTapTinDinhKem)
    View viewTabTapTinDinhKem;
    @BindView(R.id.layoutKetQua)
    View layoutKetQua;
    @BindView(R.id.layoutTapTinDinhKem)
    View layoutTapTinDinhKem;
    @BindView(R.id.tvKetQua)
    TextView tvKetQua;
    @BindView(R.id.tvTapTinDinhKem)
    TextView tvTapTinDinhKem;
    private TapTinDinhKemAdapter adapter;
    /**
     * Set only from the arguments in onCreate and false when there are none; it selects the title,
     * which sections are shown and which request onClickOk sends.
     */
    private boolean isDuyet = false;
    private List<DanhMucDto> items;
    private BaseRequestDto<CongViecDto> dataRequest;
    /**
     * Read from the arguments; onCreateView dereferences it in duyet mode, and both the user
     * filter and the duyet request read getIdquitrinhtieptheo from it, so it must be supplied for
     * those paths.
     */
    private CongViecDto item;
    /**
     * Assigned in onAttach by casting the activity; it stays null if the activity does not
     * implement OnRequestListener.
     */
    public OnRequestListener onRequestListener;
    /**
     * activeTab treats 0 as layoutKetQua and 1 as layoutTapTinDinhKem; onClickTabTitle updates it
     * from the tapped view's tag.
     */
    private int currentTab = 0;
    /**
     * 0 means no user is chosen. The "-" entry has a null id and also maps to 0, so picking it
     * counts as no choice in onClickOk.
     */
    int idNguoiThucHien = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_duyet_ticket, container, false);
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));

        tvDialogTitle.setText(isDuyet ? getString(R.string.ykien_duyet) : getString(R.string.ykien_tu_choi));

        tvKetQua.setText(getString(R.string.y_kien));

        // The picker row is shown only in duyet mode and only when the item asks for a next
        // handler; the other mode also hides the tab bar, leaving just the opinion section.
        if (isDuyet) {
            layoutNguoiThucHien.setVisibility(item.isChonuserxulytieptheo() ? View.VISIBLE : View.GONE);
        } else {
            layoutTab.setVisibility(View.GONE);
            layoutNguoiThucHien.setVisibility(View.GONE);
        }
        // Applied once at start so the sections match currentTab, which is 0 by default: the
        // opinion section is visible and the attachment section is hidden.
        activeTab(currentTab);

        items = new ArrayList<>();
        adapter = new TapTinDinhKemAdapter(getActivity(), this, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The first load of attachments for itemId; uploads and deletions call getListFiles again
        // to refresh the same items list in place.
        getListFiles();
        return view;
    }

    private void getListFiles() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        TicketServiceManager.getListFiles(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                if (dto.getData() != null) {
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
            public boolean onResponseError(int code, String msg) {
                return false;
            }
        });
    }

    @OnClick(R.id.layoutNguoiThucHien)
    void onClickNguoiThucHien() {
        // The dialog starts with an empty list; its entries come only from the filter built below.
        // Picking an entry shows its name and stores its id, and a null id (the "-" entry) resets
        // the choice to 0.
        SimpleSearchDialogCompat searchDialog = new SimpleSearchDialogCompat<>(getActivity(), getString(R.string.don_vi),
                getString(R.string.nhap_nguoi_thuc_hien), null, new ArrayList<>(), tvNguoiThucHien.getText().toString(),
                (SearchResultListener<DanhMucDto>) (dialog, item, position) -> {
                    tvNguoiThucHien.setText(item.getTen());
                    idNguoiThucHien = (item.getId() != null) ? item.getId().intValue() : 0;
                    dialog.dismiss();
                });

        // "read_user" is the type string sent to getListUser for every page this filter requests.
        BaseFilter filter = getBaseFilter(searchDialog, "read_user");
        searchDialog.setFilter(filter);
        searchDialog.show();
    }

    @NonNull
    private BaseFilter getBaseFilter(SimpleSearchDialogCompat searchDialog, String type) {
        return new BaseFilter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                doBeforeFiltering();
                try {
                    // The page size is fixed at 20. The dialog's current page picks the slice, and
                    // the item's next-process id is passed along with the token and query text.
                    Response<BaseResponseDto<List<DanhMucDto>>> response = HTTPRequest.createAPI(TicketAPI.class).getListUser(new Session_Main(getActivity()).get_Token(),
                            type, charSequence.toString(), item.getIdquitrinhtieptheo(), searchDialog.getPage(), 20).execute();
                    BaseResponseDto<List<DanhMucDto>> responseDto = response.body();
                    FilterResults results = new FilterResults();
                    // Page 0 means a fresh search, so earlier results are dropped. Later pages
                    // append to what is already loaded: page 0 with 20 users and then page 1 with
                    // 5 gives 25 entries, or 26 with the "-" entry for an empty query.
                    if (searchDialog.getPage() == 0) {
                        searchDialog.getItems().clear();
                    }

                    // A null body leaves values null and count 0, so publishResults does not touch
                    // the list; on page 0 the list has already been cleared above.
                    if (responseDto != null) {
                        if (searchDialog.getPage() == 0) {
                            searchDialog.getItems().clear();
                            // Only an empty query puts a "-" entry with a null id first, which
                            // lets the user clear the selection.
                            if (charSequence.toString().isEmpty()) {
                                searchDialog.getItems().add(new DanhMucDto(null, "-"));
                            }
                        }
                        searchDialog.getItems().addAll(responseDto.getData());
                        results.values = searchDialog.getItems();
                        results.count = searchDialog.getItems().size();
                    }
                    return results;

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // After an IOException empty results are returned, and publishResults then skips
                // the list update but still calls doAfterFiltering.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Runs on the UI thread. The list goes to the dialog's listener only when values
                // were set, so an IOException or a null body skips the update, but
                // doAfterFiltering still runs.
                if (results != null) {
                    List<DanhMucDto> items = (List<DanhMucDto>) results.values;
                    if (items != null) {
                        searchDialog.getFilterResultListener().onFilter(items);
                    }
                    doAfterFiltering();
                }
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments isDuyet stays false and item stays null.
        if (getArguments() != null) {
            isDuyet = getArguments().getBoolean("KEY_ITEM_IS_DUYET");
            item = (CongViecDto) getArguments().getSerializable("KEY_ITEM");
        }
    }

    @OnClick(R.id.btnOk)
    void onClickOk() {
        hideKeyboard(edtTieuDe);
        // A new request object is built on each tap, so fields from an earlier attempt do not
        // carry over.
        dataRequest = new BaseRequestDto<>();
        if (isDuyet) {
            // The picker row's visibility decides whether a next handler is required. With no
            // choice (id 0) an alert is shown and nothing is sent, and the dialog stays open.
            if (layoutNguoiThucHien.getVisibility() == View.VISIBLE) {
                if (idNguoiThucHien != 0) {
                    dataRequest.setIduser(idNguoiThucHien);
                } else {
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao),
                            getString(R.string.validate_choose_nguoithuchientieptheo),
                            getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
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
            }

            // Unlike the tuchoi branch, this request also carries the next-process id taken from
            // item.
            dataRequest.setTargetID(itemId);
            dataRequest.setType("duyet");
            dataRequest.setYkien(edtTieuDe.getText().toString());
            dataRequest.setToken(new Session_Main(getActivity()).get_Token());
            dataRequest.setIdquitrinhtieptheo(item.getIdquitrinhtieptheo());
            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            TicketServiceManager.duyetTicket(getActivity(), dataRequest, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto result) {
                    // The response can arrive after the fragment is detached; with no activity the
                    // alert cannot be built, so the result is dropped.
                    if (getActivity() == null) return;
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok),
                            null, new EAlertDialog.OnAlertDialogShowing() {
                                @Override
                                public void onPositiveExecute() {
                                    // The dialog closes and the listener is called only after the
                                    // user acknowledges the server message, and only when the
                                    // result succeeded. On failure the dialog stays open for
                                    // another try.
                                    EAlertDialog.dismiss();
                                    if (result.isSuccess()) {
                                        dismiss();
                                        // Passes the inherited itemId and itemPosition together
                                        // with the mode, so the host learns which item was handled
                                        // and which decision was sent.
                                        onRequestListener.onSuccessDuyetTicket(itemId, itemPosition, isDuyet);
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
            // Same steps as the duyet branch, but without the next-handler check and without
            // idquitrinhtieptheo.
            dataRequest.setTargetID(itemId);
            dataRequest.setType("tuchoi");
            dataRequest.setYkien(edtTieuDe.getText().toString());
            dataRequest.setToken(new Session_Main(getActivity()).get_Token());
            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            TicketServiceManager.tuChoiTicket(getActivity(), dataRequest, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto result) {
                    if (getActivity() == null) return;
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok),
                            null, new EAlertDialog.OnAlertDialogShowing() {
                                @Override
                                public void onPositiveExecute() {
                                    EAlertDialog.dismiss();
                                    if (result.isSuccess()) {
                                        dismiss();
                                        // isDuyet is false here, so the listener can tell this
                                        // path apart from the duyet one.
                                        onRequestListener.onSuccessDuyetTicket(itemId, itemPosition, isDuyet);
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

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        // getActivity can be null once the fragment is detached, so the keyboard helper is skipped
        // then, while dismiss still runs.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }

    @Override
    public void onStop() {
        if (getActivity() != null) {
            // Hides the keyboard whenever the dialog stops, which also covers dismissals that
            // bypass btnClose.
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is only logged, so onRequestListener stays null.
            onRequestListener = (OnRequestListener) getActivity();
        } catch (ClassCastException e) {
            Log.d(TAG, "onAttach: " + e.getMessage());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Hides the keyboard tied to edtTieuDe before the dialog is torn down.
        hideKeyboard(edtTieuDe);
        super.onDismiss(dialog);
    }

    @OnClick({R.id.tabKetQua, R.id.tabTapTinDinhKem})
    void onClickTabTitle(View view) {
        // The tab index is read from the tapped view's tag as text, so a tag of "1" selects the
        // attachment tab. Tapping the tab that is already active does nothing.
        int selectedTab = Integer.parseInt(view.getTag().toString());
        if (currentTab != selectedTab) {
            currentTab = selectedTab;
            activeTab(currentTab);
        }
    }

    /**
     * Exactly one section is visible for index 0 or 1, and the chosen tab gets an opaque indicator
     * and a bold label. Any other index hides both sections and leaves both labels normal.
     */
    private void activeTab(int selectedTab) {
        layoutKetQua.setVisibility(selectedTab == 0 ? View.VISIBLE : View.GONE);
        layoutTapTinDinhKem.setVisibility(selectedTab == 1 ? View.VISIBLE : View.GONE);

        viewTabKetQua.setAlpha(selectedTab == 0 ? 1 : 0);
        viewTabTapTinDinhKem.setAlpha(selectedTab == 1 ? 1 : 0);

        tvKetQua.setTypeface(null, selectedTab == 0 ? Typeface.BOLD : Typeface.NORMAL);
        tvTapTinDinhKem.setTypeface(null, selectedTab == 1 ? Typeface.BOLD : Typeface.NORMAL);
    }

    @OnClick(R.id.btnChonTapTin)
    void onClickBtnChonTapTin() {
        checkPermissionsAndOpenFilePicker();
    }

    /**
     * If the user has already refused and a rationale is due, a toast is shown first. The
     * permission is requested with code 0, which onRequestPermissionsResult handles.
     */
    private void checkPermissionsAndOpenFilePicker() {

        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        // If the permission is already granted, the picker opens at once. Otherwise the answer
        // arrives asynchronously in onRequestPermissionsResult.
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

    private void openFilePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // Started on the activity with request code 1. onActivityResult below checks for code 1,
        // so it acts only if the activity passes that result on to this fragment.
        getActivity().startActivityForResult(Intent.createChooser(intent, "Chọn tập tin"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        // Only a successful result with code 1 goes on. The returned Uri is resolved to a
        // filesystem path, and a null path ends the flow without any message.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri selectedFile = returnIntent.getData();
            String filePath = Utils.getPathFromUri(getActivity(), selectedFile);
            Log.d(TAG, "onActivityResult: " + filePath);
            if (filePath != null) {
                EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
                // The upload is tied to the inherited itemId. On a response the list is reloaded
                // without checking dto.isSuccess().
                TicketServiceManager.uploadFile(getActivity(), filePath, itemId, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto dto) {
                        if (getActivity() == null) return;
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
        // Only code 0, the code used in checkPermissionsAndOpenFilePicker, is handled. An empty
        // grantResults, which a cancelled request produces, is treated as denied and shows the
        // toast.
        if (requestCode == 0) {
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

    /**
     * Implemented by the host activity. Its method is called after a successful submission once
     * the dialog is dismissed, with the item id, its position and the isDuyet flag.
     */
    public interface OnRequestListener {
        void onSuccessDuyetTicket(int idItem, int idPosition, boolean isDuyet);
    }

    /**
     * Removes the attachment identified by path for itemId. On success the list is reloaded; on
     * failure the server message is shown in an alert and the list is left as it was.
     */
    public void deleteFiles(String path) {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        TicketServiceManager.deleteFiles(getActivity(), itemId, path, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto dto) {
                if (getActivity() == null) return;
                if (!dto.isSuccess()) {
                    EAlertDialog.show(getActivity(), getString(R.string.thong_bao), dto.getMsg(),
                            getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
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
}
