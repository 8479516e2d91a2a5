/*
 * Callback contract for three independent results, a DataDNCT_Item paired with a string, a
 * Search_Item_dmdt ArrayList and a DataDMC_Item ArrayList, plus a connection failure signal.
 */
package vn.beltatra.erp.mvp.view;

import java.util.ArrayList;

import vn.beltatra.erp.Retrofit_api_Helper.model.danhmucchung.DataDMC_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataDNCT_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;

public interface PhieuNhapMoiView {
    void onConnectionFailed();
    void onGetDNCTSuccess(String s, DataDNCT_Item itemDncT);
    void onGetDonViSuccess(ArrayList<Search_Item_dmdt> couterItemArray);
    void onGetLoaiTienSuccess(ArrayList<DataDMC_Item> termItemArray);
}
