/*
 * Home screen with one floating add button and two text items, each opening a different screen.
 * The add button resets shared state before it opens DangKiNghiPhepActivity: it empties the list
 * held by MyApp, zeroes LichNghiPhepActivity.id, and sets the EventNghiPhep flags. Other screens
 * read that state. Views and click methods are attached by ButterKnife.bind in initView, so the
 * listener set in initAction needs initView to have run first.
 */
package vn.beltatra.erp.activities;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.beltatra.erp.MyApp;
import vn.beltatra.erp.R;
import vn.beltatra.erp.activities.dangkinghiphep.EventNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.dangkinghiphep.DangKiNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;
import vn.beltatra.erp.activities.dangkinghiphep.duyetnghiphep.DuyetNghiPhepActivity;
import vn.beltatra.erp.base.BaseToolbarActivity;

public class HomeNghiPhep extends BaseToolbarActivity {
    @BindView(R.id.fabAdd)
    FloatingActionButton btnAdd;

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initValue() {

    }

    @Override
    public void initAction() {
        // The listener clears MyApp's list and sets id to 0 so the next screen starts with no
        // carried-over entries or selected id.
        btnAdd.setOnClickListener(v -> {
            MyApp.getInstance().dataResultInsertCtList.clear();
            LichNghiPhepActivity.id = 0;
            // startActivity only queues the launch, so the new screen starts after this listener
            // returns and still sees the flags set below.
            startActivity(new Intent(this, DangKiNghiPhepActivity.class));
            //clickable cau lenh sang trang dang ki nghi phep
            EventNghiPhep.ADD_CLICKABLE = true;
            EventNghiPhep.EDIT_CLICKABLE = false;
        });
    }

    /* Nghi Phep */
    @OnClick(R.id.tvNghiphep)
    public void clickItemPhongHop() {
        startActivity(new Intent(this, LichNghiPhepActivity.class));
    }

    /* Duyet Nghi Phep*/
    @OnClick(R.id.tvDuyetNghiPhep)
    public void clickItemDuyetPhongHop() {
        startActivity(new Intent(this, DuyetNghiPhepActivity.class));
    }

    @Override
    public int getView() {
        return R.layout.home_nghiphep;
    }
}
