/*
 * Home screen for the Vanban section. It shows five counts and opens list screens. initView finds
 * five count labels and binds the draft-item label. initValue may swap that label's text depending
 * on the configured host. initAction starts five separate count requests. Each request shows the
 * progress dialog, writes only its own label, and dismisses the dialog in onComplete. Taps open
 * VanbandenListActivity with a "type" extra picking the list, VanbandiListActivity with "read", or
 * HomeVanbanDuthao.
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
import vn.beltatra.erp.activities.vanban.VanbandenListActivity;
import vn.beltatra.erp.activities.vanban.VanbandiListActivity;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.phonghop.PhongHopServiceManager;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.prefs.Preferences;

public class HomeVanban extends BaseToolbarActivity {

    /**
     * Found by id in initView. Only tvVanbanduthao_text goes through ButterKnife.
     */
    private TextView tvVanbandenchuaxuly_count, tvVanbandenchuaphanphoi_count, tvVanbandendahoantat_count, tvVanbandimoi_count, tvVanbanduthao_count;

    private Preferences prefs;
    @BindView(R.id.tvVanbanduthao_text)
    TextView tvVanbanduthao_text;

    @Override
    public void initView() {

        // These lookups need the layout from getView to be inflated already. Otherwise each
        // returns null and the matching callback's setText fails.
        tvVanbandenchuaphanphoi_count = (TextView) findViewById(R.id.tvVanbandenchuaphanphoi_count);
        tvVanbandenchuaxuly_count = (TextView) findViewById(R.id.tvVanbandenchuaxuly_count);
        tvVanbandendahoantat_count = (TextView) findViewById(R.id.tvVanbandendahoantat_count);
        tvVanbanduthao_count = (TextView) findViewById(R.id.tvVanbanduthao_count);
        tvVanbandimoi_count = (TextView) findViewById(R.id.tvVanbandimoi_count);

        // Binding sets tvVanbanduthao_text, which initValue reads. If bind did not run first,
        // initValue would dereference null.
        ButterKnife.bind(this);
    }

    @Override
    public void initValue() {

        String beltatraHost = Constants.BELTATRA_HOST;
        // Uppercasing makes the check ignore case, so a host containing "dic" or "Dic" also
        // matches. Any other host keeps the layout's text.
        if (beltatraHost.toUpperCase().contains("DIC")) {
            tvVanbanduthao_text.setText(getString(R.string.totrinh));
        }
    }

    @Override
    public void initAction() {
        // The five requests go out back to back and may finish in any order. Order does not matter
        // because each callback touches only its own label.
        getCountVanbandenchuaphanphoi();
        getCountVanbandenchuaxuly();
        getCountVanbandendahoantat();
        getCountVanbandimoi();
        getCountVanbanduthao();
    }

    /* Vanban den chua xu ly */
    @OnClick(R.id.tvVanbandenchuaxuly)
    public void clickItemVanbandenchuaxuly() {
        Intent intent = new Intent(this, VanbandenListActivity.class);
        // VanbandenListActivity serves three lists here, chosen only by this extra:
        // "read_chuaxuly", "read_chuaphanphoi" or "read_dahoantat".
        intent.putExtra("type", "read_chuaxuly");
        startActivity(intent);
    }

    /* Vanban den chua phan phoi */
    @OnClick(R.id.tvVanbandenchuaphanphoi)
    public void clickItemVanbandenchuaphanphoi() {
        Intent intent = new Intent(this, VanbandenListActivity.class);
        intent.putExtra("type", "read_chuaphanphoi");
        startActivity(intent);
    }

    /* Vanban den da hoan tat*/
    @OnClick(R.id.tvVanbandendahoantat)
    public void clickItemVanbandendahoantat() {
        Intent intent = new Intent(this, VanbandenListActivity.class);
        intent.putExtra("type", "read_dahoantat");
        startActivity(intent);
    }

    /* Vanban noi bo*/
    @OnClick(R.id.tvVanbandimoi)
    public void clickItemVanbannoibo() {
        Intent intent = new Intent(this, VanbandiListActivity.class);
        intent.putExtra("type", "read");
        startActivity(intent);
    }

    /* Vanban du thao*/
    @OnClick(R.id.tvVanbanduthao)
    public void clickItemVanbanduthao() {
        // Opens the draft sub-home screen with no extras. That screen fetches its own four counts.
        startActivity(new Intent(this, HomeVanbanDuthao.class));
    }

    private void getCountVanbandimoi() {
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date now = new Date();

        // Reads getNumber and always writes it, so 0 is shown as "0".
        VanbanServiceManager.getCountVanbandi(this, "count", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                if(result != null){
                    int countDuyet = result.getNumber();
                    tvVanbandimoi_count.setText(String.valueOf(countDuyet));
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

    private void getCountVanbandenchuaphanphoi() {
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date now = new Date();

        VanbanServiceManager.getCountVanbandenChuaphanphoi(this, "count_chuaphanphoi", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {

                if (result != null) {
                    int countDuyet = result.getNumber();
                    // Only a positive count is written. For example, 5 sets "5", while 0 leaves
                    // whatever text the layout had.
                    if (countDuyet > 0)
                        tvVanbandenchuaphanphoi_count.setText(String.valueOf(countDuyet));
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

    private void getCountVanbandenchuaxuly() {
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date now = new Date();

        // Same positive-only guard as above, applied to the chuaxuly label with the
        // "count_chuapxuly" key.
        VanbanServiceManager.getCountVanbandenChuaxuly(this, "count_chuapxuly", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {

                if (result != null) {
                    int countDuyet = result.getNumber();
                    if (countDuyet > 0)
                        tvVanbandenchuaxuly_count.setText(String.valueOf(countDuyet));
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

    private void getCountVanbandendahoantat() {
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date now = new Date();

        // Unlike the two calls above, this one reads getSophieuchoduyet rather than getNumber, and
        // writes even a zero.
        VanbanServiceManager.getCountVanbanden(this, "count_dahoantat", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                if(result != null){
                    int countDuyet = result.getSophieuchoduyet();
                    tvVanbandendahoantat_count.setText(String.valueOf(countDuyet));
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

    private void getCountVanbannoibo() {
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date now = new Date();

        PhongHopServiceManager.getCountPhongHopChoDuyet(this, "countchoduyet", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                if (result != null) {
                    int countDuyet = result.getSophieuchoduyet();
                    tvVanbandimoi_count.setText(String.valueOf(countDuyet));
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

    private void getCountVanbanduthao() {
        EProgressDialog.show(this, getString(R.string.cap_loading));

        Date now = new Date();

        // The "count_duthao" key asks for the total draft count. The value comes from
        // getSophieuchoduyet and is written even when zero.
        VanbanServiceManager.getCountVanbanduthao(this, "count_duthao", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                if (result != null) {
                    int countDuyet = result.getSophieuchoduyet();
                    tvVanbanduthao_count.setText(String.valueOf(countDuyet));
                }

            }

            @Override
            public void onComplete() {
                // Each of the five requests closes the dialog in its own onComplete.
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
        return R.layout.home_vanban;
    }
}
