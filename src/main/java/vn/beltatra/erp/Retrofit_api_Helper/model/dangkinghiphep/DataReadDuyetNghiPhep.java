/*
 * Receives one record that Gson fills from JSON, matching each field to the key in its
 * @SerializedName wherever the field is declared in the class. Many fields are typed Object, so
 * Gson stores whatever JSON shape arrives: a string becomes a String, a number a Double, an object
 * a LinkedTreeMap and an array an ArrayList. Eight getters (donvitructhuoc, phongban, bophan,
 * chucvu, iduserSua, ngaysua, ngayhuy and iduserHuy) return an empty string in place of null, and
 * getCheckHuy returns false in place of null. Every other getter returns the field as stored, null
 * included.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataReadDuyetNghiPhep  {

    /**
     * Integer fields such as this one accept whole JSON numbers only. A fractional value like 1.5
     * makes Gson fail the whole parse with JsonSyntaxException, and a missing key leaves null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * mact and soct are typed Object, so a JSON string arrives as a String and a number as a
     * Double. For example, 12 arrives as 12.0, and String.valueOf then gives "12.0" rather than
     * "12".
     */
    @SerializedName("mact")
    @Expose
    private Object mact;
    @SerializedName("soct")
    @Expose
    private Object soct;
    @SerializedName("ngayct")
    @Expose
    private String ngayct;
    @SerializedName("iddoituong")
    @Expose
    private Integer iddoituong;
    @SerializedName("iddoituong_display")
    @Expose
    private String iddoituongDisplay;
    @SerializedName("iddoituong_thaythe")
    @Expose
    private Object iddoituongThaythe;
    @SerializedName("iddoituong_thaythe_display")
    @Expose
    private String iddoituongThaytheDisplay;
    /**
     * Float, unlike the Integer fields, keeps fractional values such as 1.5 from the JSON. It is
     * null when the key is absent or the JSON value is null, and its getter does not replace that
     * null.
     */
    @SerializedName("ngayphepconlai")
    @Expose
    private Float ngayphepconlai;
    @SerializedName("noidung")
    @Expose
    private String noidung;
    @SerializedName("iddonvitructhuoc")
    @Expose
    private Integer iddonvitructhuoc;
    /**
     * Its getter turns null into "", so getDonvitructhuoc().toString() yields "" rather than
     * throwing when the key is missing. A present value keeps whatever runtime type Gson gave it.
     */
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
    /**
     * Unlike the neighbouring name fields with a "" default, getTo returns null when this key is
     * absent.
     */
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
     * Float, so a value such as 0.5 is kept through parsing. An Integer field would reject that
     * value.
     */
    @SerializedName("songay")
    @Expose
    private Float songay;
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
     * The three Boolean flags are read differently: getCheckHuy turns null into false, while
     * getCheckDuyet and getCheckReject return null. Unboxing either of those two into a boolean
     * throws NullPointerException when the key is missing.
     */
    @SerializedName("check_huy")
    @Expose
    private Boolean checkHuy;
    @SerializedName("ngayhuy")
    @Expose
    private Object ngayhuy;
    @SerializedName("iduser_huy")
    @Expose
    private Object iduserHuy;
    @SerializedName("check_duyet")
    @Expose
    private Boolean checkDuyet;
    @SerializedName("check_reject")
    @Expose
    private Boolean checkReject;
    @SerializedName("chonuserxulytieptheo")
    @Expose
    private Boolean chonuserxulytieptheo;
    @SerializedName("idquitrinhtieptheo")
    @Expose
    private Integer idquitrinhtieptheo;
    /**
     * Typed Object, so a JSON array under this key arrives as an ArrayList of LinkedTreeMap
     * entries rather than typed objects. Its items must therefore be read by key.
     */
    @SerializedName("ctnghiphep")
    @Expose
    private Object ctnghiphep;
    @SerializedName("trangthai_comment")
    @Expose
    private Integer trangthai_comment;

    /**
     * The three trangthai accessors return the raw Integer, so null comes back when the key is
     * absent. Unboxing that null to int throws NullPointerException.
     */
    public Integer getTrangthai_comment() {
        return trangthai_comment;
    }

    public void setTrangthai_comment(Integer trangthai_comment) {
        this.trangthai_comment = trangthai_comment;
    }

    public Integer getTrangthai_attach() {
        return trangthai_attach;
    }

    public void setTrangthai_attach(Integer trangthai_attach) {
        this.trangthai_attach = trangthai_attach;
    }

    public Integer getTrangthai_quitrinh() {
        return trangthai_quitrinh;
    }

    public void setTrangthai_quitrinh(Integer trangthai_quitrinh) {
        this.trangthai_quitrinh = trangthai_quitrinh;
    }

    /**
     * These two fields are declared below their accessors. Gson binds them by the annotated key,
     * so their position in the class has no effect on parsing.
     */
    @SerializedName("trangthai_attach")
    @Expose
    private Integer trangthai_attach;
    @SerializedName("trangthai_quitrinh")
    @Expose
    private Integer trangthai_quitrinh;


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
     *     The mact
     */
    public Object getMact() {
        return mact;
    }

    /**
     * 
     * @param mact
     *     The mact
     */
    public void setMact(Object mact) {
        this.mact = mact;
    }

    /**
     * 
     * @return
     *     The soct
     */
    public Object getSoct() {
        return soct;
    }

    /**
     * 
     * @param soct
     *     The soct
     */
    public void setSoct(Object soct) {
        this.soct = soct;
    }

    /**
     * 
     * @return
     *     The ngayct
     */
    public String getNgayct() {
        return ngayct;
    }

    /**
     * 
     * @param ngayct
     *     The ngayct
     */
    public void setNgayct(String ngayct) {
        this.ngayct = ngayct;
    }

    /**
     * 
     * @return
     *     The iddoituong
     */
    public Integer getIddoituong() {
        return iddoituong;
    }

    /**
     * 
     * @param iddoituong
     *     The iddoituong
     */
    public void setIddoituong(Integer iddoituong) {
        this.iddoituong = iddoituong;
    }

    /**
     * 
     * @return
     *     The iddoituongDisplay
     */
    public String getIddoituongDisplay() {
        return iddoituongDisplay;
    }

    /**
     * 
     * @param iddoituongDisplay
     *     The iddoituong_display
     */
    public void setIddoituongDisplay(String iddoituongDisplay) {
        this.iddoituongDisplay = iddoituongDisplay;
    }

    /**
     * 
     * @return
     *     The iddoituongThaythe
     */
    public Object getIddoituongThaythe() {
        return iddoituongThaythe;
    }

    /**
     * 
     * @param iddoituongThaythe
     *     The iddoituong_thaythe
     */
    public void setIddoituongThaythe(Object iddoituongThaythe) {
        this.iddoituongThaythe = iddoituongThaythe;
    }

    /**
     * 
     * @return
     *     The iddoituongThaytheDisplay
     */
    public String getIddoituongThaytheDisplay() {
        return iddoituongThaytheDisplay;
    }

    /**
     * 
     * @param iddoituongThaytheDisplay
     *     The iddoituong_thaythe_display
     */
    public void setIddoituongThaytheDisplay(String iddoituongThaytheDisplay) {
        this.iddoituongThaytheDisplay = iddoituongThaytheDisplay;
    }

    /**
     * 
     * @return
     *     The ngayphepconlai
     */
    public Float getNgayphepconlai() {
        return ngayphepconlai;
    }

    /**
     * 
     * @param ngayphepconlai
     *     The ngayphepconlai
     */
    public void setNgayphepconlai(Float ngayphepconlai) {
        this.ngayphepconlai = ngayphepconlai;
    }

    /**
     * 
     * @return
     *     The noidung
     */
    public String getNoidung() {
        return noidung;
    }

    /**
     * 
     * @param noidung
     *     The noidung
     */
    public void setNoidung(String noidung) {
        this.noidung = noidung;
    }

    /**
     * 
     * @return
     *     The iddonvitructhuoc
     */
    public Integer getIddonvitructhuoc() {
        return iddonvitructhuoc;
    }

    /**
     * 
     * @param iddonvitructhuoc
     *     The iddonvitructhuoc
     */
    public void setIddonvitructhuoc(Integer iddonvitructhuoc) {
        this.iddonvitructhuoc = iddonvitructhuoc;
    }

    /**
     * 
     * @return
     *     The donvitructhuoc
     */
    public Object getDonvitructhuoc() {
        // Returns the String "" in place of null, so the result is either "" or whatever object
        // Gson built for the key. For example, an absent key or a JSON null gives "", while a JSON
        // string gives that String.
        if(donvitructhuoc==null)
        {
            return "";
        }
        return donvitructhuoc;
    }

    /**
     * 
     * @param donvitructhuoc
     *     The donvitructhuoc
     */
    public void setDonvitructhuoc(Object donvitructhuoc) {
        this.donvitructhuoc = donvitructhuoc;
    }

    /**
     * 
     * @return
     *     The idphongban
     */
    public Object getIdphongban() {
        return idphongban;
    }

    /**
     * 
     * @param idphongban
     *     The idphongban
     */
    public void setIdphongban(Object idphongban) {
        this.idphongban = idphongban;
    }

    /**
     * 
     * @return
     *     The phongban
     */
    public Object getPhongban() {
        // Uses the same null-to-"" substitution as getDonvitructhuoc, so a missing department
        // value reads as empty text.
        if(phongban==null)
        {
            return "";
        }
        return phongban;
    }

    /**
     * 
     * @param phongban
     *     The phongban
     */
    public void setPhongban(Object phongban) {
        this.phongban = phongban;
    }

    /**
     * 
     * @return
     *     The idbophan
     */
    public Object getIdbophan() {
        return idbophan;
    }

    /**
     * 
     * @param idbophan
     *     The idbophan
     */
    public void setIdbophan(Object idbophan) {
        this.idbophan = idbophan;
    }

    /**
     * 
     * @return
     *     The bophan
     */
    public Object getBophan() {
        // Uses the same null-to-"" substitution, applied to bophan.
        if(bophan==null)
        {
            return "";
        }
        return bophan;
    }

    /**
     * 
     * @param bophan
     *     The bophan
     */
    public void setBophan(Object bophan) {
        this.bophan = bophan;
    }

    /**
     * 
     * @return
     *     The idto
     */
    public Object getIdto() {
        return idto;
    }

    /**
     * 
     * @param idto
     *     The idto
     */
    public void setIdto(Object idto) {
        this.idto = idto;
    }

    /**
     * 
     * @return
     *     The to
     */
    public Object getTo() {
        return to;
    }

    /**
     * 
     * @param to
     *     The to
     */
    public void setTo(Object to) {
        this.to = to;
    }

    /**
     * 
     * @return
     *     The idchucvu
     */
    public Object getIdchucvu() {
        return idchucvu;
    }

    /**
     * 
     * @param idchucvu
     *     The idchucvu
     */
    public void setIdchucvu(Object idchucvu) {
        this.idchucvu = idchucvu;
    }

    /**
     * 
     * @return
     *     The chucvu
     */
    public Object getChucvu() {
        // Uses the same null-to-"" substitution, applied to chucvu.
        if(chucvu==null)
        {
            return "";
        }
        return chucvu;
    }

    /**
     * 
     * @param chucvu
     *     The chucvu
     */
    public void setChucvu(Object chucvu) {
        this.chucvu = chucvu;
    }

    /**
     * 
     * @return
     *     The idchucdanh
     */
    public Object getIdchucdanh() {
        return idchucdanh;
    }

    /**
     * 
     * @param idchucdanh
     *     The idchucdanh
     */
    public void setIdchucdanh(Object idchucdanh) {
        this.idchucdanh = idchucdanh;
    }

    /**
     * 
     * @return
     *     The chucdanh
     */
    public Object getChucdanh() {
        // Unlike getChucvu, returns null rather than "" when the key is absent.
        return chucdanh;
    }

    /**
     * 
     * @param chucdanh
     *     The chucdanh
     */
    public void setChucdanh(Object chucdanh) {
        this.chucdanh = chucdanh;
    }

    /**
     * 
     * @return
     *     The songay
     */
    public Float getSongay() {
        return songay;
    }

    /**
     * 
     * @param songay
     *     The songay
     */
    public void setSongay(Float songay) {
        this.songay = songay;
    }

    /**
     * 
     * @return
     *     The iduserTao
     */
    public Integer getIduserTao() {
        return iduserTao;
    }

    /**
     * 
     * @param iduserTao
     *     The iduser_tao
     */
    public void setIduserTao(Integer iduserTao) {
        this.iduserTao = iduserTao;
    }

    /**
     * 
     * @return
     *     The ngaytao
     */
    public String getNgaytao() {
        return ngaytao;
    }

    /**
     * 
     * @param ngaytao
     *     The ngaytao
     */
    public void setNgaytao(String ngaytao) {
        this.ngaytao = ngaytao;
    }

    /**
     * 
     * @return
     *     The iduserSua
     */
    public Object getIduserSua() {
        // A numeric JSON value here arrives as a Double, for example 7 becomes 7.0. Only a missing
        // value is replaced, with "", so callers get either "" or that Double.
        if(iduserSua==null)
        {
            return "";
        }
        return iduserSua;
    }

    /**
     * 
     * @param iduserSua
     *     The iduser_sua
     */
    public void setIduserSua(Object iduserSua) {
        this.iduserSua = iduserSua;
    }

    /**
     * 
     * @return
     *     The ngaysua
     */
    public Object getNgaysua() {
        // A date sent as a JSON string stays a String. A missing value becomes "", so display code
        // does not need a null check.
        if(ngaysua==null)
        {
            return "";
        }
        return ngaysua;
    }

    /**
     * 
     * @param ngaysua
     *     The ngaysua
     */
    public void setNgaysua(Object ngaysua) {
        this.ngaysua = ngaysua;
    }

    /**
     * 
     * @return
     *     The checkHuy
     */
    public Boolean getCheckHuy() {
        // Null becomes false, so unboxing the result to boolean never throws. An explicit true or
        // false from the JSON passes through unchanged.
        if(checkHuy==null)
        {
            return false;
        }
        return checkHuy;
    }

    /**
     * 
     * @param checkHuy
     *     The check_huy
     */
    public void setCheckHuy(Boolean checkHuy) {
        this.checkHuy = checkHuy;
    }

    /**
     * 
     * @return
     *     The ngayhuy
     */
    public Object getNgayhuy() {
        if(ngayhuy==null)
        {
            return "";
        }
        return ngayhuy;
    }

    /**
     * 
     * @param ngayhuy
     *     The ngayhuy
     */
    public void setNgayhuy(Object ngayhuy) {
        this.ngayhuy = ngayhuy;
    }

    /**
     * 
     * @return
     *     The iduserHuy
     */
    public Object getIduserHuy() {
        if(iduserHuy==null)
        {
            return "";
        }
        return iduserHuy;
    }

    /**
     * 
     * @param iduserHuy
     *     The iduser_huy
     */
    public void setIduserHuy(Object iduserHuy) {
        this.iduserHuy = iduserHuy;
    }

    /**
     * 
     * @return
     *     The checkDuyet
     */
    public Boolean getCheckDuyet() {
        // Returns null when the key was absent or JSON null, because there is no false default
        // here as there is in getCheckHuy.
        return checkDuyet;
    }

    /**
     * 
     * @param checkDuyet
     *     The check_duyet
     */
    public void setCheckDuyet(Boolean checkDuyet) {
        this.checkDuyet = checkDuyet;
    }

    /**
     * 
     * @return
     *     The checkReject
     */
    public Boolean getCheckReject() {
        return checkReject;
    }

    /**
     * 
     * @param checkReject
     *     The check_reject
     */
    public void setCheckReject(Boolean checkReject) {
        this.checkReject = checkReject;
    }

    /**
     * 
     * @return
     *     The chonuserxulytieptheo
     */
    public Boolean getChonuserxulytieptheo() {
        return chonuserxulytieptheo;
    }

    /**
     * 
     * @param chonuserxulytieptheo
     *     The chonuserxulytieptheo
     */
    public void setChonuserxulytieptheo(Boolean chonuserxulytieptheo) {
        this.chonuserxulytieptheo = chonuserxulytieptheo;
    }

    /**
     * 
     * @return
     *     The idquitrinhtieptheo
     */
    public Integer getIdquitrinhtieptheo() {
        // Returns the raw Integer, so a missing key gives null. Unboxing it to int would throw
        // NullPointerException.
        return idquitrinhtieptheo;
    }

    /**
     * 
     * @param idquitrinhtieptheo
     *     The idquitrinhtieptheo
     */
    public void setIdquitrinhtieptheo(Integer idquitrinhtieptheo) {
        this.idquitrinhtieptheo = idquitrinhtieptheo;
    }

    /**
     * 
     * @return
     *     The ctnghiphep
     */
    public Object getCtnghiphep() {
        return ctnghiphep;
    }

    /**
     * 
     * @param ctnghiphep
     *     The ctnghiphep
     */
    public void setCtnghiphep(Object ctnghiphep) {
        this.ctnghiphep = ctnghiphep;
    }

}
