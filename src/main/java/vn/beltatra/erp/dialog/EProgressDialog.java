/*
 * Keeps a single ProgressDialog in a static field shared by every screen. A new dialog is
 * non-cancelable and indeterminate, and it replaces any dialog still open for another context.
 */
package vn.beltatra.erp.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.WindowManager;

/**
 * One app-wide progress dialog, like EAlertDialog. A show while it is already showing for the same
 * context only changes the message; dismiss may be called any number of times.
 */
public class EProgressDialog {

    private static ProgressDialog dialog;

    public static void show(Context context, String message) {
        if (context == null) return;
        // A finishing activity cannot host a new window, so nothing is shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        if (dialog != null && dialog.isShowing() && dialog.getContext() != null
                && sameContext(dialog, context)) {
            dialog.setMessage(message);
            return;
        }
        dismiss();
        try {
            dialog = new ProgressDialog(context);
            dialog.setMessage(message);
            dialog.setCancelable(false);
            dialog.setIndeterminate(true);
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            dialog = null;
        }
    }

    private static boolean sameContext(ProgressDialog d, Context context) {
        // && binds tighter than ||, so a dialog with an owner matches only that exact activity,
        // and a dialog without one matches when both contexts unwrap to the same context.
        return d.getOwnerActivity() == context || d.getOwnerActivity() == null && d.getContext() != null
                && unwrap(d.getContext()) == unwrap(context);
    }

    private static Context unwrap(Context c) {
        // Follows getBaseContext until it reaches an Activity or a non-wrapper, so a theme wrapper
        // around activity A unwraps to A. The null and self checks stop an endless loop.
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            Context base = ((android.content.ContextWrapper) c).getBaseContext();
            if (base == null || base == c) break;
            c = base;
        }
        return c;
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window is already gone
            }
            // Cleared even when dismiss threw.
            dialog = null;
        }
    }
}
