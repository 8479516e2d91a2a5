/*
 * Mutable request object, built on BaseModel, that carries Integer ids, String text and date
 * values, and boolean flags through plain getters and setters with no validation. No method reads
 * or writes more than one field, so the setters can be called in any order. The fields id,
 * chitiet_changed and check_guimail have initializers. Every other reference field starts null and
 * every other boolean starts false until a setter runs. Six of the flags expose both a boxed
 * Boolean accessor pair and a primitive boolean accessor pair over the same field.
 */
package vn.beltatra.erp.model.congviec;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

public class VanbandenRequestDto extends BaseModel {
    private String ykienchidao;
    private Integer idmucdokhancap;
    private Integer idmucdoquantrong;

    private Integer iddoituong;
    private Integer idlienhe;
    private String tungay;
    private String denngay;
    private Integer idloaicongviec;
    private String tieude;
    private String noidung;
    private String ketqua;
    private Integer idtinhtrangcongviec;
    private Integer uutien;
    private Integer idcongviec;
    private String chitiet_xulychinh;
    private String chitiet_dongxuly;
    private String chitiet_debiet;
    private boolean check_khongchuyencongviec;
    private boolean check_hoantat;
    private boolean check_huy;



    /**
     * Primitive int, so an unset id reads as 0 rather than null; the explicit initializer only
     * restates Java's default for an int field.
     */
    private int id = 0;
    /**
     * Starts true, so an object whose setters are never called reports true through both
     * getChitiet_changed and isChitiet_changed.
     */
    private boolean chitiet_changed = true;
    /**
     * Also starts true; a caller that wants it false must call one of the two setCheck_guimail
     * overloads.
     */
    private boolean check_guimail = true;
    /**
     * Left at Java's default of false, unlike the two flags above.
     */
    private boolean check_lichcongtactuan;

    public String getYkienchidao() {
        return ykienchidao;
    }

    public void setYkienchidao(String ykienchidao) {
        this.ykienchidao = ykienchidao;
    }

    public Integer getIdmucdokhancap() {
        return idmucdokhancap;
    }

    public void setIdmucdokhancap(Integer idmucdokhancap) {
        this.idmucdokhancap = idmucdokhancap;
    }

    public Integer getIdmucdoquantrong() {
        return idmucdoquantrong;
    }

    public void setIdmucdoquantrong(Integer idmucdoquantrong) {
        this.idmucdoquantrong = idmucdoquantrong;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getIddoituong() {
        return iddoituong;
    }

    public void setIddoituong(Integer iddoituong) {
        this.iddoituong = iddoituong;
    }

    public Integer getIdlienhe() {
        return idlienhe;
    }

    public void setIdlienhe(Integer idlienhe) {
        this.idlienhe = idlienhe;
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

    public Integer getIdloaicongviec() {
        return idloaicongviec;
    }

    public void setIdloaicongviec(Integer idloaicongviec) {
        this.idloaicongviec = idloaicongviec;
    }

    public String getTieude() {
        return tieude;
    }

    public void setTieude(String tieude) {
        this.tieude = tieude;
    }

    public String getNoidung() {
        return noidung;
    }

    public void setNoidung(String noidung) {
        this.noidung = noidung;
    }

    public String getKetqua() {
        return ketqua;
    }

    public void setKetqua(String ketqua) {
        this.ketqua = ketqua;
    }

    public Integer getIdtinhtrangcongviec() {
        return idtinhtrangcongviec;
    }

    public void setIdtinhtrangcongviec(Integer idtinhtrangcongviec) {
        this.idtinhtrangcongviec = idtinhtrangcongviec;
    }

    public Integer getUutien() {
        return uutien;
    }

    public void setUutien(Integer uutien) {
        this.uutien = uutien;
    }

    public Integer getIdcongviec() {
        return idcongviec;
    }

    public void setIdcongviec(Integer idcongviec) {
        this.idcongviec = idcongviec;
    }

    /**
     * Returns the primitive field autoboxed as a Boolean, so the result is never null even though
     * the return type allows it.
     */
    public Boolean getCheck_khongchuyencongviec() {
        return check_khongchuyencongviec;
    }

    /**
     * Boxed overload: Java unboxes b on assignment, so passing a null Boolean throws
     * NullPointerException instead of clearing the flag. A call with a primitive argument such as
     * true resolves to the boolean overload further down, while a Boolean variable resolves here.
     */
    public void setCheck_khongchuyencongviec(Boolean b) {
        check_khongchuyencongviec = b;
    }

    public Boolean getCheck_hoantat() {
        return check_hoantat;
    }

    public void setCheck_hoantat(Boolean b) {
        check_hoantat = b;
    }

    public Boolean getCheck_huy() {
        return check_huy;
    }

    public void setCheck_huy(Boolean b) {
        check_huy = b;
    }

    /**
     * Returns the raw field, so unlike the two sibling getters below it can return null.
     */
    public String getChitiet_xulychinh() {
        return chitiet_xulychinh;
    }

    public void setChitiet_xulychinh(String chitiet_xulychinh) {
        this.chitiet_xulychinh = chitiet_xulychinh;
    }

    public String getChitiet_dongxuly() {
        // Substitutes an empty string when the field is null, so callers can concatenate or call
        // String methods on the result without a null check; the setter still stores null as
        // given.
        return chitiet_dongxuly == null ? "" : chitiet_dongxuly;
    }

    public void setChitiet_dongxuly(String chitiet_dongxuly) {
        this.chitiet_dongxuly = chitiet_dongxuly;
    }

    public String getChitiet_debiet() {
        // Same null-to-empty substitution as getChitiet_dongxuly; the stored field itself may
        // still be null.
        return chitiet_debiet == null ? "" : chitiet_debiet;
    }

    public void setChitiet_debiet(String chitiet_debiet) {
        this.chitiet_debiet = chitiet_debiet;
    }

    /**
     * Boxed view of the same field that isChitiet_changed reads; both always agree because there
     * is only one underlying boolean.
     */
    public Boolean getChitiet_changed() {
        return chitiet_changed;
    }

    public void setChitiet_changed(Boolean b) {
        chitiet_changed = b;
    }

    public Boolean getCheck_guimail() {
        return check_guimail;
    }

    public void setCheck_guimail(Boolean b) {
        check_guimail = b;
    }

    public Boolean getCheck_lichcongtactuan() {
        return check_lichcongtactuan;
    }

    public void setCheck_lichcongtactuan(Boolean b) {
        check_lichcongtactuan = b;
    }

    /**
     * Primitive accessor pairs from here on cover the same six fields as the Boolean pairs above,
     * so either setter overwrites what the other wrote.
     */
    public boolean isCheck_khongchuyencongviec() {
        return check_khongchuyencongviec;
    }

    public void setCheck_khongchuyencongviec(boolean check_khongchuyencongviec) {
        this.check_khongchuyencongviec = check_khongchuyencongviec;
    }

    public boolean isCheck_hoantat() {
        return check_hoantat;
    }

    public void setCheck_hoantat(boolean check_hoantat) {
        this.check_hoantat = check_hoantat;
    }

    public boolean isCheck_huy() {
        return check_huy;
    }

    public void setCheck_huy(boolean check_huy) {
        this.check_huy = check_huy;
    }

    public boolean isChitiet_changed() {
        return chitiet_changed;
    }

    public void setChitiet_changed(boolean chitiet_changed) {
        this.chitiet_changed = chitiet_changed;
    }

    public boolean isCheck_guimail() {
        return check_guimail;
    }

    public void setCheck_guimail(boolean check_guimail) {
        this.check_guimail = check_guimail;
    }

    public boolean isCheck_lichcongtactuan() {
        return check_lichcongtactuan;
    }

    public void setCheck_lichcongtactuan(boolean check_lichcongtactuan) {
        this.check_lichcongtactuan = check_lichcongtactuan;
    }

    /**
     * Second group of fields, declared after the earlier accessors; none has an initializer, so
     * the Strings start null and the two _changed flags start false.
     */
    private String vanbanden_dvtt_chon;
    private boolean vanbanden_dvtt_changed;
    private String vanbanden_phongban_chon;
    private boolean vanbanden_phongban_changed;

    /**
     * The dvtt and phongban groups each hold three Strings with matching suffixes, stored
     * independently with no link to the _chon or _changed fields; setting a _chon value does not
     * flip its _changed flag.
     */
    private String vanbanden_dvtt_xulychinh;
    private String vanbanden_dvtt_dongxuly;
    private String vanbanden_dvtt_debiet;

    private String vanbanden_phongban_xulychinh;
    private String vanbanden_phongban_dongxuly;
    private String vanbanden_phongban_debiet;

    /**
     * Plain String whose getter returns null as stored, unlike chitiet_dongxuly and
     * chitiet_debiet.
     */
    private String chitiet_phanphoi;

    public String getVanbanden_dvtt_chon() {
        return vanbanden_dvtt_chon;
    }

    public void setVanbanden_dvtt_chon(String vanbanden_dvtt_chon) {
        this.vanbanden_dvtt_chon = vanbanden_dvtt_chon;
    }

    /**
     * Primitive-only flag with no Boolean overload, so it can never be null.
     */
    public boolean isVanbanden_dvtt_changed() {
        return vanbanden_dvtt_changed;
    }

    public void setVanbanden_dvtt_changed(boolean vanbanden_dvtt_changed) {
        this.vanbanden_dvtt_changed = vanbanden_dvtt_changed;
    }

    public String getVanbanden_phongban_chon() {
        return vanbanden_phongban_chon;
    }

    public void setVanbanden_phongban_chon(String vanbanden_phongban_chon) {
        this.vanbanden_phongban_chon = vanbanden_phongban_chon;
    }

    public boolean isVanbanden_phongban_changed() {
        return vanbanden_phongban_changed;
    }

    public void setVanbanden_phongban_changed(boolean vanbanden_phongban_changed) {
        this.vanbanden_phongban_changed = vanbanden_phongban_changed;
    }

    public String getVanbanden_dvtt_xulychinh() {
        return vanbanden_dvtt_xulychinh;
    }

    public void setVanbanden_dvtt_xulychinh(String vanbanden_dvtt_xulychinh) {
        this.vanbanden_dvtt_xulychinh = vanbanden_dvtt_xulychinh;
    }

    public String getVanbanden_dvtt_dongxuly() {
        return vanbanden_dvtt_dongxuly;
    }

    public void setVanbanden_dvtt_dongxuly(String vanbanden_dvtt_dongxuly) {
        this.vanbanden_dvtt_dongxuly = vanbanden_dvtt_dongxuly;
    }

    public String getVanbanden_dvtt_debiet() {
        return vanbanden_dvtt_debiet;
    }

    public void setVanbanden_dvtt_debiet(String vanbanden_dvtt_debiet) {
        this.vanbanden_dvtt_debiet = vanbanden_dvtt_debiet;
    }

    public String getVanbanden_phongban_xulychinh() {
        return vanbanden_phongban_xulychinh;
    }

    public void setVanbanden_phongban_xulychinh(String vanbanden_phongban_xulychinh) {
        this.vanbanden_phongban_xulychinh = vanbanden_phongban_xulychinh;
    }

    public String getVanbanden_phongban_dongxuly() {
        return vanbanden_phongban_dongxuly;
    }

    public void setVanbanden_phongban_dongxuly(String vanbanden_phongban_dongxuly) {
        this.vanbanden_phongban_dongxuly = vanbanden_phongban_dongxuly;
    }

    public String getVanbanden_phongban_debiet() {
        return vanbanden_phongban_debiet;
    }

    public void setVanbanden_phongban_debiet(String vanbanden_phongban_debiet) {
        this.vanbanden_phongban_debiet = vanbanden_phongban_debiet;
    }

    public String getChitiet_phanphoi() {
        return chitiet_phanphoi;
    }

    public void setChitiet_phanphoi(String chitiet_phanphoi) {
        this.chitiet_phanphoi = chitiet_phanphoi;
    }
}
