/*
 * A dialog that lists the comments for a row and posts a new one. The host assigns
 * commentNghiPhepList before show and clickBtnSubmit1 to receive submissions. Submit sends only
 * the typed text in a PostDataReject, and the host adds the row id. The progress dialog opened on
 * submit is closed by the host's success or failure callback, not here.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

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

public class FragmentDialogCommentNghiPhep extends BaseDialogFragment {

    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.txtComment)
    EditText txtComment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public int id;
    public List<DataCommentNghiPhep> commentNghiPhepList = new ArrayList<>();
    public onClickBtnSubmit1 clickBtnSubmit1;
    private FragmentCommentDuyetNghiPhepAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the activity's base context instead of the inflater given to onCreateView.
        View view = LayoutInflater.from(getActivity().getBaseContext()).inflate(R.layout.dialog_comment, container, false);
        ButterKnife.bind(FragmentDialogCommentNghiPhep.this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));

        tvDialogTitle.setText(getString(R.string.comments));

        adapter = new FragmentCommentDuyetNghiPhepAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        recyclerView.setAdapter(adapter);
        // The list is read only here, so the host must set it before show. Later changes appear
        // only when the view is created again.
        adapter.setData(commentNghiPhepList);
        return view;
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmit() {
        PostDataReject data = new PostDataReject();
        // Empty text is sent as it is. The callback must already be set, because it is called
        // without a check.
        data.setNoidung(txtComment.getText().toString());
        clickBtnSubmit1.clicked(data);
        EProgressDialog.show(getContext(), "Đợi một lát...");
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
        // Hiding the keyboard on stop also covers the dialog being closed from outside, such as by
        // the host's subMitComment.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }


    interface onClickBtnSubmit1 {
        void clicked(PostDataReject postDataReject);
    }
}
