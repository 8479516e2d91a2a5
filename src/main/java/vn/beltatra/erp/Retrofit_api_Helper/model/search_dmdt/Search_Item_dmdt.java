/*
 * Maps one search result from JSON via Gson and masks missing values at read time. Each getter
 * turns a null field into 0 for the Integer fields or an empty string for the rest, while setters
 * store whatever they receive, including null. toString shows the ma value, so code that renders
 * these objects as text lists them by that field.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Search_Item_dmdt {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("iddv")
    @Expose
    private Integer iddv;
    @SerializedName("ma")
    @Expose
    private String ma;
    @SerializedName("ma2")
    @Expose
    private String ma2;
    @SerializedName("ten")
    @Expose
    private String ten;
    @SerializedName("ten2")
    @Expose
    private String ten2;
    @SerializedName("lienhe")
    @Expose
    private Object lienhe;
    @SerializedName("diachi")
    @Expose
    private Object diachi;
    @SerializedName("dienthoai")
    @Expose
    private Object dienthoai;
    @SerializedName("socmnd")
    @Expose
    private Object socmnd;
    @SerializedName("tinh")
    @Expose
    private Object tinh;

    /**
     * A missing id reads as 0, so an absent key and a real 0 look the same to callers; for
     * example, a JSON record without id yields getId() == 0.
     */
    public Integer getId() {
        if (id == null) {
            return 0;
        }
        return id;
    }

    /**
     * Stores null as given; the getter, not the setter, supplies the 0 fallback.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIddv() {
        if (iddv == null) {
            return 0;
        }
        return iddv;
    }

    public void setIddv(Integer iddv) {
        this.iddv = iddv;
    }

    public String getMa() {
        if (ma == null) {
            return "";
        }
        return ma;
    }

    public void setMa(String ma) {
        this.ma = ma;
    }

    public String getMa2() {
        if (ma2 == null) {
            return "";
        }
        return ma2;
    }

    public void setMa2(String ma2) {
        this.ma2 = ma2;
    }

    public String getTen() {
        if (ten == null) {
            return "";
        }
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public String getTen2() {
        if (ten2 == null) {
            return "";
        }
        return ten2;
    }

    public void setTen2(String ten2) {
        this.ten2 = ten2;
    }

    /**
     * For Object fields the fallback is the String "", so the returned type depends on the data: a
     * missing value gives String, and a JSON number gives Double under Gson defaults.
     */
    public Object getLienhe() {
        if (lienhe == null) {
            return "";
        }
        return lienhe;
    }

    public void setLienhe(Object lienhe) {
        this.lienhe = lienhe;
    }

    public Object getDiachi() {
        if (diachi == null) {
            return "";
        }
        return diachi;
    }

    public void setDiachi(Object diachi) {
        this.diachi = diachi;
    }

    public Object getDienthoai() {
        if (dienthoai == null) {
            return "";
        }
        return dienthoai;
    }

    public void setDienthoai(Object dienthoai) {
        this.dienthoai = dienthoai;
    }

    public Object getSocmnd() {
        if (socmnd == null) {
            return "";
        }
        return socmnd;
    }

    public void setSocmnd(Object socmnd) {
        this.socmnd = socmnd;
    }

    public Object getTinh() {
        if (tinh == null) {
            return "";
        }
        return tinh;
    }

    public void setTinh(Object tinh) {
        this.tinh = tinh;
    }

    /**
     * Goes through getMa rather than the field, so it returns "" instead of null when ma is
     * missing and never returns null.
     */
    @Override
    public String toString() {
        return this.getMa();
    }
}
