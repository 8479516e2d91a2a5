/*
 * Gathers the values of one phonghop request as a BaseModel: registration fields, a time range
 * held as text, two groups of primitive boolean options, three chitiet Strings with a change flag,
 * and an Integer id. Each accessor only stores or returns its own field, so nothing is checked,
 * converted or kept in step. Object fields start null and booleans false, except chitiet_changed.
 */
package vn.beltatra.erp.model.congviec;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

public class PhongHopRequestDto extends BaseModel{
    /**
     * sodangky and ngaydangky are plain Strings, so any format, or null, passes through unchanged.
     */
    private String sodangky;
    private String ngaydangky;
    /**
     * Integer rather than int, so it stays null until set instead of reading as 0.
     */
    private Integer iduser_dangky;

    /**
     * idnguoidung is a String and idnguoidung_display a separate String; setting one never updates
     * the other, so callers must keep them in step.
     */
    private String idnguoidung;
    private String idnguoidung_display;

    /**
     * tenphongban is stored apart from idphongban below; the two are never matched against each
     * other.
     */
    private String tenphongban;

    private Integer idphongban;
    /**
     * songuoi accepts any Integer, including null, zero or a negative count, since setSonguoi
     * stores it as given.
     */
    private Integer songuoi;

    /**
     * iddmphonghop is an Integer, while iddmphonghop_display and tendmphonghop are Strings set
     * independently of it.
     */
    private Integer iddmphonghop;
    private String iddmphonghop_display;
    private String tendmphonghop;

    /**
     * tungay and denngay are Strings with no parsing, so the object does not check that denngay
     * comes after tungay.
     */
    private String tungay;
    private String denngay;
    private String chuanbi;
    private String ghichu;

    /**
     * Primitive booleans in this group default to false, so an untouched instance reports every
     * option off; their getters use the is prefix.
     */
    private boolean maytinh;
    private boolean maychieu;
    private boolean amthanh;
    private boolean videoconference;
    private boolean telecom;
    private boolean skype;

    /**
     * This second group follows the same rule: primitive, false by default, read through
     * is-prefixed getters.
     */
    private boolean nuoc;
    private boolean banhngot;
    private boolean traicay;
    private boolean tra;
    private boolean cafe;
    private boolean comtrua;
    private boolean comchieu;

    /**
     * Starts true, unlike every other boolean here, so a fresh request reports the chitiet fields
     * as changed until setChitiet_changed(false) is called.
     */
    private boolean chitiet_changed = true;
    /**
     * The three chitiet Strings have no fallback value, so their getters return null when unset.
     */
    private String chitiet_xulychinh;
    private String chitiet_dongxuly;
    private String chitiet_debiet;

    /**
     * Null until setId is called, so an unset id can be told apart from 0.
     */
    private Integer id;

    public String getSodangky() {
        return sodangky;
    }

    public void setSodangky(String sodangky) {
        this.sodangky = sodangky;
    }

    public String getNgaydangky() {
        return ngaydangky;
    }

    public void setNgaydangky(String ngaydangky) {
        this.ngaydangky = ngaydangky;
    }

    public Integer getIduser_dangky() {
        return iduser_dangky;
    }

    public void setIduser_dangky(Integer iduser_dangky) {
        this.iduser_dangky = iduser_dangky;
    }

    public String getIdnguoidung() {
        return idnguoidung;
    }

    public void setIdnguoidung(String idnguoidung) {
        this.idnguoidung = idnguoidung;
    }

    public String getIdnguoidung_display() {
        return idnguoidung_display;
    }

    public void setIdnguoidung_display(String idnguoidung_display) {
        this.idnguoidung_display = idnguoidung_display;
    }

    public Integer getIdphongban() {
        return idphongban;
    }

    public void setIdphongban(Integer idphongban) {
        this.idphongban = idphongban;
    }

    public String getTenphongban() {
        return tenphongban;
    }

    public void setTenphongban(String tenphongban) {
        this.tenphongban = tenphongban;
    }

    public Integer getSonguoi() {
        return songuoi;
    }

    public void setSonguoi(Integer songuoi) {
        this.songuoi = songuoi;
    }

    public Integer getIddmphonghop() {
        return iddmphonghop;
    }

    public void setIddmphonghop(Integer iddmphonghop) {
        this.iddmphonghop = iddmphonghop;
    }

    public String getIddmphonghop_display() {
        return iddmphonghop_display;
    }

    public void setIddmphonghop_display(String iddmphonghop_display) {
        this.iddmphonghop_display = iddmphonghop_display;
    }

    public String getTendmphonghop() {
        return tendmphonghop;
    }

    public void setTendmphonghop(String tendmphonghop) {
        this.tendmphonghop = tendmphonghop;
    }


    public String getTungay() {
        return tungay;
    }

    public void setTungay(String tungay) {
        this.tungay = tungay;
    }

    public String getDenngay() {
        return denngay;
    }

    public void setDenngay(String denngay) {
        this.denngay = denngay;
    }

    public String getChuanbi() {
        return chuanbi;
    }

    public void setChuanbi(String chuanbi) {
        this.chuanbi = chuanbi;
    }

    public String getGhichu() {
        return ghichu;
    }

    public void setGhichu(String ghichu) {
        this.ghichu = ghichu;
    }

    public boolean isMaytinh() {
        return maytinh;
    }

    public void setMaytinh(boolean maytinh) {
        this.maytinh = maytinh;
    }

    public boolean isMaychieu() {
        return maychieu;
    }

    public void setMaychieu(boolean maychieu) {
        this.maychieu = maychieu;
    }

    public boolean isAmthanh() {
        return amthanh;
    }

    public void setAmthanh(boolean amthanh) {
        this.amthanh = amthanh;
    }

    public boolean isVideoconference() {
        return videoconference;
    }

    public void setVideoconference(boolean videoconference) {
        this.videoconference = videoconference;
    }

    public boolean isTelecom() {
        return telecom;
    }

    public void setTelecom(boolean telecom) {
        this.telecom = telecom;
    }

    public boolean isSkype() {
        return skype;
    }

    public void setSkype(boolean skype) {
        this.skype = skype;
    }

    public boolean isNuoc() {
        return nuoc;
    }

    public void setNuoc(boolean nuoc) {
        this.nuoc = nuoc;
    }

    public boolean isBanhngot() {
        return banhngot;
    }

    public void setBanhngot(boolean banhngot) {
        this.banhngot = banhngot;
    }

    public boolean isTraicay() {
        return traicay;
    }

    public void setTraicay(boolean traicay) {
        this.traicay = traicay;
    }

    public boolean isTra() {
        return tra;
    }

    public void setTra(boolean tra) {
        this.tra = tra;
    }

    public boolean isCafe() {
        return cafe;
    }

    public void setCafe(boolean cafe) {
        this.cafe = cafe;
    }

    public boolean isComtrua() {
        return comtrua;
    }

    public void setComtrua(boolean comtrua) {
        this.comtrua = comtrua;
    }

    public boolean isComchieu() {
        return comchieu;
    }

    public void setComchieu(boolean comchieu) {
        this.comchieu = comchieu;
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

    /**
     * Returns true for a fresh instance because of the field initializer, not because any chitiet
     * setter ran; those setters leave this flag untouched.
     */
    public boolean isChitiet_changed() {
        return chitiet_changed;
    }

    public void setChitiet_changed(boolean chitiet_changed) {
        this.chitiet_changed = chitiet_changed;
    }

    /**
     * Returns the boxed id, so unboxing it into an int before setId has run throws
     * NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
