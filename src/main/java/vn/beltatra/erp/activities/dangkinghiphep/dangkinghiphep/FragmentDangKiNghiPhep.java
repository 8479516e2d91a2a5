/*
 * Form for registering leave: the person taking leave, their remaining leave days, an optional
 * replacement and the text content. onCreateView registers this fragment in static callback slots
 * on DangKiNghiPhepActivity and SearchUserActivity, so those screens push picked users and day
 * counts back through nhanData, nhanLayUser and nhanLayNgayNe. Static flags in EventNghiPhep hold
 * the mode (add or edit) and which search button was last pressed, and the callbacks read them to
 * choose the field to fill. In edit mode onViewCreated prefills the form from the record held in
 * MyApp, and saveData later turns the collected users into a DataInsert.
 */
package vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import vn.beltatra.erp.MyApp;
import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataInsert;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.activities.dangkinghiphep.EventNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.searchuser.SearchUserActivity;
import vn.beltatra.erp.dialog.EProgressDialog;

public class FragmentDangKiNghiPhep extends Fragment implements SearchUserActivity.truyenNgayNghiPhep, DangKiNghiPhepActivity.truyenData, SearchUserActivity.truyenUser {
    View v ;
    EditText nguoiNghiViec, nguoiThayThe, noiDung;
    TextView ngayPhepHienTai ;
    ImageView searchNguoiNghi, searchNguoiThayThe;
    View view_ngayphephientai;
    public DataInsert fragment_dangKiNghiPhep_model ;
    public saveDataInFragmentDangKiNghiPhep saveData ;
    /**
     * Leave taker delivered by nhanData in add mode. When no search was made in add mode, saveData
     * reads its id, so it must be set before saveData runs.
     */
    public ListUserModel userData ;
    /**
     * Users picked in SearchUserActivity. A non-null value takes precedence over userData and the
     * stored record in saveData.
     */
    public ListUserModel userDataSearchNghiPhep ;
    public ListUserModel userDataSearchThayThe ;
    /**
     * Record id copied in onViewCreated in edit mode, and sent back by saveData only in edit mode.
     */
    private int idPhieu ;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_dang_ki_nghi_phep, container, false);

        mapping();
        // These are static slots, so the most recently created instance receives the callbacks and
        // an earlier instance no longer does.
        DangKiNghiPhepActivity.truyenData = this;
        SearchUserActivity.truyenUser = this;

        // The names can't be typed in. They change only through the search buttons and the
        // callbacks below.
        nguoiNghiViec.setEnabled(false);
        nguoiThayThe.setEnabled(false);
        onClickSearch();

        SearchUserActivity.truyenNgayNghiPhep = this;

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (EventNghiPhep.EDIT_CLICKABLE) {

            // Edit mode: every field comes from the single record that MyApp holds for the leave
            // being edited.
            idPhieu = MyApp.getInstance().listChiTietNghiPhepModel.getId();
            nguoiNghiViec.setText(MyApp.getInstance().listChiTietNghiPhepModel.getIddoituongDisplay());
            nguoiThayThe.setText(MyApp.getInstance().listChiTietNghiPhepModel.getIddoituongThaytheDisplay());
            ngayPhepHienTai.setText("Số ngày nghỉ phép còn lại: " + MyApp.getInstance().listChiTietNghiPhepModel.getNgayphepconlai().toString());
            noiDung.setText(MyApp.getInstance().listChiTietNghiPhepModel.getNoidung());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume. The trimmed field texts go to the host only if it implements
        // saveDataInFragmentDangKiNghiPhep. The remaining-days value is passed with its label text
        // still in front of the number.
        if (getActivity() instanceof FragmentDangKiNghiPhep.saveDataInFragmentDangKiNghiPhep) {
            saveData = (FragmentDangKiNghiPhep.saveDataInFragmentDangKiNghiPhep)getActivity();
            saveData.saveDataDangKiNghiPhep(nguoiNghiViec.getText().toString().trim(), ngayPhepHienTai.getText().toString().trim(), nguoiThayThe.getText().toString().trim(), noiDung.getText().toString().trim());
        }
    }

    public void mapping() {
        nguoiNghiViec = v.findViewById(R.id.edt_nguoi_nghi_viec);
        nguoiThayThe = v.findViewById(R.id.edt_nguoi_thay_the);
        noiDung = v.findViewById(R.id.edt_noi_dung_nghi_viec);
        ngayPhepHienTai = v.findViewById(R.id.tv_so_ngay_phep_hien_tai);
        searchNguoiNghi = v.findViewById(R.id.btn_search_nguoi_nghi_viec);
        searchNguoiThayThe = v.findViewById(R.id.btn_search_nguoi_thay_the);
        view_ngayphephientai = v.findViewById(R.id.view_ngayphephientai);
    }

    /**
     * Both buttons open the same SearchUserActivity. Only the two flags set here tell the
     * callbacks which field the picked user belongs to. The progress dialog opened here is not
     * dismissed anywhere in this class.
     */
    public void onClickSearch() {

        searchNguoiNghi.setOnClickListener(view -> {
            EProgressDialog.show(getContext(), "Đang xử lý...");
            startActivity(new Intent(getContext(), SearchUserActivity.class));
            EventNghiPhep.CLICK_SEARCH_NGUOI_NGHI_PHEP = true;
            EventNghiPhep.CLICK_SEARCH_NGUOI_THAY_THE = false;
        });

        searchNguoiThayThe.setOnClickListener(view -> {
            EProgressDialog.show(getContext(), "Đang xử lý...");
            startActivity(new Intent(getContext(), SearchUserActivity.class));
            EventNghiPhep.CLICK_SEARCH_NGUOI_NGHI_PHEP = false;
            EventNghiPhep.CLICK_SEARCH_NGUOI_THAY_THE = true;
        });


    }

    @Override
    public void nhanLayNgayNe(String ngayPhepConLai) {
        // The remaining days describe only the leave taker, so a count that arrives after a
        // replacement search is ignored.
        if (EventNghiPhep.CLICK_SEARCH_NGUOI_NGHI_PHEP) {
            ngayPhepHienTai.setText("Số ngày nghỉ phép còn lại: " + ngayPhepConLai);
        }
    }

    @Override
    public void nhanData(ListUserModel user, String ngayPhepConLai) {
        // Only add mode accepts this data. Edit mode keeps the values prefilled from the stored
        // record.
        if (EventNghiPhep.ADD_CLICKABLE) {
            nguoiNghiViec.setText(user.getTen());
            ngayPhepHienTai.setText("Số ngày nghỉ phép còn lại: " + ngayPhepConLai);
            this.userData = user;
        }
    }

    @Override
    public void nhanLayUser(ListUserModel user) {

        // The click handlers always set the two flags to opposite values, so after a search press
        // exactly one branch runs.
        if (EventNghiPhep.CLICK_SEARCH_NGUOI_THAY_THE) {
            nguoiThayThe.setText(user.getTen());
            this.userDataSearchThayThe = user ;
        }

        if (EventNghiPhep.CLICK_SEARCH_NGUOI_NGHI_PHEP) {
            nguoiNghiViec.setText(user.getTen());
            this.userDataSearchNghiPhep = user ;
        }
    }

    /**
     * Builds the request body. The leave-taker id comes from the searched user if there is one,
     * otherwise from userData in add mode or from the stored record in edit mode. The replacement
     * id is the searched one, else the stored record's in edit mode. If both mode flags are true,
     * the edit branch runs last and its values stand.
     */
    public DataInsert saveData() {

        String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());

        fragment_dangKiNghiPhep_model = new DataInsert();

        if (EventNghiPhep.EDIT_CLICKABLE) {
            fragment_dangKiNghiPhep_model.setId(idPhieu);
        }
        // Example: add mode, with a leave taker searched (id 7) and no replacement searched, gives
        // iddoituong 7 and a null replacement.
        if (userDataSearchNghiPhep != null && userDataSearchThayThe == null) {
            fragment_dangKiNghiPhep_model.setIddoituong(userDataSearchNghiPhep.getId());
            fragment_dangKiNghiPhep_model.setIddoituongThaythe(null);
        } else if (userDataSearchNghiPhep != null && userDataSearchThayThe != null) {
            fragment_dangKiNghiPhep_model.setIddoituong(userDataSearchNghiPhep.getId());
            fragment_dangKiNghiPhep_model.setIddoituongThaythe(userDataSearchThayThe.getId());
        } else if (userDataSearchNghiPhep == null && userDataSearchThayThe == null) {
            // If neither mode flag is set, both ids are left unset in the request.
            if (EventNghiPhep.ADD_CLICKABLE) {
                fragment_dangKiNghiPhep_model.setIddoituong(userData.getId());
                fragment_dangKiNghiPhep_model.setIddoituongThaythe(null);
            }

            if (EventNghiPhep.EDIT_CLICKABLE) {
                fragment_dangKiNghiPhep_model.setIddoituong(MyApp.getInstance().listChiTietNghiPhepModel.getIddoituong());
                fragment_dangKiNghiPhep_model.setIddoituongThaythe(MyApp.getInstance().listChiTietNghiPhepModel.getIddoituongThaythe());
            }
        } else {
            // Only a replacement was searched, so the leave taker stays: userData in add mode, the
            // stored record in edit mode.
            fragment_dangKiNghiPhep_model.setIddoituong(EventNghiPhep.EDIT_CLICKABLE ? MyApp.getInstance().listChiTietNghiPhepModel.getIddoituong() : userData.getId());
            fragment_dangKiNghiPhep_model.setIddoituongThaythe(userDataSearchThayThe.getId());
        }

        // Code, number and date are sent as empty strings. The content is passed as the EditText's
        // Editable, not as a String.
        fragment_dangKiNghiPhep_model.setMact("");
        fragment_dangKiNghiPhep_model.setSoct("");
        fragment_dangKiNghiPhep_model.setNoidung(noiDung.getText());
        fragment_dangKiNghiPhep_model.setNgayct("");

        return fragment_dangKiNghiPhep_model;
    }



    /**
     * Implemented by the host activity to receive the form's current text each time the fragment
     * resumes.
     */
    public interface saveDataInFragmentDangKiNghiPhep {
        void saveDataDangKiNghiPhep(String nguoiNghi, String ngayPhepConLai, String nguoiThayThe, String noiDung);
    }
}
