/*
 * Carries a request body like Scan_MaVachPNTP_FromPX_body, with a nested MaVach under _mavach, but
 * it has no ngaysx field, so no _ngaysx key exists. Every key except token has a leading
 * underscore set in @SerializedName, so field names and JSON keys differ.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Scan_MaVachPXTP_body {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("_mact")
    @Expose
    private String mact;
    @SerializedName("_handung")
    @Expose
    private String handung;
    @SerializedName("_soluong")
    @Expose
    private Double soluong;
    @SerializedName("_soluong1")
    @Expose
    private Double soluong1;
    @SerializedName("_soluong2")
    @Expose
    private Double soluong2;
    @SerializedName("_soluong3")
    @Expose
    private Double soluong3;
    /**
     * Serialized as a nested JSON object built from MaVach's own keys, for example {"_mavach":
     * {"malo": ..., "mavt": ...}}.
     */
    @SerializedName("_mavach")
    @Expose
    private MaVach mavach;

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

    public void setSoluong1(Double soluong1) {
        // NaN is stored as 0.0. The argument must be non-null because isNaN is called on it
        // directly.
        if (soluong1.isNaN()){
            this.soluong1=0.0;
        }
        else {
            this.soluong1 = soluong1;
        }
    }

    /**
     * Typed as Object, so callers must cast to Double. getSoluong3 is the same.
     */
    public Object getSoluong2() {
        return soluong2;
    }

    public void setSoluong2(Double soluong2) {
        if (soluong2.isNaN()){
            this.soluong2=0.0;
        }
        else {
            this.soluong2 = soluong2;
        }
    }

    public Object getSoluong3() {
        return soluong3;
    }

    public void setSoluong3(Double soluong3) {
        if (soluong3.isNaN()){
            this.soluong3=0.0;
        }
        else{
            this.soluong3 = soluong3;
        }
    }

    /**
     * Returns the stored value without a NaN check.
     */
    public Double getSoluong() {
        return soluong;
    }

    public void setSoluong(Double soluong) {
        if (soluong.isNaN()){
            this.soluong=0.0;
        }
        else{
            this.soluong = soluong;
        }
    }

    public String getHandung() {
        return handung;
    }

    public void setHandung(String handung) {
        this.handung = handung;
    }

    public MaVach getMavach() {
        return mavach;
    }

    public void setMavach(MaVach mavach) {
        this.mavach = mavach;
    }
}
