/*
 * Vehicle home screen with two entries: one opens the vehicle registration list and the other
 * opens the approval list. It also shows how many registrations await approval. initAction
 * requests that count from the server while a progress dialog is shown. The callback then writes
 * the number into a TextView found by id.
 */
package vn.beltatra.erp.activities;

import android.content.Intent;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeListActivity;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeListDuyetActivity;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.dangkyxe.DangKyXeServiceManager;

public class HomeXe extends BaseToolbarActivity {

    /**
     * This view is looked up with findViewById, because the binding class binds only the two click
     * handlers.
     */
    private TextView tvDuyetXe_count;

    @Override
    public int getView() {
        return R.layout.home_xe;
    }

    @Override
    public void initView() {
        tvDuyetXe_count = findViewById(R.id.tvDuyetXe_count);
        // Attaches the two @OnClick handlers below through HomeXe_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initValue() {

    }

    @Override
    public void initAction() {
        getCountXeChuaDuyet();
    }

    @OnClick(R.id.tvXe)
    public void clickItemXe() {
        startActivity(new Intent(this, DangKyXeListActivity.class));
    }

    @OnClick(R.id.tvXeDuyet)
    public void clickItemDuyetXe() {
        startActivity(new Intent(this, DangKyXeListDuyetActivity.class));
    }

    private void getCountXeChuaDuyet() {
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date date = new Date();
        // The callback writes the count only when the response is non-null. On error it leaves the
        // text unchanged, and onComplete is where the progress dialog shown above is dismissed.
        DangKyXeServiceManager.getCountXeChoDuyet(this, "countchoduyet", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto data) {
                if (data != null) {
                    int sophieuchoduyet = data.getSophieuchoduyet();
                    // The int is converted with String.valueOf because passing a bare int to
                    // setText would be read as a string resource id.
                    tvDuyetXe_count.setText(String.valueOf(sophieuchoduyet));
                }
            }

            @Override
            public boolean onResponseError(int errorCode, String message) {
                return false;
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }
        });
    }

}
