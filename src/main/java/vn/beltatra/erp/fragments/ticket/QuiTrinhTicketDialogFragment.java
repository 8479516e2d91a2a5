/*
 * Dialog that shows the approval steps of one ticket in a list. onCreateView binds the views, sets
 * the title, and connects an empty list to the adapter and RecyclerView. It then starts one
 * readQuiTrinh request for itemId, a field this class does not declare. While that request runs, a
 * progress dialog stays open; the callback appends the returned entries and refreshes the adapter.
 * Closing the dialog, through the button or when the fragment stops, hides the soft keyboard
 * first.
 */
package vn.beltatra.erp.fragments.ticket;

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
import vn.beltatra.erp.networking.ticket.TicketServiceManager;
import vn.beltatra.erp.utils.Utils;

public class QuiTrinhTicketDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QuyTrinhDuyetDialogAdapter adapter;
    /**
     * The adapter holds this same list instance. Change it in place and call notifyDataSetChanged;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<DanhMucDto> items;

    public QuiTrinhTicketDialogFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the dialog_lichsugiahan layout. It must provide rootView, tvDialogTitle,
        // recyclerView and btnClose, or the bind step throws.
        View view = inflater.inflate(R.layout.dialog_lichsugiahan, container, false);
        ButterKnife.bind(this, view);

        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));

        tvDialogTitle.setText(getString(R.string.quy_trinh_duyet));
        items = new ArrayList<>();
        adapter = new QuyTrinhDuyetDialogAdapter(getActivity(), items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Runs only after the adapter is attached, so the list refresh in the callback shows up.
        getLichSuGiaHan();


        return view;
    }

    //## API ##

    private void getLichSuGiaHan() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        TicketServiceManager.readQuiTrinh(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                // A null payload leaves the list empty. The list is new on each onCreateView, so
                // appending without clearing cannot duplicate rows from this one request.
                if (dto.getData() != null) {
                    items.addAll(dto.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onResponseError(int code, String error) {
                return false;
            }

            @Override
            public void onComplete() {
                // Closes the progress dialog opened at the start of getLichSuGiaHan.
                EProgressDialog.dismiss();
            }
        });
    }

    //## Events ##

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        // The activity is checked because hideSoftKeyboard needs it, and it is null once the
        // fragment is detached.
        if(getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        dismiss();
    }

    @Override
    public void onStop() {
        // Also runs when the dialog is left some other way than the close button, so the keyboard
        // does not stay open.
        if(getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }
}
