/*
 * Callback contract that delivers a list of DataItemListAll records, or a separate signal carrying
 * no detail when the connection fails.
 */
package vn.beltatra.erp.mvp.view.DieuChuyen;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataItemListAll;

public interface GetAllDieuChuyenView {
    void onGetListDieuCHuyen(List<DataItemListAll> lisDieuChuyen);
    void onConnectionFailed();
}
