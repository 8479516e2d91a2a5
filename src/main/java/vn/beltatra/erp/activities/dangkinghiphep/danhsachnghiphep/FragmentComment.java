/*
 * A dialog that lists existing comments and lets the user type a new one. The caller fills
 * commentNghiPhepList and sets clickBtnSubmit before the dialog is shown, because onCreateView
 * hands the list to the adapter only once. Submit wraps the typed text in a PostDataReject and
 * passes it to the callback, then shows a progress dialog. The fragment itself never dismisses
 * that progress dialog. Close and onStop both hide the soft keyboard.
 */
package vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataCommentNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataReject;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.utils.Utils;

public class FragmentComment extends BaseDialogFragment {
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtComment)
    EditText txtComment;
    public int id;
    /**
     * Read only in onCreateView, so changes made after the view exists are not passed to the
     * adapter from here.
     */
    public List<DataCommentNghiPhep> commentNghiPhepList = new ArrayList<>();
    private FragmentCommentAdapter adapter;
    /**
     * Must be set before Submit is pressed, because onClickSubmit calls it without a null check.
     */
    onClickBtnSubmit clickBtnSubmit;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.dialog_comment, container, false);
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        tvDialogTitle.setText(getString(R.string.comments));
        adapter = new FragmentCommentAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.setData(commentNghiPhepList);
        return view;
    }
    @OnClick(R.id.btnSubmit)
    public void onClickSubmit() {
        PostDataReject data = new PostDataReject();
        // The text is sent exactly as typed, and an empty box is not rejected.
        data.setNoidung(txtComment.getText().toString());
        clickBtnSubmit.clicked(data);
        // The progress dialog is shown after the callback has run, so anything the callback does
        // synchronously happens before the dialog appears.
        EProgressDialog.show(getContext(), "Đợi một lát...");
    }
    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        if (getActivity() != null)
            Utils.hideSoftKeyboard(getActivity());
        dismiss();
    }
    @Override
    public void onStop() {
        // Also hides the keyboard when the dialog stops for reasons other than the close button,
        // such as the app going to the background.
        if (getActivity() != null)
            Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }
    /**
     * Callback that receives the comment payload when Submit is pressed.
     */
    interface onClickBtnSubmit {
        void clicked(PostDataReject data);
    }
}
