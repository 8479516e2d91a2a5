package vn.beltatra.erp.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import vn.beltatra.erp.prefs.Constants;

/**
 * Static helpers shared by the screens: keyboard, dates in the API / local / server forms, files.
 */
public class Utils {

    /** Hides the soft keyboard of the activity's focused view, if any. */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Touching any view of the tree that is not an EditText hides the soft keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupKeyboard(final Activity activity, View view) {
        if (view == null) return;
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupKeyboard(activity, group.getChildAt(i));
            }
        }
    }

    /**
     * A path the upload code can read: a file: Uri gives its path; any other Uri (content:) is copied
     * into the cache folder under its display name and that copy's path is returned. Null if the
     * Uri cannot be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) name = new File(cursor.getString(index)).getName();
            }
        } catch (Exception ignored) {
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "upload";
        }
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return out.getAbsolutePath();
    }

    /** Hands the link to the system DownloadManager, saved as fileName in Downloads. */
    public static long downloadFile(Activity activity, String link, String fileName) {
        if (activity == null || link == null) return -1;
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) return -1;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                fileName != null ? fileName : Uri.parse(link).getLastPathSegment());
        return manager.enqueue(request);
    }

    /** Parses an API date "/Date(1546300800000)/" (or "/Date(ms+0700)/"); null when absent. */
    public static Date getDateFromApiStr(String apiDate) {
        if (apiDate == null) return null;
        int start = apiDate.indexOf('(');
        if (start >= 0) {
            int end = start + 1;
            if (end < apiDate.length() && apiDate.charAt(end) == '-') end++;
            while (end < apiDate.length() && Character.isDigit(apiDate.charAt(end))) end++;
            try {
                return new Date(Long.parseLong(apiDate.substring(start + 1, end)));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        try {
            return Constants.dateFormatterServer.parse(apiDate);
        } catch (Exception e) {
            return null;
        }
    }

    /** The last segment of a path, e.g. "a/b/c.pdf" → "c.pdf". */
    public static String getFileName(String path) {
        if (path == null) return null;
        int cut = path.lastIndexOf('/');
        return cut >= 0 ? path.substring(cut + 1) : path;
    }

    /** The extension without its dot, lower case; "" when there is none. */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        if (name == null) return "";
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1).toLowerCase() : "";
    }

    public static String getDateServer(Date date) {
        return Constants.dateFormatterServer.format(date);
    }

    public static String getDateLocal(Date date) {
        return Constants.dateFormatterLocal.format(date);
    }
}
