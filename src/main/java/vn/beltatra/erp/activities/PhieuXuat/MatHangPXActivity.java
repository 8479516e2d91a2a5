/*
 * Lets the user edit one LkctCtctVt line item and send it back. initValue reads the item and its
 * position from the launching intent, and getdataview copies its values into the form. The send
 * button writes the form back into the same object and returns it with RESULT_OK. Each search
 * button shows a progress dialog and calls the presenter, which answers through one of the
 * SearchView callbacks; the callback closes the dialog and fills a dropdown, and a pick writes a
 * code into the field and often an id into the item. The two key models hold the key each YT
 * search needs, and quantity and unit price keep edtThanhTien equal to their rounded product.
 */
package vn.beltatra.erp.activities.PhieuXuat;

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
 * Implements SearchView so that the presenter created in initView can hand every search answer
 * back to this screen. Each callback touches views, so each must arrive on the main thread.
 */
public class MatHangPXActivity extends BaseToolbarActivity implements SearchView {

    /**
     * Holds the item's display code. Its text is the query for btn_search_MH and is written back
     * as IdvtVtDisplay on send, while the numeric id travels separately in idmahang.
     */
    @BindView(R.id.auto_mahang)
    AutoCompleteTextView autoMahang;
    @BindView(R.id.btn_search_MH)
    ImageButton btnSearchMH;
    @BindView(R.id.edtTenHang)
    EditText edtTenHang;
    @BindView(R.id.edtDvt)
    EditText edtDvt;
    /**
     * Quantity and unit price are NumericEditText so that initAction can listen for parsed double
     * values instead of raw text.
     */
    @BindView(R.id.edtSoLuong)
    NumericEditText edtSoLuong;
    @BindView(R.id.edtDonGia)
    NumericEditText edtDonGia;
    /**
     * Code writes this field only through getThanhtien. Its numeric value is what onViewClicked
     * stores as TienVt, so the amount sent back is the rounded product shown here.
     */
    @BindView(R.id.edtThanhTien)
    NumericEditText edtThanhTien;
    @BindView(R.id.edtDienGia)
    EditText edtDienGia;
    /**
     * Shows TknoVt. Its text is both the query for search_tkNhap and what onViewClicked writes
     * back to TknoVt; no separate id is kept for it.
     */
    @BindView(R.id.auto_TKNhap)
    AutoCompleteTextView autoTKNhap;

    /**
     * YT1 to YT5 on the Nhap side show the no-side display values. A dropdown pick stores the id
     * through setYtNnoVt at once, while the text is stored as the display value only on send.
     */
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

    @BindView(R.id.btn_search_Lydo)
    ImageButton btnSearchLydo;

    @BindView(R.id.auto_Lydo)
    AutoCompleteTextView autoLydo;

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

    /**
     * Counterpart of autoTKNhap for the co side: it shows TkcoVt and is written back to TkcoVt on
     * send.
     */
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

    @BindView(R.id.ln_lydo)
    LinearLayout lnLydo;

    @BindView(R.id.txt_lydo)
    TextView txtLydo;

    @BindView(R.id.txt_TKNhap)
    TextView txtTKNhap;

    /**
     * Only check_visiable_tkNhap makes this row visible. Unlike rows 2 to 5, view_GONE never hides
     * it, and an empty YT1 key does not hide it either.
     */
    @BindView(R.id.ln_yt1nhap)
    LinearLayout lnYt1nhap;

    @BindView(R.id.txt_YT1Nhap)
    TextView txtYT1Nhap;

    /**
     * Rows 2 to 5 start hidden through view_GONE and are then shown or hidden by
     * check_visiable_tkNhap according to the picked TKNhap item's keys.
     */
    @BindView(R.id.ln_yt2nhap)
    LinearLayout lnYt2nhap;

    @BindView(R.id.txt_YT2Nhap)
    TextView txtYT2Nhap;
    @BindView(R.id.ln_yt3nhap)
    LinearLayout lnYt3nhap;

    @BindView(R.id.txt_YT3Nhap)
    TextView txtYT3Nhap;
    @BindView(R.id.ln_yt4nhap)
    LinearLayout lnYt4nhap;

    @BindView(R.id.txt_YT4Nhap)
    TextView txtYT4Nhap;
    @BindView(R.id.ln_yt5nhap)
    LinearLayout lnYt5nhap;

    @BindView(R.id.txt_YT5Nhap)
    TextView txtYT5Nhap;
    @BindView(R.id.ln_tknhap)
    LinearLayout lnTknhap;

    @BindView(R.id.txt_TKDU)
    TextView txtTKDU;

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

    @BindView(R.id.ln_tkdu)
    LinearLayout lnTkdu;
    /**
     * The DU-side rows follow the same rules as the Nhap side, driven by check_visiable_tkDoiUng.
     */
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

    @BindView(R.id.btnguithongtinchitiet)
    Button btnguithongtinchitiet;

    /**
     * Created in initView with this activity as both context and SearchView. Every search goes
     * through it, and it must exist before initValue calls getdataview.
     */
    MatHangNewPhieuXuatPresenter MatHangNewPhieuXuatPresenter;

    /**
     * The line item being edited. After getdataview it is the same object as mathang_item, so
     * dropdown picks change its ids immediately and onViewClicked fills in the rest before
     * returning it.
     */
    LkctCtctVt result;

    /**
     * Keys for YT1 to YT5 on the DU side, passed as the second argument of each search_ytNDoiUng
     * call. They are filled by on_get_Key_tkDU_Success or by picking a TKDU item, whichever
     * happens last.
     */
    private key_search_tkDoiUng_Model keySearchTkDoiUngModel;

    /**
     * Keys for YT1 to YT5 on the Nhap side, passed with each search_ytNNhap call. They are filled
     * by on_get_Key_tkNhap_Success or by picking a TKNhap item.
     */
    private key_search_tkNhap_Model key_search_tkNhap_model;

    private List<String> SearchItem;
    ArrayAdapter Searchadapter;

    List<DataSearch_Barcode_Item> listitem;
    /**
     * Read from EDIT_POSITION, with 0 when the extra is absent, and returned unchanged under the
     * same key with the result.
     */
    private int edit_positon;
    /**
     * Line item read from MAT_HANG_MODEL in initValue and handed to getdataview, which keeps it as
     * result.
     */
    LkctCtctVt mathang_item;
    /**
     * Asks the presenter for the YT keys of the stored TknoVt and TkcoVt before filling the form,
     * so the key models fill without the user reopening an account dropdown. These two calls open
     * no progress dialog, and their callbacks change no row visibility, so rows 2 to 5 stay
     * hidden. Each getter followed by toString must return non-null, or the method throws partway
     * through. idmahang takes the stored id so that sending without a new item search keeps it.
     */
    private void getdataview(LkctCtctVt getitem_mathang) {
        this.result = getitem_mathang;
        MatHangNewPhieuXuatPresenter.search_Key_tkNhap(result.getTknoVt().toString());
        MatHangNewPhieuXuatPresenter.search_Key_tkDU(result.getTkcoVt().toString());
        autoMahang.setText(result.getIdvtVtDisplay());
        edtTenHang.setText(result.getTenvtVt());
        edtDvt.setText(result.getDvtVt().toString());
        idmahang= result.getIdvtVt();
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
     * Numeric item id sent back as IdvtVt. getdataview sets it from the line item, and getDataView
     * replaces it when a barcode search result is picked.
     */
    int idmahang;
    /**
     * Binds the views, creates the presenter and the two empty key models, shows the Lydo row with
     * the lydoxuat label, hides rows 2 to 5 on both sides and relabels the fields. The key models
     * must exist before the presenter's key callbacks arrive, and the presenter must exist before
     * initValue runs.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        setTitle(R.string.sua_chi_tiet_mat_hang);
        MatHangNewPhieuXuatPresenter = new MatHangNewPhieuXuatPresenter(this, this);
        SearchItem = new ArrayList<>();
        listitem = new ArrayList<>();
        Searchadapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                SearchItem);
        keySearchTkDoiUngModel = new key_search_tkDoiUng_Model();
        key_search_tkNhap_model = new key_search_tkNhap_Model();
        lnLydo.setVisibility(View.VISIBLE);
        txtLydo.setText(R.string.lydoxuat);
        view_GONE();
        changeNameDoiTuong();
    }
    /**
     * Reads the position and the line item from the launching intent and fills the form. If
     * MAT_HANG_MODEL is missing, mathang_item is null and getdataview throws on its first getter.
     */
    @Override
    public void initValue() {
        edit_positon = getIntent().getIntExtra("EDIT_POSITION", 0);
        mathang_item = (LkctCtctVt) getIntent().getSerializableExtra("MAT_HANG_MODEL");
        DataDNCT_Item dnct_item = (DataDNCT_Item) getIntent().getSerializableExtra("DNCT_MODEL");
        getdataview(mathang_item);
    }
  /**
   * Relabels the two groups: the widgets named DU get the tk_xuat and ytN_xuat labels, and the
   * widgets named Nhap get the tk_doi_ung and ytN_doi_ung labels. The data mapping does not
   * change, so the Nhap widgets still carry the no fields and the DU widgets the co fields.
   */
  public void changeNameDoiTuong() {
        txtTKDU.setText(getString(R.string.tk_xuat));
        txtYT1DU.setText(getString(R.string.yt1_xuat));
        txtYT2DU.setText(getString(R.string.yt2_xuat));
        txtYT3DU.setText(getString(R.string.yt3_xuat));
        txtYT4DU.setText(getString(R.string.yt4_xuat));
        txtYT5DU.setText(getString(R.string.yt5_xuat));
        txtTKNhap.setText(getString(R.string.tk_doi_ung));
        txtYT1Nhap.setText(getString(R.string.yt1_doi_ung));
        txtYT2Nhap.setText(getString(R.string.yt2_doi_ung));
        txtYT3Nhap.setText(getString(R.string.yt3_doi_ung));
        txtYT4Nhap.setText(getString(R.string.yt4_doi_ung));
        txtYT5Nhap.setText(getString(R.string.yt5_doi_ung));
    }
    @Override
    public int getView() {
        return R.layout.activity_mathangchitiet_px_dc;
    }

    /**
     * Registers one watcher on quantity and one on unit price. Each watcher reads the other
     * field's current value, so edtThanhTien is recomputed whichever of the two changes. Clearing
     * either field counts as 0, which makes the product, and so the amount, "0".
     */
    @Override
    public void initAction() {
        edtDonGia.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double newValue) {
                getThanhtien(edtSoLuong.getNumericValue(), newValue);
            }

            @Override
            public void onCleared() {
                onChanged(0);
            }
        });
        edtSoLuong.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double newValue) {
                getThanhtien(newValue, edtDonGia.getNumericValue());
            }

            @Override
            public void onCleared() {
                onChanged(0);
            }
        });
    }
    /**
     * Uses the picked TKNhap item's keys to decide which rows apply: a null or empty key for YT2
     * to YT5 hides that row, and any other value shows it. YT1 differs: an empty key leaves its
     * row as it is and clears the stored YT1 key, while a non-empty key shows the row. Example:
     * keys ("A", null, "", "B", null) show rows 1 and 4 and hide rows 2, 3 and 5.
     */
    private void check_visiable_tkNhap(Search_Item_tkNhap search_item_tkNhap) {
        if (search_item_tkNhap.getYt1() == null || search_item_tkNhap.getYt1().equals("")) {
            key_search_tkNhap_model.setYt1nhap("");
        } else {
            lnYt1nhap.setVisibility(View.VISIBLE);
        }
        if (search_item_tkNhap.getYt2() == null || search_item_tkNhap.getYt2().equals("")) {
            lnYt2nhap.setVisibility(View.GONE);
        } else {
            lnYt2nhap.setVisibility(View.VISIBLE);
        }
        if (search_item_tkNhap.getYt3() == null || search_item_tkNhap.getYt3().equals("")) {
            lnYt3nhap.setVisibility(View.GONE);
        } else {
            lnYt3nhap.setVisibility(View.VISIBLE);
        }
        if (search_item_tkNhap.getYt4() == null || search_item_tkNhap.getYt4().equals("")) {
            lnYt4nhap.setVisibility(View.GONE);
        } else {
            lnYt4nhap.setVisibility(View.VISIBLE);
        }
        if (search_item_tkNhap.getYt5() == null || search_item_tkNhap.getYt5().equals("")) {
            lnYt5nhap.setVisibility(View.GONE);
        } else {
            lnYt5nhap.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Applies the same row rules as check_visiable_tkNhap to the DU side, clearing
     * keySearchTkDoiUngModel's YT1 key when the item's YT1 is null or empty.
     */
    private void check_visiable_tkDoiUng(Search_Item_tkNhap search_item_tkDoiUng) {
        if (search_item_tkDoiUng.getYt1() == null || search_item_tkDoiUng.getYt1().equals("")) {
            keySearchTkDoiUngModel.setYt1doiung("");
        } else {
            lnYt1du.setVisibility(View.VISIBLE);
        }
        if (search_item_tkDoiUng.getYt2() == null || search_item_tkDoiUng.getYt2().equals("")) {
            lnYt2du.setVisibility(View.GONE);

        } else {
            lnYt2du.setVisibility(View.VISIBLE);

        }
        if (search_item_tkDoiUng.getYt3() == null || search_item_tkDoiUng.getYt3().equals("")) {
            lnYt3du.setVisibility(View.GONE);

        } else {
            lnYt3du.setVisibility(View.VISIBLE);

        }
        if (search_item_tkDoiUng.getYt4() == null || search_item_tkDoiUng.getYt4().equals("")) {
            lnYt4du.setVisibility(View.GONE);
        } else {
            lnYt4du.setVisibility(View.VISIBLE);

        }
        if (search_item_tkDoiUng.getYt5() == null || search_item_tkDoiUng.getYt5().equals("")) {
            lnYt5du.setVisibility(View.GONE);

        } else {
            lnYt5du.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Sets the starting state: YT2 to YT5 rows on both sides stay hidden until an account pick
     * reveals them. The YT1 rows keep the visibility set in the layout.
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
     * Copies every form field into result and returns it. The YT and Lydo ids are not set here;
     * they change only when a dropdown item is picked. Text typed without a pick therefore updates
     * only the display value, and the id keeps its earlier value. Quantity, price and amount are
     * stored as parsed numeric values.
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
        result.setIdvtVt(idmahang);
        result.setIdlydonxVtDisplay(autoLydo.getText().toString());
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
        // Reuses the launching intent as the result, so it also carries back the original
        // MAT_HANG_MODEL and DNCT_MODEL extras next to EDIT_CHITIET. EDIT_POSITION is rewritten
        // with the value read in initValue.
        Intent output = getIntent();
        output.putExtra("EDIT_CHITIET", result);
        output.putExtra("EDIT_POSITION", edit_positon);
        setResult(RESULT_OK, output);
        finish();
    }

    /**
     * Answers btn_search_MH: closes the progress dialog, shows no_result for an empty list, and
     * otherwise opens a dropdown of matches. The cast requires the presenter to pass an ArrayList.
     * A pick sets the item code and, through getDataView, the name, unit and idmahang; quantity
     * and price stay unchanged.
     */
    @Override
    public void onGetListSearch(List<DataSearch_Barcode_Item> list) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            MaHang_Adapter adapter = new MaHang_Adapter(this, (ArrayList<DataSearch_Barcode_Item>) list);
            adapter.setOnClick(new MaHang_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int pos, DataSearch_Barcode_Item item) {
                    autoMahang.setText(item.getMa());
                    autoMahang.dismissDropDown();
                    getDataView(item);
                }
            });
            autoMahang.setAdapter(adapter);
            autoMahang.showDropDown();
        }
    }

    /**
     * Answers btn_search_Lydo. The adapter and its listener are created even for an empty list,
     * but the adapter is attached to autoLydo only when there are results. A pick writes the
     * item's id to IdlydonxVt at once, while the display text is taken from autoLydo on send.
     */
    @Override
    public void getLyDo(ArrayList<DataDMC_Item> list) {
        dmchung_Adapter adapter = new dmchung_Adapter(this, list);
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            autoLydo.setAdapter(adapter);
            autoLydo.showDropDown();
        }
        adapter.setOnClick(new dmchung_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, DataDMC_Item item) {
                autoLydo.setText(item.getMa());
                autoLydo.dismissDropDown();
                result.setIdlydonxVt(item.getId());
            }
        });
    }

    /**
     * Receives the YT1 to YT5 keys for the TknoVt code requested in getdataview and stores them as
     * given, possibly null or empty. Row visibility does not change here.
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
     * Stores the DU-side keys for the TkcoVt code requested in getdataview, with the same rules as
     * the Nhap side.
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
     * Answers btn_search_TKNhap. On a pick, the row visibility is updated first, and then all five
     * keys are overwritten from the item. The final key state therefore reflects the picked item
     * rather than an earlier key callback.
     */
    @Override
    public void on_tkNhap_Success(List<Search_Item_tkNhap> list) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter adapter = new dmtk_Adapter(this, (ArrayList<Search_Item_tkNhap>) list);
            adapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int pos, Search_Item_tkNhap item_search_tiknhap) {
                    autoTKNhap.setText(item_search_tiknhap.getMa());
                    check_visiable_tkNhap(item_search_tiknhap);
                    // The picked account's keys replace whatever check_visiable_tkNhap stored for
                    // yt1. Any of the five keys may be null in the search result.
                    key_search_tkNhap_model.setYt1nhap(item_search_tiknhap.getYt1());
                    key_search_tkNhap_model.setYt2nhap(item_search_tiknhap.getYt2());
                    key_search_tkNhap_model.setYt3nhap(item_search_tiknhap.getYt3() == null ? null : item_search_tiknhap.getYt3().toString());
                    key_search_tkNhap_model.setYt4nhap(item_search_tiknhap.getYt4() == null ? null : item_search_tiknhap.getYt4().toString());
                    key_search_tkNhap_model.setYt5nhap(item_search_tiknhap.getYt5() == null ? null : item_search_tiknhap.getYt5().toString());
                    autoTKNhap.dismissDropDown();
                }
            });
            autoTKNhap.setAdapter(adapter);
            autoTKNhap.showDropDown();
        }
    }

    /**
     * processing_ActionSuccess closes the dialog and attaches the dropdown. The listener set next
     * writes the picked code into the field and its id into Yt1noVt. An empty list still gets an
     * adapter and a listener, but the adapter is never attached.
     */
    @Override
    public void on_y1Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT1Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt item_search_dmdt) {
                autoYT1Nhap.setText(item_search_dmdt.getMa());
                autoYT1Nhap.dismissDropDown();
                result.setYt1noVt(item_search_dmdt.getId());
            }
        });
    }

    /**
     * Same flow as on_y1Nhap_Success for YT2; the picked id goes to Yt2noVt.
     */
    @Override
    public void on_y2Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT2Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt item_search_dmdt) {
                autoYT2Nhap.setText(item_search_dmdt.getMa());
                autoYT2Nhap.dismissDropDown();
                result.setYt2noVt(item_search_dmdt.getId());
            }
        });
    }

    /**
     * Same flow for YT3; the picked id goes to Yt3noVt.
     */
    @Override
    public void on_y3Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT3Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt item_search_dmdt) {
                autoYT3Nhap.setText(item_search_dmdt.getMa());
                autoYT3Nhap.dismissDropDown();
                result.setYt3noVt(item_search_dmdt.getId());
            }
        });
    }

    /**
     * Same flow for YT4; the picked id goes to Yt4noVt.
     */
    @Override
    public void on_y4Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT4Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt item_search_dmdt) {
                autoYT4Nhap.setText(item_search_dmdt.getMa());
                autoYT4Nhap.dismissDropDown();
                result.setYt4noVt(item_search_dmdt.getId());
            }
        });
    }

    /**
     * Same flow for YT5; the picked id goes to Yt5noVt.
     */
    @Override
    public void on_y5Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT5Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt item_dmdt) {
                autoYT5Nhap.setText(item_dmdt.getMa());
                autoYT5Nhap.dismissDropDown();
                result.setYt5noVt(item_dmdt.getId());
            }
        });
    }

    /**
     * Answers btn_search_TKDU. It matches on_tkNhap_Success except that the dropdown closes before
     * the rows and keys are updated. The YT1 key then set from the item replaces any empty value
     * that check_visiable_tkDoiUng stored.
     */
    @Override
    public void on_tkDoiUng_Success(List<Search_Item_tkNhap> list) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter adapter = new dmtk_Adapter(this, (ArrayList<Search_Item_tkNhap>) list);
            adapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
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
            autoTKDU.setAdapter(adapter);
            autoTKDU.showDropDown();
        }

    }

    /**
     * DU-side version of the YT1 flow; the picked id goes into Yt1coVt.
     */
    @Override
    public void on_y1DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT1DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt item_search_dmdt) {
                autoYT1DU.setText(item_search_dmdt.getMa());
                autoYT1DU.dismissDropDown();
                result.setYt1coVt(item_search_dmdt.getId());
            }
        });
    }

    /**
     * Same DU-side flow for YT2; the picked id goes into Yt2coVt.
     */
    @Override
    public void on_y2DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT2DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt item_search_dmdt) {
                autoYT2DU.setText(item_search_dmdt.getMa());
                autoYT2DU.dismissDropDown();
                result.setYt2coVt(item_search_dmdt.getId());
            }
        });
    }

    /**
     * Same DU-side flow for YT3; the picked id goes into Yt3coVt.
     */
    @Override
    public void on_y3DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT3DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt item_search_dmdt) {
                autoYT3DU.setText(item_search_dmdt.getMa());
                autoYT3DU.dismissDropDown();
                result.setYt3coVt(item_search_dmdt.getId());
            }
        });
    }

    /**
     * Same DU-side flow for YT4; the picked id goes into Yt4coVt.
     */
    @Override
    public void on_y4DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT4DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt item_search_dmdt) {
                autoYT4DU.setText(item_search_dmdt.getMa());
                autoYT4DU.dismissDropDown();
                result.setYt4coVt(item_search_dmdt.getId());
            }
        });
    }

    /**
     * Same DU-side flow for YT5; the picked id goes into Yt5coVt.
     */
    @Override
    public void on_y5DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT5DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos, Search_Item_dmdt item_search_dmdt) {
                autoYT5DU.setText(item_search_dmdt.getMa());
                autoYT5DU.dismissDropDown();
                result.setYt5coVt(item_search_dmdt.getId());
            }
        });
    }

    /**
     * Fills the name, unit and idmahang from a picked barcode search item. Unlike getdataview it
     * touches nothing else, so the line's amount, accounts and YT fields stay as they were.
     */
    private void getDataView(DataSearch_Barcode_Item getitem_) {
        edtTenHang.setText(getitem_.getTen());
        edtDvt.setText(getitem_.getDvt());
        idmahang= getitem_.getId();
    }

    // Thành tiền = số lượng x đơn giá, rounded to a whole number
    private void getThanhtien(Double sl, Double dg) {
        // A null or NaN value on either side gives "0". Otherwise the product is formatted with no
        // decimals, and Formatter rounds half up: 3 × 12500.5 = 37501.5 becomes "37502", and 2 ×
        // 0.25 = 0.5 becomes "1".
        if (sl == null || sl.equals("") || sl.equals("0") || sl.isNaN()) {
            edtThanhTien.setText("0");
        } else {
            if (dg == null || dg.equals("") || dg.equals("0") || dg.isNaN()) {
                edtThanhTien.setText("0");
            } else {
                String total = String.format("%.0f", sl * dg);
                edtThanhTien.setText(String.valueOf(total));
            }
        }
    }

    /**
     * Shared first step of the ten YT callbacks: closes the progress dialog and shows no_result
     * for an empty list. For a non-empty list it gives the adapter a listener that closes the
     * dropdown, then attaches and opens the dropdown. Each caller sets its own listener on the
     * same adapter right after this returns.
     */
    private void processing_ActionSuccess(final List<Search_Item_dmdt> list, dmdt_Adapter adapter, final AutoCompleteTextView autoCompleteTextView) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int pos, Search_Item_dmdt item_dmdt) {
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
        ButterKnife.bind(this);
    }

    /**
     * Dispatches the fourteen search buttons. Each asks the presenter with the field's current
     * text, and the YT searches also pass the key stored for that YT. The matching callback above
     * closes the progress dialog opened here.
     */
    @OnClick({R.id.btn_search_MH, R.id.btn_search_Lydo, R.id.btn_search_TKNhap, R.id.btn_search_YT1Nhap, R.id.btn_search_YT2Nhap, R.id.btn_search_YT3Nhap, R.id.btn_search_YT4Nhap, R.id.btn_search_YT5Nhap, R.id.btn_search_TKDU, R.id.btn_search_YT1DU, R.id.btn_search_YT2DU, R.id.btn_search_YT3DU, R.id.btn_search_YT4DU, R.id.btn_search_YT5DU})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search_MH:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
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
            case R.id.btn_search_YT1Nhap:
                // A YT1 search is sent only when the field has text and a non-empty YT1 key is
                // known; otherwise no_result is shown and no dialog opens. Example: after picking
                // a TKNhap item whose YT1 key is null, the stored key is null, and this branch
                // shows the toast.
                if (autoYT1Nhap.getText().toString().equals("") || key_search_tkNhap_model.getYt1nhap() == null || key_search_tkNhap_model.getYt1nhap().equals("")) {
                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                } else {
                    EProgressDialog.show(this, getString(R.string.dang_xu_li));
                    MatHangNewPhieuXuatPresenter.search_yt1Nhap(autoYT1Nhap.getText().toString(), key_search_tkNhap_model.getYt1nhap());
                }
                break;
            case R.id.btn_search_YT2Nhap:
                // The YT2 to YT5 searches skip that check and pass the stored key as it is, which
                // may be null or empty if no key has arrived yet.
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
            case R.id.btn_search_TKDU:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_tkDoiUng(autoTKDU.getText().toString());
                break;
            case R.id.btn_search_YT1DU:
                // Applies the same text and key check as the Nhap-side YT1 search, using the
                // DU-side YT1 key.
                if (autoYT1DU.getText().toString().equals("") || keySearchTkDoiUngModel.getYt1doiung() == null || keySearchTkDoiUngModel.getYt1doiung().equals("")) {
                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                } else {
                    EProgressDialog.show(this, getString(R.string.dang_xu_li));
                    MatHangNewPhieuXuatPresenter.search_yt1DoiUng(autoYT1DU.getText().toString(), keySearchTkDoiUngModel.getYt1doiung());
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
