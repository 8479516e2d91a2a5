package vn.beltatra.erp.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the slip forms, in the "dd-MM-yyyy" form their date pickers write.
 */
public class DateTimeHelper {

    private static final String FORMAT = "dd-MM-yyyy";

    /** The date of the given epoch milliseconds. */
    public static String getDate(long millis) {
        return new SimpleDateFormat(FORMAT, Locale.US).format(new Date(millis));
    }

    /** Today's date. */
    public static String getDateCurrent() {
        return new SimpleDateFormat(FORMAT, Locale.US).format(new Date());
    }
}
