/*
 * Shows a read-only list of DanhMucDto rows for itemId, titled as an approval process, loaded
 * through PhongHopServiceManager.lichSuGiaHan. onCreateView binds the views, creates an empty list
 * shared with QuyTrinhDuyetDialogAdapter, attaches that adapter to the RecyclerView and then
 * starts the fetch. The callback appends the server rows to that same list and notifies the
 * adapter. A progress dialog covers the request, and the close button hides the keyboard and
 * dismisses the dialog.
 */
package vn.beltatra.erp.fragments.phonghop;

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
import vn.beltatra.erp.networking.phonghop.PhongHopServiceManager;
import vn.beltatra.erp.utils.Utils;

public class LichSuGiaHanPhongHopDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QuyTrinhDuyetDialogAdapter adapter;
    /**
     * The adapter reads this same list, so it must be filled in place; assigning a new list would
     * leave the adapter showing the old one.
     */
    private List<DanhMucDto> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lichsugiahan, container, false);
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        tvDialogTitle.setText(getString(R.string.quy_trinh_duyet));

        // Created before the adapter and before the fetch, so the callback never finds it null;
        // each new view gets a fresh list.
        items = new ArrayList<>();
        adapter = new QuyTrinhDuyetDialogAdapter(getActivity(), items);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Started only after the adapter is attached, so notifyDataSetChanged in the callback
        // redraws a RecyclerView that is ready.
        getLichSuGiaHan();
        return view;
    }

    private void getLichSuGiaHan() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        PhongHopServiceManager.lichSuGiaHan(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                if (dto.getData() != null) {
                    // Appends without clearing. This works because the list is new for each view
                    // and is filled once; if data is null the list stays empty.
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
                // Closes the progress dialog opened at the start of getLichSuGiaHan.
                EProgressDialog.dismiss();
            }
        });
    }

    @OnClick({ R.id.btnClose})
    void onClickBtnClose() {
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }

    @Override
    public void onStop() {
        // Hides the keyboard on every stop, not only when the close button is used.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }

}
