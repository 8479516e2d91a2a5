/*
 * Write-only request: the token, an action type and the int id of the slip whose lines are wanted,
 * each set through a setter and serialized by Gson under the same key.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.edit_phieunhap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the read_ctvt call.
 */
public class setData_Model {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("id")
    @Expose
    private int id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }
}
