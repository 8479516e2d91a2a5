/*
 * Screen with two counts for the user's own tasks: unfinished (type 1) and finished (type 4).
 * initAction sends both requests through CongViecServiceManager.getCountCongviec with the list
 * name "congviec_user", and each result goes to its own label. Tapping a label opens
 * CongViecListActivity with the same type number as idLoai, so each list matches its count.
 * ButterKnife.bind in initView attaches the click handlers and the add button through
 * HomeCongViecCuaToi_ViewBinding.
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
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.prefs.Constants;

public class HomeCongViecCuaToi extends BaseToolbarActivity {
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;

    @Override
    public int getView() {
        return R.layout.home_congvieccuatoi;
    }

    /**
     * Found with findViewById, so unbind in the binding class leaves these fields alone.
     */
    private TextView tvCountCongviecchuahoantat, tvCountCongviecdahoantat;

    @Override
    public void initView() {
        tvCountCongviecchuahoantat = findViewById(R.id.tvCongviecchuahoantat_count);
        tvCountCongviecdahoantat = findViewById(R.id.tvCongviecdahoantat_count);
        // Without this call, the taps on both labels and on the add button do nothing.
        ButterKnife.bind(this);

    }

    @Override
    public void initValue() {

    }

    /**
     * Both requests start without waiting for each other, so either one can finish first.
     */
    @Override
    public void initAction() {
        getCountCongviecchuahoantat();
        getCountCongviecdahoantat();
    }

    /**
     * idLoai 1 matches the type sent by getCountCongviecchuahoantat.
     */
    @OnClick(R.id.tvCongviecchuahoantat)
    public void clickCongviecchuahoantat() {
        Intent intent = new Intent(this, CongViecListActivity.class);
        intent.putExtra("idLoai", 1);
        startActivity(intent);

    }

    /**
     * idLoai 4 matches the type sent by getCountCongviecdahoantat.
     */
    @OnClick(R.id.tvCongviecdahoantat)
    public void clickCongviecdahoantat() {
        Intent intent = new Intent(this, CongViecListActivity.class);
        intent.putExtra("idLoai", 4);
        startActivity(intent);
    }

    /**
     * NEW mode sent as an ordinal int, with id 0 for a record that does not exist yet; the result
     * comes back under request code 1001.
     */
    @OnClick(R.id.fabAdd)
    void onClickFabAdd() {
        Intent intent = new Intent(this, CongViecDetailActivity.class);
        intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.NEW.ordinal());
        intent.putExtra("INTENT_KEY_OBJECT_ID", 0);
        startActivityForResult(intent, 1001);
    }

    /**
     * Sends "congviec_user" with type 1; a count of 0 or less leaves the label unchanged.
     */
    private void getCountCongviecchuahoantat() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        Date now = new Date();
        CongViecServiceManager.getCountCongviec(this, "congviec_user", 1, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto entity) {
                if (entity != null) {
                    int count = entity.getNumber();
                    if (count > 0) {
                        tvCountCongviecchuahoantat.setText(String.valueOf(count));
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
     * Sends the same list name with type 4; EProgressDialog is shown at the start and dismissed in
     * onComplete.
     */
    private void getCountCongviecdahoantat() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        Date now = new Date();
        CongViecServiceManager.getCountCongviec(this, "congviec_user", 4, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto entity) {
                if (entity != null) {
                    int count = entity.getNumber();
                    if (count > 0) {
                        tvCountCongviecdahoantat.setText(String.valueOf(count));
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
