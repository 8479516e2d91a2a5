package vn.beltatra.erp.model.congviec;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

/**
 * A row of the language catalogue (type "dmngonngu"): its code ("vi", "en", ...) and its name.
 */
public class LanguageDto extends BaseModel {

    private Integer id;
    private String ma;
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
}
