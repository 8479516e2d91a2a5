/*
 * Carries the token, mavach and mact strings as a request body, and Gson binds each field to the
 * JSON key of the same name.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.Read_px_mavach;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class _readMVPX_Body {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("mavach")
    @Expose
    private String mavach;
    @SerializedName("mact")
    @Expose
    private String mact;
    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getMavach() {
        return mavach;
    }
    public void setMavach(String mavach) {
        this.mavach = mavach;
    }
    public String getMact() {
        return mact;
    }
    public void setMact(String mact) {
        this.mact = mact;
    }

}
