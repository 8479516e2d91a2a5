/*
 * Shows a tabbed registration screen whose pager holds three fragments, with a tab strip kept in
 * step with the pager. In initView, ButterKnife first fills the tab strip and pager fields from
 * their view ids. setUpViewpager then builds the pager adapter and attaches it. Only after that is
 * the tab strip linked to the pager. initValue and initAction do nothing.
 */
package vn.beltatra.erp.activities.vpp_thietbi.dangki_denghi_vpp_thietbi;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.beltatra.erp.R;
import vn.beltatra.erp.base.BaseToolbarActivity;

public class DangKi_DeNghi_VPP_ThietBiActivity extends BaseToolbarActivity {
@BindView(R.id.tabs_vpp)
    TabLayout tabVpp;
/**
 * The pager is bound from the view whose id is tabLayout, while the tab strip comes from tabs_vpp.
 */
@BindView(R.id.tabLayout)
    ViewPager viewPager;

/**
 * Public and created anew on each setUpViewpager call, so it holds whichever adapter was attached
 * last.
 */
public DangKiVppAdapter vppAdapter;
    @Override
    public void initView() {
        // Must run first: both setUpViewpager and setupWithViewPager dereference the bound fields,
        // which stay null until this call.
        ButterKnife.bind(this);
        setUpViewpager(viewPager);
        // TabLayout.setupWithViewPager builds its tabs from the pager's current adapter, so the
        // adapter has to be attached before this line.
        tabVpp.setupWithViewPager(viewPager);

    }

    public void setUpViewpager(ViewPager pager){
        // The activity's support FragmentManager is handed to the adapter, tying the page
        // fragments to this activity.
        vppAdapter=new DangKiVppAdapter(getSupportFragmentManager());
        // All pages are added before the adapter is given to the pager, so the pager sees every
        // page on its first layout.
        vppAdapter.addFragment( new Fragment_ThongTinChung(),"Thông tin chung");
        vppAdapter.addFragment( new Fragment_ChiTiet(),"Chi tiết đề nghị vpp");
        vppAdapter.addFragment( new FragmentFile(),"Đính kèm");
        pager.setAdapter(vppAdapter);

    }
    @Override
    public int getView() {
        return R.layout.activity_dangki_denghi_vpp;
    }

    @Override
    public void initValue() {

    }

    @Override
    public void initAction() {

    }
}
