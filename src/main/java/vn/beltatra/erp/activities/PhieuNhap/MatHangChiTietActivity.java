/*
 * Edits one LkctCtctVt line item that arrives in the launching intent and returns the edited
 * object, with its list position, as the activity result. initView binds the views and creates the
 * presenter. initValue then reads the extras and fills the form through getdataview, which also
 * asks the presenter for the key codes of the current tkNhap and TKDU accounts. Each search button
 * starts a presenter call, and the answer comes back through one of the SearchView callbacks
 * below, which fills a dropdown whose picks write codes into the fields and ids into result. The
 * key models and result are shared state between callbacks and the submit handler, and the
 * presenter must exist before initValue runs.
 */
package vn.beltatra.erp.activities.PhieuNhap;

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

public class MatHangChiTietActivity extends BaseToolbarActivity implements SearchView{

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
    @BindView(R.id.auto_mahang)
    AutoCompleteTextView autoMahang;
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
    @BindView(R.id.auto_TKNhap)
    AutoCompleteTextView autoTKNhap;
    @BindView(R.id.auto_TKDU)
    AutoCompleteTextView autoTKDU;
    @BindView(R.id.btnguithongtinchitiet)
    Button btnguithongtinchitiet;

    @BindView(R.id.ln_yt1nhap)
    LinearLayout lnYt1nhap;
    @BindView(R.id.ln_yt1du)
    LinearLayout lnYt1du;
    @BindView(R.id.ln_yt2nhap)
    LinearLayout lnYt2nhap;
    @BindView(R.id.ln_yt3nhap)
    LinearLayout lnYt3nhap;
    @BindView(R.id.ln_yt4nhap)
    LinearLayout lnYt4nhap;
    @BindView(R.id.ln_yt5nhap)
    LinearLayout lnYt5nhap;
    @BindView(R.id.ln_yt2du)
    LinearLayout lnYt2du;
    @BindView(R.id.ln_yt3du)
    LinearLayout lnYt3du;
    @BindView(R.id.ln_yt4du)
    LinearLayout lnYt4du;
    @BindView(R.id.ln_yt5du)
    LinearLayout lnYt5du;
    @BindView(R.id.ln_tknhap)
    LinearLayout lnTknhap;
    @BindView(R.id.ln_tkdu)
    LinearLayout lnTkdu;

    @BindView(R.id.btn_search_TKDU)
    ImageButton btnSearchTKDU;
    @BindView(R.id.btn_search_MH)
    ImageButton btnSearchMH;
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

    List<DataSearch_Barcode_Item> listitem;
    ArrayAdapter Searchadapter;
    private List<String> SearchItem;
    /**
     * Id of the chosen item. It is loaded from result in getdataview, replaced when a row is
     * picked from the item search, and copied back into result on submit.
     */
    int idmahang;
    /**
     * The object being edited, assigned in getdataview from mathang_item. Picks in the YT
     * dropdowns write ids into it immediately, and onViewClicked fills the remaining fields before
     * returning it.
     */
    LkctCtctVt result;
    LkctCtctVt mathang_item;

    MatHangChiTietNewPresenter matHangChiTietNewPresenter;
    /**
     * Key codes for the five TKDU-side YT searches, passed as the second argument of
     * search_yt1DoiUng to search_yt5DoiUng. They are filled by on_get_Key_tkDU_Success at load
     * time or by picking an account in on_tkDoiUng_Success.
     */
    private key_search_tkDoiUng_Model keySearchTkDoiUngModel;
    /**
     * Key codes for the five tkNhap-side YT searches, filled the same way from
     * on_get_Key_tkNhap_Success or a pick in on_tkNhap_Success.
     */
    private key_search_tkNhap_Model key_search_tkNhap_model;

    /**
     * List position taken from the extras. It is returned unchanged so the caller can put the
     * edited row back at the same index.
     */
    private int edit_positon;

    /**
     * Copies every field of the item into the form and starts the two key lookups. Each getter
     * followed by toString must return non-null, or a NullPointerException stops the fill
     * part-way. matHangChiTietNewPresenter must already be set, which is why this runs from
     * initValue and not from initView.
     */
    private void getdataview(LkctCtctVt result){

        this.result=result;
        // The lookups run asynchronously; their keys arrive later in on_get_Key_tkNhap_Success and
        // on_get_Key_tkDU_Success.
        matHangChiTietNewPresenter.search_Key_tkNhap(result.getTknoVt().toString());
        matHangChiTietNewPresenter.search_Key_tkDU(result.getTkcoVt().toString());
        autoMahang.setText(result.getIdvtVtDisplay());
        autoMahang.dismissDropDown();
        edtTenHang.setText(result.getTenvtVt());
        edtDvt.setText(result.getDvtVt().toString());
        // idmahang starts from the stored id, so submitting without a new item search keeps the
        // original id.
        idmahang=result.getIdvtVt();
        edtSoLuong.setText(result.getSoluongVt().toString());
        edtDonGia.setText(result.getDongiaVt().toString());
        edtDienGia.setText(result.getDiengiaiVt().toString());
        autoTKNhap.setText(result.getTknoVt().toString());
        autoTKDU.setText(result.getTkcoVt().toString());
        // Unlike the other YT fields, this value is passed to setText without toString, so a null
        // here gives an empty field instead of an exception.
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

    @Override
    public void initView() {
        // Binding must come before any view access; view_GONE below already touches the bound
        // rows.
        ButterKnife.bind(this);
        setTitle(R.string.sua_chi_tiet_mat_hang);
        // The activity implements SearchView, so the presenter's answers come back through the
        // on_..._Success and on_get_Key_... methods of this class.
        matHangChiTietNewPresenter=new MatHangChiTietNewPresenter(this,this);
        SearchItem = new ArrayList<>();
        listitem=new ArrayList<>();
        Searchadapter=new ArrayAdapter(this,android.R.layout.simple_list_item_1,SearchItem);
        keySearchTkDoiUngModel=new key_search_tkDoiUng_Model();
        key_search_tkNhap_model=new key_search_tkNhap_Model();
        // Only rows 2 to 5 on each side start hidden. Row 1 and the account rows stay as laid out
        // until an account is picked.
        view_GONE();
    }

    @Override
    public void initValue() {
        // Defaults to 0 when the extra is missing, so that row is the one overwritten by the
        // caller.
        edit_positon=getIntent().getIntExtra("EDIT_POSITION",0);
        // If this extra is absent, getdataview fails on its first getter call.
        mathang_item = (LkctCtctVt) getIntent().getSerializableExtra("MAT_HANG_MODEL");
        DataDNCT_Item dnctItem = (DataDNCT_Item) getIntent().getSerializableExtra("DNCT_MODEL");
        getdataview(mathang_item);
    }

    @Override
    public void initAction() {
        // Recompute the total whenever quantity or unit price changes
        edtDonGia.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double v) {
                getThanhtien(edtSoLuong.getNumericValue(), v);
            }

            @Override
            public void onCleared() {
                // Clearing a field counts as 0, which makes getThanhtien write "0" to
                // edtThanhTien.
                onChanged(0);
            }
        });
        edtSoLuong.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double v) {
                getThanhtien(v, edtDonGia.getNumericValue());
            }

            @Override
            public void onCleared() {
                onChanged(0);
            }
        });

    }

    /**
     * Shows rows 2 to 5 on the tkNhap side when the picked account has the matching key, and hides
     * them otherwise. Row 1 is only ever shown here, never hidden. When key 1 is null or empty,
     * its stored key is blanked so the YT1Nhap button toasts no_result instead of searching.
     */
    private void check_visiable_tkNhap(Search_Item_tkNhap item) {
        if (item.getYt1()==null||item.getYt1().equals("")){
            key_search_tkNhap_model.setYt1nhap("");
        }else lnYt1nhap.setVisibility(View.VISIBLE);

        if (item.getYt2()!=null&&!item.getYt2().equals(""))
            lnYt2nhap.setVisibility(View.VISIBLE);
        else lnYt2nhap.setVisibility(View.GONE);

        if (item.getYt3()!=null&&!item.getYt3().equals(""))
            lnYt3nhap.setVisibility(View.VISIBLE);
        else lnYt3nhap.setVisibility(View.GONE);

        if (item.getYt4()!=null&&!item.getYt4().equals(""))
            lnYt4nhap.setVisibility(View.VISIBLE);
        else lnYt4nhap.setVisibility(View.GONE);

        if (item.getYt5()!=null&&!item.getYt5().equals(""))
            lnYt5nhap.setVisibility(View.VISIBLE);
        else lnYt5nhap.setVisibility(View.GONE);
    }

    /**
     * Mirror of check_visiable_tkNhap for the TKDU side, working on the lnYt..du rows and
     * keySearchTkDoiUngModel.
     */
    private void check_visiable_tkDoiUng(Search_Item_tkNhap item) {
        if (item.getYt1()==null||item.getYt1().equals("")){
            keySearchTkDoiUngModel.setYt1doiung("");
        }else lnYt1du.setVisibility(View.VISIBLE);

        if (item.getYt2()!=null&&!item.getYt2().equals(""))
            lnYt2du.setVisibility(View.VISIBLE);
        else lnYt2du.setVisibility(View.GONE);

        if (item.getYt3()!=null&&!item.getYt3().equals(""))
            lnYt3du.setVisibility(View.VISIBLE);
        else lnYt3du.setVisibility(View.GONE);

        if (item.getYt4()!=null&&!item.getYt4().equals(""))
            lnYt4du.setVisibility(View.VISIBLE);
        else lnYt4du.setVisibility(View.GONE);

        if (item.getYt5()!=null&&!item.getYt5().equals(""))
            lnYt5du.setVisibility(View.VISIBLE);
        else lnYt5du.setVisibility(View.GONE);

    }

    /**
     * Hides rows 2 to 5 on both sides. After this, only check_visiable_tkNhap and
     * check_visiable_tkDoiUng bring them back, so a row stays hidden until its account is picked
     * from a search list.
     */
    private void view_GONE(){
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
     * Submit handler that copies the form back into result and closes the activity. The YT and
     * account fields are stored as typed display text. The YT ids change only when a row was
     * picked from a search dropdown, so typing a code by hand leaves the old id in place.
     */
    @OnClick(R.id.btnguithongtinchitiet)
    public void onViewClicked() {

        result.setIdvtVtDisplay(autoMahang.getText().toString());
        result.setTenvtVt(edtTenHang.getText().toString());
        result.setSoluongVt(edtSoLuong.getNumericValue());
        result.setDongiaVt(edtDonGia.getNumericValue());
        // The total is read from edtThanhTien, the value getThanhtien last wrote, and is not
        // recomputed here.
        result.setTienVt(edtThanhTien.getNumericValue());
        result.setDiengiaiVt(edtDienGia.getText().toString());
        result.setDvtVt(edtDvt.getText().toString());
        // Takes the id from the last item pick, or from the loaded item if no pick was made.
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
        // Reuses the launching intent, so the original MAT_HANG_MODEL and DNCT_MODEL extras travel
        // back alongside EDIT_CHITIET and EDIT_POSITION. For example, editing row 3 returns
        // RESULT_OK with EDIT_POSITION 3.
        Intent intent=getIntent();
        intent.putExtra("EDIT_CHITIET",result);
        intent.putExtra("EDIT_POSITION",edit_positon);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches all thirteen search buttons. Each path that reaches the presenter first shows
     * EProgressDialog, and the matching success callback dismisses it. Only the two YT1 buttons
     * check their input first; the others send the current text and key as they are, even when
     * empty or null.
     */
    @OnClick({   R.id.btn_search_MH, R.id.btn_search_TKDU, R.id.btn_search_YT1DU, R.id.btn_search_YT2DU, R.id.btn_search_YT3DU, R.id.btn_search_YT4DU
                , R.id.btn_search_YT5DU,R.id.btn_search_YT1Nhap, R.id.btn_search_TKNhap,R.id.btn_search_YT2Nhap, R.id.btn_search_YT3Nhap, R.id.btn_search_YT4Nhap
            , R.id.btn_search_YT5Nhap})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_search_YT1DU:
                // With empty text, or no key code for YT1 on the TKDU side, nothing is sent and no
                // dialog is shown; only the no_result toast appears.
                if (autoYT1DU.getText().toString().equals("")||keySearchTkDoiUngModel.getYt1doiung()==null
                        ||keySearchTkDoiUngModel.getYt1doiung().equals("")){
                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                }else{
                    EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                    matHangChiTietNewPresenter.search_yt1DoiUng(autoYT1DU.getText().toString()
                            ,keySearchTkDoiUngModel.getYt1doiung());
                }
                break;
            case R.id.btn_search_YT2DU:
                EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt2DoiUng(autoYT2DU.getText().toString()
                        ,keySearchTkDoiUngModel.getYt2doiung());
                break;
            case R.id.btn_search_YT3DU:
                EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt3DoiUng(autoYT3DU.getText().toString()
                        ,keySearchTkDoiUngModel.getYt3doiung());
                break;
            case R.id.btn_search_YT4DU:
                EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt4DoiUng(autoYT4DU.getText().toString()
                        ,keySearchTkDoiUngModel.getYt4doiung());
                break;
            case R.id.btn_search_YT5DU:
                EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt5DoiUng(autoYT5DU.getText().toString()
                        ,keySearchTkDoiUngModel.getYt5doiung());
                break;
            case R.id.btn_search_MH:
                EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                // Searches items by the typed code; results arrive in onGetListSearch.
                matHangChiTietNewPresenter.getListMatHangSearch(autoMahang.getText().toString());
                break;
            case R.id.btn_search_TKDU:
                EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_tkDoiUng(autoTKDU.getText().toString());
                break;
            case R.id.btn_search_TKNhap:
                EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_tkNhap(autoTKNhap.getText().toString());
                break;
            case R.id.btn_search_YT1Nhap:
                // Same guard as the YT1DU case, using the tkNhap key model.
                if (autoYT1Nhap.getText().toString().equals("")||key_search_tkNhap_model.getYt1nhap()==null
                        ||key_search_tkNhap_model.getYt1nhap().equals("")){
                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                }else {
                    EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                    matHangChiTietNewPresenter.search_yt1Nhap(autoYT1Nhap.getText().toString()
                            ,key_search_tkNhap_model.getYt1nhap());
                }
                break;
            case R.id.btn_search_YT2Nhap:
                EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt2Nhap(autoYT2Nhap.getText().toString()
                        ,key_search_tkNhap_model.getYt2nhap());
                break;
            case R.id.btn_search_YT3Nhap:
                EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt3Nhap(autoYT3Nhap.getText().toString()
                        ,key_search_tkNhap_model.getYt3nhap());
                break;
            case R.id.btn_search_YT4Nhap:
                EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt4Nhap(autoYT4Nhap.getText().toString()
                        ,key_search_tkNhap_model.getYt4nhap());
                break;
            case R.id.btn_search_YT5Nhap:
                EProgressDialog.show(MatHangChiTietActivity.this,getString(R.string.dang_xu_li));
                matHangChiTietNewPresenter.search_yt5Nhap(autoYT5Nhap.getText().toString()
                        ,key_search_tkNhap_model.getYt5nhap());
                break;
        }
    }

    /**
     * Required by SearchView; this screen does nothing with the list.
     */
    @Override
    public void getLyDo(ArrayList<DataDMC_Item> lyDoList) {

    }

    /**
     * Item search result. The dialog is dismissed first so it closes even when the list is empty.
     * The cast requires the presenter to pass an ArrayList, or a ClassCastException is thrown. A
     * new adapter replaces the previous one on each search.
     */
    @Override
    public void onGetListSearch(List<DataSearch_Barcode_Item> response) {
        EProgressDialog.dismiss();
        if (response.size() == 0) {
            Toast.makeText(MatHangChiTietActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            MaHang_Adapter myAdapter = new MaHang_Adapter(this, (ArrayList<DataSearch_Barcode_Item>) response);
            myAdapter.setOnClick(new MaHang_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, DataSearch_Barcode_Item dataSearch_barcode_item) {
                    // The picked row sets the code here, and getDataView sets the name, unit and
                    // idmahang.
                    autoMahang.setText(dataSearch_barcode_item.getMa());
                    autoMahang.dismissDropDown();
                    getDataView(dataSearch_barcode_item);
                }
            });
            autoMahang.setAdapter(myAdapter);
            autoMahang.showDropDown();
        }
    }

    /**
     * Stores the tkNhap keys found at load time for the account already on the item. Row
     * visibility is not touched here, so rows 2 to 5 stay hidden after loading even when these
     * keys exist.
     */
    @Override
    public void on_get_Key_tkNhap_Success(String yt1,String yt2,String yt3,String yt4,String yt5) {
        key_search_tkNhap_model.setYt1nhap(yt1);
        key_search_tkNhap_model.setYt2nhap(yt2);
        key_search_tkNhap_model.setYt3nhap(yt3);
        key_search_tkNhap_model.setYt4nhap(yt4);
        key_search_tkNhap_model.setYt5nhap(yt5);

    }

    /**
     * TKDU counterpart of on_get_Key_tkNhap_Success, also without changing row visibility.
     */
    @Override
    public void on_get_Key_tkDU_Success(String yt1,String yt2,String yt3,String yt4,String yt5) {
        keySearchTkDoiUngModel.setYt1doiung(yt1);
        keySearchTkDoiUngModel.setYt2doiung(yt2);
        keySearchTkDoiUngModel.setYt3doiung(yt3);
        keySearchTkDoiUngModel.setYt4doiung(yt4);
        keySearchTkDoiUngModel.setYt5doiung(yt5);
    }

    /**
     * tkNhap account search result. Picking an account shows or hides its YT rows and replaces all
     * five tkNhap keys with the account's own keys.
     */
    @Override
    public void on_tkNhap_Success(List<Search_Item_tkNhap> list) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(MatHangChiTietActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter myAdapter = new dmtk_Adapter(this, (ArrayList<Search_Item_tkNhap>) list);
            myAdapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap search_item_tkNhap) {
                    autoTKNhap.setText(search_item_tkNhap.getMa());
                    autoTKNhap.dismissDropDown();
                    check_visiable_tkNhap(search_item_tkNhap);
                    // This overwrites the empty string that check_visiable_tkNhap may have set
                    // with getYt1 itself, which can be null. Either value makes the YT1Nhap guard
                    // toast instead of searching.
                    key_search_tkNhap_model.setYt1nhap(search_item_tkNhap.getYt1());
                    key_search_tkNhap_model.setYt2nhap(search_item_tkNhap.getYt2());
                    // Keys 3 to 5 are converted with toString only when non-null, so a missing key
                    // is stored as null.
                    key_search_tkNhap_model.setYt3nhap(search_item_tkNhap.getYt3() == null ? null : search_item_tkNhap.getYt3().toString());
                    key_search_tkNhap_model.setYt4nhap(search_item_tkNhap.getYt4() == null ? null : search_item_tkNhap.getYt4().toString());
                    key_search_tkNhap_model.setYt5nhap(search_item_tkNhap.getYt5() == null ? null : search_item_tkNhap.getYt5().toString());
                }
            });
            autoTKNhap.setAdapter(myAdapter);
            autoTKNhap.showDropDown();
        }
    }

    /**
     * processing_ActionSuccess handles the dialog, the empty case and attaching the adapter. The
     * listener set afterwards fills the field and writes the picked id into result's yt1no field
     * at once, not on submit.
     */
    @Override
    public void on_y1Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter myAdapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, myAdapter, autoYT1Nhap);
        myAdapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt search_item_dmdt) {
                autoYT1Nhap.setText(search_item_dmdt.getMa());
                autoYT1Nhap.dismissDropDown();
                result.setYt1noVt(search_item_dmdt.getId());
            }
        });
    }

    /**
     * Same flow for the second tkNhap-side YT, storing the picked id in result's yt2no field.
     */
    @Override
    public void on_y2Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter myAdapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, myAdapter, autoYT2Nhap);
        myAdapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt search_item_dmdt) {
                autoYT2Nhap.setText(search_item_dmdt.getMa());
                autoYT2Nhap.dismissDropDown();
                result.setYt2noVt(search_item_dmdt.getId());
            }
        });

    }

    /**
     * Same flow for the third tkNhap-side YT, storing the id in result's yt3no field.
     */
    @Override
    public void on_y3Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter myAdapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, myAdapter, autoYT3Nhap);
        myAdapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt search_item_dmdt) {
                autoYT3Nhap.setText(search_item_dmdt.getMa());
                autoYT3Nhap.dismissDropDown();
                result.setYt3noVt(search_item_dmdt.getId());
            }
        });
    }

    /**
     * Same flow for the fourth tkNhap-side YT, storing the id in result's yt4no field.
     */
    @Override
    public void on_y4Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter myAdapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, myAdapter, autoYT4Nhap);
        myAdapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt search_item_dmdt) {
                autoYT4Nhap.setText(search_item_dmdt.getMa());
                autoYT4Nhap.dismissDropDown();
                result.setYt4noVt(search_item_dmdt.getId());
            }
        });
    }

    /**
     * Same flow for the fifth tkNhap-side YT, storing the id in result's yt5no field.
     */
    @Override
    public void on_y5Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter myAdapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, myAdapter, autoYT5Nhap);
        myAdapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                autoYT5Nhap.setText(item_dmdt.getMa());
                autoYT5Nhap.dismissDropDown();
                result.setYt5noVt(item_dmdt.getId());
            }
        });
    }

    /**
     * TKDU account search result. It follows on_tkNhap_Success but updates the lnYt..du rows and
     * keySearchTkDoiUngModel.
     */
    @Override
    public void on_tkDoiUng_Success(List<Search_Item_tkNhap> list) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(MatHangChiTietActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter myAdapter = new dmtk_Adapter(this, (ArrayList<Search_Item_tkNhap>) list);
            myAdapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap search_item_tkNhap) {
                    autoTKDU.setText(search_item_tkNhap.getMa());
                    autoTKDU.dismissDropDown();
                    check_visiable_tkDoiUng(search_item_tkNhap);

                    // As on the tkNhap side, this replaces any empty string set by
                    // check_visiable_tkDoiUng with getYt1, which may be null.
                    keySearchTkDoiUngModel.setYt1doiung(search_item_tkNhap.getYt1());
                    keySearchTkDoiUngModel.setYt2doiung(search_item_tkNhap.getYt2());
                    keySearchTkDoiUngModel.setYt3doiung(search_item_tkNhap.getYt3() == null ? null : search_item_tkNhap.getYt3().toString());
                    keySearchTkDoiUngModel.setYt4doiung(search_item_tkNhap.getYt4() == null ? null : search_item_tkNhap.getYt4().toString());
                    keySearchTkDoiUngModel.setYt5doiung(search_item_tkNhap.getYt5() == null ? null : search_item_tkNhap.getYt5().toString());
                }
            });
            autoTKDU.setAdapter(myAdapter);
            autoTKDU.showDropDown();
        }

    }

    /**
     * First TKDU-side YT search result. A pick stores the row's id in result's yt1co field.
     */
    @Override
    public void on_y1DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter myAdapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, myAdapter, autoYT1DU);
        myAdapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt search_item_dmdt) {
                autoYT1DU.setText(search_item_dmdt.getMa());
                autoYT1DU.dismissDropDown();
                result.setYt1coVt(search_item_dmdt.getId());
            }
        });
    }

    /**
     * Second TKDU-side YT search result, storing the picked id in result's yt2co field.
     */
    @Override
    public void on_y2DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter myAdapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, myAdapter, autoYT2DU);
        myAdapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt search_item_dmdt) {
                autoYT2DU.setText(search_item_dmdt.getMa());
                autoYT2DU.dismissDropDown();
                result.setYt2coVt(search_item_dmdt.getId());
            }
        });
    }

    /**
     * Third TKDU-side YT search result, storing the picked id in result's yt3co field.
     */
    @Override
    public void on_y3DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter myAdapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, myAdapter, autoYT3DU);
        myAdapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt search_item_dmdt) {
                autoYT3DU.setText(search_item_dmdt.getMa());
                autoYT3DU.dismissDropDown();
                result.setYt3coVt(search_item_dmdt.getId());
            }
        });
    }

    /**
     * Fourth TKDU-side YT search result, storing the picked id in result's yt4co field.
     */
    @Override
    public void on_y4DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter myAdapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, myAdapter, autoYT4DU);
        myAdapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt search_item_dmdt) {
                autoYT4DU.setText(search_item_dmdt.getMa());
                autoYT4DU.dismissDropDown();
                result.setYt4coVt(search_item_dmdt.getId());
            }
        });
    }

    /**
     * Fifth TKDU-side YT search result, storing the picked id in result's yt5co field.
     */
    @Override
    public void on_y5DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter myAdapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, myAdapter, autoYT5DU);
        myAdapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt search_item_dmdt) {
                autoYT5DU.setText(search_item_dmdt.getMa());
                autoYT5DU.dismissDropDown();
                result.setYt5coVt(search_item_dmdt.getId());
            }
        });
    }

    /**
     * Fills name, unit and idmahang from an item picked in onGetListSearch; the caller sets the
     * code field. Not to be confused with getdataview, which loads the whole row.
     */
    private void getDataView(DataSearch_Barcode_Item dataSearch_barcode_item) {
        edtTenHang.setText(dataSearch_barcode_item.getTen());
        edtDvt.setText(dataSearch_barcode_item.getDvt());
        idmahang = dataSearch_barcode_item.getId();
    }

    // Total = quantity * unit price, rounded to a whole number
    private void getThanhtien(Double soluong, Double dongia) {
        // A null or NaN value on either side gives "0". A real zero passes these checks, and the
        // product 0.0 is formatted as "0" anyway.
        if (soluong == null || soluong.equals("") || soluong.equals("0") || soluong.isNaN()) {
            edtThanhTien.setText("0");
        } else {
            if (dongia == null || dongia.equals("") || dongia.equals("0") || dongia.isNaN()) {
                edtThanhTien.setText("0");
            } else {
                double x = soluong;
                double y = dongia;
                Double d = x * y;
                // "%.0f" rounds half up and adds no thousands separators. For example, 2.5 × 3 =
                // 7.5 becomes "8", and 12 × 15000 becomes "180000".
                String result = String.format("%.0f", d);
                edtThanhTien.setText(String.valueOf(result));
            }
        }
    }

    /**
     * Shared by the ten YT callbacks. It dismisses the progress dialog, toasts no_result on an
     * empty list, and otherwise attaches the adapter to the given field and opens its dropdown.
     * Despite its name, autoMatHang receives whichever YT field the callback passes in. The
     * listener set here only closes the list; each caller then calls setOnClick again with its own
     * listener.
     */
    private void processing_ActionSuccess(List<Search_Item_dmdt> list, dmdt_Adapter myAdapter, AutoCompleteTextView autoMatHang) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(MatHangChiTietActivity.this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            myAdapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_dmdt search_item_dmdt) {
                    autoMatHang.dismissDropDown();
                }
            });
            autoMatHang.setAdapter(myAdapter);
            autoMatHang.showDropDown();
        }
    }
}
