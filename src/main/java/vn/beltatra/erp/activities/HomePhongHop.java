/*
 * Home screen for the PhongHop section. It opens PhongHopListActivity or PhongHopListDuyetActivity
 * from two text items and shows a count fetched from the server. initAction requests the count
 * once. While the request runs, a progress dialog is shown. The callback writes the number into
 * tvDuyetPhongHop_count and dismisses the dialog in onComplete.
 */
package vn.beltatra.erp.activities;

import android.content.Intent;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.activities.phonghop.PhongHopListActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopListDuyetActivity;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.phonghop.PhongHopServiceManager;

public class HomePhongHop extends BaseToolbarActivity {

    private TextView tvDuyetPhongHop_count;

    @Override
    public void initView() {

        // Found by id rather than through @BindView. It must run after the layout from getView is
        // inflated, or the callback's setText would hit a null field.
        tvDuyetPhongHop_count = (TextView) findViewById(R.id.tvDuyetPhongHop_count);
        ButterKnife.bind(this);
    }

    @Override
    public void initValue() {

    }

    @Override
    public void initAction() {
        getCountDuyetPhongHop();
    }

    /* Phong hop */
    @OnClick(R.id.tvPhongHop)
    public void clickItemPhongHop() {
        startActivity(new Intent(this, PhongHopListActivity.class));
    }

    /* Phong hop duyet*/
    @OnClick(R.id.tvPhongHopDuyet)
    public void clickItemDuyetPhongHop() {
        startActivity(new Intent(this, PhongHopListDuyetActivity.class));
    }

    private void getCountDuyetPhongHop() {
        // The dialog is shown before the request and closed only in onComplete.
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date now = new Date();

        PhongHopServiceManager.getCountPhongHopChoDuyet(this, "countchoduyet", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                // A null result leaves the label unchanged. Any non-null result is shown as is, so
                // a count of 0 sets the text "0".
                if(result != null){
                    int countDuyet = result.getSophieuchoduyet();
                    tvDuyetPhongHop_count.setText(String.valueOf(countDuyet));
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int errorCode, String message) {
                // Returns false and changes no label, so the text from the layout stays after an
                // error.
                return false;
            }
        });
    }


    @Override
    public int getView() {
        return R.layout.home_phonghop;
    }
}
