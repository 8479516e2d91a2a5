package vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

/**
 * Gson maps the annotated keys onto these fields, e.g. doc_name fills docName. Any key absent from
 * the JSON leaves its field null.
 */
public class DataReadFileNghiPhep extends BaseModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("idlk")
    @Expose
    private Integer idlk;
    @SerializedName("doc_name")
    @Expose
    private String docName;
    /**
     * Boxed Boolean. When the key was absent, using getIsremove() directly in a condition throws
     * NullPointerException.
     */
    @SerializedName("isremove")
    @Expose
    private Boolean isremove;
    @SerializedName("link")
    @Expose
    private String link;

    /**
     *
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The idlk
     */
    public Integer getIdlk() {
        return idlk;
    }

    /**
     *
     * @param idlk
     *     The idlk
     */
    public void setIdlk(Integer idlk) {
        this.idlk = idlk;
    }

    /**
     *
     * @return
     *     The docName
     */
    public String getDocName() {
        return docName;
    }

    /**
     *
     * @param docName
     *     The doc_name
     */
    public void setDocName(String docName) {
        this.docName = docName;
    }

    /**
     *
     * @return
     *     The isremove
     */
    public Boolean getIsremove() {
        return isremove;
    }

    /**
     *
     * @param isremove
     *     The isremove
     */
    public void setIsremove(Boolean isremove) {
        this.isremove = isremove;
    }

    /**
     *
     * @return
     *     The link
     */
    public String getLink() {
        return link;
    }

    /**
     *
     * @param link
     *     The link
     */
    public void setLink(String link) {
        this.link = link;
    }

}
