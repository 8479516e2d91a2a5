/*
 * Holds request fields that Gson writes to JSON under the underscore-prefixed keys given in each
 * @SerializedName, plus a plain "token" key. The four quantity setters replace NaN with 0.0 before
 * storing it, because Gson by default refuses to write NaN into JSON and would fail the whole
 * request body. The string setters store their argument unchanged.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.Scan_MaVachPN;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Scan_MaVachPN_body  {
    @SerializedName("_handung")
    @Expose
    private String handung;
    @SerializedName("_mavach")
    @Expose
    private String mavach;
    @SerializedName("_soluong")
    @Expose
    private Double soluong;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("_mact")
    @Expose
    private String mact;
    @SerializedName("_soluong1")
    @Expose
    private Double soluong1;
    @SerializedName("_soluong2")
    @Expose
    private Double soluong2;
    @SerializedName("_soluong3")
    @Expose
    private Double soluong3;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMact() {
        return mact;
    }

    public void setMact(String mact) {
        this.mact = mact;
    }
    public Double getSoluong1() {
        return soluong1;
    }

    /**
     * A null argument throws NullPointerException at isNaN, so callers must always pass a value.
     * For example, Double.NaN from 0.0/0.0 is stored as 0.0, while 2.5 is kept as it is.
     */
    public void setSoluong1(Double soluong1) {
        if (soluong1.isNaN()) {
            this.soluong1 = 0.0;
        } else {
            this.soluong1 = soluong1;
        }
    }

    /**
     * Returns the Double field typed as Object, so callers must cast it to Double to read the
     * number.
     */
    public Object getSoluong2() {
        return soluong2;
    }

    public void setSoluong2(Double soluong2) {
        if (soluong2.isNaN()) {
            this.soluong2 = 0.0;
        } else {
            this.soluong2 = soluong2;
        }
    }

    public Object getSoluong3() {
        return soluong3;
    }

    public void setSoluong3(Double soluong3) {
        if (soluong3.isNaN()) {
            this.soluong3 = 0.0;
        } else {
            this.soluong3 = soluong3;
        }
    }
    public Double getSoluong() {
        return soluong;
    }

    /**
     * Uses the same NaN-to-zero rule as the numbered quantity setters. The field stays null only
     * if this setter is never called.
     */
    public void setSoluong(Double soluong) {
        if (soluong.isNaN()) {
            this.soluong = 0.0;
        } else {
            this.soluong = soluong;
        }
    }

    public String getHandung() {
        return handung;
    }

    public void setHandung(String handung) {
        this.handung = handung;
    }

    public String getMavach() {
        return mavach;
    }

    public void setMavach(String mavach) {
        this.mavach = mavach;
    }
}
