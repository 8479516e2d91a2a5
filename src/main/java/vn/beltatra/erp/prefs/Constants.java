package vn.beltatra.erp.prefs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * App-wide values. The host is chosen at run time (ConfigHostActivity), so BELTATRA_HOST and the
 * login/logout URLs built from it by setURL() are mutable.
 */
public class Constants {

    /** Base URL of the ERP server, "https://host/" once the host is set. */
    public static String BELTATRA_HOST = "https://localhost/";

    public static String BELTATRA_LOGIN = BELTATRA_HOST + "Account/Login";
    public static String BELTATRA_LOGOUT = BELTATRA_HOST + "Account/Logout";

    /** Token used until the login stores the real one. */
    public static String API_TOKEN = "";

    /** Dates as shown to the user (what Utils.getDateLocal writes). */
    public static final DateFormat dateFormatterLocal = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /** Dates as sent to the server (what Utils.getDateServer writes). */
    public static final DateFormat dateFormatterServer = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);

    /** Rebuilds the login and logout URLs from BELTATRA_HOST. */
    public static void setURL() {
        BELTATRA_LOGIN = BELTATRA_HOST + "Account/Login";
        BELTATRA_LOGOUT = BELTATRA_HOST + "Account/Logout";
    }

    /** What a detail screen is opened for; passed as its ordinal in the "INTENT_KEY_TYPE" extra. */
    public enum IntentType {
        NEW, EDIT, SUB
    }
}
