/*
 * Shows a dialog listing DanhMucDto items fetched for the inherited itemId through
 * HopDongServiceManager.readQuiTrinh. onCreateView binds the views, sets the title, attaches an
 * empty list to the adapter and starts the request, and the callback then fills that same list and
 * notifies the adapter. A progress dialog covers the request, and both the close button and onStop
 * hide the soft keyboard.
 */
package vn.beltatra.erp.fragments.hopdong;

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
import vn.beltatra.erp.adapter.QuyTrinhDuyetDialogAdapter;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.hopdong.HopDongServiceManager;
import vn.beltatra.erp.utils.Utils;

public class QuiTrinhHopDongDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared by reference with the adapter, so changes made here show after notifyDataSetChanged.
     * It is recreated on every onCreateView.
     */
    private List<DanhMucDto> items;
    private QuyTrinhDuyetDialogAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lichsugiahan, container, false);

        // Binding must come before tvDialogTitle and recyclerView are used below, since they are
        // null until then.
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        tvDialogTitle.setText(getString(R.string.quy_trinh_duyet));

        items = new ArrayList<>();
        adapter = new QuyTrinhDuyetDialogAdapter(getActivity(), items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        getLichSuGiaHan();
        return view;
    }

    /**
     * Appends without clearing, which works only because each onCreateView starts from a new empty
     * list; calling it again on the same view would duplicate rows. When data is null the list
     * stays empty and the adapter is not notified.
     */
    private void getLichSuGiaHan() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        HopDongServiceManager.readQuiTrinh(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                if (dto.getData() != null) {
                    items.addAll(dto.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                // Dismisses the spinner shown at the start of the request.
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        // getActivity returns null once the fragment is detached, so the keyboard is hidden only
        // while attached; dismiss runs either way.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }

    @Override
    public void onStop() {
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }
}
