/*
 * Holds one catalogue row read from the API. Each list fills only the columns it uses and leaves
 * the rest null. The search dialogs show the row through getTitle, and toString returns the same
 * ten, so an adapter that prints the object shows the name too. selected records whether the row
 * is picked in a list.
 */
package vn.beltatra.erp.model;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;
import vn.beltatra.erp.utils.searchdialog.Searchable;

/**
 * Generic catalogue row returned by the "danhmuc" style API calls (id, code, name, and the
 * extra columns some lists fill in). It is the item type of the search dialogs, whose title is
 * the name.
 */
public class DanhMucDto extends BaseModel implements Searchable {

    private Integer id;
    private String ma;
    private String ten;
    private String link;
    private String doc_name;
    private String createby;
    private String noidung;
    private String ngay;
    private String nguoithuchien;
    private String ngaythuchien;
    private String trangthai;
    private String ykien;
    /**
     * Marked transient, so Gson skips it: the flag is never sent or read back, and every freshly
     * parsed row starts unselected.
     */
    private transient boolean selected;

    public DanhMucDto() {
    }

    /**
     * Builds a row locally from an id and a name only; ma and every other column stay null.
     */
    public DanhMucDto(Integer id, String ten) {
        this.id = id;
        this.ten = ten;
    }

    @Override
    public String getTitle() {
        return ten;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public String getLink() {
        return link;
    }

    public String getDoc_name() {
        return doc_name;
    }

    public String getCreateby() {
        return createby;
    }

    public String getNoidung() {
        return noidung;
    }

    public String getNgay() {
        return ngay;
    }

    public String getNguoithuchien() {
        return nguoithuchien;
    }

    public String getNgaythuchien() {
        return ngaythuchien;
    }

    public String getTrangthai() {
        return trangthai;
    }

    public String getYkien() {
        return ykien;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Returns ten as it is, so a row without a name yields null here rather than text.
        return ten;
    }
}
