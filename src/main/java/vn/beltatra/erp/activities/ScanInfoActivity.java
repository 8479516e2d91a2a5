/*
 * Collects quantity, expiry and production dates for an item, launches a camera scanner, and turns
 * the scanned code into item lines through MatHangPresenter. A save click calls launchActivity,
 * which asks for the CAMERA permission if needed and starts ScannerFragmentActivity with request
 * code 1. onActivityResult reads the scanned text and picks one of four presenter calls, chosen by
 * the session's get_LoaiPhieu value and the launching intent's action. The presenter reports back
 * through the MatHangView and CreateDataMatHangView callbacks. These either dismiss the progress
 * dialog and finish with the item under the "MHScanList" extra, or dismiss it and show a not-found
 * toast.
 */
package vn.beltatra.erp.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.github.hidroh.numericedittext.NumericEditText;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP.MaVach;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.presenter.MatHangPresenter;
import vn.beltatra.erp.mvp.view.CreateDataMatHangView;
import vn.beltatra.erp.mvp.view.MatHangView;
import vn.beltatra.erp.session.Session_DATA;

public class ScanInfoActivity extends BaseToolbarActivity implements MatHangView, CreateDataMatHangView {
    @BindView(R.id.edit_sl_QuiDoi1)
    NumericEditText editSlQuiDoi1;
    @BindView(R.id.edit_sl_QuiDoi2)
    NumericEditText editSlQuiDoi2;
    @BindView(R.id.edit_sl_QuiDoi3)
    NumericEditText editSlQuiDoi3;
    @BindView(R.id.edit_sl)
    NumericEditText editSl;
    @BindView(R.id.txtHanDung)
    TextView txtHanDung;
    @BindView(R.id.cpl_DonVi)
    AutoCompleteTextView cplDonVi;
    @BindView(R.id.btn_searchDonVi)
    ImageView btnSearchDonVi;
    @BindView(R.id.edt_mavach_scan)
    EditText edtMavachScan;
    @BindView(R.id.btn_save_scanPX)
    Button btnSaveScanPX;
    /**
     * Scanner activity class kept while the CAMERA permission request is pending, so
     * onRequestPermissionsResult can start it after a grant.
     */
    private Class<?> mClss;
    @BindView(R.id.lay_mavach)
    LinearLayout layMavach;
    @BindView(R.id.txtNgaySX)
    TextView txtNgaySX;
    @BindView(R.id.lay_lo)
    LinearLayout layLo;
    @BindView(R.id.lay_handung)
    LinearLayout layHandung;
    @BindView(R.id.lay_ngaysanxuat)
    LinearLayout layNgaysanxuat;

    private MatHangPresenter matHangPresenter;

    /**
     * Item line built from a barcode search hit; onGetListMatHangMoi replaces it with a fresh
     * object before returning it to the caller.
     */
    private LkctCtctVt MatHangList;
    private Session_DATA session_data;

    /**
     * Read from the "FLatPX" extra and stays 0 when the activity is started without extras.
     */
    private int FlatPN = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getExtras() returns null when the intent carries no extras, so the
            // NullPointerException is caught and FlatPN keeps 0; a bundle without the key also
            // yields 0.
            FlatPN = getIntent().getExtras().getInt("FLatPX");
        } catch (NullPointerException e) {

        }
        // The activity serves as both view interfaces, so the presenter's results come back to the
        // callbacks below.
        matHangPresenter = new MatHangPresenter(this, this);
    }

    @Override
    public int getView() {
        return R.layout.activity_scaninfo;
    }

    /**
     * Both date fields open a picker seeded from myCalendar, so initValue must have set it and the
     * listeners before a click; a click on the barcode row does nothing.
     */
    @OnClick({R.id.txtHanDung, R.id.lay_mavach, R.id.txtNgaySX})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtHanDung:
                new DatePickerDialog(ScanInfoActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.lay_mavach:
                break;
            case R.id.txtNgaySX:
                new DatePickerDialog(ScanInfoActivity.this, dateSX, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }

    }

    @Override
    public void initAction() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        MatHangList = new LkctCtctVt();
        session_data = new Session_DATA(this);

        // The production date row is made visible only for the "phieunhaptp" type; for other types
        // it keeps the visibility set in the layout.
        if (session_data.get_LoaiPhieu().equals("phieunhaptp"))
            layNgaysanxuat.setVisibility(View.VISIBLE);
    }

    @Override
    public void initValue() {
        // Both listeners write into this one Calendar, so a picker opened after a date was chosen
        // in either field starts at that date.
        myCalendar = Calendar.getInstance();
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(txtHanDung);
            }

        };
        dateSX = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(txtNgaySX);
            }

        };
    }

    DatePickerDialog.OnDateSetListener date;
    DatePickerDialog.OnDateSetListener dateSX;
    Calendar myCalendar;

    /**
     * Formats myCalendar as yyyy-MM-dd; the picker's 0-based month matches Calendar.MONTH, so
     * month 0 prints as 01. Locale.US keeps ASCII digits whatever the device locale is.
     */
    private void updateLabel(TextView v) {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        v.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * REQUEST is checked only when permission is already granted; a launch that waits on the
     * permission prompt starts the stored class with request code 1 once granted.
     */
    public void launchActivity(Class<?> clss, int REQUEST) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mClss = clss;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            if (REQUEST == 1)
                startActivityForResult(new Intent(this, clss), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts the scanner only for request 1 with a granted first result; a denial, or the
        // empty result of a cancelled prompt, leaves the screen as it is.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && mClss != null) {
            startActivityForResult(new Intent(this, mClss), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a completed scan that returned data is handled; a cancelled scanner returns here
        // with no toast.
        if (requestCode == 1 && intent != null && resultCode == RESULT_OK) {
            // The scanned text's expected form depends on the route: JSON for a MaVach object for
            // the two TP types, a raw code otherwise.
            String mavach = intent.getStringExtra("result");
            Session_DATA session_data = new Session_DATA(ScanInfoActivity.this);
            if (session_data.get_LoaiPhieu().equals("phieunhaptp")) {
                // Both FlatPN cases make the same scan_mavachPN_TP_FromPX call, sending the expiry
                // text, production date text and the four quantities.
                if (FlatPN == 1) {
                    try {
                        Gson json = new Gson();
                        // A parse failure throws before the progress dialog is shown and ends in
                        // the bad-barcode toast.
                        MaVach mavachobject = json.fromJson(mavach, MaVach.class);
                        EProgressDialog.show(this, getString(R.string.dang_xu_li));
                        matHangPresenter.scan_mavachPN_TP_FromPX(session_data.get_MactPX(), mavachobject, txtHanDung.getText().toString(), txtNgaySX.getText().toString(), editSlQuiDoi1.getNumericValue(),
                                editSlQuiDoi2.getNumericValue(), editSlQuiDoi3.getNumericValue(), editSl.getNumericValue());
                    } catch (Exception e) {
                        Toast.makeText(this, getText(R.string.mavachsai), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Gson json = new Gson();
                        MaVach mavachobject = json.fromJson(mavach, MaVach.class);
                        EProgressDialog.show(this, getString(R.string.dang_xu_li));
                        matHangPresenter.scan_mavachPN_TP_FromPX(session_data.get_MactPX(), mavachobject, txtHanDung.getText().toString(), txtNgaySX.getText().toString(), editSlQuiDoi1.getNumericValue(),
                                editSlQuiDoi2.getNumericValue(), editSlQuiDoi3.getNumericValue(), editSl.getNumericValue());
                    } catch (Exception e) {
                        Toast.makeText(this, getText(R.string.mavachsai), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            } else if (session_data.get_LoaiPhieu().equals("phieuxuattp")) {
                MaVach mavachobject;
                // Parsing is kept apart so a bad code returns before the progress dialog appears;
                // mavachobject is definitely assigned afterwards because the catch returns.
                try {
                    Gson json = new Gson();
                    mavachobject = json.fromJson(mavach, MaVach.class);
                }
                catch (Exception e) {
                    Toast.makeText(this, getText(R.string.mavachsai), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    return;
                }
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangPresenter.scan_mavachPX_TP(session_data.get_MactPX(), mavachobject, txtHanDung.getText().toString(),
                        editSlQuiDoi1.getNumericValue(),
                        editSlQuiDoi2.getNumericValue(), editSlQuiDoi3.getNumericValue(), editSl.getNumericValue());
            } else if ("SEARCH_MH".equals(getIntent().getAction())) {
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangPresenter.scan_mavachPX(session_data.get_MactPX(), mavach, txtHanDung.getText().toString(),
                        editSlQuiDoi1.getNumericValue(),
                        editSlQuiDoi2.getNumericValue(), editSlQuiDoi3.getNumericValue(), editSl.getNumericValue());
            } else {
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangPresenter.scan_mavachPN(session_data.get_MactPX(), mavach, txtHanDung.getText().toString(), editSlQuiDoi1.getNumericValue(),
                        editSlQuiDoi2.getNumericValue(), editSlQuiDoi3.getNumericValue(), editSl.getNumericValue());
            }
        }
    }

    @Override
    public void onGetListMatHangEdit(List<LkctCtctVt> lstMatHang) {

    }

    @Override
    public void onGetListMaVachPX(List<LkctCtctVt> MatHangListscan) {

    }

    /**
     * Builds one line from the first search hit only, so the presenter must pass a non-empty list;
     * price and amount start at 0 and the expiry is the current txtHanDung text.
     */
    @Override
    public void onGetListMatHangMoi(List<DataSearch_Barcode_Item> MatHangListScan) {
        EProgressDialog.dismiss();
        DataSearch_Barcode_Item searchbarcode = MatHangListScan.get(0);
        edtMavachScan.setText(searchbarcode.getMa());
        MatHangList = new LkctCtctVt();
        MatHangList.setIdvtVtDisplay(searchbarcode.getMa());
        MatHangList.setDvtVt(searchbarcode.getDvt());
        MatHangList.setDongiaVt(0d);
        MatHangList.setTienVt(0d);
        MatHangList.setHandungVt(txtHanDung.getText());
        MatHangList.setTenvtVt(searchbarcode.getTen());
        MatHangList.setIdvtVt(searchbarcode.getId());
        Intent intent = new Intent();
        intent.putExtra("MHScanList", MatHangList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * For "phieunhaptp" the whole list goes back under "MHScanList"; other types return only its
     * first item, so the caller reads a different extra type per mode.
     */
    @Override
    public void onGetListMatHang(List<LkctCtctVt> MatHangListscan) {
        EProgressDialog.dismiss();
        if (session_data.get_LoaiPhieu().equals("phieunhaptp")) {
            Intent intent = new Intent();
            // The cast selects the Serializable overload of putExtra for the list.
            intent.putExtra("MHScanList", (Serializable) MatHangListscan);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("MHScanList", MatHangListscan.get(0));
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Connection and scan failures end the same way: the dialog closes and the screen stays open
     * for another scan.
     */
    @Override
    public void onConnectionFailed() {
        EProgressDialog.dismiss();
        Toast.makeText(this, getString(R.string.mahangnotfound), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onScanFailed() {
        EProgressDialog.dismiss();
        Toast.makeText(this, getString(R.string.mahangnotfound), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void on_getdmdtbyid_Success(Search_Item_dmdt search_item_dmdt, String slqui) {

    }

    /**
     * The save button starts the camera scan; its result arrives in onActivityResult.
     */
    @OnClick(R.id.btn_save_scanPX)
    public void onViewClicked() {
        launchActivity(ScannerFragmentActivity.class, 1);
    }
}
