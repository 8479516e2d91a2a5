/*
 * Screen for editing a host value kept in the shared preferences object inherited from
 * BasePermissionActivity. initValue and initAction use the views that initView finds, so they rely
 * on initView having run first. OK saves the typed text and closes the screen; Cancel closes it
 * without saving.
 */
package vn.beltatra.erp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import vn.beltatra.erp.R;
import vn.beltatra.erp.base.BasePermissionActivity;

public class ConfigHostActivity extends BasePermissionActivity implements View.OnClickListener {
    @Override
    public int getView() {
        return R.layout.activity_config_host;
    }

    private EditText edtHost;
    private Button btnOK, btnCancel;

    @Override
    public void initView() {
        edtHost = findViewById(R.id.edtHost);
        btnOK = findViewById(R.id.btnOK);
        btnCancel = findViewById(R.id.btnCancel);
    }

    /**
     * The edit field is filled only when a stored value exists, so otherwise it keeps its layout
     * default.
     */
    @Override
    public void initValue() {
        String host = preferences.getStringValue("", "");
        if (host != "") {
            edtHost.setText(host);
        }
    }

    @Override
    public void initAction() {
        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * OK stores the text exactly as typed, including an empty string, before finish(); Cancel
     * calls finish() alone, so the stored value stays as it was.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOK:
                String host = edtHost.getText().toString();
                preferences.storeValue("", host);
                finish();
                break;
            case R.id.btnCancel:
                finish();
                break;
        }
    }
}
