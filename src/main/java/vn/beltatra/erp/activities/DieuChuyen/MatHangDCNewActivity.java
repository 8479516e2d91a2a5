/*
 * Runs the screen where one goods line is entered and then handed back to the screen that started
 * it. initView reads the DataDNCT_Item passed as "DNCT_MODEL", fills the TKNhap and TKDU fields
 * from its tkno and tkco, and asks MatHangNewPhieuXuatPresenter about those accounts and about
 * each non-zero preset YT id. The search buttons call the presenter, and its callbacks fill
 * AutoCompleteTextView dropdowns. A pick writes ids into the shared LkctCtctVt result, or into the
 * two key models that later YT searches read. Pressing btnguithongtinchitiet copies the form into
 * result and returns it as "ADD_CHITIET" with RESULT_OK, but only when the typed product code
 * matches the last product picked.
 */
package vn.beltatra.erp.activities.DieuChuyen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.hidroh.numericedittext.NumericEditText;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.danhmucchung.DataDMC_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataDNCT_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_tknhap.Search_Item_tkNhap;
import vn.beltatra.erp.adapter.Search_Chitiet_Item.MaHang_Adapter;
import vn.beltatra.erp.adapter.Search_Chitiet_Item.dmchung_Adapter;
import vn.beltatra.erp.adapter.Search_Chitiet_Item.dmdt_Adapter;
import vn.beltatra.erp.adapter.Search_Chitiet_Item.dmtk_Adapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.model.search_item.key_search_tkDoiUng_Model;
import vn.beltatra.erp.mvp.model.search_item.key_search_tkNhap_Model;
import vn.beltatra.erp.mvp.presenter.phieuxuat.MatHangNewPhieuXuatPresenter;
import vn.beltatra.erp.mvp.view.CreateDataMatHangView;
import vn.beltatra.erp.mvp.view.SearchView;

/**
 * Serves as the view of MatHangNewPhieuXuatPresenter. Search replies come back through the
 * overridden callbacks below, and every reply that carries a list dismisses the progress dialog
 * that the triggering click showed.
 */
public class MatHangDCNewActivity extends BaseToolbarActivity implements SearchView, CreateDataMatHangView {
    @BindView(R.id.auto_mahang)
    AutoCompleteTextView autoMahang;
    @BindView(R.id.btn_search_MH)
    ImageButton btnSearchMH;
    @BindView(R.id.edtTenHang)
    EditText edtTenHang;
    @BindView(R.id.auto_Lydo)
    AutoCompleteTextView autoLydo;
    @BindView(R.id.txt_lydo)
    TextView txtLydo;
    @BindView(R.id.ln_lydo)
    LinearLayout lnLydo;
    @BindView(R.id.btn_search_Lydo)
    ImageButton btnSearchLydo;
    @BindView(R.id.edtDvt)
    EditText edtDvt;
    /**
     * Quantity and price each have a watcher that recomputes edtThanhTien when the value changes.
     * edtThanhTien itself is only read when the form is submitted.
     */
    @BindView(R.id.edtSoLuong)
    NumericEditText edtSoLuong;
    @BindView(R.id.edtDonGia)
    NumericEditText edtDonGia;
    @BindView(R.id.edtThanhTien)
    NumericEditText edtThanhTien;
    @BindView(R.id.edtDienGia)
    EditText edtDienGia;
    @BindView(R.id.txt_TKNhap)
    TextView txtTKNhap;
    @BindView(R.id.auto_TKNhap)
    AutoCompleteTextView autoTKNhap;
    @BindView(R.id.txt_TKDU)
    TextView txtTKDU;
    @BindView(R.id.auto_TKDU)
    AutoCompleteTextView autoTKDU;
    @BindView(R.id.txt_YT1Nhap)
    TextView txtYT1Nhap;

    @BindView(R.id.auto_YT1Nhap)
    AutoCompleteTextView autoYT1Nhap;
    @BindView(R.id.btn_search_YT1Nhap)
    ImageButton btnSearchYT1Nhap;
    @BindView(R.id.txt_YT1DU)
    TextView txtYT1DU;
    @BindView(R.id.auto_YT1DU)
    AutoCompleteTextView autoYT1DU;
    @BindView(R.id.btn_search_YT1DU)
    ImageButton btnSearchYT1DU;
    @BindView(R.id.txt_YT2Nhap)
    TextView txtYT2Nhap;
    @BindView(R.id.auto_YT2Nhap)
    AutoCompleteTextView autoYT2Nhap;
    @BindView(R.id.btn_search_YT2Nhap)
    ImageButton btnSearchYT2Nhap;
    @BindView(R.id.txt_YT2DU)
    TextView txtYT2DU;
    @BindView(R.id.auto_YT2DU)
    AutoCompleteTextView autoYT2DU;
    @BindView(R.id.btn_search_YT2DU)
    ImageButton btnSearchYT2DU;
    @BindView(R.id.txt_YT3Nhap)
    TextView txtYT3Nhap;
    @BindView(R.id.auto_YT3Nhap)
    AutoCompleteTextView autoYT3Nhap;
    @BindView(R.id.btn_search_YT3Nhap)
    ImageButton btnSearchYT3Nhap;
    @BindView(R.id.txt_YT3DU)
    TextView txtYT3DU;
    @BindView(R.id.auto_YT3DU)
    AutoCompleteTextView autoYT3DU;
    @BindView(R.id.btn_search_YT3DU)
    ImageButton btnSearchYT3DU;
    @BindView(R.id.txt_YT4Nhap)
    TextView txtYT4Nhap;
    @BindView(R.id.auto_YT4Nhap)
    AutoCompleteTextView autoYT4Nhap;
    @BindView(R.id.btn_search_YT4Nhap)
    ImageButton btnSearchYT4Nhap;
    @BindView(R.id.txt_YT4DU)
    TextView txtYT4DU;
    @BindView(R.id.auto_YT4DU)
    AutoCompleteTextView autoYT4DU;
    @BindView(R.id.btn_search_YT4DU)
    ImageButton btnSearchYT4DU;
    @BindView(R.id.txt_YT5Nhap)
    TextView txtYT5Nhap;
    @BindView(R.id.auto_YT5Nhap)
    AutoCompleteTextView autoYT5Nhap;
    @BindView(R.id.btn_search_YT5Nhap)
    ImageButton btnSearchYT5Nhap;
    @BindView(R.id.txt_YT5DU)
    TextView txtYT5DU;
    @BindView(R.id.auto_YT5DU)
    AutoCompleteTextView autoYT5DU;
    @BindView(R.id.btn_search_YT5DU)
    ImageButton btnSearchYT5DU;
    @BindView(R.id.btn_search_TKNhap)
    ImageButton btnSearchTKNhap;
    @BindView(R.id.btn_search_TKDU)
    ImageButton btnSearchTKDU;
    @BindView(R.id.ln_tknhap)
    LinearLayout lnTknhap;
    @BindView(R.id.ln_tkdu)
    LinearLayout lnTkdu;
    @BindView(R.id.ln_yt1du)
    LinearLayout lnYt1du;
    @BindView(R.id.ln_yt1nhap)
    LinearLayout lnYt1nhap;
    @BindView(R.id.ln_yt2nhap)
    LinearLayout lnYt2nhap;
    @BindView(R.id.ln_yt2du)
    LinearLayout lnYt2du;
    @BindView(R.id.ln_yt3nhap)
    LinearLayout lnYt3nhap;
    @BindView(R.id.ln_yt3du)
    LinearLayout lnYt3du;
    @BindView(R.id.ln_yt4nhap)
    LinearLayout lnYt4nhap;
    @BindView(R.id.ln_yt4du)
    LinearLayout lnYt4du;
    @BindView(R.id.ln_yt5nhap)
    LinearLayout lnYt5nhap;
    @BindView(R.id.ln_yt5du)
    LinearLayout lnYt5du;
    @BindView(R.id.btnguithongtinchitiet)
    Button btnguithongtinchitiet;
    /**
     * Runs every search and lookup. It is built in initView before setCreateData, because
     * setCreateData calls it straight away.
     */
    MatHangNewPhieuXuatPresenter MatHangNewPhieuXuatPresenter;
    /**
     * Id of the product picked from the search dropdown. It stays 0 until getDataView runs and is
     * sent as the line's IdvtVt.
     */
    int idmahang;
    /**
     * Code of the product last picked from the search dropdown; null until a pick is made.
     */
    private String mahangDaChon;
    /**
     * The line being built. Dropdown picks, on_getdmdtbyid_Success and the Lydo pick store ids
     * here as they happen, and the submit handler adds the typed fields before returning it.
     */
    private LkctCtctVt result;
    /**
     * Holds the five YT keys of the chosen TKNhap account. The YT Nhap search buttons pass these
     * as the second argument, and the YT1 button refuses to search while its key is null or empty.
     */
    private key_search_tkNhap_Model key_search_tkNhap_model;
    /**
     * Holds the five YT keys of the chosen TKDU account, read by the YT DU search buttons in the
     * same way.
     */
    private key_search_tkDoiUng_Model keySearchTkDoiUngModel;

    /**
     * Only binds the views; all setup happens in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getView() {
        return R.layout.activity_mathangchitiet_px_dc;
    }

    /**
     * Order matters here. The presenter must exist before setCreateData runs, while result and the
     * two key models are created only after setCreateData has issued its lookups. The callbacks
     * that write into them therefore rely on running after initView has finished.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        setTitle(R.string.them_chi_tiet_mat_hang);
        MatHangNewPhieuXuatPresenter = new MatHangNewPhieuXuatPresenter(this, this, this);
        Intent intent = getIntent();
        // The launching intent must carry a DataDNCT_Item under "DNCT_MODEL". setCreateData reads
        // it with no null check.
        DataDNCT_Item dataDNCT_item = (DataDNCT_Item) intent.getSerializableExtra("DNCT_MODEL");
        lnLydo.setVisibility(View.VISIBLE);
        txtLydo.setText(R.string.lydoxuat);
        // Hides YT rows 2 to 5 on both sides until an account pick shows the rows that account
        // uses. Row 1 on each side stays visible.
        view_GONE();
        setCreateData(dataDNCT_item);
        result = new LkctCtctVt();
        key_search_tkNhap_model = new key_search_tkNhap_Model();
        keySearchTkDoiUngModel = new key_search_tkDoiUng_Model();
        // Each watcher calls getThanhtien with its own new value plus the other field's current
        // value, so editing either field keeps the amount in step.
        edtDonGia.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(final double value) {
                Double soLuong = edtSoLuong.getNumericValue();
                Double donGia = value;
                getThanhtien(soLuong, donGia);
            }

            @Override
            public void onCleared() {
                // An emptied field counts as 0, which drives the amount to "0".
                onChanged(0);
            }
        });
        edtSoLuong.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(final double value) {
                Double soLuong = value;
                Double donGia = edtDonGia.getNumericValue();
                getThanhtien(soLuong, donGia);
            }

            @Override
            public void onCleared() {
                onChanged(0);
            }
        });
        // Runs after the views are set up, so the TKDU-side labels end up with the xuat strings
        // rather than the layout's text.
        changeNameDoiTuong();
    }

    /**
     * Fills the accounts from the DNCT model and resolves the preset YT ids. A value of 0 means no
     * preset, so no lookup is made for it. Each lookup passes a key that on_getdmdtbyid_Success
     * uses to route the reply: "n1" to "n5" come from the no values, "c1" to "c5" from the co
     * values. Example: getYt3co() returns 42, so search_dmdtById(42, "c3") is called, and its
     * reply fills autoYT3DU and result's Yt3coVt.
     */
    private void setCreateData(DataDNCT_Item item) {
        autoTKDU.setText(item.getTkco());
        autoTKNhap.setText(item.getTkno());
        // Setting the text does not run the dropdown pick handlers, so neither the row visibility
        // nor the key models are touched by it. These two calls pass the prefilled account codes
        // to the presenter.
        MatHangNewPhieuXuatPresenter.search_Key_tkDU(item.getTkco());
        MatHangNewPhieuXuatPresenter.search_Key_tkNhap(item.getTkno());
        if (item.getYt1no() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(item.getYt1no(), "n1");
        }
        if (item.getYt2no() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(item.getYt2no(), "n2");
        }
        if (item.getYt3no() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(item.getYt3no(), "n3");
        }
        if (item.getYt4no() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(item.getYt4no(), "n4");
        }
        if (item.getYt5no() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(item.getYt5no(), "n5");
        }
        // The co-side presets follow the same rule: a 0 value is skipped, and any other value is
        // looked up under its c key.
        if (item.getYt1co() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(item.getYt1co(), "c1");
        }
        if (item.getYt2co() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(item.getYt2co(), "c2");
        }
        if (item.getYt3co() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(item.getYt3co(), "c3");
        }
        if (item.getYt4co() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(item.getYt4co(), "c4");
        }
        if (item.getYt5co() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(item.getYt5co(), "c5");
        }
    }

    /**
     * Only relabels the submit button with the add-new text.
     */
    @Override
    public void initValue() {
        btnguithongtinchitiet.setText(getResources().getText(R.string.them_moi));
    }

    @Override
    public void initAction() {

    }

    /**
     * Most buttons show the progress dialog and then call the presenter, and the matching reply
     * callback dismisses it. The YT1 buttons on both sides may instead show the no-result toast
     * and skip both the dialog and the call.
     */
    @OnClick({R.id.btn_search_MH, R.id.btn_search_Lydo, R.id.btn_search_TKNhap, R.id.btn_search_TKDU, R.id.btn_search_YT1Nhap, R.id.btn_search_YT2Nhap, R.id.btn_search_YT3Nhap,
            R.id.btn_search_YT4Nhap, R.id.btn_search_YT5Nhap, R.id.btn_search_YT1DU, R.id.btn_search_YT2DU, R.id.btn_search_YT3DU, R.id.btn_search_YT4DU, R.id.btn_search_YT5DU})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search_MH:
                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                // Searches with whatever text is typed, which may be empty. The results arrive in
                // onGetListSearch.
                MatHangNewPhieuXuatPresenter.getListMatHangSearch(autoMahang.getText().toString());
                break;
            case R.id.btn_search_Lydo:
                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.getLyDo(autoLydo.getText().toString());
                break;
            case R.id.btn_search_TKNhap:
                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_tkNhap(autoTKNhap.getText().toString());
                break;
            case R.id.btn_search_TKDU:
                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_tkDoiUng(autoTKDU.getText().toString());
                break;
            case R.id.btn_search_YT1Nhap:

                // The YT1 Nhap search needs both typed text and a non-empty key from the chosen
                // TKNhap account. Example: the picked account has no Yt1, so its key is null, and
                // the toast appears with no request sent.
                if (autoYT1Nhap.getText().toString().equals("") || key_search_tkNhap_model.getYt1nhap() == null || key_search_tkNhap_model.getYt1nhap().equals("")) {
                    Toast.makeText(MatHangDCNewActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                } else {
                    EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                    MatHangNewPhieuXuatPresenter.search_yt1Nhap(autoYT1Nhap.getText().toString(), key_search_tkNhap_model.getYt1nhap());
                }
                break;
            case R.id.btn_search_YT2Nhap:

                // YT2 to YT5 do not check the key, so the presenter receives whatever the key
                // model holds at that moment, including null.
                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt2Nhap(autoYT2Nhap.getText().toString(), key_search_tkNhap_model.getYt2nhap());
                break;
            case R.id.btn_search_YT3Nhap:

                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt3Nhap(autoYT3Nhap.getText().toString(), key_search_tkNhap_model.getYt3nhap());
                break;
            case R.id.btn_search_YT4Nhap:

                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt4Nhap(autoYT4Nhap.getText().toString(), key_search_tkNhap_model.getYt4nhap());
                break;
            case R.id.btn_search_YT5Nhap:
                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt5Nhap(autoYT5Nhap.getText().toString(), key_search_tkNhap_model.getYt5nhap());
                break;
            case R.id.btn_search_YT1DU:
                // Uses the same guard as YT1 Nhap, but reads the key from the TKDU key model.
                if (autoYT1DU.getText().toString().equals("") || keySearchTkDoiUngModel.getYt1doiung() == null || keySearchTkDoiUngModel.getYt1doiung().equals("")) {
                    Toast.makeText(MatHangDCNewActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                } else {
                    EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                    MatHangNewPhieuXuatPresenter.search_yt1DoiUng(autoYT1DU.getText().toString(), keySearchTkDoiUngModel.getYt1doiung());
                }
                break;
            case R.id.btn_search_YT2DU:
                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt2DoiUng(autoYT2DU.getText().toString(), keySearchTkDoiUngModel.getYt2doiung());
                break;
            case R.id.btn_search_YT3DU:
                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt3DoiUng(autoYT3DU.getText().toString(), keySearchTkDoiUngModel.getYt3doiung());
                break;
            case R.id.btn_search_YT4DU:
                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt4DoiUng(autoYT4DU.getText().toString(), keySearchTkDoiUngModel.getYt4doiung());
                break;
            case R.id.btn_search_YT5DU:
                EProgressDialog.show(MatHangDCNewActivity.this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt5DoiUng(autoYT5DU.getText().toString(), keySearchTkDoiUngModel.getYt5doiung());
                break;
        }
    }

    /**
     * Changes only the TKDU-side labels; the Nhap-side labels keep the layout's text.
     */
    public void changeNameDoiTuong() {
        txtTKDU.setText(getString(R.string.tk_xuat));
        txtYT1DU.setText(getString(R.string.yt1_xuat));
        txtYT2DU.setText(getString(R.string.yt2_xuat));
        txtYT3DU.setText(getString(R.string.yt3_xuat));
        txtYT4DU.setText(getString(R.string.yt4_xuat));
        txtYT5DU.setText(getString(R.string.yt5_xuat));
    }

    /**
     * Handles the product search reply. An empty list only shows the toast and leaves the previous
     * adapter in place. Otherwise a fresh adapter replaces it and the dropdown opens at once. The
     * cast requires the presenter to pass an ArrayList, or it throws ClassCastException.
     */
    @Override
    public void onGetListSearch(List<DataSearch_Barcode_Item> list) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(MatHangDCNewActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            MaHang_Adapter searchItemAdapter = new MaHang_Adapter(MatHangDCNewActivity.this, (ArrayList<DataSearch_Barcode_Item>) list);
            searchItemAdapter.setOnClick(new MaHang_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, DataSearch_Barcode_Item item) {
                    autoMahang.setText(item.getMa());
                    autoMahang.dismissDropDown();
                    // Fills the name and unit, resets quantity to 1 and price to 0, and records
                    // the pick that the submit check compares against. Any quantity or price typed
                    // before the pick is replaced.
                    getDataView(item);
                }
            });
            autoMahang.setAdapter(searchItemAdapter);
            autoMahang.showDropDown();
        }
    }

    /**
     * Handles the TKNhap search reply. A pick shows or hides the Nhap YT rows and reloads all five
     * Nhap keys from the chosen account.
     */
    @Override
    public void on_tkNhap_Success(List<Search_Item_tkNhap> list) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(MatHangDCNewActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter dmtk_adapter = new dmtk_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_tkNhap>) list);
            dmtk_adapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap item) {
                    autoTKNhap.setText(item.getMa());
                    autoTKNhap.dismissDropDown();
                    // check_visiable_tkNhap runs first and may set Yt1nhap to "". The next line
                    // overwrites it anyway, leaving null when the account has no Yt1. Both values
                    // make the YT1 Nhap search refuse.
                    check_visiable_tkNhap(item);
                    key_search_tkNhap_model.setYt1nhap(item.getYt1() == null ? null : item.getYt1().toString());
                    key_search_tkNhap_model.setYt2nhap(item.getYt2() == null ? null : item.getYt2().toString());
                    key_search_tkNhap_model.setYt3nhap(item.getYt3() == null ? null : item.getYt3().toString());
                    key_search_tkNhap_model.setYt4nhap(item.getYt4() == null ? null : item.getYt4().toString());
                    key_search_tkNhap_model.setYt5nhap(item.getYt5() == null ? null : item.getYt5().toString());
                }
            });
            autoTKNhap.setAdapter(dmtk_adapter);
            autoTKNhap.showDropDown();
        }
    }

    /**
     * Shows or hides Nhap rows 2 to 5 depending on whether the account has the matching YT value.
     * Row 1 is shown when Yt1 is present but never hidden here; when Yt1 is absent, only its key
     * is cleared. Example: with Yt1 "a", Yt2 null and Yt3 "b", row 1 and row 3 are visible and row
     * 2 is gone.
     */
    private void check_visiable_tkNhap(Search_Item_tkNhap item) {
        if (item.getYt1() == null || item.getYt1().equals("")) {
            key_search_tkNhap_model.setYt1nhap("");
        } else {
            lnYt1nhap.setVisibility(View.VISIBLE);
        }
        if (item.getYt2() == null || item.getYt2().equals("")) {
            lnYt2nhap.setVisibility(View.GONE);
        } else {
            lnYt2nhap.setVisibility(View.VISIBLE);
        }
        if (item.getYt3() == null || item.getYt3().equals("")) {
            lnYt3nhap.setVisibility(View.GONE);
        } else {
            lnYt3nhap.setVisibility(View.VISIBLE);
        }
        if (item.getYt4() == null || item.getYt4().equals("")) {
            lnYt4nhap.setVisibility(View.GONE);
        } else {
            lnYt4nhap.setVisibility(View.VISIBLE);
        }
        if (item.getYt5() == null || item.getYt5().equals("")) {
            lnYt5nhap.setVisibility(View.GONE);
        } else {
            lnYt5nhap.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors check_visiable_tkNhap for the DU rows and clears the DU Yt1 key instead.
     */
    private void check_visiable_tkDoiUng(Search_Item_tkNhap item) {
        if (item.getYt1() == null || item.getYt1().equals("")) {
            keySearchTkDoiUngModel.setYt1doiung("");
        } else {
            lnYt1du.setVisibility(View.VISIBLE);
        }
        if (item.getYt2() == null || item.getYt2().equals("")) {
            lnYt2du.setVisibility(View.GONE);
        } else {
            lnYt2du.setVisibility(View.VISIBLE);
        }
        if (item.getYt3() == null || item.getYt3().equals("")) {
            lnYt3du.setVisibility(View.GONE);
        } else {
            lnYt3du.setVisibility(View.VISIBLE);
        }
        if (item.getYt4() == null || item.getYt4().equals("")) {
            lnYt4du.setVisibility(View.GONE);
        } else {
            lnYt4du.setVisibility(View.VISIBLE);
        }
        if (item.getYt5() == null || item.getYt5().equals("")) {
            lnYt5du.setVisibility(View.GONE);
        } else {
            lnYt5du.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the YT1 Nhap reply. processing_ActionSuccess attaches and shows the adapter before
     * the click listener is set, which works because a pick can only come from a later tap on the
     * open dropdown. A pick stores only the id; the display code is read from the field at submit.
     */
    @Override
    public void on_y1Nhap_Success(List<Search_Item_dmdt> list) {
        final dmdt_Adapter y1_adapter = new dmdt_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, y1_adapter, autoYT1Nhap);
        y1_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT1Nhap.setText(item.getMa());
                autoYT1Nhap.dismissDropDown();
                result.setYt1noVt(item.getId());
            }
        });
    }

    /**
     * Same pattern as YT1, writing Yt2noVt.
     */
    @Override
    public void on_y2Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter y2_adapter = new dmdt_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, y2_adapter, autoYT2Nhap);
        y2_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT2Nhap.setText(item.getMa());
                autoYT2Nhap.dismissDropDown();
                result.setYt2noVt(item.getId());
            }
        });
    }

    @Override
    public void on_y3Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter y3_adapter = new dmdt_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, y3_adapter, autoYT3Nhap);
        y3_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT3Nhap.setText(item.getMa());
                autoYT3Nhap.dismissDropDown();
                result.setYt3noVt(item.getId());
            }
        });
    }

    /**
     * Same pattern, writing Yt4noVt.
     */
    @Override
    public void on_y4Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter y4_adapter = new dmdt_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, y4_adapter, autoYT4Nhap);
        y4_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT4Nhap.setText(item.getMa());
                autoYT4Nhap.dismissDropDown();
                result.setYt4noVt(item.getId());
            }
        });
    }

    @Override
    public void on_y5Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter y5_adapter = new dmdt_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, y5_adapter, autoYT5Nhap);
        y5_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT5Nhap.setText(item.getMa());
                autoYT5Nhap.dismissDropDown();
                result.setYt5noVt(item.getId());
            }
        });
    }

    /**
     * Handles the TKDU search reply. A pick shows or hides the DU YT rows and reloads all five DU
     * keys from the chosen account.
     */
    @Override
    public void on_tkDoiUng_Success(List<Search_Item_tkNhap> list) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(MatHangDCNewActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter dmtk_adapter = new dmtk_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_tkNhap>) list);
            dmtk_adapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap item) {
                    autoTKDU.setText(item.getMa());
                    autoTKDU.dismissDropDown();
                    check_visiable_tkDoiUng(item);
                    // Yt1 and Yt2 are passed through as they are, while Yt3 to Yt5 go through
                    // toString behind a null check. In every case a missing value leaves the key
                    // null.
                    keySearchTkDoiUngModel.setYt1doiung(item.getYt1());
                    keySearchTkDoiUngModel.setYt2doiung(item.getYt2());
                    keySearchTkDoiUngModel.setYt3doiung(item.getYt3() == null ? null : item.getYt3().toString());
                    keySearchTkDoiUngModel.setYt4doiung(item.getYt4() == null ? null : item.getYt4().toString());
                    keySearchTkDoiUngModel.setYt5doiung(item.getYt5() == null ? null : item.getYt5().toString());
                }
            });
            autoTKDU.setAdapter(dmtk_adapter);
            autoTKDU.showDropDown();
        }

    }

    /**
     * Handles the YT DU replies. Each of these five callbacks follows the Nhap pattern and writes
     * the matching co id.
     */
    @Override
    public void on_y1DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter y1dimadapter = new dmdt_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, y1dimadapter, autoYT1DU);
        y1dimadapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT1DU.setText(item.getMa());
                autoYT1DU.dismissDropDown();
                result.setYt1coVt(item.getId());
            }
        });
    }

    @Override
    public void on_y2DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter y2dimadapter = new dmdt_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, y2dimadapter, autoYT2DU);
        y2dimadapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT2DU.setText(item.getMa());
                autoYT2DU.dismissDropDown();
                result.setYt2coVt(item.getId());
            }
        });
    }

    @Override
    public void on_y3DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter y3dimadapter = new dmdt_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, y3dimadapter, autoYT3DU);
        y3dimadapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT3DU.setText(item.getMa());
                autoYT3DU.dismissDropDown();
                result.setYt3coVt(item.getId());
            }
        });
    }

    @Override
    public void on_y4DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter y4dimadapter = new dmdt_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, y4dimadapter, autoYT4DU);
        y4dimadapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT4DU.setText(item.getMa());
                autoYT4DU.dismissDropDown();
                result.setYt4coVt(item.getId());
            }
        });
    }

    /**
     * The last DU callback, writing Yt5coVt.
     */
    @Override
    public void on_y5DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter y5dimadapter = new dmdt_Adapter(MatHangDCNewActivity.this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, y5dimadapter, autoYT5DU);
        y5dimadapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT5DU.setText(item.getMa());
                autoYT5DU.dismissDropDown();
                result.setYt5coVt(item.getId());
            }
        });
    }

    /**
     * Called only from a product pick in onGetListSearch.
     */
    private void getDataView(DataSearch_Barcode_Item item) {
        edtTenHang.setText(item.getTen());
        edtDvt.setText(item.getDvt());
        edtSoLuong.setText("1");
        edtDonGia.setText("0");
        idmahang = item.getId();
        mahangDaChon = item.getMa();
    }

    /**
     * Row 1 on each side is left untouched and so stays visible.
     */
    private void view_GONE() {

        lnYt2nhap.setVisibility(View.GONE);
        lnYt3nhap.setVisibility(View.GONE);
        lnYt4nhap.setVisibility(View.GONE);
        lnYt5nhap.setVisibility(View.GONE);

        lnYt2du.setVisibility(View.GONE);
        lnYt3du.setVisibility(View.GONE);
        lnYt4du.setVisibility(View.GONE);
        lnYt5du.setVisibility(View.GONE);

    }

    @OnClick(R.id.btnguithongtinchitiet)
    public void onViewClicked() {
        // Display codes and typed text are read from the fields at submit, so they overwrite any
        // display values stored earlier by on_getdmdtbyid_Success. The YT ids come only from picks
        // and preset lookups, so a code typed by hand without a pick leaves the earlier id in
        // result.
        result.setIdvtVtDisplay(autoMahang.getText().toString());
        result.setTenvtVt((edtTenHang).getText().toString());
        result.setSoluongVt(edtSoLuong.getNumericValue());
        result.setDongiaVt(edtDonGia.getNumericValue());
        result.setTienVt(edtThanhTien.getNumericValue());
        result.setDiengiaiVt(edtDienGia.getText().toString());
        result.setDvtVt(edtDvt.getText().toString());
        // This is the id of the last product pick. The check below ensures the typed code still
        // matches that pick.
        result.setIdvtVt(idmahang);
        result.setYt1noVtDisplay(autoYT1Nhap.getText().toString());
        result.setYt2noVtDisplay(autoYT2Nhap.getText().toString());
        result.setYt3noVtDisplay(autoYT3Nhap.getText().toString());
        result.setYt4noVtDisplay(autoYT4Nhap.getText().toString());
        result.setYt5noVtDisplay(autoYT5Nhap.getText().toString());

        result.setYt1coVtDisplay(autoYT1DU.getText().toString());
        result.setYt2coVtDisplay(autoYT2DU.getText().toString());
        result.setYt3coVtDisplay(autoYT3DU.getText().toString());
        result.setYt4coVtDisplay(autoYT4DU.getText().toString());
        result.setYt5coVtDisplay(autoYT5DU.getText().toString());

        result.setTknoVt(autoTKNhap.getText().toString());
        result.setTkcoVt(autoTKDU.getText().toString());
        // The fields are copied into result before this check, so a rejected submit still changes
        // result. The same object is sent on the next successful try. The code must be the one
        // last picked from the dropdown, so idmahang is that product's id.
        if (autoMahang.getText().toString().equals("") || !autoMahang.getText().toString().equals(mahangDaChon)) {
            // Example: the user picks "A01" and then edits the text to "A02". The codes no longer
            // match, so this toast appears and the screen stays open.
            Toast.makeText(MatHangDCNewActivity.this, getString(R.string.validatemahang), Toast.LENGTH_SHORT).show();
        } else {
            // Reuses the launching intent, so the reply carries "DNCT_MODEL" as well as
            // "ADD_CHITIET".
            Intent returnIntent = getIntent();
            returnIntent.putExtra("ADD_CHITIET", result);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Shared step for every YT reply: it dismisses the dialog, toasts on an empty list, and
     * otherwise attaches the adapter it is given and opens the dropdown. On an empty list the
     * field keeps its previous adapter. Despite the parameter name, each side passes its own
     * adapter.
     */
    private void processing_ActionSuccess(List<Search_Item_dmdt> list, dmdt_Adapter y1_adapter, final AutoCompleteTextView Nhap) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(MatHangDCNewActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            Nhap.setAdapter(y1_adapter);
            Nhap.showDropDown();
        }
    }

    /**
     * Sets the amount to quantity times price, printed with no decimals. Example: 3 × 12500 gives
     * "37500", and 2.5 × 3 = 7.5 gives "8", because %.0f rounds half up. A null or NaN on either
     * side writes "0", and a zero value yields 0 through the product.
     */
    private void getThanhtien(Double soLuong, Double donGia) {
        if (soLuong == null || soLuong.equals("") || soLuong.equals("0") || soLuong.isNaN()) {
            edtThanhTien.setText("0");
        } else {
            if (donGia == null || donGia.equals("") || donGia.equals("0") || donGia.isNaN()) {
                edtThanhTien.setText("0");
            } else {
                // Formats with the default locale; with no decimal places and no grouping flag,
                // the result is a plain run of digits with an optional sign.
                String formated = String.format("%.0f", soLuong * donGia);
                edtThanhTien.setText(String.valueOf(formated));
            }
        }
    }

    /**
     * Routes a preset lookup reply by the key that setCreateData passed. The n and c chains are
     * separate, but a key is a single string, so at most one branch runs, and an unknown key
     * changes nothing. It stores both id and display code in result, so presets reach the returned
     * line even if the user never opens those dropdowns.
     */
    @Override
    public void on_getdmdtbyid_Success(Search_Item_dmdt item, String key) {
        if (key.equals("n1")) {
            autoYT1Nhap.setText(item.getMa());
            result.setYt1noVt(item.getId());
            result.setYt1noVtDisplay(item.getMa());
        } else if (key.equals("n2")) {
            autoYT2Nhap.setText(item.getMa());
            result.setYt2noVt(item.getId());
            result.setYt2noVtDisplay(item.getMa());
        } else if (key.equals("n3")) {
            autoYT3Nhap.setText(item.getMa());
            result.setYt3noVt(item.getId());
            result.setYt3noVtDisplay(item.getMa());
        } else if (key.equals("n4")) {
            autoYT4Nhap.setText(item.getMa());
            result.setYt4noVt(item.getId());
            result.setYt4noVtDisplay(item.getMa());
        } else if (key.equals("n5")) {
            autoYT5Nhap.setText(item.getMa());
            result.setYt5noVt(item.getId());
            result.setYt5noVtDisplay(item.getMa());
        }
        // Keys starting with "c" fill the DU side.
        if (key.equals("c1")) {
            autoYT1DU.setText(item.getMa());
            result.setYt1coVt(item.getId());
            result.setYt1coVtDisplay(item.getMa());
        } else if (key.equals("c2")) {
            autoYT2DU.setText(item.getMa());
            result.setYt2coVt(item.getId());
            result.setYt2coVtDisplay(item.getMa());
        } else if (key.equals("c3")) {
            autoYT3DU.setText(item.getMa());
            result.setYt3coVt(item.getId());
            result.setYt3coVtDisplay(item.getMa());
        } else if (key.equals("c4")) {
            autoYT4DU.setText(item.getMa());
            result.setYt4coVt(item.getId());
            result.setYt4coVtDisplay(item.getMa());
        } else if (key.equals("c5")) {
            autoYT5DU.setText(item.getMa());
            result.setYt5coVt(item.getId());
            result.setYt5coVtDisplay(item.getMa());
        }
    }

    /**
     * Handles the Lydo search reply. The adapter is built and its listener set whatever the list
     * size, so on an empty list the listener sits on an adapter that is never shown. A pick writes
     * IdlydonxVt; the Lydo text itself is not copied into result at submit.
     */
    @Override
    public void getLyDo(ArrayList<DataDMC_Item> list) {
        final dmchung_Adapter adapter = new dmchung_Adapter(MatHangDCNewActivity.this, list);
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(MatHangDCNewActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            autoLydo.setAdapter(adapter);
            autoLydo.showDropDown();
        }
        adapter.setOnClick(new dmchung_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, DataDMC_Item item) {
                autoLydo.setText(item.getMa());
                autoLydo.dismissDropDown();
                result.setIdlydonxVt(item.getId());
            }
        });
    }

    /**
     * Replaces all five Nhap keys at once with whatever the presenter supplies, possibly null,
     * without changing row visibility. The rows stay as view_GONE left them until an account is
     * picked from the dropdown.
     */
    @Override
    public void on_get_Key_tkNhap_Success(String yt1, String yt2, String yt3, String yt4, String yt5) {
        key_search_tkNhap_model.setYt1nhap(yt1);
        key_search_tkNhap_model.setYt2nhap(yt2);
        key_search_tkNhap_model.setYt3nhap(yt3);
        key_search_tkNhap_model.setYt4nhap(yt4);
        key_search_tkNhap_model.setYt5nhap(yt5);
    }

    /**
     * Replaces the five DU keys the same way, also without changing row visibility.
     */
    @Override
    public void on_get_Key_tkDU_Success(String yt1, String yt2, String yt3, String yt4, String yt5) {
        keySearchTkDoiUngModel.setYt1doiung(yt1);
        keySearchTkDoiUngModel.setYt2doiung(yt2);
        keySearchTkDoiUngModel.setYt3doiung(yt3);
        keySearchTkDoiUngModel.setYt4doiung(yt4);
        keySearchTkDoiUngModel.setYt5doiung(yt5);
    }
}
