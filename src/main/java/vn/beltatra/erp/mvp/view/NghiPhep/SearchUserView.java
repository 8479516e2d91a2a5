/*
 * Callback contract that receives a ListUserModel list or a single string value, with one failure
 * signal that takes no arguments.
 */
package vn.beltatra.erp.mvp.view.NghiPhep;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;

public interface SearchUserView {
    void getUserSuccess(List<ListUserModel> listUserModel);
    void getNgayPhepConLai(String ngayPhep);
    void onFailure();
}
