/*
 * Groups two String fields, chucnang and phanhe, with a nested NotificationDataDto under data, as
 * a BaseModel whose accessors store and return fields as given.
 */
package vn.beltatra.erp.model;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

public class NotificationDto extends BaseModel {
  private String chucnang;
  private String phanhe;
  /**
   * Starts null, so a caller must check getData() before reading getId() or getIddv() from it.
   */
  private NotificationDataDto data;

  public String getPhanhe() {
    return phanhe;
  }

  public void setPhanhe(String phanhe) {
    this.phanhe = phanhe;
  }

  public String getChucnang() {
    return chucnang;
  }

  public void setChucnang(String chucnang) {
    this.chucnang = chucnang;
  }

  public NotificationDataDto getData() {
    return data;
  }

  public void setData(NotificationDataDto data) {
    this.data = data;
  }
}
