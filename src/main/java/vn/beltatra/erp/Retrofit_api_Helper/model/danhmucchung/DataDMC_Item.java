package vn.beltatra.erp.Retrofit_api_Helper.model.danhmucchung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a common catalog (currency, reason, ...).
 */
public class DataDMC_Item {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("ma")
    @Expose
    private String ma;
    @SerializedName("ten")
    @Expose
    private String ten;

    public Integer getId() {
        return id;
    }

    public String getMa() {
        return ma;
    }

    public String getTen() {
        return ten;
    }

    /**
     * Text for this item in filtering widgets is its code, as for Search_Item_dmdt.
     */
    @Override
    public String toString() {
        return ma;
    }

}
