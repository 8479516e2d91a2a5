/*
 * Fills and collects the header fields of one voucher form, working with PhieuNhapMoiPresenter and
 * the hosting PhieuNhapMoiActivity. Startup runs as a chain: initValue asks the presenter for the
 * LoaiTien list, onGetLoaiTienSuccess builds the spinner and then requests the DNCT item, and
 * onGetDNCTSuccess fills the form either from an existing record or with fresh values. A search
 * button looks up units by name and lets the user pick one from a dropdown. The fill step, the
 * pick step and insertdata all share data_phieuNhap, and insertdata hands it to the activity.
 */
package vn.beltatra.erp.fragments.PhieuNhap;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapMoiActivity;
import vn.beltatra.erp.adapter.Search_Chitiet_Item.dmdt_Adapter;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.helper.DateTimeHelper;
import vn.beltatra.erp.mvp.presenter.PhieuNhapMoiPresenter;
import vn.beltatra.erp.mvp.view.PhieuNhapMoiView;

public class ThongTinChungPhieuNhapFragment extends Fragment implements PhieuNhapMoiView{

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
    /**
     * Date-picker callback built in onCreateView; it writes the picked date into myCalendar and
     * refreshes the label.
     */
    DatePickerDialog.OnDateSetListener date;
    /**
     * Starts at the current moment and changes only when the user picks a date, so loading an
     * existing record does not move it.
     */
    Calendar myCalendar;
    PhieuNhapMoiPresenter phieuNhapMoiPresenter;
    /**
     * Record assembled over several steps: the id fields come from getviewData or a search pick,
     * and the remaining fields come from insertdata.
     */
    Data_PhieuNhap data_phieuNhap;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_thongtinchung, container, false);
        ButterKnife.bind(this, view);
        // Created on each view inflation, so a recreated view starts with an empty record.
        data_phieuNhap = new Data_PhieuNhap();
        phieuNhapMoiPresenter = new PhieuNhapMoiPresenter(this,getActivity());
        myCalendar = Calendar.getInstance();
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored without
                // adjustment.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        // Must run after the presenter and views exist, since the callbacks it triggers write into
        // the bound views.
        initValue();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment receives no options-menu callbacks, so onPrepareOptionsMenu
        // would not run.
        setHasOptionsMenu(true);
    }

    /**
     * Edit path: copies an existing record into the form. It needs the spinner adapter to be set
     * first, and the startup chain ensures that.
     */
    private void getviewData(DataItemListAll dataItemListAll){
        // The id fields are set only here or on a search pick; insertdata never reads them from
        // the form.
        data_phieuNhap.setId(dataItemListAll.getId());
        data_phieuNhap.setIddonviDisplay(dataItemListAll.getIddonviDisplay());
        data_phieuNhap.setIddonvi(dataItemListAll.getIddonvi());
        edtMaChungTu.setText(dataItemListAll.getMact());
        edtSoChungTu.setText(dataItemListAll.getSoct());
        // Strips every non-digit and parses the rest as a long for DateTimeHelper.getDate; for
        // example, "ab12cd34" becomes 1234. If no digit remains, Long.valueOf throws
        // NumberFormatException.
        txtNgayChungTu.setText(DateTimeHelper.getDate(Long.valueOf(dataItemListAll.getNgayct().toString().replaceAll("\\D+",""))));
        cplDonVi.setText(dataItemListAll.getTendonvi());
        ArrayAdapter myAdap = (ArrayAdapter) spinLoaiTien.getAdapter();
        // ArrayAdapter.getPosition returns -1 when the text is not in the list.
        int spinnerPosition = myAdap.getPosition(dataItemListAll.getLoaitien());
        spinLoaiTien.setSelection(spinnerPosition);
        // Each of these getters' results is converted with toString, so a null value throws
        // NullPointerException.
        edtChungTuGoc.setText(dataItemListAll.getCtGoc().toString());
        edtLienHe.setText(dataItemListAll.getLienhe().toString());
        edtDiaChi.setText(dataItemListAll.getDiachi().toString());
        edtNoiDung.setText(dataItemListAll.getNoidung().toString());
        edtPhuongTienVanChuyen.setText(dataItemListAll.getPtvc().toString());
        edtSoXe.setText(dataItemListAll.getSoxe().toString());
    }

    /**
     * Create path: fills only the code, the current date, the LoaiTien selection and the number
     * from the presenter; the other fields keep whatever the user enters.
     */
    private void getviewCreateData(DataDNCT_Item item, String soChungTu){
        edtMaChungTu.setText(item.getMact());
        txtNgayChungTu.setText(DateTimeHelper.getDateCurrent());
        ArrayAdapter myAdap = (ArrayAdapter) spinLoaiTien.getAdapter();
        int spinnerPosition = myAdap.getPosition(item.getLoaitien());
        spinLoaiTien.setSelection(spinnerPosition);
        edtSoChungTu.setText(soChungTu);
    }

    private void initValue() {
        // The dialog stays up until a presenter callback dismisses it.
        EProgressDialog.show(getActivity(), getString(R.string.dang_khoi_tao));
        phieuNhapMoiPresenter.getLoaiTien();
    }

    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        // Locale.US keeps the digits ASCII whatever the device locale; the day and month are two
        // digits and the year is four.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        txtNgayChungTu.setText(sdf.format(myCalendar.getTime()));
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides these actions while this page shows; each item must exist in the menu, or findItem
        // returns null.
        menu.findItem(R.id.action_edit).setVisible(false);
        menu.findItem(R.id.action_add).setVisible(false);
        menu.findItem(R.id.action_delete).setVisible(false);
    }

    @OnClick(R.id.txtNgayChungTu)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtNgayChungTu:
                // Opens on the last picked date, or on today if none was picked.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current time, so future dates cannot be chosen.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                break;
        }
    }

    /**
     * Copies the form into data_phieuNhap, attaches the activity's detail list and passes the
     * record to the activity. The date is stored as the label text, which may be in
     * DateTimeHelper's format or in dd-MM-yyyy.
     */
    public void insertdata(){
        String mact = edtMaChungTu.getText().toString();
        String soct = edtSoChungTu.getText().toString();
        String ngayct = txtNgayChungTu.getText().toString();
        String ctGoc = edtChungTuGoc.getText().toString();
        String lienhe = edtLienHe.getText().toString();
        String diachi = edtDiaChi.getText().toString();
        String noidung = edtNoiDung.getText().toString();
        String ptvc = edtPhuongTienVanChuyen.getText().toString();
        String soxe = edtSoXe.getText().toString();

        data_phieuNhap.setMact(mact);
        data_phieuNhap.setSoct(soct);
        data_phieuNhap.setNgayct(ngayct);
        // getSelectedItem is null when the spinner has no items, so this needs a loaded LoaiTien
        // list.
        data_phieuNhap.setLoaitien(spinLoaiTien.getSelectedItem().toString());
        data_phieuNhap.setCtGoc(ctGoc);
        data_phieuNhap.setTendonvi(cplDonVi.getText().toString());
        data_phieuNhap.setLienhe(lienhe);
        data_phieuNhap.setDiachi(diachi);
        data_phieuNhap.setNoidung(noidung);
        data_phieuNhap.setPtvc(ptvc);
        data_phieuNhap.setSoxe(soxe);

        // Requires the host to be a PhieuNhapMoiActivity; otherwise the cast throws
        // ClassCastException.
        data_phieuNhap.setLkctCtctVt(((PhieuNhapMoiActivity)getActivity()).getListChitiet());
        ((PhieuNhapMoiActivity)getActivity()).setData_phieuNhap(data_phieuNhap);
    }

    @Override
    public void onConnectionFailed() {
        // Only closes the progress dialog: no message is shown and the startup chain stops.
        EProgressDialog.dismiss();
    }

    @Override
    public void onGetDNCTSuccess(String soct, DataDNCT_Item dnct_item) {
        // The item is stored on the activity before either fill path runs.
        EProgressDialog.dismiss();
        ((PhieuNhapMoiActivity)getActivity()).setDataDNCT_item(dnct_item);
        // Only the exact value TYPE_EDIT_PHIEUNHAP loads the record from check_type_action; any
        // other value fills a new form with soct.
        if (((PhieuNhapMoiActivity)getActivity()).typeaction.equals("TYPE_EDIT_PHIEUNHAP")){
            DataItemListAll dataItemListAll  =((PhieuNhapMoiActivity)getActivity()).check_type_action();
            getviewData(dataItemListAll);
            ((PhieuNhapMoiActivity)getActivity()).getSupportActionBar().setTitle(getString(R.string.edit_phieunhap));
        }else {
            getviewCreateData(dnct_item,soct);
        }
    }

    @Override
    public void onGetLoaiTienSuccess(ArrayList<DataDMC_Item> listLoaiTien) {
        List<String> listItem = new ArrayList<>();
        // An empty list leaves the spinner with no items, so later getSelectedItem calls return
        // null.
        if (listLoaiTien.size() != 0){
            for (int i=0;i<listLoaiTien.size();i++){
                listItem.add(listLoaiTien.get(i).getTen());
            }
        }
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item,listItem);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinLoaiTien.setAdapter(adapter);
        // Requested only now, so the spinner adapter exists before onGetDNCTSuccess looks up
        // positions in it.
        phieuNhapMoiPresenter.getDNCT(((PhieuNhapMoiActivity) getActivity()).getMaDNCT());
    }

    @Override
    public void onGetDonViSuccess(ArrayList<Search_Item_dmdt> search_item_dmdtArrayList) {
        // The adapter is built even for an empty result; processing_ActionSuccess then only shows
        // a toast.
        dmdt_Adapter adapter = new dmdt_Adapter(getActivity(), search_item_dmdtArrayList);
        processing_ActionSuccess(search_item_dmdtArrayList, adapter,cplDonVi);
        EProgressDialog.dismiss();
    }
    @OnClick(R.id.btn_searchDonVi)
    public void onViewClicked() {
        // Searches with whatever text is in the field, including empty text.
        EProgressDialog.show(getActivity(), getString(R.string.dang_xu_li));
        phieuNhapMoiPresenter.search_DonVi(cplDonVi.getText().toString());
    }

    /**
     * Shows search results as the field's dropdown; an empty list only shows a toast and leaves
     * the previous adapter in place.
     */
    private void processing_ActionSuccess(final List<Search_Item_dmdt> listCustomer_item_Chitiet, final dmdt_Adapter adapter, final AutoCompleteTextView autoCompleteTextView) {
        EProgressDialog.dismiss();
        if (listCustomer_item_Chitiet.size() == 0) {
            Toast.makeText(getActivity(), getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_dmdt model) {
                    // Picking a row sets both id fields that insertdata relies on, and fills in
                    // the name, address and contact.
                    data_phieuNhap.setIddonviDisplay(model.getMa());
                    data_phieuNhap.setIddonvi(model.getId());
                    autoCompleteTextView.setText(model.getTen());
                    autoCompleteTextView.dismissDropDown();
                    // getDiachi and getLienhe are converted with toString, so a null value throws
                    // here.
                    edtDiaChi.setText(model.getDiachi().toString());
                    edtLienHe.setText(model.getLienhe().toString());

                }
            });
            autoCompleteTextView.setAdapter(adapter);
            // Opens the dropdown at once instead of waiting for typing.
            autoCompleteTextView.showDropDown();
        }

    }
}
