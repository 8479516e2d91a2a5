/*
 * Callback contract that reports an insert outcome, with both success and failure carrying one
 * string.
 */
package vn.beltatra.erp.mvp.view;

public interface Insert_PhieuNhap_View {
    void onInsertSuccess(String s);
    void onInsertFailed(String s);
}
