/*
 * Holds one row that Gson fills from JSON by the keys in the @SerializedName annotations. It has
 * three Integer fields (id, idchamcongNghiphep, idquitrinhNghiphepChitiet), an Integer stt and the
 * String fields ten, nguoithuchien, ngaythuchien, ykien and trangthai. Every getter returns its
 * field unchanged, so any key missing from the JSON comes back as null. Nothing here converts
 * values or checks them against each other.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataReadQuyTrinh  {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Integer keys accept whole numbers only. A value such as 2.5 fails the parse with
     * JsonSyntaxException, and a missing key leaves the field null.
     */
    @SerializedName("idchamcong_nghiphep")
    @Expose
    private Integer idchamcongNghiphep;
    @SerializedName("idquitrinh_nghiphep_chitiet")
    @Expose
    private Integer idquitrinhNghiphepChitiet;
    /**
     * stt is an Integer object, so any comparison that unboxes it to int throws
     * NullPointerException for a row that lacks this key.
     */
    @SerializedName("stt")
    @Expose
    private Integer stt;
    @SerializedName("ten")
    @Expose
    private String ten;
    @SerializedName("nguoithuchien")
    @Expose
    private String nguoithuchien;
    /**
     * ngaythuchien is kept as the raw JSON string with no date parsing here, so its format is
     * exactly what the server sends.
     */
    @SerializedName("ngaythuchien")
    @Expose
    private String ngaythuchien;
    @SerializedName("ykien")
    @Expose
    private String ykien;
    /**
     * Typed as String, so a JSON number under this key is read in as its text, for example 1
     * becomes "1". Comparing it with an Integer therefore never matches without a conversion.
     */
    @SerializedName("trangthai")
    @Expose
    private String trangthai;


    /**
     *
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The idchamcongNghiphep
     */
    public Integer getIdchamcongNghiphep() {
        return idchamcongNghiphep;
    }

    /**
     *
     * @param idchamcongNghiphep
     *     The idchamcong_nghiphep
     */
    public void setIdchamcongNghiphep(Integer idchamcongNghiphep) {
        this.idchamcongNghiphep = idchamcongNghiphep;
    }

    /**
     *
     * @return
     *     The idquitrinhNghiphepChitiet
     */
    public Integer getIdquitrinhNghiphepChitiet() {
        return idquitrinhNghiphepChitiet;
    }

    /**
     *
     * @param idquitrinhNghiphepChitiet
     *     The idquitrinh_nghiphep_chitiet
     */
    public void setIdquitrinhNghiphepChitiet(Integer idquitrinhNghiphepChitiet) {
        this.idquitrinhNghiphepChitiet = idquitrinhNghiphepChitiet;
    }

    /**
     *
     * @return
     *     The ten
     */
    public String getTen() {
        return ten;
    }

    /**
     *
     * @param ten
     *     The ten
     */
    public void setTen(String ten) {
        this.ten = ten;
    }

    /**
     *
     * @return
     *     The stt
     */
    public Integer getStt() {
        return stt;
    }

    /**
     *
     * @param stt
     *     The stt
     */
    public void setStt(Integer stt) {
        this.stt = stt;
    }

    /**
     *
     * @return
     *     The nguoithuchien
     */
    public String getNguoithuchien() {
        return nguoithuchien;
    }

    /**
     *
     * @param nguoithuchien
     *     The nguoithuchien
     */
    public void setNguoithuchien(String nguoithuchien) {
        this.nguoithuchien = nguoithuchien;
    }

    /**
     *
     * @return
     *     The ngaythuchien
     */
    public String getNgaythuchien() {
        return ngaythuchien;
    }

    /**
     *
     * @param ngaythuchien
     *     The ngaythuchien
     */
    public void setNgaythuchien(String ngaythuchien) {
        this.ngaythuchien = ngaythuchien;
    }

    /**
     *
     * @return
     *     The ykien
     */
    public String getYkien() {
        return ykien;
    }

    /**
     *
     * @param ykien
     *     The ykien
     */
    public void setYkien(String ykien) {
        this.ykien = ykien;
    }

    /**
     *
     * @return
     *     The trangthai
     */
    public String getTrangthai() {
        return trangthai;
    }

    /**
     *
     * @param trangthai
     *     The trangthai
     */
    public void setTrangthai(String trangthai) {
        this.trangthai = trangthai;
    }
}
