/*
 * Has setters but no getters; Gson reads the private fields directly by reflection, writing them
 * under "token", "type" and "data", the last as the nested DataInsert object.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the insert and update calls.
 */
public class PostDataInsertDangKiNghiPhep {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("data")
    @Expose
    private DataInsert data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(DataInsert data) {
        this.data = data;
    }
}
