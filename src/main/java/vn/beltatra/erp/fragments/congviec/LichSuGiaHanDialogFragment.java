/*
 * Shows a read-only dialog that lists the entries returned by CongViecServiceManager.lichSuGiaHan
 * for the inherited itemId. onCreateView binds the views, sets the title, attaches an adapter over
 * a new empty list and starts the request right away; the reply appends its data to that list and
 * refreshes the adapter. Closing the dialog or stopping the fragment hides the soft keyboard when
 * an activity is still attached.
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
import vn.beltatra.erp.adapter.LichSuGiaHanDialogAdapter;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.utils.Utils;

public class LichSuGiaHanDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvDialogTitle) TextView tvDialogTitle;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    /**
     * Created empty in each onCreateView and shared with the adapter, so an entry appears only
     * after a reply has been appended.
     */
    private List<DanhMucDto> items;
    private LichSuGiaHanDialogAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lichsugiahan, container, false);

        ButterKnife.bind(this, view);

        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));

        tvDialogTitle.setText(getString(R.string.lich_su_gia_han));

        items = new ArrayList<>();
        adapter = new LichSuGiaHanDialogAdapter(getActivity(), items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        getLichSuGiaHan();


        return view;
    }

    /**
     * Appends without clearing; onCreateView has just created an empty list, so one call there
     * fills it once.
     */
    private void getLichSuGiaHan() {

        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        CongViecServiceManager.lichSuGiaHan(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                // With null data the list stays empty and the adapter is not notified.
                if (dto.getData() != null) {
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

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        // getActivity() is null after detach, so the keyboard is hidden only while attached.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }


    @Override
    public void onStop() {
        // Hides the keyboard before super.onStop, while the activity is still reachable.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }
}
