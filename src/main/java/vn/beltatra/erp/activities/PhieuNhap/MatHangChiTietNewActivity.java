/*
 * Builds one item line for an inbound stock voucher and hands it back to the calling screen. The
 * intent's DataDNCT_Item, stored under "DNCT_MODEL", pre-fills the import and counter accounts and
 * any non-zero analysis factors. The user then searches items, accounts and factor codes through
 * MatHangChiTietNewPresenter. Each result list arrives in a callback that drops it into the
 * matching AutoCompleteTextView, and a pick there fills fields, the stored factor keys or the
 * shared LkctCtctVt result. Quantity and unit price recompute the amount as they change.
 * Submitting copies every field into result and returns it as "ADD_CHITIET" with RESULT_OK, but
 * only if the item code equals the one last picked from the search list.
 */
package vn.beltatra.erp.activities.PhieuNhap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import vn.beltatra.erp.adapter.Search_Chitiet_Item.dmdt_Adapter;
import vn.beltatra.erp.adapter.Search_Chitiet_Item.dmtk_Adapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.model.search_item.key_search_tkDoiUng_Model;
import vn.beltatra.erp.mvp.model.search_item.key_search_tkNhap_Model;
import vn.beltatra.erp.mvp.presenter.MatHangChiTietNewPresenter;
import vn.beltatra.erp.mvp.view.CreateDataMatHangView;
import vn.beltatra.erp.mvp.view.SearchView;

public class MatHangChiTietNewActivity extends BaseToolbarActivity implements SearchView, CreateDataMatHangView {

    @BindView(R.id.auto_mahang)
    AutoCompleteTextView autoMahang;
    @BindView(R.id.btn_search_MH)
    ImageButton btnSearchMH;
    @BindView(R.id.edtTenHang)
    EditText edtTenHang;
    @BindView(R.id.edtDvt)
    EditText edtDvt;
    @BindView(R.id.edtSoLuong)
    NumericEditText edtSoLuong;
    @BindView(R.id.edtDonGia)
    NumericEditText edtDonGia;
    @BindView(R.id.edtThanhTien)
    NumericEditText edtThanhTien;
    @BindView(R.id.edtDienGia)
    EditText edtDienGia;
    @BindView(R.id.auto_TKNhap)
    AutoCompleteTextView autoTKNhap;
    @BindView(R.id.btn_search_TKNhap)
    ImageButton btnSearchTKNhap;
    @BindView(R.id.auto_TKDU)
    AutoCompleteTextView autoTKDU;
    @BindView(R.id.btn_search_TKDU)
    ImageButton btnSearchTKDU;
    @BindView(R.id.auto_YT1DU)
    AutoCompleteTextView autoYT1DU;
    @BindView(R.id.btn_search_YT1DU)
    ImageButton btnSearchYT1DU;
    @BindView(R.id.auto_YT2DU)
    AutoCompleteTextView autoYT2DU;
    @BindView(R.id.btn_search_YT2DU)
    ImageButton btnSearchYT2DU;
    @BindView(R.id.auto_YT3DU)
    AutoCompleteTextView autoYT3DU;
    @BindView(R.id.btn_search_YT3DU)
    ImageButton btnSearchYT3DU;
    @BindView(R.id.auto_YT4DU)
    AutoCompleteTextView autoYT4DU;
    @BindView(R.id.btn_search_YT4DU)
    ImageButton btnSearchYT4DU;
    @BindView(R.id.auto_YT5DU)
    AutoCompleteTextView autoYT5DU;
    @BindView(R.id.btn_search_YT5DU)
    ImageButton btnSearchYT5DU;
    @BindView(R.id.auto_YT1Nhap)
    AutoCompleteTextView autoYT1Nhap;
    @BindView(R.id.btn_search_YT1Nhap)
    ImageButton btnSearchYT1Nhap;
    @BindView(R.id.auto_YT2Nhap)
    AutoCompleteTextView autoYT2Nhap;
    @BindView(R.id.btn_search_YT2Nhap)
    ImageButton btnSearchYT2Nhap;
    @BindView(R.id.auto_YT3Nhap)
    AutoCompleteTextView autoYT3Nhap;
    @BindView(R.id.btn_search_YT3Nhap)
    ImageButton btnSearchYT3Nhap;
    @BindView(R.id.auto_YT4Nhap)
    AutoCompleteTextView autoYT4Nhap;
    @BindView(R.id.btn_search_YT4Nhap)
    ImageButton btnSearchYT4Nhap;
    @BindView(R.id.auto_YT5Nhap)
    AutoCompleteTextView autoYT5Nhap;
    @BindView(R.id.btn_search_YT5Nhap)
    ImageButton btnSearchYT5Nhap;
    @BindView(R.id.ln_yt1nhap)
    LinearLayout lnYt1nhap;
    @BindView(R.id.ln_yt2nhap)
    LinearLayout lnYt2nhap;
    @BindView(R.id.ln_yt3nhap)
    LinearLayout lnYt3nhap;
    @BindView(R.id.ln_yt4nhap)
    LinearLayout lnYt4nhap;
    @BindView(R.id.ln_yt5nhap)
    LinearLayout lnYt5nhap;
    @BindView(R.id.ln_tknhap)
    LinearLayout lnTknhap;
    @BindView(R.id.ln_yt1du)
    LinearLayout lnYt1du;
    @BindView(R.id.ln_yt2du)
    LinearLayout lnYt2du;
    @BindView(R.id.ln_yt3du)
    LinearLayout lnYt3du;
    @BindView(R.id.ln_yt4du)
    LinearLayout lnYt4du;
    @BindView(R.id.ln_yt5du)
    LinearLayout lnYt5du;
    @BindView(R.id.ln_tkdu)
    LinearLayout lnTkdu;
    @BindView(R.id.btnguithongtinchitiet)
    Button btnguithongtinchitiet;


    MatHangChiTietNewPresenter matHangChiTietNewPresenter;
    /**
     * Keys for the five import-side factors of the chosen import account; each YT Nhap search
     * button sends one of them with the typed text. Either account callback replaces them.
     */
    private key_search_tkNhap_Model key_search_tkNhap_model;
    /**
     * Same as the import-side keys, but for the counter account's five factors; the YT DU search
     * buttons read from it.
     */
    private key_search_tkDoiUng_Model keySearchTkDoiUngModel;

    /**
     * The line being built, created once per screen and returned to the caller on submit. Factor
     * picks write ids into it straight away, while text fields are copied in only when the submit
     * button is tapped.
     */
    private LkctCtctVt result;
    /**
     * Id of the item last picked from the item dropdown. It stays 0 until a pick is made and is
     * written to result at submit.
     */
    int idmahang;
    /**
     * Code of the item last picked. At submit the typed item code must equal it exactly, so
     * editing the text after a pick blocks the return until the item is picked again.
     */
    private String mahangDaChon;

    @Override
    public void getLyDo(ArrayList<DataDMC_Item> listDM) {

    }

    @Override
    public int getView() {
        return R.layout.activity_mathangchitiet;
    }

    @Override
    public void initView() {
        // Views must be bound before anything below touches them; view_GONE and setCreateData both
        // dereference bound fields.
        ButterKnife.bind(this);
        setTitle(R.string.them_chi_tiet_mat_hang);
        // The activity is passed for all three parameters, so the presenter reports back through
        // the SearchView and CreateDataMatHangView callbacks below.
        matHangChiTietNewPresenter = new MatHangChiTietNewPresenter(this, this, this);
        // The caller must put a DataDNCT_Item under this key; setCreateData dereferences it
        // without a null check.
        DataDNCT_Item dataDNCT_item = (DataDNCT_Item) getIntent().getSerializableExtra("DNCT_MODEL");
        key_search_tkNhap_model = new key_search_tkNhap_Model();
        keySearchTkDoiUngModel = new key_search_tkDoiUng_Model();
        // Hides factor rows 2 to 5 on both sides before any account is chosen. Row 1 on each side
        // stays visible.
        view_GONE();
        setCreateData(dataDNCT_item);
        result = new LkctCtctVt();
        // Either value change recomputes the amount from both fields. For example, a price change
        // to 12000 with quantity 3 calls getThanhtien(3, 12000) and shows 36000.
        edtDonGia.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double value) {
                getThanhtien(edtSoLuong.getNumericValue(),value);
            }

            @Override
            public void onCleared() {
                // A cleared price counts as 0, so the amount resets to "0" instead of keeping a
                // stale total.
                onChanged(0);
            }
        });
        edtSoLuong.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double value) {
                getThanhtien(value,edtDonGia.getNumericValue());
            }

            @Override
            public void onCleared() {
                // A cleared quantity is handled like zero, which also resets the amount to "0".
                onChanged(0);
            }
        });


    }

    /**
     * Fills the account fields from the voucher definition: the credit account tkco goes to the
     * counter field and the debit account tkno to the import field. The presenter is then asked
     * for the factor keys of both accounts.
     */
    private void setCreateData(DataDNCT_Item dataDNCT_item) {

        autoTKDU.setText(dataDNCT_item.getTkco());
        autoTKNhap.setText(dataDNCT_item.getTkno());
        matHangChiTietNewPresenter.search_Key_tkDU(dataDNCT_item.getTkco());
        matHangChiTietNewPresenter.search_Key_tkNhap(dataDNCT_item.getTkno());

        // A factor id of 0 means no default, so no lookup is sent. Each non-zero id is looked up
        // with a tag, "n1" to "n5" for the import side and "c1" to "c5" for the counter side;
        // on_getdmdtbyid_Success uses that tag to choose the field to fill.
        if(dataDNCT_item.getYt1no()!=0){
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt1no(),"n1");
        }
        if(dataDNCT_item.getYt2no()!=0){
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt2no(),"n2");
        }
        if(dataDNCT_item.getYt3no()!=0){
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt3no(),"n3");
        }
        if(dataDNCT_item.getYt4no()!=0){
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt4no(),"n4");
        }
        if(dataDNCT_item.getYt5no()!=0){
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt5no(),"n5");
        }

        if(dataDNCT_item.getYt1co()!=0){
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt1co(),"c1");
        }
        if(dataDNCT_item.getYt2co()!=0){
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt2co(),"c2");
        }
        if(dataDNCT_item.getYt3co()!=0){
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt3co(),"c3");
        }
        if(dataDNCT_item.getYt4co()!=0){
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt4co(),"c4");
        }
        if(dataDNCT_item.getYt5co()!=0){
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt5co(),"c5");
        }

    }

    @Override
    public void initValue() {
        // The submit button label is set here and not in the layout, so this screen reads as
        // adding a new line.
        btnguithongtinchitiet.setText(getResources().getText(R.string.them_moi));
    }

    @Override
    public void initAction() {

    }

    @OnClick({R.id.btn_search_MH, R.id.btn_search_TKNhap, R.id.btn_search_TKDU,
            R.id.btn_search_YT1DU, R.id.btn_search_YT2DU, R.id.btn_search_YT3DU,
            R.id.btn_search_YT4DU, R.id.btn_search_YT5DU,
            R.id.btn_search_YT1Nhap, R.id.btn_search_YT2Nhap, R.id.btn_search_YT3Nhap,
            R.id.btn_search_YT4Nhap, R.id.btn_search_YT5Nhap,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search_MH:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                // The item code typed so far is the search term; results come back in
                // onGetListSearch.
                matHangChiTietNewPresenter.getListMatHangSearch(autoMahang.getText().toString());
                break;
            case R.id.btn_search_TKNhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_tkNhap(autoTKNhap.getText().toString());
                break;
            case R.id.btn_search_TKDU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_tkDoiUng(autoTKDU.getText().toString());
                break;
            case R.id.btn_search_YT1DU:
                // Both the typed text and the first DU factor key must be non-empty before a search
                // is sent.
                if (autoYT1DU.getText().toString().equals("")) {
                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();

                } else {
                    if (keySearchTkDoiUngModel.getYt1doiung() == null || keySearchTkDoiUngModel.getYt1doiung().equals("")) {
                        Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                    } else {
                        EProgressDialog.show(this, getString(R.string.dang_xu_li));
                        matHangChiTietNewPresenter.search_yt1DoiUng(autoYT1DU.getText().toString(), keySearchTkDoiUngModel.getYt1doiung());
                    }
                }
                break;
            case R.id.btn_search_YT2DU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt2DoiUng(autoYT2DU.getText().toString(), keySearchTkDoiUngModel.getYt2doiung());
                break;
            case R.id.btn_search_YT3DU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt3DoiUng(autoYT3DU.getText().toString(), keySearchTkDoiUngModel.getYt3doiung());
                break;
            case R.id.btn_search_YT4DU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt4DoiUng(autoYT4DU.getText().toString(), keySearchTkDoiUngModel.getYt4doiung());
                break;
            case R.id.btn_search_YT5DU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt5DoiUng(autoYT5DU.getText().toString(), keySearchTkDoiUngModel.getYt5doiung());
                break;
            case R.id.btn_search_YT1Nhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt1Nhap(autoYT1Nhap.getText().toString(), key_search_tkNhap_model.getYt1nhap());
                break;
            case R.id.btn_search_YT2Nhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt2Nhap(autoYT2Nhap.getText().toString(), key_search_tkNhap_model.getYt2nhap());
                break;
            case R.id.btn_search_YT3Nhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt3Nhap(autoYT3Nhap.getText().toString(), key_search_tkNhap_model.getYt3nhap());
                break;
            case R.id.btn_search_YT4Nhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt4Nhap(autoYT4Nhap.getText().toString(), key_search_tkNhap_model.getYt4nhap());
                break;
            case R.id.btn_search_YT5Nhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt5Nhap(autoYT5Nhap.getText().toString(), key_search_tkNhap_model.getYt5nhap());
                break;

            default:
                break;

        }

    }

    @Override
    public void onGetListSearch(List<DataSearch_Barcode_Item> listSearch) {
        EProgressDialog.dismiss();
        if (listSearch.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            MaHang_Adapter ma_hangAdapter = new MaHang_Adapter(this, (ArrayList<DataSearch_Barcode_Item>) listSearch);
            ma_hangAdapter.setOnClick(new MaHang_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, DataSearch_Barcode_Item item) {
                    // Selecting an item writes its code into the field and then fills name, unit,
                    // quantity and price through getDataView, which also records the id and code
                    // the submit check relies on.
                    autoMahang.setText(item.getMa());
                    autoMahang.dismissDropDown();

                    getDataView(item);
                }
            });
            autoMahang.setAdapter(ma_hangAdapter);
            autoMahang.showDropDown();
        }
    }


    @Override
    public void on_get_Key_tkNhap_Success(String yt1, String yt2, String yt3, String yt4, String yt5) {
        key_search_tkNhap_model.setYt1nhap(yt1);
        key_search_tkNhap_model.setYt2nhap(yt2);
        key_search_tkNhap_model.setYt3nhap(yt3);
        key_search_tkNhap_model.setYt4nhap(yt4);
        key_search_tkNhap_model.setYt5nhap(yt5);

    }

    @Override
    public void on_get_Key_tkDU_Success(String yt1, String yt2, String yt3, String yt4, String yt5) {
        keySearchTkDoiUngModel.setYt1doiung(yt1);
        keySearchTkDoiUngModel.setYt2doiung(yt2);
        keySearchTkDoiUngModel.setYt3doiung(yt3);
        keySearchTkDoiUngModel.setYt4doiung(yt4);
        keySearchTkDoiUngModel.setYt5doiung(yt5);
    }

    @Override
    public void on_tkNhap_Success(List<Search_Item_tkNhap> item_tkNhaps) {
        EProgressDialog.dismiss();
        if (item_tkNhaps.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter dmtk_adapter = new dmtk_Adapter(this, (ArrayList<Search_Item_tkNhap>) item_tkNhaps);
            dmtk_adapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap tkNhap) {
                    autoTKNhap.setText(tkNhap.getMa());
                    autoTKNhap.dismissDropDown();
                    check_visiable_tkNhap(tkNhap);
                    key_search_tkNhap_model.setYt1nhap(tkNhap.getYt1());
                    key_search_tkNhap_model.setYt2nhap(tkNhap.getYt2());
                    // Factors 3 to 5 come back as objects, so they are turned into strings with
                    // null kept as null. A null key is later sent as-is by the matching search
                    // button.
                    key_search_tkNhap_model.setYt3nhap(tkNhap.getYt3() == null ? null : tkNhap.getYt3().toString());
                    key_search_tkNhap_model.setYt4nhap(tkNhap.getYt4() == null ? null : tkNhap.getYt4().toString());
                    key_search_tkNhap_model.setYt5nhap(tkNhap.getYt5() == null ? null : tkNhap.getYt5().toString());

                }
            });
            autoTKNhap.setAdapter(dmtk_adapter);
            autoTKNhap.showDropDown();
        }
    }

    /**
     * Shows each import-side factor row 2 to 5 only when the chosen account defines that factor,
     * and hides it when the value is null or empty. Row 1 is never hidden here; when the account
     * has no first factor its key is set to "", and the caller then overwrites it with the
     * account's value.
     */
    private void check_visiable_tkNhap(Search_Item_tkNhap tkNhap) {
        if (tkNhap.getYt1() == null || tkNhap.getYt1().equals("")) {
            key_search_tkNhap_model.setYt1nhap("");
        } else {
            lnYt1nhap.setVisibility(View.VISIBLE);
        }
        if (tkNhap.getYt2() == null || tkNhap.getYt2().equals("")) {
            lnYt2nhap.setVisibility(View.GONE);
        } else {
            lnYt2nhap.setVisibility(View.VISIBLE);
        }

        if (tkNhap.getYt3() == null || tkNhap.getYt3().equals("")) {
            lnYt3nhap.setVisibility(View.GONE);
        } else {
            lnYt3nhap.setVisibility(View.VISIBLE);
        }

        if (tkNhap.getYt4() == null || tkNhap.getYt4().equals("")) {
            lnYt4nhap.setVisibility(View.GONE);
        } else {
            lnYt4nhap.setVisibility(View.VISIBLE);
        }
        if (tkNhap.getYt5() == null || tkNhap.getYt5().equals("")) {
            lnYt5nhap.setVisibility(View.GONE);
        } else {
            lnYt5nhap.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Counter-side twin of check_visiable_tkNhap, applied to the rows of the counter account's
     * factors. It takes the same Search_Item_tkNhap type because both account searches return that
     * type.
     */
    private void check_visiable_tkDoiUng(Search_Item_tkNhap tkNhap) {
        if (tkNhap.getYt1() == null || tkNhap.getYt1().equals("")) {
            keySearchTkDoiUngModel.setYt1doiung("");
        } else {
            lnYt1du.setVisibility(View.VISIBLE);
        }
        if (tkNhap.getYt2() == null || tkNhap.getYt2().equals("")) {
            lnYt2du.setVisibility(View.GONE);
        } else {
            lnYt2du.setVisibility(View.VISIBLE);
        }
        if (tkNhap.getYt3() == null || tkNhap.getYt3().equals("")) {
            lnYt3du.setVisibility(View.GONE);
        } else {
            lnYt3du.setVisibility(View.VISIBLE);
        }

        if (tkNhap.getYt4() == null || tkNhap.getYt4().equals("")) {
            lnYt4du.setVisibility(View.GONE);
        } else {
            lnYt4du.setVisibility(View.VISIBLE);
        }
        if (tkNhap.getYt5() == null || tkNhap.getYt5().equals("")) {
            lnYt5du.setVisibility(View.GONE);
        } else {
            lnYt5du.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void on_y1Nhap_Success(List<Search_Item_dmdt> item_nhaps) {
        dmdt_Adapter dmdt_adapter = new dmdt_Adapter(MatHangChiTietNewActivity.this, (ArrayList<Search_Item_dmdt>) item_nhaps);

        processing_ActionSuccess(item_nhaps, dmdt_adapter, autoYT1Nhap);

        dmdt_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT1Nhap.setText(item_dmdt.getMa());
                autoYT1Nhap.dismissDropDown();
                // Only the id is stored here; the display code is copied from the field text when
                // the user submits.
                result.setYt1noVt(item_dmdt.getId());

            }
        });

    }

    @Override
    public void on_y2Nhap_Success(List<Search_Item_dmdt> item_nhaps) {
        dmdt_Adapter dmdt_adapter = new dmdt_Adapter(MatHangChiTietNewActivity.this, (ArrayList<Search_Item_dmdt>) item_nhaps);

        processing_ActionSuccess(item_nhaps, dmdt_adapter, autoYT2Nhap);

        dmdt_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT2Nhap.setText(item_dmdt.getMa());
                autoYT2Nhap.dismissDropDown();
                result.setYt2noVt(item_dmdt.getId());

            }
        });

    }

    @Override
    public void on_y3Nhap_Success(List<Search_Item_dmdt> item_nhaps) {
        dmdt_Adapter dmdt_adapter = new dmdt_Adapter(MatHangChiTietNewActivity.this, (ArrayList<Search_Item_dmdt>) item_nhaps);

        processing_ActionSuccess(item_nhaps, dmdt_adapter, autoYT3Nhap);

        dmdt_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT3Nhap.setText(item_dmdt.getMa());
                autoYT3Nhap.dismissDropDown();
                result.setYt3noVt(item_dmdt.getId());

            }
        });

    }

    @Override
    public void on_y4Nhap_Success(List<Search_Item_dmdt> item_nhaps) {
        dmdt_Adapter dmdt_adapter = new dmdt_Adapter(MatHangChiTietNewActivity.this, (ArrayList<Search_Item_dmdt>) item_nhaps);

        processing_ActionSuccess(item_nhaps, dmdt_adapter, autoYT4Nhap);

        dmdt_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT4Nhap.setText(item_dmdt.getMa());
                autoYT4Nhap.dismissDropDown();
                result.setYt4noVt(item_dmdt.getId());

            }
        });

    }

    @Override
    public void on_y5Nhap_Success(List<Search_Item_dmdt> item_nhaps) {
        dmdt_Adapter dmdt_adapter = new dmdt_Adapter(MatHangChiTietNewActivity.this, (ArrayList<Search_Item_dmdt>) item_nhaps);

        processing_ActionSuccess(item_nhaps, dmdt_adapter, autoYT5Nhap);

        dmdt_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT5Nhap.setText(item_dmdt.getMa());
                autoYT5Nhap.dismissDropDown();
                result.setYt5noVt(item_dmdt.getId());

            }
        });

    }

    @Override
    public void on_tkDoiUng_Success(List<Search_Item_tkNhap> item_tkNhaps) {
        EProgressDialog.dismiss();
        if (item_tkNhaps.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter dmtk_adapter = new dmtk_Adapter(this, (ArrayList<Search_Item_tkNhap>) item_tkNhaps);
            dmtk_adapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap tkNhap) {
                    autoTKDU.setText(tkNhap.getMa());
                    autoTKDU.dismissDropDown();
                    check_visiable_tkDoiUng(tkNhap);
                    keySearchTkDoiUngModel.setYt1doiung(tkNhap.getYt1());
                    keySearchTkDoiUngModel.setYt2doiung(tkNhap.getYt2());
                    keySearchTkDoiUngModel.setYt3doiung(tkNhap.getYt3() == null ? null : tkNhap.getYt3().toString());
                    keySearchTkDoiUngModel.setYt4doiung(tkNhap.getYt4() == null ? null : tkNhap.getYt4().toString());
                    keySearchTkDoiUngModel.setYt5doiung(tkNhap.getYt5() == null ? null : tkNhap.getYt5().toString());

                }
            });

            autoTKDU.setAdapter(dmtk_adapter);
            autoTKDU.showDropDown();
        }
    }

    @Override
    public void on_y1DoiUng_Success(List<Search_Item_dmdt> item_dus) {

        dmdt_Adapter dmdt_adapter = new dmdt_Adapter(MatHangChiTietNewActivity.this, (ArrayList<Search_Item_dmdt>) item_dus);

        processing_ActionSuccess(item_dus, dmdt_adapter, autoYT1DU);

        dmdt_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT1DU.setText(item_dmdt.getMa());
                autoYT1DU.dismissDropDown();
                result.setYt1coVt(item_dmdt.getId());

            }
        });

    }

    @Override
    public void on_y2DoiUng_Success(List<Search_Item_dmdt> item_dus) {
        dmdt_Adapter dmdt_adapter = new dmdt_Adapter(MatHangChiTietNewActivity.this, (ArrayList<Search_Item_dmdt>) item_dus);

        processing_ActionSuccess(item_dus, dmdt_adapter, autoYT2DU);

        dmdt_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT2DU.setText(item_dmdt.getMa());
                autoYT2DU.dismissDropDown();
                result.setYt2coVt(item_dmdt.getId());

            }
        });
    }

    @Override
    public void on_y3DoiUng_Success(List<Search_Item_dmdt> item_dus) {
        dmdt_Adapter dmdt_adapter = new dmdt_Adapter(MatHangChiTietNewActivity.this, (ArrayList<Search_Item_dmdt>) item_dus);

        processing_ActionSuccess(item_dus, dmdt_adapter, autoYT3DU);

        dmdt_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT3DU.setText(item_dmdt.getMa());
                autoYT3DU.dismissDropDown();
                result.setYt3coVt(item_dmdt.getId());

            }
        });

    }

    @Override
    public void on_y4DoiUng_Success(List<Search_Item_dmdt> item_dus) {
        dmdt_Adapter dmdt_adapter = new dmdt_Adapter(MatHangChiTietNewActivity.this, (ArrayList<Search_Item_dmdt>) item_dus);

        processing_ActionSuccess(item_dus, dmdt_adapter, autoYT4DU);

        dmdt_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT4DU.setText(item_dmdt.getMa());
                autoYT4DU.dismissDropDown();
                result.setYt4coVt(item_dmdt.getId());

            }
        });
    }

    @Override
    public void on_y5DoiUng_Success(List<Search_Item_dmdt> item_dus) {
        dmdt_Adapter dmdt_adapter = new dmdt_Adapter(MatHangChiTietNewActivity.this, (ArrayList<Search_Item_dmdt>) item_dus);

        processing_ActionSuccess(item_dus, dmdt_adapter, autoYT5DU);

        dmdt_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT5DU.setText(item_dmdt.getMa());
                autoYT5DU.dismissDropDown();
                result.setYt5coVt(item_dmdt.getId());

            }
        });
    }

    /**
     * Fills the item fields from the picked item and resets quantity to 1 and price to 0. It
     * records the item's id and code, and submit compares the typed code against that code.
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
     * Sets the starting layout in which only the first factor row on each side is shown; the
     * account pick handlers reveal further rows.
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
        result.setIdvtVtDisplay(autoMahang.getText().toString());
        result.setTenvtVt(edtTenHang.getText().toString());
        // Quantity, price and amount are taken as numeric values, so the amount returned is
        // whatever the amount field shows, normally the value getThanhtien computed.
        result.setSoluongVt(edtSoLuong.getNumericValue());
        result.setDongiaVt(edtDonGia.getNumericValue());
        result.setTienVt(edtThanhTien.getNumericValue());
        result.setDiengiaiVt(edtDienGia.getText().toString());
        result.setDvtVt(edtDvt.getText().toString());
        // The item id comes from the last pick and not from the typed text; the code check below
        // keeps the two consistent.
        result.setIdvtVt(idmahang);
        result.setYt1noVtDisplay(autoYT1Nhap.getText().toString());//yt1no
        result.setYt2noVtDisplay(autoYT2Nhap.getText().toString());//yt2no
        result.setYt3noVtDisplay(autoYT3Nhap.getText().toString());//yt3no
        result.setYt4noVtDisplay(autoYT4Nhap.getText().toString());//yt4no
        result.setYt5noVtDisplay(autoYT5Nhap.getText().toString());//yt5no

        result.setYt1coVtDisplay(autoYT1DU.getText().toString());//yt1co
        result.setYt2coVtDisplay(autoYT2DU.getText().toString());//yt2co
        result.setYt3coVtDisplay(autoYT3DU.getText().toString());//yt3co
        result.setYt4coVtDisplay(autoYT4DU.getText().toString());//yt4co
        result.setYt5coVtDisplay(autoYT5DU.getText().toString());//yt5co

        // Account fields are sent as the typed or prefilled text codes, not as ids.
        result.setTknoVt(autoTKNhap.getText().toString());
        result.setTkcoVt(autoTKDU.getText().toString());


        // Item code is the only required field, and it must be the code last picked from the
        // search list. Any other field may be empty when the line is returned.
        if (autoMahang.getText().toString().equals("") || !autoMahang.getText().toString().equals(mahangDaChon)) {

            Toast.makeText(this, getString(R.string.validatemahang), Toast.LENGTH_SHORT).show();
        } else {
            // The launching intent is reused as the result, so its extras, including "DNCT_MODEL",
            // travel back together with "ADD_CHITIET".
            Intent intent = getIntent();

            intent.putExtra("ADD_CHITIET", result);
            setResult(Activity.RESULT_OK, intent);

            finish();
        }

    }


    /**
     * Shared tail of every factor callback: it closes the progress dialog, shows a toast for an
     * empty list, and otherwise attaches the adapter and opens the dropdown. On an empty list the
     * field keeps its previous adapter.
     */
    private void processing_ActionSuccess(List<Search_Item_dmdt> listdata, dmdt_Adapter dmdt_adapter, AutoCompleteTextView autoCompleteTextView) {
        EProgressDialog.dismiss();
        if (listdata.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            autoCompleteTextView.setAdapter(dmdt_adapter);
            autoCompleteTextView.showDropDown();
        }
    }

    /**
     * Amount equals quantity times unit price, formatted with no decimals. For example, 2.5 × 1001
     * = 2502.5 is written as "2502" or "2503" depending on how %.0f rounds the half. A null or NaN
     * input on either side sets the amount to "0".
     */
    private void getThanhtien(Double soluong, Double dongia) {

        if(soluong != null && !soluong.equals("") && !soluong.equals("0") && !soluong.isNaN()) {
            if(dongia != null && !dongia.equals("") && !dongia.equals("0") && !dongia.isNaN()) {
                String thanhtien = String.format("%.0f",soluong * dongia);
                edtThanhTien.setText(String.valueOf(thanhtien));
            }else {
                edtThanhTien.setText("0");
            }
        }else {
            edtThanhTien.setText("0");
        }


    }


    @Override
    public void on_getdmdtbyid_Success(Search_Item_dmdt dmdt, String key) {
        if(key.equals("n1")){
            autoYT1Nhap.setText(dmdt.getMa());
            result.setYt1noVt(dmdt.getId());
            result.setYt1noVtDisplay(dmdt.getMa());
        }
        else if(key.equals("n2")){
            autoYT2Nhap.setText(dmdt.getMa());
            result.setYt2noVt(dmdt.getId());
            result.setYt2noVtDisplay(dmdt.getMa());
        }
        else if(key.equals("n3")){
            autoYT3Nhap.setText(dmdt.getMa());
            result.setYt3noVt(dmdt.getId());
            result.setYt3noVtDisplay(dmdt.getMa());
        }
        else if(key.equals("n4")){
            autoYT4Nhap.setText(dmdt.getMa());
            result.setYt4noVt(dmdt.getId());
            result.setYt4noVtDisplay(dmdt.getMa());
        }
        else if(key.equals("n5"))
        {
            autoYT5Nhap.setText(dmdt.getMa());
            result.setYt5noVt(dmdt.getId());
            result.setYt5noVtDisplay(dmdt.getMa());
        }
        // The counter chain is separate from the import chain, but both are reached for every
        // call; a tag can match at most one branch across the two.
        if(key.equals("c1")){
            autoYT1DU.setText(dmdt.getMa());
            result.setYt1coVt(dmdt.getId());
            result.setYt1coVtDisplay(dmdt.getMa());
        }
        else if(key.equals("c2")){
            autoYT2DU.setText(dmdt.getMa());
            result.setYt2coVt(dmdt.getId());
            result.setYt2coVtDisplay(dmdt.getMa());
        }
        else if(key.equals("c3")){
            autoYT3DU.setText(dmdt.getMa());
            result.setYt3coVt(dmdt.getId());
            result.setYt3coVtDisplay(dmdt.getMa());
        }
        else if(key.equals("c4")){
            autoYT4DU.setText(dmdt.getMa());
            result.setYt4coVt(dmdt.getId());
            result.setYt4coVtDisplay(dmdt.getMa());
        }
        else if(key.equals("c5"))
        {
            autoYT5DU.setText(dmdt.getMa());
            result.setYt5coVt(dmdt.getId());
            result.setYt5coVtDisplay(dmdt.getMa());
        }


    }
}
