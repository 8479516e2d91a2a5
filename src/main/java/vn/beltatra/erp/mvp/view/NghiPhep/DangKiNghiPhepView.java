/*
 * Callback contract in which insert and update results both arrive as DataResultInsertAll,
 * alongside a ListUserModel list and a single string value; InsertFailure is its only failure
 * signal.
 */
package vn.beltatra.erp.mvp.view.NghiPhep;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertAll;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;

public interface DangKiNghiPhepView {
    void InsertDangKiNghiPhep(DataResultInsertAll insertAll);
    void InsertFailure();
    void UpdateNghiPhep(DataResultInsertAll result);
    void getUserSuccess(List<ListUserModel> listUserModel);
    void getNgayPhepConLai(String ngayPhep);
}
