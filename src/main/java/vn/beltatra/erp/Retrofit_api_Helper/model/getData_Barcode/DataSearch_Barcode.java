/*
 * Gson maps the "success" key to a boxed Boolean, null when absent, and the "data" array to a list
 * of DataSearch_Barcode_Item rows, one per matching catalog item.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the item catalog (dmvt) search.
 */
public class DataSearch_Barcode {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<DataSearch_Barcode_Item> data;

    public Boolean getSuccess() {
        return success;
    }

    public List<DataSearch_Barcode_Item> getData() {
        return data;
    }
}
