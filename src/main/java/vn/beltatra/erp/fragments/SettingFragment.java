/*
 * Settings menu that opens the profile, language and password screens through the navigation
 * presenter and handles logout. Logout asks for confirmation with EAlertDialog and then calls
 * MainPresenter.logout. On success it overwrites the stored agency and employee values, sets
 * IS_LOGOUT, turns off the OneSignal push subscription, resets the locale to vi, opens
 * LoginActivity, finishes this activity and clears the session token. On a connection failure it
 * shows an error alert instead. The back button finishes the hosting activity rather than stepping
 * back.
 */
package vn.beltatra.erp.fragments;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;

import com.onesignal.OneSignal;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.LoginActivity;
import vn.beltatra.erp.base.BaseFragment;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.helper.LocaleHelper;
import vn.beltatra.erp.mvp.presenter.MainPresenter;
import vn.beltatra.erp.session.Session_Main;

public class SettingFragment extends BaseFragment implements View.OnClickListener{

    private ImageButton btnBack;
    private CardView cardProfile, cardChangeLanguge, cardChangePass, cardLogout;
    /**
     * Created in initValue and used only for logout.
     */
    private MainPresenter mainPresenter;

    @Override
    protected void initView() {
        btnBack = (ImageButton) rootView.findViewById(R.id.btnBackSetting);
        cardProfile = (CardView)rootView.findViewById(R.id.cardProfile);
        cardChangeLanguge = (CardView)rootView.findViewById(R.id.cardChangeLanguge);
        cardChangePass = (CardView)rootView.findViewById(R.id.cardChangePass);
        cardLogout = (CardView)rootView.findViewById(R.id.cardLogout);
    }

    @Override
    protected void initValue() {
        mainPresenter = new MainPresenter();
    }

    @Override
    protected void initAction() {
        cardLogout.setOnClickListener(this);
        cardChangePass.setOnClickListener(this);
        cardChangeLanguge.setOnClickListener(this);
        cardProfile.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBackSetting:
                getActivity().finish();
                break;
            case R.id.cardProfile:
                navPresenter().switchFragment(new ProfileFragment());
                break;
            case R.id.cardChangeLanguge:
                navPresenter().switchFragment(new ChangeLangugeFragment());
                break;
            case R.id.cardChangePass:
                navPresenter().switchFragment(new ChangePassFragment());
                break;
            case R.id.cardLogout:
                // Uses the fragment's context field for both the strings and the dialog.
                EAlertDialog.show(context, context.getString(R.string.title_logout), context.getString(R.string.msg_logout),
                        context.getString(R.string.cap_co), context.getString(R.string.cap_khong), new EAlertDialog.OnAlertDialogShowing() {
                            @Override
                            public void onPositiveExecute() {
                                // Closes the confirmation first: EAlertDialog.show does nothing
                                // while a tracked dialog is still showing, so the error alert
                                // could not appear otherwise.
                                EAlertDialog.dismiss();
                                mainPresenter.logout(new MainPresenter.OnLogoutListener() {
                                    @Override
                                    public void onLogoutSuccess() {
                                        // These keys are overwritten, not removed.
                                        preferences.storeValue("AGENCY_ID", "");
                                        preferences.storeValue("ID_NHAN_VIEN", "");
                                        preferences.storeValue("NAME_NHAN_VIEN", "");
                                        preferences.storeValue("IS_LOGOUT", true);
                                        OneSignal.setSubscription(false);
                                        // The locale goes back to vi, so the login screen starts
                                        // in that language.
                                        LocaleHelper.onCreate(getActivity(), "vi");
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        getActivity().finish();

                                        // The token is cleared after finish; finish only schedules
                                        // the activity's end, so context is still usable here.
                                        Session_Main session_main = new Session_Main(context);
                                        session_main.set_Token(null);
                                    }

                                    @Override
                                    public void onConnectionFailed() {
                                        // Dismisses any tracked dialog so that EAlertDialog.show
                                        // does not skip the error alert.
                                        EAlertDialog.dismiss();
                                        EAlertDialog.show(context, context.getString(R.string.title_connection_error), context.getString(R.string.msg_connection_error),
                                                context.getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                                                    @Override
                                                    public void onPositiveExecute() {
                                                        EAlertDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onNegativeExecute() {
                                                        EAlertDialog.dismiss();
                                                    }
                                                });
                                    }
                                });
                            }

                            @Override
                            public void onNegativeExecute() {
                                // Declining leaves the user signed in and on this screen.
                                EAlertDialog.dismiss();
                            }
                        });
                break;
        }
    }

    @Override
    protected int setView() {
        return R.layout.fragment_setting;
    }
}
