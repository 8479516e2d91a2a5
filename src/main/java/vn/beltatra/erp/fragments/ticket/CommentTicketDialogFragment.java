/*
 * Shows a ticket's comments in a dialog and lets the user post a new one. onCreateView inflates
 * and binds the layout, connects the RecyclerView to an adapter that shares the items list, then
 * calls getListComment to load the comments for the inherited itemId. Submitting trimmed,
 * non-empty text sends it through addComment. On success the input is cleared and the whole list
 * is fetched again rather than updated locally. Each request shows a progress dialog first and
 * dismisses it in onComplete.
 */
package vn.beltatra.erp.fragments.ticket;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.CommentAdapter;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.ticket.TicketServiceManager;
import vn.beltatra.erp.utils.Utils;

public class CommentTicketDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtComment)
    EditText txtComment;

    private CommentAdapter adapter;
    /**
     * Backing list passed to the adapter by reference; getListComment clears and refills this same
     * list and then notifies the adapter, so it must not be reassigned after the adapter is built.
     */
    private List<DanhMucDto> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container, false);
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        tvDialogTitle.setText(getString(R.string.comments));

        // The list has to exist before the adapter is constructed and before getListComment runs,
        // because the response callback writes into it.
        items = new ArrayList<>();
        adapter = new CommentAdapter(getActivity(), items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        getListComment();
        return view;
    }

    private void getListComment() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        TicketServiceManager.getListComment(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                // A null data payload leaves the comments already on screen untouched instead of
                // emptying the list.
                if (dto.getData() != null) {
                    items.clear();
                    items.addAll(dto.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {

                // Dismissal sits in onComplete rather than onResponseOk, so it does not depend on
                // the response carrying data.
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }
        });
    }

    @OnClick(R.id.btnSubmit)
    void onClickBtnSubmit() {
        // The text is trimmed first, so whitespace-only input such as "   " becomes empty and no
        // request or progress dialog is started.
        String content = txtComment.getText().toString().trim();
        if (!content.isEmpty()) {
            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            TicketServiceManager.addComment(getActivity(), itemId, content, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto dto) {

                    // Only a successful result clears the box and reloads; on failure the typed
                    // text stays in place so the user can retry.
                    if (dto.isSuccess()) {
                        txtComment.setText("");
                        // The full list is fetched again instead of appending locally, so the new
                        // comment shows up exactly as the server returns it.
                        getListComment();
                    }
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();

                }

                @Override
                public boolean onResponseError(int code, String msg) {
                    return false;
                }
            });
        }
    }

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        // getActivity can be null once the fragment is detached, so the keyboard helper is skipped
        // then, while dismiss still runs.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }

    @Override
    public void onStop() {
        // Hides the keyboard whenever the dialog stops, which also covers dismissals that do not
        // go through btnClose.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }
}
