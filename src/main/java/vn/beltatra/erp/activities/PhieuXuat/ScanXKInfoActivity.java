package vn.beltatra.erp.activities.PhieuXuat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import io.github.hidroh.numericedittext.NumericEditText;

import java.io.Serializable;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;
import vn.beltatra.erp.activities.ScannerFragmentActivity;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.presenter.MatHangPresenter;
import vn.beltatra.erp.mvp.view.MatHangView;
import vn.beltatra.erp.session.Session_DATA;

/**
 * FIFO goods-issue scan, started by ChiTietPhieuXuatFragment with request code 2. The user types
 * the quantities, scans the barcode, and the server answers with the issue lines taken from the
 * oldest receipts first (Read_xuatkho_fifo, for the slip code and date the header tab stored in
 * Session_DATA). The lines go back with RESULT_OK under "MHScanList".
 */
public class ScanXKInfoActivity extends BaseToolbarActivity implements MatHangView {
    private static final int ZBAR_CAMERA_PERMISSION = 1;

    private NumericEditText editSlQuiDoi1, editSlQuiDoi2, editSlQuiDoi3, editSl;
    private Button btnScan;
    private MatHangPresenter matHangPresenter;

    @Override
    public int getView() {
        return R.layout.activity_scan_xk_info;
    }

    @Override
    public void initView() {
        setTitle(R.string.Xk_FIFO);
        editSlQuiDoi1 = findViewById(R.id.edit_xk_QuiDoi1);
        editSlQuiDoi2 = findViewById(R.id.edit_xk_QuiDoi2);
        editSlQuiDoi3 = findViewById(R.id.edit_xk_QuiDoi3);
        editSl = findViewById(R.id.edit_xk_sl);
        btnScan = findViewById(R.id.btn_scan_xk);
    }

    @Override
    public void initValue() {
        matHangPresenter = new MatHangPresenter(this, this);
    }

    @Override
    public void initAction() {
        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(ScanXKInfoActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ScanXKInfoActivity.this,
                            new String[]{Manifest.permission.CAMERA}, ZBAR_CAMERA_PERMISSION);
                } else {
                    startActivityForResult(new Intent(ScanXKInfoActivity.this, ScannerFragmentActivity.class), 1);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ZBAR_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(this, ScannerFragmentActivity.class), 1);
            } else {
                Toast.makeText(this, getString(R.string.xk_cap_quyen_camera), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && intent != null && resultCode == RESULT_OK) {
            String mavach = intent.getStringExtra("result");
            Session_DATA session_data = new Session_DATA(this);
            EProgressDialog.show(this, getString(R.string.dang_xu_li));
            matHangPresenter.getListXKinfo(session_data.get_MactPX(), mavach, session_data.get_NgayctPX(),
                    editSlQuiDoi1.getNumericValue(), editSlQuiDoi2.getNumericValue(),
                    editSlQuiDoi3.getNumericValue(), editSl.getNumericValue());
        }
    }

    @Override
    public void onGetListMaVachPX(List<LkctCtctVt> response) {
        EProgressDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("MHScanList", (Serializable) response);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScanFailed() {
        EProgressDialog.dismiss();
        Toast.makeText(this, getString(R.string.mahangnotfound), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectionFailed() {
        EProgressDialog.dismiss();
        Toast.makeText(this, getString(R.string.mahangnotfound), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetListMatHang(List<LkctCtctVt> response) {
    }

    @Override
    public void onGetListMatHangMoi(List<DataSearch_Barcode_Item> response) {
    }

    @Override
    public void onGetListMatHangEdit(List<LkctCtctVt> response) {
    }
}
