/*
 * Shows a dialog that collects a typed comment and, in one layout, a user picked from a spinner,
 * then hands a filled post-data object to the clickOk callback and closes. The caller must set the
 * public fields checkDuyet, checkUserXuLyTiepTheo, listUserModel and clickOk before the view is
 * created, because onViewCreated reads the flags once to choose one of three layouts and button
 * handlers. Only the layout with checkDuyet and checkUserXuLyTiepTheo both true fills the spinner;
 * the other two shrink the content to fixed dimension heights. onStart then sizes the window
 * relative to the screen.
 */
package vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataTuChoiNghiPhep;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.utils.Utils;

public class Fragment_ykien extends BaseDialogFragment {

    private Button btnOk;

    private ImageView btnCancel;

    private Spinner spnNguoiXuLy;

    private EditText edtYKien;

    private View contran;

    private TextView tvTitle;

    /**
     * Spinner labels; index 0 is a placeholder, so label i stands for listUserModel.get(i - 1).
     */
    private List<String> danhSachNguoiDung = new ArrayList<>();
    private ArrayAdapter<String> nguoiDungArrayAdapter;

    /**
     * Read only once, by getUserSuccess during onViewCreated, so it must be filled before the
     * dialog is shown.
     */
    public List<ListUserModel> listUserModel = new ArrayList<>();
    private PostDataDuyetNghiPhep postDataDuyetNghiPhep = new PostDataDuyetNghiPhep();
    private PostDataTuChoiNghiPhep postDataTuChoiNghiPhep = new PostDataTuChoiNghiPhep();
    public boolean checkDuyet = false;
    public boolean checkTuChoi = false;
    /**
     * Consulted only when checkDuyet is true; with checkDuyet false the dialog always takes the
     * tuChoi path.
     */
    public boolean checkUserXuLyTiepTheo = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ykiennghiphep, container, false);
        ButterKnife.bind(this, view);
        Utils.setupKeyboard(getActivity(), view.findViewById(R.id.rootView));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnOk = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btnClose);
        spnNguoiXuLy = view.findViewById(R.id.spn_chonnguoisuly);
        edtYKien = view.findViewById(R.id.edt_ykien);
        tvTitle = view.findViewById(R.id.tvDialogTitle);
        contran = view.findViewById(R.id.contrain);

        // Three cases: checkDuyet with a next handler (spinner filled and selectable), checkDuyet
        // without one (comment only), and not checkDuyet (tuChoi, comment only with the spinner
        // disabled).
        if (checkDuyet) {
            if (checkUserXuLyTiepTheo) {
                tvTitle.setText("Duyệt");
                getUserSuccess();

                spnNguoiXuLy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // position 0 is the "choose" placeholder entry
                        if (i > 0) {
                            // Example: picking label 2 sets iduser to
                            // listUserModel.get(1).getId(); going back to the placeholder leaves
                            // the last chosen id in place.
                            postDataDuyetNghiPhep.setIduser(listUserModel.get(i - 1).getId());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                btnOk.setOnClickListener(view12 -> {
                    // The comment is read at click time, so the latest text is sent; clickOk must
                    // already be assigned when the button is pressed.
                    postDataDuyetNghiPhep.setYkien(edtYKien.getText().toString());
                    clickOk.duyetClicked(postDataDuyetNghiPhep);
                    dismiss();
                });
            } else {
                // No user list is loaded here, so the spinner never gets an adapter; the container
                // and spinner are set to the view_height dimension and the comment box to
                // text_view_height.
                View currentView = contran;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) currentView.getLayoutParams();
                params.height = getResources().getDimensionPixelSize(R.dimen.view_height);

                spnNguoiXuLy.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.view_height);
                edtYKien.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.text_view_height);

                tvTitle.setText("Duyệt");
                btnOk.setOnClickListener(view1 -> {
                    postDataDuyetNghiPhep.setYkien(edtYKien.getText().toString());
                    clickOk.duyetClicked(postDataDuyetNghiPhep);
                    dismiss();
                });
            }
        } else {
            tvTitle.setText("Từ chối");
            View currentView = contran;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) currentView.getLayoutParams();
            params.height = getResources().getDimensionPixelSize(R.dimen.view_height);

            spnNguoiXuLy.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.view_height);
            edtYKien.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.text_view_height);

            // The tuChoi object only ever receives the comment, so the spinner is disabled rather
            // than filled.
            spnNguoiXuLy.setEnabled(false);

            btnOk.setOnClickListener(view1 -> {
                postDataTuChoiNghiPhep.setYkien(edtYKien.getText().toString());
                clickOk.tuChoiClicked(postDataTuChoiNghiPhep);

                dismiss();
            });
        }

        // Closing through this button never calls clickOk, so the host receives nothing on cancel.
        btnCancel.setOnClickListener(view1 -> dismiss());
    }

    /**
     * Implemented by the host and assigned to clickOk; exactly one of its two methods is called
     * per OK press, depending on checkDuyet.
     */
    interface ClickOk {
        void duyetClicked(PostDataDuyetNghiPhep postDataDuyetNghiPhep);

        void tuChoiClicked(PostDataTuChoiNghiPhep postDataTuChoiNghiPhep);
    }

    public ClickOk clickOk;

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int deviceHeight = metrics.heightPixels;
            int deviceWidth = metrics.widthPixels;

            // Width is integer math and height uses a double divisor. Example: on a 1080x1920
            // screen, width = 1080 - 216 = 864 and height = (int)(1920 - 768.0) = 1152.
            dialog.getWindow().setLayout(deviceWidth - (deviceWidth/5), (int) (deviceHeight - (deviceHeight/2.5)));
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Replaces the default window background with a transparent one, so only the inflated
            // layout's own background is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    /**
     * Adds the placeholder and then one name per user, in listUserModel order, so spinner
     * positions stay aligned with list indices offset by one.
     */
    public void getUserSuccess() {

        danhSachNguoiDung.add("Chọn người xử lý");
        for (int i = 0; i < listUserModel.size(); i++) {
            danhSachNguoiDung.add(listUserModel.get(i).getTen());
        }

        nguoiDungArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.list_spiner_item, danhSachNguoiDung);
        // The closed spinner uses list_spiner_item, while the opened drop-down uses the support
        // library's simple item layout.
        nguoiDungArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spnNguoiXuLy.setAdapter(nguoiDungArrayAdapter);

    }

    @Override
    public void onStop() {
        // getActivity can be null once the fragment is detached, so the keyboard is hidden only
        // while an activity is still attached.
        if (getActivity() != null) Utils.hideSoftKeyboard(getActivity());
        super.onStop();
    }

}
