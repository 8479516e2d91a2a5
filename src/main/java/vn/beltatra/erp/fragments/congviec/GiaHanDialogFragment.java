/*
 * Lets the user choose a new end date and time for a work item and send an extension request with
 * a note. On creation it reads the item passed under "KEY_ITEM" and fills both the "from" and "to"
 * rows with the item's current end date and time. It also seeds the server-format date string and
 * the selected hour and minute from those labels. The date and time pickers update the "to" labels
 * together with these fields. The OK button sends the server date joined with the time label and
 * the note text; on a successful reply the dialog closes and the hosting activity is told through
 * OnRequestListener.
 */
package vn.beltatra.erp.fragments.congviec;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.base.BaseDialogFragment;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.utils.Utils;

public class GiaHanDialogFragment extends BaseDialogFragment {
    private final String TAG = GiaHanDialogFragment.class.getSimpleName();

    @BindView(R.id.tvDialogTitle) TextView tvDialogTitle;
    @BindView(R.id.edtTieuDe) EditText edtTieuDe;
    @BindView(R.id.tvTuNgay) TextView tvTuNgay;
    @BindView(R.id.tvTuNgayTime) TextView tvTuNgayTime;
    @BindView(R.id.tvDenNgay) TextView tvDenNgay;
    @BindView(R.id.tvDenNgayTime) TextView tvDenNgayTime;

    /**
     * Work item from the arguments; null when no arguments were given, and then every label starts
     * empty.
     */
    private CongViecDto item;

    /**
     * End date in server format, sent with the request; kept in step with tvDenNgay by
     * onCreateView and by the date picker callback. Stays "" if the label cannot be parsed.
     */
    private String paramDenNgay = "";

    /**
     * Last hour and minute parsed from tvDenNgayTime or chosen in the time picker; used to preset
     * the time picker.
     */
    private int selectedDenHour = 0;
    private int selectedDenMinute = 0;

    private String denNgay = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The argument must be a CongViecDto stored as a Serializable under this key.
            item = (CongViecDto) getArguments().getSerializable("KEY_ITEM");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_giahan, container, false);
        ButterKnife.bind(this, v);
        Utils.setupKeyboard(getActivity(), v.findViewById(R.id.rootView));

        tvDialogTitle.setText(getString(R.string.gia_han_cong_viec));
        // Both rows start from the item's current end date; only the "to" row has pickers, so the
        // "from" row keeps the old deadline for comparison.
        tvTuNgay.setText(item != null ? item.getDenngay() : "");
        tvTuNgayTime.setText(item != null ? item.getDenngayTime() : "");

        tvDenNgay.setText(item != null ? item.getDenngay() : "");
        tvDenNgayTime.setText(item != null ? item.getDenngayTime() : "");

        // Default end date in server format.
        try {
            // The label holds the local display format, so it is parsed back to a Date and
            // reformatted for the server. On ParseException, for example with an empty label,
            // paramDenNgay keeps its "" default.
            paramDenNgay = Utils.getDateServer(Constants.dateFormatterLocal.parse(tvDenNgay.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A non-empty label is in "HH:mm" layout. For example, "08:30" gives hour 8 and minute
        // 30. An empty label leaves both at 0.
        if (!tvDenNgayTime.getText().toString().isEmpty()) {
            selectedDenHour = Integer.parseInt(tvDenNgayTime.getText().toString().substring(0, 2));
            selectedDenMinute = Integer.parseInt(tvDenNgayTime.getText().toString().substring(3, 5));
        }

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnRequestListener. If it does not, the cast fails,
            // the error is only logged, and the listener stays null.
            onRequestListener = (OnRequestListener) getActivity();
        } catch (ClassCastException e) {
            Log.d(TAG, "onAttach: " + e.getMessage());
        }
    }

    @OnClick(R.id.btnClose)
    void onClickBtnClose() {
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        dismiss();
    }

    @OnClick(R.id.btnOk)
    void onClickOk() {
        hideKeyboard(edtTieuDe);
        // The progress dialog opened here is closed in onComplete.
        EProgressDialog.show(getActivity(), getString(R.string.cap_loading));
        // The deadline sent is paramDenNgay, a space, then the time label, so the server date is
        // followed by a value such as " 08:30".
        CongViecServiceManager.dangKyGiaHan(getActivity(),
                itemId,
                paramDenNgay + " " + tvDenNgayTime.getText().toString(),
                edtTieuDe.getText().toString(),
                new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                // The reply can arrive after the fragment has been detached; with no activity
                // there is nothing to show the message on.
                if (getActivity() == null) return;
                EAlertDialog.show(getActivity(),
                        getString(R.string.thong_bao),
                        result.getMsg(),
                        getString(R.string.up_ok),
                        null,
                        new EAlertDialog.OnAlertDialogShowing() {
                            @Override
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();

                                // The server message is shown whatever the outcome; only a
                                // successful result closes this dialog and passes the item id and
                                // position to the listener.
                                if (result.isSuccess()) {
                                    // Đăng ký gia hạn công việc thành công.
                                    GiaHanDialogFragment.this.dismiss();
                                    onRequestListener.onSuccessDangKyGiaHan(itemId, itemPosition);
                                }
                            }

                            @Override
                            public void onNegativeExecute() {
                                EAlertDialog.dismiss();
                            }
                        });
            }
            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }
            @Override
            public boolean onResponseError(int responseCode, String responseMsg) {
                return false;
            }
        });
    }

    @OnClick(R.id.tvDenNgay)
    void onClickDenNgay() {
        // The picker opens on the date shown in the label; if that text cannot be parsed, the
        // Calendar keeps today's date.
        final Calendar calendar = Calendar.getInstance();
        // Config date default for date picker.
        try {
            Date date = Constants.dateFormatterLocal.parse(tvDenNgay.getText().toString());
            // Date.getYear counts years from 1900, so 1900 is added back. getMonth is already
            // zero-based, which matches Calendar.
            calendar.set(date.getYear() + 1900, date.getMonth(), date.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog.OnDateSetListener callBack = (view, year, monthOfYear, dayOfMonth) -> {
            // Updates both the display label and the server string, so the request carries the
            // date the user sees.
            calendar.set(year, monthOfYear, dayOfMonth);
            tvDenNgay.setText(Utils.getDateLocal(calendar.getTime()));
            paramDenNgay = Utils.getDateServer(calendar.getTime());
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                callBack,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        // Disabled backward date time
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        // Applies the preset date again after the minimum has been set.
        datePickerDialog.updateDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    @OnClick(R.id.tvDenNgayTime)
    void onClickDenNgayTime() {
        final Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // With an empty label the picker starts at the current hour and minute; otherwise it
        // starts at the last parsed or chosen time.
        if (!tvDenNgayTime.getText().toString().isEmpty()) {
            hourOfDay = selectedDenHour;
            minute = selectedDenMinute;
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                (TimePicker view, int hourOfDay1, int minute1) -> {
                    selectedDenHour = hourOfDay1;
                    selectedDenMinute = minute1;
                    // Pads each part to two digits, so hour 8 and minute 5 give "08:05", the
                    // layout that onCreateView parses back.
                    tvDenNgayTime.setText(
                            (hourOfDay1 < 10 ? "0" : "") + hourOfDay1
                            + ":"
                            + (minute1 < 10 ? "0" : "") + minute1);
                },
                hourOfDay,
                minute,
                true);
        timePickerDialog.show();
    }

    @Override
    public void onStop() {
        // Hides the keyboard whenever the dialog stops, not only when the close button is used.
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
        super.onStop();
    }

    /**
     * Set in onAttach from the host activity; called only after a successful extension request.
     */
    public OnRequestListener onRequestListener;

    public interface OnRequestListener {
        /**
         * Receives the id and list position of the work item whose extension was registered.
         */
        void onSuccessDangKyGiaHan(int id, int position);
    }

}
