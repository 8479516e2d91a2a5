/*
 * Shows the approval-process history of itemId in a read-only list dialog. onCreateView binds the
 * views, attaches QuyTrinhDuyetDialogAdapter to a new empty list and starts one fetch through
 * lichSuGiaHan. The response is appended to that list and the adapter is notified. The dialog
 * takes no input, and its close button and onStop both hide the soft keyboard.
 */
package vn.beltatra.erp.fragments.xe;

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
import vn.beltatra.erp.networking.dangkyxe.DangKyXeServiceManager;
import vn.beltatra.erp.utils.Utils;

public class LichSuGiaHanDangKyXeDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The list is shared by reference with the adapter and is created again in each onCreateView,
     * so every new view starts with it empty.
     */
    private List<DanhMucDto> items;
    private QuyTrinhDuyetDialogAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lichsugiahan, container, false);
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        tvDialogTitle.setText(getString(R.string.quy_trinh_duyet));

        items = new ArrayList<>();
        adapter = new QuyTrinhDuyetDialogAdapter(getActivity(), items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The history is fetched once, after the adapter is attached, and nothing else in this
        // class requests it again.
        getLichSuGiaHan();

        return view;
    }

    private void getLichSuGiaHan() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        DangKyXeServiceManager.lichSuGiaHan(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                // With null data the list stays empty, and the dialog shows no rows.
                if (result.getData() != null) {
                    // Items are appended without clearing, which gives no duplicates because the
                    // list is new and is filled by a single fetch for each view.
                    items.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                // Dismisses the progress dialog opened at the start of getLichSuGiaHan.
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
        // getActivity() may be null after detaching, so the keyboard helper is called only when an
        // activity is present.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }
}
