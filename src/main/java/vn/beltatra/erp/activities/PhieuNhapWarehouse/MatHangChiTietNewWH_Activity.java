/*
 * Screen for building one goods detail line and handing it back to the activity that started it,
 * under the extra "ADD_CHITIET". It starts from a DataDNCT_Item passed as "DNCT_MODEL": it
 * prefills the two account fields and asks the presenter to look up each non-zero dimension id.
 * Search buttons send the typed text, plus a key kept in one of the two key models, to
 * MatHangChiTietNewPresenter. Its answers come back through the overridden SearchView and
 * CreateDataMatHangView callbacks, which fill dropdowns. Picks from those dropdowns write ids into
 * the shared result object, refresh the key models or fill the item fields. Quantity and price
 * watchers keep the total current, and the submit button copies the form into result and returns
 * it only when the item code is the one last picked.
 */
package vn.beltatra.erp.activities.PhieuNhapWarehouse;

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

/**
 * Nhap-side views (autoTKNhap, autoYTnNhap, lnYtnnhap) feed the result's "no" setters and DU-side
 * views feed its "co" setters. setCreateData pairs them the same way, sending getTkno to
 * autoTKNhap and getTkco to autoTKDU.
 */
public class MatHangChiTietNewWH_Activity extends BaseToolbarActivity implements SearchView, CreateDataMatHangView {
    @BindView(R.id.auto_mahang)
    AutoCompleteTextView autoMahang;
    @BindView(R.id.auto_TKNhap)
    AutoCompleteTextView autoTKNhap;
    @BindView(R.id.auto_YT1Nhap)
    AutoCompleteTextView autoYT1Nhap;
    @BindView(R.id.auto_YT2Nhap)
    AutoCompleteTextView autoYT2Nhap;
    @BindView(R.id.auto_YT3Nhap)
    AutoCompleteTextView autoYT3Nhap;
    @BindView(R.id.auto_YT4Nhap)
    AutoCompleteTextView autoYT4Nhap;
    @BindView(R.id.auto_YT5Nhap)
    AutoCompleteTextView autoYT5Nhap;
    @BindView(R.id.auto_TKDU)
    AutoCompleteTextView autoTKDU;
    @BindView(R.id.auto_YT1DU)
    AutoCompleteTextView autoYT1DU;
    @BindView(R.id.auto_YT2DU)
    AutoCompleteTextView autoYT2DU;
    @BindView(R.id.auto_YT3DU)
    AutoCompleteTextView autoYT3DU;
    @BindView(R.id.auto_YT4DU)
    AutoCompleteTextView autoYT4DU;
    @BindView(R.id.auto_YT5DU)
    AutoCompleteTextView autoYT5DU;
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
    @BindView(R.id.btnguithongtinchitiet)
    Button btnguithongtinchitiet;
    @BindView(R.id.edtDienGia)
    EditText edtDienGia;
    //create ln
    @BindView(R.id.ln_tknhap)
    LinearLayout lnTknhap;
    /**
     * Rows 2 to 5 on each side start hidden by view_GONE and reappear only when an account pick
     * finds a non-empty key for them. Row 1 and the two account rows are never hidden by this
     * class.
     */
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
    @BindView(R.id.ln_tkdu)
    LinearLayout lnTkdu;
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
    //btn_search
    @BindView(R.id.btn_search_TKNhap)
    ImageButton btnSearchTKNhap;
    @BindView(R.id.btn_search_YT1Nhap)
    ImageButton btnSearchYT1Nhap;
    @BindView(R.id.btn_search_YT2Nhap)
    ImageButton btnSearchYT2Nhap;
    @BindView(R.id.btn_search_YT3Nhap)
    ImageButton btnSearchYT3Nhap;
    @BindView(R.id.btn_search_YT4Nhap)
    ImageButton btnSearchYT4Nhap;
    @BindView(R.id.btn_search_YT5Nhap)
    ImageButton btnSearchYT5Nhap;
    @BindView(R.id.btn_search_TKDU)
    ImageButton btnSearchTKDU;
    @BindView(R.id.btn_search_YT1DU)
    ImageButton btnSearchYT1DU;
    @BindView(R.id.btn_search_YT2DU)
    ImageButton btnSearchYT2DU;
    @BindView(R.id.btn_search_YT3DU)
    ImageButton btnSearchYT3DU;
    @BindView(R.id.btn_search_YT4DU)
    ImageButton btnSearchYT4DU;
    @BindView(R.id.btn_search_YT5DU)
    ImageButton btnSearchYT5DU;
    @BindView(R.id.btn_search_MH)
    ImageButton btnSearchMH;
    /**
     * Id of the item last picked in the item search. It stays 0 until the first pick and is sent
     * as IdvtVt on submit.
     */
    int idmahang;
    /**
     * Code of the item last picked from the search list. Null until an item is picked.
     */
    private String mahangDaChon;
    /**
     * Built with this activity in all three constructor slots, so every search answer arrives
     * through the overridden callbacks below.
     */
    MatHangChiTietNewPresenter matHangChiTietNewPresenter;
    /**
     * Holds the five dimension keys of the Nhap account. Each search_ytNNhap call passes the
     * matching key as its second argument. The keys are set by on_get_Key_tkNhap_Success or
     * replaced when an account is picked from the list.
     */
    private key_search_tkNhap_Model key_search_tkNhap_model;
    /**
     * DU-side counterpart of key_search_tkNhap_model. The search_ytNDoiUng calls read it, and the
     * YT1DU button checks it before searching.
     */
    private key_search_tkDoiUng_Model keySearchTkDoiUngModel;

    @Override
    public void initView() {

        ButterKnife.bind(this);
        setTitle(R.string.them_chi_tiet_mat_hang);
        matHangChiTietNewPresenter = new MatHangChiTietNewPresenter(this, this, this);
        // The caller must supply a DataDNCT_Item under "DNCT_MODEL"; setCreateData reads its
        // getters without a null check.
        DataDNCT_Item dataDNCT_item = (DataDNCT_Item) getIntent().getSerializableExtra("DNCT_MODEL");
        key_search_tkNhap_model = new key_search_tkNhap_Model();
        keySearchTkDoiUngModel = new key_search_tkDoiUng_Model();
        // Rows are hidden before setCreateData runs. Prefilled dimension values can therefore land
        // in hidden rows, and submit still sends their text because it reads fields regardless of
        // visibility.
        view_GONE();
        setCreateData(dataDNCT_item);
        // The id lookups started in setCreateData write into result from on_getdmdtbyid_Success.
        // That relies on their answers arriving after this line has created the object.
        result = new LkctCtctVt();
        // Each watcher pairs its new value with the other field's current value, so editing either
        // field recomputes the total through getThanhtien.
        edtDonGia.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double numericValue) {
                getThanhtien(edtSoLuong.getNumericValue(), numericValue);
            }

            @Override
            public void onCleared() {
                // Clearing the field counts as zero, which makes getThanhtien write "0" into the
                // total.
                onChanged(0.0);
            }
        });
        edtSoLuong.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double numericValue) {
                getThanhtien(numericValue, edtDonGia.getNumericValue());
            }

            @Override
            public void onCleared() {
                onChanged(0.0);
            }
        });
    }

    /**
     * Prefills both account codes, asks for their dimension keys, and starts an id lookup for each
     * dimension the template sets. Lookup answers are routed back by the tag string given here.
     */
    private void setCreateData(DataDNCT_Item dataDNCT_item) {
        autoTKDU.setText(dataDNCT_item.getTkco());
        autoTKNhap.setText(dataDNCT_item.getTkno());
        matHangChiTietNewPresenter.search_Key_tkDU(dataDNCT_item.getTkco());
        matHangChiTietNewPresenter.search_Key_tkNhap(dataDNCT_item.getTkno());
        //gọi list của dmdt
        if (dataDNCT_item.getYt1no() != 0) {
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt1no(), "n1");
        }
        if (dataDNCT_item.getYt2no() != 0) {
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt2no(), "n2");

        }
        if (dataDNCT_item.getYt3no() != 0) {
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt3no(), "n3");
        }
        if (dataDNCT_item.getYt4no() != 0) {
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt4no(), "n4");
        }
        if (dataDNCT_item.getYt5no() != 0) {
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt5no(), "n5");
        }
        if (dataDNCT_item.getYt1co() != 0) {
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt1co(), "c1");
        }
        if (dataDNCT_item.getYt2co() != 0) {
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt2co(), "c2");
        }if (dataDNCT_item.getYt3co() != 0) {
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt3co(), "c3");
        }
        if (dataDNCT_item.getYt4co() != 0) {
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt4co(), "c4");
        }
        if (dataDNCT_item.getYt5co() != 0) {
            matHangChiTietNewPresenter.search_dmdtById(dataDNCT_item.getYt5co(), "c5");
        }
    }

    @Override
    public void initValue() {
        // The submit button gets the "add new" label, because this screen only creates detail
        // lines.
        btnguithongtinchitiet.setText(getResources().getText(R.string.them_moi));
    }

    @Override
    public void initAction() {

    }

    @Override
    public int getView() {
        return R.layout.activity_mathangchitiet;
    }

    @OnClick({R.id.btn_search_TKNhap, R.id.btn_search_YT1Nhap, R.id.btn_search_YT2Nhap, R.id.btn_search_YT3Nhap,
            R.id.btn_search_YT4Nhap, R.id.btn_search_YT5Nhap, R.id.btn_search_TKDU, R.id.btn_search_YT1DU,
            R.id.btn_search_YT2DU, R.id.btn_search_YT3DU, R.id.btn_search_YT4DU, R.id.btn_search_YT5DU, R.id.btn_search_MH})
    public void onViewClicked(View view) {
        // Every search except the YT1DU one shows the progress dialog before calling the
        // presenter. The dialog is closed again by the matching success callback, either directly
        // or through processing_ActionSuccess.
        switch (view.getId()) {
            case R.id.btn_search_TKNhap:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_tkNhap(autoTKNhap.getText().toString());
                break;
            case R.id.btn_search_YT1Nhap:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt1Nhap(autoYT1Nhap.getText().toString(), key_search_tkNhap_model.getYt1nhap());
                break;
            case R.id.btn_search_YT2Nhap:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt2Nhap(autoYT2Nhap.getText().toString(), key_search_tkNhap_model.getYt2nhap());
                break;
            case R.id.btn_search_YT3Nhap:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt3Nhap(autoYT3Nhap.getText().toString(), key_search_tkNhap_model.getYt3nhap());
                break;
            case R.id.btn_search_YT4Nhap:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt4Nhap(autoYT4Nhap.getText().toString(), key_search_tkNhap_model.getYt4nhap());
                break;
            case R.id.btn_search_YT5Nhap:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt5Nhap(autoYT5Nhap.getText().toString(), key_search_tkNhap_model.getYt5nhap());
                break;
            case R.id.btn_search_TKDU:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_tkDoiUng(autoTKDU.getText().toString());
                break;
            case R.id.btn_search_YT1DU:
                // Only this button checks its input first. If the typed text is empty, or the DU
                // key for dimension 1 is null or empty, the user sees "no result" and no dialog or
                // search is started.
                if (autoYT1DU.getText().toString().equals("") || keySearchTkDoiUngModel.getYt1doiung() == null || keySearchTkDoiUngModel.getYt1doiung().equals("")) {
                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                    return;
                }
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt1DoiUng(autoYT1DU.getText().toString(), keySearchTkDoiUngModel.getYt1doiung());
                break;

            // Unlike YT1DU, these buttons search even with empty text or a missing key and pass
            // the key as it stands.
            case R.id.btn_search_YT2DU:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt2DoiUng(autoYT2DU.getText().toString(), keySearchTkDoiUngModel.getYt2doiung());
                break;
            case R.id.btn_search_YT3DU:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt3DoiUng(autoYT3DU.getText().toString(), keySearchTkDoiUngModel.getYt3doiung());
                break;
            case R.id.btn_search_YT4DU:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt4DoiUng(autoYT4DU.getText().toString(), keySearchTkDoiUngModel.getYt4doiung());
                break;
            case R.id.btn_search_YT5DU:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt5DoiUng(autoYT5DU.getText().toString(), keySearchTkDoiUngModel.getYt5doiung());
                break;
            // Searches items by the typed code. A pick from the answer fills the name, unit,
            // quantity and price fields through getDataView.
            case R.id.btn_search_MH:
                EProgressDialog.show(MatHangChiTietNewWH_Activity.this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.getListMatHangSearch(autoMahang.getText().toString());
                break;
        }
    }

    /**
     * Closes the progress dialog first so it also goes away on an empty answer. With no items the
     * user sees "no result"; otherwise the list becomes the dropdown of the item field.
     */
    @Override
    public void onGetListSearch(List<DataSearch_Barcode_Item> listBarcode) {
        EProgressDialog.dismiss();
        if (listBarcode.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            // The cast needs the delivered list to be an ArrayList, or it throws
            // ClassCastException.
            MaHang_Adapter adapter1 = new MaHang_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<DataSearch_Barcode_Item>) listBarcode);
            adapter1.setOnClick(new MaHang_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int pos, DataSearch_Barcode_Item barcodeItem) {
                    autoMahang.setText(barcodeItem.getMa());
                    autoMahang.dismissDropDown();
                    // The code is written to the field before getDataView stores it as
                    // mahangDaChon, so the field and the stored pick match and submit accepts
                    // them.
                    getDataView(barcodeItem);
                }
            });
            autoMahang.setAdapter(adapter1);
            autoMahang.showDropDown();
        }
    }

    /**
     * Detail line under construction, shared by all callbacks. Dimension picks and id lookups
     * write ids into it as they happen, and the submit handler fills the rest before returning it.
     */
    private LkctCtctVt result;

    /**
     * Stores the five keys of the Nhap account without touching row visibility; rows change only
     * through an account pick.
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
     * DU-side twin of on_get_Key_tkNhap_Success. Its yt1 key is the one the YT1DU button checks
     * before searching.
     */
    @Override
    public void on_get_Key_tkDU_Success(String yt1, String yt2, String yt3, String yt4, String yt5) {
        keySearchTkDoiUngModel.setYt1doiung(yt1);
        keySearchTkDoiUngModel.setYt2doiung(yt2);
        keySearchTkDoiUngModel.setYt3doiung(yt3);
        keySearchTkDoiUngModel.setYt4doiung(yt4);
        keySearchTkDoiUngModel.setYt5doiung(yt5);
    }

    /**
     * Shows the matching accounts as a dropdown. Picking one sets the code, shows or hides
     * dimension rows 2 to 5 from the item's keys, and replaces all five stored keys with that
     * item's values.
     */
    @Override
    public void on_tkNhap_Success(List<Search_Item_tkNhap> searchItemTkNhap) {
        EProgressDialog.dismiss();
        if (searchItemTkNhap.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter adapter1 = new dmtk_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_tkNhap>) searchItemTkNhap);
            adapter1.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int pos, Search_Item_tkNhap item) {
                    autoTKNhap.setText(item.getMa());
                    autoTKNhap.dismissDropDown();
                    // Visibility is decided first. The five key setters below then overwrite every
                    // key, including the yt1 key that check_visiable_tkNhap may have set to "".
                    check_visiable_tkNhap(item);
                    key_search_tkNhap_model.setYt1nhap(item.getYt1());
                    key_search_tkNhap_model.setYt2nhap(item.getYt2());
                    // A null key stays null instead of becoming "null"; any other value is stored
                    // as its toString().
                    key_search_tkNhap_model.setYt3nhap(item.getYt3() == null ? null : item.getYt3().toString());
                    key_search_tkNhap_model.setYt4nhap(item.getYt4() == null ? null : item.getYt4().toString());
                    key_search_tkNhap_model.setYt5nhap(item.getYt5() == null ? null : item.getYt5().toString());
                }
            });
            autoTKNhap.setAdapter(adapter1);
            autoTKNhap.showDropDown();
        }
    }

    /**
     * For each key, null or "" hides the row and any other value shows it. For example, keys ("A",
     * "", null, "B", "") leave row 1 shown, rows 2, 3 and 5 hidden and row 4 shown.
     */
    private void check_visiable_tkNhap(Search_Item_tkNhap item) {
        // Row 1 is never hidden here; an empty first key only clears the stored key.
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
     * Same rules as check_visiable_tkNhap applied to the DU rows and key model. Both account
     * searches return Search_Item_tkNhap, so one item type serves both sides.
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
     * processing_ActionSuccess closes the dialog and shows the list, or says "no result" when it
     * is empty. The click listener is set only afterwards, on the adapter that is already
     * attached.
     */
    @Override
    public void on_y1Nhap_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter2 = new dmdt_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_dmdt>) item);
        processing_ActionSuccess(item, adapter2, autoYT1Nhap);
        adapter2.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt dmdt) {
                autoYT1Nhap.setText(dmdt.getMa());
                autoYT1Nhap.dismissDropDown();
                // Only the picked id goes into result here. The display text is taken from the
                // field on submit, so editing the text after a pick changes the display value but
                // keeps this id.
                result.setYt1noVt(dmdt.getId());
            }
        });
    }

    /**
     * Same flow as on_y1Nhap_Success for Nhap dimension 2, storing the picked id with setYt2noVt.
     */
    @Override
    public void on_y2Nhap_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter2 = new dmdt_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_dmdt>) item);
        processing_ActionSuccess(item, adapter2, autoYT2Nhap);
        adapter2.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt dmdt) {
                autoYT2Nhap.setText(dmdt.getMa());
                autoYT2Nhap.dismissDropDown();
                result.setYt2noVt(dmdt.getId());
            }
        });
    }

    /**
     * Same flow for Nhap dimension 3, storing the picked id with setYt3noVt.
     */
    @Override
    public void on_y3Nhap_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter2 = new dmdt_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_dmdt>) item);
        processing_ActionSuccess(item, adapter2, autoYT3Nhap);
        adapter2.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt dmdt) {
                autoYT3Nhap.setText(dmdt.getMa());
                autoYT3Nhap.dismissDropDown();
                result.setYt3noVt(dmdt.getId());
            }
        });
    }

    @Override
    public void on_y4Nhap_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter2 = new dmdt_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_dmdt>) item);
        processing_ActionSuccess(item, adapter2, autoYT4Nhap);
        adapter2.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt dmdt) {
                autoYT4Nhap.setText(dmdt.getMa());
                autoYT4Nhap.dismissDropDown();
                result.setYt4noVt(dmdt.getId());
            }
        });
    }

    @Override
    public void on_y5Nhap_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter2 = new dmdt_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_dmdt>) item);
        processing_ActionSuccess(item, adapter2, autoYT5Nhap);
        adapter2.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt dmdt) {
                autoYT5Nhap.setText(dmdt.getMa());
                autoYT5Nhap.dismissDropDown();
                result.setYt5noVt(dmdt.getId());
            }
        });
    }

    /**
     * DU-side twin of on_tkNhap_Success. A pick sets autoTKDU, toggles the DU rows and replaces
     * the DU keys.
     */
    @Override
    public void on_tkDoiUng_Success(List<Search_Item_tkNhap> searchItemTkNhap) {
        EProgressDialog.dismiss();
        if (searchItemTkNhap.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter adapter1 = new dmtk_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_tkNhap>) searchItemTkNhap);
            adapter1.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int pos, Search_Item_tkNhap item) {
                    autoTKDU.setText(item.getMa());
                    autoTKDU.dismissDropDown();
                    check_visiable_tkDoiUng(item);
                    keySearchTkDoiUngModel.setYt1doiung(item.getYt1());
                    keySearchTkDoiUngModel.setYt2doiung(item.getYt2());
                    keySearchTkDoiUngModel.setYt3doiung(item.getYt3() == null ? null : item.getYt3().toString());
                    keySearchTkDoiUngModel.setYt4doiung(item.getYt4() == null ? null : item.getYt4().toString());
                    keySearchTkDoiUngModel.setYt5doiung(item.getYt5() == null ? null : item.getYt5().toString());
                }
            });
            autoTKDU.setAdapter(adapter1);
            autoTKDU.showDropDown();
        }
    }

    /**
     * Same flow as the Nhap dimension callbacks, but the picked id goes to the "co" setter for DU
     * dimension 1.
     */
    @Override
    public void on_y1DoiUng_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter2 = new dmdt_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_dmdt>) item);
        processing_ActionSuccess(item, adapter2, autoYT1DU);
        adapter2.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt dmdt) {
                autoYT1DU.setText(dmdt.getMa());
                autoYT1DU.dismissDropDown();
                result.setYt1coVt(dmdt.getId());
            }
        });
    }

    /**
     * DU dimension 2 follows the same flow, storing the picked id with setYt2coVt.
     */
    @Override
    public void on_y2DoiUng_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter2 = new dmdt_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_dmdt>) item);
        processing_ActionSuccess(item, adapter2, autoYT2DU);
        adapter2.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt dmdt) {
                autoYT2DU.setText(dmdt.getMa());
                autoYT2DU.dismissDropDown();
                result.setYt2coVt(dmdt.getId());
            }
        });
    }

    @Override
    public void on_y3DoiUng_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter2 = new dmdt_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_dmdt>) item);
        processing_ActionSuccess(item, adapter2, autoYT3DU);
        adapter2.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt dmdt) {
                autoYT3DU.setText(dmdt.getMa());
                autoYT3DU.dismissDropDown();
                result.setYt3coVt(dmdt.getId());
            }
        });
    }

    @Override
    public void on_y4DoiUng_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter2 = new dmdt_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_dmdt>) item);
        processing_ActionSuccess(item, adapter2, autoYT4DU);
        adapter2.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt dmdt) {
                autoYT4DU.setText(dmdt.getMa());
                autoYT4DU.dismissDropDown();
                result.setYt4coVt(dmdt.getId());
            }
        });
    }

    @Override
    public void on_y5DoiUng_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter2 = new dmdt_Adapter(MatHangChiTietNewWH_Activity.this, (ArrayList<Search_Item_dmdt>) item);
        processing_ActionSuccess(item, adapter2, autoYT5DU);
        adapter2.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt dmdt) {
                autoYT5DU.setText(dmdt.getMa());
                autoYT5DU.dismissDropDown();
                result.setYt5coVt(dmdt.getId());
            }
        });
    }

    /**
     * Setting quantity to "1" and price to "0" fires both watchers, so the total becomes "0".
     * idmahang is what is sent as IdvtVt. A code typed instead of picked does not match the
     * stored picked code, so submit refuses it.
     */
    private void getDataView(DataSearch_Barcode_Item barcodeItem) {
        edtTenHang.setText(barcodeItem.getTen());
        edtDvt.setText(barcodeItem.getDvt());
        edtSoLuong.setText("1");
        edtDonGia.setText("0");
        idmahang = barcodeItem.getId();
        mahangDaChon = barcodeItem.getMa();
    }

    /**
     * Hides dimension rows 2 to 5 on both sides and leaves row 1 visible. Only account picks show
     * these rows again.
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

    /**
     * Fills result even when validation then fails. Because each tap overwrites the same fields, a
     * later accepted tap sends current values.
     */
    @OnClick(R.id.btnguithongtinchitiet)
    public void onViewClicked() {

        // The "Display" fields take the visible text, while the id fields keep whatever earlier
        // picks or lookups stored.
        result.setIdvtVtDisplay(autoMahang.getText().toString());
        result.setTenvtVt(edtTenHang.getText().toString());
        result.setSoluongVt(edtSoLuong.getNumericValue());
        result.setDongiaVt(edtDonGia.getNumericValue());
        result.setTienVt(edtThanhTien.getNumericValue());
        result.setDiengiaiVt(edtDienGia.getText().toString());
        result.setDvtVt(edtDvt.getText().toString());
        // An accepted submit always carries the id of the last picked item. idmahang and
        // mahangDaChon are set together in getDataView, and the check below requires the field to
        // equal mahangDaChon.
        result.setIdvtVt(idmahang);

        // These overwrite the display values written by on_getdmdtbyid_Success with the current
        // text of each field, hidden rows included.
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
        // Accounts are sent as the raw text in their fields; no account id is kept.
        result.setTknoVt(autoTKNhap.getText().toString());
        result.setTkcoVt(autoTKDU.getText().toString());
        // The item code is the only required field, and it must be the code last picked from the
        // search list. Everything else may be sent empty.
        if (autoMahang.getText().toString().equals("") || !autoMahang.getText().toString().equals(mahangDaChon)){
            Toast.makeText(MatHangChiTietNewWH_Activity.this, getString(R.string.validatemahang), Toast.LENGTH_SHORT).show();
        }else{
            // The launching intent is reused as the result data, so its "DNCT_MODEL" extra goes
            // back together with "ADD_CHITIET".
            Intent intent = getIntent();
            intent.putExtra("ADD_CHITIET", result);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Shared by all ten dimension callbacks. It closes the progress dialog and either reports "no
     * result" for an empty list or attaches the adapter and opens the field's dropdown.
     */
    private void processing_ActionSuccess(List<Search_Item_dmdt> item, dmdt_Adapter adapter, AutoCompleteTextView autoCompleteTextView) {
        EProgressDialog.dismiss();
        if (item.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            autoCompleteTextView.setAdapter(adapter);
            autoCompleteTextView.showDropDown();
        }
    }

    /**
     * Only a null or NaN operand leads to "0"; any other pair gives the product formatted with
     * "%.0f". edtThanhTien has no watcher of its own, so writing it here does not trigger another
     * recalculation.
     */
    private void getThanhtien(Double soLuong, Double UPrice) {
        String thanhtien;
        if (soLuong != null && !soLuong.equals("") && !soLuong.equals("0") &&
                !soLuong.isNaN()) {
            if (UPrice != null && !UPrice.equals("") && !UPrice.equals("0") &&
                    !UPrice.isNaN()) {
                // "%.0f" rounds half up to a whole number with no separators. For example, 3 ×
                // 12500.5 = 37501.5 is shown as "37502", and a price of 0 gives "0".
                thanhtien = String.format("%.0f", soLuong * UPrice);
                edtThanhTien.setText(String.valueOf(thanhtien));
            } else {
                edtThanhTien.setText("0");
            }
        } else {
            edtThanhTien.setText("0");
        }
    }

    /**
     * Routes one id lookup started by setCreateData to its slot using the tag. It sets the field
     * text together with both the id and the display value in result. A tag outside "n1" to "n5"
     * and "c1" to "c5" changes nothing.
     */
    @Override
    public void on_getdmdtbyid_Success(Search_Item_dmdt searchItemDmdt, String yt_val) {
        if (yt_val.equals("n1")) {
            autoYT1Nhap.setText(searchItemDmdt.getMa());
            result.setYt1noVt(searchItemDmdt.getId());
            result.setYt1noVtDisplay(searchItemDmdt.getMa());
        } else if (yt_val.equals("n2")) {
            autoYT2Nhap.setText(searchItemDmdt.getMa());
            result.setYt2noVt(searchItemDmdt.getId());
            result.setYt2noVtDisplay(searchItemDmdt.getMa());
        } else if (yt_val.equals("n3")) {
            autoYT3Nhap.setText(searchItemDmdt.getMa());
            result.setYt3noVt(searchItemDmdt.getId());
            result.setYt3noVtDisplay(searchItemDmdt.getMa());
        } else if (yt_val.equals("n4")) {
            autoYT4Nhap.setText(searchItemDmdt.getMa());
            result.setYt4noVt(searchItemDmdt.getId());
            result.setYt4noVtDisplay(searchItemDmdt.getMa());
        } else if (yt_val.equals("n5")) {
            autoYT5Nhap.setText(searchItemDmdt.getMa());
            result.setYt5noVt(searchItemDmdt.getId());
            result.setYt5noVtDisplay(searchItemDmdt.getMa());
        }
        //end yt_no
        //start yt_co
        if (yt_val.equals("c1")) {
            autoYT1DU.setText(searchItemDmdt.getMa());
            result.setYt1coVt(searchItemDmdt.getId());
            result.setYt1coVtDisplay(searchItemDmdt.getMa());
        } else if (yt_val.equals("c2")) {
            autoYT2DU.setText(searchItemDmdt.getMa());
            result.setYt2coVt(searchItemDmdt.getId());
            result.setYt2coVtDisplay(searchItemDmdt.getMa());
        } else if (yt_val.equals("c3")) {
            autoYT3DU.setText(searchItemDmdt.getMa());
            result.setYt3coVt(searchItemDmdt.getId());
            result.setYt3coVtDisplay(searchItemDmdt.getMa());
        } else if (yt_val.equals("c4")) {
            autoYT4DU.setText(searchItemDmdt.getMa());
            result.setYt4coVt(searchItemDmdt.getId());
            result.setYt4coVtDisplay(searchItemDmdt.getMa());
        } else if (yt_val.equals("c5")) {
            autoYT5DU.setText(searchItemDmdt.getMa());
            result.setYt5coVt(searchItemDmdt.getId());
            result.setYt5coVtDisplay(searchItemDmdt.getMa());
        }
    }

    /**
     * Overridden callback this screen does not use; the list is ignored.
     */
    @Override
    public void getLyDo(ArrayList<DataDMC_Item> item) {

    }
}
