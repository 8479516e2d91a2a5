/*
 * Maps one record, with its nested list of LkctCtctVt lines, to and from JSON through Gson,
 * binding each field to the key in its SerializedName. Every accessor reads or writes its field
 * directly with no defaults or checks, so absent keys reach callers as null, unlike
 * Search_Item_dmdt, whose getters replace null. Fields typed Object accept any JSON type, and the
 * list is the only nested structure. When Gson serializes an instance with default settings, it
 * leaves null fields out of the output.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so Gson builds instances through it and then
 * assigns each key present in the JSON; fields whose keys are missing keep their Java initial
 * values.
 */
public class Data_PhieuNhap {
    /**
     * Integer rather than int, so a missing id stays null instead of becoming 0; auto-unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("iddv")
    @Expose
    private Integer iddv;
    @SerializedName("mact")
    @Expose
    private String mact;
    @SerializedName("soct")
    @Expose
    private String soct;
    @SerializedName("soxe")
    @Expose
    private String soxe;
    /**
     * Kept as the raw JSON String with no date parsing here, so its format is whatever the JSON
     * carries.
     */
    @SerializedName("ngayct")
    @Expose
    private String ngayct;
    @SerializedName("loaitien")
    @Expose
    private String loaitien;
    /**
     * Object fields take String, Double, Boolean, list or map depending on the JSON value under
     * Gson's default settings; a JSON null leaves them null.
     */
    @SerializedName("noidung")
    @Expose
    private Object noidung;
    @SerializedName("noidung2")
    @Expose
    private Object noidung2;
    @SerializedName("iddonvi")
    @Expose
    private Integer iddonvi;
    /**
     * The Java name differs from the key iddonvi_display, and SerializedName fixes the JSON key,
     * so the field can be renamed without affecting the JSON, while editing the annotation changes
     * the key read and written.
     */
    @SerializedName("iddonvi_display")
    @Expose
    private String iddonviDisplay;
    @SerializedName("tendonvi")
    @Expose
    private String tendonvi;
    @SerializedName("lienhe")
    @Expose
    private Object lienhe;
    @SerializedName("diachi")
    @Expose
    private Object diachi;
    @SerializedName("dienthoai")
    @Expose
    private Object dienthoai;
    @SerializedName("dtdd")
    @Expose
    private Object dtdd;
    @SerializedName("fax")
    @Expose
    private Object fax;
    @SerializedName("email")
    @Expose
    private Object email;
    @SerializedName("mst")
    @Expose
    private Object mst;
    @SerializedName("ct_goc")
    @Expose
    private Object ctGoc;
    @SerializedName("ptvc")
    @Expose
    private Object ptvc;
    @SerializedName("thuesuat")
    @Expose
    private Object thuesuat;
    @SerializedName("solenhdieudong")
    @Expose
    private Object solenhdieudong;
    @SerializedName("ngaylenhdieudong")
    @Expose
    private Object ngaylenhdieudong;
    @SerializedName("idlydonx")
    @Expose
    private Object idlydonx;
    /**
     * The null initializer runs in the constructor before Gson assigns fields, so the list stays
     * null when the key is missing and callers must check before iterating; when present, Gson
     * builds it as an ArrayList of LkctCtctVt by default.
     */
    @SerializedName("lkct_ctct_vt")
    @Expose
    private List<LkctCtctVt> lkctCtctVt = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIddv() {
        return iddv;
    }

    public void setIddv(Integer iddv) {
        this.iddv = iddv;
    }

    public String getMact() {
        return mact;
    }

    public void setMact(String mact) {
        this.mact = mact;
    }

    public String getSoct() {
        return soct;
    }

    public String getSoxe() {
        return soxe;
    }

    public void setSoxe(String soxe) {
        this.soxe = soxe;
    }

    public void setSoct(String soct) {
        this.soct = soct;
    }

    public String getNgayct() {
        return ngayct;
    }

    public void setNgayct(String ngayct) {
        this.ngayct = ngayct;
    }

    public String getLoaitien() {
        return loaitien;
    }

    public void setLoaitien(String loaitien) {
        this.loaitien = loaitien;
    }

    public Object getNoidung() {
        return noidung;
    }

    public void setNoidung(Object noidung) {
        this.noidung = noidung;
    }

    public Object getNoidung2() {
        return noidung2;
    }

    public void setNoidung2(Object noidung2) {
        this.noidung2 = noidung2;
    }

    public Integer getIddonvi() {
        return iddonvi;
    }

    public void setIddonvi(Integer iddonvi) {
        this.iddonvi = iddonvi;
    }

    public String getIddonviDisplay() {
        return iddonviDisplay;
    }

    public void setIddonviDisplay(String iddonviDisplay) {
        this.iddonviDisplay = iddonviDisplay;
    }

    public String getTendonvi() {
        return tendonvi;
    }

    public void setTendonvi(String tendonvi) {
        this.tendonvi = tendonvi;
    }

    public Object getLienhe() {
        return lienhe;
    }

    public void setLienhe(Object lienhe) {
        this.lienhe = lienhe;
    }

    public Object getDiachi() {
        return diachi;
    }

    public void setDiachi(Object diachi) {
        this.diachi = diachi;
    }

    public Object getDienthoai() {
        return dienthoai;
    }

    public void setDienthoai(Object dienthoai) {
        this.dienthoai = dienthoai;
    }

    public Object getDtdd() {
        return dtdd;
    }

    public void setDtdd(Object dtdd) {
        this.dtdd = dtdd;
    }

    public Object getFax() {
        return fax;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getMst() {
        return mst;
    }

    public void setMst(Object mst) {
        this.mst = mst;
    }

    public Object getCtGoc() {
        return ctGoc;
    }

    public void setCtGoc(Object ctGoc) {
        this.ctGoc = ctGoc;
    }

    public Object getPtvc() {
        return ptvc;
    }

    public void setPtvc(Object ptvc) {
        this.ptvc = ptvc;
    }

    public Object getThuesuat() {
        return thuesuat;
    }

    public void setThuesuat(Object thuesuat) {
        this.thuesuat = thuesuat;
    }

    public Object getSolenhdieudong() {
        return solenhdieudong;
    }

    public void setSolenhdieudong(Object solenhdieudong) {
        this.solenhdieudong = solenhdieudong;
    }

    public Object getNgaylenhdieudong() {
        return ngaylenhdieudong;
    }

    public void setNgaylenhdieudong(Object ngaylenhdieudong) {
        this.ngaylenhdieudong = ngaylenhdieudong;
    }

    public Object getIdlydonx() {
        return idlydonx;
    }

    public void setIdlydonx(Object idlydonx) {
        this.idlydonx = idlydonx;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference alter this
     * object's contents.
     */
    public List<LkctCtctVt> getLkctCtctVt() {
        return lkctCtctVt;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public void setLkctCtctVt(List<LkctCtctVt> lkctCtctVt) {
        this.lkctCtctVt = lkctCtctVt;
    }

}
