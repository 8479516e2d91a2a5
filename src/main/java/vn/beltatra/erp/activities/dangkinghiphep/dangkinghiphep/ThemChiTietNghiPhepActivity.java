/*
 * Runs a screen that adds or edits one leave-detail line. The user picks a leave type and a leave
 * form from two spinners filled by the presenter, picks start and end dates, and types content;
 * the line is then handed to a static callback. initAction asks the presenter for both lists and
 * preloads values from the Intent. The presenter answers through GetLoaiNghiPhep and
 * GetHinhThucNghiPhep, which fill the spinners and also store each list on the MyApp instance.
 * GetLoaiNghiPhep alone sets up the date pickers, the default dates and the watchers that keep the
 * end date from falling before the start date.
 */
package vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vn.beltatra.erp.MyApp;
import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.activities.dangkinghiphep.ShowDialog;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.presenter.NghiPhep.ThemChiTietNghiPhepPresenter;
import vn.beltatra.erp.mvp.view.NghiPhep.ThemChiTietNghiPhepView;

public class ThemChiTietNghiPhepActivity extends BaseToolbarActivity implements ThemChiTietNghiPhepView {

    public Spinner spnLoaiNP, spnHinhThucNP;
    public TextView tvTuNgay, tvDenNgay;
    public EditText edtNoiDung;
    public Button btnLuu, btnThoat;
    /**
     * Names shown in the leave-type spinner; index i lines up with loaiNghiPhepId and
     * loaiNghiPhepModel at the same index.
     */
    public List<String> loaiNghiPhepList = new ArrayList<>();

    public ArrayAdapter<String> loaiNghiPhepModelArrayAdapter;

    /**
     * Ids used to turn a preloaded id into a spinner position with indexOf.
     */
    public List<Integer> loaiNghiPhepId = new ArrayList<>();
    public List<Integer> hinhThucNghiPhepId = new ArrayList<>();

    public List<String> hinhThucNghiPhepList = new ArrayList<>();

    public ArrayAdapter<String> hinhThucNghiPhepModelArrayAdapter;

    public List<ListUserModel> hinhThucNghiPhepModel = new ArrayList<>();
    public List<ListUserModel> loaiNghiPhepModel = new ArrayList<>();

    /**
     * myCalendar backs the start-date picker and myCalendar1 the end-date picker; both stay null
     * until setSpinerAndDatime runs.
     */
    public Calendar myCalendar, myCalendar1;
    /**
     * Hold the currently chosen ids; the Intent extras set them first and spinner selections
     * overwrite them, and the save button reads them.
     */
    public int idLoaiNghiPhep = 0;
    public int idHinhThucNghiPhep = 0;

    public DatePickerDialog.OnDateSetListener date, date1;

    /**
     * Built with this activity as both arguments, so presenter results come back through the
     * ThemChiTietNghiPhepView overrides below.
     */
    public ThemChiTietNghiPhepPresenter bind = new ThemChiTietNghiPhepPresenter(this, this);

    /**
     * Static receiver of the saved line; whoever opens this screen must assign it before Lưu is
     * pressed, or saveData is called on null.
     */
    public static saveCtNghiPhep saveCtNghiPhep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getView() {
        return R.layout.activity_themchitietnghiphep;
    }

    @Override
    public void initView() {
        spnLoaiNP = (Spinner) findViewById(R.id.spinner_loai_nghi_phep);
        spnHinhThucNP = (Spinner) findViewById(R.id.spinner_hinh_thuc_nghi_phep);
        tvTuNgay = (TextView) findViewById(R.id.tv_nghitungay);
        tvDenNgay = (TextView) findViewById(R.id.tv_nghidenngay);
        edtNoiDung = (EditText) findViewById(R.id.edt_noi_dung_ct);
        btnLuu = (Button) findViewById(R.id.btn_save_chi_tiet_nghi_phep_ct);
        btnThoat = (Button) findViewById(R.id.btn_cancel);

        //spinner
        clickItem();
        //init button
        btnThoat.setOnClickListener(view -> ThemChiTietNghiPhepActivity.this.finish());
        // Saving builds the line from the chosen ids and the two date labels as displayed, bumps
        // the adapter's shared NUMBER_CLICK counter, passes the line to the callback and closes
        // the screen.
        btnLuu.setOnClickListener(view -> {
            if(tvTuNgay.getText().equals("")||tvDenNgay.getText().equals("")) {
                ShowDialog.showDialog(ThemChiTietNghiPhepActivity.this, R.string.title_warning,R.string.msg_need_infomation);
            }else {
                DataResultInsertCt c = new DataResultInsertCt();
                c.setIdloaicongCt(idLoaiNghiPhep);
                c.setIdhinhthucnghiphepCt(idHinhThucNghiPhep);
                c.setTungayCt(tvTuNgay.getText().toString());
                c.setDenngayCt(tvDenNgay.getText().toString());
                c.setNoidungCt(edtNoiDung.getText().toString());
                FragmentChiTietNghiPhepAdapter.NUMBER_CLICK++;
                saveCtNghiPhep.saveData(c);
                finish();
            }

        });
    }

    /**
     * Callback through which the caller receives the finished line; the activity itself does not
     * store it.
     */
    public interface saveCtNghiPhep {
        void saveData(DataResultInsertCt c);
    }


    @Override
    public void initValue() {

    }

    @Override
    public void initAction() {
        // Both lists are requested and a progress dialog is shown; both list callbacks and
        // onFailure call dismiss on it.
        bind.getLoaiNghiPhep();
        bind.getHinhThucNghiPhep();
        EProgressDialog.show(this, "Đợi một lát...");
        Intent i = getIntent();
        // Reads the text views, so initView must have run before this method.
        if (i != null){
            // The extras are ids; the spinners select them once their lists arrive. A missing
            // string extra leaves the matching field empty.
            idLoaiNghiPhep = i.getIntExtra("idLoaiNghiPhep",0);
            idHinhThucNghiPhep = i.getIntExtra("idHinhThucNghiPhep",0);
            tvTuNgay.setText(i.getStringExtra("tuNgay"));
            tvDenNgay.setText(i.getStringExtra("denNgay"));
            edtNoiDung.setText(i.getStringExtra("noiDung"));
        }
    }

    public void clickItem() {
        spnLoaiNP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is built from this same model list in the same order, so the spinner
                // position indexes the model directly.
                idLoaiNghiPhep = loaiNghiPhepModel.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spnHinhThucNP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                idHinhThucNghiPhep = hinhThucNghiPhepModel.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // for date picker dialog from , to
        tvTuNgay.setOnClickListener(view -> {
            // myCalendar is created only in setSpinerAndDatime, so this listener does nothing
            // until GetLoaiNghiPhep has run.
            if (myCalendar == null) return;
            // Opens on the date last picked, or today at first; setMinDate at the current time
            // blocks picking any past day.
            DatePickerDialog datePickerDialog = new DatePickerDialog(ThemChiTietNghiPhepActivity.this, date, myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        });
        tvDenNgay.setOnClickListener(view -> {
            if (myCalendar1 == null) return;
            DatePickerDialog dateP = new DatePickerDialog(ThemChiTietNghiPhepActivity.this, date1, myCalendar1.get(Calendar.YEAR),
                    myCalendar1.get(Calendar.MONTH), myCalendar1.get(Calendar.DAY_OF_MONTH));
            dateP.getDatePicker().setMinDate(System.currentTimeMillis());
            dateP.show();
        });
    }

    /**
     * tạo ra spinner
     */
    public void setSpinerAndDatime() {
        // Each picker listener writes year, month and day into its own calendar and then refreshes
        // only its own label.
        myCalendar = Calendar.getInstance();

        date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };
        myCalendar1 = Calendar.getInstance();
        date1 = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar1.set(Calendar.YEAR, year);
            myCalendar1.set(Calendar.MONTH, monthOfYear);
            myCalendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabe2();
        };

        // Builds the parallel name and id lists from the model in order, keeping spinner positions
        // and ids aligned.
        for (int i = 0; i < loaiNghiPhepModel.size(); i++) {
            loaiNghiPhepList.add(loaiNghiPhepModel.get(i).getTen());
            loaiNghiPhepId.add(loaiNghiPhepModel.get(i).getId());
        }
        loaiNghiPhepModelArrayAdapter = new ArrayAdapter<>(this,
                R.layout.list_spiner_item, loaiNghiPhepList);
        loaiNghiPhepModelArrayAdapter.setDropDownViewResource(R.
                layout.support_simple_spinner_dropdown_item);
        spnLoaiNP.setAdapter(loaiNghiPhepModelArrayAdapter);
        // Selects the preloaded id's position, for example ids [3, 5, 7] with id 5 gives position
        // 1; an id of 0 or one not in the list gives -1, clamped to 0, so the first item is shown
        // and, once the spinner reports it, the id becomes that item's id.
        spnLoaiNP.setSelection(Math.max(0, loaiNghiPhepId.indexOf(idLoaiNghiPhep)));

    }

    // lấy đinh dạng ngày tháng năm
    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        // dd-MM-yyyy pads day and month to two digits with a four-digit year, the same pattern the
        // end-date watcher parses back.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        tvTuNgay.setText(sdf.format(myCalendar.getTime()));
    }

    private void updateLabe2() {
        String myFormat2 = "dd-MM-yyyy";
        SimpleDateFormat sdf2 = new SimpleDateFormat(myFormat2, Locale.US);
        tvDenNgay.setText(sdf2.format(myCalendar1.getTime()));
    }

    @Override
    public void GetLoaiNghiPhep(List<ListUserModel> model) {
        // The list is kept on this screen for spinner lookups and also published on the MyApp
        // instance for other code.
        loaiNghiPhepModel =model;
        MyApp.getInstance().loaiNghiPhepModelList = model;
        EProgressDialog.dismiss();
        // Sets up calendars and pickers here, so the date labels cannot be clicked into a picker
        // until this list has arrived.
        setSpinerAndDatime();
        //set time default
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // Empty labels (a new line) get today's date before any TextWatcher is attached, so this
        // default fires neither watcher. A line being edited keeps its dates.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(c);
        if (tvTuNgay.getText().length() == 0) tvTuNgay.setText(formattedDate);
        if (tvDenNgay.getText().length() == 0) tvDenNgay.setText(formattedDate);
        //so sánh giờ vào với giờ ra
        /**
         * tu ngay
         */
        tvTuNgay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This set fires the end-date watcher below, which then compares the two dates.
                tvDenNgay.setText(tvTuNgay.getText());
            }
        });
        /**
         * den ngay
         */
        tvDenNgay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {


                // Parses both labels in the same pattern updateLabel writes; a label in any other
                // form throws ParseException, is only printed, and no check is made.
                DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                DateFormat formatter1 = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    Date date1 = formatter.parse(tvTuNgay.getText().toString());
                    Date date2 = formatter1.parse(tvDenNgay.getText().toString());
                    if (date1 != null & date2 != null) {
                        // When the start is after the end, the user is warned and the end is reset
                        // to the start. That reset fires this watcher once more, but the dates are
                        // then equal, compareTo gives 0 and nothing further happens.
                        if (date1.compareTo(date2) > 0) {
                            ShowDialog.showDialog(ThemChiTietNghiPhepActivity.this, R.string.title_warning, R.string.msg_success_date);
                            tvDenNgay.setText(tvTuNgay.getText());
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * get api
     */

    @Override
    public void GetHinhThucNghiPhep(List<ListUserModel> model) {
        // Unlike GetLoaiNghiPhep, this only fills the leave-form spinner and touches no dates or
        // watchers.
        hinhThucNghiPhepModel = model;
        MyApp.getInstance().hinhThucNghiPhepModelList = model;
        EProgressDialog.dismiss();
        for (ListUserModel x : hinhThucNghiPhepModel) {
            hinhThucNghiPhepList.add(x.getTen());
            hinhThucNghiPhepId.add(x.getId());
        }

        hinhThucNghiPhepModelArrayAdapter = new ArrayAdapter<>(this,
                R.layout.list_spiner_item, hinhThucNghiPhepList);
        hinhThucNghiPhepModelArrayAdapter.setDropDownViewResource(R.
                layout.support_simple_spinner_dropdown_item);
        spnHinhThucNP.setAdapter(hinhThucNghiPhepModelArrayAdapter);
        // Same clamping as the leave-type spinner: an unmatched id selects position 0.
        spnHinhThucNP.setSelection(Math.max(0, hinhThucNghiPhepId.indexOf(idHinhThucNghiPhep)));
    }

    @Override
    public void onFailure(String s) {
        // Dismisses the progress dialog before showing the failure message, so the screen is not
        // left behind the dialog.
        EProgressDialog.dismiss();
        ShowDialog.showDialog(this,R.string.title_infomation,R.string.msg_success_fail);
    }

    @Override
    public void onConnectionFailed() {
        // Only shows the connection error; it does not dismiss the progress dialog.
        ShowDialog.showDialog(this,R.string.title_connection_error,R.string.msg_connection_error);
    }
}
