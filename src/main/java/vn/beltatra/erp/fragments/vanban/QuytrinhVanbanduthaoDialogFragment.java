/*
 * Shows a dialog listing the approval workflow steps for a draft document. onCreateView inflates
 * the layout, binds the views, sets the title, and connects an empty list to the adapter and
 * RecyclerView. Only then does it start the request, because the callback writes into that list
 * and adapter. The callback appends the returned entries to the shared list and refreshes the
 * adapter. The progress dialog shown before the call is closed in onComplete. Closing or stopping
 * the dialog hides the soft keyboard first.
 */
package vn.beltatra.erp.fragments.vanban;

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
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.utils.Utils;

/*
* Quy trinh van ban
* */
public class QuytrinhVanbanduthaoDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QuyTrinhDuyetDialogAdapter adapter;
    /**
     * The adapter holds this same list instance, so the screen updates by adding to it and calling
     * notifyDataSetChanged. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<DanhMucDto> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and findViewById look up tvDialogTitle, recyclerView, btnClose and rootView in
        // this layout by id, so the layout must contain all four.
        final View v = inflater.inflate(R.layout.dialog_lichsugiahan, container, false);
        ButterKnife.bind(this, v);

        Utils.setupKeyboard(getActivity(), v.findViewById(R.id.rootView));

        tvDialogTitle.setText(getString(R.string.quy_trinh_duyet));
        items = new ArrayList<>();
        adapter = new QuyTrinhDuyetDialogAdapter(getActivity(), items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Runs last, after items and adapter exist, since the response callback uses both.
        readQuytrinh();

        return v;
    }

    private void readQuytrinh() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        VanbanServiceManager.readQuytrinh_Vanbanduthao(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                // When the response carries no data, the list keeps its current contents and no
                // refresh happens.
                if (dto.getData() != null) {
                    items.addAll(dto.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int httpStatus, String message) {
                return false;
            }
        });
    }

    @OnClick(R.id.btnClose) void onClickBtnClose() {
        if (getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        dismiss();
    }

    @Override
    public void onStop() {
        // getActivity can be null once the fragment is detached, so the keyboard is hidden only
        // while an activity is still attached.
        if (getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }
}
