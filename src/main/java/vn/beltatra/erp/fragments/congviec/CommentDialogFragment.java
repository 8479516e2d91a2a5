/*
 * Shows a dialog that lists the comments for one item and lets the user add a new one.
 * onCreateView binds the views, builds a vertical list backed by the shared items list, and loads
 * the comments at once. Submit sends the trimmed text; on success it clears the input and reloads
 * the full list. The inherited dialogType picks the service for both loading and adding: 4, 3 and
 * 2 use the three VanbanServiceManager variants, 1 uses HopDongServiceManager, and any other value
 * uses CongViecServiceManager. The inherited itemId names the item, and each request's onComplete
 * dismisses the progress dialog it showed.
 */
package vn.beltatra.erp.fragments.congviec;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.networking.hopdong.HopDongServiceManager;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.utils.Utils;

public class CommentDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtComment)
    EditText txtComment;

    /**
     * The adapter is built from items, and updateDataList changes that same list object in place
     * before notifying the adapter.
     */
    private CommentAdapter adapter;
    private List<DanhMucDto> items;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container, false);
        ButterKnife.bind(this, view);

        // Keyboard handling is set up on the layout's rootView container.
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        tvDialogTitle.setText(getString(R.string.comments));

        // The list starts empty, so the recycler shows nothing until the first load returns.
        items = new ArrayList<>();
        adapter = new CommentAdapter(getActivity(), items);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        getListComment();

        return view;
    }

    /**
     * Dispatches on dialogType to the matching list endpoint. All five branches share the same
     * callback body, so any change to result handling must be repeated in each. For example,
     * dialogType 2 calls getListComment_Vanbanden, while 0 or 7 fall through to
     * CongViecServiceManager.
     */
    private void getListComment() {
        // Shown before the request; the onComplete callback of every branch dismisses it.
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        if (dialogType == 4) {
            VanbanServiceManager.getListComment_Vanbanduthao(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
                @Override
                public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                    updateDataList(result);
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }

                // On an error response the list keeps its previous contents.
                @Override
                public boolean onResponseError(int statusCode, String msg) {
                    return false;
                }
            });
        } else if (dialogType == 3) {
            VanbanServiceManager.getListComment_Vanbandi(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
                @Override
                public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                    updateDataList(result);
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }

                @Override
                public boolean onResponseError(int statusCode, String msg) {
                    return false;
                }
            });
        } else if (dialogType == 2) {
            VanbanServiceManager.getListComment_Vanbanden(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
                @Override
                public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                    updateDataList(result);
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }

                @Override
                public boolean onResponseError(int statusCode, String msg) {
                    return false;
                }
            });
        } else if (dialogType == 1) {
            HopDongServiceManager.getListComment(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
                @Override
                public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                    updateDataList(result);
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }

                @Override
                public boolean onResponseError(int statusCode, String msg) {
                    return false;
                }
            });
        } else {
            CongViecServiceManager.getListComment(getActivity(), itemId, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
                @Override
                public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                    updateDataList(result);
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }

                @Override
                public boolean onResponseError(int statusCode, String msg) {
                    return false;
                }
            });
        }
    }

    /**
     * Replaces the whole list with the server's data: clearing first means old entries never mix
     * with new ones. A null data field leaves the current list and the adapter untouched, while an
     * empty list clears the display.
     */
    private void updateDataList(BaseResponseDto<List<DanhMucDto>> result) {
        if (result.getData() != null) {
            items.clear();
            items.addAll(result.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The input is trimmed first, so text made only of spaces ("   " becomes "") sends nothing and
     * shows no progress dialog. Otherwise the same dialogType dispatch as getListComment picks the
     * add endpoint and passes itemId with the trimmed text.
     */
    @OnClick(R.id.btnSubmit)
    void onClickBtnSubmit() {
        String msg = txtComment.getText().toString().trim();
        if (!msg.isEmpty()) {
            // Dismissed by the onComplete callback of whichever branch runs.
            EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
            if (dialogType == 4) {
                VanbanServiceManager.addComment_Vanbanduthao(getActivity(), itemId, msg, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto result) {
                        updateAfterAddComment(result);
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int statusCode, String msg) {
                        return false;
                    }
                });
            } else if (dialogType == 3) {
                VanbanServiceManager.addComment_Vanbandi(getActivity(), itemId, msg, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto result) {
                        updateAfterAddComment(result);
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int statusCode, String msg) {
                        return false;
                    }
                });
            } else if (dialogType == 2) {
                VanbanServiceManager.addComment_Vanbanden(getActivity(), itemId, msg, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto result) {
                        updateAfterAddComment(result);
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int statusCode, String msg) {
                        return false;
                    }
                });
            } else if (dialogType == 1) {
                HopDongServiceManager.addComment(getActivity(), itemId, msg, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto result) {
                        updateAfterAddComment(result);
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int statusCode, String msg) {
                        return false;
                    }
                });
            } else {
                CongViecServiceManager.addComment(getActivity(), itemId, msg, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto result) {
                        updateAfterAddComment(result);
                    }

                    @Override
                    public void onComplete() {
                        EProgressDialog.dismiss();
                    }

                    @Override
                    public boolean onResponseError(int statusCode, String msg) {
                        return false;
                    }
                });
            }
        }
    }

    /**
     * The input is cleared and the list reloaded only on a successful response. The new comment
     * therefore appears through a fresh fetch, not by being inserted locally. On failure the typed
     * text stays, so it can be sent again.
     */
    private void updateAfterAddComment(BaseResponseDto result) {
        if (result.isSuccess()) {
            txtComment.setText("");
            // The reload shows a second progress dialog through getListComment.
            getListComment();
        }
    }

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        // Hides the keyboard before dismissing, and only while an activity is attached, since
        // getActivity() returns null once the fragment is detached.
        if(getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        dismiss();
    }

    @Override
    public void onStop() {
        // Also hides the keyboard when the dialog stops for other reasons, such as the app going
        // to the background, before the superclass handles onStop.
        if(getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }
}
