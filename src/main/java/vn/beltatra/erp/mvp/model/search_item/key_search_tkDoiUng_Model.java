/*
 * Holds five independent string search keys, each with a plain getter and setter and no checks or
 * links between them. Every key starts as an empty string, so a getter returns "" rather than null
 * until its setter runs, while a setter given null does store null.
 */
package vn.beltatra.erp.mvp.model.search_item;

public class key_search_tkDoiUng_Model {
    private String yt1doiung = "";
    private String yt2doiung = "";
    private String yt3doiung = "";
    private String yt4doiung = "";
    private String yt5doiung = "";

    public String getYt1doiung() {
        return yt1doiung;
    }

    public void setYt1doiung(String yt1doiung) {
        this.yt1doiung = yt1doiung;
    }

    public String getYt2doiung() {
        return yt2doiung;
    }

    public void setYt2doiung(String yt2doiung) {
        this.yt2doiung = yt2doiung;
    }

    public String getYt3doiung() {
        return yt3doiung;
    }

    public void setYt3doiung(String yt3doiung) {
        this.yt3doiung = yt3doiung;
    }

    public String getYt4doiung() {
        return yt4doiung;
    }

    public void setYt4doiung(String yt4doiung) {
        this.yt4doiung = yt4doiung;
    }

    public String getYt5doiung() {
        return yt5doiung;
    }

    public void setYt5doiung(String yt5doiung) {
        this.yt5doiung = yt5doiung;
    }
}
