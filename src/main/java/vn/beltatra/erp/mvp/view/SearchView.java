/*
 * Callback contract with ten parallel success methods, y1 to y5 under Nhap and under DoiUng, each
 * taking a Search_Item_dmdt list, plus tkNhap and tkDoiUng list callbacks, a barcode search list,
 * two callbacks of five strings each and a DataDMC_Item array.
 */
package vn.beltatra.erp.mvp.view;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.danhmucchung.DataDMC_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_tknhap.Search_Item_tkNhap;

public interface SearchView {
    /**
     * Each numbered callback receives its own list, so an implementer routes a result by which
     * method fires, not by what the list holds.
     */
    void on_y1Nhap_Success(List<Search_Item_dmdt> only1);
    void on_y2Nhap_Success(List<Search_Item_dmdt> only2);
    void on_y3Nhap_Success(List<Search_Item_dmdt> only3);
    void on_y4Nhap_Success(List<Search_Item_dmdt> only4);
    void on_y5Nhap_Success(List<Search_Item_dmdt> only5);
    void on_y1DoiUng_Success(List<Search_Item_dmdt> only1);
    void on_y2DoiUng_Success(List<Search_Item_dmdt> only2);
    void on_y3DoiUng_Success(List<Search_Item_dmdt> only3);
    void on_y4DoiUng_Success(List<Search_Item_dmdt> only4);
    void on_y5DoiUng_Success(List<Search_Item_dmdt> only5);
    void on_tkNhap_Success(List<Search_Item_tkNhap> searchItem_tkNhaps);
    void on_tkDoiUng_Success(List<Search_Item_tkNhap> searchItem_tkNhaps);
    void onGetListSearch(List<DataSearch_Barcode_Item> searchItem_barcode_list);
    /**
     * The five keys arrive by position as separate strings, and on_get_Key_tkDU_Success has the
     * same shape.
     */
    void on_get_Key_tkNhap_Success(String key, String key1, String key2, String key3, String key4);
    void on_get_Key_tkDU_Success(String key, String key1, String key2, String key3, String key4);
    void getLyDo(ArrayList<DataDMC_Item> termItemArray);
}
