/*
 * Lets the user approve a draft and send it to a step, with a comment and a set of handlers for
 * that step. The chosen step idquitrinhchuyenden starts as the next step. readBuoc loads the steps
 * the draft may go to, and when skipping is allowed the step label opens a picker over them.
 * getListThamGia fetches the handlers of the chosen step into allThamGiaXuLy, and filter narrows
 * them by the search box. Ticked ids live in dataThamGiaXuLy, and save joins them and posts the
 * approval with both the next and the chosen step.
 */
package vn.beltatra.erp.activities.vanban;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.srx.widget.PullCallback;
import com.srx.widget.PullToLoadView;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.ThamGiaXuLy_VanbanduthaoAdapter;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.ThamGiaXuLyDto;
import vn.beltatra.erp.model.congviec.XuLyDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.utils.Utils;

/**
 * Approves a draft and chooses where it goes next: the step (the next one, or, when the draft
 * allows skipping, a later one) and the people who handle it there.
 */
public class Vanbanduthao_DuyetChonBuocTiepTheoActivity extends VanbanduthaoBuocActivity {

    @BindView(R.id.edtYkien)
    EditText edtYkien;
    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtSearch)
    EditText txtSearch;
    @BindView(R.id.tvQuitrinhchuyenden)
    TextView tvQuitrinhchuyenden;
    @BindView(R.id.tvChuyendencaptren)
    TextView tvChuyendencaptren;
    @BindView(R.id.recyclerViewTapTinDinhKem)
    RecyclerView recyclerViewTapTinDinhKem;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Read from the intent extra INTENT_KEY_OBJECT_BOQUABUOCTIEPTHEO; it stays false when the
     * extra or the whole bundle is missing.
     */
    private boolean boQuaBuocTiepTheo = false;
    /** The step the draft goes to; the next step until the user picks another. */
    private int idquitrinhchuyenden = 0;
    /**
     * Steps returned by readBuoc, in server order; the picker shows their names in this order and
     * maps the tapped index back to this list.
     */
    private final List<DanhMucDto> buocs = new ArrayList<>();

    /**
     * Shared with the adapter: getDachons holds the ticked handler ids sent on save, and
     * getLoadeds holds the ids whose server-side preselection has already been applied.
     */
    private final ThamGiaXuLyDto dataThamGiaXuLy = new ThamGiaXuLyDto();
    /** All handlers of the chosen step; itemsThamGiaXuLy holds those matching the search text. */
    private final List<XuLyDto> allThamGiaXuLy = new ArrayList<>();
    private final List<XuLyDto> itemsThamGiaXuLy = new ArrayList<>();
    private ThamGiaXuLy_VanbanduthaoAdapter adapterThamGiaXuLy;
    /**
     * True while a handler request runs, and reported to PullToLoadView through isLoading().
     */
    private boolean isLoading = false;

    @Override
    public int getView() {
        return R.layout.activity_vanbanduthao_duyetchonbuoctieptheo;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setTitle(getString(R.string.duyet_van_ban_du_thao));
        Utils.setupKeyboard(this, findViewById(R.id.rootView));
        readExtras();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) boQuaBuocTiepTheo = bundle.getBoolean("INTENT_KEY_OBJECT_BOQUABUOCTIEPTHEO", false);
        // Starting from the next step means a user who never opens the picker sends the draft to
        // the next step, and readBuoc can label that step when its reply arrives.
        idquitrinhchuyenden = idquitrinhtieptheo;
        initPagerAndFiles(pager, tabLayout, recyclerViewTapTinDinhKem);

        // The step can be chosen only when the draft may skip steps; otherwise it is the next one.
        tvQuitrinhchuyenden.setEnabled(boQuaBuocTiepTheo);

        // The adapter gets the filtered list, not allThamGiaXuLy. filter never touches
        // dataThamGiaXuLy, so ticks on rows hidden by the search stay in the selection.
        adapterThamGiaXuLy = new ThamGiaXuLy_VanbanduthaoAdapter(this, null, itemsThamGiaXuLy, dataThamGiaXuLy, true);
        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapterThamGiaXuLy);
        // A step's handler list arrives in one response, so paging is off and hasLoadedAllItems
        // always answers true.
        pullToLoadView.isLoadMoreEnabled(false);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                // A pull to refresh reloads the handlers of whichever step is chosen at that
                // moment.
                getListThamGia();
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return true;
            }
        });
        // The step list and the first handler load are started together; neither waits for the
        // other.
        readBuoc();
        pullToLoadView.initLoad();
    }

    @Override
    public void initValue() {
    }

    @Override
    public void initAction() {
    }

    /** The steps the draft can go to; the first is the next step. */
    private void readBuoc() {
        // The request uses idquitrinhtieptheo, the next step, not the chosen one, so the list is
        // the same whatever the user picks later.
        VanbanServiceManager.readBuocboqua_Vanbanduthao(this, idquitrinhtieptheo, new HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<DanhMucDto>> result) {
                // A null body leaves the previous list and the label as they were.
                if (result == null || result.getData() == null) return;
                buocs.clear();
                buocs.addAll(result.getData());
                for (DanhMucDto buoc : buocs) {
                    // Labels the step matching the current choice; if no step in the list matches,
                    // the label keeps its layout text.
                    if (buoc.getId() == idquitrinhchuyenden) showBuoc(buoc);
                }
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void showBuoc(DanhMucDto buoc) {
        tvQuitrinhchuyenden.setText(buoc.getTen());
        // A null code shows as an empty line instead of the text null.
        tvChuyendencaptren.setText(buoc.getMa() == null ? "" : buoc.getMa());
    }

    @OnClick(R.id.tvQuitrinhchuyenden)
    void onClickBuoctieptheo() {
        // Until readBuoc succeeds the list is empty, and a tap does nothing.
        if (buocs.isEmpty()) return;
        String[] names = new String[buocs.size()];
        for (int i = 0; i < names.length; i++) names[i] = buocs.get(i).getTen();
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.docs_buoc_tiep_theo))
                .setItems(names, (dialog, which) -> {
                    DanhMucDto buoc = buocs.get(which);
                    // Picking the step already chosen keeps the ticks and skips the reload; only
                    // the label is set again.
                    if (buoc.getId() != idquitrinhchuyenden) {
                        idquitrinhchuyenden = buoc.getId();
                        // Both sets are cleared so the previous step's ticks are not sent with the
                        // new step, and the new step's preselected handlers are applied afresh
                        // when they arrive.
                        dataThamGiaXuLy.getDachons().clear();
                        dataThamGiaXuLy.getLoadeds().clear();
                        getListThamGia();
                    }
                    showBuoc(buoc);
                })
                .show();
    }

    private void getListThamGia() {
        isLoading = true;
        // The step is captured so the reply can be matched to the step it was asked for.
        final int idBuoc = idquitrinhchuyenden;
        VanbanServiceManager.getListThamgiaBuoctieptheo_Vanbanduthao(this, idBuoc, new HTTPRequest.HTTPCallback<BaseResponseDto<List<XuLyDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<XuLyDto>> result) {
                // A reply for a step that is no longer chosen is dropped. For example, ask for
                // step 5 and pick step 7 before the reply returns: step 5's handlers never replace
                // step 7's.
                if (idBuoc != idquitrinhchuyenden) return;
                if (result == null || result.getData() == null) return;
                allThamGiaXuLy.clear();
                allThamGiaXuLy.addAll(result.getData());
                // The server's dachon flag seeds a tick only the first time an id is seen. After
                // that the id is in getLoadeds, so an untick made by the user survives refreshes.
                for (XuLyDto item : result.getData()) {
                    if (!dataThamGiaXuLy.getLoadeds().contains(item.getId())) {
                        dataThamGiaXuLy.getLoadeds().add(item.getId());
                        if (item.isDachon()) dataThamGiaXuLy.getDachons().add(item.getId());
                    }
                }
                // Reapplies the current search text to the new list.
                filter();
            }

            @Override
            public boolean onResponseError(int code, String msg) {
                return false;
            }

            @Override
            public void onComplete() {
                pullToLoadView.setComplete();
                isLoading = false;
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void filter() {
        // Matching is a case-insensitive substring test on the trimmed text: ' An ' becomes 'an'
        // and matches 'Lan'. A handler with a null name is shown only when the box is empty.
        String keyword = txtSearch.getText().toString().trim().toLowerCase();
        itemsThamGiaXuLy.clear();
        for (XuLyDto item : allThamGiaXuLy) {
            if (keyword.isEmpty() || (item.getTen() != null && item.getTen().toLowerCase().contains(keyword)))
                itemsThamGiaXuLy.add(item);
        }
        adapterThamGiaXuLy.notifyDataSetChanged();
    }

    @OnTextChanged(value = R.id.txtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTxtSearchInput(Editable s) {
        // ButterKnife binds this listener before initView creates the adapter, so text changes
        // that early are ignored.
        if (adapterThamGiaXuLy != null) filter();
    }

    @OnClick(R.id.btnSelectFile)
    void onClickBtnSelectFile() {
        checkPermissionsAndOpenFilePicker();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_congviec_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionSave) {
            // Ticked ids are joined with commas in the set's iteration order: ticks 12 and 40 give
            // '12,40', and no ticks give an empty string.
            StringBuilder lstiduser = new StringBuilder();
            for (Integer id : dataThamGiaXuLy.getDachons()) {
                if (lstiduser.length() > 0) lstiduser.append(",");
                lstiduser.append(id);
            }
            showProgress();
            // Both the next step and the chosen step are sent; they are equal unless the user
            // picked another step.
            VanbanServiceManager.DuyetChonBuocTiepTheo_Vanbanduthao(this, idVanban, idquitrinhhientai, idquitrinhtieptheo,
                    idquitrinhchuyenden, edtYkien.getText().toString(), lstiduser.toString(), resultCallback());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
