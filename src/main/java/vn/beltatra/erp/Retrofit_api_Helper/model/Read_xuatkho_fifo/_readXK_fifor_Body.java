/*
 * Carries the token, mavach, mact and ngayct strings and four Double quantities, soluong to
 * soluong3, as a request body. Gson binds each field to the JSON key of the same name. Unlike the
 * other bodies, the quantity accessors replace NaN with 0.0 both when writing and when reading.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.Read_xuatkho_fifo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class _readXK_fifor_Body {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("mavach")
    @Expose
    private String mavach;
    @SerializedName("mact")
    @Expose
    private String mact;
    /**
     * Boxed Double fields start as null, and every quantity getter and setter calls isNaN on the
     * value. Each of them therefore throws NullPointerException while its value is null, so set
     * all four quantities before calling their getters.
     */
    @SerializedName("soluong")
    @Expose
    private Double soluong;
    @SerializedName("soluong1")
    @Expose
    private Double soluong1;
    @SerializedName("soluong2")
    @Expose
    private Double soluong2;
    @SerializedName("soluong3")
    @Expose
    private Double soluong3;
    @SerializedName("ngayct")
    @Expose
    private String ngayct;
    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getNgayct() {
        return ngayct;
    }
    public void setNgayct(String ngayct) {
        this.ngayct = ngayct;
    }
    public String getMact() {
        return mact;
    }
    public void setMact(String mact) {
        this.mact = mact;
    }
    public String getMavach() {
        return mavach;
    }
    public void setMavach(String mavach) {
        this.mavach = mavach;
    }
    public Double getSoluong() {
        // Checks again on read, so a NaN that reached the field without passing through the setter
        // still comes back as 0.0.
        if (soluong.isNaN()) {
            return 0.0;
        } else {
            return this.soluong;
        }
    }

    public void setSoluong(Double soluong) {
        // For example, setSoluong(Double.NaN) stores 0.0 and setSoluong(2.5) stores 2.5. The
        // setters for soluong1 to soluong3 follow the same rule.
        if (soluong.isNaN()) {
            this.soluong = 0.0;
        } else {
            this.soluong = soluong;
        }
    }
    public Double getSoluong1() {
        if (soluong1.isNaN()) {
            return 0.0;
        } else {
            return this.soluong1;
        }
    }
    public void setSoluong1(Double soluong1) {
        if (soluong1.isNaN()) {
            this.soluong1 = 0.0;
        } else {
            this.soluong1 = soluong1;
        }
    }
    public Double getSoluong2() {
        if (soluong2.isNaN()) {
            return 0.0;
        } else {
            return this.soluong2;
        }
    }
    public void setSoluong2(Double soluong2) {
        if (soluong2.isNaN()) {
            this.soluong2 = 0.0;
        } else {
            this.soluong2 = soluong2;
        }
    }
    public Double getSoluong3() {
        if (soluong3.isNaN()) {
            return 0.0;
        } else {
            return this.soluong3;
        }
    }
    public void setSoluong3(Double soluong3) {
        if (soluong3.isNaN()) {
            this.soluong3 = 0.0;
        } else {
            this.soluong3 = soluong3;
        }
    }
}
