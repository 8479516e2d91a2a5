/*
 * Stand-in for me.dm7.barcodescanner.zbar.ZBarScannerView (dm77 barcodescanner, zbar flavour).
 * Why: the real view drives the camera through native zbar code, which neither exists nor runs on
 * a JVM. A plain view with the members the app calls; it reads no camera, so no result arrives by
 * itself (a scan result is handed to the app's ResultHandler by whoever holds it).
 */
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.widget.FrameLayout;

public class ZBarScannerView extends FrameLayout {

    private ResultHandler resultHandler;
    private boolean cameraStarted;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }
}
