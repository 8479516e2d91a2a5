/*
 * Callback contract that delivers DataResultInsertCt records and keeps connection failure apart
 * from other failures.
 */
package vn.beltatra.erp.mvp.view.NghiPhep;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;

public interface ReadChiTietNghiPhepView {
    void getChiTietNghiPhep(List<DataResultInsertCt> chiTietNghiPhepList);
    void onConnectionFailed();
    void onFailure();
}
