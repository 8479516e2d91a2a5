package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to insert and update: the success flag and the saved record.
 */
public class DataResultInsert {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private DataResultInsertAll data;

    public boolean getSuccess() {
        return success;
    }

    public DataResultInsertAll getData() {
        return data;
    }
}
