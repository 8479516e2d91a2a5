/*
 * Shows the proposal list screen from layout denghi_vpp_thietbi and opens the registration screen
 * when the add button is tapped. ButterKnife.bind in initView wires the fabAdd click to
 * onClickAdd. The other setup hooks do nothing.
 */
package vn.beltatra.erp.activities.vpp_thietbi.denghi_vpp_thietbi;

import android.content.Intent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.vpp_thietbi.dangki_denghi_vpp_thietbi.DangKi_DeNghi_VPP_ThietBiActivity;
import vn.beltatra.erp.base.BaseToolbarActivity;

public class DeNghi_VPP_ThietBiActivity extends BaseToolbarActivity {


    @Override
    public void initView() {
        ButterKnife.bind(this);

    }
    @OnClick(R.id.fabAdd)
    public void onClickAdd(){
        // An explicit intent with no extras, so the registration screen receives no data from this
        // one.
        Intent intent=new Intent(this, DangKi_DeNghi_VPP_ThietBiActivity.class);
        startActivity(intent);

    }
    @Override
    public int getView() {
        return R.layout.denghi_vpp_thietbi;
    }

    @Override
    public void initValue() {

    }

    @Override
    public void initAction() {

    }
}
