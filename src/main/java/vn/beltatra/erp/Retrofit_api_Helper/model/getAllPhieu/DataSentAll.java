/*
 * Write-only body holding the token, an action type and mact, serialized by Gson under "token",
 * "type" and "mact"; there are no getters, and any field left unset stays null.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the slip list calls.
 */
public class DataSentAll {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("mact")
    @Expose
    private String mact;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMact(String mact) {
        this.mact = mact;
    }
}
