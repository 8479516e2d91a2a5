package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment of a leave request: author, text and date as sent by the server.
 */
public class DataCommentNghiPhep {

    @SerializedName("createby")
    @Expose
    private String createby;
    @SerializedName("noidung")
    @Expose
    private String noidung;
    @SerializedName("ngay")
    @Expose
    private String ngay;

    public String getCreateby() {
        return createby;
    }

    public String getNoidung() {
        return noidung;
    }

    public String getNgay() {
        return ngay;
    }
}
