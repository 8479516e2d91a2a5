/*
 * Write-only search body with seven fields: token, type, the valuesearch text, the nhom string and
 * three ints, page, id and pagesize, each written by Gson under a key of the same name.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the partner/factor (dmdt) search.
 */
public class dmdt_setData {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("valuesearch")
    @Expose
    private String valuesearch;
    @SerializedName("nhom")
    @Expose
    private String nhom;
    /**
     * page, id and pagesize are primitive ints, so any not set is serialized as 0 rather than left
     * out; the strings stay null until set.
     */
    @SerializedName("page")
    @Expose
    private int page;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("pagesize")
    @Expose
    private int pagesize;

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValuesearch(String valuesearch) {
        this.valuesearch = valuesearch;
    }

    public void setNhom(String nhom) {
        this.nhom = nhom;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
