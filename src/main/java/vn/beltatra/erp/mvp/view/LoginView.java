/*
 * Callback contract that separates a rejected login carrying a message from a failed connection.
 */
package vn.beltatra.erp.mvp.view;

import vn.beltatra.erp.pojo.LoginResponse;

public interface LoginView {
    void onLoginSuccess(LoginResponse response);
    void onLoginFailed(String msg);
    void onConnectionFailed();

}
