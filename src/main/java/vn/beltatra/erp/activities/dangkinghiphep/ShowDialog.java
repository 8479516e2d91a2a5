/*
 * Shows one-button alerts through EAlertDialog, with texts taken from string resources. showDialog
 * only informs the user, while showDialogStartActivity also restarts the calling activity once OK
 * is pressed.
 */
package vn.beltatra.erp.activities.dangkinghiphep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;

import vn.beltatra.erp.R;
import vn.beltatra.erp.dialog.EAlertDialog;

public class ShowDialog {

    public static void showDialog(Context context, @StringRes int titleRes, @StringRes int messageRes) {
        // The OK label fills the positive button and null is passed as the negative label; both
        // callbacks only dismiss the alert.
        EAlertDialog.show(context, context.getString(titleRes), context.getString(messageRes),
                context.getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
    }

    public static void showDialogStartActivity(final Activity context, @StringRes int titleRes, @StringRes int messageRes) {
        EAlertDialog.show(context, context.getString(titleRes), context.getString(messageRes),
                context.getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        // The activity's own launch intent is reused, so finishing and starting it
                        // again rebuilds the screen with the same extras it was opened with.
                        Intent intent = context.getIntent();
                        context.finish();
                        context.startActivity(intent);
                        EAlertDialog.dismiss();
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
    }

}
