/*
 * Task dashboard that shows three counts and opens the matching task lists. initAction starts
 * three count requests through CongViecServiceManager.getCountCongviec, each with its own list
 * name and type number. Each request shows EProgressDialog when it starts, and its onComplete
 * dismisses it. Taps on the items and on the add button are wired by ButterKnife.bind in initView
 * through HomeCongViec_ViewBinding, so those handlers are not private.
 */
package vn.beltatra.erp.activities;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.activities.congviec.CongViecDetailActivity;
import vn.beltatra.erp.activities.congviec.CongViecListActivity;
import vn.beltatra.erp.activities.congviec.CongViecListGiaHanActivity;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.prefs.Constants;

public class HomeCongViec extends BaseToolbarActivity {

    /**
     * ButterKnife fills this field from the binding class, which is why it is package-visible and
     * not private.
     */
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;

    @Override
    public int getView() {
        return R.layout.home_congviec;
    }

    private TextView tvCountCongvieccuatoi, tvCountCongviechomnay, tvCountCongviecgiahan;

    @Override
    public void initView() {
        tvCountCongvieccuatoi = findViewById(R.id.tvCongvieccuatoi_count);
        tvCountCongviechomnay = findViewById(R.id.tvCongviecdenhan_count);
        tvCountCongviecgiahan = findViewById(R.id.tvCongviec_denghigiahan_count);
        // This binds fabAdd and attaches the three item click handlers and the add button handler;
        // without it, taps on them do nothing.
        ButterKnife.bind(this);
    }

    @Override
    public void initValue() {

    }

    /**
     * The three requests are started one after another and do not wait for each other, so their
     * answers can arrive in any order.
     */
    @Override
    public void initAction() {
        getCountCongviec();
        getCountCongviechomnay();
        getCountCongviecgiahan();
    }

    @OnClick(R.id.item_CVCuaToi)
    public void clickItemCvCuaToi(){
        Intent intent = new Intent(this, HomeCongViecCuaToi.class);
        intent.putExtra("idLoai",0);
        startActivity(new Intent(this, HomeCongViecCuaToi.class));
    }

    /**
     * Passes idLoai 10, the same type number that getCountCongviechomnay sends with
     * "denhan_homnay", so the list opened here matches that count.
     */
    @OnClick(R.id.item_CVDenhanhomnay)
    public void clickItemCvDenHanhomnay(){
        Intent intent = new Intent(this, CongViecListActivity.class);
        intent.putExtra("idLoai",10);
        startActivity(intent);
    }

    @OnClick(R.id.item_CVDeNghiGiaHan)
    public void clickItemCvDeNghiGiaHan(){
        startActivity(new Intent(this, CongViecListGiaHanActivity.class));
    }


    /**
     * Opens the detail screen in NEW mode, sent as the enum's ordinal int, with object id 0
     * because no record exists yet, and request code 1001.
     */
    @OnClick(R.id.fabAdd)
    void onClickFabAdd() {
        Intent intent = new Intent(this, CongViecDetailActivity.class);
        intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.NEW.ordinal());
        intent.putExtra("INTENT_KEY_OBJECT_ID", 0);
        startActivityForResult(intent, 1001);
    }

    /**
     * Requests the count for list "congviec_user" with type 1 and writes it to the first label.
     */
    private void getCountCongviec() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        Date now = new Date();
        CongViecServiceManager.getCountCongviec(this, "congviec_user", 1, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto entity) {
                if (entity != null) {
                    int count = entity.getNumber();
                    // A count of 0 or less leaves the label unchanged, so it keeps its layout text
                    // or any earlier value.
                    if (count > 0) {
                        tvCountCongvieccuatoi.setText(String.valueOf(count));
                    }


                }
            }

            // onComplete dismisses the dialog that was shown before this request started.
            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int errorCode, String message) {
                return false;
            }
        });
    }

    /**
     * Same flow as getCountCongviec, but for list "denhan_homnay" with type 10 and the second
     * label.
     */
    private void getCountCongviechomnay() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        Date now = new Date();
        CongViecServiceManager.getCountCongviec(this, "denhan_homnay", 10, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto entity) {
                if (entity != null) {
                    int count = entity.getNumber();
                    if (count > 0) {
                        tvCountCongviechomnay.setText(String.valueOf(count));
                    }


                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int errorCode, String message) {
                return false;
            }
        });
    }

    /**
     * Same flow for list "giahan" with type 8; tapping this item opens CongViecListGiaHanActivity.
     */
    private void getCountCongviecgiahan() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        Date now = new Date();
        CongViecServiceManager.getCountCongviec(this, "giahan", 8, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto entity) {
                if (entity != null) {
                    int count = entity.getNumber();
                    if (count > 0) {
                        tvCountCongviecgiahan.setText(String.valueOf(count));
                    }


                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int errorCode, String message) {
                return false;
            }
        });
    }
}
