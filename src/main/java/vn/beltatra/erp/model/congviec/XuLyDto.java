/*
 * Mutable object on BaseModel that holds several int ids, the Strings ma and ten, and boolean
 * flags including check_xulychinh, check_dongxuly, check_debiet and dachon. Only setId_xuly
 * derives a value. It stores its argument, then replaces it with id_dvtt or id_phongban when those
 * are nonzero. For that replacement to take effect, id_dvtt and id_phongban must be set before it.
 * Every other accessor just reads or writes its own field.
 */
package vn.beltatra.erp.model.congviec;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

public class XuLyDto extends BaseModel {
    private int id_user;
    private int id_xuly;
    private int id_dvtt;
    private int id_phongban;
    private String ma;
    private String ten;
    private boolean dachon;
    private boolean check_xulychinh;
    private boolean check_dongxuly;
    private boolean check_debiet;

    public int getId_user() {
        return id_user;
    }

    public void setId_user(int id_user) {
        this.id_user = id_user;
    }

    public int getId_xuly() {
        return id_xuly;
    }

    /**
     * Applies a fixed precedence: the argument, then id_dvtt if nonzero, then id_phongban if
     * nonzero, with the last nonzero one winning. Example: with id_dvtt 5 and id_phongban 0,
     * setId_xuly(12) stores 5; with id_dvtt 5 and id_phongban 9 it stores 9; with both 0 it stores
     * 12. Because it reads the fields at call time, setting id_dvtt or id_phongban afterwards
     * leaves id_xuly unchanged.
     */
    public void setId_xuly(int id_xuly) {
        this.id_xuly = id_xuly;
        if (this.id_dvtt != 0) {
            this.id_xuly = this.id_dvtt;
        }
        if (this.id_phongban != 0) {
            this.id_xuly = this.id_phongban;
        }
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
    /**
     * A separate flag from check_xulychinh; neither setter changes the other.
     */
    private boolean check_xulychinhbandau;

    public boolean isCheck_xulychinhbandau() {
        return check_xulychinhbandau;
    }

    public void setCheck_xulychinhbandau(boolean check_xulychinhbandau) {
        this.check_xulychinhbandau = check_xulychinhbandau;
    }

    public int getId_dvtt() {
        return id_dvtt;
    }

    /**
     * Does not recompute id_xuly; setId_xuly has to be called again afterwards for this value to
     * take part in its override.
     */
    public void setId_dvtt(int id_dvtt) {
        this.id_dvtt = id_dvtt;
    }

    public int getId_phongban() {
        return id_phongban;
    }

    public void setId_phongban(int id_phongban) {
        this.id_phongban = id_phongban;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Declared after its accessors, which Java allows; as an int it reads 0 until setId runs.
     */
    private int id;

    public boolean isDachon() {
        return dachon;
    }

    public void setDachon(boolean dachon) {
        this.dachon = dachon;
    }


}
