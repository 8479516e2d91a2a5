/*
 * Holds two int identifiers, iddv and id, as a BaseModel with plain accessors; both read 0 until
 * set.
 */
package vn.beltatra.erp.model;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

public class NotificationDataDto extends BaseModel {
  private int iddv;
  private int id;

  public int getIddv() {
    return iddv;
  }

  public void setIddv(int iddv) {
    this.iddv = iddv;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }
}
