/*
 * Mutable object on BaseModel holding an int id_user, four Strings (ma, ten, donvitructhuoc,
 * phongban) and three boolean check flags, each with a plain getter and setter. Nothing is derived
 * and no setter touches another field, so calls can come in any order. Until set, id_user reads 0,
 * the Strings read null and the flags read false.
 */
package vn.beltatra.erp.model.congviec;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

public class XuLyDtoPhongHop extends BaseModel {
    private int id_user;
    private String ma;
    private String ten;
    /**
     * Plain Strings, unlike the int id_dvtt and id_phongban in XuLyDto, so nothing here computes
     * an id from them.
     */
    private String donvitructhuoc;
    private String phongban;

    /**
     * The three flags are independent booleans; nothing in this class stops more than one from
     * being true at the same time.
     */
    private boolean check_xulychinh;
    private boolean check_dongxuly;
    private boolean check_debiet;

    public int getId_user() {
        return id_user;
    }

    public void setId_user(int id_user) {
        this.id_user = id_user;
    }

    public String getMa() {
        return ma;
    }

    public void setMa(String ma) {
        this.ma = ma;
    }

    public boolean isCheck_xulychinh() {
        return check_xulychinh;
    }

    public void setCheck_xulychinh(boolean check_xulychinh) {
        this.check_xulychinh = check_xulychinh;
    }

    public boolean isCheck_dongxuly() {
        return check_dongxuly;
    }

    public void setCheck_dongxuly(boolean check_dongxuly) {
        this.check_dongxuly = check_dongxuly;
    }

    public boolean isCheck_debiet() {
        return check_debiet;
    }

    public void setCheck_debiet(boolean check_debiet) {
        this.check_debiet = check_debiet;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public String getDonvitructhuoc() {
        return donvitructhuoc;
    }

    public void setDonvitructhuoc(String donvitructhuoc) {
        this.donvitructhuoc = donvitructhuoc;
    }

    public String getPhongban() {
        return phongban;
    }

    public void setPhongban(String phongban) {
        this.phongban = phongban;
    }
}
