/*
 * Mutable request object on BaseModel that holds Integer ids, String text and date values, and two
 * boolean flags, each behind its own getter and setter with no validation or derived values. No
 * method reads or writes more than one field, so the setters can be called in any order. Integer
 * and String fields, including id, start null until set. Of the two flags, check_dilientuc starts
 * false and chitiet_changed starts true.
 */
package vn.beltatra.erp.model.congviec;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

public class XeRequestDto extends BaseModel {
    // Thông tin cơ bản
    private Integer id;
    /**
     * Integer rather than int, so an unset value stays null instead of becoming 0; the same holds
     * for the other Integer fields here.
     */
    private Integer idloaiduong;
    private Integer iddmxe;
    private Integer idtaixe;
    private String noidi;
    private String noiden;
    private String sodangky;
    /**
     * Dates are kept as Strings; nothing here parses them or checks their format.
     */
    private String ngaydangky;
    private Integer iduser_dangky;

    // Thông tin người dùng
    private String idnguoidung;
    /**
     * idnguoidung above is a String rather than an Integer like the other id fields, and
     * idnguoidung_display is stored separately, so setting one never updates the other.
     */
    private String idnguoidung_display;
    private Integer idphongban;
    private String tenphongban;
    private Integer songuoi;

    // Thông tin phòng họp
    private Integer iddmphonghop;
    /**
     * The same separate-storage rule applies to iddmphonghop, iddmphonghop_display and
     * tendmphonghop: three independent fields that callers must keep consistent themselves.
     */
    private String iddmphonghop_display;
    private String tendmphonghop;

    // Thông tin thời gian
    private String tungay;
    /**
     * Like tungay above, a raw String with no check that it falls after tungay.
     */
    private String denngay;

    // Thông tin khác
    private String ghichu;
    /**
     * Primitive, so it defaults to false and cannot be null.
     */
    private boolean check_dilientuc;

    // Thông tin xử lý công việc
    private String chitiet_xulychinh;
    private String chitiet_dongxuly;
    private String chitiet_debiet;
    /**
     * Starts true, so isChitiet_changed reports true until setChitiet_changed(false) is called.
     */
    private boolean chitiet_changed = true;

    public String getNoidi() {
        return noidi;
    }

    public void setNoidi(String noidi) {
        this.noidi = noidi;
    }

    public String getNoiden() {
        return noiden;
    }

    public void setNoiden(String noiden) {
        this.noiden = noiden;
    }

    public Integer getIdloaiduong() {
        return idloaiduong;
    }

    public void setIdloaiduong(Integer idloaiduong) {
        this.idloaiduong = idloaiduong;
    }

    public Integer getIddmxe() {
        return iddmxe;
    }

    public void setIddmxe(Integer iddmxe) {
        this.iddmxe = iddmxe;
    }

    public Integer getIdtaixe() {
        return idtaixe;
    }

    public void setIdtaixe(Integer idtaixe) {
        this.idtaixe = idtaixe;
    }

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

    public String getGhichu() {
        return ghichu;
    }

    public void setGhichu(String ghichu) {
        this.ghichu = ghichu;
    }

    public boolean isCheck_dilientuc() {
        return check_dilientuc;
    }

    public void setCheck_dilientuc(boolean check_dilientuc) {
        this.check_dilientuc = check_dilientuc;
    }

    public String getChitiet_xulychinh() {
        return chitiet_xulychinh;
    }

    public void setChitiet_xulychinh(String chitiet_xulychinh) {
        this.chitiet_xulychinh = chitiet_xulychinh;
    }

    /**
     * Returns the field as stored, null included; there is no empty-string fallback here, unlike
     * the same-named getter in VanbandenRequestDto.
     */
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

    public boolean isChitiet_changed() {
        return chitiet_changed;
    }

    public void setChitiet_changed(boolean chitiet_changed) {
        this.chitiet_changed = chitiet_changed;
    }

    /**
     * Boxed Integer, so this can return null, whereas VanbandenRequestDto returns an int id that
     * defaults to 0.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
