/*
 * Gson model for one account row returned by an account search: each field is filled from the JSON
 * key named in its @SerializedName, and @Expose lets a Gson built with
 * excludeFieldsWithoutExposeAnnotation still include it. The getters never return null: missing
 * Integer fields read as 0, and missing String or Object fields read as "". Fields typed Object
 * take whatever JSON type arrives, so their runtime class depends on the response. toString
 * returns getMa(), so any view that renders an item by toString shows its ma value, or "" when it
 * is absent.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.search_tknhap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Search_Item_tkNhap {

    /**
     * Boxed Integer, so a key that is absent or JSON null leaves this null instead of 0; getId
     * turns that null into 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("iddv")
    @Expose
    private Integer iddv;
    @SerializedName("ma")
    @Expose
    private String ma;
    /**
     * Declared Object, so Gson picks the Java type from the JSON value: a string gives String, a
     * number gives Double (for example 5 becomes 5.0), true gives Boolean, and an object gives a
     * map.
     */
    @SerializedName("ma2")
    @Expose
    private Object ma2;
    @SerializedName("ten")
    @Expose
    private String ten;
    @SerializedName("ten2")
    @Expose
    private Object ten2;
    @SerializedName("tc")
    @Expose
    private String tc;
    @SerializedName("tonghop")
    @Expose
    private Object tonghop;
    @SerializedName("yt1")
    @Expose
    private String yt1;
    @SerializedName("yt2")
    @Expose
    private String yt2;
    @SerializedName("yt3")
    @Expose
    private Object yt3;
    @SerializedName("yt4")
    @Expose
    private Object yt4;
    @SerializedName("yt5")
    @Expose
    private Object yt5;
    @SerializedName("cnthd")
    @Expose
    private Object cnthd;
    /**
     * The check_* fields below are also Object, so Gson's type choice for Object applies to each
     * of them, and each getter maps null to "".
     */
    @SerializedName("check_tkdieuchuyenkho")
    @Expose
    private Object checkTkdieuchuyenkho;
    @SerializedName("check_tkkho")
    @Expose
    private Object checkTkkho;
    @SerializedName("check_tkchiphi")
    @Expose
    private Object checkTkchiphi;
    @SerializedName("check_tkngoaite")
    @Expose
    private Object checkTkngoaite;
    @SerializedName("check_khongsudung")
    @Expose
    private Object checkKhongsudung;
    @SerializedName("check_tkcongno")
    @Expose
    private Object checkTkcongno;
    @SerializedName("check_tkmuahang")
    @Expose
    private Object checkTkmuahang;
    @SerializedName("check_tktien")
    @Expose
    private Object checkTktien;
    @SerializedName("check_tknganhang")
    @Expose
    private Object checkTknganhang;
    @SerializedName("check_tkthuenk")
    @Expose
    private Object checkTkthuenk;
    @SerializedName("check_tkthuettdb")
    @Expose
    private Object checkTkthuettdb;

    /**
     * Returns 0 when the id was missing, so a caller cannot tell a missing id from a real id of 0.
     */
    public Integer getId() {
        if (id == null)
            return 0;
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Same null-to-0 rule as getId.
     */
    public Integer getIddv() {
        if (iddv == null)
            return 0;
        return iddv;
    }

    public void setIddv(Integer iddv) {
        this.iddv = iddv;
    }

    /**
     * Both null and an empty string give "", so callers can test the result with isEmpty() alone.
     */
    public String getMa() {
        if (ma == null || ma.isEmpty())
            return "";
        return ma;
    }

    public void setMa(String ma) {
        this.ma = ma;
    }

    /**
     * When ma2 is null this returns the String "", so the result's runtime type can differ from
     * what Gson stored; check it with instanceof before casting.
     */
    public Object getMa2() {
        if (ma2 == null)
            return "";
        return ma2;
    }

    public void setMa2(Object ma2) {
        this.ma2 = ma2;
    }

    /**
     * Unlike getMa, only null is replaced; an empty string is returned as it is, which is also "".
     */
    public String getTen() {
        if (ten == null)
            return "";
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public Object getTen2() {
        if (ten2 == null)
            return "";
        return ten2;
    }

    public void setTen2(Object ten2) {
        this.ten2 = ten2;
    }

    /**
     * Same null-or-empty rule as getMa.
     */
    public String getTc() {
        if (tc == null || tc.isEmpty())
            return "";
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    /**
     * Like getMa2: the value Gson produced, or "" when it is null.
     */
    public Object getTonghop() {
        if (tonghop == null)
            return "";
        return tonghop;
    }

    public void setTonghop(Object tonghop) {
        this.tonghop = tonghop;
    }

    public String getYt1() {
        if (yt1 == null)
            return "";
        return yt1;
    }

    public void setYt1(String yt1) {
        this.yt1 = yt1;
    }

    public String getYt2() {
        if (yt2 == null)
            return "";
        return yt2;
    }

    public void setYt2(String yt2) {
        this.yt2 = yt2;
    }

    /**
     * yt3 to yt5 are Object while yt1 and yt2 are String, so only the first two have a fixed type
     * after parsing.
     */
    public Object getYt3() {
        if (yt3 == null)
            return "";
        return yt3;
    }

    public void setYt3(Object yt3) {
        this.yt3 = yt3;
    }

    public Object getYt4() {
        if (yt4 == null)
            return "";
        return yt4;
    }

    public void setYt4(Object yt4) {
        this.yt4 = yt4;
    }

    public Object getYt5() {
        if (yt5 == null)
            return "";
        return yt5;
    }

    public void setYt5(Object yt5) {
        this.yt5 = yt5;
    }

    public Object getCnthd() {
        if (cnthd == null)
            return "";
        return cnthd;
    }

    public void setCnthd(Object cnthd) {
        this.cnthd = cnthd;
    }

    /**
     * This getter and the other check getters below return the parsed value unchanged or "" when
     * it is null, so a flag sent as true comes back as Boolean and a missing one as "".
     */
    public Object getCheckTkdieuchuyenkho() {
        if (checkTkdieuchuyenkho == null)
            return "";
        return checkTkdieuchuyenkho;
    }

    public void setCheckTkdieuchuyenkho(Object checkTkdieuchuyenkho) {
        this.checkTkdieuchuyenkho = checkTkdieuchuyenkho;
    }

    public Object getCheckTkkho() {
        if (checkTkkho == null)
            return "";
        return checkTkkho;
    }

    public void setCheckTkkho(Object checkTkkho) {
        this.checkTkkho = checkTkkho;
    }

    public Object getCheckTkchiphi() {
        if (checkTkchiphi == null)
            return "";
        return checkTkchiphi;
    }

    public void setCheckTkchiphi(Object checkTkchiphi) {
        this.checkTkchiphi = checkTkchiphi;
    }

    public Object getCheckTkngoaite() {
        if (checkTkngoaite == null)
            return "";
        return checkTkngoaite;
    }

    public void setCheckTkngoaite(Object checkTkngoaite) {
        this.checkTkngoaite = checkTkngoaite;
    }

    public Object getCheckKhongsudung() {
        if (checkKhongsudung == null)
            return "";
        return checkKhongsudung;
    }

    public void setCheckKhongsudung(Object checkKhongsudung) {
        this.checkKhongsudung = checkKhongsudung;
    }

    public Object getCheckTkcongno() {
        if (checkTkcongno == null)
            return "";
        return checkTkcongno;
    }

    public void setCheckTkcongno(Object checkTkcongno) {
        this.checkTkcongno = checkTkcongno;
    }

    public Object getCheckTkmuahang() {
        if (checkTkmuahang == null)
            return "";
        return checkTkmuahang;
    }

    public void setCheckTkmuahang(Object checkTkmuahang) {
        this.checkTkmuahang = checkTkmuahang;
    }

    public Object getCheckTktien() {
        if (checkTktien == null)
            return "";
        return checkTktien;
    }

    public void setCheckTktien(Object checkTktien) {
        this.checkTktien = checkTktien;
    }

    public Object getCheckTknganhang() {
        if (checkTknganhang == null)
            return "";
        return checkTknganhang;
    }

    public void setCheckTknganhang(Object checkTknganhang) {
        this.checkTknganhang = checkTknganhang;
    }

    public Object getCheckTkthuenk() {
        if (checkTkthuenk == null)
            return "";
        return checkTkthuenk;
    }

    public void setCheckTkthuenk(Object checkTkthuenk) {
        this.checkTkthuenk = checkTkthuenk;
    }

    public Object getCheckTkthuettdb() {
        if (checkTkthuettdb == null)
            return "";
        return checkTkthuettdb;
    }

    public void setCheckTkthuettdb(Object checkTkthuettdb) {
        this.checkTkthuettdb = checkTkthuettdb;
    }

    /**
     * Uses getMa() rather than the field, so an item with no ma prints as "" and never as "null".
     */
    @Override
    public String toString(){
        return getMa();
    }
}
