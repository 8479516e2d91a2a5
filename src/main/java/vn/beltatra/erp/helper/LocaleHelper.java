/*
 * Saves a language code in the default shared preferences and, when the code is not empty, makes
 * it the default Locale and the locale of the given context's resources and of its application
 * context's resources. onCreate saves first and then applies the code. getLanguage reads the saved
 * code back, so a caller can pass its result to onCreate to apply the code again.
 */
package vn.beltatra.erp.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Saves the chosen language code ("vi", "en", ...) and applies it to the resources.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /** Saves lang and applies it to the context's resources (and the application's). */
    public static Context onCreate(Context context, String lang) {
        // A null code is stored as "", so getLanguage never returns null for it.
        if (lang == null) lang = "";
        persist(context, lang);
        // An empty code is still saved, which clears the earlier choice, but the resources keep
        // whatever locale they already had.
        if (lang.isEmpty()) return context;
        return updateResources(context, lang);
    }

    /** The saved language code, "" when none has been saved. */
    public static String getLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String lang = prefs.getString(SELECTED_LANGUAGE, "");
        return lang == null ? "" : lang;
    }

    private static void persist(Context context, String lang) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, lang).apply();
    }

    @SuppressWarnings("deprecation")
    private static Context updateResources(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        Context app = context.getApplicationContext();
        // Skipped when the application context is the same object as context, so the same
        // Resources is not updated twice.
        if (app != null && app != context) apply(app.getResources(), locale);
        return context;
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
