package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Generic list reply: success flag, message and a JSON array of T under "data".
 */
public class DataResult<T> {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<T> data;

    public boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
