/*
 * Gson reads "success" into a primitive boolean, so an absent key gives false, while "songay"
 * stays a string exactly as the server writes it, not a number.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with the remaining leave days of one employee.
 */
public class DataResultLayNgayPhepHienTai {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("songay")
    @Expose
    private String songay;

    public boolean getSuccess() {
        return success;
    }

    public String getSongay() {
        return songay;
    }
}
