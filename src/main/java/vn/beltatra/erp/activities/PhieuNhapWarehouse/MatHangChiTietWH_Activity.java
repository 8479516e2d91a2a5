/*
 * Edits one goods line of a stock-receipt document and hands the edited line back to the screen
 * that opened it. initValue reads the line and its list position from the launching intent, and
 * getdataview copies the line into the form and asks the presenter for the lookup keys of its two
 * accounts. Each search button shows a progress dialog and calls the presenter, which answers
 * through the SearchView callbacks; these attach a dropdown adapter whose picks write codes into
 * the fields and, for the analysis slots, ids into the shared result object. Quantity and unit
 * price keep the amount field recalculated, and the send button writes every field back into
 * result before returning RESULT_OK.
 */
package vn.beltatra.erp.activities.PhieuNhapWarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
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
import vn.beltatra.erp.mvp.view.SearchView;

/**
 * The presenter gets this activity as its SearchView, so every search result comes back through
 * the on_..._Success callbacks below, each of which must dismiss the progress dialog opened in
 * onViewClicked(View).
 */
public class MatHangChiTietWH_Activity extends BaseToolbarActivity implements SearchView {
    @BindView(R.id.auto_mahang)
    AutoCompleteTextView autoMahang;
    @BindView(R.id.auto_TKNhap)
    AutoCompleteTextView autoTKNhap;
    @BindView(R.id.edtTenHang)
    EditText edtTenHang;
    @BindView(R.id.edtSoLuong)
    NumericEditText edtSoLuong;
    @BindView(R.id.edtDonGia)
    NumericEditText edtDonGia;
    @BindView(R.id.edtThanhTien)
    NumericEditText edtThanhTien;
    @BindView(R.id.edtDienGia)
    EditText edtDienGia;
    @BindView(R.id.edtDvt)
    EditText edtDvt;
    @BindView(R.id.btn_search_MH)
    ImageButton btnSearchMH;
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
    @BindView(R.id.auto_TKDU)
    AutoCompleteTextView autoTKDU;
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
    @BindView(R.id.ln_tknhap)
    LinearLayout lnTknhap;
    @BindView(R.id.btn_search_TKDU)
    ImageButton btnSearchTKDU;
    @BindView(R.id.btn_search_TKNhap)
    ImageButton btnSearchTKNhap;
    @BindView(R.id.btn_search_YT1DU)
    ImageButton btnSearchYT1DU;
    @BindView(R.id.btn_search_YT1Nhap)
    ImageButton btnSearchYT1Nhap;
    @BindView(R.id.btn_search_YT2DU)
    ImageButton btnSearchYT2DU;
    @BindView(R.id.btn_search_YT2Nhap)
    ImageButton btnSearchYT2Nhap;
    @BindView(R.id.btn_search_YT3DU)
    ImageButton btnSearchYT3DU;
    @BindView(R.id.btn_search_YT3Nhap)
    ImageButton btnSearchYT3Nhap;
    @BindView(R.id.btn_search_YT4DU)
    ImageButton btnSearchYT4DU;
    @BindView(R.id.btn_search_YT4Nhap)
    ImageButton btnSearchYT4Nhap;
    @BindView(R.id.btn_search_YT5DU)
    ImageButton btnSearchYT5DU;
    @BindView(R.id.btn_search_YT5Nhap)
    ImageButton btnSearchYT5Nhap;
    @BindView(R.id.btnguithongtinchitiet)
    Button btnguithongtinchitiet;
    private List<String> SearchItem;
    ArrayAdapter Searchadapter;
    /**
     * Id of the selected goods item; getdataview seeds it from the incoming line and a pick in the
     * goods-code dropdown replaces it, and the send button copies it into result.
     */
    int idmahang;
    /**
     * Position of the edited line in the caller's list, passed through unchanged so the caller can
     * tell which row EDIT_CHITIET replaces.
     */
    private int edit_positon;
    /**
     * Lookup keys for the five analysis slots of the input account, filled from
     * on_get_Key_tkNhap_Success or from a pick in the account dropdown and passed to the presenter
     * by the YT..Nhap search buttons.
     */
    private key_search_tkNhap_Model key_search_tkNhap_model;
    /**
     * The same five keys for the counter account, used by the YT..DU search buttons.
     */
    private key_search_tkDoiUng_Model keySearchTkDoiUngModel;
    List<DataSearch_Barcode_Item> listitem;
    MatHangChiTietNewPresenter matHangChiTietNewPresenter;
    LkctCtctVt mathang_item;
    /**
     * The line being edited; the dropdown callbacks write analysis ids into it directly, while the
     * text fields are copied in only when the send button is pressed.
     */
    LkctCtctVt result;

    /**
     * Fills the form from an existing line and keeps it as result, which the callbacks and the
     * send button then change. The getters followed by toString must return non-null values for
     * this to complete.
     */
    private void getdataview(LkctCtctVt result) {
        this.result = result;
        // Requests the analysis keys of the line's input and counter accounts so that the YT
        // search buttons have keys before the user picks a new account; the answers land in
        // on_get_Key_tkNhap_Success and on_get_Key_tkDU_Success.
        matHangChiTietNewPresenter.search_Key_tkNhap(result.getTknoVt().toString());
        matHangChiTietNewPresenter.search_Key_tkDU(result.getTkcoVt().toString());
        autoMahang.setText(result.getIdvtVtDisplay());
        // setText on an AutoCompleteTextView can open its dropdown, so it is closed right away.
        autoMahang.dismissDropDown();
        edtTenHang.setText(result.getTenvtVt());
        edtDvt.setText(result.getDvtVt().toString());
        // Keeps the item id apart from the displayed code, so the code text alone never sets the
        // id that is sent back.
        idmahang = result.getIdvtVt();
        edtSoLuong.setText(result.getSoluongVt().toString());
        edtDonGia.setText(result.getDongiaVt().toString());
        edtDienGia.setText(result.getDiengiaiVt().toString());
        autoTKNhap.setText(result.getTknoVt().toString());
        autoTKDU.setText(result.getTkcoVt().toString());
        autoYT1Nhap.setText(result.getYt1noVtDisplay());
        autoYT2Nhap.setText(result.getYt2noVtDisplay().toString());
        autoYT3Nhap.setText(result.getYt3noVtDisplay().toString());
        autoYT4Nhap.setText(result.getYt4noVtDisplay().toString());
        autoYT5Nhap.setText(result.getYt5noVtDisplay().toString());
        autoYT1DU.setText(result.getYt1coVtDisplay().toString());
        autoYT2DU.setText(result.getYt2coVtDisplay().toString());
        autoYT3DU.setText(result.getYt3coVtDisplay().toString());
        autoYT4DU.setText(result.getYt4coVtDisplay().toString());
        autoYT5DU.setText(result.getYt5coVtDisplay().toString());

    }


    @Override
    public int getView() {
        return R.layout.activity_mathangchitiet;
    }

    /**
     * Binds the views and builds the presenter and both key models; getdataview uses the presenter
     * and the models, so this setup has to be done before initValue runs.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        setTitle(R.string.sua_chi_tiet_mat_hang);
        matHangChiTietNewPresenter = new MatHangChiTietNewPresenter(this, this);
        SearchItem = new ArrayList();
        listitem = new ArrayList();
        Searchadapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, SearchItem);


        keySearchTkDoiUngModel = new key_search_tkDoiUng_Model();
        key_search_tkNhap_model = new key_search_tkNhap_Model();
        // Starts with analysis slots 2 to 5 hidden on both sides; slot 1 rows are not touched here
        // and stay as the layout sets them.
        view_GONE();
    }

    /**
     * Reads the extras set by the launching screen; the line must be present, because getdataview
     * reads its fields at once.
     */
    @Override
    public void initValue() {
        // A missing position falls back to 0, which the caller would read as its first row.
        edit_positon = getIntent().getIntExtra("EDIT_POSITION", 0);
        mathang_item = (LkctCtctVt) getIntent().getSerializableExtra("MAT_HANG_MODEL");
        DataDNCT_Item dataDNCT_item = (DataDNCT_Item) getIntent().getSerializableExtra("DNCT_MODEL");
        getdataview(mathang_item);
    }

    /**
     * Ties the amount to quantity and unit price: a change in either field recalculates the amount
     * from the new value and the current value of the other field.
     */
    @Override
    public void initAction() {
        edtDonGia.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double value) {
                getThanhtien(edtSoLuong.getNumericValue(), value);
            }

            @Override
            public void onCleared() {
                // A cleared field counts as 0, so clearing the unit price or the quantity sets the
                // amount to "0" instead of leaving the old product.
                onChanged(0d);
            }
        });
        edtSoLuong.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double value) {
                getThanhtien(value, edtDonGia.getNumericValue());
            }

            @Override
            public void onCleared() {
                onChanged(0d);
            }
        });
    }

    /**
     * Shows or hides the input-side analysis rows after an account is picked: a slot's row is
     * shown when the account defines a non-empty key for it.
     */
    private void check_visiable_tkNhap(Search_Item_tkNhap search_item_tkNhap) {
        if (search_item_tkNhap.getYt1() != null && !search_item_tkNhap.getYt1().equals("")) {
            lnYt1nhap.setVisibility(View.VISIBLE);
        } else {
            // For slot 1 an empty key only clears the stored key; the row keeps its visibility,
            // and the YT1Nhap search button then refuses to search because the key is empty.
            key_search_tkNhap_model.setYt1nhap("");
        }
        if (search_item_tkNhap.getYt2() != null && !search_item_tkNhap.getYt2().equals("")) {
            lnYt2nhap.setVisibility(View.VISIBLE);
        } else {
            lnYt2nhap.setVisibility(View.GONE);
        }
        if (search_item_tkNhap.getYt3() != null && !search_item_tkNhap.getYt3().equals("")) {
            lnYt3nhap.setVisibility(View.VISIBLE);
        } else {
            lnYt3nhap.setVisibility(View.GONE);
        }
        if (search_item_tkNhap.getYt4() != null && !search_item_tkNhap.getYt4().equals("")) {
            lnYt4nhap.setVisibility(View.VISIBLE);
        } else {
            lnYt4nhap.setVisibility(View.GONE);
        }
        if (search_item_tkNhap.getYt5() != null && !search_item_tkNhap.getYt5().equals("")) {
            lnYt5nhap.setVisibility(View.VISIBLE);
        } else {
            lnYt5nhap.setVisibility(View.GONE);
        }


    }

    /**
     * Same rule as check_visiable_tkNhap, applied to the counter-account rows and to
     * keySearchTkDoiUngModel.
     */
    private void check_visiable_tkDoiUng(Search_Item_tkNhap search_item_tkNhap) {
        if (search_item_tkNhap.getYt1() != null && !search_item_tkNhap.getYt1().equals("")) {
            lnYt1du.setVisibility(View.VISIBLE);
        } else {
            keySearchTkDoiUngModel.setYt1doiung("");
        }
        if (search_item_tkNhap.getYt2() != null && !search_item_tkNhap.getYt2().equals("")) {
            lnYt2du.setVisibility(View.VISIBLE);
        } else {
            lnYt2du.setVisibility(View.GONE);
        }
        if (search_item_tkNhap.getYt3() != null && !search_item_tkNhap.getYt3().equals("")) {
            lnYt3du.setVisibility(View.VISIBLE);
        } else {
            lnYt3du.setVisibility(View.GONE);
        }
        if (search_item_tkNhap.getYt4() != null && !search_item_tkNhap.getYt4().equals("")) {
            lnYt4du.setVisibility(View.VISIBLE);
        } else {
            lnYt4du.setVisibility(View.GONE);
        }
        if (search_item_tkNhap.getYt5() != null && !search_item_tkNhap.getYt5().equals("")) {
            lnYt5du.setVisibility(View.VISIBLE);
        } else {
            lnYt5du.setVisibility(View.GONE);
        }
    }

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
     * Copies every form field into result, returns it with the unchanged position as the activity
     * result and closes the screen. The analysis ids are not read from the form here; they change
     * only through the dropdown picks.
     */
    @OnClick(R.id.btnguithongtinchitiet)
    public void onViewClicked() {

        result.setIdvtVtDisplay(autoMahang.getText().toString());
        result.setTenvtVt(edtTenHang.getText().toString());
        result.setSoluongVt(edtSoLuong.getNumericValue());
        result.setDongiaVt(edtDonGia.getNumericValue());
        // The amount is taken from the field that getThanhtien keeps up to date, not recalculated
        // here.
        result.setTienVt(edtThanhTien.getNumericValue());
        result.setDiengiaiVt(edtDienGia.getText().toString());
        result.setDvtVt(edtDvt.getText().toString());
        result.setIdvtVt(idmahang);
        result.setYt1noVtDisplay((autoYT1Nhap.getText().toString()));
        result.setYt2noVtDisplay(autoYT2Nhap.getText().toString());
        result.setYt3noVtDisplay(autoYT3Nhap.getText().toString());
        result.setYt4noVtDisplay(autoYT4Nhap.getText().toString());
        result.setYt5noVtDisplay(autoYT5Nhap.getText().toString());
        result.setYt1coVtDisplay(autoYT1DU.getText().toString());
        result.setYt2coVtDisplay(autoYT2DU.getText().toString());
        result.setYt3coVtDisplay(autoYT3DU.getText().toString());
        result.setYt4coVtDisplay(autoYT4DU.getText().toString());
        result.setYt5coVtDisplay(autoYT5DU.getText().toString());
        // Both accounts are stored as the text of their fields, so a code typed without using the
        // dropdown is returned as typed.
        result.setTknoVt(autoTKNhap.getText().toString());
        result.setTkcoVt(autoTKDU.getText().toString());
        // Reuses the launching intent, so its original extras travel back together with
        // EDIT_CHITIET and EDIT_POSITION.
        Intent intent = getIntent();

        intent.putExtra("EDIT_CHITIET", result);
        intent.putExtra("EDIT_POSITION", edit_positon);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getLyDo(ArrayList<DataDMC_Item> list) {

    }

    /**
     * Receives the goods search results: an empty list only shows a toast, otherwise the list
     * becomes the dropdown of the goods-code field.
     */
    @Override
    public void onGetListSearch(List<DataSearch_Barcode_Item> item) {
        EProgressDialog.dismiss();
        if (item.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            MaHang_Adapter adapter = new MaHang_Adapter(this, (ArrayList)
                    item);
            adapter.setOnClick(new MaHang_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, DataSearch_Barcode_Item item) {
                    autoMahang.setText(item.getMa());
                    autoMahang.dismissDropDown();
                    // A pick fills the code, name and unit and replaces idmahang; the fields the
                    // user already entered, such as quantity and price, stay as they were.
                    getDataView(item);
                }
            });
            autoMahang.setAdapter(adapter);
            autoMahang.showDropDown();
        }
    }

    /**
     * Stores the input account's analysis keys requested from getdataview; the YT..Nhap buttons
     * read these keys when they search.
     */
    @Override
    public void on_get_Key_tkNhap_Success(String yt1nhap, String yt2nhap, String yt3nhap, String yt4nhap, String yt5nhap) {
        key_search_tkNhap_model.setYt1nhap(yt1nhap);
        key_search_tkNhap_model.setYt2nhap(yt2nhap);
        key_search_tkNhap_model.setYt3nhap(yt3nhap);
        key_search_tkNhap_model.setYt4nhap(yt4nhap);
        key_search_tkNhap_model.setYt5nhap(yt5nhap);
    }

    /**
     * Stores the counter account's analysis keys, in the same way as on_get_Key_tkNhap_Success.
     */
    @Override
    public void on_get_Key_tkDU_Success(String yt1doiung, String yt2doiung, String yt3doiung, String yt4doiung, String yt5doiung) {
        keySearchTkDoiUngModel.setYt1doiung(yt1doiung);
        keySearchTkDoiUngModel.setYt2doiung(yt2doiung);
        keySearchTkDoiUngModel.setYt3doiung(yt3doiung);
        keySearchTkDoiUngModel.setYt4doiung(yt4doiung);
        keySearchTkDoiUngModel.setYt5doiung(yt5doiung);
    }

    /**
     * Receives the input-account search results. A pick sets the account code, updates which
     * analysis rows are shown and replaces all five keys with the picked account's keys.
     */
    @Override
    public void on_tkNhap_Success(List<Search_Item_tkNhap> item) {
        EProgressDialog.dismiss();
        if (item.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter adapter = new dmtk_Adapter(this, (ArrayList)
                    item);
            adapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap item) {
                    autoTKNhap.setText(item.getMa());
                    autoTKNhap.dismissDropDown();
                    check_visiable_tkNhap(item);

                    key_search_tkNhap_model.setYt1nhap(item.getYt1());
                    key_search_tkNhap_model.setYt2nhap(item.getYt2());
                    // Slots 3 to 5 are guarded before toString, so an account without those slots
                    // stores null keys instead of failing.
                    key_search_tkNhap_model.setYt3nhap(item.getYt3() == null ? null : item.getYt3().toString());
                    key_search_tkNhap_model.setYt4nhap(item.getYt4() == null ? null : item.getYt4().toString());
                    key_search_tkNhap_model.setYt5nhap(item.getYt5() == null ? null : item.getYt5().toString());
                }
            });
            autoTKNhap.setAdapter(adapter);
            autoTKNhap.showDropDown();
        }


    }

    /**
     * Uses processing_ActionSuccess to attach and show the results, then sets a second listener on
     * the same adapter; a pick writes the code into the field and the item id into result.yt1noVt.
     */
    @Override
    public void on_y1Nhap_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList)
                item);
        processing_ActionSuccess(item, adapter, autoYT1Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT1Nhap.setText(item.getMa());
                autoYT1Nhap.dismissDropDown();
                // The id goes straight into result, while the displayed code is copied only when
                // the send button is pressed.
                result.setYt1noVt(item.getId());

            }
        });

    }

    /**
     * Same flow as slot 1 of the input side, writing the picked id into yt2noVt.
     */
    @Override
    public void on_y2Nhap_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList)
                item);
        processing_ActionSuccess(item, adapter, autoYT2Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT2Nhap.setText(item.getMa());
                autoYT2Nhap.dismissDropDown();
                result.setYt2noVt(item.getId());
            }
        });


    }

    /**
     * Same flow for slot 3, writing into yt3noVt.
     */
    @Override
    public void on_y3Nhap_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList)
                item);
        processing_ActionSuccess(item, adapter, autoYT3Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT3Nhap.setText(item.getMa());
                autoYT3Nhap.dismissDropDown();
                result.setYt3noVt(item.getId());
            }
        });


    }

    /**
     * Same flow for slot 4, writing into yt4noVt.
     */
    @Override
    public void on_y4Nhap_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList)
                item);
        processing_ActionSuccess(item, adapter, autoYT4Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT4Nhap.setText(item.getMa());
                autoYT4Nhap.dismissDropDown();
                result.setYt4noVt(item.getId());
            }
        });


    }

    /**
     * Same flow for slot 5, writing into yt5noVt.
     */
    @Override
    public void on_y5Nhap_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList)
                item);
        processing_ActionSuccess(item, adapter, autoYT5Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT5Nhap.setText(item.getMa());
                autoYT5Nhap.dismissDropDown();
                result.setYt5noVt(item.getId());
            }
        });


    }

    /**
     * Receives the counter-account search results; a pick sets the account code, updates the
     * counter-side rows through check_visiable_tkDoiUng and replaces its five keys.
     */
    @Override
    public void on_tkDoiUng_Success(List<Search_Item_tkNhap> item) {
        EProgressDialog.dismiss();
        if (item.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter adapter = new dmtk_Adapter(this, (ArrayList)
                    item);
            adapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap item) {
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
            autoTKDU.setAdapter(adapter);
            autoTKDU.showDropDown();
        }


    }

    /**
     * Counter-side version of on_y1Nhap_Success; a pick writes the item id into result.yt1coVt.
     */
    @Override
    public void on_y1DoiUng_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList)
                item);
        processing_ActionSuccess(item, adapter, autoYT1DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT1DU.setText(item.getMa());
                autoYT1DU.dismissDropDown();
                result.setYt1coVt(item.getId());
            }
        });


    }

    /**
     * Same flow for counter-side slot 2, writing into yt2coVt.
     */
    @Override
    public void on_y2DoiUng_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList)
                item);
        processing_ActionSuccess(item, adapter, autoYT2DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT2DU.setText(item.getMa());
                autoYT2DU.dismissDropDown();
                result.setYt2coVt(item.getId());
            }
        });


    }

    /**
     * Same flow for counter-side slot 3, writing into yt3coVt.
     */
    @Override
    public void on_y3DoiUng_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList)
                item);
        processing_ActionSuccess(item, adapter, autoYT3DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT3DU.setText(item.getMa());
                autoYT3DU.dismissDropDown();
                result.setYt3coVt(item.getId());
            }
        });


    }

    /**
     * Same flow for counter-side slot 4, writing into yt4coVt.
     */
    @Override
    public void on_y4DoiUng_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList)
                item);
        processing_ActionSuccess(item, adapter, autoYT4DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT4DU.setText(item.getMa());
                autoYT4DU.dismissDropDown();
                result.setYt4coVt(item.getId());
            }
        });


    }

    /**
     * Same flow for counter-side slot 5, writing into yt5coVt.
     */
    @Override
    public void on_y5DoiUng_Success(List<Search_Item_dmdt> item) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList)
                item);
        processing_ActionSuccess(item, adapter, autoYT5DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item) {
                autoYT5DU.setText(item.getMa());
                autoYT5DU.dismissDropDown();
                result.setYt5coVt(item.getId());
            }
        });


    }

    /**
     * Copies name, unit and id from a goods search hit; the code text is set by the caller.
     */
    private void getDataView(DataSearch_Barcode_Item item) {
        edtTenHang.setText(item.getTen());
        edtDvt.setText(item.getDvt());
        idmahang = item.getId();

    }

    /**
     * Sets the amount to quantity times unit price rounded to a whole number, and to "0" when
     * either input is null or NaN.
     */
    private void getThanhtien(Double soLuong, Double dongia) {
        if (soLuong != null && !soLuong.equals("") && !soLuong.equals("0") && !soLuong.isNaN()) {
            if (dongia != null && !dongia.equals("") && !dongia.equals("0") && !dongia.isNaN()) {
                // "%.0f" rounds half up with no decimals, so for example 2 × 1500.4 = 3000.8 is
                // shown as "3001", and a quantity of 0 gives "0" through the same format.
                String thanhTien = String.format("%.0f", soLuong * dongia);
                edtThanhTien.setText(String.valueOf(thanhTien));
            } else {
                edtThanhTien.setText("0");
            }
        } else {
            edtThanhTien.setText("0");
        }

    }

    /**
     * Handling shared by all ten analysis-slot callbacks: it dismisses the progress dialog and
     * shows a toast for an empty list; otherwise it gives the adapter a listener that only closes
     * the dropdown, attaches the adapter and opens it. The caller sets its own listener
     * afterwards.
     */
    private void processing_ActionSuccess(List<Search_Item_dmdt> item, dmdt_Adapter adapter, AutoCompleteTextView autoCompleteTextView) {
        EProgressDialog.dismiss();
        if (item.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_dmdt item) {
                    autoCompleteTextView.dismissDropDown();
                }
            });
            autoCompleteTextView.setAdapter(adapter);
            autoCompleteTextView.showDropDown();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again once the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * Sends the search for whichever lookup button was pressed, using the text in that button's
     * field as the search term. The analysis slots also pass the key stored for that slot; every
     * request first shows a progress dialog, which the matching callback dismisses.
     */
    @OnClick({R.id.btn_search_MH, R.id.btn_search_TKNhap, R.id.btn_search_YT1Nhap, R.id.btn_search_YT2Nhap, R.id.btn_search_YT3Nhap, R.id.btn_search_YT4Nhap, R.id.btn_search_YT5Nhap, R.id.btn_search_TKDU, R.id.btn_search_YT1DU, R.id.btn_search_YT2DU, R.id.btn_search_YT3DU, R.id.btn_search_YT4DU, R.id.btn_search_YT5DU})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search_MH:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.getListMatHangSearch(autoMahang.getText().toString());
                break;
            case R.id.btn_search_TKNhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_tkNhap(autoTKNhap.getText().toString());
                break;
            case R.id.btn_search_YT1Nhap:
                // Slot 1 searches only when both the typed text and the stored key are non-empty;
                // otherwise it shows the no-result toast and sends no request, so no dialog is
                // left open.
                if (!autoYT1Nhap.getText().toString().equals("") && key_search_tkNhap_model.getYt1nhap() != null && !key_search_tkNhap_model.getYt1nhap().equals("")) {
                    EProgressDialog.show(this, getString(R.string.dang_xu_li));
                    matHangChiTietNewPresenter.search_yt1Nhap(autoYT1Nhap.getText().toString(), key_search_tkNhap_model.getYt1nhap());
                } else {
                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_search_YT2Nhap:
                // Slots 2 to 5 search without checking, so an empty field or a null key is passed
                // to the presenter as it is.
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
            case R.id.btn_search_TKDU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_tkDoiUng(autoTKDU.getText().toString());
                break;
            case R.id.btn_search_YT1DU:
                // Counter-side slot 1 follows the same rule as input-side slot 1: non-empty text
                // and a non-empty key are needed before any request is sent.
                if (!autoYT1DU.getText().toString().equals("") && keySearchTkDoiUngModel.getYt1doiung() != null && !keySearchTkDoiUngModel.getYt1doiung().equals("")) {
                    EProgressDialog.show(this, getString(R.string.dang_xu_li));
                    matHangChiTietNewPresenter.search_yt1DoiUng(autoYT1DU.getText().toString(), keySearchTkDoiUngModel.getYt1doiung());
                } else {
                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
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
        }
    }
}
