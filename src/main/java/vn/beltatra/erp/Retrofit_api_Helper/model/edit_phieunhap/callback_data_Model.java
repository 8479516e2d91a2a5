/*
 * A boxed "success" flag, null if the key is missing, and a "data" array read into a list of
 * LkctCtctVt; the list itself is null, not empty, when its key is absent.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.edit_phieunhap;

import java.util.List;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the read_ctvt call: the item lines of one slip.
 */
public class callback_data_Model {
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
