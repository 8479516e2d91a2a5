/*
 * Gson reads "success" into a boxed Boolean and "data" into a list of DataItemListAll rows, the
 * row type that the transfer list screen displays.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the slip list calls.
 */
public class DataResultAll {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<DataItemListAll> data;

    public Boolean getSuccess() {
        return success;
    }

    public List<DataItemListAll> getData() {
        return data;
    }
}
