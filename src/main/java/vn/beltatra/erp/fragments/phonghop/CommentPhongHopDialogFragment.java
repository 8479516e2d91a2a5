/*
 * Shows the comment list for the inherited itemId and lets the user post a new comment through
 * PhongHopServiceManager. onCreateView binds the views, attaches an empty list to the adapter and
 * loads the comments. A successful post clears the input and reloads the whole list, so the list
 * is refreshed from the server rather than patched locally. Each request is covered by a progress
 * dialog dismissed in its onComplete callback.
 */
package vn.beltatra.erp.fragments.phonghop;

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
import vn.beltatra.erp.networking.phonghop.PhongHopServiceManager;
import vn.beltatra.erp.utils.Utils;

public class CommentPhongHopDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtComment)
    EditText txtComment;

    /**
     * The same list instance the adapter reads; it is changed in place and never replaced after
     * onCreateView.
     */
    private List<DanhMucDto> items;
    private CommentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container, false);

        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        tvDialogTitle.setText(getString(R.string.comments));

        items = new ArrayList<>();
        adapter = new CommentAdapter(getActivity(), items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        getListComment();
        return view;
    }

    /**
     * Runs when the dialog opens and again after every successful post. Clearing before addAll
     * keeps a reload from stacking a second copy of the existing comments; a null data field
     * leaves the previous list untouched.
     */
    private void getListComment() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        PhongHopServiceManager.getListComment(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> dto) {
                if (dto.getData() != null) {
                    items.clear();
                    items.addAll(dto.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    @OnClick(R.id.btnSubmit)
    void onClickBtnSubmit() {
        // Trimmed so input of only spaces counts as empty; empty input sends nothing and shows no
        // message.
        String content = txtComment.getText().toString().trim();
        if (!content.isEmpty()) {
            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            PhongHopServiceManager.addComment(getActivity(), itemId, content, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto dto) {
                    // Only a response flagged successful clears the text box; otherwise the typed
                    // comment stays so it can be sent again.
                    if (dto.isSuccess()) {
                        txtComment.setText("");
                        // Reloads rather than inserting the new comment locally, so the list shows
                        // what the server stored.
                        getListComment();
                    }
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }

                @Override
                public boolean onResponseError(int code, String message) {
                    return false;
                }
            });
        }
    }

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        // Skipped when detached, since getActivity then returns null.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }

    @Override
    public void onStop() {
        // Hides the keyboard before the fragment stops, whatever route closes it, not only the
        // close button.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }
}
