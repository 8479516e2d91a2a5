/*
 * Home screen that shows pending-item counters, module shortcut tiles and a server-driven menu
 * browsed one level at a time. onCreate asks GetMenuPresenter for the root menu (code 0), and each
 * answer arrives in onGetMenuSuccess, which fills the RecyclerView and, at the root, also rebuilds
 * the navigation drawer from the groups. Tapping a group raises menuState and loads its children,
 * tapping a leaf opens a screen through check_menu, and the back arrow lowers menuState and
 * reloads the parent kept in back1/back2. menuState, shownState, back1/back2 and name1/name2 are
 * the shared state these paths read and write. A launch intent carrying a notification is
 * forwarded to the matching module screen.
 */
package vn.beltatra.erp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.Retrofit_api_Helper.model.get_menu.getMenu_ItemList;
import vn.beltatra.erp.activities.DieuChuyen.DieuChuyenAllActivity;
import vn.beltatra.erp.activities.PhieuNhapWarehouse.PhieuNhapAllWH_Activity;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatAllActivity;
import vn.beltatra.erp.activities.congviec.CongViecDetailActivity;
import vn.beltatra.erp.activities.dangkinghiphep.danhsachnghiphep.LichNghiPhepActivity;
import vn.beltatra.erp.activities.dangkyxe.DangKyXeDetailActivity;
import vn.beltatra.erp.activities.hopdong.HopDongListActivity;
import vn.beltatra.erp.activities.phonghop.PhongHopDetailActivity;
import vn.beltatra.erp.activities.ticket.TicketListActivity;
import vn.beltatra.erp.activities.vpp_thietbi.denghi_vpp_thietbi.DeNghi_VPP_ThietBiActivity;
import vn.beltatra.erp.adapter.NavAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.fragments.GetMenuFragment;
import vn.beltatra.erp.model.NotificationDto;
import vn.beltatra.erp.mvp.presenter.getMenu.GetMenuPresenter;
import vn.beltatra.erp.mvp.view.GetMenuView;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.networking.dangkyxe.DangKyXeServiceManager;
import vn.beltatra.erp.networking.phonghop.PhongHopServiceManager;
import vn.beltatra.erp.networking.ticket.TicketServiceManager;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.prefs.Constants;

public class MainActivity extends BaseToolbarActivity implements GetMenuView, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Looked up again on each drawer selection rather than in initView.
     */
    DrawerLayout drawer;
    GetMenuPresenter getMenuPresenter;
    private RecyclerView recyclerView;
    private List<getMenu_ItemList> Menu_List;
    private NavAdapter mAdapter;
    private ImageView btn_backMenu;
    private TextView textMenu;
    /**
     * Codes of the groups opened at level 1 and level 2. Example: tap group "12" at the root, so
     * menuState is 1 and back1 is 12. Then tap group "34", so menuState is 2 and back2 is 34.
     * name1/name2 keep their names for the header when the back arrow returns there.
     */
    private int back1, back2;
    private String name1, name2;
    /**
     * Each tap on a group item moves one level deeper and the back arrow one level up. It
     * decides whether the back arrow is shown.
     */
    private int menuState = 0; // 0: start menu, 1: 1level menu, 2: 2level menu
    /**
     * Lets onGetMenuFailed undo a menuState change whose request did not succeed.
     */
    private int shownState = 0; // level of the list currently shown
    private TextView tvCountPhonghop;
    private TextView tvCountXe;
    private TextView tvCountVanbanden;
    private TextView tvCountTicket;
    private TextView tvCountCongviec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter reports back through onGetMenuSuccess or onGetMenuFailed on this activity,
        // and both of them dismiss the dialog shown next.
        getMenuPresenter = new GetMenuPresenter(this, this);
        EProgressDialog.show(this, getString(R.string.dang_khoi_tao));
        // Code 0 asks for the root level; the same call with a group's code loads that group's
        // children.
        getMenuPresenter.getmenu(0);
        menuState = 0;

        // Only on a fresh start, so that recreating the activity with saved state does not open
        // the notification's screen a second time.
        if (savedInstanceState == null) checkNotificationInfo();
    }

    /**
     * Reads the NotificationDto from the launch extras and opens the screen for its module
     * (phanhe); an unknown module leaves destinationClass null and nothing is started.
     */
    private void checkNotificationInfo() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast throws ClassCastException if another type is stored under this key.
            NotificationDto notificationDto = (NotificationDto) bundle.get("KEY_NOTIFICATION_DATA");
            if (notificationDto != null) {
                Class destinationClass = null;
                switch (notificationDto.getPhanhe()) {
                    case "congviec": destinationClass = CongViecDetailActivity.class; break;
                    case "phonghop": destinationClass = PhongHopDetailActivity.class; break;
                    case "xe": destinationClass = DangKyXeDetailActivity.class; break;
                    case "hopdong": destinationClass = HopDongListActivity.class; break;
                    case "ticket": destinationClass = TicketListActivity.class; break;
                }

                if (destinationClass != null) {
                    Intent intent = new Intent(getApplicationContext(), destinationClass);
                    // Only chucnang "xem" adds the EDIT type and the record id; any other value
                    // starts the destination without those extras.
                    switch (notificationDto.getChucnang()) { // Process for DETAIL module only
                        case "xem": // Incase of DETAIL
                            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.EDIT.ordinal());
                            intent.putExtra("INTENT_KEY_OBJECT_ID", notificationDto.getData().getId());
                            break;
                    }
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Tile handlers are attached by ButterKnife.bind in initValue, and each one opens a module
     * screen with no extras.
     */
    @OnClick(R.id.item_CongViec)
    void onClickTvMyTask() {
        Intent i = new Intent(this, HomeCongViec.class);
        startActivity(i);
    }

    @OnClick(R.id.item_VPP)
    void onClickItemVPP() {
        Intent i = new Intent(this, DeNghi_VPP_ThietBiActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.item_NghiPhep)
    void onClickDuyetNghiPhep() {
        Intent i = new Intent(this, HomeNghiPhep.class);
        startActivity(i);
    }

    @OnClick(R.id.item_PhongHop)
    void onClickPhongHop() {
        Intent i = new Intent(this, HomePhongHop.class);
        startActivity(i);
    }

    @OnClick(R.id.item_Xe)
    void onClickXe() {
        Intent i = new Intent(this, HomeXe.class);
        startActivity(i);
    }

    @OnClick(R.id.item_hop_dong)
    void onClickContract() {
        Intent i = new Intent(this, HopDongListActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.item_ticket)
    void onClickTicket() {
        Intent i = new Intent(this, TicketListActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.item_Vanban)
    void onClickVanban() {
        Intent i = new Intent(this, HomeVanban.class);
        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        if (item.getItemId() == R.id.action_setting) {

            startActivity(new Intent(this, SettingActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The item id is the group code given to navMenu.add in onGetMenuSuccess, so replace_fragment
     * shows that group's children.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        replace_fragment(item.getItemId());
        drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void initView() {
        tvCountPhonghop = findViewById(R.id.tvPhonghop_count);
        tvCountXe = findViewById(R.id.tvXe_count);
        tvCountVanbanden = findViewById(R.id.tvVanban_count);
        tvCountTicket = findViewById(R.id.tvTicket_count);
        tvCountCongviec = findViewById(R.id.tvCongviec_count);
        recyclerView = findViewById(R.id.recyclerView_menu);
        btn_backMenu = findViewById(R.id.btn_backMenu);
        textMenu = findViewById(R.id.textMenu);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
    }

    @Override
    public void initValue() {
        // Each of the five count requests shows the loading dialog and dismisses it in its own
        // onComplete.
        getCountPhongHop();
        getCountXe();
        getCountVanbanden();
        getCountTicketchuaduyet();
        getCountCongviec();

        // Attaches the @OnClick tile handlers through MainActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getView() {
        return R.layout.activity_main;
    }

    @Override
    public void initAction() {
        // The back arrow first closes the drawer's list, if shown; otherwise it goes up one level:
        // to the root, or to the group kept in back1/back2.
        btn_backMenu.setOnClickListener(v -> {
            Fragment drawerList = getSupportFragmentManager().findFragmentById(R.id.frame);
            if (drawerList != null) {
                getSupportFragmentManager().beginTransaction().remove(drawerList).commitAllowingStateLoss();
                // With the drawer list removed, the arrow stays visible only while the server menu
                // below it is deeper than the root.
                btn_backMenu.setVisibility(menuState == 0 ? View.GONE : View.VISIBLE);
                return;
            }
            // Example: at level 2 with back1 = 12, menuState becomes 1, the header shows name1 and
            // group 12 is reloaded; from level 1 it becomes 0 and code 0 is loaded, where
            // onGetMenuSuccess resets the header.
            menuState--;
            if (menuState > 0) textMenu.setText(menuState == 1 ? name1 : name2);
            getMenuPresenter.getmenu(menuState == 0 ? 0 : menuState == 1 ? back1 : back2);
        });
    }

    @Override
    public void onGetMenuSuccess(final List<getMenu_ItemList> data) {
        // Records the level now on screen; onGetMenuFailed rolls menuState back to it.
        shownState = menuState;

        if (menuState == 0){
            btn_backMenu.setVisibility(View.GONE);
            textMenu.setText(getString(R.string.menu));
            // The drawer lists the root groups; choosing one shows its children in GetMenuFragment.
            Menu navMenu = ((NavigationView) findViewById(R.id.nav_view)).getMenu();
            // Cleared first so that returning to the root does not add the same groups twice.
            navMenu.clear();
            // Only items with an empty doituong are groups; each becomes a drawer entry whose id
            // is its code, so ma must parse as an int or Integer.valueOf throws
            // NumberFormatException.
            for (getMenu_ItemList root : data) if ("".equals(root.getDoituong())) navMenu.add(0, Integer.valueOf(root.getMa()), 0, root.getTen());
        }
        else {
            // Any level below the root offers the back arrow.
            btn_backMenu.setVisibility(View.VISIBLE);
        }

        // A new adapter is built for every load, and its listener works only from the tapped
        // model.
        mAdapter = new NavAdapter(data, this, new NavAdapter.RecyclerViewClickListener() {
            @Override
            public void onItemClick(View v, int position, getMenu_ItemList model) {
                textMenu.setText(model.getTen());
                // An empty doituong marks a group, which is opened in this list; any other value
                // is a leaf passed to check_menu with its numeric code.
                if (model.getDoituong().equals("")) {
                    // menuState rises before the request, and if that request fails
                    // onGetMenuFailed restores it from shownState.
                    menuState++;
                    getMenuPresenter.getmenu(Integer.valueOf(model.getMa()));

                } else {
                    check_menu(Integer.valueOf(model.getMa()), model, model.getDoituong());
                    getSupportActionBar().setTitle(model.getTen());
                }
                // This runs after the increment above, so the group just opened is stored for its
                // new level, where the back arrow returns to. Leaf taps store nothing.
                if (!model.getDoituong().equals("")) return;
                // Example: at the root, tapping group 12 makes menuState 1 and stores back1 = 12
                // with its name; taps at deeper levels store nothing.
                if (menuState == 1) {
                    back1 = Integer.valueOf(model.getMa());
                    name1 = model.getTen();
                } else if (menuState == 2) {
                    back2 = Integer.valueOf(model.getMa());
                    name2 = model.getTen();
                }
            }

        });

        // One column, so the grid behaves as a plain vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_slide_right);
        //Slide animation - slide items from right to left
        recyclerView.setLayoutAnimation(animation);
        recyclerView.getAdapter().notifyDataSetChanged();
        // Replays the slide-in animation for every level that loads.
        recyclerView.scheduleLayoutAnimation();

        EProgressDialog.dismiss();

    }

    /**
     * Shows the children of drawer group i in R.id.frame, replacing any list already there;
     * commitAllowingStateLoss lets the change commit even after state is saved, though it is then
     * not restored.
     */
    private void replace_fragment(int i) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame, GetMenuFragment.newInstance(i))
                .commitAllowingStateLoss();
        // The back arrow closes it again, so the server menu underneath can be used.
        btn_backMenu.setVisibility(View.VISIBLE);

    }

    /**
     * Opens the screen for a leaf; checks run in order, so doituong "phieunhap" or "phieuxuat"
     * wins over the code check m == 204001, and that code wins over "phieuxuattp" and
     * "phieunhaptp". The PhieuNhap, PhieuXuat and DieuChuyen screens get the code, doituong, name
     * and thamso as extras, LichNghiPhepActivity gets none, and any other value only shows a short
     * toast.
     */
    private void check_menu(int m, getMenu_ItemList model, String check) {

        if (check.equals("phieunhap")) {
            Intent intent = new Intent(this, PhieuNhapAllWH_Activity.class);
            intent.putExtra("MA_DNCT", model.getMa());
            intent.putExtra("DOI_TUONG", model.getDoituong());
            intent.putExtra("TEN_PHIEU", model.getTen());
            intent.putExtra("THAMSO_DNCT", model.getThamso());
            this.startActivity(intent);
        } else if (check.equals("phieuxuat")) {

            Intent intent = new Intent(this, PhieuXuatAllActivity.class);
            intent.putExtra("MA_DNCT", model.getMa());
            intent.putExtra("DOI_TUONG", check);
            intent.putExtra("TEN_PHIEU", model.getTen());
            intent.putExtra("THAMSO_DNCT", model.getThamso());
            this.startActivity(intent);

        } else if (m == 204001) {
            Intent intent = new Intent(this, DieuChuyenAllActivity.class);
            intent.putExtra("MA_DNCT", model.getMa());
            intent.putExtra("DOI_TUONG", check);
            intent.putExtra("TEN_PHIEU", model.getTen());
            intent.putExtra("THAMSO_DNCT", model.getThamso());
            this.startActivity(intent);
        } else if (check.equals("phieuxuattp")) {

            Intent intent = new Intent(this, PhieuXuatAllActivity.class);
            intent.putExtra("MA_DNCT", model.getMa());
            intent.putExtra("DOI_TUONG", check);
            intent.putExtra("TEN_PHIEU", model.getTen());
            intent.putExtra("TEN_PHIEU", model.getTen());
            intent.putExtra("THAMSO_DNCT", model.getThamso());
            this.startActivity(intent);

        } else if (check.equals("phieunhaptp")) {

            Intent intent = new Intent(this, PhieuNhapAllWH_Activity.class);
            intent.putExtra("MA_DNCT", model.getMa());
            intent.putExtra("DOI_TUONG", check);
            intent.putExtra("TEN_PHIEU", model.getTen());
            intent.putExtra("THAMSO_DNCT", model.getThamso());
            this.startActivity(intent);
        } else if (check.equals("chamcong_nghiphep")) {
            Intent intent = new Intent(this, LichNghiPhepActivity.class);
            this.startActivity(intent);
        } else {
            Toast.makeText(this, "Tính năng đang được cập nhật ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Because super is not called, the back key neither closes this screen nor steps the menu up;
     * only the back arrow moves between levels.
     */
    @Override
    public void onBackPressed() {
        // Do nothing here
    }

    /**
     * The dialog is cleared. The current list is left as it was, and menuState returns to its level.
     */
    @Override
    public void onGetMenuFailed() {
        // Example: a group tap raised menuState from 1 to 2 but its load failed; shownState is
        // still 1, so menuState returns to 1 and the back arrow goes on from the list actually
        // shown.
        menuState = shownState;
        EProgressDialog.dismiss();
    }

    /**
     * Shows the loading dialog, asks for the pending count, and writes it to the counter only when
     * it is above zero, so a zero or null response leaves the label as the layout set it; the
     * other four count methods follow the same pattern with other services.
     */
    private void getCountPhongHop() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        Date date = new Date();
        PhongHopServiceManager.getCountPhongHopChoDuyet(MainActivity.this, "countchoduyet", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto data) {
                if(data != null) {
                    int count = data.getSophieuchoduyet();
                    if (count > 0)
                        tvCountPhonghop.setText(String.valueOf(count));
                }
            }

            @Override
            public void onComplete() {
                // Closes the dialog opened at the start of this request.
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    private void getCountXe() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        Date date = new Date();
        DangKyXeServiceManager.getCountXeChoDuyet(this, "countchoduyet", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto data) {
                if(data != null) {
                    int count = data.getSophieuchoduyet();
                    if (count > 0)
                        tvCountXe.setText(String.valueOf(count));
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    private void getCountVanbanden() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        Date date = new Date();
        VanbanServiceManager.getCountVanbanden(MainActivity.this, "count_chuaphanphoi", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto super_data) {
                if(super_data != null) {
                    // Read from getNumber, unlike the getSophieuchoduyet used by the room and
                    // vehicle counts.
                    int count = super_data.getNumber();
                    if (count > 0)
                        tvCountVanbanden.setText(String.valueOf(count));
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    private void getCountTicketchuaduyet() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        Date date = new Date();
        TicketServiceManager.getCountTicketchuaduyet(MainActivity.this, "chuaduyet", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto super_data) {
                if(super_data != null) {
                    int count = super_data.getNumber();
                    if (count > 0)
                        tvCountTicket.setText(String.valueOf(count));
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    private void getCountCongviec() {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        Date date = new Date();
        // Unlike the other counts, this request passes an extra argument, 1, along with its key.
        CongViecServiceManager.getCountCongviec(MainActivity.this, "congviec_user", 1, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto super_data) {
                if(super_data != null) {
                    int count = super_data.getNumber();
                    if (count > 0)
                        tvCountCongviec.setText(String.valueOf(count));
                }
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }
}
