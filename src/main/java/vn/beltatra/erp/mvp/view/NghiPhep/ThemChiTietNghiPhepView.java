/*
 * Callback contract that delivers two ListUserModel lists through separate methods; general
 * failure carries a message string and connection failure does not.
 */
package vn.beltatra.erp.mvp.view.NghiPhep;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;

public interface ThemChiTietNghiPhepView {
    void GetLoaiNghiPhep(List<ListUserModel> listUserModel);
    void GetHinhThucNghiPhep(List<ListUserModel> listUserModel);
    void onFailure(String s);
    void onConnectionFailed();
}
