/*
 * Shows a paged, pull-to-refresh list of languages and restarts the app in a chosen locale.
 * initView wires the list to LanguageAdapter with the current language and registers a
 * PullCallback: refresh resets paging, and load-more fetches the next page. reloadData and its
 * callback share the isLoading, isHasLoadedAll and page fields, which the pull view polls.
 * changeLanguage stores vi for the first position and en for any other, then relaunches
 * MainActivity in a cleared task.
 */
package vn.beltatra.erp.fragments;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import com.srx.widget.PullCallback;
import com.srx.widget.PullToLoadView;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.activities.MainActivity;
import vn.beltatra.erp.adapter.LanguageAdapter;
import vn.beltatra.erp.base.BaseFragment;
import vn.beltatra.erp.helper.LocaleHelper;
import vn.beltatra.erp.model.congviec.LanguageDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.user.UserServiceManager;

public class ChangeLangugeFragment extends BaseFragment implements View.OnClickListener{

    private ImageButton btnback;
    private PullToLoadView pullToLoadView;
    private LanguageAdapter adapter;
    private List<LanguageDto> items;

    /**
     * The pull view reads this through the callback to avoid overlapping loads; it is set true
     * before each request and false in onComplete.
     */
    private boolean isLoading = false;
    private boolean isHasLoadedAll = false;
    /**
     * Zero-based index of the next page to fetch.
     */
    private int page = 0;

    @Override
    protected void initView(){
        btnback = (ImageButton)rootView.findViewById(R.id.btnBackChangeLanguge);
        pullToLoadView = (PullToLoadView) rootView.findViewById(R.id.pullToLoadView);

        //khoi tao adapter
        String lang = updateUiLanguage();
        items = new ArrayList<>();
        adapter = new LanguageAdapter(getActivity(), items, lang);

        RecyclerView recyclerView = pullToLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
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
                // Refresh starts over from page 0, so the next response replaces the list instead
                // of appending to it.
                isHasLoadedAll = false;
                page = 0;
                reloadData();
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

    private void reloadData(){
        isLoading = true;
        UserServiceManager.getDanhSachNgonNgu(getActivity(), "dmngonngu", page, new HTTPRequest.HTTPCallback<BaseResponseDto<List<LanguageDto>>>() {
            @Override
            public void onResponseOk(BaseResponseDto<List<LanguageDto>> response) {
                // A null data field leaves the list, the page and the end flag unchanged.
                if(response.getData() != null){
                    // An empty page marks the end, and page still advances. For example, page 0
                    // returns 10 items and page becomes 1; page 1 returns none, so isHasLoadedAll
                    // becomes true and page becomes 2.
                    if(response.getData().isEmpty())
                        isHasLoadedAll = true;

                    if(page == 0)
                        items.clear();
                    items.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                    page ++;
                }
            }

            @Override
            public void onComplete() {
                // Resets the pull view and releases the loading flag after each request.
                pullToLoadView.setComplete();
                isLoading = false;
            }

            @Override
            public boolean onResponseError(int code, String message) {
                return false;
            }
        });
    }

    void changeLanguage(int position){
        if(position == 0){
            LocaleHelper.onCreate(getActivity(), "vi");
        }else {
            LocaleHelper.onCreate(getActivity(), "en");
        }

        updateUiLanguage();

        Intent i = new Intent(context, MainActivity.class);
        // These flags drop the current task's activities, so MainActivity starts fresh under the
        // new locale.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    private String updateUiLanguage(){
        String language = LocaleHelper.getLanguage(getActivity());
        return language;
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initAction() {
        // btnback is assigned in initView, so initView must run before this.
        btnback.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id =view.getId();
        if(id == R.id.btnBackChangeLanguge){
            navPresenter().fragmentNavigator.goOneBack();
        }
    }

    @Override
    protected int setView() {
        return R.layout.fragment_changelanguge;
    }
}
