/*
 * Collects a request for opinions on a draft and posts it for the current step: a message in
 * edtYkien, a deadline from a date picker and the people to ask. The people list is searched on
 * the server and paged. page starts at 0, each load-more asks for the next page and appends it,
 * and an empty page marks the end. A change to the search text restarts from page 0 unless a load
 * is running; in that case the running load checks the text when it finishes. Ticks are kept by id
 * in dataThamGiaXuLy rather than in the rows, so they outlive new searches.
 */
package vn.beltatra.erp.activities.vanban;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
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
import java.util.Calendar;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.adapter.ThamGiaXuLy_VanbanduthaoAdapter;
import vn.beltatra.erp.model.congviec.ThamGiaXuLyDto;
import vn.beltatra.erp.model.congviec.XuLyDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.vanban.VanbanServiceManager;
import vn.beltatra.erp.utils.Utils;

/**
 * Asks chosen people for their opinion on a draft (lấy ý kiến): a message, a deadline and the
 * people, from a searchable list paged from 0; the draft's attachments are on the second tab.
 */
public class Vanbanduthao_LayykienActivity extends VanbanduthaoBuocActivity {

    @BindView(R.id.edtYkien)
    EditText edtYkien;
    @BindView(R.id.tvThoiHanGopY)
    TextView tvThoiHanGopY;
    @BindView(R.id.pullToLoadView)
    PullToLoadView pullToLoadView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtSearch)
    EditText txtSearch;
    @BindView(R.id.recyclerViewTapTinDinhKem)
    RecyclerView recyclerViewTapTinDinhKem;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.cbChoBiet)
    CheckBox cbChoBiet;

    /**
     * getDachons holds the ticked ids sent on save; getLoadeds holds the ids whose server-side
     * preselection was already applied.
     */
    private final ThamGiaXuLyDto dataThamGiaXuLy = new ThamGiaXuLyDto();
    private final List<XuLyDto> itemsThamGiaXuLy = new ArrayList<>();
    private ThamGiaXuLy_VanbanduthaoAdapter adapterThamGiaXuLy;
    private boolean isLoading = false, isHasLoadedAll = false;
    /**
     * Index of the last page asked for; onLoadMore, onRefresh, a search and a failed request all
     * change it.
     */
    private int page = 0;
    /** Deadline in the server's date format; empty until picked. */
    private String denNgay = "";

    @Override
    public int getView() {
        return R.layout.activity_vanbanduthao_layykien;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setTitle(getString(R.string.docs_lay_y_kien));
        Utils.setupKeyboard(this, findViewById(R.id.rootView));
        readExtras();
        initPagerAndFiles(pager, tabLayout, recyclerViewTapTinDinhKem);

        adapterThamGiaXuLy = new ThamGiaXuLy_VanbanduthaoAdapter(this, null, itemsThamGiaXuLy, dataThamGiaXuLy, true);
        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapterThamGiaXuLy);
        // Load-more is on because the server returns the people one page at a time.
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request is sent; a failure steps it back.
                page++;
                getListThamGia(txtSearch.getText().toString());
            }

            @Override
            public void onRefresh() {
                // A refresh starts over: page 0 replaces the list and the end marker is cleared.
                isHasLoadedAll = false;
                page = 0;
                getListThamGia(txtSearch.getText().toString());
            }

            @Override
            public boolean isLoading() {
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

    private void getListThamGia(final String keyword) {
        isLoading = true;
        // Searches the people of the current step (idquitrinhhientai) on the server, one page at a
        // time, with the given keyword.
        VanbanServiceManager.getListThamgiaGopy_Vanbanduthao(this, keyword, idquitrinhhientai, page, new HTTPRequest.HTTPCallback<BaseResponseDto<List<XuLyDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<XuLyDto>> result) {
                if (result == null || result.getData() == null) return;
                // An empty page means there are no more; from then on hasLoadedAllItems answers
                // true.
                if (result.getData().isEmpty()) isHasLoadedAll = true;
                // Page 0 replaces the rows and later pages append. A search for 'an' followed by
                // one load-more shows pages 0 and 1 of that search.
                if (page == 0) itemsThamGiaXuLy.clear();
                itemsThamGiaXuLy.addAll(result.getData());
                // The server's dachon flag seeds a tick only the first time an id appears; if the
                // user later unticks it, a reload will not tick it again.
                for (XuLyDto item : result.getData()) {
                    if (!dataThamGiaXuLy.getLoadeds().contains(item.getId())) {
                        dataThamGiaXuLy.getLoadeds().add(item.getId());
                        if (item.isDachon()) dataThamGiaXuLy.getDachons().add(item.getId());
                    }
                }
                adapterThamGiaXuLy.notifyDataSetChanged();
            }

            @Override
            public boolean onResponseError(int errorCode, String message) {
                // Steps back so the next load-more asks for the same page again. A failed page 2
                // leaves page at 1, and the next load-more asks for 2 again.
                if (page > 0) page--;
                return false;
            }

            @Override
            public void onComplete() {
                pullToLoadView.setComplete();
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                // Shows the list again after a search hid it behind the progress bar.
                pullToLoadView.getRecyclerView().setVisibility(View.VISIBLE);
                // Text typed during a load is skipped by afterTxtSearchInput. If the text now
                // differs from the keyword just loaded, the search runs again with the current
                // text.
                if (!keyword.equals(txtSearch.getText().toString())) afterTxtSearchInput(null);
            }
        });
    }

    @OnTextChanged(value = R.id.txtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTxtSearchInput(Editable s) {
        // Skipped while a load runs and before ButterKnife has bound the view; onComplete catches
        // up on any skipped text.
        if (!isLoading && pullToLoadView != null) {
            isHasLoadedAll = false;
            page = 0;
            progressBar.setVisibility(View.VISIBLE);
            pullToLoadView.getRecyclerView().setVisibility(View.GONE);
            getListThamGia(txtSearch.getText().toString());
        }
    }

    @OnClick(R.id.cbChoBiet)
    void onClickCheckAllChoBiet(CheckBox checkBox) {
        for (XuLyDto dto : itemsThamGiaXuLy) {
            // Removing first keeps each id only once: checking adds every shown id after removing
            // it, and unchecking only removes. Only the rows shown now are affected; ticks from
            // earlier searches stay.
            dataThamGiaXuLy.getDachons().remove((Integer) dto.getId());
            if (checkBox.isChecked()) dataThamGiaXuLy.getDachons().add(dto.getId());
        }
        adapterThamGiaXuLy.notifyDataSetChanged();
    }

    @OnClick(R.id.tvThoiHanGopY)
    void onClickTuNgay() {
        final Calendar calendar = Calendar.getInstance();
        // The picker opens on today. Its zero-based month goes straight into Calendar.set, which
        // uses the same numbering.
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            tvThoiHanGopY.setText(Utils.getDateLocal(calendar.getTime()));
            // Two formats are kept: the local one for the label and the server's one for the
            // request.
            denNgay = Utils.getDateServer(calendar.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.show();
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
            // Ticked ids are joined with commas: ticks 3 and 15 give '3,15', and no ticks give an
            // empty string.
            StringBuilder lstiduser = new StringBuilder();
            for (Integer id : dataThamGiaXuLy.getDachons()) {
                if (lstiduser.length() > 0) lstiduser.append(",");
                lstiduser.append(id);
            }
            showProgress();
            // Posts against the current step, with the people as the comma list and the deadline
            // in server format.
            VanbanServiceManager.Taogopy_Vanbanduthao(this, idVanban, idquitrinhhientai, edtYkien.getText().toString(),
                    denNgay, lstiduser.toString(), resultCallback());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
