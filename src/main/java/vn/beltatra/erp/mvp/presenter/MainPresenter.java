/*
 * Logs the user out by sending a cookie-aware GET to the logout endpoint in an AsyncTask and
 * telling an OnLogoutListener the result on the UI thread. A missing response and a response whose
 * success flag is false both reach onConnectionFailed, so the listener cannot tell them apart.
 */
package vn.beltatra.erp.mvp.presenter;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Arrays;

import vn.beltatra.erp.pojo.LogoutResponse;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.utils.HttpUtils;

public class MainPresenter {

    private static final String TAG = Arrays.toString(Package.getPackages());

    public void logout(final OnLogoutListener onLogoutListener) {

        final String url = Constants.BELTATRA_LOGOUT;
        Log.d(TAG, url);

        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                String res = null;
                try {
                    // An IOException is printed and leaves res null, which is then handled as a
                    // connection failure.
                    res = HttpUtils.requestHttpGETWithCookie(url);
                    Log.d(TAG, "Logout - Response: " + res);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return res;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                if (result != null) {
                    LogoutResponse response = new Gson().fromJson(result, LogoutResponse.class);
                    boolean success = response.getSuccess();

                    if (success) {
                        onLogoutListener.onLogoutSuccess();
                    } else {
                        onLogoutListener.onConnectionFailed();
                    }
                } else {
                    onLogoutListener.onConnectionFailed();
                }
            }
        }.execute();
    }

    /**
     * Both callbacks are made from onPostExecute, so implementations run on the UI thread, and at
     * most one of them is called per logout.
     */
    public interface OnLogoutListener {
        void onLogoutSuccess();
        void onConnectionFailed();
    }
}
