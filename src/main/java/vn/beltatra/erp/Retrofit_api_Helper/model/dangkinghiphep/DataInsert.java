/*
 * Carries the data for one insert request, which Gson turns into JSON under the keys named in each
 * @SerializedName. The ctnghiphep field holds a nested list of DataResultInsertCt rows. Callers
 * set the fields one by one through the setters before the object is serialized, and nothing here
 * checks or links them.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import android.text.Editable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataInsert  {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("mact")
    @Expose
    private String mact;
    @SerializedName("soct")
    @Expose
    private String soct;
    @SerializedName("ngayct")
    @Expose
    private String ngayct;
    @SerializedName("iddoituong")
    @Expose
    private Integer iddoituong;
    @SerializedName("iddoituong_thaythe")
    @Expose
    private Object iddoituongThaythe;
    @SerializedName("noidung")
    @Expose
    private String noidung;
    @SerializedName("ctnghiphep")
    @Expose
    private List<DataResultInsertCt> ctnghiphep = null;


    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The mact
     */
    public String getMact() {
        return mact;
    }

    /**
     *
     * @param mact
     * The mact
     */
    public void setMact(String mact) {
        this.mact = mact;
    }

    /**
     *
     * @return
     * The soct
     */
    public String getSoct() {
        return soct;
    }

    /**
     *
     * @param soct
     * The soct
     */
    public void setSoct(String soct) {
        this.soct = soct;
    }

    /**
     *
     * @return
     * The ngayct
     */
    public String getNgayct() {
        return ngayct;
    }

    /**
     *
     * @param ngayct
     * The ngayct
     */
    public void setNgayct(String ngayct) {
        this.ngayct = ngayct;
    }

    /**
     *
     * @return
     * The iddoituong
     */
    public Integer getIddoituong() {
        return iddoituong;
    }

    /**
     *
     * @param iddoituong
     * The iddoituong
     */
    public void setIddoituong(Integer iddoituong) {
        this.iddoituong = iddoituong;
    }

    /**
     *
     * @return
     * The iddoituongThaythe
     */
    public Object getIddoituongThaythe() {
        return iddoituongThaythe;
    }

    /**
     *
     * @param iddoituongThaythe
     * The iddoituong_thaythe
     */
    public void setIddoituongThaythe(Object iddoituongThaythe) {
        this.iddoituongThaythe = iddoituongThaythe;
    }

    /**
     *
     * @return
     * The noidung
     */
    public String getNoidung() {
        return noidung;
    }

    /**
     * Takes the Editable from an Android text field and stores a String snapshot of it, so later
     * typing in that field does not change the stored text. A null argument throws
     * NullPointerException, and there is no setter that takes a plain String.
     */
    public void setNoidung(Editable s) {
        this.noidung = s.toString();
    }

    /**
     *
     * @return
     * The ctnghiphep
     */
    public List<DataResultInsertCt> getCtnghiphep() {
        return ctnghiphep;
    }

    /**
     *
     * @param ctnghiphep
     * The ctnghiphep
     */
    public void setCtnghiphep(List<DataResultInsertCt> ctnghiphep) {
        this.ctnghiphep = ctnghiphep;
    }

}
