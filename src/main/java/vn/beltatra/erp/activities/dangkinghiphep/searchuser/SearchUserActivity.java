/*
 * Lets the user pick a person from a list loaded by SearchUserPresenter, filtering the rows by
 * name as the search text changes. The presenter reports back through getUserSuccess,
 * getNgayPhepConLai or onFailure. Only getUserSuccess attaches the adapter and layout manager
 * created in initView to the RecyclerView. Tapping a row passes the chosen user to the static
 * truyenUser callback, sets RESULT_OK and finishes. The static callbacks truyenUser and
 * truyenNgayNghiPhep must be set by whoever opens this screen.
 */
package vn.beltatra.erp.activities.dangkinghiphep.searchuser;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.activities.dangkinghiphep.EventNghiPhep;
import vn.beltatra.erp.activities.dangkinghiphep.ShowDialog;
import vn.beltatra.erp.base.BaseToolbarActivity;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.presenter.NghiPhep.SearchUserPresenter;
import vn.beltatra.erp.mvp.view.NghiPhep.SearchUserView;

public class SearchUserActivity extends BaseToolbarActivity implements SearchView.OnQueryTextListener,
        SearchViewAdapter.onItemSearchClicked, SearchUserView {

    private List<ListUserModel> modelList;
    /**
     * Unfiltered source list; every query filters this list, so a query typed before loading
     * finishes matches nothing.
     */
    private List<ListUserModel> userModelList = new ArrayList<>();

    private SearchViewAdapter searchViewAdapter;
    private SearchUserPresenter searchUserPresenter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    private SearchView searchView;
    private RecyclerView recyclerView;

    public interface truyenUser {
        void nhanLayUser(ListUserModel userModel);
    }

    /**
     * Static, so it must be assigned before a row is tapped, or the call in onItemSearchClick
     * fails.
     */
    public static truyenUser truyenUser;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getView() {
        return R.layout.search_user;
    }

    @Override
    public void initView() {
        layoutManager = new LinearLayoutManager(this);
        searchViewAdapter = new SearchViewAdapter(userModelList, this);
    }

    @Override
    public void initValue() {
        searchUserPresenter = new SearchUserPresenter(this, this);
        // The result arrives asynchronously through getUserSuccess or onFailure.
        searchUserPresenter.getListUser();
    }

    @Override
    public void initAction() {

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.search_view);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(this);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Submitting does nothing extra, because filtering already runs on each text change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Matching is a case-insensitive substring test. Example: "an" matches "Lan" and "Anh". An
        // empty query matches every user.
        newText = newText.toLowerCase();
        modelList = new ArrayList<>();

        for (ListUserModel model : userModelList) {
            String userName = model.getTen().toLowerCase();

            if (userName.contains(newText)) {
                modelList.add(model);
            }
        }

        // Only the adapter's list is replaced; userModelList stays intact for the next query.
        searchViewAdapter.updateList(modelList);

        return true;
    }

    public static truyenNgayNghiPhep truyenNgayNghiPhep;

    public interface truyenNgayNghiPhep {
        void nhanLayNgayNe(String ngayNe);
    }

    @Override
    public void onItemSearchClick(int i, ListUserModel userModel) {
        // When this EventNghiPhep flag is set, the presenter is also asked for this user's
        // remaining leave, and the answer comes back through getNgayPhepConLai.
        if (EventNghiPhep.CLICK_SEARCH_NGUOI_NGHI_PHEP) {
            searchUserPresenter.getNgayPhepHienTai(userModel.getId());
        }
        truyenUser.nhanLayUser(userModel);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void getUserSuccess(List<ListUserModel> list) {
        // Keeps the presenter's list itself, so later filtering searches exactly what was loaded.
        userModelList = list;
        EProgressDialog.dismiss();

        searchViewAdapter.updateList(userModelList);
        adapter = searchViewAdapter;

        recyclerView = findViewById(R.id.recycler_search_user);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getNgayPhepConLai(String message) {
        // Forwards the presenter's message unchanged; truyenNgayNghiPhep must be set whenever the
        // remaining-days request is made.
        truyenNgayNghiPhep.nhanLayNgayNe(message);
    }

    @Override
    public void onFailure() {
        // Closes the progress dialog before showing the connection error, so the two dialogs do
        // not overlap.
        EProgressDialog.dismiss();
        ShowDialog.showDialog(this, R.string.title_connection_error, R.string.msg_connection_error);
    }
}
