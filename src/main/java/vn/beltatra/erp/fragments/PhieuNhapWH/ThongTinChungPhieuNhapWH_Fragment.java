/*
 * Holds the header fields of an incoming warehouse slip and keeps them in step with a presenter
 * and the host activity. On view creation it shows a progress dialog and asks for the currency
 * list. When that arrives it fills the spinner and only then asks for the document definition.
 * That reply either loads an existing slip for editing or fills defaults for a new one. A unit
 * search fills a dropdown, and insertdata later collects every field into one slip object that it
 * hands to the host, which is cast to PhieuNhapMoiWH_Activity throughout.
 */
package vn.beltatra.erp.fragments.PhieuNhapWH;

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
import vn.beltatra.erp.activities.PhieuNhapWarehouse.PhieuNhapMoiWH_Activity;
import vn.beltatra.erp.adapter.Search_Chitiet_Item.dmdt_Adapter;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.helper.DateTimeHelper;
import vn.beltatra.erp.mvp.presenter.PhieuNhapMoiPresenter;
import vn.beltatra.erp.mvp.view.PhieuNhapMoiView;
import vn.beltatra.erp.session.Session_DATA;

/**
 * Receives the presenter's replies through the PhieuNhapMoiView callbacks below, and each reply
 * moves the start-up sequence or a search one step on.
 */
public class ThongTinChungPhieuNhapWH_Fragment extends Fragment implements PhieuNhapMoiView {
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
     * Holds the date chosen in the picker; it starts at the current moment, and the picker opens
     * on it.
     */
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;
    PhieuNhapMoiPresenter phieuNhapMoiPresenter;
    /**
     * The one slip object shared by the edit load, the unit pick and insertdata, so ids written
     * early survive until insertdata hands it over.
     */
    Data_PhieuNhap data_phieuNhap;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_thongtinchung, container, false);
        ButterKnife.bind(this, view);
        // Made before any request goes out, so every callback has an object to write into.
        data_phieuNhap = new Data_PhieuNhap();
        phieuNhapMoiPresenter = new PhieuNhapMoiPresenter(this, getActivity());
        myCalendar = Calendar.getInstance();
        // Writes the picked year, month and day into myCalendar and reformats the label; the
        // picker's month is zero-based like Calendar's, so it is stored unchanged.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        // Runs last, because the replies it starts need the presenter and the bound views.
        initValue();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onPrepareOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Copies a saved slip into the form; the id and the two unit ids go into data_phieuNhap,
     * because the form has no field for them and insertdata would otherwise lose them.
     */
    private void getviewData(DataItemListAll data) {
        data_phieuNhap.setId(data.getId());
        data_phieuNhap.setIddonviDisplay(data.getIddonviDisplay());
        data_phieuNhap.setIddonvi(data.getIddonvi());
        edtMaChungTu.setText(data.getMact());
        edtSoChungTu.setText(data.getSoct());
        // Every non-digit is stripped and the rest parsed as a long, so a value such as
        // "(1500000000000)" becomes 1500000000000; a value with no digits leaves an empty string
        // and parseLong throws.
        txtNgayChungTu.setText(DateTimeHelper.getDate(Long.parseLong(data.getNgayct().toString().replaceAll("\\D+", ""))));
        cplDonVi.setText(data.getTendonvi());
        // Finds the currency name's index in the spinner list, which onGetLoaiTienSuccess attached
        // before the definition was requested.
        spinLoaiTien.setSelection(((ArrayAdapter) spinLoaiTien.getAdapter()).getPosition(data.getLoaitien()));

        edtChungTuGoc.setText(data.getCtGoc().toString());
        edtLienHe.setText(data.getLienhe().toString());
        edtDiaChi.setText(data.getDiachi().toString());
        edtNoiDung.setText(data.getNoidung().toString());
        edtPhuongTienVanChuyen.setText(data.getPtvc().toString());
        edtSoXe.setText(data.getSoxe().toString());
    }

    /**
     * Fills a new slip from the definition: its code and currency, today's date and the number the
     * presenter supplied.
     */
    private void getviewCreateData(DataDNCT_Item data, String soct) {
        edtMaChungTu.setText(data.getMact());
        txtNgayChungTu.setText(DateTimeHelper.getDateCurrent());
        spinLoaiTien.setSelection(((ArrayAdapter) spinLoaiTien.getAdapter()).getPosition(data.getLoaitien()));
        edtSoChungTu.setText(soct);
    }

    /**
     * The dialog shown here is closed by onGetDNCTSuccess or onConnectionFailed. The currency
     * list comes first; the definition is asked for once it is in the spinner.
     */
    private void initValue() {
        EProgressDialog.show(getActivity(), getString(R.string.dang_khoi_tao));
        phieuNhapMoiPresenter.getLoaiTien();
    }

    private void updateLabel() {

        // Day, month and year as two, two and four digits joined by hyphens; Locale.US keeps the
        // digits ASCII, and insertdata sends this text as the slip date.
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        txtNgayChungTu.setText(sdf.format(myCalendar.getTime()));
    }

    //ẩn menu toolbar
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem m_edit = menu.findItem(R.id.action_edit);
        m_edit.setVisible(false);
        menu.findItem(R.id.action_add).setVisible(false);
        menu.findItem(R.id.action_delete).setVisible(false);
    }

    /**
     * Only the date text reaches this overload; the search button is bound to the no-argument
     * onViewClicked.
     */
    @OnClick(R.id.txtNgayChungTu)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtNgayChungTu:
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment, so no future date can be chosen.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                break;
        }
    }

    /**
     * Must run after onCreateView has bound the views; it overwrites each text field but leaves
     * the ids set earlier, then attaches the activity's detail list and passes the whole object
     * back.
     */
    public void insertdata() {
        String mact = edtMaChungTu.getText().toString();
        String soct = edtSoChungTu.getText().toString();
        String ngayct = txtNgayChungTu.getText().toString();
        String ctgoc = edtChungTuGoc.getText().toString();
        String lienhe = edtLienHe.getText().toString();
        String diachi = edtDiaChi.getText().toString();
        String noidung = edtNoiDung.getText().toString();
        String ptvc = edtPhuongTienVanChuyen.getText().toString();
        String soxe = edtSoXe.getText().toString();
        data_phieuNhap.setMact(mact);
        data_phieuNhap.setSoct(soct);
        data_phieuNhap.setNgayct(ngayct);
        data_phieuNhap.setLoaitien(spinLoaiTien.getSelectedItem().toString());
        data_phieuNhap.setCtGoc(ctgoc);
        data_phieuNhap.setTendonvi(cplDonVi.getText().toString());
        data_phieuNhap.setLienhe(lienhe);
        data_phieuNhap.setDiachi(diachi);
        data_phieuNhap.setNoidung(noidung);
        data_phieuNhap.setPtvc(ptvc);
        data_phieuNhap.setSoxe(soxe);
        data_phieuNhap.setLkctCtctVt(((PhieuNhapMoiWH_Activity) getActivity()).getListChitiet());
        ((PhieuNhapMoiWH_Activity) getActivity()).setData_phieuNhap(data_phieuNhap);
    }

    @Override
    public void onGetDNCTSuccess(String soct, DataDNCT_Item item) {
        EProgressDialog.dismiss();
        Session_DATA session_dataPX = new Session_DATA(getActivity());
        session_dataPX.set_MactPX(item.getMact());
        ((PhieuNhapMoiWH_Activity) getActivity()).setDataDNCT_item(item);
        // Only the exact string "TYPE_EDIT_PHIEUNHAP" loads a saved slip; any other action gets
        // the new-slip defaults.
        if (((PhieuNhapMoiWH_Activity) getActivity()).typeaction.equals("TYPE_EDIT_PHIEUNHAP")) {
            getviewData(((PhieuNhapMoiWH_Activity) getActivity()).check_type_action());
            ((PhieuNhapMoiWH_Activity) getActivity()).getSupportActionBar().setTitle(getString(R.string.edit_phieunhap));
        } else {
            getviewCreateData(item, soct);
        }

    }

    @Override
    public void onGetLoaiTienSuccess(ArrayList<DataDMC_Item> datas) {
        List<String> listTen = new ArrayList<>();
        if (datas.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                listTen.add(datas.get(i).getTen());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, listTen);
        // Drop down layout style - list view with radio button
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinLoaiTien.setAdapter(adapter);
        // Asked for only after the adapter is set, so the later setSelection calls have a list to
        // search.
        phieuNhapMoiPresenter.getDNCT(((PhieuNhapMoiWH_Activity) getActivity()).getMaDNCT());
    }

    @Override
    public void onGetDonViSuccess(ArrayList<Search_Item_dmdt> data) {
        processing_ActionSuccess(data, (new dmdt_Adapter(getActivity(), data)), cplDonVi);
        EProgressDialog.dismiss();
    }

    @Override
    public void onConnectionFailed() {
        EProgressDialog.dismiss();
    }

    @OnClick(R.id.btn_searchDonVi)
    public void onViewClicked() {
        EProgressDialog.show(getActivity(), getString(R.string.dang_xu_li));
        phieuNhapMoiPresenter.search_DonVi(cplDonVi.getText().toString());
    }

    /**
     * An empty result only shows a toast and leaves the old dropdown adapter in place.
     */
    private void processing_ActionSuccess(List<Search_Item_dmdt> data, dmdt_Adapter adapter, AutoCompleteTextView cplDonHang) {
        EProgressDialog.dismiss();
        if (data.size() == 0) {
            Toast.makeText(getActivity(), getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            adapter.setOnClick(new dmdt_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_dmdt item_dmdt) {
                    // The unit's code is stored as the display id and its id as the id, so
                    // insertdata sends both.
                    data_phieuNhap.setIddonviDisplay(item_dmdt.getMa());
                    data_phieuNhap.setIddonvi(item_dmdt.getId());
                    cplDonHang.setText(item_dmdt.getTen());
                    cplDonHang.dismissDropDown();
                    edtDiaChi.setText(item_dmdt.getDiachi().toString());
                    edtLienHe.setText(item_dmdt.getLienhe().toString());
                }
            });
            cplDonHang.setAdapter(adapter);
            cplDonHang.showDropDown();
        }
    }
}
