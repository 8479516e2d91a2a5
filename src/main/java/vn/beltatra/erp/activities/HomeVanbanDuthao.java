/*
 * Sub-home screen for draft Vanban. It shows four counts and opens the same list activity in four
 * modes. initView binds the four count labels. initAction sends four requests to
 * getCountVanbanduthao, which differ only in the key string. Each callback fills one label if its
 * count is positive and dismisses the progress dialog in onComplete. Each tap starts
 * VanbanduthaochoxulyListActivity, with a "type" extra selecting the list.
 */
package vn.beltatra.erp.activities;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.activities.vanban.VanbanduthaochoxulyListActivity;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;

public class HomeVanbanDuthao extends BaseToolbarActivity {

    /**
     * Filled by ButterKnife.bind in initView. The callbacks started in initAction write to these
     * fields, so binding must come first.
     */
    @BindView(R.id.tvVanbanduthaochoxuly_count)
    TextView tvVanbanduthaochoxuly_count;
    @BindView(R.id.tvVanbanduthaodaxuly_count)
    TextView tvVanbanduthaodaxuly_count;
    @BindView(R.id.tvVanbanduthaodagopy_count)
    TextView tvVanbanduthaodagopy_count;
    @BindView(R.id.tvVanbanduthaochogopy_count)
    TextView tvVanbanduthaochogopy_count;

    @Override
    public void initView() {

        ButterKnife.bind(this);

    }

    @Override
    public void initValue() {

    }

    @Override
    public void initAction() {
        // The four requests run independently and may complete in any order. Each writes a
        // different label.
        getCountVanbanduthaochoxuly();
        getCountVanbanduthaodaxuly();
        getCountVanbanduthaochogopy();
        getCountVanbanduthaodagopy();
    }

    /* Vanban du thao cho xu ly */
    @OnClick(R.id.tvVanbanduthaochoxuly)
    public void clickItemVanbanduthaochuaxuly() {
        Intent intent = new Intent(this, VanbanduthaochoxulyListActivity.class);
        // All four items open the same activity. Only the extra changes: "read_choxuly",
        // "read_daxuly", "read_chogopy" or "read_dagopy".
        intent.putExtra("type", "read_choxuly");
        startActivity(intent);
    }

    /* Vanban du thao da xu ly */
    @OnClick(R.id.tvVanbanduthaodaxuly)
    public void clickItemVanbanduthaodaxuly() {
        Intent intent = new Intent(this, VanbanduthaochoxulyListActivity.class);
        intent.putExtra("type", "read_daxuly");
        startActivity(intent);
    }

    /* Vanban du thao cho gop y */
    @OnClick(R.id.tvVanbanduthaochogopy)
    public void clickItemVanbanduthaochogopy() {
        Intent intent = new Intent(this, VanbanduthaochoxulyListActivity.class);
        intent.putExtra("type", "read_chogopy");
        startActivity(intent);
    }

    /* Vanban du thao da gop y */
    @OnClick(R.id.tvVanbanduthaodagopy)
    public void clickItemVanbanduthaodagopy() {
        Intent intent = new Intent(this, VanbanduthaochoxulyListActivity.class);
        intent.putExtra("type", "read_dagopy");
        startActivity(intent);
    }


    private void getCountVanbanduthaochoxuly() {
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date now = new Date();

        // The key selects which draft count the server returns. The other three methods use
        // "count_daxuly", "count_chogopy" and "count_dagopy".
        VanbanServiceManager.getCountVanbanduthao(this, "count_choxuly", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {

                if (result != null) {
                    int countDuyet = result.getNumber();
                    // A positive count is written, for example 2 becomes "2". A count of 0 leaves
                    // the label's layout text unchanged.
                    if (countDuyet > 0)
                        tvVanbanduthaochoxuly_count.setText(String.valueOf(countDuyet));
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int errorCode, String message) {
                // Returns false without touching the label, so an error leaves the layout text in
                // place.
                return false;
            }
        });
    }

    private void getCountVanbanduthaodaxuly() {
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date now = new Date();

        VanbanServiceManager.getCountVanbanduthao(this, "count_daxuly", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {

                if (result != null) {
                    int countDuyet = result.getNumber();
                    // Same positive-only rule as the choxuly label.
                    if (countDuyet > 0)
                        tvVanbanduthaodaxuly_count.setText(String.valueOf(countDuyet));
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

    private void getCountVanbanduthaochogopy() {
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date now = new Date();

        VanbanServiceManager.getCountVanbanduthao(this, "count_chogopy", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {

                if (result != null) {
                    int countDuyet = result.getNumber();
                    // Same positive-only rule, applied to the chogopy label.
                    if (countDuyet > 0)
                        tvVanbanduthaochogopy_count.setText(String.valueOf(countDuyet));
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

    private void getCountVanbanduthaodagopy() {
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date now = new Date();

        VanbanServiceManager.getCountVanbanduthao(this, "count_dagopy", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {

                if (result != null) {
                    int countDuyet = result.getNumber();
                    // Same positive-only rule, applied to the dagopy label.
                    if (countDuyet > 0)
                        tvVanbanduthaodagopy_count.setText(String.valueOf(countDuyet));
                }
            }

            @Override
            public void onComplete() {
                // Each of the four requests dismisses the dialog in its own onComplete.
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int errorCode, String message) {
                return false;
            }
        });
    }

    @Override
    public int getView() {
        return R.layout.home_vanbanduthao;
    }
}
