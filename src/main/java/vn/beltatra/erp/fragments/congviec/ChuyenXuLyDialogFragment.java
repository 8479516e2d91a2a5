/*
 * Builds the new set of handlers for task itemId from users loaded page by page and filtered by
 * the search text. dataThamGiaXuLy holds the choice across pages and searches and is handed to
 * ThamGiaXuLyAdapter: the main handler's id and name, the co-handler ids, the inform ids and the
 * ids already seen. The main handler starts as the one in KEY_ITEM, and server roles are applied
 * the first time each user loads. OK sends the ids as comma-separated strings. After a successful
 * reply is confirmed, the dialog closes and the host hears the new main handler.
 */
package vn.beltatra.erp.fragments.congviec;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.srx.widget.PullCallback;
import com.srx.widget.PullToLoadView;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseRequestDto;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.ThamGiaXuLyAdapter;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.model.congviec.CongViecUserThamGiaXuLyRequestDto;
import vn.beltatra.erp.model.congviec.ThamGiaXuLyDto;
import vn.beltatra.erp.model.congviec.XuLyDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;

/**
 * Reassigns a task's handlers (chuyển xử lý): one main handler, co-handlers and people to inform,
 * picked from a searchable, paged user list. On success the host list is told the new main
 * handler through OnRequestListener.
 */
public class ChuyenXuLyDialogFragment extends BaseDialogFragment {

    private final String TAG = ChuyenXuLyDialogFragment.class.getSimpleName();

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtSearch)
    EditText txtSearch;
    @BindView(R.id.cbDongXuLy)
    CheckBox cbDongXuLy;
    @BindView(R.id.cbChoBiet)
    CheckBox cbChoBiet;

    /**
     * The task from KEY_ITEM. It is null when that argument is missing, and then only loaded users
     * can set the main handler.
     */
    private CongViecDto item;
    private ThamGiaXuLyDto dataThamGiaXuLy;
    private List<XuLyDto> items;
    private ThamGiaXuLyAdapter adapter;

    /**
     * True from the start of a page request until its onComplete. The search box uses it to put
     * off a reload until the running one ends.
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back empty, and reset by a refresh and by a new search.
     */
    private boolean isHasLoadedAll = false;
    /** One-based, like the task list on the same endpoint. */
    private int page = 1;

    /**
     * Set in onAttach when the host activity implements the interface. Otherwise it stays null and
     * the success callback is skipped.
     */
    public OnRequestListener onRequestListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first and reads itemId, itemPosition and dialogType from the same
        // arguments.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            item = (CongViecDto) getArguments().getSerializable("KEY_ITEM");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_chuyenxuly, container, false);
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        tvDialogTitle.setText(getString(R.string.chuyen_xu_ly));

        // Each view creation gets a fresh selection, seeded with the task's current main handler
        // so that user is marked before its row arrives.
        dataThamGiaXuLy = new ThamGiaXuLyDto();
        if (item != null) {
            dataThamGiaXuLy.setIdXuLyChinh(item.getIduser_xulychinh());
            dataThamGiaXuLy.setNameXuLyChinh(item.getXulychinh());
        }
        items = new ArrayList<>();
        adapter = new ThamGiaXuLyAdapter(getActivity(), this, items, dataThamGiaXuLy, true);
        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                getListThamGiaXuLy(txtSearch.getText().toString());
            }

            @Override
            public void onRefresh() {
                // A refresh restarts at page 1. The old rows stay until the page-1 reply clears
                // them.
                isHasLoadedAll = false;
                page = 1;
                getListThamGiaXuLy(txtSearch.getText().toString());
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return isHasLoadedAll;
            }
        });
        pullToLoadView.initLoad();
        return view;
    }

    // Loads one page of users; reloads if the search text changed meanwhile
    private void getListThamGiaXuLy(final String keyword) {
        // Cleared in onComplete, which also hides the progress bar and shows the list.
        isLoading = true;
        CongViecServiceManager.getListThamGiaXuLy(getActivity(), "read_thamgiaxuly", itemId, keyword, page,
                new HTTPRequest.HTTPCallback<BaseResponseDto<List<XuLyDto>>>() {
                    @Override
                    public void onResponseOk(BaseResponseDto<List<XuLyDto>> result) {
                        // Null data changes nothing, not even the page number, so the next load
                        // asks for the same page again.
                        if (result.getData() == null) return;
                        // An empty page ends paging, yet page still advances. With full pages 1
                        // and 2 and an empty page 3, page ends at 4 and isHasLoadedAll is true.
                        if (result.getData().isEmpty()) {
                            isHasLoadedAll = true;
                        }
                        // Page 1 comes from a refresh or a new search, so its rows replace the old
                        // ones instead of being appended.
                        if (page == 1) {
                            items.clear();
                        }
                        items.addAll(result.getData());
                        // take the initial roles only the first time a user is loaded
                        for (XuLyDto dto : result.getData()) {
                            // getLoadeds remembers every id seen across pages and searches. A user
                            // met again in a later search therefore keeps the roles chosen in this
                            // dialog, not the server's. The else-if order makes the main flag win
                            // over co-handler, and co-handler win over inform.
                            if (!dataThamGiaXuLy.getLoadeds().contains(dto.getId_xuly())) {
                                dataThamGiaXuLy.getLoadeds().add(dto.getId_xuly());
                                if (dto.isCheck_xulychinh()) {
                                    dataThamGiaXuLy.setIdXuLyChinh(dto.getId_xuly());
                                    dataThamGiaXuLy.setNameXuLyChinh(dto.getTen());
                                } else if (dto.isCheck_dongxuly())
                                    dataThamGiaXuLy.getDongXyLys().add(dto.getId_xuly());
                                else if (dto.isCheck_debiet())
                                    dataThamGiaXuLy.getDeBiets().add(dto.getId_xuly());
                            }
                        }
                        // Advanced only after a non-null reply, so the next load-more asks for the
                        // following page.
                        page++;
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public boolean onResponseError(int errorCode, String message) {
                        return false;
                    }

                    @Override
                    public void onComplete() {
                        if (pullToLoadView == null) return;
                        pullToLoadView.setComplete();
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        pullToLoadView.getRecyclerView().setVisibility(View.VISIBLE);
                        // For example, a request for "an" that finishes while the box holds "anh"
                        // starts a new page-1 load for "anh".
                        if (!keyword.equals(txtSearch.getText().toString())) {
                            reloadForSearch();
                        }
                    }
                });
    }

    /**
     * Resets paging and hides the list behind the progress bar until the load's onComplete shows
     * it again.
     */
    private void reloadForSearch() {
        isHasLoadedAll = false;
        page = 1;
        progressBar.setVisibility(View.VISIBLE);
        pullToLoadView.getRecyclerView().setVisibility(View.GONE);
        getListThamGiaXuLy(txtSearch.getText().toString());
    }

    @OnTextChanged(value = R.id.txtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTxtSearchInput(Editable s) {
        // While a load runs, the change is left to that load's onComplete, which compares the
        // texts. This way a second search request is not started while one is still running.
        if (!isLoading) {
            reloadForSearch();
        }
    }

    /**
     * Called by the row adapter after it made the row at position the main handler.
     */
    public void changeXuLyChinh(int position) {
        // position indexes the adapter's current rows. Only the main handler's id and name change
        // here; the co-handler and inform lists are not touched.
        XuLyDto dto = adapter.getItems().get(position);
        dataThamGiaXuLy.setIdXuLyChinh(dto.getId_xuly());
        dataThamGiaXuLy.setNameXuLyChinh(dto.getTen());
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.cbDongXuLy)
    void onClickCheckAllDongXuLy(CheckBox checkBox) {
        // Only the rows loaded for the current search are affected, and the main handler is
        // skipped. Ids picked under earlier searches stay in both lists.
        for (XuLyDto dto : adapter.getItems()) {
            if (dto.getId_xuly() != dataThamGiaXuLy.getIdXuLyChinh()) {
                // The Integer cast selects remove(Object), so the id value is removed; remove(int)
                // would treat the id as a list index. Removing first also stops a repeated check
                // from adding the id twice: id 7, already present, is removed and then added once.
                dataThamGiaXuLy.getDongXyLys().remove((Integer) dto.getId_xuly());
                if (checkBox.isChecked()) {
                    dataThamGiaXuLy.getDongXyLys().add(dto.getId_xuly());
                    dataThamGiaXuLy.getDeBiets().remove((Integer) dto.getId_xuly());
                }
            }
        }
        // The two check-all boxes exclude each other. setChecked does not fire the other box's
        // click handler, and the loop has already moved these rows out of the inform list.
        if (checkBox.isChecked()) cbChoBiet.setChecked(false);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.cbChoBiet)
    void onClickCheckAllChoBiet(CheckBox checkBox) {
        // Same steps as the co-handler box, with the two lists swapped.
        for (XuLyDto dto : adapter.getItems()) {
            if (dto.getId_xuly() != dataThamGiaXuLy.getIdXuLyChinh()) {
                dataThamGiaXuLy.getDeBiets().remove((Integer) dto.getId_xuly());
                if (checkBox.isChecked()) {
                    dataThamGiaXuLy.getDeBiets().add(dto.getId_xuly());
                    dataThamGiaXuLy.getDongXyLys().remove((Integer) dto.getId_xuly());
                }
            }
        }
        if (checkBox.isChecked()) cbDongXuLy.setChecked(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Joins ids with commas and no spaces: [3, 7, 12] gives "3,7,12", and an empty list gives an
     * empty string.
     */
    private static String join(List<Integer> ids) {
        StringBuilder builder = new StringBuilder();
        for (Integer id : ids) {
            if (builder.length() > 0) builder.append(",");
            builder.append(id);
        }
        return builder.toString();
    }

    @OnClick(R.id.btnOk)
    void onClickOk() {
        // Captured now, so the listener gets the handler that was actually sent even if the
        // selection changes before the reply.
        final int idXuLyChinh = dataThamGiaXuLy.getIdXuLyChinh();
        final String nameXuLyChinh = dataThamGiaXuLy.getNameXuLyChinh();
        CongViecUserThamGiaXuLyRequestDto data = new CongViecUserThamGiaXuLyRequestDto();
        data.setId(itemId);
        // The main handler is sent as a decimal string, like the joined lists.
        data.setChitiet_xulychinh(String.valueOf(idXuLyChinh));
        data.setChitiet_dongxuly(join(dataThamGiaXuLy.getDongXyLys()));
        data.setChitiet_debiet(join(dataThamGiaXuLy.getDeBiets()));
        data.setChitiet_changed(true);

        // The request carries the session token and the action type "chuyenxuly" around the data.
        BaseRequestDto<CongViecUserThamGiaXuLyRequestDto> request = new BaseRequestDto<>();
        request.setToken(new Session_Main(getActivity()).get_Token());
        request.setType("chuyenxuly");
        request.setData(data);

        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        CongViecServiceManager.chuyenUserThamGiaXuLy(getActivity(), request, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(final BaseResponseDto result) {
                // No message is shown once the fragment is detached.
                if (getActivity() == null) return;
                EAlertDialog.show(getActivity(), getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                        // On failure only the server's message is shown, and the dialog stays open
                        // with its selection. On success the dialog closes before the host is
                        // told.
                        if (result.isSuccess()) {
                            dismiss();
                            // Passes back the task id and list position read from the arguments,
                            // with the captured main handler id and name.
                            if (onRequestListener != null)
                                onRequestListener.onSuccessChuyenXuLy(itemId, itemPosition, idXuLyChinh, nameXuLyChinh);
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
    void onClickBtnClose() {
        if (getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement OnRequestListener only logs the cast failure, and the
            // listener stays null.
            onRequestListener = (OnRequestListener) getActivity();
        } catch (ClassCastException e) {
            Log.d(TAG, "onAttach: " + e.getMessage());
        }
    }

    @Override
    public void onStop() {
        // Hides the keyboard whichever way the dialog is closed.
        if (getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }

    public interface OnRequestListener {
        void onSuccessChuyenXuLy(int itemId, int position, int userId, String xuLyChinh);
    }
}
