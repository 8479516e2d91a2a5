/*
 * One shape used by several calls: the token, an action type, the int idnghiphep and a free-text
 * noidung, each with a getter, a setter and a Gson key of the same name.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the cancel, un-cancel, withdraw-approval and withdraw-rejection calls; also holds the
 * query values of the comment and process calls.
 */
public class PostDataReject {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Primitive int, so it is 0 until setIdnghiphep is called; calls that need no text can leave
     * noidung null.
     */
    @SerializedName("idnghiphep")
    @Expose
    private int idnghiphep;
    @SerializedName("noidung")
    @Expose
    private String noidung;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIdnghiphep() {
        return idnghiphep;
    }

    public void setIdnghiphep(int idnghiphep) {
        this.idnghiphep = idnghiphep;
    }

    public String getNoidung() {
        return noidung;
    }

    public void setNoidung(String noidung) {
        this.noidung = noidung;
    }
}
