package vn.beltatra.erp.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Small wrapper over the default SharedPreferences. A value stored under one type and read under
 * another (e.g. "ID_NHAN_VIEN" stored as an int at login and as "" at logout) gives the default
 * instead of throwing.
 */
public class Preferences {

    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void storeValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void storeValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void storeValue(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        try {
            return sharedPreferences.getBoolean(key, false);
        } catch (ClassCastException e) {
            return false;
        }
    }

    public String getStringValue(String key, String defValue) {
        try {
            return sharedPreferences.getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public int getIntValue(String key) {
        try {
            return sharedPreferences.getInt(key, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }
}
