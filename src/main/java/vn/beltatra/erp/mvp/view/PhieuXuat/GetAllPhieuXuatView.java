/*
 * Callback contract that delivers a DataItemListAll list, or a connection failure signal without
 * detail.
 */
package vn.beltatra.erp.mvp.view.PhieuXuat;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataItemListAll;

public interface GetAllPhieuXuatView {
    void onGetListPhieuXuat(List<DataItemListAll> lisPhieu);
    void onConnectionFailed();
}
