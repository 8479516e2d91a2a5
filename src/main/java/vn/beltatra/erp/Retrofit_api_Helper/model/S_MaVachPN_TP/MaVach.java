/*
 * Describes one mavach entry as a JSON object with malo, mapallet, mavt, soluong and ngaysx, each
 * bound by Gson to the key of the same name. Scan_MaVachPNTP_FromPX_body and Scan_MaVachPXTP_body
 * send it as a nested object under their _mavach key.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaVach {
    @SerializedName("malo")
    @Expose
    private String malo;

    @SerializedName("mapallet")
    @Expose
    private String mapallet;
    @SerializedName("mavt")
    @Expose
    private String mavt;
    /**
     * Boxed Integer, so when the soluong key is absent the field stays null rather than 0.
     */
    @SerializedName("soluong")
    @Expose
    private Integer soluong;

    public String getMalo() {
        return malo;
    }

    public void setMalo(String malo) {
        this.malo = malo;
    }

    public String getMavt() {
        return mavt;
    }

    public void setMavt(String mavt) {
        this.mavt = mavt;
    }

    public Integer getSoluong() {
        return soluong;
    }

    public void setSoluong(Integer soluong) {
        this.soluong = soluong;
    }


    public String getMapallet() {
        return mapallet;
    }

    public void setMapallet(String mapallet) {
        this.mapallet = mapallet;
    }
    @SerializedName("ngaysx")
    @Expose
    private String ngaysx;

    public String getNgaysx() {
        return ngaysx;
    }

    public void setNgaysx(String ngaysx) {
        this.ngaysx = ngaysx;
    }
}
