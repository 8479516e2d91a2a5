/*
 * Shows at most one app-wide alert dialog at a time, through a static reference shared by every
 * caller. show builds and displays a two-button dialog only when no tracked dialog is showing, and
 * it forwards button presses to the listener. dismiss closes the dialog and clears the reference,
 * so the next show call starts fresh.
 */
package vn.beltatra.erp.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class EAlertDialog {

    /**
     * Shared across all callers; it is null before the first show and after dismiss.
     */
    private static AlertDialog dialog;
    private static OnAlertDialogShowing onAlertDialogShowing;

    public void setOnAlertDialogShowing(OnAlertDialogShowing onAlertDialogShowing) {
        EAlertDialog.onAlertDialogShowing = onAlertDialogShowing;
    }

    public static void show(Context context, String title, String msg, String positive, String negative,
                            OnAlertDialogShowing listener) {
        // A dialog cancelled with back or an outside touch is no longer showing and may be replaced
        if (dialog == null || !dialog.isShowing()) {
            dialog = new AlertDialog.Builder(context).setTitle(title)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setPositiveButton(positive, (dialogInterface, i) -> {
                        // With a null listener, a button press only closes the dialog.
                        if(listener != null)
                            listener.onPositiveExecute();
                    })
                    .setNegativeButton(negative, (dialogInterface, i) -> {
                        if(listener != null)
                            listener.onNegativeExecute();
                    })
                    .show();
        }
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface OnAlertDialogShowing {
        void onPositiveExecute();
        void onNegativeExecute();
    }
}
