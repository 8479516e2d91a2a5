/*
 * Two write-only fields, the token and the code, which Gson serializes under "token" and "code";
 * neither has a getter.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the document-definition (lkdn) call.
 */
public class DataBodyDNCT {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("code")
    @Expose
    private String code;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
