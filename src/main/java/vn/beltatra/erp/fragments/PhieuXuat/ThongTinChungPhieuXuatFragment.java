/*
 * Backs a form fragment of header fields for PhieuXuatMoiActivity: it fills the form from server
 * data through the PhieuNhapMoiView callbacks and reads it back into a Data_PhieuNhap.
 * onCreateView binds the views, creates the presenter and starts a chain. The spinner list arrives
 * in onGetLoaiTienSuccess, which requests the definition. When the definition arrives in
 * onGetDNCTSuccess, the form is filled either from the activity's existing record or as a new
 * entry. A search on cplDonVi fills a drop-down, and picking from it stores ids into
 * data_phieuNhap. insertdata later copies every view into that same object and hands it to the
 * activity, so ids set earlier are carried along.
 */
package vn.beltatra.erp.fragments.PhieuXuat;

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
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatMoiActivity;
import vn.beltatra.erp.adapter.Search_Chitiet_Item.dmdt_Adapter;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.helper.DateTimeHelper;
import vn.beltatra.erp.mvp.presenter.PhieuNhapMoiPresenter;
import vn.beltatra.erp.mvp.view.PhieuNhapMoiView;
import vn.beltatra.erp.session.Session_DATA;

public class ThongTinChungPhieuXuatFragment extends Fragment implements PhieuNhapMoiView {
    @BindView(R.id.edtMaChungTu)
    EditText edtMaChungTu;
    @BindView(R.id.edtSoChungTu)
    EditText edtSoChungTu;
    @BindView(R.id.spin_LoaiTien)
    Spinner spinLoaiTien;
    @BindView(R.id.edtChungTuGoc)
    EditText edtChungTuGoc;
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
    @BindView(R.id.txtNgayChungTu)
    TextView txtNgayChungTu;
    @BindView(R.id.cpl_DonVi)
    AutoCompleteTextView cplDonVi;
    @BindView(R.id.btn_searchDonVi)
    ImageView btnSearchDonVi;
    PhieuNhapMoiPresenter phieuNhapMoiPresenter;
    /**
     * One instance per view creation. getviewData and the drop-down pick write the id fields, and
     * insertdata writes the rest, so it builds up state across these calls.
     */
    Data_PhieuNhap data_phieuNhap;
    /**
     * Holds the chosen date between dialog openings, so the picker reopens on the last picked day.
     * It starts at the current time.
     */
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;
    private Session_DATA session_DATA;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_thongtinchung, container, false);
        // Views must be bound before initValue, because the callbacks it triggers write into them.
        ButterKnife.bind(this, view);
        data_phieuNhap = new Data_PhieuNhap();
        phieuNhapMoiPresenter = new PhieuNhapMoiPresenter(this, getActivity());
        myCalendar = Calendar.getInstance();
        session_DATA = new Session_DATA(getActivity());
        // The listener copies the picked parts into myCalendar and redraws the label through
        // updateLabel.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear from the picker is zero-based, like Calendar.MONTH, so it is stored
                // unchanged: the first month arrives as 0 and updateLabel prints it as 01.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        initValue();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the host never calls onPrepareOptionsMenu for this fragment, and the three
        // actions hidden there would stay visible.
        setHasOptionsMenu(true);

    }

    /**
     * Fills the form from an existing record. The id and both iddonvi values go only into
     * data_phieuNhap, since no view shows them; the remaining values go into the views.
     */
    private void getviewData(DataItemListAll data) {
        data_phieuNhap.setId(data.getId());
        data_phieuNhap.setIddonviDisplay(data.getIddonviDisplay());
        data_phieuNhap.setIddonvi(data.getIddonvi());
        edtMaChungTu.setText(data.getMact());
        edtSoChungTu.setText(data.getSoct());
        // keep only the digits of the document timestamp
        txtNgayChungTu.setText(DateTimeHelper.getDate(Long.valueOf(data.getNgayct().toString().replaceAll("\\D+", ""))));
        cplDonVi.setText(data.getTendonvi());
        // The spinner is matched by text: getPosition looks up the record's value among the names
        // listed by onGetLoaiTienSuccess. That adapter is already set, because this runs from
        // onGetDNCTSuccess, which follows the spinner fill.
        spinLoaiTien.setSelection(((ArrayAdapter) spinLoaiTien.getAdapter()).getPosition(data.getLoaitien()));
        edtChungTuGoc.setText(data.getCtGoc().toString());
        edtLienHe.setText(data.getLienhe().toString());
        edtDiaChi.setText(data.getDiachi().toString());
        edtNoiDung.setText(data.getNoidung().toString());
        edtPhuongTienVanChuyen.setText(data.getPtvc().toString());
        edtSoXe.setText(data.getSoxe().toString());


    }

    /**
     * Fills the form for a new entry. The code and spinner value come from the definition item,
     * the number from the callback argument, and the date is the current one.
     */
    private void getviewCreateData(DataDNCT_Item item, String soChungTu) {
        edtMaChungTu.setText(item.getMact());
        txtNgayChungTu.setText(DateTimeHelper.getDateCurrent());
        spinLoaiTien.setSelection(((ArrayAdapter) spinLoaiTien.getAdapter()).getPosition(item.getLoaitien()));
        edtSoChungTu.setText(soChungTu);


    }

    /**
     * The currency list comes first; the definition is asked for once it is in the spinner. The
     * dialog is dismissed in onGetDNCTSuccess or onConnectionFailed.
     */
    private void initValue() {
        EProgressDialog.show(getActivity(), getString(R.string.dang_khoi_tao));
        phieuNhapMoiPresenter.getLoaiTien();

    }

    /**
     * Formats as two-digit day, two-digit month and four-digit year joined by dashes, so the fifth
     * day of the third month starts with 05-03. Locale.US keeps the digits in ASCII whatever the
     * device locale is.
     */
    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        txtNgayChungTu.setText(sdf.format(myCalendar.getTime()));
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_edit).setVisible(false);
        menu.findItem(R.id.action_add).setVisible(false);
        menu.findItem(R.id.action_delete).setVisible(false);

    }

    @OnClick(R.id.txtNgayChungTu)
    public void onViewClicked(View view) {
        // The id check limits the handler to the date label, even though it accepts any view.
        if (view.getId() == R.id.txtNgayChungTu) {
            DatePickerDialog _datePick = new DatePickerDialog(getActivity(), date,
                    myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            // Only today or earlier can be picked, and the dialog opens on the date last stored in
            // myCalendar.
            _datePick.getDatePicker().setMaxDate(System.currentTimeMillis());
            _datePick.show();

        }
    }

    @Override
    public void onGetDNCTSuccess(String soChungTu, DataDNCT_Item item) {
        // This is the last step of the start-up chain, so the progress dialog shown by initValue
        // is dismissed here.
        EProgressDialog.dismiss();
        // The activity's typeaction decides the mode. Only this exact string loads the record from
        // check_type_action and retitles the action bar; any other value starts a new entry.
        if (((PhieuXuatMoiActivity) getActivity()).typeaction.equals("TYPE_EDIT_PHIEUNHAP"))
        {
            getviewData(((PhieuXuatMoiActivity)getActivity()).check_type_action());
            ((PhieuXuatMoiActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.edit_phieuxuat));

        }else
            getviewCreateData(item,soChungTu);
        // The session values are written after the form is filled, so the stored date is the
        // loaded one in edit mode and the current one otherwise.
        session_DATA.set_MactPX(item.getMact());
        session_DATA.set_NgayctPX(txtNgayChungTu.getText().toString());
        ((PhieuXuatMoiActivity) getActivity()).setDataDNCT_item(item);


    }


    /**
     * Reads every view into data_phieuNhap but leaves its id fields alone, so they keep whatever
     * getviewData or a drop-down pick set. The date is stored as the label text, which is
     * dd-MM-yyyy when it was chosen through the dialog.
     */
    public void insertdata() {

        String maChungTu = edtMaChungTu.getText().toString();
        String soChungTu = edtSoChungTu.getText().toString();
        String ngayChungTu = txtNgayChungTu.getText().toString();
        String chungTuGoc = edtChungTuGoc.getText().toString();
        String lienHe = edtLienHe.getText().toString();
        String diaChi = edtDiaChi.getText().toString();
        String noiDung = edtNoiDung.getText().toString();
        String phuongTienVanChuyen = edtPhuongTienVanChuyen.getText().toString();
        String soXe = edtSoXe.getText().toString();


        data_phieuNhap.setMact(maChungTu);
        data_phieuNhap.setSoct(soChungTu);
        data_phieuNhap.setNgayct(ngayChungTu);
        // getSelectedItem is the name string shown in the spinner, so that label is what gets
        // stored.
        data_phieuNhap.setLoaitien(spinLoaiTien.getSelectedItem().toString());
        data_phieuNhap.setCtGoc(chungTuGoc);
        data_phieuNhap.setTendonvi(cplDonVi.getText().toString());
        data_phieuNhap.setLienhe(lienHe);
        data_phieuNhap.setDiachi(diaChi);
        data_phieuNhap.setNoidung(noiDung);
        data_phieuNhap.setPtvc(phuongTienVanChuyen);
        data_phieuNhap.setSoxe(soXe);

        // The detail list is read from the activity when insertdata runs, so it reflects the
        // details as they are at that moment.
        data_phieuNhap.setLkctCtctVt(((PhieuXuatMoiActivity) getActivity()).getListChitiet());

        ((PhieuXuatMoiActivity) getActivity()).setData_phieuNhap(data_phieuNhap);

    }


    @Override
    public void onGetLoaiTienSuccess(ArrayList<DataDMC_Item> listloaiTien) {
        List<String> list = new ArrayList<>();
        // The size check only skips the loop; an empty list still produces an adapter with no
        // entries.
        if (listloaiTien.size() != 0) {
            for (int i = 0; i < listloaiTien.size(); i++) {
                list.add(listloaiTien.get(i).getTen());

            }
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinLoaiTien.setAdapter(dataAdapter);
        // The spinner adapter is set first because getviewData and getviewCreateData call
        // getPosition on it once the definition arrives.
        phieuNhapMoiPresenter.getDNCT(((PhieuXuatMoiActivity) getActivity()).getMaDNCT());
    }


    @Override
    public void onGetDonViSuccess(ArrayList<Search_Item_dmdt> list) {
        processing_ActionSuccess(list, new dmdt_Adapter(getActivity(), list), cplDonVi);
        EProgressDialog.dismiss();
    }

    @Override
    public void onConnectionFailed() {
        // A failed request only closes the progress dialog, and the form keeps its current
        // contents.
        EProgressDialog.dismiss();

    }

    @OnClick(R.id.btn_searchDonVi)
    public void onViewClicked() {
        // The text typed in cplDonVi is the search term. The dialog is closed by
        // processing_ActionSuccess or by onConnectionFailed.
        EProgressDialog.show(getActivity(), getString(R.string.dang_xu_li));
        phieuNhapMoiPresenter.search_DonVi(cplDonVi.getText().toString());
    }

    /**
     * Shows the results in the AutoCompleteTextView's drop-down, or a toast when the list is
     * empty. The drop-down is opened at once with showDropDown instead of waiting for typed text.
     */
    private void processing_ActionSuccess(List<Search_Item_dmdt> listData, dmdt_Adapter model, final AutoCompleteTextView mAutoCompleteTextView) {
        EProgressDialog.dismiss();
        if (listData.size() == 0) {
            Toast.makeText(getActivity(), getString(R.string.no_result), Toast.LENGTH_SHORT).show();
        } else {
            model.setOnClick(new dmdt_Adapter.OnItemClicked() {
                @Override
                public void onItemClick(int position, Search_Item_dmdt item) {
                    // A pick stores the item's ma for display and its id separately. It then
                    // replaces the field text with the item's name and fills edtDiaChi and
                    // edtLienHe from the item.
                    data_phieuNhap.setIddonviDisplay(item.getMa());
                    data_phieuNhap.setIddonvi(item.getId());
                    mAutoCompleteTextView.setText(item.getTen());
                    mAutoCompleteTextView.dismissDropDown();
                    edtDiaChi.setText(item.getDiachi().toString());
                    edtLienHe.setText(item.getLienhe().toString());
                }
            });
            mAutoCompleteTextView.setAdapter(model);
            mAutoCompleteTextView.showDropDown();
        }

    }


}
