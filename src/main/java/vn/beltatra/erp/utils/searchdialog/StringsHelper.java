package vn.beltatra.erp.utils.searchdialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers for the lists.
 */
public class StringsHelper {

    /**
     * An API date "/Date(1546300800000)/" as "dd-MM-yyyy" (the form the leave screens use);
     * any other text is returned as it is, null as "".
     */
    public static String getDateString(String apiDate) {
        if (apiDate == null) return "";
        if (!apiDate.contains("/Date(")) return apiDate;
        String digits = apiDate.replace("/Date(", "").replace(")/", "");
        int end = 0;
        if (end < digits.length() && digits.charAt(0) == '-') end++;
        while (end < digits.length() && Character.isDigit(digits.charAt(end))) end++;
        try {
            long millis = Long.parseLong(digits.substring(0, end));
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(millis));
        } catch (NumberFormatException e) {
            return apiDate;
        }
    }
}
