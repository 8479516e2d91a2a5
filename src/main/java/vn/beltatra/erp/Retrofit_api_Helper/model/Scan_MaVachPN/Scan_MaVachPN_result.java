/*
 * Gson fills this from a scan reply; unlike the list replies, "data" here is a single JSON object
 * read into one LkctCtctVt, and a missing key leaves that field or success null.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.Scan_MaVachPN;

import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply carrying the one item line a scanned code stands for.
 */
public class Scan_MaVachPN_result {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private LkctCtctVt data;

    public Boolean getSuccess() {
        return success;
    }

    public LkctCtctVt getData() {
        return data;
    }
}
