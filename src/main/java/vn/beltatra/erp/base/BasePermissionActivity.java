package vn.beltatra.erp.base;

import android.Manifest;
import android.app.AlertDialog;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * A BaseActivity that asks for the run-time permissions the app needs (the camera of the barcode
 * scanner) and tells its listener whether all were granted.
 */
public abstract class BasePermissionActivity extends BaseActivity {

    protected String[] permissionsRequired = new String[]{Manifest.permission.CAMERA};

    /**
     * Asks for perms (through Dexter); when the system wants a rationale, the explanation is shown
     * first. The listener hears onPermissionGranted when every one is granted, else
     * onPermissionDenied.
     */
    public void requestRuntimePermissions(String[] perms, final String explanation,
                                          final OnPermissionsListener listener) {
        if (perms == null || perms.length == 0) {
            if (listener != null) listener.onPermissionGranted();
            return;
        }
        Dexter.withActivity(this)
                .withPermissions(perms)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (listener == null) return;
                        if (report.areAllPermissionsGranted()) {
                            listener.onPermissionGranted();
                        } else {
                            listener.onPermissionDenied();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   final PermissionToken token) {
                        new AlertDialog.Builder(BasePermissionActivity.this)
                                .setMessage(explanation)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, (d, i) -> token.continuePermissionRequest())
                                .setNegativeButton(android.R.string.cancel, (d, i) -> token.cancelPermissionRequest())
                                .show();
                    }
                }).check();
    }

    public interface OnPermissionsListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
