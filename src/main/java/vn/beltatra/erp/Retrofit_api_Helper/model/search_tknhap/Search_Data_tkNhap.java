/*
 * Gson maps "success" to a boxed Boolean, null if missing, and the "data" array to a list of
 * Search_Item_tkNhap rows for the account search.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.search_tknhap;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the account (dmtk) search.
 */
public class Search_Data_tkNhap {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<Search_Item_tkNhap> data;

    public Boolean getSuccess() {
        return success;
    }

    public List<Search_Item_tkNhap> getData() {
        return data;
    }
}
