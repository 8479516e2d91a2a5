/*
 * Signs a user in with a cookie-aware HTTP POST to the login endpoint, carrying the URL-encoded
 * username and password in the query string, then reports the outcome to a LoginView. The network
 * call runs in an AsyncTask's doInBackground, and onPostExecute handles the reply on the UI thread
 * by choosing one of three view callbacks.
 */
package vn.beltatra.erp.mvp.presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;

import vn.beltatra.erp.mvp.view.LoginView;
import vn.beltatra.erp.pojo.LoginRequest;
import vn.beltatra.erp.pojo.LoginResponse;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.utils.HttpUtils;

public class LoginPresenter {

	private static final String TAG = Arrays.toString(Package.getPackages());
	private LoginView view;
	private Context context;
	
	public LoginPresenter(LoginView view) {
		// The view is cast to Context, so it must itself be a Context such as an Activity; any
		// other LoginView throws ClassCastException here.
		this.context = (Context) view;
		this.view = view;
	}
	
	public void login(String username, String password) {
		
		final String url = Constants.BELTATRA_LOGIN + "?Username=" + encodeQueryValue(username) + "&Password="+encodeQueryValue(password);
		// the password is left out of the log
		Log.d(TAG, Constants.BELTATRA_LOGIN + "?Username=" + encodeQueryValue(username));
		
		new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... params) {
				
				LoginRequest request = new LoginRequest();
				request.setUsername(null); 
				request.setPassword(null);
				
				String req = new Gson().toJson(request);
				
				Log.d(TAG, "Login - Request: " + req);
				
				String result = null;
				
				try {
					// An IOException is printed and leaves result null, which onPostExecute
					// reports as a connection failure.
					result = HttpUtils.requestHttpPOSTWithCookie(context, url, req);
					Log.d(TAG, "Login - Response: " + result);
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				return result;
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				
				if (result != null) {
					
					LoginResponse response = new Gson().fromJson(result, LoginResponse.class);
					
					int id = response.getMsg().getData().getIdnhanvien();

					// Only an id of -1 means the login was refused; any other value, including 0,
					// counts as success.
					if (id != -1) {
						view.onLoginSuccess(response);
					} else {
						view.onLoginFailed(response.getMsg().toString());
					}
				} 
				else {
					view.onConnectionFailed();
				}
			}
		}.execute();
	}

	/**
	 * Encodes a query value as UTF-8 form data, turning null into an empty string; for example "a
	 * b&c" becomes "a+b%26c". Every Java platform must support UTF-8, so the wrapped exception is
	 * not expected.
	 */
	private static String encodeQueryValue(String value) {
		if (value == null) {
			return "";
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
