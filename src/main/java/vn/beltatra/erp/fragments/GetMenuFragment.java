/*
 * Shows the child items of one menu and opens a screen for the chosen item. newInstance stores the
 * menu code in the arguments; onCreateView reads it, asks GetMenuPresenter to load that menu and
 * shows a progress dialog. The presenter answers through onGetMenuSuccess, which builds a
 * single-column list, or through onGetMenuFailed, and both close the progress dialog. Tapping an
 * item parses its code, and check_menu maps that code to an activity.
 */
package vn.beltatra.erp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.List;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.model.get_menu.getMenu_ItemList;
import vn.beltatra.erp.activities.DieuChuyen.DieuChuyenAllActivity;
import vn.beltatra.erp.activities.PhieuNhap.PhieuNhapAllActivity;
import vn.beltatra.erp.activities.PhieuXuat.PhieuXuatAllActivity;
import vn.beltatra.erp.adapter.MenuChildAdapter;
import vn.beltatra.erp.dialog.EProgressDialog;
import vn.beltatra.erp.mvp.presenter.getMenu.GetMenuPresenter;
import vn.beltatra.erp.mvp.view.GetMenuView;

public class GetMenuFragment extends Fragment implements GetMenuView {

    private int menuCode;
    private GetMenuPresenter getMenuPresenter;
    private MenuChildAdapter mAdapter;
    private RecyclerView recyclerView;

    /**
     * Create the fragment through this factory, because onCreateView reads the arguments without a
     * null check.
     */
    public static GetMenuFragment newInstance(int menuCode) {
        GetMenuFragment fragment = new GetMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("menu", menuCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.content_main, container, false);
        // A missing menu key yields 0.
        menuCode = getArguments().getInt("menu", 0);

        recyclerView = (RecyclerView) view.findViewById(R.id.child_menu_list);
        getMenuPresenter = new GetMenuPresenter(this, getActivity());
        getMenuPresenter.getmenu(menuCode);

        EProgressDialog.show(getActivity(), getString(R.string.dang_khoi_tao));


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onGetMenuSuccess(List<getMenu_ItemList> menuList) {


        // A new adapter is built for each successful load and replaces any earlier one.
        mAdapter = new MenuChildAdapter(menuList, getActivity(), new MenuChildAdapter.RecyclerViewClickListener() {
            @Override
            public void onItemClick(View v, int position, getMenu_ItemList model) {
                // getMa is parsed as an integer, so a non-numeric code throws
                // NumberFormatException here.
                check_menu(Integer.valueOf(model.getMa()));
            }
        });


        // A single span makes the grid a single-column list.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(glm);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // The progress dialog closes only after the list is attached.
        EProgressDialog.dismiss();

    }

    @Override
    public void onGetMenuFailed() {
        EProgressDialog.dismiss();
    }


    /**
     * Only three codes open an activity; any other code shows a short toast instead.
     */
    private void check_menu(int menu_Id) {

        if (menu_Id == 202001) {
            Intent intent = new Intent(getActivity(), PhieuNhapAllActivity.class);
            startActivity(intent);
        } else if (menu_Id == 203001) {
            Intent intent = new Intent(getActivity(), PhieuXuatAllActivity.class);
            startActivity(intent);
        } else if (menu_Id == 204001) {
            Intent intent = new Intent(getActivity(), DieuChuyenAllActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "Tính năng đang được cập nhật ", Toast.LENGTH_SHORT).show();
        }
    }

}
