/*
 * Builds one item line for an outgoing stock voucher and hands it back to the screen that launched
 * it. initView reads the voucher template from the intent, prefills both accounts and asks the
 * presenter for their analysis keys and default analysis codes. Each search button shows a
 * progress dialog and calls the presenter, whose matching callback dismisses it and fills a
 * dropdown. A pick from a dropdown writes its code into the field and its id into the shared
 * result object. The submit button copies every field into that object and returns it only when
 * the item code equals the one last picked from the item search.
 */
package vn.beltatra.erp.activities.PhieuXuat;

import android.app.Activity;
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
 * Implements both view interfaces, so every presenter callback for this screen, from item lists to
 * default codes, lands in this one activity and updates the same fields.
 */
public class MatHangPXNewActivity extends BaseToolbarActivity implements SearchView , CreateDataMatHangView {
    @BindView(R.id.auto_mahang)
    AutoCompleteTextView autoMahang;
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
    @BindView(R.id.btnguithongtinchitiet)
    Button btnguithongtinchitiet;
    @BindView(R.id.txt_YT5Nhap)
    TextView txtYT5Nhap;
    @BindView(R.id.auto_YT5Nhap)
    AutoCompleteTextView autoYT5Nhap;
    @BindView(R.id.txt_YT5DU)
    TextView txtYT5DU;
    @BindView(R.id.auto_YT5DU)
    AutoCompleteTextView autoYT5DU;
    @BindView(R.id.btn_search_MH)
    ImageButton btnSearchMH;
    @BindView(R.id.txt_TKNhap)
    TextView txtTKNhap;
    @BindView(R.id.auto_TKNhap)
    AutoCompleteTextView autoTKNhap;
    @BindView(R.id.btn_search_TKNhap)
    ImageButton btnSearchTKNhap;
    @BindView(R.id.ln_tknhap)
    LinearLayout lnTknhap;
    @BindView(R.id.txt_YT1Nhap)
    TextView txtYT1Nhap;
    @BindView(R.id.auto_YT1Nhap)
    AutoCompleteTextView autoYT1Nhap;
    @BindView(R.id.btn_search_YT1Nhap)
    ImageButton btnSearchYT1Nhap;
    @BindView(R.id.ln_yt1nhap)
    LinearLayout lnYt1nhap;
    @BindView(R.id.txt_YT2Nhap)
    TextView txtYT2Nhap;
    @BindView(R.id.auto_YT2Nhap)
    AutoCompleteTextView autoYT2Nhap;
    @BindView(R.id.btn_search_YT2Nhap)
    ImageButton btnSearchYT2Nhap;
    @BindView(R.id.ln_yt2nhap)
    LinearLayout lnYt2nhap;
    @BindView(R.id.txt_YT3Nhap)
    TextView txtYT3Nhap;
    @BindView(R.id.auto_YT3Nhap)
    AutoCompleteTextView autoYT3Nhap;
    @BindView(R.id.btn_search_YT3Nhap)
    ImageButton btnSearchYT3Nhap;
    @BindView(R.id.ln_yt3nhap)
    LinearLayout lnYt3nhap;
    @BindView(R.id.txt_YT4Nhap)
    TextView txtYT4Nhap;
    @BindView(R.id.auto_YT4Nhap)
    AutoCompleteTextView autoYT4Nhap;
    @BindView(R.id.btn_search_YT4Nhap)
    ImageButton btnSearchYT4Nhap;
    @BindView(R.id.ln_yt4nhap)
    LinearLayout lnYt4nhap;
    @BindView(R.id.btn_search_YT5Nhap)
    ImageButton btnSearchYT5Nhap;
    @BindView(R.id.ln_yt5nhap)
    LinearLayout lnYt5nhap;
    @BindView(R.id.txt_TKDU)
    TextView txtTKDU;
    @BindView(R.id.auto_TKDU)
    AutoCompleteTextView autoTKDU;
    @BindView(R.id.btn_search_TKDU)
    ImageButton btnSearchTKDU;
    @BindView(R.id.ln_tkdu)
    LinearLayout lnTkdu;
    @BindView(R.id.txt_YT1DU)
    TextView txtYT1DU;
    @BindView(R.id.auto_YT1DU)
    AutoCompleteTextView autoYT1DU;
    @BindView(R.id.btn_search_YT1DU)
    ImageButton btnSearchYT1DU;
    @BindView(R.id.ln_yt1du)
    LinearLayout lnYt1du;
    @BindView(R.id.txt_YT2DU)
    TextView txtYT2DU;
    @BindView(R.id.auto_YT2DU)
    AutoCompleteTextView autoYT2DU;
    @BindView(R.id.btn_search_YT2DU)
    ImageButton btnSearchYT2DU;
    @BindView(R.id.ln_yt2du)
    LinearLayout lnYt2du;
    @BindView(R.id.txt_YT3DU)
    TextView txtYT3DU;
    @BindView(R.id.auto_YT3DU)
    AutoCompleteTextView autoYT3DU;
    @BindView(R.id.btn_search_YT3DU)
    ImageButton btnSearchYT3DU;
    @BindView(R.id.ln_yt3du)
    LinearLayout lnYt3du;
    @BindView(R.id.txt_YT4DU)
    TextView txtYT4DU;
    @BindView(R.id.auto_YT4DU)
    AutoCompleteTextView autoYT4DU;
    @BindView(R.id.btn_search_YT4DU)
    ImageButton btnSearchYT4DU;
    @BindView(R.id.ln_yt4du)
    LinearLayout lnYt4du;
    @BindView(R.id.btn_search_YT5DU)
    ImageButton btnSearchYT5DU;
    @BindView(R.id.ln_yt5du)
    LinearLayout lnYt5du;
    /**
     * The field has the same name as its type, so in this class an expression such as
     * MatHangNewPhieuXuatPresenter.search_tkNhap(...) resolves to this field and not to a static
     * member, because Java lets a variable name take precedence over a type name.
     */
    MatHangNewPhieuXuatPresenter MatHangNewPhieuXuatPresenter;
    @BindView(R.id.txt_lydo)
    TextView txtLydo;
    @BindView(R.id.auto_Lydo)
    AutoCompleteTextView autoLydo;
    @BindView(R.id.ln_lydo)
    LinearLayout lnLydo;
    @BindView(R.id.btn_search_Lydo)
    ImageButton btnSearchLydo;
    /**
     * The item line being built; dropdown picks and default-code callbacks write ids into it as
     * they happen, and the submit button fills the rest. The same object is returned through the
     * intent.
     */
    private LkctCtctVt result;
    /**
     * Holds the five analysis keys of the chosen TKNhap account; the YT1Nhap to YT5Nhap searches
     * pass the matching key so the presenter can narrow the lookup.
     */
    private key_search_tkNhap_Model key_search_tkNhap_model;
    private key_search_tkDoiUng_Model keySearchTkDoiUngModel;
    /**
     * Id of the item last picked from the item dropdown; stays 0 until a pick is made, and that 0
     * goes into result if the user submits without picking.
     */
    int idmahang;
    /**
     * Code of the item last picked; null until a pick, which makes the submit check at the button
     * refuse any text.
     */
    private String mahangDaChon;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getView() {
        return R.layout.activity_mathangchitiet_px_dc;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setTitle(R.string.them_chi_tiet_mat_hang);
        // This activity fills all three constructor arguments, since it serves as the context and
        // implements both view interfaces the presenter calls back.
        MatHangNewPhieuXuatPresenter = new MatHangNewPhieuXuatPresenter(this, this, this);
        // The template must be in the launching intent under DNCT_MODEL; setCreateData reads its
        // getters at once, so a missing extra throws a NullPointerException here.
        DataDNCT_Item data = (DataDNCT_Item) getIntent().getSerializableExtra("DNCT_MODEL");
        lnLydo.setVisibility(View.VISIBLE);
        txtLydo.setText(R.string.lydoxuat);
        // Hides analysis rows 2 to 5 on both sides; row 1 on each side stays visible. The rows
        // reappear only when an account is picked from the account dropdowns.
        view_GONE();
        // Fills the two account fields from the template and starts the lookups for their keys and
        // default codes.
        setCreateData(data);
        result = new LkctCtctVt();
        key_search_tkNhap_model = new key_search_tkNhap_Model();
        keySearchTkDoiUngModel = new key_search_tkDoiUng_Model();
        // Each watcher recomputes the line amount from the value that just changed and the current
        // value of the other field, so editing either side keeps edtThanhTien in step.
        edtDonGia.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double value) {
                getThanhtien(edtSoLuong.getNumericValue(), value);
            }

            @Override
            public void onCleared() {
                // A cleared field counts as 0, which makes getThanhtien write "0" as the amount.
                onChanged(0);
            }
        });
        edtSoLuong.addNumericValueChangedListener(new NumericEditText.NumericValueWatcher() {
            @Override
            public void onChanged(double value) {
                getThanhtien(value, edtDonGia.getNumericValue());
            }

            @Override
            public void onCleared() {
                onChanged(0);
            }
        });

        // Relabels the two account groups for an outgoing voucher; runs after setCreateData, which
        // changes text but no labels.
        changeNameDoiTuong();
    }

    // Prefills accounts and looks up the default analysis codes ("n" = debit side, "c" = credit side)
    private void setCreateData(DataDNCT_Item data) {
        autoTKDU.setText(data.getTkco());
        autoTKNhap.setText(data.getTkno());
        // These two lookups answer through on_get_Key_tkDU_Success and on_get_Key_tkNhap_Success,
        // which store the account keys without changing row visibility.
        MatHangNewPhieuXuatPresenter.search_Key_tkDU(data.getTkco());
        MatHangNewPhieuXuatPresenter.search_Key_tkNhap(data.getTkno());
        // A zero id means the template has no default for that slot, so no lookup is sent; the tag
        // passed here comes back unchanged in on_getdmdtbyid_Success to pick the field to fill.
        if (data.getYt1no() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(data.getYt1no(), "n1");
        }
        if (data.getYt2no() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(data.getYt2no(), "n2");
        }
        if (data.getYt3no() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(data.getYt3no(), "n3");
        }
        if (data.getYt4no() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(data.getYt4no(), "n4");
        }
        if (data.getYt5no() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(data.getYt5no(), "n5");
        }
        if (data.getYt1co() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(data.getYt1co(), "c1");
        }
        if (data.getYt2co() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(data.getYt2co(), "c2");
        }
        if (data.getYt3co() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(data.getYt3co(), "c3");
        }
        if (data.getYt4co() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(data.getYt4co(), "c4");
        }
        if (data.getYt5co() != 0) {
            MatHangNewPhieuXuatPresenter.search_dmdtById(data.getYt5co(), "c5");
        }
    }


    @Override
    public void initValue() {
        // The submit button is labelled as an add action; the same layout is used for this
        // new-item screen.
        btnguithongtinchitiet.setText(getResources().getText(R.string.them_moi));
    }

    @Override
    public void initAction() {
    }

    /**
     * Every branch that calls the presenter first shows the progress dialog; the matching success
     * callback dismisses it. Each search sends the current text of its field as the search term.
     */
    @OnClick({R.id.btn_search_MH, R.id.btn_search_TKNhap, R.id.btn_search_YT1Nhap, R.id.btn_search_YT2Nhap, R.id.btn_search_YT3Nhap, R.id.btn_search_YT4Nhap, R.id.btn_search_YT5Nhap, R.id.btn_search_Lydo,
            R.id.btn_search_TKDU, R.id.btn_search_YT1DU, R.id.btn_search_YT2DU, R.id.btn_search_YT3DU, R.id.btn_search_YT4DU, R.id.btn_search_YT5DU})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search_MH:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                // Results arrive in onGetListSearch, which fills the item dropdown.
                MatHangNewPhieuXuatPresenter.getListMatHangSearch(autoMahang.getText().toString());
                break;
            case R.id.btn_search_TKNhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                MatHangNewPhieuXuatPresenter.search_tkNhap(autoTKNhap.getText().toString());
                break;
            case R.id.btn_search_YT1Nhap:
                // The search is skipped with a no-result toast when the field is empty or when the
                // chosen account has no YT1 key, either null or "". Example: an account picked
                // with no YT1 key leaves the key null or "", so this button never reaches the
                // presenter.
                if (autoYT1Nhap.getText().toString().equals("") || key_search_tkNhap_model.getYt1nhap() == null || key_search_tkNhap_model.getYt1nhap().equals("")) {
                    Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
                } else {
                    EProgressDialog.show(this, getString(R.string.dang_xu_li));
                    MatHangNewPhieuXuatPresenter.search_yt1Nhap(autoYT1Nhap.getText().toString(), key_search_tkNhap_model.getYt1nhap());
                }
                break;
            case R.id.btn_search_YT2Nhap:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                // The YT2 to YT5 cases send their key as it stands, including null when no account
                // key was loaded.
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
                // Results arrive in on_tkDoiUng_Success, which fills the TKDU dropdown and, on a
                // pick, the TKDU key model.
                MatHangNewPhieuXuatPresenter.search_tkDoiUng(autoTKDU.getText().toString());
                break;
            case R.id.btn_search_YT1DU:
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
            case R.id.btn_search_Lydo:
                EProgressDialog.show(this, getString(R.string.dang_xu_li));
                // Results arrive in getLyDo, which fills the reason dropdown.
                MatHangNewPhieuXuatPresenter.getLyDo(autoLydo.getText().toString());
                break;

        }

    }

    /**
     * On this screen the DU widgets carry the outgoing account and its five codes, while the Nhap
     * widgets carry the contra account and its codes, so the labels are swapped from the widget
     * names.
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
    public void onGetListSearch(List<DataSearch_Barcode_Item> list) {
        EProgressDialog.dismiss();
        // An empty list shows a toast and leaves the previous adapter on the field, so an older
        // dropdown can still open.
        if (list.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            // The cast needs the presenter to pass an ArrayList; any other List type would throw
            // ClassCastException here.
            MaHang_Adapter adapter = new MaHang_Adapter(this, (ArrayList<DataSearch_Barcode_Item>) list);
            adapter.setOnClick(new MaHang_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, DataSearch_Barcode_Item _barcode_item) {
                    autoMahang.setText(_barcode_item.getMa());
                    autoMahang.dismissDropDown();
                    // Fills name and unit and records the pick that the submit check compares
                    // against.
                    getDataView(_barcode_item);
                }
            });
            autoMahang.setAdapter(adapter);
            autoMahang.showDropDown();
        }
    }

    @Override
    public void on_tkNhap_Success(List<Search_Item_tkNhap> list) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter adapter = new dmtk_Adapter(this, (ArrayList<Search_Item_tkNhap>) list);
            adapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap _item_tkNhap) {
                    autoTKNhap.setText(_item_tkNhap.getMa());
                    autoTKNhap.dismissDropDown();
                    // Visibility is set first; the five key lines below then overwrite any key
                    // that check_visiable_tkNhap set, so the stored key ends up as the account's
                    // value or null.
                    check_visiable_tkNhap(_item_tkNhap);
                    // A null key stays null rather than becoming the text "null", which keeps the
                    // YT1 search guard able to refuse it.
                    key_search_tkNhap_model.setYt1nhap(_item_tkNhap.getYt1() == null ? null : _item_tkNhap.getYt1().toString());
                    key_search_tkNhap_model.setYt2nhap(_item_tkNhap.getYt2() == null ? null : _item_tkNhap.getYt2().toString());
                    key_search_tkNhap_model.setYt3nhap(_item_tkNhap.getYt3() == null ? null : _item_tkNhap.getYt3().toString());
                    key_search_tkNhap_model.setYt4nhap(_item_tkNhap.getYt4() == null ? null : _item_tkNhap.getYt4().toString());
                    key_search_tkNhap_model.setYt5nhap(_item_tkNhap.getYt5() == null ? null : _item_tkNhap.getYt5().toString());

                }
            });
            autoTKNhap.setAdapter(adapter);
            autoTKNhap.showDropDown();
        }
    }

    /**
     * Shows rows 2 to 5 for each key the picked account has and hides the rest; for YT1 it only
     * shows the row or clears the key, never hides it.
     */
    private void check_visiable_tkNhap(Search_Item_tkNhap _item_tkNhap) {
        // Clearing the key here makes the YT1Nhap search refuse until an account with a YT1 key is
        // chosen.
        if (_item_tkNhap.getYt1() == null || _item_tkNhap.getYt1().equals("")) {
            key_search_tkNhap_model.setYt1nhap("");
        } else {
            lnYt1nhap.setVisibility(View.VISIBLE);
        }
        if (_item_tkNhap.getYt2() == null || _item_tkNhap.getYt2().equals("")) {
            lnYt2nhap.setVisibility(View.GONE);
        } else {
            lnYt2nhap.setVisibility(View.VISIBLE);
        }
        if (_item_tkNhap.getYt3() == null || _item_tkNhap.getYt3().equals("")) {
            lnYt3nhap.setVisibility(View.GONE);
        } else {
            lnYt3nhap.setVisibility(View.VISIBLE);
        }
        if (_item_tkNhap.getYt4() == null || _item_tkNhap.getYt4().equals("")) {
            lnYt4nhap.setVisibility(View.GONE);
        } else {
            lnYt4nhap.setVisibility(View.VISIBLE);

        }
        if (_item_tkNhap.getYt5() == null || _item_tkNhap.getYt5().equals("")) {
            lnYt5nhap.setVisibility(View.GONE);
        } else {
            lnYt5nhap.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same rule as check_visiable_tkNhap, applied to the TKDU rows and keySearchTkDoiUngModel.
     */
    private void check_visiable_tkDoiUng(Search_Item_tkNhap _item_tkNhap) {
        if (_item_tkNhap.getYt1() == null || _item_tkNhap.getYt1().equals("")) {
            keySearchTkDoiUngModel.setYt1doiung("");
        } else {
            lnYt1du.setVisibility(View.VISIBLE);
        }
        if (_item_tkNhap.getYt2() == null || _item_tkNhap.getYt2().equals("")) {
            lnYt2du.setVisibility(View.GONE);
        } else {
            lnYt2du.setVisibility(View.VISIBLE);
        }
        if (_item_tkNhap.getYt3() == null || _item_tkNhap.getYt3().equals("")) {
            lnYt3du.setVisibility(View.GONE);
        } else {
            lnYt3du.setVisibility(View.VISIBLE);
        }
        if (_item_tkNhap.getYt4() == null || _item_tkNhap.getYt4().equals("")) {
            lnYt4du.setVisibility(View.GONE);
        } else {
            lnYt4du.setVisibility(View.VISIBLE);
        }
        if (_item_tkNhap.getYt5() == null || _item_tkNhap.getYt5().equals("")) {
            lnYt5du.setVisibility(View.GONE);
        } else {
            lnYt5du.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void on_y1Nhap_Success(List<Search_Item_dmdt> list) {
        // The adapter is built and attached before its click listener is set; the listener still
        // applies because it only runs when a row is tapped later.
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT1Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt _item_dmdt) {
                autoYT1Nhap.setText(_item_dmdt.getMa());
                autoYT1Nhap.dismissDropDown();
                // Only the id goes into result here; the code text is copied from the field when
                // the user submits.
                result.setYt1noVt(_item_dmdt.getId());
            }
        });
    }

    @Override
    public void on_y2Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT2Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt _item_dmdt) {
                autoYT2Nhap.setText(_item_dmdt.getMa());
                autoYT2Nhap.dismissDropDown();
                result.setYt2noVt(_item_dmdt.getId());
            }
        });
    }

    @Override
    public void on_y3Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT3Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt _item_dmdt) {
                autoYT3Nhap.setText(_item_dmdt.getMa());
                autoYT3Nhap.dismissDropDown();
                result.setYt3noVt(_item_dmdt.getId());
            }
        });
    }

    @Override
    public void on_y4Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT4Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt _item_dmdt) {
                autoYT4Nhap.setText(_item_dmdt.getMa());
                autoYT4Nhap.dismissDropDown();
                result.setYt4noVt(_item_dmdt.getId());
            }
        });
    }

    @Override
    public void on_y5Nhap_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT5Nhap);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt _item_dmdt) {
                autoYT5Nhap.setText(_item_dmdt.getMa());
                autoYT5Nhap.dismissDropDown();
                result.setYt5noVt(_item_dmdt.getId());
            }
        });
    }

    @Override
    public void on_tkDoiUng_Success(List<Search_Item_tkNhap> list) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmtk_Adapter adapter = new dmtk_Adapter(this, (ArrayList<Search_Item_tkNhap>) list);
            adapter.setOnClick(new dmtk_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_tkNhap _item_tkNhap) {
                    autoTKDU.setText(_item_tkNhap.getMa());
                    autoTKDU.dismissDropDown();
                    check_visiable_tkDoiUng(_item_tkNhap);
                    // YT1 and YT2 keys are stored as returned, while YT3 to YT5 are turned into
                    // text with a null check, the same way the TKNhap keys are handled.
                    keySearchTkDoiUngModel.setYt1doiung(_item_tkNhap.getYt1());
                    keySearchTkDoiUngModel.setYt2doiung(_item_tkNhap.getYt2());
                    keySearchTkDoiUngModel.setYt3doiung(_item_tkNhap.getYt3() == null ? null : _item_tkNhap.getYt3().toString());
                    keySearchTkDoiUngModel.setYt4doiung(_item_tkNhap.getYt4() == null ? null : _item_tkNhap.getYt4().toString());
                    keySearchTkDoiUngModel.setYt5doiung(_item_tkNhap.getYt5() == null ? null : _item_tkNhap.getYt5().toString());
                }
            });
            autoTKDU.setAdapter(adapter);
            autoTKDU.showDropDown();
        }
    }

    @Override
    public void on_y1DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT1DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt _item_dmdt) {
                autoYT1DU.setText(_item_dmdt.getMa());
                autoYT1DU.dismissDropDown();
                // Codes on the DU side go into the credit slots of result (the co setters),
                // matching the c tags used for the template defaults.
                result.setYt1coVt(_item_dmdt.getId());
            }
        });
    }

    @Override
    public void on_y2DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT2DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt _item_dmdt) {
                autoYT2DU.setText(_item_dmdt.getMa());
                autoYT2DU.dismissDropDown();
                result.setYt2coVt(_item_dmdt.getId());
            }
        });
    }

    @Override
    public void on_y3DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT3DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt _item_dmdt) {
                autoYT3DU.setText(_item_dmdt.getMa());
                autoYT3DU.dismissDropDown();
                result.setYt3coVt(_item_dmdt.getId());
            }
        });
    }

    @Override
    public void on_y4DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT4DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt _item_dmdt) {
                autoYT4DU.setText(_item_dmdt.getMa());
                autoYT4DU.dismissDropDown();
                result.setYt4coVt(_item_dmdt.getId());
            }
        });
    }

    @Override
    public void on_y5DoiUng_Success(List<Search_Item_dmdt> list) {
        dmdt_Adapter adapter = new dmdt_Adapter(this, (ArrayList<Search_Item_dmdt>) list);
        processing_ActionSuccess(list, adapter, autoYT5DU);
        adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
            @Override
            public void onItemClick(int position, Search_Item_dmdt _item_dmdt) {
                autoYT5DU.setText(_item_dmdt.getMa());
                autoYT5DU.dismissDropDown();
                result.setYt5coVt(_item_dmdt.getId());
            }
        });
    }

    /**
     * A new pick resets quantity to 1 and price to 0, so a line never carries over the numbers of
     * the previous item.
     */
    private void getDataView(DataSearch_Barcode_Item _barcode_item) {
        edtTenHang.setText(_barcode_item.getTen());
        edtDvt.setText(_barcode_item.getDvt());
        edtSoLuong.setText("1");
        edtDonGia.setText("0");
        idmahang = _barcode_item.getId();
        // Stored after the field text is set, so the submit check at the button sees the same code
        // in both places.
        mahangDaChon = _barcode_item.getMa();
    }

    /**
     * Row 1 on each side is left visible, because its search has its own guard for a missing key.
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
        // Every field is copied into result before the check below. A press that is rejected still
        // leaves result updated, and the next press reuses the same object. Only an item code
        // that is empty or not the one last picked from the search list blocks the return.
        result.setIdvtVtDisplay(autoMahang.getText().toString());
        result.setTenvtVt(edtTenHang.getText().toString());
        result.setSoluongVt(edtSoLuong.getNumericValue());
        result.setDongiaVt(edtDonGia.getNumericValue());
        result.setTienVt(edtThanhTien.getNumericValue());
        result.setDiengiaiVt(edtDienGia.getText().toString());
        result.setDvtVt(edtDvt.getText().toString());
        // idmahang is the id of the item picked from the search list. A code typed by hand is
        // refused below.
        result.setIdvtVt(idmahang);
        // Display texts are taken from the fields as they stand, while the matching ids come only
        // from dropdown picks or template defaults; text typed by hand changes the display value
        // but not the id.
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
        // The two account codes are sent as typed text; no account id is stored.
        result.setTknoVt(autoTKNhap.getText().toString());
        result.setTkcoVt(autoTKDU.getText().toString());
        // The check fails while mahangDaChon is null or the text differs in any character.
        // Example: after picking VT01, editing the field to VT011 shows the validation toast and
        // nothing is returned.
        if (autoMahang.getText().toString().equals("") || !autoMahang.getText().toString().equals(mahangDaChon)) {
            Toast.makeText(this, getString(R.string.validatemahang), Toast.LENGTH_SHORT).show();
        } else {
            // The launching intent is reused as the result, so the caller also gets back the
            // DNCT_MODEL extra beside ADD_CHITIET.
            Intent intent = getIntent();
            intent.putExtra("ADD_CHITIET", result);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Shared by the ten analysis-code callbacks; the last parameter is whichever field asked,
     * despite its name. It dismisses the dialog and opens the dropdown only when the list has
     * rows.
     */
    private void processing_ActionSuccess(List<Search_Item_dmdt> list, dmdt_Adapter adapter, AutoCompleteTextView autoYT1Nhap) {
        EProgressDialog.dismiss();
        if (list.size() == 0) {
            Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            autoYT1Nhap.setAdapter(adapter);
            autoYT1Nhap.showDropDown();
        }
    }

    /**
     * Writes "0" when either value is null or NaN; otherwise writes the product rounded to a whole
     * number.
     */
    private void getThanhtien(Double SoLuong, Double dongia) {
        if (SoLuong != null && !SoLuong.equals("") && !SoLuong.equals("0") && !SoLuong.isNaN()) {
            if (dongia != null && !dongia.equals("") && !dongia.equals("0") && !dongia.isNaN()) {
                // The %.0f format rounds half up and adds no grouping. Examples: 3 × 12500 gives
                // "37500", 1.5 × 3 = 4.5 gives "5".
                String tongtien = String.format("%.0f", SoLuong * dongia);
                edtThanhTien.setText(String.valueOf(tongtien));
            } else {
                edtThanhTien.setText("0");
            }
        } else {
            edtThanhTien.setText("0");
        }
    }

    /**
     * Fills a default code from the template: the tag picks the field, and both id and display
     * text go into result so the line is complete even without a later pick. An unknown tag
     * changes nothing.
     */
    @Override
    public void on_getdmdtbyid_Success(Search_Item_dmdt _item_dmdt, String key) {
        if (key.equals("n1")) {
            autoYT1Nhap.setText(_item_dmdt.getMa());
            result.setYt1noVt(_item_dmdt.getId());
            result.setYt1noVtDisplay(_item_dmdt.getMa());
        } else if (key.equals("n2")) {
            autoYT2Nhap.setText(_item_dmdt.getMa());
            result.setYt2noVt(_item_dmdt.getId());
            result.setYt2noVtDisplay(_item_dmdt.getMa());
        } else if (key.equals("n3")) {
            autoYT3Nhap.setText(_item_dmdt.getMa());
            result.setYt3noVt(_item_dmdt.getId());
            result.setYt3noVtDisplay(_item_dmdt.getMa());
        } else if (key.equals("n4")) {
            autoYT4Nhap.setText(_item_dmdt.getMa());
            result.setYt4noVt(_item_dmdt.getId());
            result.setYt4noVtDisplay(_item_dmdt.getMa());
        } else if (key.equals("n5")) {
            autoYT5Nhap.setText(_item_dmdt.getMa());
            result.setYt5noVt(_item_dmdt.getId());
            result.setYt5noVtDisplay(_item_dmdt.getMa());
        }
        // A separate chain for the c tags; a tag can match at most one branch across both chains.
        if (key.equals("c1")) {
            autoYT1DU.setText(_item_dmdt.getMa());
            result.setYt1coVt(_item_dmdt.getId());
            result.setYt1coVtDisplay(_item_dmdt.getMa());
        } else if (key.equals("c2")) {
            autoYT2DU.setText(_item_dmdt.getMa());
            result.setYt2coVt(_item_dmdt.getId());
            result.setYt2coVtDisplay(_item_dmdt.getMa());
        } else if (key.equals("c3")) {
            autoYT3DU.setText(_item_dmdt.getMa());
            result.setYt3coVt(_item_dmdt.getId());
            result.setYt3coVtDisplay(_item_dmdt.getMa());
        } else if (key.equals("c4")) {
            autoYT4DU.setText(_item_dmdt.getMa());
            result.setYt4coVt(_item_dmdt.getId());
            result.setYt4coVtDisplay(_item_dmdt.getMa());
        } else if (key.equals("c5")) {
            autoYT5DU.setText(_item_dmdt.getMa());
            result.setYt5coVt(_item_dmdt.getId());
            result.setYt5coVtDisplay(_item_dmdt.getMa());
        }

    }

    /**
     * The adapter is built before the dialog is dismissed, and the click listener is attached even
     * when the list is empty, though it then has no rows to fire from.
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
            public void onItemClick(int position, DataDMC_Item _danhmuc_item) {
                autoLydo.setText(_danhmuc_item.getMa());
                autoLydo.dismissDropDown();
                // Only the reason id is stored; the reason text is not copied into result at
                // submit.
                result.setIdlydonxVt(_danhmuc_item.getId());
            }
        });
    }

    /**
     * Keys for the template's TKNhap account; they let the YT1Nhap to YT5Nhap searches work before
     * any account is picked from the dropdown.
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
     * Keys for the template's TKDU account, used the same way by the DU searches until the user
     * picks another account.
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
