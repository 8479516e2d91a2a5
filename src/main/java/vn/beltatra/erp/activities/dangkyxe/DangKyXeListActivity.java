/*
 * Shows a paged, pull-to-refresh list of vehicle registration records (CongViecDto items),
 * filtered by unit, by a date and by a day/month toggle, and lets each row open detail screens,
 * dialogs and server actions. initView binds the views, builds the adapter over the shared items
 * list and starts the first load. Every later filter change sets page to 1 and calls reloadData.
 * reloadData stamps each request with an increasing requestId, so only the latest response changes
 * items, page and the loading flags. Row actions either open dialog fragments that report back
 * through the OnRequestListener callbacks, or call the service managers and then patch the row or
 * reload. Detail screens return through onActivityResult with request code 1001, while code 1 is
 * forwarded to whichever dialog currentDialog records.
 */
package vn.beltatra.erp.activities.dangkyxe;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.srx.widget.PullCallback;
import com.srx.widget.PullToLoadView;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.activities.congviec.CongViecDetailActivity;
import vn.beltatra.erp.adapter.xe.DangKyXeAdapter;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EAlertDialog;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.fragments.congviec.ChuyenViecDialogFragment;
import vn.beltatra.erp.fragments.congviec.ChuyenXuLyDialogFragment;
import vn.beltatra.erp.fragments.congviec.GiaHanDialogFragment;
import vn.beltatra.erp.fragments.congviec.GiaoViecDialogFragment;
import vn.beltatra.erp.fragments.congviec.HoanThanhDialogFragment;
import vn.beltatra.erp.fragments.congviec.HuyDialogFragment;
import vn.beltatra.erp.fragments.congviec.TinhTrangDialogFragment;
import vn.beltatra.erp.fragments.xe.CommentDangKyXeDialogFragment;
import vn.beltatra.erp.fragments.xe.LichSuGiaHanDangKyXeDialogFragment;
import vn.beltatra.erp.fragments.xe.TapTinDinhKemDangKyXeDialogFragment;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.networking.dangkyxe.DangKyXeAPI;
import vn.beltatra.erp.networking.dangkyxe.DangKyXeServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;
import vn.beltatra.erp.utils.searchdialog.BaseFilter;
import vn.beltatra.erp.utils.searchdialog.SimpleSearchDialogCompat;

/**
 * Implements the listeners of five dialog fragments, so those dialogs can report a finished server
 * action back here by item id and list position.
 */
public class DangKyXeListActivity extends BaseToolbarActivity implements HoanThanhDialogFragment.OnRequestListener,
        HuyDialogFragment.OnRequestListener, TinhTrangDialogFragment.OnRequestListener,
        ChuyenXuLyDialogFragment.OnRequestListener, GiaHanDialogFragment.OnRequestListener {
    private String TAG = DangKyXeListActivity.class.getSimpleName();
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;
    @BindView(R.id.tvDonVi)
    TextView tvDonVi;
    @BindView(R.id.tvNgay)
    TextView tvNgay;
    private DangKyXeAdapter adapter;
    private List<CongViecDto> items;
    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    ////////////////// dialog ///////////////////////////////////////
    private int currentDialog;
    /**
     * Values stored in currentDialog. onActivityResult compares against them to decide which
     * dialog fragment receives a request-code-1 result.
     */
    private int DIALOG_TAP_TIN_DINH_KEM = 1;
    private int DIALOG_HOAN_THANH = 2;
    private int DIALOG_HUY = 3;
    HoanThanhDialogFragment dialogHoanThanh;
    HuyDialogFragment dialogHuy;
    TapTinDinhKemDangKyXeDialogFragment dialogTapTinDinhKem;

    /**
     * Set true when a request starts, and set false only by onComplete of the latest request.
     * PullToLoadView reads it through isLoading() to avoid starting another load while one runs.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back empty, which stops load-more. It is cleared whenever loading
     * restarts at page 1.
     */
    private boolean isHasLoadedAll = false;
    /**
     * Next page to request. reloadData does not change it when sending; only an accepted non-null
     * response increments it.
     */
    private int page = 0;
    /**
     * Counter raised on every reloadData call. Callbacks whose captured value no longer matches it
     * are ignored.
     */
    private int requestId = 0;
    @BindView(R.id.btnThang)
    TextView btnThang;
    @BindView(R.id.btnNgay)
    TextView btnNgay;
    /**
     * True after the day button is chosen and false after the month button. It starts false,
     * matching the month button's initial filled look, and is sent to readXe with each read.
     */
    boolean checkview = false;

    String ngay = "";
    /**
     * Selected unit id, sent with every read and passed to the new-record screen. It is 0
     * initially and also when the '-' entry, whose id is null, is picked.
     */
    int idDonViTrucThuoc = 0;
    /**
     * Server-format form of the date shown in tvNgay. The two are set together, in initView and in
     * the date picker callback.
     */
    private String tuNgay = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.xe));
    }

    @Override
    public int getView() {
        return R.layout.activity_dangkyxe_list;
    }

    @Override
    public void initView() {
        // Must run before any @BindView field below is touched, otherwise those fields are still
        // null.
        ButterKnife.bind(this);
        items = new ArrayList<>();
        adapter = new DangKyXeAdapter(this, items, recyclerViewListener);
        Date date = new Date();
        // Both start at today: tvNgay in local display format, tuNgay in server format.
        tvNgay.setText(Utils.getDateLocal(date));
        tuNgay = Utils.getDateServer(date);
        // Initial look: the day button is outlined with dark text and the month button is filled
        // with white text, which matches checkview being false.
        btnNgay.setBackground(getResources().getDrawable(R.drawable.bg_button_left_border_white));
        btnNgay.setTextColor(getResources().getColor(R.color.gray_dark));
        btnThang.setBackground(getResources().getDrawable(R.drawable.bg_button_right_border));
        btnThang.setTextColor(getResources().getColor(R.color.white));
        RecyclerView recyclerView = pullToLoadView.getRecyclerView();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                // Load-more keeps the current page, which the previous accepted response already
                // advanced.
                reloadData();
            }

            @Override
            public void onRefresh() {
                // A pull-down restarts from page 1, so the next accepted response replaces the
                // whole list.
                isHasLoadedAll = false;
                page = 1;
                reloadData();
            }

            @Override
            public boolean isLoading() {
                Log.e(TAG, "main isLoading:" + isLoading);
                return isLoading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return isHasLoadedAll;
            }
        });
        pullToLoadView.initLoad();

    }

    @Override
    public void initValue() {

    }

    @Override
    public void initAction() {

    }

    /**
     * Both buttons are first reset to the outlined, dark-text look, then only the clicked one gets
     * the filled look. The list then reloads from page 1 with the new checkview.
     */
    @OnClick({R.id.btnNgay, R.id.btnThang})
    void onClickBtnNgay(View view) {
        btnNgay.setBackground(getResources().getDrawable(R.drawable.bg_button_left_border_white));
        btnThang.setBackground(getResources().getDrawable(R.drawable.bg_button_right_border_white));
        btnNgay.setTextColor(getResources().getColor(R.color.gray_dark));
        btnThang.setTextColor(getResources().getColor(R.color.gray_dark));
        switch (view.getId()) {
            case R.id.btnNgay:
                checkview = true;
                btnNgay.setTextColor(getResources().getColor(R.color.white));
                btnNgay.setBackground(getResources().getDrawable(R.drawable.bg_button_left_border));
                break;
            case R.id.btnThang:
                checkview = false;
                btnThang.setTextColor(getResources().getColor(R.color.white));
                btnThang.setBackground(getResources().getDrawable(R.drawable.bg_button_right_border));
                break;
        }
        page = 1;
        reloadData();
    }

    /**
     * Fetches one page with the current unit, day/month mode and date. On page 1 the items are
     * replaced; later pages are appended. Example: after a refresh page is 1, a reply with 10 rows
     * clears items, adds the 10 and sets page to 2. The next load-more asks for page 2 and
     * appends, and an empty reply then marks everything loaded.
     */
    private void reloadData() {
        isLoading = true;
        // Any load from page 1 re-enables load-more, so a new filter is not blocked by an earlier
        // empty page.
        if (page == 1) isHasLoadedAll = false;
        // The captured id lets both callbacks drop replies from requests that a newer filter
        // change or refresh has superseded.
        final int thisRequest = ++requestId;
        DangKyXeServiceManager.readXe(this, "read",
                page, idDonViTrucThuoc, checkview, tuNgay, new HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>>() {
                    @Override
                    public void onResponseOk(BaseResponseDto<List<CongViecDto>> result) {
                        if (thisRequest != requestId) return;

                        // A null data list leaves items and page as they were.
                        if (result.getData() == null) return;
                        // An empty page stops further load-more. It still falls through, so on
                        // page 1 the list is cleared and shows no rows.
                        if (result.getData().isEmpty()) isHasLoadedAll = true;
                        // page is checked here before the increment below, so only the first page
                        // replaces the list.
                        if (page == 1) items.clear();
                        items.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        page++;
                    }

                    @Override
                    public void onComplete() {
                        // Only the latest request may stop the spinner and clear isLoading. An
                        // older request finishing late would otherwise allow a load-more while the
                        // newer one is still running.
                        if (thisRequest != requestId) return;
                        pullToLoadView.setComplete();
                        isLoading = false;
                    }

                    @Override
                    public boolean onResponseError(int code, String msg) {
                        return false;
                    }


                });
    }

    @OnClick(R.id.fabAdd)
    void onClickFabAdd() {
        // Opens the detail screen in NEW mode for the current unit. Its result returns under
        // request code 1001, where a missing KEY_DIRTY_ROW leads to a reload.
        Intent intent = new Intent(this, DangKyXeDetailActivity.class);
        intent.putExtra("INTENT_KEY_IDDONVITRUCTHUOC", idDonViTrucThuoc);
        intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.NEW.ordinal());
        startActivityForResult(intent, 1001);

    }


    /**
     * Row action callbacks. item is the row's own object and position its index in the adapter
     * list; later callbacks use that index to patch the same row.
     */
    DangKyXeAdapter.Listener recyclerViewListener = new DangKyXeAdapter.Listener() {

        @Override
        public void rating(CongViecDto item, int position, float rating) {
            EProgressDialog.show(DangKyXeListActivity.this, getString(R.string.cap_loading));
            // The float rating is truncated to int, so 3.5 stars is sent as 3. The row itself is
            // left unchanged after the call.
            CongViecServiceManager.rating(DangKyXeListActivity.this, item.getId(), (int) rating, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onResponseOk(BaseResponseDto result) {
                }

                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }

                @Override
                public boolean onResponseError(int code, String msg) {
                    return false;
                }
            });
        }

        @Override
        public void onItemClick(CongViecDto item, int position) {
            // EDIT mode passes only the id; the detail screen can send back the changed row and
            // its index under request code 1001.
            Intent intent = new Intent(DangKyXeListActivity.this, DangKyXeDetailActivity.class);
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.EDIT.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
            startActivityForResult(intent, 1001);
        }

        @Override
        public void showDialogComment(CongViecDto item, int position) {
            // Dialogs opened from a row take the item id and its list position as arguments, under
            // KEY_ITEM_ID and KEY_ITEM_POSITION.
            CommentDangKyXeDialogFragment commentDialog = new CommentDangKyXeDialogFragment();
            Bundle b = new Bundle();
            b.putInt("KEY_ITEM_ID", item.getId());
            b.putInt("KEY_ITEM_POSITION", position);
            commentDialog.setArguments(b);
            commentDialog.show(getSupportFragmentManager(), "");

        }

        @Override
        public void showDialogTapTinDinhKemPhongHop(CongViecDto item, int position) {
            // Recorded so that a request-code-1 result arriving later is handed to this attachment
            // dialog.
            currentDialog = DIALOG_TAP_TIN_DINH_KEM;
            dialogTapTinDinhKem = new TapTinDinhKemDangKyXeDialogFragment();
            Bundle b = new Bundle();
            b.putInt("KEY_ITEM_ID", item.getId());
            b.putInt("KEY_ITEM_POSITION", position);
            dialogTapTinDinhKem.setArguments(b);
            dialogTapTinDinhKem.show(getSupportFragmentManager(), "");

        }

        @Override
        public void showDialogChuyenViec(CongViecDto item, int position) {
            ChuyenViecDialogFragment ChuyenViecDialogFragment = new ChuyenViecDialogFragment();
            Bundle b = new Bundle();
            b.putInt("KEY_ITEM_ID", item.getId());
            b.putInt("KEY_ITEM_POSITION", position);
            ChuyenViecDialogFragment.setArguments(b);
            ChuyenViecDialogFragment.show(getSupportFragmentManager(), "");

        }


        @Override
        public void showdialogXoa(CongViecDto item, int position) {
            EAlertDialog.show(DangKyXeListActivity.this, getString(R.string.title_xac_nhan), getString(R.string.msg_confirm_delete),
                    getString(R.string.up_ok), getString(R.string.cancel),
                    new EAlertDialog.OnAlertDialogShowing() {

                        @Override
                        public void onPositiveExecute() {
                            EAlertDialog.dismiss();
                            // item is the same object held in the adapter list, which doDelete
                            // uses to remove the row.
                            doDelete(item);
                        }

                        @Override
                        public void onNegativeExecute() {
                            EAlertDialog.dismiss();
                        }
                    });

        }

        @Override
        public void showDialogGiaoViec(CongViecDto item, int position) {
            GiaoViecDialogFragment GiaoViecDialogFragment = new GiaoViecDialogFragment();
            Bundle b = new Bundle();
            b.putInt("KEY_ITEM_ID", item.getId());
            b.putInt("KEY_ITEM_POSITION", position);
            GiaoViecDialogFragment.setArguments(b);
            GiaoViecDialogFragment.show(getSupportFragmentManager(), "");

        }

        @Override
        public void showDialogGiaHan(CongViecDto item, int position) {
            // The extension action opens the extension history dialog for the row.
            LichSuGiaHanDangKyXeDialogFragment dialogLichSuGiaHan = new LichSuGiaHanDangKyXeDialogFragment();
            Bundle b = new Bundle();
            b.putInt("KEY_ITEM_ID", item.getId());
            b.putInt("KEY_ITEM_POSITION", position);
            dialogLichSuGiaHan.setArguments(b);
            dialogLichSuGiaHan.show(getSupportFragmentManager(), "");

        }

        @Override
        public void showDialogHoanThanh(CongViecDto item, int position) {
            // An already completed item gets a confirmation dialog, then doBoHoanThanh. Otherwise the
            // completion dialog is opened and recorded in currentDialog so its activity result can
            // be routed back.
            if (item.isCheck_hoantat()) {
                EAlertDialog.show(DangKyXeListActivity.this, getString(R.string.title_xac_nhan), getString(R.string.msg_confirm_bo_hoanthanh),
                        getString(R.string.up_ok), getString(R.string.cancel),
                        new EAlertDialog.OnAlertDialogShowing() {

                            @Override
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();
                                doBoHoanThanh(item, position);
                            }

                            @Override
                            public void onNegativeExecute() {
                                EAlertDialog.dismiss();
                            }
                        });
            } else {
                currentDialog = DIALOG_HOAN_THANH;
                dialogHoanThanh = new HoanThanhDialogFragment();
                Bundle b = new Bundle();
                b.putInt("KEY_ITEM_ID", item.getId());
                b.putInt("KEY_ITEM_POSITION", position);
                b.putBoolean("KEY_ITEM_IS_HOANTHANH", item.isCheck_hoantat());
                dialogHoanThanh.setArguments(b);
                dialogHoanThanh.show(getSupportFragmentManager(), "");
            }
        }

        @Override
        public void showDialogHuy(CongViecDto item, int position) {

            // No confirmation is shown; the cancel flag is toggled on the server at once.
            doBoHuy(item, position);

        }

        @Override
        public void showDialogTinhTrang(CongViecDto item, int position) {
            TinhTrangDialogFragment tinhTrangDialogFragment = new TinhTrangDialogFragment();
            Bundle b = new Bundle();
            b.putInt("KEY_ITEM_ID", item.getId());
            b.putInt("KEY_ITEM_POSITION", position);
            // A null status id is sent as -1, because a Bundle int cannot hold null.
            b.putInt("KEY_ITEM_STATUS_ID", item.getIdtinhtrangcongviec() == null ? -1 : item.getIdtinhtrangcongviec());
            tinhTrangDialogFragment.setArguments(b);
            tinhTrangDialogFragment.show(getSupportFragmentManager(), "");

        }

        @Override
        public void showDialogChuyenXuLy(CongViecDto item, int position) {
            ChuyenXuLyDialogFragment dialog = new ChuyenXuLyDialogFragment();
            Bundle b = new Bundle();
            b.putInt("KEY_ITEM_ID", item.getId());
            b.putInt("KEY_ITEM_POSITION", position);

            // The whole item is serialized into the arguments, in addition to its id and position.
            b.putSerializable("KEY_ITEM", item);
            dialog.setArguments(b);
            dialog.show(getSupportFragmentManager(), "");

        }

        @Override
        public void phanPhoiCongViec(CongViecDto item, int position) {
            Intent intent = new Intent(DangKyXeListActivity.this, CongViecDetailActivity.class);
            // SUB mode opens the task detail screen for this item. Its result also arrives under
            // request code 1001.
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.SUB.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", item.getId());
            startActivityForResult(intent, 1001);
        }

        @Override
        public void showDialogThucHienGiaHan(CongViecDto item, int position) {
            GiaHanDialogFragment dialog = new GiaHanDialogFragment();
            Bundle b = new Bundle();
            b.putInt("KEY_ITEM_ID", item.getId());
            b.putInt("KEY_ITEM_POSITION", position);
            b.putSerializable("KEY_ITEM", item);
            dialog.setArguments(b);
            dialog.show(getSupportFragmentManager(), "");
        }

    };

    /**
     * Sends the opposite of the row's completion flag: 0 when the row is completed, 1 otherwise.
     * The server message is shown either way, and onSuccessHoanThanh runs only when the result
     * succeeded and the user confirms the message.
     */
    private void doBoHoanThanh(CongViecDto item, int position) {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        CongViecServiceManager.hoanTat(this, item.getId(), item.isCheck_hoantat() ? 0 : 1, "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                EAlertDialog.show(DangKyXeListActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null,
                        new EAlertDialog.OnAlertDialogShowing() {

                            @Override
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();
                                if (result.isSuccess()) {
                                    onSuccessHoanThanh(item.getId(), position, !item.isCheck_hoantat());
                                }

                            }

                            @Override
                            public void onNegativeExecute() {
                                EAlertDialog.dismiss();
                            }
                        });
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }
        });
    }

    private void doBoHuy(CongViecDto item, int position) {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        // Toggles the cancel flag in the same way: 0 when the row is already cancelled, 1
        // otherwise. After a successful result is confirmed, onSuccessHuyBo stores the inverted
        // flag in the row at position.
        DangKyXeServiceManager.huyBo(this, item.getId(), item.isCheck_huy() ? 0 : 1, "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                EAlertDialog.show(DangKyXeListActivity.this, getString(R.string.thong_bao), result.getMsg(),
                        getString(R.string.up_ok), null,
                        new EAlertDialog.OnAlertDialogShowing() {

                            @Override
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();
                                if (result.isSuccess()) onSuccessHuyBo(item.getId(), position, !item.isCheck_huy());
                            }

                            @Override
                            public void onNegativeExecute() {
                                EAlertDialog.dismiss();
                            }
                        });
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }
        });
    }

    private void doDelete(CongViecDto item) {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        // Deletes on the server, shows its message, and removes the row locally only when the
        // result succeeded and the user confirms the message.
        DangKyXeServiceManager.delete(this, item.getId(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                EAlertDialog.show(DangKyXeListActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null,
                        new EAlertDialog.OnAlertDialogShowing() {

                            @Override
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();
                                if (result.isSuccess()) {
                                    // Removes by object rather than by index, because the row's
                                    // position may have shifted since the dialog opened.
                                    adapter.getItems().remove(item);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onNegativeExecute() {
                                EAlertDialog.dismiss();
                            }
                        });
            }

            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.hideSoftKeyboard(this);
    }

    @Override
    public void onSuccessHoanThanh(int id, int position, boolean isChecked) {
        // Reloads the whole list from page 1; id, position and isChecked are not used here.
        page = 1;
        reloadData();
    }

    @Override
    public void onSuccessHuyBo(int id, int position, boolean isCancelled) {
        // Patches only the row at position and redraws it. position is the index recorded when the
        // action started, so it must still refer to the same row.
        adapter.getItems().get(position).setCheck_huy(isCancelled);
        adapter.notifyItemChanged(position);
    }


    @Override
    public void onSuccessCapNhatTinhTrang(int id, int position, int statusId) {


    }

    @Override
    public void onSuccessChuyenXuLy(int id, int position, int userId, String xulychinh) {
        // Nothing is updated when the handler is unchanged. Otherwise, also for a row with no main
        // handler yet, the row is marked as forwarded (trangthai_chuyenxuly = 1).
        if (adapter.getItems().get(position).getXulychinh() != null && adapter.getItems().get(position).getXulychinh().equals(xulychinh)) {
            return;
        }
        adapter.getItems().get(position).setXulychinh(xulychinh);
        adapter.getItems().get(position).setIduser_xulychinh(userId);
        adapter.getItems().get(position).setTrangthai_chuyenxuly(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessDangKyGiaHan(int id, int position) {
        // Marks the row as having an extension request (trangthai_giahan = 1) and redraws the
        // list.
        adapter.getItems().get(position).setTrangthai_giahan(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from an activity started inside a dialog fragment, and the result
        // is passed to the dialog recorded in currentDialog.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
                dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HOAN_THANH) {
                dialogHoanThanh.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HUY) {
                dialogHuy.onActivityResult(requestCode, resultCode, data);
            }
        } else if (1001 == requestCode && resultCode == RESULT_OK) {
            // KEY_DIRTY_ROW names the row the detail screen changed. -1, its default, means no row
            // was given, so the list reloads from page 1, as after creating a new record. With a
            // row and an object, the row is replaced in place; with a row but no object, it is
            // only redrawn.
            int row = data.getIntExtra("KEY_DIRTY_ROW", -1);
            CongViecDto item = (CongViecDto) data.getSerializableExtra("INTENT_KEY_OBJECT");
            if (row != -1) {
                if (item != null) {
                    adapter.getItems().remove(row);
                    adapter.getItems().add(row, item);
                }
                adapter.notifyItemChanged(row);
            } else {
                page = 1;
                reloadData();
            }
        }
    }

    /**
     * Asks for write access to external storage through Dexter. Once access is granted, the item's
     * link is downloaded under its document name. When a rationale is due, the request simply
     * continues without showing any explanation.
     */
    public void downloadFile(DanhMucDto item) {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Utils.downloadFile(DangKyXeListActivity.this, item.getLink(), item.getDoc_name());
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        response.isPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    @OnClick(R.id.tvDonVi)
    void onClickDonVi() {
        // The dialog starts with an empty list that the filter below fills from the server.
        // Picking an entry shows its name, stores its id (0 for the '-' entry) and reloads the
        // list from page 1.
        SimpleSearchDialogCompat<DanhMucDto> searchDialog = new SimpleSearchDialogCompat<>(this, getString(R.string.don_vi), getString(R.string.nhap_don_vi),
                null, new ArrayList<DanhMucDto>(),
                tvDonVi.getText().toString(),
                (dialog, item, position) -> {
                    tvDonVi.setText(item.getTen());
                    idDonViTrucThuoc = item.getId() == null ? 0 : item.getId();
                    dialog.dismiss();
                    page = 1;
                    reloadData();

                });

        // "getlistdvttbyuser" is passed to the server as the kind of list to search.
        BaseFilter baseFilter = getBaseFilter(searchDialog, "getlistdvttbyuser");

        searchDialog.setFilter(baseFilter);
        searchDialog.show();

    }

    @OnClick(R.id.tvNgay)
    void onClickTvNgay() {
        Calendar calendar = Calendar.getInstance();
        try {
            // The picker opens on the date currently shown. Date.getYear counts from 1900, hence
            // the +1900, and getMonth is zero-based like Calendar. If parsing fails, the calendar
            // stays at now.
            Date dateTruocKhiChon = Constants.dateFormatterLocal.parse(tvNgay.getText().toString());
            calendar.set(dateTruocKhiChon.getYear() + 1900, dateTruocKhiChon.getMonth(), dateTruocKhiChon.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, month, dayOfMonth) -> {
            // The same calendar is reused, so only year, month and day change, and both date
            // fields are updated before reloading from page 1.
            calendar.set(year, month, dayOfMonth);

            tvNgay.setText(Utils.getDateLocal(calendar.getTime()));
            tuNgay = Utils.getDateServer(calendar.getTime());
            page = 1;
            reloadData();

        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // Dates before the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    @NonNull
    private BaseFilter getBaseFilter(SimpleSearchDialogCompat searchDialog, String search) {
        return new BaseFilter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                doBeforeFiltering();
                try {
                    BaseResponseDto<List<DanhMucDto>> donVi = HTTPRequest.createAPI(DangKyXeAPI.class)
                            .getListDonVi(new Session_Main(DangKyXeListActivity.this).get_Token(), search, charSequence.toString(), searchDialog.getPage(), 20).
                                    execute().body();
                    Filter.FilterResults result = new Filter.FilterResults();
                    // Page 0 starts a fresh list, while later pages append to the items the dialog
                    // already holds.
                    if (searchDialog.getPage() == 0) {
                        searchDialog.getItems().clear();
                    }
                    if (donVi != null) {
                        if (searchDialog.getPage() == 0) {
                            searchDialog.getItems().clear();
                            // On an empty query the first page gets a '-' entry with a null id at
                            // the top, which the selection handler turns into unit 0.
                            if (charSequence.toString().isEmpty()) {
                                searchDialog.getItems().add(new DanhMucDto(null, "-"));
                            }
                        }
                        searchDialog.getItems().addAll(donVi.getData());
                        // The result points at the dialog's own item list rather than a copy.
                        result.values = searchDialog.getItems();
                        result.count = searchDialog.getItems().size();
                    }
                    // When the response body is null, the result carries no values, and
                    // publishResults then skips the listener.
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A network IOException yields null. publishResults then calls doAfterFiltering
                // and returns early.
                return null;
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                if (filterResults == null) {
                    doAfterFiltering();
                    return;
                }
                // values is the dialog's own list, stored above, so the unchecked cast holds for
                // every non-null result.
                List<DanhMucDto> list = (List<DanhMucDto>) ((List) filterResults.values);
                if (list != null) {
                    searchDialog.getFilterResultListener().onFilter(list);
                }
                doAfterFiltering();

            }
        };
    }
}
