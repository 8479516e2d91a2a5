/*
 * Write-only body: setters fill the token, the action type and the nested Data_PhieuNhap slip,
 * which Gson writes under "data" as a JSON object; the type is whatever string is passed in.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a slip save: the action type and the slip.
 */
public class Data_Insert {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("data")
    @Expose
    private Data_PhieuNhap data;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(Data_PhieuNhap data) {
        this.data = data;
    }
}
