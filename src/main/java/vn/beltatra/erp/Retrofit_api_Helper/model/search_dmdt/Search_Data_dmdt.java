/*
 * Boxed "success" flag, null when missing, and the "data" array read into a list of
 * Search_Item_dmdt rows; that list is null, not empty, when the key is absent.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the partner/factor (dmdt) search.
 */
public class Search_Data_dmdt {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<Search_Item_dmdt> data;

    public Boolean getSuccess() {
        return success;
    }

    public List<Search_Item_dmdt> getData() {
        return data;
    }
}
