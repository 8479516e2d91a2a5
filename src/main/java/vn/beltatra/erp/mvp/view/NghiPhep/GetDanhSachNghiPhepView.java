/*
 * Callback contract that receives DataReadDuyetNghiPhep, DataResultInsertCt, DataCommentNghiPhep
 * and DataReadQuyTrinh lists, an int through subMitComment, and five success signals without
 * arguments; connection failure and general failure stay separate.
 */
package vn.beltatra.erp.mvp.view.NghiPhep;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataCommentNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadQuyTrinh;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;

public interface GetDanhSachNghiPhepView {

    void onGetListChiTietNghiPhepList(List<DataReadDuyetNghiPhep> readDuyetNP);
    void readChiTietNghiPhep(List<DataResultInsertCt> chiTietNghiPhepList);
    void readCommentNghiPhep(List<DataCommentNghiPhep> commentNghiPhepList);
    void readQuyTrinh(List<DataReadQuyTrinh> quyTrinhList);
    /**
     * Like its namesake in DuyetNghiPhepView, this takes an int rather than any comment text.
     */
    void subMitComment(int noiDung);
    void huyThanhCong();
    void xoaThanhCong();
    void boDuyetThanhCong();
    void boHuyThanhCong();
    void boTuChoiThanhCong();
    void onConnectionFailed();
    void onFailure();
    /**
     * This and getHinhThucNghiPhep both deliver ListUserModel lists, the element type the user
     * search callbacks in this package also use, so an implementer tells the two results apart
     * only by which method fires.
     */
    void getLoaiNghiPhep(List<ListUserModel> listUserModel);
    void getHinhThucNghiPhep(List<ListUserModel> listUserModel);
}
