/*
 * Holds five separate string search keys with plain accessors and no validation. Each starts as ""
 * so reading one before it is set never yields null, though passing null to a setter stores it and
 * later reads then return null.
 */
package vn.beltatra.erp.mvp.model.search_item;

public class key_search_tkNhap_Model {
    private String yt1nhap = "";
    private String yt2nhap = "";
    private String yt3nhap = "";
    private String yt4nhap = "";
    private String yt5nhap = "";

    public String getYt1nhap() {
        return yt1nhap;
    }

    public void setYt1nhap(String yt1nhap) {
        this.yt1nhap = yt1nhap;
    }

    public String getYt2nhap() {
        return yt2nhap;
    }

    public void setYt2nhap(String yt2nhap) {
        this.yt2nhap = yt2nhap;
    }

    public String getYt3nhap() {
        return yt3nhap;
    }

    public void setYt3nhap(String yt3nhap) {
        this.yt3nhap = yt3nhap;
    }

    public String getYt4nhap() {
        return yt4nhap;
    }

    public void setYt4nhap(String yt4nhap) {
        this.yt4nhap = yt4nhap;
    }

    public String getYt5nhap() {
        return yt5nhap;
    }

    public void setYt5nhap(String yt5nhap) {
        this.yt5nhap = yt5nhap;
    }
}
