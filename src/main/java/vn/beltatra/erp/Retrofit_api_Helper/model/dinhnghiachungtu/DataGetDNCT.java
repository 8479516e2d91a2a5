/*
 * Gson reads "success" into a boxed Boolean, null if absent, and "data" into a single
 * DataDNCT_Item object rather than a list.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the document-definition (lkdn) call.
 */
public class DataGetDNCT {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private DataDNCT_Item data;

    public Boolean getSuccess() {
        return success;
    }

    public DataDNCT_Item getData() {
        return data;
    }
}
