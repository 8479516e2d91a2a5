/*
 * Holds a name and id for xulychinh plus four Integer lists, as a BaseModel whose getters return
 * the stored objects themselves and whose setters replace them.
 */
package vn.beltatra.erp.model.congviec;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

public class ThamGiaXuLyDto extends BaseModel {

  private String nameXuLyChinh;
  /**
   * Starts at 0 rather than null, so an unset id reads as 0.
   */
  private Integer idXuLyChinh = 0;

  /**
   * Each list starts empty, not null; a setter may replace it with any list, including null, and
   * the getter returns that same reference, so a caller adding to it changes this object.
   */
  private List<Integer> dongXyLys = new ArrayList<>();

  private List<Integer> deBiets = new ArrayList<>();
  private List<Integer> loadeds = new ArrayList<>();
  private List<Integer> dachons = new ArrayList<>();

  public Integer getIdXuLyChinh() {
    return idXuLyChinh;
  }

  public void setIdXuLyChinh(Integer idXuLyChinh) {
    this.idXuLyChinh = idXuLyChinh;
  }

  public List<Integer> getDongXyLys() {
    return dongXyLys;
  }

  public void setDongXyLys(List<Integer> dongXyLys) {
    this.dongXyLys = dongXyLys;
  }

  public List<Integer> getDeBiets() {
    return deBiets;
  }

  public void setDeBiets(List<Integer> deBiets) {
    this.deBiets = deBiets;
  }

  public List<Integer> getLoadeds() {
    return loadeds;
  }

  public void setLoadeds(List<Integer> loadeds) {
    this.loadeds = loadeds;
  }

  public String getNameXuLyChinh() {
    return nameXuLyChinh;
  }

  public void setNameXuLyChinh(String nameXuLyChinh) {
    this.nameXuLyChinh = nameXuLyChinh;
  }

  public List<Integer> getDachons() {
    return dachons;
  }

  public void setDachons(List<Integer> dachons) {
    this.dachons = dachons;
  }
}
