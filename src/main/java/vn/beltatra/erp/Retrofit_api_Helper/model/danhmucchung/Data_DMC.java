package vn.beltatra.erp.Retrofit_api_Helper.model.danhmucchung;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the common catalog (danhmuc) and of the document number (getsoct) calls.
 */
public class Data_DMC {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private List<DataDMC_Item> data;
    @SerializedName("soct")
    @Expose
    private String soct;

    public Boolean getSuccess() {
        return success;
    }

    public List<DataDMC_Item> getData() {
        return data;
    }

    public String getSoct() {
        return soct;
    }
}
