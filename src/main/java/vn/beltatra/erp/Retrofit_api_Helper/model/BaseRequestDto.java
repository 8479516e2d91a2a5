/*
 * Holds a generic request envelope. It carries the strings form, mact, token, type, ykien and
 * txtSearch, the int values iduser, idphongban, targetID and page, the flags check_reject and
 * check_duyet, and a payload of type T. Callers fill it through setters, and the class does no
 * checking or conversion of its own. Extending BaseModel makes it Serializable, but Java
 * serialization of an instance succeeds only if the data object is Serializable too.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model;

public class BaseRequestDto<T> extends BaseModel {
    private String form;
    private String mact;
    private int iduser;
    private int idphongban;
    /**
     * Boxed unlike the other ids, so it can be null, which keeps a missing value apart from 0. The
     * int and boolean fields fall back to 0 and false when never set.
     */
    private Integer idquitrinhtieptheo;
    private boolean check_reject;
    private String token;
    private String type;
    /**
     * Payload whose type comes from the type argument; for example, a BaseRequestDto<String>
     * carries a String here.
     */
    private T data;
    private int targetID;
    private boolean check_duyet;
    private String ykien;
    private int page;

    public String getTxtSearch() {
        return txtSearch;
    }

    public void setTxtSearch(String txtSearch) {
        this.txtSearch = txtSearch;
    }

    /**
     * Declared after its accessors, which Java allows. Like the other reference fields, it starts
     * as null.
     */
    private String txtSearch;

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getMact() {
        return mact;
    }

    public void setMact(String mact) {
        this.mact = mact;
    }

    public int getIduser() {
        return iduser;
    }

    public void setIduser(int iduser) {
        this.iduser = iduser;
    }

    public int getIdphongban() {
        return idphongban;
    }

    public void setIdphongban(int idphongban) {
        this.idphongban = idphongban;
    }

    public Integer getIdquitrinhtieptheo() {
        return idquitrinhtieptheo;
    }

    public void setIdquitrinhtieptheo(Integer idquitrinhtieptheo) {
        this.idquitrinhtieptheo = idquitrinhtieptheo;
    }

    public boolean isCheck_reject() {
        return check_reject;
    }

    public void setCheck_reject(boolean check_reject) {
        this.check_reject = check_reject;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
    public int getTargetID() {
        return targetID;
    }

    public void setTargetID(int targetID) {
        this.targetID = targetID;
    }
    public boolean isCheck_duyet() {
        return check_duyet;
    }

    public void setCheck_duyet(boolean check_duyet) {
        this.check_duyet = check_duyet;
    }

    public String getYkien() {
        return ykien;
    }

    public void setYkien(String ykien) {
        this.ykien = ykien;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
