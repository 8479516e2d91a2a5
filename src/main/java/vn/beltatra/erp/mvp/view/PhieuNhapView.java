/*
 * Callback contract that delivers a DataItemListAll list or a connection failure signal.
 */
package vn.beltatra.erp.mvp.view;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataItemListAll;

public interface PhieuNhapView {
    void onGetListPhieuNhap(List<DataItemListAll> lisPhieu);
    void onConnectionFailed();
}
