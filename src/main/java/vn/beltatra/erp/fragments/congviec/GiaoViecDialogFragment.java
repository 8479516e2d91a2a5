/*
 * Shows a work item's assignment history as a list. onCreateView binds the views, attaches an
 * adapter to an empty list, and then starts the request. The reply's entries are appended to that
 * same list, and the adapter is told to redraw. A progress dialog covers the request, and the
 * close button hides the keyboard and dismisses the dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.GiaoViecDialogAdapter;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.utils.Utils;

public class GiaoViecDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GiaoViecDialogAdapter adapter;
    /**
     * Shared with the adapter: the adapter is given this list, so entries added here appear after
     * notifyDataSetChanged.
     */
    private List<DanhMucDto> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_giaoviec, container, false);
        ButterKnife.bind(this, v);
        Utils.setupKeyboard(getActivity(), v.findViewById(R.id.rootView));

        tvDialogTitle.setText(getString(R.string.lich_su_giao_viec));

        // The list and adapter must exist before getListLichSuGiaoViec runs, because its callback
        // appends to them.
        items = new ArrayList<>();
        adapter = new GiaoViecDialogAdapter(getActivity(), items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        getListLichSuGiaoViec();

        return v;
    }

    private void getListLichSuGiaoViec() {
        // The progress dialog opened here is closed in onComplete.
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        CongViecServiceManager.getListLichSuGiaoViec(getActivity(),
                itemId,
                new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                // Null data leaves the list as it is; entries are appended, not swapped in.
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

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }

    @Override
    public void onStop() {
        // Hides the keyboard whenever the dialog stops, whether it was closed by the button or in
        // some other way.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }
}
