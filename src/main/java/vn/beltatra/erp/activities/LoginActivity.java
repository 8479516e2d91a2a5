/*
 * Login screen that restores saved credentials and the server host, then logs in automatically
 * unless the user has logged out. Otherwise it waits for the login button. A LoginPresenter
 * performs the login and reports back through onLoginSuccess, onLoginFailed or onConnectionFailed.
 * On success the user data and token are saved and the push player id is registered with the
 * server; MainActivity starts only after that call succeeds, carrying any notification passed to
 * this screen. The host icon opens ConfigHostActivity, and on return setURL points the shared
 * network settings at the stored host.
 */
package vn.beltatra.erp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.onesignal.OneSignal;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.RestfulClient;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.base.BasePermissionActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.helper.LocaleHelper;
import vn.beltatra.erp.model.NotificationDto;
import vn.beltatra.erp.mvp.presenter.LoginPresenter;
import vn.beltatra.erp.mvp.view.LoginView;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.user.UserServiceManager;
import vn.beltatra.erp.pojo.LoginResponse;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.session.Session_Main;

public class LoginActivity extends BasePermissionActivity implements LoginView, View.OnClickListener {
    private EditText edtUsername, edtPassword;
    private CheckBox chkRememberPassword;
    private Button btnLogin;
    private LoginPresenter loginPresenter;
    private TextView txtUrl;
    private ImageView imgHost;

    /**
     * Holds the session token, which is written after a successful login.
     */
    private Session_Main session_main;

    @Override
    public int getView() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        edtUsername = findViewById(R.id.edtUsername);
        edtPassword = findViewById(R.id.edtPassword);
        chkRememberPassword = findViewById(R.id.chkRememberPassword);
        btnLogin = findViewById(R.id.btnLogin);
        txtUrl = findViewById(R.id.txt_url);
        imgHost = findViewById(R.id.imgConfigHost);

        session_main = new Session_Main(LoginActivity.this);
    }

    @Override
    public void initValue() {
        loginPresenter = new LoginPresenter(this);
        // The saved username and password are read even when remembering is off. In that case
        // rememberPassword has blanked them, so the auto-login below does nothing.
        boolean isRememberPassword = preferences.getBooleanValue("REMEMBER_PASSWORD");
        String username = preferences.getStringValue("USERNAME", "");
        String password = preferences.getStringValue("PASSWORD", "");
        String url = preferences.getStringValue("", "");

        if (isRememberPassword) {
            edtUsername.setText(username);
            edtPassword.setText(password);
            chkRememberPassword.setChecked(true);
        }

        // A non-empty stored host is shown and applied before any auto-login, so that request goes
        // to the chosen host.
        if (!"".equals(url)) {
            txtUrl.setText(url);
            setURL();
        }

        // Log in automatically unless the user logged out
        if (!preferences.getBooleanValue("IS_LOGOUT")) {
            // rememberPassword resets IS_LOGOUT to false on every login attempt, so only a stored
            // true value stops this.
            login(username, password);
        }
    }

    private void login(String username, String password) {
        // An empty username or password sends no request and changes no preference. The button
        // path has already checked trimmed values, so this mostly guards auto-login when nothing
        // is saved.
        if (!username.equals("") && !password.equals("")) {
            rememberPassword(chkRememberPassword.isChecked(), username, password);
            loginPresenter.login(username, password);
        }
    }

    /**
     * Either stores the credentials or blanks them. In both cases it clears IS_LOGOUT, so the next
     * launch logs in again if credentials were kept.
     */
    private void rememberPassword(boolean rememberFlag, String username, String password) {
        if (rememberFlag) {
            preferences.storeValue("REMEMBER_PASSWORD", true);
            preferences.storeValue("USERNAME", username);
            preferences.storeValue("PASSWORD", password);
        } else {
            preferences.storeValue("REMEMBER_PASSWORD", false);
            preferences.storeValue("USERNAME", "");
            preferences.storeValue("PASSWORD", "");
        }
        preferences.storeValue("IS_LOGOUT", false);
    }

    @Override
    public void initAction() {
        // If permissions are denied the app exits; granting them needs no further action.
        requestRuntimePermissions(permissionsRequired, context.getString(R.string.explannation_permissions), new OnPermissionsListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied() {
                LoginActivity.this.exitApp();
            }
        });
        btnLogin.setOnClickListener(this);
        imgHost.setOnClickListener(this);
    }

    private void saveInfo(LoginResponse.Data data) {
        preferences.storeValue("ID_NHAN_VIEN", data.getIdnhanvien());
        preferences.storeValue("NAME_NHAN_VIEN", data.getName());
        preferences.storeValue("ID_USER", data.getIduser());
        preferences.storeValue("PHONGBAN_ID", data.getIdphongban());
        preferences.storeValue("PHONGBAN_NAME", data.getIdphongban_display());

        // Enables push subscription and applies the user's language through LocaleHelper, after
        // the ids have been stored.
        OneSignal.setSubscription(true);
        LocaleHelper.onCreate(this, data.getNgonngu());
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {

        // Any open progress dialog is dismissed here, and a new one is shown below for the
        // registration call.
        EProgressDialog.dismiss();

        Toast.makeText(context, context.getString(R.string.msg_login_success), Toast.LENGTH_SHORT).show();

        LoginResponse.Data userInfo = loginResponse.getMsg().getData();
        saveInfo(userInfo);
        session_main.set_Token(loginResponse.getToken());

        // The player id is read after saveInfo has called setSubscription(true), and it is sent
        // as-is.
        String playerId = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();

        Log.d("test", "onLoginSuccess: PlayerID: " + playerId);

        EProgressDialog.show(this, getString(R.string.cap_loading));
        UserServiceManager.registerUserId(this, playerId, "YOUR_ONESIGNAL_APP_ID", new HTTPRequest.HTTPCallback<BaseResponseDto>() {

            @Override
            public void onResponseOk(BaseResponseDto data) {
                // MainActivity opens only after registration succeeds. On error this screen stays
                // open, and onComplete closes the dialog.
                Intent intent = new Intent(context, MainActivity.class);
                Bundle bundle = LoginActivity.this.getIntent().getExtras();
                if (bundle != null) {
                    // A notification that launched this screen is forwarded under the same key, so
                    // MainActivity can handle it.
                    NotificationDto notificationDto = (NotificationDto) bundle.get("KEY_NOTIFICATION_DATA");
                    if (notificationDto != null) {
                        intent.putExtra("KEY_NOTIFICATION_DATA", notificationDto);
                    }
                }

                startActivity(intent);
                // finish removes the login screen from the back stack, so Back does not return to
                // it.
                finish();
            }

            @Override
            public boolean onResponseError(int errorCode, String message) {
                return false;
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }
        });
    }

    @Override
    public void onLoginFailed(String message) {

        EProgressDialog.dismiss();

        // The message argument is not shown; the dialog text comes from fixed resource strings.
        EAlertDialog.show(context,
                context.getString(R.string.title_login_error),
                context.getString(R.string.msg_login_error),
                context.getString(R.string.up_ok),
                null,
                new EAlertDialog.OnAlertDialogShowing() {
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

    @Override
    public void onConnectionFailed() {

        EProgressDialog.dismiss();

        EAlertDialog.show(context,
                context.getString(R.string.title_connection_error),
                context.getString(R.string.msg_connection_error),
                context.getString(R.string.up_ok),
                null,
                new EAlertDialog.OnAlertDialogShowing() {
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                String username = edtUsername.getText().toString();
                String password = edtPassword.getText().toString();
                if (username.trim().equalsIgnoreCase("")) {
                    edtUsername.setError(context.getString(R.string.err_username_empty));
                } else if (password.trim().equalsIgnoreCase("")) {
                    edtPassword.setError(context.getString(R.string.err_password_empty));
                } else {
                    // The fields are cleared before login, but the local strings still hold the
                    // entered values for the request.
                    edtUsername.setText("");
                    edtPassword.setText("");
                    edtUsername.requestFocus();
                    // login receives the untrimmed values; only the emptiness checks above trim
                    // them.
                    login(username, password);
                }
                break;
            case R.id.imgConfigHost:
                Intent settingHost = new Intent(this, ConfigHostActivity.class);
                // onActivityResult does not check request code 11 and reacts to any returning
                // activity.
                startActivityForResult(settingHost, 11);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request and result codes are ignored, and the host is reapplied whenever a non-empty
        // one is stored.
        if (!"".equals(preferences.getStringValue("", ""))) {
            setURL();
        }
    }

    protected void setURL() {
        String url = preferences.getStringValue("", "");
        txtUrl.setText(url);
        Constants.BELTATRA_HOST = "https://" + url + "/";
        Constants.setURL();
        RestfulClient.baseUrl = Constants.BELTATRA_HOST;
    }

}
