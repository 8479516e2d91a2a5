/*
 * Callback contract with a success path that carries getMenu_ItemList entries and a failure path
 * with no detail.
 */
package vn.beltatra.erp.mvp.view;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.get_menu.getMenu_ItemList;

public interface GetMenuView {
    void onGetMenuSuccess(List<getMenu_ItemList> menu_itemList);
    void onGetMenuFailed();
}
