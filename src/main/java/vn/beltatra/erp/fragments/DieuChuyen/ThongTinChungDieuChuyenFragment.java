/*
 * Drives the general-header form for a transfer document: it fills the fields either from an
 * existing record (edit) or from a fetched document definition (create), lets the user pick two
 * dates and look up a unit, and finally copies the form into a Data_PhieuNhap handed to the host
 * activity. Loading is a chain: onCreateView calls initValue, the presenter reports the currency
 * list to onGetLoaiTienSuccess, which fills the spinner and then asks for the definition, which
 * arrives in onGetDNCTSuccess. The spinner must be filled before either fill method runs, because
 * both look up the currency's position in its adapter. The host activity must be a
 * DieuChuyenMoiActivity, since several methods cast to it.
 */
package vn.beltatra.erp.fragments.DieuChuyen;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.danhmucchung.DataDMC_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataDNCT_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataItemListAll;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.Data_PhieuNhap;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;
import vn.beltatra.erp.activities.DieuChuyen.DieuChuyenMoiActivity;
import vn.beltatra.erp.adapter.Search_Chitiet_Item.dmdt_Adapter;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.helper.DateTimeHelper;
import vn.beltatra.erp.mvp.presenter.PhieuNhapMoiPresenter;
import vn.beltatra.erp.mvp.view.PhieuNhapMoiView;

/**
 * Implements PhieuNhapMoiView so the presenter's async results come back through the on...Success
 * and onConnectionFailed callbacks below.
 */
public class ThongTinChungDieuChuyenFragment extends Fragment implements PhieuNhapMoiView {

    @BindView(R.id.edtMaChungTu)
    EditText edtMaChungTu;
    @BindView(R.id.edtSoChungTu)
    EditText edtSoChungTu;
    @BindView(R.id.txtNgayChungTu)
    TextView txtNgayChungTu;
    @BindView(R.id.spin_LoaiTien)
    Spinner spinLoaiTien;
    @BindView(R.id.edtChungTuGoc)
    EditText edtChungTuGoc;
    @BindView(R.id.cpl_DonVi)
    AutoCompleteTextView cplDonVi;
    @BindView(R.id.edtLienHe)
    EditText edtLienHe;
    @BindView(R.id.edtDiaChi)
    EditText edtDiaChi;
    @BindView(R.id.edtNoiDung)
    EditText edtNoiDung;
    @BindView(R.id.edtPhuongTienVanChuyen)
    EditText edtPhuongTienVanChuyen;
    @BindView(R.id.edtSoXe)
    EditText edtSoXe;
    @BindView(R.id.btn_searchDonVi)
    ImageView btnSearchDonVi;
    @BindView(R.id.edt_SoLenhDieuDong)
    EditText edtSoLenhDieuDong;
    @BindView(R.id.lnl_SoLenhDieuDong)
    LinearLayout lnlSoLenhDieuDong;
    @BindView(R.id.lnl_NgayLenhDieuDong)
    LinearLayout lnlNgayLenhDieuDong;
    @BindView(R.id.edt_NgayLenhDieuDong)
    TextView edtNgayLenhDieuDong;
    /**
     * Created in onCreateView with this fragment as its view, so callbacks only reach the fragment
     * instance that built it.
     */
    PhieuNhapMoiPresenter phieuNhapMoiPresenter;

    /**
     * Built up in steps: the id and unit fields come from getviewData or a unit search pick, and
     * insertdata fills the rest before passing it to the activity.
     */
    Data_PhieuNhap data_phieuNhap;

    //set up date picker input
    DatePickerDialog.OnDateSetListener dateNgayChungTu, dateDieuDong;
    /**
     * Shared by both date listeners, so picking one date also moves the starting day shown by the
     * other picker.
     */
    Calendar myCalendar;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_thongtinchung,container,false);
        ButterKnife.bind(this,view);

        // A new object each time the view is created, so unit and id values set on the previous
        // instance are dropped.
        data_phieuNhap = new Data_PhieuNhap();
        phieuNhapMoiPresenter = new PhieuNhapMoiPresenter(this,getActivity());
        myCalendar = Calendar.getInstance();
        dateNgayChungTu = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear and Calendar.MONTH are both zero-based, so day 5 of month index 0 is
                // shown as "05-01-yyyy" by the dd-MM-yyyy format.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                txtNgayChungTu.setText(updateLabel().format(myCalendar.getTime()));
            }

        };

        dateDieuDong = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                edtNgayLenhDieuDong.setText(updateLabel().format(myCalendar.getTime()));
            }

        };
        // Both order rows are always shown on this screen; the layout state is not relied on.
        lnlNgayLenhDieuDong.setVisibility(View.VISIBLE);
        lnlSoLenhDieuDong.setVisibility(View.VISIBLE);
        // Starts the async load; the progress dialog opened there stays until the definition
        // arrives or the connection fails.
        initValue();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Edit-mode fill from a stored record; the spinner must already hold the currency list, or the
     * selection lookup finds nothing.
     */
    private void getviewData(DataItemListAll dataItemListAll){
        data_phieuNhap.setId(dataItemListAll.getId());
        data_phieuNhap.setIddonviDisplay(dataItemListAll.getIddonviDisplay());
        data_phieuNhap.setIddonvi(dataItemListAll.getIddonvi());
        edtMaChungTu.setText(dataItemListAll.getMact());
        edtSoChungTu.setText(dataItemListAll.getSoct());
        String ngayct = dataItemListAll.getNgayct().toString();
        // Keeps only the digits of the server date text, e.g. "/Date(123)/" becomes "123", which
        // is then read as milliseconds.
        ngayct = ngayct.replaceAll("\\D+","");
        // Throws NumberFormatException if no digits are left, such as for an empty date.
        long ngayctDate = Long.valueOf(ngayct);
        String date = DateTimeHelper.getDate(ngayctDate);
        txtNgayChungTu.setText(date);
        cplDonVi.setText(dataItemListAll.getTendonvi());
        ArrayAdapter myAdap = (ArrayAdapter) spinLoaiTien.getAdapter(); //cast to an ArrayAdapter
        // getPosition returns -1 when the record's currency is not among the spinner items.
        int spinnerPosition = myAdap.getPosition(dataItemListAll.getLoaitien());
        spinLoaiTien.setSelection(spinnerPosition);
        edtChungTuGoc.setText(dataItemListAll.getCtGoc().toString());
        edtLienHe.setText(dataItemListAll.getLienhe().toString());
        edtDiaChi.setText(dataItemListAll.getDiachi().toString());
        edtNoiDung.setText(dataItemListAll.getNoidung().toString());
        edtPhuongTienVanChuyen.setText(dataItemListAll.getPtvc().toString());
        edtSoXe.setText(dataItemListAll.getSoxe().toString());
        // An empty order date clears the field; otherwise it is parsed the same way as the
        // document date.
        if(dataItemListAll.getNgaylenhdieudong().equals("")){
            edtNgayLenhDieuDong.setText("");
        }else {
            String ngaylenhdieudong = dataItemListAll.getNgaylenhdieudong().toString();
            ngaylenhdieudong = ngaylenhdieudong.replaceAll("\\D+","");
            long ngaylenhDate = Long.valueOf(ngaylenhdieudong);
            edtNgayLenhDieuDong.setText(DateTimeHelper.getDate(ngaylenhDate));
        }

        edtSoLenhDieuDong.setText(dataItemListAll.getSolenhdieudong().toString());
    }

    /**
     * Create-mode fill: sets code, today's date, the definition's currency and the number the
     * presenter produced; the other fields keep their layout defaults.
     */
    private void getviewCreateData(DataDNCT_Item dataDNCT_item, String valueSoChungTU){
        edtMaChungTu.setText(dataDNCT_item.getMact());
        txtNgayChungTu.setText(DateTimeHelper.getDateCurrent());
        ArrayAdapter myAdap = (ArrayAdapter) spinLoaiTien.getAdapter(); //cast to an ArrayAdapter
        int spinnerPosition = myAdap.getPosition(dataDNCT_item.getLoaitien());
        spinLoaiTien.setSelection(spinnerPosition);
        edtSoChungTu.setText(valueSoChungTU);
    }
    private void initValue(){
        // The currency list is fetched first; its callback then requests the definition.
        EProgressDialog.show(getActivity(),getString(R.string.dang_khoi_tao));
        // The currency list comes first; the definition is asked for once it is in the spinner.
        phieuNhapMoiPresenter.getLoaiTien();
    }
    /**
     * A new formatter per call; Locale.US keeps the digits ASCII whatever the device language.
     */
    private SimpleDateFormat updateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        return sdf;
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides edit, add and delete in the shared menu; each findItem must find its item, or
        // setVisible is called on null.
        MenuItem item = menu.findItem(R.id.action_edit);
        MenuItem item_add = menu.findItem(R.id.action_add);
        MenuItem item_delete = menu.findItem(R.id.action_delete);
        item_add.setVisible(false);
        item.setVisible(false);
        item_delete.setVisible(false);
    }




    @OnClick({R.id.txtNgayChungTu, R.id.edt_NgayLenhDieuDong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_NgayLenhDieuDong:
                new DatePickerDialog(getActivity(), dateDieuDong, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.txtNgayChungTu:

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateNgayChungTu, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Only the document date is capped at today; the order date may be in the future.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Copies every field into data_phieuNhap and stores it on the activity. Dates go as displayed
     * text, dd-MM-yyyy from a picker or DateTimeHelper's format after a load.
     */
    public void insertdata(){
        String mact,soct,ngayct,ct_goc,ptvc,lien_he,dia_chi,ndung,ngayld,solenhdd,luong_xe;
        mact = edtMaChungTu.getText().toString();
        soct =edtSoChungTu.getText().toString();
        ngayct = txtNgayChungTu.getText().toString();
        ngayld = edtNgayLenhDieuDong.getText().toString();
        solenhdd =edtSoLenhDieuDong.getText().toString();
        ct_goc = edtChungTuGoc.getText().toString();
        lien_he = edtLienHe.getText().toString();
        dia_chi = edtDiaChi.getText().toString();
        ndung = edtNoiDung.getText().toString();
        ptvc = edtPhuongTienVanChuyen.getText().toString();
        luong_xe =  edtSoXe.getText().toString();

        data_phieuNhap.setMact(mact);
        data_phieuNhap.setSoct(soct);
        data_phieuNhap.setNgayct(ngayct);
        // Needs the spinner to hold at least one item, or getSelectedItem returns null.
        data_phieuNhap.setLoaitien(spinLoaiTien.getSelectedItem().toString());
        data_phieuNhap.setCtGoc(ct_goc);
        data_phieuNhap.setTendonvi(cplDonVi.getText().toString());
        data_phieuNhap.setLienhe(lien_he);
        data_phieuNhap.setDiachi(dia_chi);
        data_phieuNhap.setNoidung(ndung);
        data_phieuNhap.setPtvc(ptvc);
        data_phieuNhap.setNgaylenhdieudong(ngayld);
        data_phieuNhap.setSolenhdieudong(solenhdd);
        data_phieuNhap.setSoxe(luong_xe);
        // Detail lines are owned by the activity and attached here just before handing the object
        // over.
        data_phieuNhap.setLkctCtctVt(((DieuChuyenMoiActivity)getActivity()).getListChitiet());
        ((DieuChuyenMoiActivity)getActivity()).setData_phieuNhap(data_phieuNhap);
    }

    @Override
    public void onGetDNCTSuccess(String valueSoChungTu,DataDNCT_Item dataDNCT_item) {
        EProgressDialog.dismiss();
        // The activity's typeaction string chooses between loading the existing record and filling
        // defaults.
        if(((DieuChuyenMoiActivity)getActivity()).typeaction.equals("TYPE_EDIT_PHIEUNHAP")){
            getviewData(((DieuChuyenMoiActivity)getActivity()).check_type_action());
            ((DieuChuyenMoiActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.edit_phieuDC));
        }else{
            getviewCreateData(dataDNCT_item,valueSoChungTu);
        }
        ((DieuChuyenMoiActivity)getActivity()).setDataDNCT_item(dataDNCT_item);
    }

    /**
     * Maps each item to its name for the spinner; an empty list gives an empty spinner but the
     * chain still continues.
     */
    @Override
    public void onGetLoaiTienSuccess(ArrayList<DataDMC_Item> dataDMC_items) {
        List<String> listSpin = new ArrayList<>();
        if(dataDMC_items.size() != 0){
            for(int i =0; i< dataDMC_items.size();i++){
                listSpin.add(dataDMC_items.get(i).getTen());
            }
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, listSpin);
        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinLoaiTien.setAdapter(dataAdapter);
        // Requested only now, so the fill in onGetDNCTSuccess can find the currency in the
        // spinner.
        phieuNhapMoiPresenter.getDNCT(((DieuChuyenMoiActivity)getActivity()).getMaDNCT());
    }

    @Override
    public void onGetDonViSuccess(ArrayList<Search_Item_dmdt> data) {
        processing_ActionSuccess(data,new dmdt_Adapter(getActivity(),data),cplDonVi);
        EProgressDialog.dismiss();
    }

    @Override
    public void onConnectionFailed() {
        // Only closes the dialog; no message is shown, and the form stays as it was.
        EProgressDialog.dismiss();
    }

    /**
     * With no results a toast is shown and the adapter is left unchanged. Otherwise picking a row
     * stores the unit's id and display code on data_phieuNhap and fills name, address and contact
     * from it.
     */
    private void processing_ActionSuccess(List<Search_Item_dmdt> dataDMC_itemArrayList, dmdt_Adapter dmdt_adapter, final AutoCompleteTextView autoCompleteTextView) {
        EProgressDialog.dismiss();
        if (dataDMC_itemArrayList.size() == 0) {
            Toast.makeText(getActivity(), getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            dmdt_adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_dmdt item) {
                    // These ids are what insertdata sends; typing a name without picking a row
                    // leaves them unchanged.
                    data_phieuNhap.setIddonviDisplay(item.getMa());
                    data_phieuNhap.setIddonvi(item.getId());
                    autoCompleteTextView.setText(item.getTen());
                    autoCompleteTextView.dismissDropDown();
                    edtDiaChi.setText(item.getDiachi().toString());
                    edtLienHe.setText(item.getLienhe().toString());
                }
            });
            autoCompleteTextView.setAdapter(dmdt_adapter);
            autoCompleteTextView.showDropDown();
        }
    }
    @OnClick(R.id.btn_searchDonVi)
    public void onViewClicked() {
        EProgressDialog.show(getActivity(),getString(R.string.dang_xu_li));
        // Searches with whatever text is in the unit box, which may be empty.
        phieuNhapMoiPresenter.search_DonVi(cplDonVi.getText().toString());

    }
}
