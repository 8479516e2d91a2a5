/*
 * Callback contract that receives one Search_Item_dmdt result together with a string.
 */
package vn.beltatra.erp.mvp.view;

import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;

public interface CreateDataMatHangView {
    void on_getdmdtbyid_Success(Search_Item_dmdt matHang_Item, String y);
}
