/*
 * Gson maps a JSON reply onto this: "success" into a boxed Boolean, which stays null if the key is
 * absent, and "data" into a list of LkctCtctVt item lines.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.Read_px_mavach;

import java.util.List;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply carrying a list of item lines.
 */
public class _readMavachPX_Result {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<LkctCtctVt> data;

    public Boolean getSuccess() {
        return success;
    }

    public List<LkctCtctVt> getData() {
        return data;
    }
}
