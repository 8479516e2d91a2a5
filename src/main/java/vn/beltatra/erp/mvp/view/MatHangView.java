/*
 * Callback contract with four list results, three of LkctCtctVt rows and one of
 * DataSearch_Barcode_Item entries, plus two failure signals that take no arguments.
 */
package vn.beltatra.erp.mvp.view;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;

public interface MatHangView {
    void onScanFailed();
    void onGetListMatHang(List<LkctCtctVt> response);
    void onGetListMaVachPX(List<LkctCtctVt> response);
    void onGetListMatHangMoi(List<DataSearch_Barcode_Item>response);
    void onGetListMatHangEdit(List<LkctCtctVt> response);
    void onConnectionFailed();
}
