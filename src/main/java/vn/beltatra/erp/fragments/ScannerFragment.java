/*
 * Hosts a ZBar camera view built in code, without a layout. The camera runs only between onResume
 * and onPause, and this fragment is registered as the result handler on each resume, before the
 * camera starts. The first decoded code is put in an Intent, and the host activity finishes with
 * it.
 */
package vn.beltatra.erp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Camera view of ScannerFragmentActivity (declared in activity__scanner_barcode). The first code
 * read ends the scan: the host activity returns RESULT_OK with the text under the extra "result".
 */
public class ScannerFragment extends Fragment implements ZBarScannerView.ResultHandler {
    private ZBarScannerView mScannerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        mScannerView = new ZBarScannerView(getActivity());
        return mScannerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the fragment leaves the foreground.
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        Activity activity = getActivity();
        // A detached fragment has no activity, so the scanned code is dropped.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // Readers of the result must use the key "result".
        intent.putExtra("result", rawResult.getContents());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
