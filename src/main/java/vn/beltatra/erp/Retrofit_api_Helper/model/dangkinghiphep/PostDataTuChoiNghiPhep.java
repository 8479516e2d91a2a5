/*
 * Write-only body: setters for the token, the action type, the int idnghiphep and the ykien text,
 * which Gson writes under those same key names; the text goes under "ykien", not "noidung" as in
 * PostDataReject.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the reject call.
 */
public class PostDataTuChoiNghiPhep {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("idnghiphep")
    @Expose
    private int idnghiphep;
    @SerializedName("ykien")
    @Expose
    private String ykien;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIdnghiphep(int idnghiphep) {
        this.idnghiphep = idnghiphep;
    }

    public void setYkien(String ykien) {
        this.ykien = ykien;
    }
}
