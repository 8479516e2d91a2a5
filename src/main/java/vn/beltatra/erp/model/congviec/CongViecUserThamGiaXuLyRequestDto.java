/*
 * Carries an int id, three chitiet String fields and a chitiet_changed flag, as a BaseModel whose
 * accessors store and return each field as given. Nothing ties the fields together.
 */
package vn.beltatra.erp.model.congviec;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

public class CongViecUserThamGiaXuLyRequestDto extends BaseModel {
  /**
   * Starts at 0, so an unset id reads as 0, never null.
   */
  private int id = 0;
  /**
   * Starts true, so an instance reports the chitiet fields as changed unless
   * setChitiet_changed(false) is called.
   */
  private boolean chitiet_changed = true;
  private String chitiet_xulychinh;
  private String chitiet_dongxuly;
  private String chitiet_debiet;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getChitiet_xulychinh() {
    return chitiet_xulychinh;
  }

  public void setChitiet_xulychinh(String chitiet_xulychinh) {
    this.chitiet_xulychinh = chitiet_xulychinh;
  }

  public String getChitiet_dongxuly() {
    return chitiet_dongxuly;
  }

  public void setChitiet_dongxuly(String chitiet_dongxuly) {
    this.chitiet_dongxuly = chitiet_dongxuly;
  }

  public String getChitiet_debiet() {
    return chitiet_debiet;
  }

  public void setChitiet_debiet(String chitiet_debiet) {
    this.chitiet_debiet = chitiet_debiet;
  }

  public boolean isChitiet_changed() {
    return chitiet_changed;
  }

  public void setChitiet_changed(boolean chitiet_changed) {
    this.chitiet_changed = chitiet_changed;
  }
}
