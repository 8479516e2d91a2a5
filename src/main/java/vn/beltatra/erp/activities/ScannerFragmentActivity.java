/*
 * Camera barcode scanner screen that, after the base class setup, sets its own layout and toolbar.
 */
package vn.beltatra.erp.activities;

import android.os.Bundle;

import vn.beltatra.erp.R;
import vn.beltatra.erp.base.BaseScannerActivity;

public class ScannerFragmentActivity extends BaseScannerActivity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity__scanner_barcode);
        setupToolbar();
    }
}
