/*
 * Shows a task's transfer history in a list. Each onCreateView inflates the layout, builds an
 * empty list with its adapter, and requests the history of the task whose id BaseDialogFragment
 * read from KEY_ITEM_ID. Rows are appended when the response arrives, and the progress dialog
 * closes when the call completes. Both the close button and onStop hide the soft keyboard.
 */
package vn.beltatra.erp.fragments.congviec;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.ChuyenViecDialogAdapter;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.utils.Utils;

/**
 * Read-only dialog listing a task's transfer history (chuyển xử lý), loaded from the server each
 * time its view is created.
 */
public class ChuyenViecDialogFragment extends BaseDialogFragment {

    TextView tvDialogTitle;
    RecyclerView recyclerView;

    private ChuyenViecDialogAdapter adapter;
    private List<DanhMucDto> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_giaoviec, container, false);
        tvDialogTitle = v.findViewById(R.id.tvDialogTitle);
        recyclerView = v.findViewById(R.id.recyclerView);
        v.findViewById(R.id.btnClose).setOnClickListener(view -> onClickBtnClose());
        Utils.setupKeyboard(getActivity(), v.findViewById(R.id.rootView));

        tvDialogTitle.setText(getString(R.string.lich_su_chuyen_viec));
        // A new list is made on each view creation, so a recreated view loads the history into an
        // empty list instead of appending it a second time.
        items = new ArrayList<>();
        adapter = new ChuyenViecDialogAdapter(getActivity(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        getListLichSuChuyenViec();
        return v;
    }

    private void getListLichSuChuyenViec() {
        // A second show for the same activity only changes the message of the dialog already open.
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        CongViecServiceManager.getListLichSuChuyenViec(getActivity(), itemId,
                new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
                    @Override
                    public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                        // Null data leaves the list empty. Rows are appended, not replaced,
                        // because this runs only once for each new list.
                        if (result.getData() != null) {
                            items.addAll(result.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int responseCode, String responseMsg) {
                        return false;
                    }
                });
    }

    void onClickBtnClose() {
        if (getActivity() != null) {
            // The keyboard is hidden while the activity is still reachable, before dismiss removes
            // the fragment.
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }

    @Override
    public void onStop() {
        // This also covers closing without the button, such as back or a tap outside the dialog.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }
}
