/*
 * Changes the user's password through a step-by-step form. The old-password step's button hides
 * that step and shows the new-password step, whose button in turn shows the confirmation step. The
 * confirm button sends all three fields to UserServiceManager.doiMatKhau under a progress dialog
 * and shows the server's message in an EAlertDialog; pressing OK there switches to
 * SettingFragment.
 */
package vn.beltatra.erp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.base.BaseFragment;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.user.UserServiceManager;

public class ChangePassFragment extends BaseFragment implements View.OnClickListener {

    private ImageButton btnback;
    private Button btnmkCu,btnmkMoi,btnmkXacNhan;
    private EditText edtmkCu,edtmkMoi,edtmkXacNhan;
    @Override
    protected void initView() {
        btnback = (ImageButton)rootView.findViewById(R.id.btnBackChangePass);
        btnmkCu = (Button)rootView.findViewById(R.id.btnmkcu);
        btnmkMoi = (Button)rootView.findViewById(R.id.btnmkmoi);
        btnmkXacNhan = (Button)rootView.findViewById(R.id.btnmkxacnhan);
        edtmkCu = (EditText)rootView.findViewById(R.id.edtmkcu);
        edtmkMoi = (EditText)rootView.findViewById(R.id.edtmkmoi);
        edtmkXacNhan = (EditText)rootView.findViewById(R.id.edtmkxacnhan);


    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initAction() {
        // All four buttons go through onClick, which dispatches on the view id.
        btnback.setOnClickListener(this);
        btnmkCu.setOnClickListener(this);
        btnmkMoi.setOnClickListener(this);
        btnmkXacNhan.setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        int id =view.getId();

        switch (id){
            case R.id.btnmkcu:
                // GONE only hides the field; its text stays and is still read when the
                // confirmation is sent.
                edtmkCu.setVisibility(edtmkCu.GONE);
                btnmkCu.setVisibility(btnmkCu.GONE);
                edtmkMoi.setVisibility(edtmkMoi.VISIBLE);
                btnmkMoi.setVisibility(btnmkMoi.VISIBLE);
                break;
            case R.id.btnmkmoi:
                edtmkMoi.setVisibility(edtmkMoi.GONE);
                btnmkMoi.setVisibility(btnmkMoi.GONE);
                edtmkXacNhan.setVisibility(edtmkXacNhan.VISIBLE);
                btnmkXacNhan.setVisibility(btnmkXacNhan.VISIBLE);
                break;
            case R.id.btnmkxacnhan:
                // Shown before the request and closed in onComplete.
                EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
                UserServiceManager.doiMatKhau(getActivity(), edtmkCu.getText().toString(), edtmkMoi.getText().toString(), edtmkXacNhan.getText().toString(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                    @Override
                    public void onResponseOk(BaseResponseDto response) {
                        // The response may arrive after the fragment is detached, when getString
                        // would fail, so nothing is shown in that case.
                        if (getActivity() == null) return;
                        // Passes null as the negative label; both handlers close the alert through
                        // EAlertDialog, which also clears its shared reference.
                        EAlertDialog.show(getActivity(), getString(R.string.thong_bao), response.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                            @Override
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();
                                // The form is left for SettingFragment only after the user
                                // acknowledges the server's message.
                                navPresenter().switchFragment(new SettingFragment());
                            }

                            @Override
                            public void onNegativeExecute() {
                                EAlertDialog.dismiss();
                            }
                        });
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

                break;
            case R.id.btnBackChangePass:
                // Back steps out of the whole form, not back to an earlier field.
                navPresenter().fragmentNavigator.goOneBack();
                break;
            default:
                break;
        }
    }

    @Override
    protected int setView() {
        return R.layout.fragment_changepass;
    }
}
