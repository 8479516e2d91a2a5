/*
 * Lets the user pick one work status from a list supplied by the server and save it for the
 * current item. onCreate reads the current status id from the arguments before onCreateView loads
 * the list, so the entry with that id can be shown as selected. Tapping a row moves the single
 * selection and updates idTinhTrang and positionTinhTrang, which the OK button then sends through
 * CongViecServiceManager together with itemId. After a successful save is confirmed in an alert,
 * the dialog closes and the host activity, cast to OnRequestListener in onAttach, is told the
 * item, its position and the new status.
 */
package vn.beltatra.erp.fragments.congviec;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.TinhTrangAdapter;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.utils.Utils;

public class TinhTrangDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private final String TAG = TinhTrangDialogFragment.class.getSimpleName();

    private TinhTrangAdapter adapter;
    private List<DanhMucDto> items;
    /**
     * Receives the saved status; assigned in onAttach.
     */
    public OnRequestListener onRequestListener;
    /**
     * Chosen status id; -1 means none, which makes OK simply close the dialog.
     */
    private int idTinhTrang = -1;
    /**
     * Index in items of the selected row, or -1; lets a tap clear the old selection without
     * scanning the list.
     */
    private int positionTinhTrang = -1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_tinhtrang, container, false);
        ButterKnife.bind(this, rootView);

        Utils.setupKeyboard(getActivity(), rootView.findViewById(R.id.rootView));

        //region >>> ĐẶT TIÊU ĐỀ CHO DIALOG FRAGMENT
        tvDialogTitle.setText(getString(R.string.tinh_trang_cong_viec));
        //endregion

        //region >>> THIẾT LẬP RECYCLERVIEW
        items = new ArrayList<>();
        adapter = new TinhTrangAdapter(getActivity(), items, recyclerViewListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        //endregion

        getListTinhTrangCongViec();

        return rootView;
    }

    /**
     * Runs before onCreateView, so the status from the arguments is known when the list response
     * marks the matching row. Bundle.getInt returns 0 when the key is absent.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            idTinhTrang = getArguments().getInt("KEY_ITEM_STATUS_ID");
        }
    }

    /**
     * With no status chosen, closes without a request. Otherwise the server's message is shown
     * whether or not the update worked. The dialog closes and the host is notified only on a
     * successful result, and only when the user presses the positive button.
     */
    @OnClick(R.id.btnOk)
    void onClickOk() {
        if (idTinhTrang == -1) {
            dismiss();
            return;
        }
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        CongViecServiceManager.capNhatTinhTrangCongViec(getActivity(), itemId, idTinhTrang, new HTTPRequest.HTTPCallback<BaseResponseDto>() {

            @Override
            public void onResponseOk(BaseResponseDto result) {
                // Skips the alert once the fragment has lost its activity, because getString would
                // throw.
                if (getActivity() == null) return;
                EAlertDialog.show(
                        getActivity(),
                        getString(R.string.thong_bao),
                        result.getMsg(),
                        getString(R.string.up_ok),
                        null, new EAlertDialog.OnAlertDialogShowing() {

                            @Override
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();
                                if (result.isSuccess()) {
                                    dismiss();
                                    onRequestListener.onSuccessCapNhatTinhTrang(itemId, itemPosition, idTinhTrang);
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

    /**
     * items is created just before this call in onCreateView, so appending yields exactly the
     * server's rows.
     */
    private void getListTinhTrangCongViec() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        CongViecServiceManager.getListTinhTrangCongViec(getActivity(), "congviec_dmtinhtrangcongviec", new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {

            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> response) {
                // Marks only the first entry whose id equals idTinhTrang and remembers its index.
                // Example: ids 3, 5 and 7 with idTinhTrang 5 give positionTinhTrang 1 and row 1
                // selected. With idTinhTrang -1 nothing matches and the position stays -1.
                if (response.getData() != null) {
                    for (int i = 0 ; i < response.getData().size() ; i++) {
                        if (response.getData().get(i).getId() == idTinhTrang) {
                            positionTinhTrang = i;
                            response.getData().get(i).setSelected(true);
                            break;
                        }
                    }
                    items.addAll(response.getData());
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

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        if (getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        dismiss();
    }

    /**
     * Keeps a single selection: clears the previous row through positionTinhTrang, selects the
     * tapped row and records its id and index. Example: row 1 is selected and the user taps row 2,
     * so row 1 turns off, row 2 turns on and positionTinhTrang becomes 2. Tapping the row that is
     * already selected leaves it selected.
     */
    TinhTrangAdapter.Listener recyclerViewListener = new TinhTrangAdapter.Listener() {

        @Override
        public void onItemClick(DanhMucDto item, int position) {
            if (positionTinhTrang != -1) {
                adapter.getItems().get(positionTinhTrang).setSelected(false);
            }
            adapter.getItems().get(position).setSelected(true);
            idTinhTrang = item.getId();
            positionTinhTrang = position;
            adapter.notifyDataSetChanged();
        }

    };

    /**
     * Implemented by the host activity to learn about a saved status change.
     */
    public interface OnRequestListener {
        void onSuccessCapNhatTinhTrang(int itemId, int itemPosition, int idTinhTrang);
    }

    /**
     * A failed cast is only logged, which leaves onRequestListener null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            onRequestListener = (OnRequestListener) getActivity();
        } catch (ClassCastException e) {
            Log.d(TAG, "onAttach: " + e.getMessage());
        }
    }

    /**
     * Hides the keyboard before the dialog stops, but only while it is still attached.
     */
    @Override
    public void onStop() {
        if (getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }

}
