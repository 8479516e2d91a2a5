/*
 * Gson reads "success" into a boxed Boolean and "msg" into a string; either stays null when its
 * key is missing from the reply.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a slip save.
 */
public class ResultCallBack {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
