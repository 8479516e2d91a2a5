/*
 * Outer wrapper of the menu response: Gson fills data from the JSON array under key data, turning
 * each element into a getMenu_ItemList.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.get_menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class getMenu_Result {

    @SerializedName("data")
    @Expose
    private List<getMenu_ItemList> data = null;

    public List<getMenu_ItemList> getData() {
        return data;
    }

    public void setData(List<getMenu_ItemList> data) {
        this.data = data;
    }

}
