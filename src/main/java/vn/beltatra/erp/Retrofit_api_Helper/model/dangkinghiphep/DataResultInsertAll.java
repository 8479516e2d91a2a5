/*
 * Holds the decoded JSON result of an insert call: one header record plus a list of
 * DataResultInsertCt detail rows in ctnghiphep. Gson fills the fields directly by reflection using
 * each @SerializedName key, so the getters and setters play no part in parsing and only give
 * callers access afterwards. Most fields are typed Object, so their runtime type follows the JSON
 * value: a string becomes String, a number Double, an object a map, an array a list, and a null or
 * absent key leaves null. Callers must check type and null before casting.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson uses the implicit no-arg one and the field initializers
 * below run before any JSON value is applied.
 */
public class DataResultInsertAll {
    /**
     * id, iddoituong and iduserTao are Integer rather than int, so a JSON null or missing key
     * reads as null instead of 0; unboxing them without a check throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * mact and soct are Object because their JSON type is not fixed here; a numeric value arrives
     * as Double, so 5 in the JSON reads back as 5.0.
     */
    @SerializedName("mact")
    @Expose
    private Object mact;
    @SerializedName("soct")
    @Expose
    private Object soct;
    /**
     * ngayct is kept as the raw JSON string; nothing in this class parses it as a date, so any
     * format check falls to the caller.
     */
    @SerializedName("ngayct")
    @Expose
    private String ngayct;
    @SerializedName("iddoituong")
    @Expose
    private Integer iddoituong;
    @SerializedName("iddoituong_display")
    @Expose
    private Object iddoituongDisplay;
    @SerializedName("iddoituong_thaythe")
    @Expose
    private Object iddoituongThaythe;
    @SerializedName("iddoituong_thaythe_display")
    @Expose
    private Object iddoituongThaytheDisplay;
    @SerializedName("ngayphepconlai")
    @Expose
    private Object ngayphepconlai;
    @SerializedName("noidung")
    @Expose
    private String noidung;
    @SerializedName("iddonvitructhuoc")
    @Expose
    private Object iddonvitructhuoc;
    @SerializedName("donvitructhuoc")
    @Expose
    private Object donvitructhuoc;
    @SerializedName("idphongban")
    @Expose
    private Object idphongban;
    @SerializedName("phongban")
    @Expose
    private Object phongban;
    @SerializedName("idbophan")
    @Expose
    private Object idbophan;
    @SerializedName("bophan")
    @Expose
    private Object bophan;
    @SerializedName("idto")
    @Expose
    private Object idto;
    @SerializedName("to")
    @Expose
    private Object to;
    @SerializedName("idchucvu")
    @Expose
    private Object idchucvu;
    @SerializedName("chucvu")
    @Expose
    private Object chucvu;
    @SerializedName("idchucdanh")
    @Expose
    private Object idchucdanh;
    @SerializedName("chucdanh")
    @Expose
    private Object chucdanh;
    /**
     * songay is Object, so 1.5 in the JSON arrives as Double 1.5 and a whole value such as 2 also
     * arrives as Double 2.0; read it through Number.doubleValue or intValue rather than casting to
     * Integer.
     */
    @SerializedName("songay")
    @Expose
    private Object songay;
    @SerializedName("iduser_tao")
    @Expose
    private Integer iduserTao;
    @SerializedName("ngaytao")
    @Expose
    private String ngaytao;
    @SerializedName("iduser_sua")
    @Expose
    private Object iduserSua;
    @SerializedName("ngaysua")
    @Expose
    private Object ngaysua;
    /**
     * checkHuy, checkDuyet and checkReject are Object, so a JSON true arrives as Boolean while 1
     * arrives as Double 1.0; test with instanceof before casting.
     */
    @SerializedName("check_huy")
    @Expose
    private Object checkHuy;
    @SerializedName("ngayhuy")
    @Expose
    private Object ngayhuy;
    @SerializedName("iduser_huy")
    @Expose
    private Object iduserHuy;
    @SerializedName("check_duyet")
    @Expose
    private Object checkDuyet;
    @SerializedName("check_reject")
    @Expose
    private Object checkReject;
    /**
     * A Boolean wrapper: a JSON null or absent key gives null, and using the value directly in an
     * if condition would throw on unboxing.
     */
    @SerializedName("chonuserxulytieptheo")
    @Expose
    private Boolean chonuserxulytieptheo;
    @SerializedName("idquitrinhtieptheo")
    @Expose
    private Object idquitrinhtieptheo;
    /**
     * Initialized to null rather than an empty list, so when the JSON omits ctnghiphep or sends
     * null, getCtnghiphep returns null and callers must check before iterating.
     */
    @SerializedName("ctnghiphep")
    @Expose
    private List<DataResultInsertCt> ctnghiphep = null;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getMact() {
        return mact;
    }

    public void setMact(Object mact) {
        this.mact = mact;
    }

    public Object getSoct() {
        return soct;
    }

    public void setSoct(Object soct) {
        this.soct = soct;
    }

    public String getNgayct() {
        return ngayct;
    }

    public void setNgayct(String ngayct) {
        this.ngayct = ngayct;
    }

    public Integer getIddoituong() {
        return iddoituong;
    }

    public void setIddoituong(Integer iddoituong) {
        this.iddoituong = iddoituong;
    }

    public Object getIddoituongDisplay() {
        return iddoituongDisplay;
    }

    public void setIddoituongDisplay(Object iddoituongDisplay) {
        this.iddoituongDisplay = iddoituongDisplay;
    }

    public Object getIddoituongThaythe() {
        return iddoituongThaythe;
    }

    public void setIddoituongThaythe(Object iddoituongThaythe) {
        this.iddoituongThaythe = iddoituongThaythe;
    }

    public Object getIddoituongThaytheDisplay() {
        return iddoituongThaytheDisplay;
    }

    public void setIddoituongThaytheDisplay(Object iddoituongThaytheDisplay) {
        this.iddoituongThaytheDisplay = iddoituongThaytheDisplay;
    }

    public Object getNgayphepconlai() {
        return ngayphepconlai;
    }

    public void setNgayphepconlai(Object ngayphepconlai) {
        this.ngayphepconlai = ngayphepconlai;
    }

    public String getNoidung() {
        return noidung;
    }

    public void setNoidung(String noidung) {
        this.noidung = noidung;
    }

    public Object getIddonvitructhuoc() {
        return iddonvitructhuoc;
    }

    public void setIddonvitructhuoc(Object iddonvitructhuoc) {
        this.iddonvitructhuoc = iddonvitructhuoc;
    }

    public Object getDonvitructhuoc() {
        return donvitructhuoc;
    }

    public void setDonvitructhuoc(Object donvitructhuoc) {
        this.donvitructhuoc = donvitructhuoc;
    }

    public Object getIdphongban() {
        return idphongban;
    }

    public void setIdphongban(Object idphongban) {
        this.idphongban = idphongban;
    }

    public Object getPhongban() {
        return phongban;
    }

    public void setPhongban(Object phongban) {
        this.phongban = phongban;
    }

    public Object getIdbophan() {
        return idbophan;
    }

    public void setIdbophan(Object idbophan) {
        this.idbophan = idbophan;
    }

    public Object getBophan() {
        return bophan;
    }

    public void setBophan(Object bophan) {
        this.bophan = bophan;
    }

    public Object getIdto() {
        return idto;
    }

    public void setIdto(Object idto) {
        this.idto = idto;
    }

    public Object getTo() {
        return to;
    }

    public void setTo(Object to) {
        this.to = to;
    }

    public Object getIdchucvu() {
        return idchucvu;
    }

    public void setIdchucvu(Object idchucvu) {
        this.idchucvu = idchucvu;
    }

    public Object getChucvu() {
        return chucvu;
    }

    public void setChucvu(Object chucvu) {
        this.chucvu = chucvu;
    }

    public Object getIdchucdanh() {
        return idchucdanh;
    }

    public void setIdchucdanh(Object idchucdanh) {
        this.idchucdanh = idchucdanh;
    }

    public Object getChucdanh() {
        return chucdanh;
    }

    public void setChucdanh(Object chucdanh) {
        this.chucdanh = chucdanh;
    }

    public Object getSongay() {
        return songay;
    }

    public void setSongay(Object songay) {
        this.songay = songay;
    }

    public Integer getIduserTao() {
        return iduserTao;
    }

    public void setIduserTao(Integer iduserTao) {
        this.iduserTao = iduserTao;
    }

    public String getNgaytao() {
        return ngaytao;
    }

    public void setNgaytao(String ngaytao) {
        this.ngaytao = ngaytao;
    }

    public Object getIduserSua() {
        return iduserSua;
    }

    public void setIduserSua(Object iduserSua) {
        this.iduserSua = iduserSua;
    }

    public Object getNgaysua() {
        return ngaysua;
    }

    public void setNgaysua(Object ngaysua) {
        this.ngaysua = ngaysua;
    }

    public Object getCheckHuy() {
        return checkHuy;
    }

    public void setCheckHuy(Object checkHuy) {
        this.checkHuy = checkHuy;
    }

    public Object getNgayhuy() {
        return ngayhuy;
    }

    public void setNgayhuy(Object ngayhuy) {
        this.ngayhuy = ngayhuy;
    }

    public Object getIduserHuy() {
        return iduserHuy;
    }

    public void setIduserHuy(Object iduserHuy) {
        this.iduserHuy = iduserHuy;
    }

    public Object getCheckDuyet() {
        return checkDuyet;
    }

    public void setCheckDuyet(Object checkDuyet) {
        this.checkDuyet = checkDuyet;
    }

    public Object getCheckReject() {
        return checkReject;
    }

    public void setCheckReject(Object checkReject) {
        this.checkReject = checkReject;
    }

    public Boolean getChonuserxulytieptheo() {
        return chonuserxulytieptheo;
    }

    public void setChonuserxulytieptheo(Boolean chonuserxulytieptheo) {
        this.chonuserxulytieptheo = chonuserxulytieptheo;
    }

    public Object getIdquitrinhtieptheo() {
        return idquitrinhtieptheo;
    }

    public void setIdquitrinhtieptheo(Object idquitrinhtieptheo) {
        this.idquitrinhtieptheo = idquitrinhtieptheo;
    }

    /**
     * Returns the list held by the field itself, so changes a caller makes to it are seen by this
     * object.
     */
    public List<DataResultInsertCt> getCtnghiphep() {
        return ctnghiphep;
    }

    /**
     * Stores the caller's reference without copying; later changes to that list show through
     * getCtnghiphep.
     */
    public void setCtnghiphep(List<DataResultInsertCt> ctnghiphep) {
        this.ctnghiphep = ctnghiphep;
    }
}
