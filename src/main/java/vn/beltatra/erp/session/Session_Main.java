/*
 * Saves the API token and login id in the default shared preferences, which Session_DATA also
 * uses, and reads them back with fallbacks.
 */
package vn.beltatra.erp.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import vn.beltatra.erp.prefs.Constants;

public class Session_Main {
	private SharedPreferences pref;
	
	public Session_Main(Context _context){
		this.pref = PreferenceManager.getDefaultSharedPreferences(_context);
	}
	
	/************************************* TOKEN - ID LOGIN *************************************/
	
	public void set_Token(String token){
		pref.edit().putString("API_TOKEN", token).commit();
	}
	
	public String get_Token(){
		// Until set_Token runs, this yields Constants.API_TOKEN.
		return pref.getString("API_TOKEN", Constants.API_TOKEN);
	}
	
	public void set_IdLogin(int idLogin){
		pref.edit().putInt("API_ID", idLogin).commit();
	}
	
	public int get_IdLogin(){
		// Returns 0 when nothing is stored, indistinguishable from a stored 0.
		return pref.getInt("API_ID", 0);
	}
	

	
}
