/*
 * Maps one detail row of the ctnghiphep list in DataResultInsertAll: JSON keys ending in _ct are
 * bound to fields through @SerializedName, and Gson sets the fields directly.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataResultInsertCt {
    @SerializedName("id_ct")
    @Expose
    private Integer idCt;
    @SerializedName("idloaicong_ct")
    @Expose
    private Integer idloaicongCt;
    /**
     * The field and accessor spellings differ, but only the key idhinhthucnghiphep_ct decides the
     * mapping, so either can be renamed without changing the JSON.
     */
    @SerializedName("idhinhthucnghiphep_ct")
    @Expose
    private Integer idhinhthucnghiephepCt;
    /**
     * tungayCt and denngayCt stay raw strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    @SerializedName("tungay_ct")
    @Expose
    private String tungayCt;
    @SerializedName("denngay_ct")
    @Expose
    private String denngayCt;
    @SerializedName("noidung_ct")
    @Expose
    private String noidungCt;

    public Integer getIdCt() {
        return idCt;
    }

    public void setIdCt(Integer idCt) {
        this.idCt = idCt;
    }

    public Integer getIdloaicongCt() {
        return idloaicongCt;
    }

    public void setIdloaicongCt(Integer idloaicongCt) {
        this.idloaicongCt = idloaicongCt;
    }

    public Integer getIdhinhthucnghiphepCt() {
        return idhinhthucnghiephepCt;
    }

    public void setIdhinhthucnghiphepCt(Integer idhinhthucnghiephepCt) {
        this.idhinhthucnghiephepCt = idhinhthucnghiephepCt;
    }

    public String getTungayCt() {
        return tungayCt;
    }

    public void setTungayCt(String tungayCt) {
        this.tungayCt = tungayCt;
    }

    public String getDenngayCt() {
        return denngayCt;
    }

    public void setDenngayCt(String denngayCt) {
        this.denngayCt = denngayCt;
    }

    public String getNoidungCt() {
        return noidungCt;
    }

    public void setNoidungCt(String noidungCt) {
        this.noidungCt = noidungCt;
    }
}
