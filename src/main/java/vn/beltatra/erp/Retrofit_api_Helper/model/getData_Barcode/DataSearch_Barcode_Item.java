/*
 * Holds one record from a barcode search response, filled in by Gson, which binds each field to
 * the JSON key in its @SerializedName rather than to the Java field name. Gson sets the fields by
 * reflection, callers read them through the getters, and the setters let callers replace values
 * later. No field depends on another. Most getters return the stored value unchanged, including
 * null, but tylequidoi1 to tylequidoi3, size and model substitute a default for null, and toString
 * exposes ma. Fields declared as Object take whatever runtime class Gson picks for the JSON value,
 * so their type varies with the payload.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, and Gson uses it to create instances, so every
 * field starts as null and stays null when its key is missing from the JSON or holds JSON null.
 */
public class DataSearch_Barcode_Item {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("groupdata")
    @Expose
    private String groupdata;
    @SerializedName("iddv")
    @Expose
    private Integer iddv;
    @SerializedName("ma")
    @Expose
    private String ma;
    @SerializedName("ma2")
    @Expose
    private String ma2;
    /**
     * For Object fields like mavach, Gson stores a String for a JSON string, a Double for any JSON
     * number (so 5 arrives as 5.0), a Boolean, a list or map for nested JSON, or null. Readers
     * must test the runtime class before casting.
     */
    @SerializedName("mavach")
    @Expose
    private Object mavach;
    @SerializedName("ten")
    @Expose
    private String ten;
    @SerializedName("ten2")
    @Expose
    private Object ten2;
    @SerializedName("dvt")
    @Expose
    private String dvt;
    @SerializedName("dvtquidoi1")
    @Expose
    private Object dvtquidoi1;
    @SerializedName("dvtquidoi2")
    @Expose
    private Object dvtquidoi2;
    @SerializedName("dvtquidoi3")
    @Expose
    private Object dvtquidoi3;
    /**
     * The three tylequidoi fields keep null as stored, and only their getters turn null into 0.
     */
    @SerializedName("tylequidoi1")
    @Expose
    private Object tylequidoi1;
    @SerializedName("tylequidoi2")
    @Expose
    private Object tylequidoi2;
    @SerializedName("tylequidoi3")
    @Expose
    private Object tylequidoi3;
    /**
     * Unlike tylequidoi1 to tylequidoi3, this field has no substitute in its getter, so callers
     * see null when the key is absent.
     */
    @SerializedName("tylequidoi_pallet")
    @Expose
    private Object tylequidoiPallet;
    @SerializedName("idkho")
    @Expose
    private Integer idkho;
    @SerializedName("tkchiphi")
    @Expose
    private Object tkchiphi;
    /**
     * The tk fields are split between String and Object, so a numeric JSON value for tkdoanhthu,
     * tkgiavon or tkkho arrives as text, while tkchiphi and tkmuahang follow the Object rules
     * above.
     */
    @SerializedName("tkdoanhthu")
    @Expose
    private String tkdoanhthu;
    @SerializedName("tkgiavon")
    @Expose
    private String tkgiavon;
    @SerializedName("tkkho")
    @Expose
    private String tkkho;
    @SerializedName("tkmuahang")
    @Expose
    private Object tkmuahang;
    @SerializedName("idnhomvt1")
    @Expose
    private Object idnhomvt1;
    @SerializedName("idnhomvt2")
    @Expose
    private Object idnhomvt2;
    @SerializedName("idnhomvt3")
    @Expose
    private Object idnhomvt3;
    @SerializedName("idnhomvt4")
    @Expose
    private Object idnhomvt4;
    @SerializedName("idnhomvt5")
    @Expose
    private Object idnhomvt5;
    @SerializedName("tonmin")
    @Expose
    private Object tonmin;
    @SerializedName("tonmax")
    @Expose
    private Object tonmax;
    @SerializedName("thuesuat")
    @Expose
    private Object thuesuat;
    @SerializedName("thuenk")
    @Expose
    private Object thuenk;
    @SerializedName("xuatxu")
    @Expose
    private Object xuatxu;
    @SerializedName("chieudai")
    @Expose
    private Object chieudai;
    @SerializedName("chieurong")
    @Expose
    private Object chieurong;
    @SerializedName("chieucao")
    @Expose
    private Object chieucao;
    @SerializedName("chieusau")
    @Expose
    private Object chieusau;
    @SerializedName("quicach")
    @Expose
    private Object quicach;
    @SerializedName("size")
    @Expose
    private Object size;
    @SerializedName("mau")
    @Expose
    private Object mau;
    @SerializedName("idnhacungcap")
    @Expose
    private Object idnhacungcap;
    @SerializedName("idnhacungcap_display")
    @Expose
    private Object idnhacungcapDisplay;
    @SerializedName("giavon")
    @Expose
    private Object giavon;
    /**
     * The Boolean fields are wrappers and stay null when the key is missing, so using a getter
     * directly in a condition such as if (item.getKhongtrukho()) throws NullPointerException in
     * that case.
     */
    @SerializedName("khongtrukho")
    @Expose
    private Boolean khongtrukho;
    @SerializedName("thuonghieu")
    @Expose
    private Object thuonghieu;
    @SerializedName("check_thanhpham")
    @Expose
    private Boolean checkThanhpham;
    @SerializedName("check_theodoilo")
    @Expose
    private Boolean checkTheodoilo;
    @SerializedName("ngungtheodoi")
    @Expose
    private Boolean ngungtheodoi;
    @SerializedName("partnumber")
    @Expose
    private Object partnumber;
    @SerializedName("ghichu")
    @Expose
    private Object ghichu;
    @SerializedName("congsuat")
    @Expose
    private Object congsuat;
    @SerializedName("seri")
    @Expose
    private Object seri;
    @SerializedName("model")
    @Expose
    private Object model;
    /**
     * Both weight fields are Integer, so the fractional-number rule for id applies to them as
     * well.
     */
    @SerializedName("trongluong_gross")
    @Expose
    private Integer trongluongGross;
    @SerializedName("trongluong_net")
    @Expose
    private Integer trongluongNet;
    @SerializedName("dongia_mua")
    @Expose
    private Object dongiaMua;
    @SerializedName("diem_suathang")
    @Expose
    private Object diemSuathang;
    @SerializedName("iduser_tao")
    @Expose
    private Object iduserTao;
    @SerializedName("tennguoitao")
    @Expose
    private Object tennguoitao;
    @SerializedName("ngaytao")
    @Expose
    private Object ngaytao;
    @SerializedName("iduser_sua")
    @Expose
    private Integer iduserSua;
    /**
     * ngaysua is kept as the raw JSON text, and no date parsing happens in this class.
     */
    @SerializedName("ngaysua")
    @Expose
    private String ngaysua;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGroupdata() {
        return groupdata;
    }

    public void setGroupdata(String groupdata) {
        this.groupdata = groupdata;
    }

    public Integer getIddv() {
        return iddv;
    }

    public void setIddv(Integer iddv) {
        this.iddv = iddv;
    }

    public String getMa() {
        return ma;
    }

    public void setMa(String ma) {
        this.ma = ma;
    }

    public String getMa2() {
        return ma2;
    }

    public void setMa2(String ma2) {
        this.ma2 = ma2;
    }

    public Object getMavach() {
        return mavach;
    }

    public void setMavach(Object mavach) {
        this.mavach = mavach;
    }

    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    public Object getTen2() {
        return ten2;
    }

    public void setTen2(Object ten2) {
        this.ten2 = ten2;
    }

    public String getDvt() {
        return dvt;
    }

    public void setDvt(String dvt) {
        this.dvt = dvt;
    }

    public Object getDvtquidoi1() {
        return dvtquidoi1;
    }

    public void setDvtquidoi1(Object dvtquidoi1) {
        this.dvtquidoi1 = dvtquidoi1;
    }

    public Object getDvtquidoi2() {
        return dvtquidoi2;
    }

    public void setDvtquidoi2(Object dvtquidoi2) {
        this.dvtquidoi2 = dvtquidoi2;
    }

    public Object getDvtquidoi3() {
        return dvtquidoi3;
    }

    public void setDvtquidoi3(Object dvtquidoi3) {
        this.dvtquidoi3 = dvtquidoi3;
    }

    /**
     * For a null field this returns the int literal 0, autoboxed to Integer. Otherwise it returns
     * the stored object, which is a Double after Gson reads a JSON number, so a JSON value of 12
     * comes back as 12.0. Because the class differs between the two paths, read the result through
     * Number, e.g. ((Number) x).doubleValue(), when the payload is numeric.
     */
    public Object getTylequidoi1() {
        if(tylequidoi1 == null)
        {
            return 0;
        }
        return tylequidoi1;
    }

    /**
     * Storing null here makes the getter report 0 again, so a 0 from the getter cannot tell a
     * stored zero from an absent value.
     */
    public void setTylequidoi1(Object tylequidoi1) {
        this.tylequidoi1 = tylequidoi1;
    }

    /**
     * Applies the same null-to-0 substitution as getTylequidoi1, with the same Integer versus
     * Double split.
     */
    public Object getTylequidoi2() {
        if(tylequidoi2 == null)
        {
            return 0;
        }
        return tylequidoi2;
    }

    public void setTylequidoi2(Object tylequidoi2) {
        this.tylequidoi2 = tylequidoi2;
    }

    /**
     * Same rule as the other two getters; the else branch returns the stored value unchanged.
     */
    public Object getTylequidoi3() {
        if(tylequidoi3 == null)
        {
            return 0;
        }else
        return tylequidoi3;
    }

    public void setTylequidoi3(Object tylequidoi3) {
        this.tylequidoi3 = tylequidoi3;
    }

    /**
     * Returns null when absent, so callers cannot treat it like the other three getters without
     * their own null check.
     */
    public Object getTylequidoiPallet() {
        return tylequidoiPallet;
    }

    public void setTylequidoiPallet(Object tylequidoiPallet) {
        this.tylequidoiPallet = tylequidoiPallet;
    }

    public Integer getIdkho() {
        return idkho;
    }

    public void setIdkho(Integer idkho) {
        this.idkho = idkho;
    }

    public Object getTkchiphi() {
        return tkchiphi;
    }

    public void setTkchiphi(Object tkchiphi) {
        this.tkchiphi = tkchiphi;
    }

    public String getTkdoanhthu() {
        return tkdoanhthu;
    }

    public void setTkdoanhthu(String tkdoanhthu) {
        this.tkdoanhthu = tkdoanhthu;
    }

    public String getTkgiavon() {
        return tkgiavon;
    }

    public void setTkgiavon(String tkgiavon) {
        this.tkgiavon = tkgiavon;
    }

    public String getTkkho() {
        return tkkho;
    }

    public void setTkkho(String tkkho) {
        this.tkkho = tkkho;
    }

    public Object getTkmuahang() {
        return tkmuahang;
    }

    public void setTkmuahang(Object tkmuahang) {
        this.tkmuahang = tkmuahang;
    }

    public Object getIdnhomvt1() {
        return idnhomvt1;
    }

    public void setIdnhomvt1(Object idnhomvt1) {
        this.idnhomvt1 = idnhomvt1;
    }

    public Object getIdnhomvt2() {
        return idnhomvt2;
    }

    public void setIdnhomvt2(Object idnhomvt2) {
        this.idnhomvt2 = idnhomvt2;
    }

    public Object getIdnhomvt3() {
        return idnhomvt3;
    }

    public void setIdnhomvt3(Object idnhomvt3) {
        this.idnhomvt3 = idnhomvt3;
    }

    public Object getIdnhomvt4() {
        return idnhomvt4;
    }

    public void setIdnhomvt4(Object idnhomvt4) {
        this.idnhomvt4 = idnhomvt4;
    }

    public Object getIdnhomvt5() {
        return idnhomvt5;
    }

    public void setIdnhomvt5(Object idnhomvt5) {
        this.idnhomvt5 = idnhomvt5;
    }

    public Object getTonmin() {
        return tonmin;
    }

    public void setTonmin(Object tonmin) {
        this.tonmin = tonmin;
    }

    public Object getTonmax() {
        return tonmax;
    }

    public void setTonmax(Object tonmax) {
        this.tonmax = tonmax;
    }

    public Object getThuesuat() {
        return thuesuat;
    }

    public void setThuesuat(Object thuesuat) {
        this.thuesuat = thuesuat;
    }

    public Object getThuenk() {
        return thuenk;
    }

    public void setThuenk(Object thuenk) {
        this.thuenk = thuenk;
    }

    public Object getXuatxu() {
        return xuatxu;
    }

    public void setXuatxu(Object xuatxu) {
        this.xuatxu = xuatxu;
    }

    public Object getChieudai() {
        return chieudai;
    }

    public void setChieudai(Object chieudai) {
        this.chieudai = chieudai;
    }

    public Object getChieurong() {
        return chieurong;
    }

    public void setChieurong(Object chieurong) {
        this.chieurong = chieurong;
    }

    public Object getChieucao() {
        return chieucao;
    }

    public void setChieucao(Object chieucao) {
        this.chieucao = chieucao;
    }

    public Object getChieusau() {
        return chieusau;
    }

    public void setChieusau(Object chieusau) {
        this.chieusau = chieusau;
    }

    public Object getQuicach() {
        return quicach;
    }

    public void setQuicach(Object quicach) {
        this.quicach = quicach;
    }

    /**
     * Turns null into an empty String, so concatenating or displaying the size shows nothing
     * instead of the text null. A non-null value is returned as stored and may be a Double when
     * the JSON held a number.
     */
    public Object getSize() {
        if(size == null)
        {
            return "";
        }
        return size;
    }

    /**
     * After storing null or an actual empty string, getSize returns "" in both cases, so the
     * getter cannot tell them apart.
     */
    public void setSize(Object size) {
        this.size = size;
    }

    public Object getMau() {
        return mau;
    }

    public void setMau(Object mau) {
        this.mau = mau;
    }

    public Object getIdnhacungcap() {
        return idnhacungcap;
    }

    public void setIdnhacungcap(Object idnhacungcap) {
        this.idnhacungcap = idnhacungcap;
    }

    public Object getIdnhacungcapDisplay() {
        return idnhacungcapDisplay;
    }

    public void setIdnhacungcapDisplay(Object idnhacungcapDisplay) {
        this.idnhacungcapDisplay = idnhacungcapDisplay;
    }

    public Object getGiavon() {
        return giavon;
    }

    public void setGiavon(Object giavon) {
        this.giavon = giavon;
    }

    public Boolean getKhongtrukho() {
        return khongtrukho;
    }

    public void setKhongtrukho(Boolean khongtrukho) {
        this.khongtrukho = khongtrukho;
    }

    public Object getThuonghieu() {
        return thuonghieu;
    }

    public void setThuonghieu(Object thuonghieu) {
        this.thuonghieu = thuonghieu;
    }

    public Boolean getCheckThanhpham() {
        return checkThanhpham;
    }

    public void setCheckThanhpham(Boolean checkThanhpham) {
        this.checkThanhpham = checkThanhpham;
    }

    public Boolean getCheckTheodoilo() {
        return checkTheodoilo;
    }

    public void setCheckTheodoilo(Boolean checkTheodoilo) {
        this.checkTheodoilo = checkTheodoilo;
    }

    public Boolean getNgungtheodoi() {
        return ngungtheodoi;
    }

    public void setNgungtheodoi(Boolean ngungtheodoi) {
        this.ngungtheodoi = ngungtheodoi;
    }

    public Object getPartnumber() {
        return partnumber;
    }

    public void setPartnumber(Object partnumber) {
        this.partnumber = partnumber;
    }

    public Object getGhichu() {
        return ghichu;
    }

    public void setGhichu(Object ghichu) {
        this.ghichu = ghichu;
    }

    public Object getCongsuat() {
        return congsuat;
    }

    public void setCongsuat(Object congsuat) {
        this.congsuat = congsuat;
    }

    public Object getSeri() {
        return seri;
    }

    public void setSeri(Object seri) {
        this.seri = seri;
    }

    /**
     * Replaces null with an empty String exactly as getSize does, and otherwise returns the stored
     * object, which may not be a String.
     */
    public Object getModel() {
        if(model == null)
        {
            return "";
        }
        return model;
    }

    /**
     * Setting null is allowed, and getModel will then report an empty String.
     */
    public void setModel(Object model) {
        this.model = model;
    }

    public Integer getTrongluongGross() {
        return trongluongGross;
    }

    public void setTrongluongGross(Integer trongluongGross) {
        this.trongluongGross = trongluongGross;
    }

    public Integer getTrongluongNet() {
        return trongluongNet;
    }

    public void setTrongluongNet(Integer trongluongNet) {
        this.trongluongNet = trongluongNet;
    }

    public Object getDongiaMua() {
        return dongiaMua;
    }

    public void setDongiaMua(Object dongiaMua) {
        this.dongiaMua = dongiaMua;
    }

    public Object getDiemSuathang() {
        return diemSuathang;
    }

    public void setDiemSuathang(Object diemSuathang) {
        this.diemSuathang = diemSuathang;
    }

    public Object getIduserTao() {
        return iduserTao;
    }

    public void setIduserTao(Object iduserTao) {
        this.iduserTao = iduserTao;
    }

    public Object getTennguoitao() {
        return tennguoitao;
    }

    public void setTennguoitao(Object tennguoitao) {
        this.tennguoitao = tennguoitao;
    }

    public Object getNgaytao() {
        return ngaytao;
    }

    public void setNgaytao(Object ngaytao) {
        this.ngaytao = ngaytao;
    }

    public Integer getIduserSua() {
        return iduserSua;
    }

    public void setIduserSua(Integer iduserSua) {
        this.iduserSua = iduserSua;
    }

    public String getNgaysua() {
        return ngaysua;
    }

    public void setNgaysua(String ngaysua) {
        this.ngaysua = ngaysua;
    }

    /**
     * The text form of the object is its ma value, so anything that renders the item as text shows
     * the ma code. When ma is null, toString itself returns null, and string concatenation of the
     * item then produces the text null.
     */
    @Override
    public String toString() {
        return getMa();
    }
}
