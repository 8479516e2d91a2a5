/*
 * Bundles the four values one lookup needs, the token, an action type, the numeric iddoituong and
 * the ngaytao string, each with a getter, a setter and a Gson key of the same name.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Query values of the remaining-days call.
 */
public class PostDataLayNgayPhepHienTai {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A primitive long, so an id never set reads as 0 rather than null; ngaytao is a plain string
     * whose format nothing here checks.
     */
    @SerializedName("iddoituong")
    @Expose
    private long iddoituong;
    @SerializedName("ngaytao")
    @Expose
    private String ngaytao;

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

    public long getIddoituong() {
        return iddoituong;
    }

    public void setIddoituong(long iddoituong) {
        this.iddoituong = iddoituong;
    }

    public String getNgaytao() {
        return ngaytao;
    }

    public void setNgaytao(String ngaytao) {
        this.ngaytao = ngaytao;
    }
}
