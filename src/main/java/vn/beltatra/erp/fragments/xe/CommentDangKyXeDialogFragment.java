/*
 * Shows the comment thread of one registration as a dialog and lets the user add a comment to it.
 * onCreateView binds the views, attaches CommentAdapter to an empty list and starts the first
 * fetch for itemId. getListComment refills that same list in place, so the adapter keeps a single
 * list reference for the life of the view. Submitting a non-blank comment posts it, and only a
 * successful result clears the input and reloads the whole thread. Each request opens the shared
 * progress dialog and dismisses it in onComplete, and closing or stopping the dialog hides the
 * soft keyboard.
 */
package vn.beltatra.erp.fragments.xe;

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
import vn.beltatra.erp.networking.dangkyxe.DangKyXeServiceManager;
import vn.beltatra.erp.utils.Utils;

public class CommentDangKyXeDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtComment)
    EditText txtComment;
    /**
     * The adapter holds this list by reference, so it is cleared and refilled, never reassigned,
     * after the adapter is built.
     */
    private List<DanhMucDto> items;
    private CommentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container, false);
        // The bound view fields stay null until this call, so it must come before any of them are
        // used below.
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        tvDialogTitle.setText(getString(R.string.comments));

        items = new ArrayList<>();
        adapter = new CommentAdapter(getActivity(), items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The fetch starts only after the adapter is attached, so the results have a list to
        // render into.
        getListComment();
        return view;
    }

    private void getListComment() {
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        DangKyXeServiceManager.getListComment(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                // Null data leaves the current list untouched, so a reload that returns nothing
                // keeps the old comments on screen.
                if (result.getData() != null) {
                    // The list is cleared before addAll, so a reload after a submit replaces the
                    // list rather than appending to it: 3 shown plus 4 returned gives 4 rows, not
                    // 7.
                    items.clear();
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

    @OnClick(R.id.btnSubmit)
    void onClickBtnSubmit() {
        // Trimming makes input of only spaces count as empty, so no request is sent for it.
        String comment = txtComment.getText().toString().trim();
        if (!comment.isEmpty()) {
            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            DangKyXeServiceManager.addComment(getActivity(), itemId, comment, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto result) {
                    // The input is cleared only on success, so after a failed post the text stays
                    // in the box for another try.
                    if (result.isSuccess()) {
                        txtComment.setText("");
                        // The thread is fetched again from the server rather than adding the
                        // comment locally, so the list matches what the server holds.
                        getListComment();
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
        // getActivity() can return null once the fragment is detached, so the keyboard helper is
        // only called with an activity present.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }
}
