/*
 * Holds one menu entry decoded by Gson from JSON, with each field bound to the JSON key named in
 * its SerializedName; getMenu_Result wraps a list of these. Getters and setters pass values
 * through unchanged, so any key missing from the JSON leaves its field null, including the Boolean
 * ones.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.get_menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class getMenu_ItemList {
    @SerializedName("doituong_app")
    @Expose
    private String doituong_app;

    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives: under default settings a
     * string gives String, a number gives Double and an object gives a map.
     */
    @SerializedName("gd")
    @Expose
    private Object gd;
    /**
     * Also Object, so a numeric id comes back as Double rather than Integer under Gson defaults;
     * callers must convert it rather than cast it to Integer.
     */
    @SerializedName("id")
    @Expose
    private Object id;

    @SerializedName("ma")
    @Expose
    private String ma;

    @SerializedName("ten")
    @Expose
    private String ten;

    @SerializedName("doituong")
    @Expose
    private String doituong;

    @SerializedName("thamso")
    @Expose
    private String thamso;

    /**
     * Boxed Boolean, so it is null when the key is absent, and unboxing it straight into a boolean
     * then throws NullPointerException.
     */
    @SerializedName("kichhoat")
    @Expose
    private Boolean kichhoat;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("controller")
    @Expose
    private String controller;

    @SerializedName("target")
    @Expose
    private Boolean target;

    public String getDoituong_app() {
        return doituong_app;
    }

    public void setDoituong_app(String doituong_app) {
        this.doituong_app = doituong_app;
    }

    /**
     * Declared among the accessors but mapped like the other fields, since Gson binds by field,
     * not by position in the class.
     */
    @SerializedName("hinh")
    @Expose
    private String hinh;

    public Object getGd() {
        return gd;
    }

    public void setGd(Object gd) {
        this.gd = gd;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getMa() {
        return ma;
    }

    public void setMa(String ma) {
        this.ma = ma;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public String getDoituong() {
        return doituong;
    }

    public void setDoituong(String doituong) {
        this.doituong = doituong;
    }

    public String getThamso() {
        return thamso;
    }

    public void setThamso(String thamso) {
        this.thamso = thamso;
    }

    public Boolean getKichhoat() {
        return kichhoat;
    }

    public void setKichhoat(Boolean kichhoat) {
        this.kichhoat = kichhoat;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getController() {
        return controller;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    public Boolean getTarget() {
        return target;
    }

    public void setTarget(Boolean target) {
        this.target = target;
    }

    public String getHinh() {
        return hinh;
    }

    public void setHinh(String hinh) {
        this.hinh = hinh;
    }
}
