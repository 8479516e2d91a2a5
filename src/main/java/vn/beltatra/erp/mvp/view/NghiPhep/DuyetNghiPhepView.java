/*
 * Callback contract with three callbacks that deliver lists, one that takes an int, and two action
 * callbacks without arguments; connection failure and general failure come through separate
 * methods.
 */
package vn.beltatra.erp.mvp.view.NghiPhep;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataCommentNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadQuyTrinh;

public interface DuyetNghiPhepView {
    void readDuyetNghiPhep(List<DataReadDuyetNghiPhep> duyetNghiPhepList);
    void readCommentNghiPhep(List<DataCommentNghiPhep> commentNghiPhepList);
    void readQuyTrinh(List<DataReadQuyTrinh> quyTrinhList);
    void subMitComment(int noiDung);
    void duyetNghiPhep();
    void tuChoiNghiPhep();
    void onFailConnection();
    void onFailure();
}
