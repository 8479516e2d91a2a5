/*
 * Lets the user edit one LkctCtctVt line item and hand it back to the screen that opened this one.
 * initValue reads the item and its list position from the launching intent, fills the form, and
 * asks the presenter for the analysis keys of the item's input and counterpart accounts. Each
 * search button opens a progress dialog and asks the presenter for matches. The presenter answers
 * through the SearchView callbacks, which dismiss the dialog and attach a drop-down; picks there
 * fill the field and, for accounts, reasons and analysis codes, update the key holders or store
 * ids on the shared item. Quantity and price watchers keep the amount current, and the send button
 * copies the form into the item and finishes with RESULT_OK.
 */
package vn.beltatra.erp.activities.DieuChuyen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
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
import vn.beltatra.erp.mvp.view.SearchView;

/**
 * Serves as the view for MatHangNewPhieuXuatPresenter. Every search answer arrives through one of
 * the SearchView callbacks below, and each of them dismisses the progress dialog that the matching
 * search button opened.
 */
public class MatHangDCActivity extends BaseToolbarActivity implements SearchView {
    @BindView(R.id.auto_mahang)
    AutoCompleteTextView autoMahang;
    @BindView(R.id.edtTenHang)
    EditText edtTenHang;
    @BindView(R.id.edtDvt)
    EditText edtDvt;
    @BindView(R.id.edtSoLuong)
    NumericEditText edtSoLuong;
    @BindView(R.id.btnguithongtinchitiet)
    Button btnguithongtinchitiet;
    @BindView(R.id.edtDienGia)
    EditText edtDienGia;
    @BindView(R.id.btn_search_MH)
    ImageButton btnSearchMH;
    List<DataSearch_Barcode_Item> listitem;
    ArrayAdapter Searchadapter;
    @BindView(R.id.edtDonGia)
    NumericEditText edtDonGia;
    @BindView(R.id.edtThanhTien)
    NumericEditText edtThanhTien;
    @BindView(R.id.auto_Lydo)
    AutoCompleteTextView autoLydo;
    @BindView(R.id.ln_lydo)
    LinearLayout lnLydo;
    @BindView(R.id.auto_TKNhap)
    AutoCompleteTextView autoTKNhap;
    @BindView(R.id.ln_tknhap)
    LinearLayout lnTknhap;
    @BindView(R.id.auto_TKDU)
    AutoCompleteTextView autoTKDU;
    @BindView(R.id.ln_tkdu)
    LinearLayout lnTkdu;
    @BindView(R.id.auto_YT1Nhap)
    AutoCompleteTextView autoYT1Nhap;
    @BindView(R.id.ln_yt1nhap)
    LinearLayout lnYt1nhap;
    @BindView(R.id.auto_YT2Nhap)
    AutoCompleteTextView autoYT2Nhap;
    @BindView(R.id.ln_yt2nhap)
    LinearLayout lnYt2nhap;
    @BindView(R.id.auto_YT3Nhap)
    AutoCompleteTextView autoYT3Nhap;
    @BindView(R.id.ln_yt3nhap)
    LinearLayout lnYt3nhap;
    @BindView(R.id.auto_YT4Nhap)
    AutoCompleteTextView autoYT4Nhap;
    @BindView(R.id.ln_yt4nhap)
    LinearLayout lnYt4nhap;
    @BindView(R.id.auto_YT5Nhap)
    AutoCompleteTextView autoYT5Nhap;
    @BindView(R.id.ln_yt5nhap)
    LinearLayout lnYt5nhap;
    @BindView(R.id.auto_YT1DU)
    AutoCompleteTextView autoYT1DU;
    @BindView(R.id.ln_yt1du)
    LinearLayout lnYt1du;
    @BindView(R.id.auto_YT2DU)
    AutoCompleteTextView autoYT2DU;
    @BindView(R.id.ln_yt2du)
    LinearLayout lnYt2du;
    @BindView(R.id.auto_YT3DU)
    AutoCompleteTextView autoYT3DU;
    @BindView(R.id.ln_yt3du)
    LinearLayout lnYt3du;
    @BindView(R.id.auto_YT4DU)
    AutoCompleteTextView autoYT4DU;
    @BindView(R.id.ln_yt4du)
    LinearLayout lnYt4du;
    @BindView(R.id.auto_YT5DU)
    AutoCompleteTextView autoYT5DU;
    @BindView(R.id.ln_yt5du)
    LinearLayout lnYt5du;
    @BindView(R.id.txt_lydo)
    TextView txtLydo;
    @BindView(R.id.txt_TKNhap)
    TextView txtTKNhap;
    @BindView(R.id.txt_TKDU)
    TextView txtTKDU;
    @BindView(R.id.txt_YT1Nhap)
    TextView txtYT1Nhap;
    @BindView(R.id.txt_YT2Nhap)
    TextView txtYT2Nhap;
    @BindView(R.id.txt_YT3Nhap)
    TextView txtYT3Nhap;
    @BindView(R.id.txt_YT4Nhap)
    TextView txtYT4Nhap;
    @BindView(R.id.txt_YT5Nhap)
    TextView txtYT5Nhap;
    @BindView(R.id.txt_YT1DU)
    TextView txtYT1DU;
    @BindView(R.id.txt_YT2DU)
    TextView txtYT2DU;
    @BindView(R.id.txt_YT3DU)
    TextView txtYT3DU;
    @BindView(R.id.txt_YT4DU)
    TextView txtYT4DU;
    @BindView(R.id.txt_YT5DU)
    TextView txtYT5DU;
    @BindView(R.id.btn_search_Lydo)
    ImageButton btnSearchLydo;
    @BindView(R.id.btn_search_TKNhap)
    ImageButton btnSearchTKNhap;
    @BindView(R.id.btn_search_TKDU)
    ImageButton btnSearchTKDU;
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
    /**
     * The line item being edited. getdataview sets it to the object from the intent, so it is the
     * same object as mathang_item. Pick listeners write ids into it at once, and the send button
     * writes the form text into it before returning it.
     */
    LkctCtctVt result;
    /**
     * List position received as EDIT_POSITION, or 0 when the caller sent none. It is sent back
     * unchanged so the caller knows which row to replace.
     */
    private int edit_positon;
    LkctCtctVt mathang_item;
    private List<String> SearchItem;
    /**
     * Analysis keys of the current counterpart account, one per level from 1 to 5. They are filled
     * by on_get_Key_tkDU_Success or by an account pick, and read by the counterpart level search
     * buttons.
     */
    private key_search_tkDoiUng_Model keySearchTkDoiUngModel;
    /**
     * Analysis keys of the current input account, levels 1 to 5. They are filled by
     * on_get_Key_tkNhap_Success or by an input account pick, and read by the input level search
     * buttons.
     */
    private key_search_tkNhap_Model key_search_tkNhap_model;
    /**
     * Created in initView. initValue calls getdataview, which uses it at once, so initView must
     * have run first.
     */
    MatHangNewPhieuXuatPresenter MatHangNewPhieuXuatPresenter;
    /**
     * Id of the chosen item. It starts from the intent item, changes only when a row is picked in
     * the item search drop-down, and is written back on send.
     */
    int idmahang;

    /**
     * Fills every form field from the item and fires the two key lookups for its input and
     * counterpart account codes; their answers come back through on_get_Key_tkNhap_Success and
     * on_get_Key_tkDU_Success. Every value read with toString() must be non-null, or the method
     * throws before the form is complete. Id fields are not shown; they stay on the item as they
     * came.
     */
    private void getdataview(final LkctCtctVt result) {
        this.result = result;

        MatHangNewPhieuXuatPresenter.search_Key_tkNhap(result.getTknoVt().toString());
        MatHangNewPhieuXuatPresenter.search_Key_tkDU(result.getTkcoVt().toString());
        autoMahang.setText(result.getIdvtVtDisplay());
        autoMahang.dismissDropDown();
        edtTenHang.setText(result.getTenvtVt());
        edtDvt.setText(result.getDvtVt().toString());
        // Kept apart from the displayed code, so typing a different code without picking a row
        // keeps this id.
        this.idmahang = result.getIdvtVt();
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
        autoLydo.setText(result.getIdlydonxVtDisplay().toString());

    }


    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    public int getView() {
        return R.layout.activity_mathangchitiet_px_dc;
    }

    /**
     * Creates the presenter, the key holders and a string adapter. It then labels the reason row
     * and the counterpart rows, and hides analysis rows 2 to 5 on both sides until an account pick
     * shows them.
     */
    @Override
    public void initView() {

        // Views must be bound before the setVisibility and setText calls below touch them.
        ButterKnife.bind(this);

        setTitle(R.string.sua_chi_tiet_mat_hang);
        MatHangNewPhieuXuatPresenter = new MatHangNewPhieuXuatPresenter(this, this);
        SearchItem = new ArrayList<>();
        listitem = new ArrayList<>();
        Searchadapter = new ArrayAdapter(this,
                android.R.layout.simple_list_item_1,
                SearchItem);
        keySearchTkDoiUngModel = new key_search_tkDoiUng_Model();
        key_search_tkNhap_model = new key_search_tkNhap_Model();

        // The reason row is always visible on this screen.
        lnLydo.setVisibility(View.VISIBLE);
        txtLydo.setText(R.string.lydodieuchuyen);
        view_GONE();
        changeNameDoiTuong();

    }

    @Override
    public void initValue() {
        // Defaults to 0 when the extra is missing.
        edit_positon = getIntent().getIntExtra("EDIT_POSITION", 0);
        // Must hold a LkctCtctVt. A null extra makes getdataview fail on its first getter.
        mathang_item = (LkctCtctVt) getIntent().getSerializableExtra("MAT_HANG_MODEL");
        DataDNCT_Item dnct_item = (DataDNCT_Item) getIntent().getSerializableExtra("DNCT_MODEL");
        getdataview(mathang_item);

    }

    @Override
    public void initAction() {

        // Both watchers recompute the amount from the value that just changed and the other
        // field's current numeric value, so editing either field updates it.
        edtDonGia.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(final double value) {
                getThanhtien(edtSoLuong.getNumericValue(), value);
            }

            @Override
            public void onCleared() {
                // A cleared field counts as 0, which gives an amount of 0.
                this.onChanged(0);
            }
        });
        edtSoLuong.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(final double value) {
                getThanhtien(value, edtDonGia.getNumericValue());
            }

            @Override
            public void onCleared() {
                this.onChanged(0);
            }
        });
    }


    /**
     * Gives the counterpart account label and its five analysis labels the output wording used on
     * this screen.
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
     * Shows each input analysis row whose key the picked account carries, and hides rows 2 to 5
     * whose key is null or empty. Row 1 is never hidden here; its key is blanked instead.
     */
    private void check_visiable_tkNhap(Search_Item_tkNhap item_tkNhap) {
        if (item_tkNhap.getYt1() != null && !(item_tkNhap.getYt1().equals(""))) {
            lnYt1nhap.setVisibility(View.VISIBLE);
        } else {
            // An empty level-1 key makes the level-1 search button refuse to search.
            key_search_tkNhap_model.setYt1nhap("");
        }
        if (item_tkNhap.getYt2() != null && !(item_tkNhap.getYt2().equals(""))) {
            lnYt2nhap.setVisibility(View.VISIBLE);
        } else {
            lnYt2nhap.setVisibility(View.GONE);
        }
        if (item_tkNhap.getYt3() != null && !(item_tkNhap.getYt3().equals(""))) {
            lnYt3nhap.setVisibility(View.VISIBLE);
        } else {
            lnYt3nhap.setVisibility(View.GONE);
        }
        if (item_tkNhap.getYt4() != null && !(item_tkNhap.getYt4().equals(""))) {
            lnYt4nhap.setVisibility(View.VISIBLE);
        } else {
            lnYt4nhap.setVisibility(View.GONE);
        }
        if (item_tkNhap.getYt5() != null && !(item_tkNhap.getYt5().equals(""))) {
            lnYt5nhap.setVisibility(View.VISIBLE);
        } else {
            lnYt5nhap.setVisibility(View.GONE);
        }


    }

    /**
     * Same rules as check_visiable_tkNhap, applied to the counterpart rows and to
     * keySearchTkDoiUngModel.
     */
    private void check_visiable_tkDoiUng(Search_Item_tkNhap item_tkNhap) {
        if (item_tkNhap.getYt1() != null && !(item_tkNhap.getYt1().equals(""))) {
            lnYt1du.setVisibility(View.VISIBLE);
        } else {
            // Blocks the counterpart level-1 search button in the same way.
            keySearchTkDoiUngModel.setYt1doiung("");
        }
        if (item_tkNhap.getYt2() != null && !(item_tkNhap.getYt2().equals(""))) {
            lnYt2du.setVisibility(View.VISIBLE);
        } else {
            lnYt2du.setVisibility(View.GONE);
        }
        if (item_tkNhap.getYt3() != null && !(item_tkNhap.getYt3().equals(""))) {
            lnYt3du.setVisibility(View.VISIBLE);
        } else {
            lnYt3du.setVisibility(View.GONE);
        }
        if (item_tkNhap.getYt4() != null && !(item_tkNhap.getYt4().equals(""))) {
            lnYt4du.setVisibility(View.VISIBLE);
        } else {
            lnYt4du.setVisibility(View.GONE);
        }
        if (item_tkNhap.getYt5() != null && !(item_tkNhap.getYt5().equals(""))) {
            lnYt5du.setVisibility(View.VISIBLE);
        } else {
            lnYt5du.setVisibility(View.GONE);
        }
    }

    /**
     * Hides rows 2 to 5 on both sides, while row 1 of each side stays visible. Only an account
     * pick shows them again; the key lookups started from getdataview change keys but not
     * visibility.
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
     * Copies the form into the shared item and returns it. Ids that were set by picks travel
     * alongside the display text in the fields, so a code that was typed but never picked keeps
     * the earlier id.
     */
    @OnClick(R.id.btnguithongtinchitiet)
    public void onViewClicked() {
        result.setIdvtVtDisplay(autoMahang.getText().toString());
        result.setTenvtVt(edtTenHang.getText().toString());
        result.setSoluongVt(edtSoLuong.getNumericValue());
        result.setDongiaVt(edtDonGia.getNumericValue());
        result.setTienVt(edtThanhTien.getNumericValue());
        result.setDiengiaiVt(edtDienGia.getText().toString());
        result.setDvtVt(edtDvt.getText().toString());
        result.setIdvtVt(this.idmahang);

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
        // The launching intent is reused as the result, so its original extras, such as
        // MAT_HANG_MODEL, go back together with EDIT_CHITIET and EDIT_POSITION.
        Intent intent = getIntent();
        intent.putExtra("EDIT_CHITIET", result);
        intent.putExtra("EDIT_POSITION", edit_positon);

        // The caller receives this in onActivityResult only if it started this screen for a
        // result.
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Answer to the item search. An empty list only shows a toast. Otherwise the list must be an
     * ArrayList for the cast below. A pick sets the code, then the name, unit and id through
     * getDataView.
     */
    @Override
    public void onGetListSearch(List<DataSearch_Barcode_Item> listitem) {
        EProgressDialog.dismiss();
        if (listitem.size() == 0) {
            Toast.makeText(MatHangDCActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {

            MaHang_Adapter madapter = new MaHang_Adapter(MatHangDCActivity.this, (ArrayList<DataSearch_Barcode_Item>) listitem);


            madapter.setOnClick(new MaHang_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, DataSearch_Barcode_Item result) {
                    autoMahang.setText(result.getMa());
                    autoMahang.dismissDropDown();
                    getDataView(result);

                }
            });
            autoMahang.setAdapter(madapter);
            autoMahang.showDropDown();
        }
    }

    /**
     * Answer to the reason search. A pick stores the reason id on the item at once. The listener
     * is attached even when the list is empty, in which case the adapter is never shown.
     */
    @Override
    public void getLyDo(ArrayList<DataDMC_Item> listitem) {
        dmchung_Adapter madapter = new dmchung_Adapter(this, listitem);
        EProgressDialog.dismiss();
        if (listitem.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            autoLydo.setAdapter(madapter);
            autoLydo.showDropDown();
        }
        madapter.setOnClick(new dmchung_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, DataDMC_Item item_dmchung) {
                autoLydo.setText(item_dmchung.getMa());
                autoLydo.dismissDropDown();
                result.setIdlydonxVt(item_dmchung.getId());
            }
        });
    }

    /**
     * Stores the input account's level keys from the lookup started in getdataview. The visibility
     * of the analysis rows is left as it is.
     */
    @Override
    public void on_get_Key_tkNhap_Success(String Yt1, String Yt2, String Yt3, String Yt4, String Yt5) {
        key_search_tkNhap_model.setYt1nhap(Yt1);
        key_search_tkNhap_model.setYt2nhap(Yt2);
        key_search_tkNhap_model.setYt3nhap(Yt3);
        key_search_tkNhap_model.setYt4nhap(Yt4);
        key_search_tkNhap_model.setYt5nhap(Yt5);
    }

    /**
     * Stores the counterpart account's level keys from the lookup started in getdataview, again
     * without changing which rows are visible.
     */
    @Override
    public void on_get_Key_tkDU_Success(String Yt1, String Yt2, String Yt3, String Yt4, String Yt5) {
        keySearchTkDoiUngModel.setYt1doiung(Yt1);
        keySearchTkDoiUngModel.setYt2doiung(Yt2);
        keySearchTkDoiUngModel.setYt3doiung(Yt3);
        keySearchTkDoiUngModel.setYt4doiung(Yt4);
        keySearchTkDoiUngModel.setYt5doiung(Yt5);
    }

    /**
     * Answer to the input account search. A pick fills the account code, then resets row
     * visibility and all five keys from the picked account, so later level searches use that
     * account's keys.
     */
    @Override
    public void on_tkNhap_Success(List<Search_Item_tkNhap> list_tkNhap) {
        EProgressDialog.dismiss();
        if (list_tkNhap.size() == 0) {
            Toast.makeText(MatHangDCActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter madapter = new dmtk_Adapter(MatHangDCActivity.this, (ArrayList<Search_Item_tkNhap>) list_tkNhap);
            madapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap item_tkNhap) {
                    autoTKNhap.setText(item_tkNhap.getMa());
                    autoTKNhap.dismissDropDown();
                    // Runs before the keys below are copied, so its blanking of the level-1 key is
                    // followed by the item's own value. Any of the item's keys may be null.
                    check_visiable_tkNhap(item_tkNhap);
                    key_search_tkNhap_model.setYt1nhap(item_tkNhap.getYt1());
                    key_search_tkNhap_model.setYt2nhap(item_tkNhap.getYt2());
                    key_search_tkNhap_model.setYt3nhap(item_tkNhap.getYt3() == null ? null : item_tkNhap.getYt3().toString());
                    key_search_tkNhap_model.setYt4nhap(item_tkNhap.getYt4() == null ? null : item_tkNhap.getYt4().toString());
                    key_search_tkNhap_model.setYt5nhap(item_tkNhap.getYt5() == null ? null : item_tkNhap.getYt5().toString());
                }
            });
            autoTKNhap.setAdapter(madapter);
            autoTKNhap.showDropDown();
        }
    }

    /**
     * Answer to the level-1 input analysis search. processing_ActionSuccess shows the drop-down or
     * a toast. This method then sets the pick listener, which fills the text and stores the picked
     * id in the item's level-1 input id.
     */
    @Override
    public void on_y1Nhap_Success(List<Search_Item_dmdt> list_dmdt) {
        dmdt_Adapter madapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list_dmdt);
        processing_ActionSuccess(list_dmdt, madapter, autoYT1Nhap);
        madapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT1Nhap.setText(item_dmdt.getMa());
                autoYT1Nhap.dismissDropDown();
                // Only a pick sets this id. Text typed by hand reaches the item solely as display
                // text on send.
                result.setYt1noVt(item_dmdt.getId());
            }
        });

    }

    /**
     * Same flow as level 1 for the level-2 input analysis row.
     */
    @Override
    public void on_y2Nhap_Success(List<Search_Item_dmdt> list_dmdt) {
        dmdt_Adapter madapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list_dmdt);
        processing_ActionSuccess(list_dmdt, madapter, autoYT2Nhap);
        madapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT2Nhap.setText(item_dmdt.getMa());
                autoYT2Nhap.dismissDropDown();
                result.setYt2noVt(item_dmdt.getId());
            }
        });
    }

    /**
     * Same flow as level 1 for the level-3 input analysis row.
     */
    @Override
    public void on_y3Nhap_Success(List<Search_Item_dmdt> list_dmdt) {
        dmdt_Adapter madapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list_dmdt);
        processing_ActionSuccess(list_dmdt, madapter, autoYT3Nhap);
        madapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT3Nhap.setText(item_dmdt.getMa());
                autoYT3Nhap.dismissDropDown();
                result.setYt3noVt(item_dmdt.getId());

            }
        });
    }

    /**
     * Same flow as level 1 for the level-4 input analysis row.
     */
    @Override
    public void on_y4Nhap_Success(List<Search_Item_dmdt> list_dmdt) {
        dmdt_Adapter madapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list_dmdt);
        processing_ActionSuccess(list_dmdt, madapter, autoYT4Nhap);
        madapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT4Nhap.setText(item_dmdt.getMa());
                autoYT4Nhap.dismissDropDown();
                result.setYt4noVt(item_dmdt.getId());
            }
        });
    }

    /**
     * Same flow as level 1 for the level-5 input analysis row.
     */
    @Override
    public void on_y5Nhap_Success(List<Search_Item_dmdt> list_dmdt) {
        dmdt_Adapter madapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list_dmdt);
        processing_ActionSuccess(list_dmdt, madapter, autoYT5Nhap);
        madapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT5Nhap.setText(item_dmdt.getMa());
                autoYT5Nhap.dismissDropDown();
                result.setYt5noVt(item_dmdt.getId());
            }
        });
    }

    /**
     * Answer to the counterpart account search. It follows the same flow as on_tkNhap_Success, but
     * updates the counterpart rows and keySearchTkDoiUngModel.
     */
    @Override
    public void on_tkDoiUng_Success(List<Search_Item_tkNhap> list_tkNhap) {
        EProgressDialog.dismiss();
        if (list_tkNhap.size() == 0) {
            Toast.makeText(MatHangDCActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter madapter = new dmtk_Adapter(MatHangDCActivity.this, (ArrayList<Search_Item_tkNhap>) list_tkNhap);
            madapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap item_tkNhap) {
                    autoTKDU.setText(item_tkNhap.getMa());
                    autoTKDU.dismissDropDown();
                    // Same order as the input-account pick.
                    check_visiable_tkDoiUng(item_tkNhap);
                    keySearchTkDoiUngModel.setYt1doiung(item_tkNhap.getYt1());
                    keySearchTkDoiUngModel.setYt2doiung(item_tkNhap.getYt2());
                    keySearchTkDoiUngModel.setYt3doiung(item_tkNhap.getYt3() == null ? null : item_tkNhap.getYt3().toString());
                    keySearchTkDoiUngModel.setYt4doiung(item_tkNhap.getYt4() == null ? null : item_tkNhap.getYt4().toString());
                    keySearchTkDoiUngModel.setYt5doiung(item_tkNhap.getYt5() == null ? null : item_tkNhap.getYt5().toString());

                }
            });
            autoTKDU.setAdapter(madapter);
            autoTKDU.showDropDown();
        }
    }

    /**
     * Answer to the level-1 counterpart analysis search. A pick stores the picked id in the item's
     * level-1 counterpart id.
     */
    @Override
    public void on_y1DoiUng_Success(List<Search_Item_dmdt> list_dmdt) {
        dmdt_Adapter madapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list_dmdt);
        processing_ActionSuccess(list_dmdt, madapter, autoYT1DU);
        madapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT1DU.setText(item_dmdt.getMa());
                autoYT1DU.dismissDropDown();
                result.setYt1coVt(item_dmdt.getId());
            }
        });

    }

    /**
     * Same flow as level 1 for the level-2 counterpart row.
     */
    @Override
    public void on_y2DoiUng_Success(List<Search_Item_dmdt> list_dmdt) {
        dmdt_Adapter madapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list_dmdt);
        processing_ActionSuccess(list_dmdt, madapter, autoYT2DU);
        madapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT2DU.setText(item_dmdt.getMa());
                autoYT2DU.dismissDropDown();
                result.setYt2coVt(item_dmdt.getId());
            }
        });
    }

    /**
     * Same flow as level 1 for the level-3 counterpart row.
     */
    @Override
    public void on_y3DoiUng_Success(List<Search_Item_dmdt> list_dmdt) {
        dmdt_Adapter madapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list_dmdt);
        processing_ActionSuccess(list_dmdt, madapter, autoYT3DU);
        madapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT3DU.setText(item_dmdt.getMa());
                autoYT3DU.dismissDropDown();
                result.setYt3coVt(item_dmdt.getId());

            }
        });
    }

    /**
     * Same flow as level 1 for the level-4 counterpart row.
     */
    @Override
    public void on_y4DoiUng_Success(List<Search_Item_dmdt> list_dmdt) {
        dmdt_Adapter madapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list_dmdt);
        processing_ActionSuccess(list_dmdt, madapter, autoYT4DU);
        madapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT4DU.setText(item_dmdt.getMa());
                autoYT4DU.dismissDropDown();
                result.setYt4coVt(item_dmdt.getId());
            }
        });
    }

    /**
     * Same flow as level 1 for the level-5 counterpart row.
     */
    @Override
    public void on_y5DoiUng_Success(List<Search_Item_dmdt> list_dmdt) {
        dmdt_Adapter madapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list_dmdt);
        processing_ActionSuccess(list_dmdt, madapter, autoYT5DU);
        madapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT5DU.setText(item_dmdt.getMa());
                autoYT5DU.dismissDropDown();
                result.setYt5coVt(item_dmdt.getId());
            }
        });
    }


    /**
     * Applies an item search pick. Quantity, price and amount stay as they are, so the amount is
     * not recomputed.
     */
    private void getDataView(DataSearch_Barcode_Item item) {
        edtTenHang.setText(item.getTen());
        edtDvt.setText(item.getDvt());
        this.idmahang = item.getId();
    }

    /**
     * Writes quantity times price into the amount field, rounded to a whole number by the %.0f
     * format. A null or NaN input gives "0". For example, 3 and 12500.5 give 37501.5, which
     * formats as 37502 because Java's formatter rounds half up.
     */
    private void getThanhtien(final Double SoLuong, final Double Dongia) {
        String thanhtien;
        if (SoLuong != null && !SoLuong.equals("") && !SoLuong.equals("0") && !SoLuong.isNaN()) {
            if (Dongia != null && !Dongia.equals("") && !Dongia.equals("0") && !Dongia.isNaN()) {
                thanhtien = String.format("%.0f", SoLuong * Dongia);
                edtThanhTien.setText(String.valueOf(thanhtien));
            } else {
                edtThanhTien.setText("0");
            }
        } else {
            edtThanhTien.setText("0");
        }

    }

    /**
     * Shared step for the ten analysis-code answers. It dismisses the dialog and shows a toast on
     * an empty list; otherwise it attaches the adapter and opens the drop-down. Each caller then
     * calls setOnClick again on the same adapter after this returns, whether or not the list was
     * empty.
     */
    private void processing_ActionSuccess(List<Search_Item_dmdt> list_dmdt, dmdt_Adapter madapter, AutoCompleteTextView autoCompleteTextView) {
        EProgressDialog.dismiss();
        if (list_dmdt.size() == 0) {
            Toast.makeText(MatHangDCActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            madapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                    autoCompleteTextView.dismissDropDown();
                }
            });
            autoCompleteTextView.setAdapter(madapter);
            autoCompleteTextView.showDropDown();
        }
    }

    /**
     * Binds the views after the base onCreate. initView binds them as well.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for all fourteen search buttons. Each request that is sent opens the progress
     * dialog first, and the matching callback above dismisses it.
     */
    @OnClick({R.id.btn_search_MH, R.id.btn_search_Lydo, R.id.btn_search_TKNhap, R.id.btn_search_TKDU, R.id.btn_search_YT1Nhap, R.id.btn_search_YT2Nhap, R.id.btn_search_YT3Nhap, R.id.btn_search_YT4Nhap, R.id.btn_search_YT5Nhap, R.id.btn_search_YT1DU, R.id.btn_search_YT2DU, R.id.btn_search_YT3DU, R.id.btn_search_YT4DU, R.id.btn_search_YT5DU})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search_MH:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                // Searches with whatever text is typed, including an empty string.
                MatHangNewPhieuXuatPresenter.getListMatHangSearch(autoMahang.getText().toString());
                break;
            case R.id.btn_search_Lydo:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.getLyDo(autoLydo.getText().toString());
                break;
            case R.id.btn_search_TKNhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_tkNhap(autoTKNhap.getText().toString());
                break;
            case R.id.btn_search_TKDU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_tkDoiUng(autoTKDU.getText().toString());
                break;
            case R.id.btn_search_YT1Nhap:
                // Level 1 searches only when there is typed text and a non-empty key. It stays
                // blocked until a key lookup or an account pick supplies a key, and after
                // check_visiable_tkNhap blanks it. When blocked, a no-result toast shows and no
                // dialog opens.
                if (!((autoYT1Nhap.getText().toString()).equals("")) && key_search_tkNhap_model.getYt1nhap() != null && !(key_search_tkNhap_model.getYt1nhap().equals(""))) {
                    EProgressDialog.show(this, getString(R.string.dang_xu_li));
                    MatHangNewPhieuXuatPresenter.search_yt1Nhap(autoYT1Nhap.getText().toString(), key_search_tkNhap_model.getYt1nhap());
                } else {
                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.btn_search_YT2Nhap:
                // Levels 2 to 5 skip that check and pass the stored key as it is, which is null
                // until a lookup or pick has filled it.
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt2Nhap(autoYT2Nhap.getText().toString(), key_search_tkNhap_model.getYt2nhap());
                break;
            case R.id.btn_search_YT3Nhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt3Nhap(autoYT3Nhap.getText().toString(), key_search_tkNhap_model.getYt3nhap());
                break;
            case R.id.btn_search_YT4Nhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt4Nhap(autoYT4Nhap.getText().toString(), key_search_tkNhap_model.getYt4nhap());
                break;
            case R.id.btn_search_YT5Nhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt5Nhap(autoYT5Nhap.getText().toString(), key_search_tkNhap_model.getYt5nhap());
                break;
            case R.id.btn_search_YT1DU:
                // Same guard as the input level-1 button, using the counterpart key.
                if (!(autoYT1DU.getText().toString().equals("")) && keySearchTkDoiUngModel.getYt1doiung() != null && !(keySearchTkDoiUngModel.getYt1doiung().equals(""))) {
                    EProgressDialog.show(this, getString(R.string.dang_xu_li));
                    MatHangNewPhieuXuatPresenter.search_yt1DoiUng(autoYT1DU.getText().toString(), keySearchTkDoiUngModel.getYt1doiung());
                } else {
                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btn_search_YT2DU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt2DoiUng(autoYT2DU.getText().toString(), keySearchTkDoiUngModel.getYt2doiung());
                break;
            case R.id.btn_search_YT3DU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt3DoiUng(autoYT3DU.getText().toString(), keySearchTkDoiUngModel.getYt3doiung());
                break;
            case R.id.btn_search_YT4DU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt4DoiUng(autoYT4DU.getText().toString(), keySearchTkDoiUngModel.getYt4doiung());
                break;
            case R.id.btn_search_YT5DU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_yt5DoiUng(autoYT5DU.getText().toString(), keySearchTkDoiUngModel.getYt5doiung());
                break;
        }
    }


}
