/*
 * Shows a paged list of CongViecDto rows fetched through PhongHopServiceManager.readPhongHop,
 * filtered by idDonViTrucThuoc, the checkview toggle and the tuNgay date string. Changing any
 * filter, a pull-to-refresh, or a result that needs a full reload sets page to 1 and calls
 * reloadData. reloadData tags each request with a generation number so that only the newest
 * response changes the list. Row actions from PhongHopAdapter.Listener open dialog fragments,
 * start detail activities with request code 1001, or call services directly. The OnRequestListener
 * callbacks then patch single rows or reload, and request code 1 results are routed to the dialog
 * that currentDialog names.
 */
package vn.beltatra.erp.activities.phonghop;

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

import retrofit2.Response;
import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.activities.congviec.CongViecDetailActivity;
import vn.beltatra.erp.adapter.phonghop.PhongHopAdapter;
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
import vn.beltatra.erp.fragments.phonghop.CommentPhongHopDialogFragment;
import vn.beltatra.erp.fragments.phonghop.LichSuGiaHanPhongHopDialogFragment;
import vn.beltatra.erp.fragments.phonghop.TapTinDinhKemPhongHopDialogFragment;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecServiceManager;
import vn.beltatra.erp.networking.phonghop.PhongHopAPI;
import vn.beltatra.erp.networking.phonghop.PhongHopServiceManager;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;
import vn.beltatra.erp.utils.searchdialog.BaseFilter;
import vn.beltatra.erp.utils.searchdialog.SimpleSearchDialogCompat;

public class PhongHopListActivity extends BaseToolbarActivity
        implements HoanThanhDialogFragment.OnRequestListener, HuyDialogFragment.OnRequestListener, TinhTrangDialogFragment.OnRequestListener
        , ChuyenXuLyDialogFragment.OnRequestListener, GiaHanDialogFragment.OnRequestListener {
    private String TAG = PhongHopListActivity.class.getSimpleName();

    /**
     * Built in initView over the same items list, so adding to or clearing items and then
     * notifying the adapter is how loaded pages reach the screen.
     */
    private PhongHopAdapter adapter;
    /**
     * Backing list shared with the adapter. reloadData clears it only when a page-1 response
     * arrives, and otherwise appends to it.
     */
    private List<CongViecDto> items;

    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;

    @BindView(R.id.tvDonVi)
    TextView tvDonVi;
    @BindView(R.id.tvNgay)
    TextView tvNgay;
    @BindView(R.id.btnNgay)
    TextView btnNgay;
    @BindView(R.id.btnThang)
    TextView btnThang;
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;

    TapTinDinhKemPhongHopDialogFragment dialogTapTinDinhKem;
    HoanThanhDialogFragment dialogHoanThanh;
    HuyDialogFragment dialogHuy;

    /**
     * Holds one of the DIALOG_* values below and is set just before a dialog fragment is shown.
     * onActivityResult reads it to pick which dialog receives a request code 1 result.
     */
    private int currentDialog;

    private int DIALOG_TAP_TIN_DINH_KEM = 1;
    private int DIALOG_HOAN_THANH = 2;
    private int DIALOG_HUY = 3;

    /**
     * Reported to PullToLoadView through isLoading(). It is set at the start of reloadData and
     * cleared only when the latest request completes.
     */
    private boolean isLoading = false;
    /**
     * Incremented for every read request. Only the response of the latest request is applied.
     */
    private int requestGeneration = 0;
    /**
     * Set once a page comes back empty. Every load of the first page sets it back to false.
     */
    private boolean isHasLoadedAll = false;
    /**
     * Page number sent with the next read. It starts at 0, is set to 1 before any full reload, and
     * goes up by one after each accepted non-null response.
     */
    private int page = 0;

    /**
     * Sent to readPhongHop as the toggle value. It is true after btnNgay is tapped and false after
     * btnThang, and false matches the initial btnThang highlight set in initView.
     */
    boolean checkview = false;
    String ngay = "";
    /**
     * Id of the DanhMucDto chosen in the tvDonVi search dialog. It is 0 until something is picked,
     * or when the "-" entry is picked, and onClickFabAdd refuses to open a new record while it is
     * 0.
     */
    int idDonViTrucThuoc = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.phong_hop));
    }


    /**
     * Supplies the layout resource to BaseToolbarActivity, which must inflate it before initView
     * binds views with ButterKnife.
     */
    @Override
    public int getView() {
        return R.layout.activity_phonghop_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        items = new ArrayList<>();
        adapter = new PhongHopAdapter(this, items, recyclerViewListener);

        Date ngayhientai = new Date();
        tvNgay.setText(Utils.getDateLocal(ngayhientai));
        // tvNgay shows the local format while tuNgay keeps the server format of the same date;
        // onClickTvNgay later parses tvNgay back, so both must always be updated together.
        tuNgay = Utils.getDateServer(ngayhientai);

        // Starting highlight shows btnThang as selected, which matches checkview's default of
        // false.
        btnNgay.setBackground(getResources().getDrawable(R.drawable.bg_button_left_border_white));
        btnNgay.setTextColor(getResources().getColor(R.color.gray_dark));
        btnThang.setBackground(getResources().getDrawable(R.drawable.bg_button_right_border));
        btnThang.setTextColor(getResources().getColor(R.color.white));

        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                reloadData();
            }

            @Override
            public void onRefresh() {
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
     * Sends one read request with the current page and filters and applies its response to items.
     * Callers that want a fresh list must set page to 1 beforehand; any other value appends.
     */
    private void reloadData() {
        isLoading = true;
        // Clearing the end flag here as well covers the filter handlers, which set page to 1
        // without going through onRefresh.
        if (page == 1) isHasLoadedAll = false;
        // Example: a filter change starts request 1 and a second change starts request 2 before 1
        // returns. Request 1's response is then dropped, and its onComplete leaves isLoading true
        // until request 2 completes.
        final int generation = ++requestGeneration;
        PhongHopServiceManager.readPhongHop(this, "read", page, idDonViTrucThuoc, checkview,tuNgay, new HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>>() {
            @Override
            public void onComplete() {
                // setComplete runs for every request, including outdated ones, so the pull spinner
                // stops even when the response is ignored.
                pullToLoadView.setComplete();
                if (generation == requestGeneration) isLoading = false;
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }

            @Override
            public void onResponseOk(BaseResponseDto<List<CongViecDto>> dto) {
                // A response from a request that has since been replaced is ignored.
                if (generation != requestGeneration) return;
                // A null data list changes nothing, and page does not advance. An empty list still
                // advances page but stops further load-more calls.
                if (dto.getData() != null) {
                    if (dto.getData().isEmpty()) isHasLoadedAll = true;
                    // Only a page-1 response replaces the rows. With page 0, as at the first load,
                    // rows are appended to whatever items holds, and page then becomes 1.
                    if (page == 1)
                        items.clear();
                    items.addAll(dto.getData());
                    adapter.notifyDataSetChanged();
                    page++;
                }
            }
        });
    }

    @OnClick(R.id.fabAdd)
    void onClickFabAdd() {
        if(idDonViTrucThuoc==0){
            EAlertDialog.show(this, getString(R.string.title_xac_nhan), getString(R.string.msg_confirm_select_donvitructhuoc), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                @Override
                public void onPositiveExecute() {
                    EAlertDialog.dismiss();
                }

                @Override
                public void onNegativeExecute() {
                    EAlertDialog.dismiss();
                }
            });
        }else {
            gotoDetailPage("INTENT_KEY_IDDONVITRUCTHUOC", idDonViTrucThuoc, "INTENT_KEY_TYPE", Constants.IntentType.NEW.ordinal());
        }
    }

    /**
     * Puts two int extras under the given keys, so each pair is key then value. Callers use it
     * with different key orders, for example type then object id from onItemClick. Every launch
     * uses request code 1001, whose result onActivityResult handles.
     */
    private void gotoDetailPage(String id_donvitructhuoc, int Iddonvitructhuoc, String type, int ordinal) {
        Intent intent = new Intent(this, PhongHopDetailActivity.class);
        intent.putExtra(id_donvitructhuoc, Iddonvitructhuoc);
        intent.putExtra(type, ordinal);
        startActivityForResult(intent, 1001);
    }

    /**
     * Receives every row action from PhongHopAdapter; each method gets the row's CongViecDto and
     * its adapter position.
     */
    PhongHopAdapter.Listener recyclerViewListener = new PhongHopAdapter.Listener() {
        @Override
        public void onItemClick(CongViecDto dto, int position) {
            // Opens the row in EDIT mode, passing its id as INTENT_KEY_OBJECT_ID. The returned
            // result can replace this row in place.
            gotoDetailPage("INTENT_KEY_TYPE", Constants.IntentType.EDIT.ordinal(), "INTENT_KEY_OBJECT_ID", dto.getId());

        }

        @Override
        public void rating(CongViecDto dto, int position, float rating) {
            EProgressDialog.show(PhongHopListActivity.this, getString(R.string.cap_loading));
            CongViecServiceManager.rating(PhongHopListActivity.this, dto.getId(), (int) rating, new HTTPRequest.HTTPCallback<BaseResponseDto>() {
                @Override
                public void onComplete() {
                    EProgressDialog.dismiss();
                }

                @Override
                public boolean onResponseError(int code, String message) {
                    return false;
                }

                @Override
                public void onResponseOk(BaseResponseDto dto) {
                }
            });

        }

        @Override
        public void showDialogComment(CongViecDto dto, int position) {
            // The comment, file, reassign, assign and history dialogs all get the row id and
            // position in the same bundle keys; only the file dialog is recorded in currentDialog.
            CommentPhongHopDialogFragment dialogFragment = new CommentPhongHopDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", dto.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogTapTinDinhKemPhongHop(CongViecDto dto, int position) {
            // Recorded so that a request code 1 result reaching this activity is forwarded to this
            // dialog instance.
            currentDialog = DIALOG_TAP_TIN_DINH_KEM;
            dialogTapTinDinhKem = new TapTinDinhKemPhongHopDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", dto.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogTapTinDinhKem.setArguments(bundle);
            dialogTapTinDinhKem.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogChuyenViec(CongViecDto dto, int position) {
            ChuyenViecDialogFragment dialogFragment = new ChuyenViecDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", dto.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogGiaoViec(CongViecDto dto, int position) {
            GiaoViecDialogFragment dialogFragment = new GiaoViecDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", dto.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogGiaHan(CongViecDto dto, int position) {
            LichSuGiaHanPhongHopDialogFragment dialogFragment = new LichSuGiaHanPhongHopDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", dto.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");

        }

        @Override
        public void showDialogHoanThanh(CongViecDto dto, int position) {
            // Records that are already completed get a confirmation whose OK calls doBoHoanThanh;
            // otherwise the completion dialog opens and becomes the target for request code 1 results.
            if (dto.isCheck_hoantat()) {
                EAlertDialog.show(PhongHopListActivity.this, getString(R.string.title_xac_nhan), getString(R.string.msg_confirm_bo_hoanthanh),
                        getString(R.string.up_ok), getString(R.string.cancel), new EAlertDialog.OnAlertDialogShowing() {
                            @Override
                            public void onPositiveExecute() {
                                EAlertDialog.dismiss();
                                doBoHoanThanh(dto, position);
                            }

                            @Override
                            public void onNegativeExecute() {
                                EAlertDialog.dismiss();
                            }
                        });
            } else {
                currentDialog = DIALOG_HOAN_THANH;
                dialogHoanThanh = new HoanThanhDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_ITEM_ID", dto.getId());
                bundle.putInt("KEY_ITEM_POSITION", position);
                // In this branch the flag is always false, since the true case was handled by the
                // confirmation above.
                bundle.putBoolean("KEY_ITEM_IS_HOANTHANH", dto.isCheck_hoantat());
                dialogHoanThanh.setArguments(bundle);
                dialogHoanThanh.show(getSupportFragmentManager(), "");
            }
        }

        @Override
        public void showDialogHuy(CongViecDto dto, int position) {
            doBoHuy(dto, position);

        }

        @Override
        public void showDialogTinhTrang(CongViecDto dto, int position) {
            TinhTrangDialogFragment dialogFragment = new TinhTrangDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", dto.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            // A null status id is sent as -1 because a Bundle int cannot hold null.
            bundle.putInt("KEY_ITEM_STATUS_ID", (dto.getIdtinhtrangcongviec() == null) ? -1 : dto.getIdtinhtrangcongviec());
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showDialogChuyenXuLy(CongViecDto dto, int position) {
            ChuyenXuLyDialogFragment dialogFragment = new ChuyenXuLyDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", dto.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            // The whole row is passed as a Serializable as well as its id and position, so the
            // dialog can read its current fields.
            bundle.putSerializable("KEY_ITEM", dto);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void phanPhoiCongViec(CongViecDto dto, int position) {
            // Opens CongViecDetailActivity in SUB mode for this row. The result comes back under
            // request code 1001, like the meeting detail screen.
            Intent intent = new Intent(PhongHopListActivity.this, CongViecDetailActivity.class);
            intent.putExtra("INTENT_KEY_TYPE", Constants.IntentType.SUB.ordinal());
            intent.putExtra("INTENT_KEY_OBJECT_ID", dto.getId());
            startActivityForResult(intent, 1001);

        }

        @Override
        public void showDialogThucHienGiaHan(CongViecDto dto, int position) {
            GiaHanDialogFragment dialogFragment = new GiaHanDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_ITEM_ID", dto.getId());
            bundle.putInt("KEY_ITEM_POSITION", position);
            bundle.putSerializable("KEY_ITEM", dto);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }

        @Override
        public void showdialogXoa(CongViecDto item, int position) {
            // Deletion happens only after the user confirms with OK; cancel just closes the alert.
            EAlertDialog.show(PhongHopListActivity.this, getString(R.string.title_xac_nhan), getString(R.string.msg_confirm_delete),
                    getString(R.string.up_ok), getString(R.string.cancel), new EAlertDialog.OnAlertDialogShowing() {
                        @Override
                        public void onPositiveExecute() {
                            EAlertDialog.dismiss();
                            doDelete(item);
                        }

                        @Override
                        public void onNegativeExecute() {
                            EAlertDialog.dismiss();
                        }
                    });
        }
    };

    /**
     * Sends the inverse of the row's completion flag: 0 when it is completed, 1 otherwise. From
     * showDialogHoanThanh it is reached only for completed rows, so it sends 0. The server message
     * is always shown, and only a successful result, after OK, leads to onSuccessHoanThanh.
     */
    private void doBoHoanThanh(CongViecDto item, int position) {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        CongViecServiceManager.hoanTat(this, item.getId(), item.isCheck_hoantat() ? 0 : 1, "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }

            @Override
            public void onResponseOk(BaseResponseDto result) {
                EAlertDialog.show(PhongHopListActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                        if (result.isSuccess())
                            onSuccessHoanThanh(item.getId(), position, !item.isCheck_hoantat());
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Toggles the row's cancel flag on the server in the same way: it sends 0 if isCheck_huy is
     * true, else 1. After a successful result and OK, onSuccessHuyBo stores the negated flag on
     * the row at position.
     */
    private void doBoHuy(CongViecDto item, int position) {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        PhongHopServiceManager.huyBo(this, item.getId(), item.isCheck_huy() ? 0 : 1, "", new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onComplete() {
                EProgressDialog.dismiss();
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }

            @Override
            public void onResponseOk(BaseResponseDto result) {
                EAlertDialog.show(PhongHopListActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                        if (result.isSuccess())
                            onSuccessHuyBo(item.getId(), position, !item.isCheck_huy());
                    }

                    @Override
                    public void onNegativeExecute() {
                        EAlertDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Removes the row by object equality from the adapter's list only after the server reports
     * success and the user taps OK on the message. A failed delete leaves the list untouched.
     */
    private void doDelete(CongViecDto item) {
        EProgressDialog.show(this, getString(R.string.cap_loading));
        PhongHopServiceManager.delete(this, item.getId(), new HTTPRequest.HTTPCallback<BaseResponseDto>() {
            @Override
            public void onResponseOk(BaseResponseDto result) {
                EAlertDialog.show(PhongHopListActivity.this, getString(R.string.thong_bao), result.getMsg(), getString(R.string.up_ok), null, new EAlertDialog.OnAlertDialogShowing() {
                    @Override
                    public void onPositiveExecute() {
                        EAlertDialog.dismiss();
                        if(result.isSuccess()){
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
            public boolean onResponseError(int code, String message) {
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
    public void onSuccessHoanThanh(int id, int position, boolean checked) {
        page = 1;
        reloadData();
    }

    @Override
    public void onSuccessHuyBo(int id, int position, boolean checked) {
        adapter.getItems().get(position).setCheck_huy(checked);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSuccessCapNhatTinhTrang(int id, int position, int statusId) {

    }

    @Override
    public void onSuccessChuyenXuLy(int id, int position, int iduser_xulychinh, String user) {
        // Does nothing when the handler is unchanged. Otherwise, also for a row with no main
        // handler yet, it updates the handler, the handler id and the transfer flag.
        if (adapter.getItems().get(position).getXulychinh() != null && adapter.getItems().get(position).getXulychinh().equals(user))
            return;
        adapter.getItems().get(position).setXulychinh(user);
        adapter.getItems().get(position).setIduser_xulychinh(iduser_xulychinh);
        adapter.getItems().get(position).setTrangthai_chuyenxuly(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessDangKyGiaHan(int id, int position) {
        // Marks the row as having an extension request (state 1) locally, without a reload.
        adapter.getItems().get(position).setTrangthai_giahan(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 results are forwarded to the dialog that started them
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (currentDialog == DIALOG_TAP_TIN_DINH_KEM) {
                dialogTapTinDinhKem.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HOAN_THANH) {
                dialogHoanThanh.onActivityResult(requestCode, resultCode, data);
            } else if (currentDialog == DIALOG_HUY) {
                dialogHuy.onActivityResult(requestCode, resultCode, data);
            }
        } else if (1001 == requestCode && resultCode == RESULT_OK) {
            // Example: KEY_DIRTY_ROW 3 with an object replaces row 3 with that object. Row 3
            // without an object is only redrawn, and -1 (the key is absent) reloads from page 1.
            int index = data.getIntExtra("KEY_DIRTY_ROW", -1);
            CongViecDto obj = (CongViecDto) data.getSerializableExtra("INTENT_KEY_OBJECT");
            if (index != -1) {
                if (obj != null) {
                    // Removing and then adding at the same index keeps the list size and order, so
                    // only that position needs to be notified.
                    adapter.getItems().remove(index);
                    adapter.getItems().add(index, obj);
                }
                adapter.notifyItemChanged(index);
            } else {
                page = 1;
                reloadData();
            }

        }

    }

    @OnClick({R.id.tvDonVi})
    void onClickDonVi() {
        SimpleSearchDialogCompat searchDialog = new SimpleSearchDialogCompat<DanhMucDto>(this, getString(R.string.don_vi),
                getString(R.string.nhap_don_vi), null, new ArrayList<>(),
                tvDonVi.getText().toString(),
                (dialog, item, position) -> {
                    tvDonVi.setText(item.getTen());
                    idDonViTrucThuoc = item.getId();
                    dialog.dismiss();
                    page = 1;
                    reloadData();
                });
        searchDialog.setFilter(getBaseFilter(searchDialog, "getlistdvttbyuser"));
        searchDialog.show();
    }

    @OnClick({R.id.tvNgay})
    void onClickTvNgay() {

        // Starts from today and moves to the date shown in tvNgay when it parses. On a
        // ParseException the picker simply opens on today.
        Calendar calendar = Calendar.getInstance();
        try {
            Date ngay = Constants.dateFormatterLocal.parse(tvNgay.getText().toString());
            // Date.getYear counts from 1900, hence the added 1900; getMonth is zero-based, like
            // Calendar's month field.
            calendar.set(ngay.getYear() + 1900, ngay.getMonth(), ngay.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) -> {
            // The picked date updates both the shown label and tuNgay before a page-1 reload,
            // keeping the two in step.
            calendar.set(year, month, dayOfMonth);
            tvNgay.setText(Utils.getDateLocal(calendar.getTime()));
            tuNgay = Utils.getDateServer(calendar.getTime());
            page=1;
            reloadData();
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // Dates before now cannot be picked, so an earlier date in tvNgay can be shown but not
        // chosen again.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    @NonNull
    private BaseFilter getBaseFilter(SimpleSearchDialogCompat searchDialog, String type) {
        return new BaseFilter() {
            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // A null result skips both the listener and doAfterFiltering.
                if (results != null) {
                    List items = (List) results.values;
                    // A results object with null values, returned after an IOException or a null
                    // body, skips the listener but still runs doAfterFiltering.
                    if (items != null) {
                        searchDialog.getFilterResultListener().onFilter(items);
                    }
                    doAfterFiltering();
                }
            }

            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                // execute() is synchronous; it runs here because Android's Filter calls
                // performFiltering on a worker thread.
                doBeforeFiltering();
                try {
                    Response<BaseResponseDto<List<DanhMucDto>>> response = HTTPRequest.<PhongHopAPI>createAPI(PhongHopAPI.class)
                            .getListDonVi(new Session_Main(PhongHopListActivity.this).get_Token(), type,
                                    constraint.toString(),
                                    searchDialog.getPage(),
                                    20).execute();

                    BaseResponseDto<List<DanhMucDto>> dto = response.body();
                    FilterResults results = new FilterResults();
                    // Page 0 means a new search, so older items are dropped even when the body is
                    // null, and the dialog then receives no values.
                    if(searchDialog.getPage()==0){
                        searchDialog.getItems().clear();
                    }
                    if (dto != null) {
                        if(searchDialog.getPage()==0){
                            searchDialog.getItems().clear();
                            // An empty search text on the first page puts a "-" entry with id 0 at
                            // the top. Choosing it resets idDonViTrucThuoc to 0, which then blocks
                            // onClickFabAdd.
                            if(constraint.toString().isEmpty()){
                                searchDialog.getItems().add(new DanhMucDto(0,"-"));
                            }
                        }
                        searchDialog.getItems().addAll(dto.getData());
                        results.values = searchDialog.getItems();
                        results.count = searchDialog.getItems().size();
                    }
                    return results;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return new FilterResults();
            }
        };
    }

    /**
     * Downloads the item's file with Utils.downloadFile only after WRITE_EXTERNAL_STORAGE is
     * granted through Dexter. When a rationale is needed the request simply continues, and a
     * denial starts no download.
     */
    public void downloadFile(final DanhMucDto item) {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Utils.downloadFile(PhongHopListActivity.this, item.getLink(), item.getDoc_name());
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

    /**
     * Server-format date sent to readPhongHop. The field initializer runs at construction, before
     * initView replaces it with today's date, and each pick in onClickTvNgay overwrites it.
     */
    private String tuNgay = "";
}
