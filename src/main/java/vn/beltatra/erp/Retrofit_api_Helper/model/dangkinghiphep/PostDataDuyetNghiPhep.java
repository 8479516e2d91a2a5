/*
 * Request body whose fields Gson writes under the @SerializedName keys. With Gson's default
 * settings, null fields are left out of the output, while the primitive idnghiphep is always
 * written, as 0 if never set.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.SerializedName;

public class PostDataDuyetNghiPhep {

    @SerializedName("type")
    private String type;


    @SerializedName("token")
    private String token;

    @SerializedName("idnghiphep")
    private int idnghiphep;

    @SerializedName("ykien")
    private String ykien;

    @SerializedName("iduser")
    private  Integer iduser;

    @SerializedName("idquitrinh_tieptheo")
    private Integer idquitrinh_tieptheo;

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

    public String getYkien() {
        return ykien;
    }

    public void setYkien(String ykien) {
        this.ykien = ykien;
    }

    /**
     * Null maps to 0 and the Integer is widened to long, so an iduser of 15 reads as 15L; a caller
     * cannot tell 0 from unset. getIdquitrinh_tieptheo behaves the same way.
     */
    public long getIduser() {
        return iduser == null ? 0 : iduser;
    }

    public void setIduser(Integer iduser) {
        this.iduser = iduser;
    }

    public long getIdquitrinh_tieptheo() {
        return idquitrinh_tieptheo == null ? 0 : idquitrinh_tieptheo;
    }

    public void setIdquitrinh_tieptheo(Integer idquitrinh_tieptheo) {
        this.idquitrinh_tieptheo = idquitrinh_tieptheo;
    }
}
