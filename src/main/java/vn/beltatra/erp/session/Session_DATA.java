/*
 * Keeps three string settings (a code, a slip type and a date text) in the app's default shared
 * preferences, the same store Session_Main uses. Each setter overwrites one key, and each getter
 * returns the stored text or a fixed fallback.
 */
package vn.beltatra.erp.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Session_DATA {
	private SharedPreferences pref;

	public Session_DATA(Context _context) {
		this.pref = PreferenceManager.getDefaultSharedPreferences(_context);
	}

	// ******************************* LOAI PX - PHIEU - PX
	// *******************************//

	public void set_MactPX(String mactpx) {
		// commit() writes synchronously, so a get right after sees the new value.
		pref.edit().putString("MACTPX_PEF", mactpx).commit();
	}

	public String get_MactPX() {
		return pref.getString("MACTPX_PEF", "PX1");
	}
	
	public void set_LoaiPhieu(String phieu) {
		pref.edit().putString("DOI_TUONG", phieu).commit();
	}

	public String get_LoaiPhieu() {
		// Falls back to the text "null", not a Java null, so callers must compare strings.
		return pref.getString("DOI_TUONG", "null");
	}

	public void set_NgayctPX(String ngayctpx) {
		pref.edit().putString("DATECTPX_PEF", ngayctpx).commit();
	}

	public String get_NgayctPX() {
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy",
				Locale.getDefault());
		java.util.Date date = new Date();
		// the formatted date is not used; the stored value is returned
		formatter.format(date);
		// Returns the stored string unchanged, or the literal "date" when none is stored.
		return pref.getString("DATECTPX_PEF", "date");
	}

}
