/*
 * Holds one record that Gson decodes from a JSON object. Each private field is bound to the JSON
 * key named in its @SerializedName, and every field carries @Expose, so it is still read and
 * written when Gson is built to skip unexposed fields. Callers read values through getters that
 * replace null with a default: 0 for Integer fields and an empty String for String and Object
 * fields. The Boolean getters and getCtdn return null unchanged. Setters store their argument as
 * given, so a null set later is masked the same way on read.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so both Gson and callers get the implicit no-argument one and every
 * field starts as null. Serializable only works if each value in the Object fields and the ctdn
 * list is serializable too. Gson's own untyped results (String, Double, Boolean, ArrayList,
 * LinkedTreeMap) all are. There is no serialVersionUID, so the JVM computes one from the class
 * shape, and adding or removing a field makes previously serialized records unreadable.
 */
public class DataDNCT_Item implements Serializable {

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * record. It has no default, unlike most other getters here: when the JSON key is absent or
     * null the result is null, and callers must check before iterating.
     */
    public List<Object> getCtdn() {
        return ctdn;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getCtdn.
     */
    public void setCtdn(List<Object> ctdn) {
        this.ctdn = ctdn;
    }

    /**
     * Because the element type is Object, Gson picks each element's type from the JSON itself: an
     * object becomes a LinkedTreeMap, an array an ArrayList, a number a Double, text a String. For
     * example, [{"a":1}] yields a one-element list holding a map whose "a" entry is 1.0.
     */
    @SerializedName("ctdn")
    @Expose
    private List<Object> ctdn = null;



    /**
     * Untyped like the other Object fields. A JSON string arrives as String, a number as Double (3
     * becomes 3.0), true or false as Boolean, and a nested object as a map.
     */
    @SerializedName("lkck")
    @Expose
    private Object lkck;
    /**
     * Gson reads a whole JSON number into this Integer. A value with a fraction such as 1.5 cannot
     * become an int, and Gson then fails the whole parse with a JsonSyntaxException. Null or a
     * missing key leaves the field null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("iddv")
    @Expose
    private Integer iddv;
    @SerializedName("loaict")
    @Expose
    private String loaict;
    @SerializedName("mact")
    @Expose
    private String mact;
    @SerializedName("ten")
    @Expose
    private String ten;
    @SerializedName("iddonvitructhuoc")
    @Expose
    private Object iddonvitructhuoc;
    @SerializedName("loaitien")
    @Expose
    private String loaitien;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Another Integer whose getter reports 0 when the JSON gave null or nothing, so a missing
     * value and a real 0 cannot be told apart through the getter.
     */
    @SerializedName("thuesuat")
    @Expose
    private Integer thuesuat;
    /**
     * tkno is a String while tknoTudong further down is an Object, so the two may hold different
     * runtime types for similar-looking data.
     */
    @SerializedName("tkno")
    @Expose
    private String tkno;
    /**
     * The five yt*no Integer fields here and the five yt*co fields after tkco follow the same
     * pattern: each getter turns null into 0.
     */
    @SerializedName("yt1no")
    @Expose
    private Integer yt1no;
    @SerializedName("yt2no")
    @Expose
    private Integer yt2no;
    @SerializedName("yt3no")
    @Expose
    private Integer yt3no;
    @SerializedName("yt4no")
    @Expose
    private Integer yt4no;
    @SerializedName("yt5no")
    @Expose
    private Integer yt5no;
    @SerializedName("tkco")
    @Expose
    private String tkco;
    @SerializedName("yt1co")
    @Expose
    private Integer yt1co;
    @SerializedName("yt2co")
    @Expose
    private Integer yt2co;
    @SerializedName("yt3co")
    @Expose
    private Integer yt3co;
    @SerializedName("yt4co")
    @Expose
    private Integer yt4co;
    @SerializedName("yt5co")
    @Expose
    private Integer yt5co;
    @SerializedName("idloaigia")
    @Expose
    private Object idloaigia;
    @SerializedName("idlydonx")
    @Expose
    private Object idlydonx;
    @SerializedName("chonmact")
    @Expose
    private Object chonmact;
    @SerializedName("idhttt")
    @Expose
    private Object idhttt;
    @SerializedName("idnvbh1")
    @Expose
    private Object idnvbh1;
    @SerializedName("chondo")
    @Expose
    private Object chondo;
    @SerializedName("chonso")
    @Expose
    private Object chonso;
    @SerializedName("chonpr")
    @Expose
    private Object chonpr;
    @SerializedName("chonpo")
    @Expose
    private Object chonpo;
    @SerializedName("idlkck")
    @Expose
    private Object idlkck;
    @SerializedName("iddonvi")
    @Expose
    private Object iddonvi;
    @SerializedName("tendonvi")
    @Expose
    private Object tendonvi;
    @SerializedName("lienhe")
    @Expose
    private Object lienhe;
    @SerializedName("noidung")
    @Expose
    private Object noidung;
    @SerializedName("noidung2")
    @Expose
    private Object noidung2;
    @SerializedName("diengiai")
    @Expose
    private Object diengiai;
    @SerializedName("diengiai2")
    @Expose
    private Object diengiai2;
    @SerializedName("tkck1")
    @Expose
    private Object tkck1;
    @SerializedName("tkck2")
    @Expose
    private Object tkck2;
    @SerializedName("tkck3")
    @Expose
    private Object tkck3;
    @SerializedName("tkck4")
    @Expose
    private Object tkck4;
    @SerializedName("tkck5")
    @Expose
    private Object tkck5;
    /**
     * The tkck*_trugia flags are Boolean and their getters add no default, so a key that is absent
     * or null in the JSON stays null when read.
     */
    @SerializedName("tkck1_trugia")
    @Expose
    private Boolean tkck1Trugia;
    @SerializedName("tkck2_trugia")
    @Expose
    private Boolean tkck2Trugia;
    @SerializedName("tkck3_trugia")
    @Expose
    private Boolean tkck3Trugia;
    @SerializedName("tkck4_trugia")
    @Expose
    private Boolean tkck4Trugia;
    @SerializedName("tkck5_trugia")
    @Expose
    private Boolean tkck5Trugia;
    @SerializedName("tkck6")
    @Expose
    private Object tkck6;
    @SerializedName("tkck6_trugia")
    @Expose
    private Boolean tkck6Trugia;
    /**
     * The khoa_* and check_* Boolean fields have no default either. An expression such as if
     * (item.getKhoaLoaigia()) unboxes the value and throws NullPointerException when it is null,
     * whereas Boolean.TRUE.equals(item.getKhoaLoaigia()) treats null as false.
     */
    @SerializedName("khoa_loaigia")
    @Expose
    private Boolean khoaLoaigia;
    @SerializedName("khoa_songayno")
    @Expose
    private Boolean khoaSongayno;
    @SerializedName("khoa_hanno")
    @Expose
    private Boolean khoaHanno;
    @SerializedName("chonbg")
    @Expose
    private Object chonbg;
    @SerializedName("khoa_duoigiaban")
    @Expose
    private Boolean khoaDuoigiaban;
    @SerializedName("khoa_lietke")
    @Expose
    private Boolean khoaLietke;
    @SerializedName("khoa_ctukhiluu")
    @Expose
    private Boolean khoaCtukhiluu;
    /**
     * mact_tudong is a String. Its getter maps both null and empty text to "".
     */
    @SerializedName("mact_tudong")
    @Expose
    private String mactTudong;
    /**
     * Untyped, unlike tkno. JSON text arrives as String, but a JSON number would arrive as a
     * Double.
     */
    @SerializedName("tkno_tudong")
    @Expose
    private Object tknoTudong;
    @SerializedName("tkco_tudong")
    @Expose
    private Object tkcoTudong;
    @SerializedName("check_batbuocchonctu_muaban")
    @Expose
    private Boolean checkBatbuocchonctuMuaban;
    @SerializedName("khoa_pttt")
    @Expose
    private Boolean khoaPttt;
    @SerializedName("khoa_thanhtien")
    @Expose
    private Boolean khoaThanhtien;
    @SerializedName("khoa_donvi")
    @Expose
    private Boolean khoaDonvi;
    @SerializedName("check_batbuocnhap_soluong")
    @Expose
    private Boolean checkBatbuocnhapSoluong;
    @SerializedName("check_batbuocnhap_dongia")
    @Expose
    private Boolean checkBatbuocnhapDongia;
    @SerializedName("check_batbuocnhap_donvi")
    @Expose
    private Boolean checkBatbuocnhapDonvi;
    @SerializedName("check_batbuocnhap_diadiemgiao_diachi")
    @Expose
    private Boolean checkBatbuocnhapDiadiemgiaoDiachi;
    @SerializedName("check_batbuocnhap_diadiemnhan_diachi")
    @Expose
    private Boolean checkBatbuocnhapDiadiemnhanDiachi;
    @SerializedName("check_tudongduyet")
    @Expose
    private Boolean checkTudongduyet;
    @SerializedName("chonsc")
    @Expose
    private Object chonsc;
    @SerializedName("chontt")
    @Expose
    private Object chontt;
    @SerializedName("chonwo")
    @Expose
    private Object chonwo;
    @SerializedName("check_khongduocnhapvuotsoluongdat")
    @Expose
    private Boolean checkKhongduocnhapvuotsoluongdat;
    @SerializedName("khoa_ctukhihachtoan")
    @Expose
    private Boolean khoaCtukhihachtoan;
    @SerializedName("check_batbuocnhap_ctvt")
    @Expose
    private Boolean checkBatbuocnhapCtvt;
    @SerializedName("check_batbuocnhap_ctct")
    @Expose
    private Boolean checkBatbuocnhapCtct;
    @SerializedName("check_tudongcapnhatdoituongcongno")
    @Expose
    private Boolean checkTudongcapnhatdoituongcongno;
    @SerializedName("chonrr")
    @Expose
    private Object chonrr;
    @SerializedName("chontu")
    @Expose
    private Object chontu;
    @SerializedName("chonsr")
    @Expose
    private Object chonsr;
    /**
     * khoa_tenhang is an Object, not a Boolean like the other khoa_* fields. A JSON true arrives
     * as Boolean.TRUE, but its getter returns "" when the value is missing, so callers may receive
     * either a Boolean or a String.
     */
    @SerializedName("khoa_tenhang")
    @Expose
    private Object khoaTenhang;
    /**
     * The check_* fields declared as Object here and below behave like khoa_tenhang: the runtime
     * type follows the JSON value, and a missing value reads back as "".
     */
    @SerializedName("check_tudongcapnhat_seri_sohd_ngayhd")
    @Expose
    private Object checkTudongcapnhatSeriSohdNgayhd;
    @SerializedName("check_tudongkhoachungtukhihetngay")
    @Expose
    private Object checkTudongkhoachungtukhihetngay;
    @SerializedName("chonpt")
    @Expose
    private Object chonpt;
    @SerializedName("chonbc")
    @Expose
    private Object chonbc;
    @SerializedName("check_tudongkhoainkhihetngay")
    @Expose
    private Object checkTudongkhoainkhihetngay;

    /**
     * Returns "" in place of null, so the result is either that empty String or whatever Gson
     * stored. For example, a missing key gives "" and JSON 7 gives Double 7.0, so equals against
     * Integer 7 is false and toString yields "7.0".
     */
    public Object getLkck() {
        if (lkck == null) return "";
        return lkck;
    }

    /**
     * Stores null as given. A default Gson omits null fields when writing JSON, and it reads
     * fields rather than getters, so the "" that getLkck shows never appears in the output.
     */
    public void setLkck(Object lkck) {
        this.lkck = lkck;
    }

    /**
     * Maps null to 0. A record whose id was never sent therefore reports the same value as one
     * whose id is really 0.
     */
    public Integer getId() {
        if (id == null) return 0;
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Same null-to-0 rule as getId, applied to iddv.
     */
    public Integer getIddv() {
        if (iddv == null) return 0;
        return iddv;
    }

    public void setIddv(Integer iddv) {
        this.iddv = iddv;
    }

    /**
     * Returns "" for null; any other text, including an empty String, is returned unchanged.
     */
    public String getLoaict() {
        if (loaict == null) return "";
        return loaict;
    }

    public void setLoaict(String loaict) {
        this.loaict = loaict;
    }

    public String getMact() {
        if (mact == null) return "";
        return mact;
    }

    public void setMact(String mact) {
        this.mact = mact;
    }

    public String getTen() {
        if (ten == null) return "";
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }

    /**
     * Null becomes "". Any value Gson stored, such as a Double for a JSON number, passes through
     * with its own type.
     */
    public Object getIddonvitructhuoc() {
        if (iddonvitructhuoc == null) return "";
        return iddonvitructhuoc;
    }

    public void setIddonvitructhuoc(Object iddonvitructhuoc) {
        this.iddonvitructhuoc = iddonvitructhuoc;
    }

    /**
     * Both null and an empty String yield "". Whitespace-only text such as " " is not empty and
     * comes back unchanged.
     */
    public String getLoaitien() {
        if (loaitien == null || loaitien.isEmpty()) return "";
        return loaitien;
    }

    public void setLoaitien(String loaitien) {
        this.loaitien = loaitien;
    }

    /**
     * Same rule as getLoaitien: null or empty gives "", and anything else is returned as stored.
     */
    public String getCode() {
        if (code == null || code.isEmpty()) return "";
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Null becomes 0, so callers that do arithmetic with the result never unbox a null.
     */
    public Integer getThuesuat() {
        if (thuesuat == null) return 0;
        return thuesuat;
    }

    public void setThuesuat(Integer thuesuat) {
        this.thuesuat = thuesuat;
    }

    /**
     * Both null and empty give "", and any other value comes back as stored.
     */
    public String getTkno() {
        if (tkno == null || tkno.isEmpty()) return "";
        return tkno;
    }

    public void setTkno(String tkno) {
        this.tkno = tkno;
    }

    /**
     * Null becomes 0. The other four yt*no getters use the same rule.
     */
    public Integer getYt1no() {
        if (yt1no == null) return 0;
        return yt1no;
    }

    public void setYt1no(Integer yt1no) {
        this.yt1no = yt1no;
    }

    public Integer getYt2no() {
        if (yt2no == null) return 0;
        return yt2no;
    }

    public void setYt2no(Integer yt2no) {
        this.yt2no = yt2no;
    }

    public Integer getYt3no() {
        if (yt3no == null) return 0;
        return yt3no;
    }

    public void setYt3no(Integer yt3no) {
        this.yt3no = yt3no;
    }

    public Integer getYt4no() {
        if (yt4no == null) return 0;
        return yt4no;
    }

    public void setYt4no(Integer yt4no) {
        this.yt4no = yt4no;
    }

    public Integer getYt5no() {
        if (yt5no == null) return 0;
        return yt5no;
    }

    public void setYt5no(Integer yt5no) {
        this.yt5no = yt5no;
    }

    /**
     * Checks only for null. An empty value is returned as itself, which is the same "" that
     * getTkno produces through its extra isEmpty test.
     */
    public String getTkco() {
        if (tkco == null) return "";
        return tkco;
    }

    public void setTkco(String tkco) {
        this.tkco = tkco;
    }

    /**
     * Null becomes 0. The same rule holds for yt2co through yt5co below.
     */
    public Integer getYt1co() {
        if (yt1co == null) return 0;
        return yt1co;
    }

    public void setYt1co(Integer yt1co) {
        this.yt1co = yt1co;
    }

    public Integer getYt2co() {
        if (yt2co == null) return 0;
        return yt2co;
    }

    public void setYt2co(Integer yt2co) {
        this.yt2co = yt2co;
    }

    public Integer getYt3co() {
        if (yt3co == null) return 0;
        return yt3co;
    }

    public void setYt3co(Integer yt3co) {
        this.yt3co = yt3co;
    }

    public Integer getYt4co() {
        if (yt4co == null) return 0;
        return yt4co;
    }

    public void setYt4co(Integer yt4co) {
        this.yt4co = yt4co;
    }

    public Integer getYt5co() {
        if (yt5co == null) return 0;
        return yt5co;
    }

    public void setYt5co(Integer yt5co) {
        this.yt5co = yt5co;
    }

    /**
     * Null becomes "". A JSON number comes back as a Double, for example 2 as 2.0, so a caller
     * converting it to an int must go through Number rather than cast to Integer.
     */
    public Object getIdloaigia() {
        if (idloaigia == null) return "";
        return idloaigia;
    }

    public void setIdloaigia(Object idloaigia) {
        this.idloaigia = idloaigia;
    }

    public Object getIdlydonx() {
        if (idlydonx == null) return "";
        return idlydonx;
    }

    public void setIdlydonx(Object idlydonx) {
        this.idlydonx = idlydonx;
    }

    /**
     * The chon* getters here and below all replace null with "" and otherwise return Gson's
     * untyped value as is.
     */
    public Object getChonmact() {
        if (chonmact == null) return "";
        return chonmact;
    }

    public void setChonmact(Object chonmact) {
        this.chonmact = chonmact;
    }

    public Object getIdhttt() {
        if (idhttt == null) return "";
        return idhttt;
    }

    public void setIdhttt(Object idhttt) {
        this.idhttt = idhttt;
    }

    public Object getIdnvbh1() {
        if (idnvbh1 == null) return "";
        return idnvbh1;
    }

    public void setIdnvbh1(Object idnvbh1) {
        this.idnvbh1 = idnvbh1;
    }

    public Object getChondo() {
        if (chondo == null) return "";
        return chondo;
    }

    public void setChondo(Object chondo) {
        this.chondo = chondo;
    }

    public Object getChonso() {
        if (chonso == null) return "";
        return chonso;
    }

    public void setChonso(Object chonso) {
        this.chonso = chonso;
    }

    public Object getChonpr() {
        if (chonpr == null) return "";
        return chonpr;
    }

    public void setChonpr(Object chonpr) {
        this.chonpr = chonpr;
    }

    public Object getChonpo() {
        if (chonpo == null) return "";
        return chonpo;
    }

    public void setChonpo(Object chonpo) {
        this.chonpo = chonpo;
    }

    /**
     * Null becomes "". A JSON number comes back as a Double, as for getIdloaigia.
     */
    public Object getIdlkck() {
        if (idlkck == null) return "";
        return idlkck;
    }

    public void setIdlkck(Object idlkck) {
        this.idlkck = idlkck;
    }

    public Object getIddonvi() {
        if (iddonvi == null) return "";
        return iddonvi;
    }

    public void setIddonvi(Object iddonvi) {
        this.iddonvi = iddonvi;
    }

    public Object getTendonvi() {
        if (tendonvi == null) return "";
        return tendonvi;
    }

    public void setTendonvi(Object tendonvi) {
        this.tendonvi = tendonvi;
    }

    public Object getLienhe() {
        if (lienhe == null) return "";
        return lienhe;
    }

    public void setLienhe(Object lienhe) {
        this.lienhe = lienhe;
    }

    /**
     * Untyped text field. It reads back as "" when absent and otherwise as whatever Gson produced,
     * usually a String.
     */
    public Object getNoidung() {
        if (noidung == null) return "";
        return noidung;
    }

    public void setNoidung(Object noidung) {
        this.noidung = noidung;
    }

    public Object getNoidung2() {
        if (noidung2 == null) return "";
        return noidung2;
    }

    public void setNoidung2(Object noidung2) {
        this.noidung2 = noidung2;
    }

    public Object getDiengiai() {
        if (diengiai == null) return "";
        return diengiai;
    }

    public void setDiengiai(Object diengiai) {
        this.diengiai = diengiai;
    }

    public Object getDiengiai2() {
        if (diengiai2 == null) return "";
        return diengiai2;
    }

    public void setDiengiai2(Object diengiai2) {
        this.diengiai2 = diengiai2;
    }

    /**
     * Null becomes "". The getters for tkck2 through tkck6 use the same rule, while their matching
     * *Trugia getters have no default.
     */
    public Object getTkck1() {
        if (tkck1 == null) return "";
        return tkck1;
    }

    public void setTkck1(Object tkck1) {
        this.tkck1 = tkck1;
    }

    public Object getTkck2() {
        if (tkck2 == null) return "";
        return tkck2;
    }

    public void setTkck2(Object tkck2) {
        this.tkck2 = tkck2;
    }

    public Object getTkck3() {
        if (tkck3 == null) return "";
        return tkck3;
    }

    public void setTkck3(Object tkck3) {
        this.tkck3 = tkck3;
    }

    public Object getTkck4() {
        if (tkck4 == null) return "";
        return tkck4;
    }

    public void setTkck4(Object tkck4) {
        this.tkck4 = tkck4;
    }

    public Object getTkck5() {
        if (tkck5 == null) return "";
        return tkck5;
    }

    public void setTkck5(Object tkck5) {
        this.tkck5 = tkck5;
    }

    /**
     * Returns the stored Boolean, possibly null. The getters for tkck2 through tkck6 *Trugia
     * behave the same way.
     */
    public Boolean getTkck1Trugia() {
        return tkck1Trugia;
    }

    public void setTkck1Trugia(Boolean tkck1Trugia) {
        this.tkck1Trugia = tkck1Trugia;
    }

    public Boolean getTkck2Trugia() {
        return tkck2Trugia;
    }

    public void setTkck2Trugia(Boolean tkck2Trugia) {
        this.tkck2Trugia = tkck2Trugia;
    }

    public Boolean getTkck3Trugia() {
        return tkck3Trugia;
    }

    public void setTkck3Trugia(Boolean tkck3Trugia) {
        this.tkck3Trugia = tkck3Trugia;
    }

    public Boolean getTkck4Trugia() {
        return tkck4Trugia;
    }

    public void setTkck4Trugia(Boolean tkck4Trugia) {
        this.tkck4Trugia = tkck4Trugia;
    }

    public Boolean getTkck5Trugia() {
        return tkck5Trugia;
    }

    public void setTkck5Trugia(Boolean tkck5Trugia) {
        this.tkck5Trugia = tkck5Trugia;
    }

    public Object getTkck6() {
        if (tkck6 == null) return "";
        return tkck6;
    }

    public void setTkck6(Object tkck6) {
        this.tkck6 = tkck6;
    }

    public Boolean getTkck6Trugia() {
        return tkck6Trugia;
    }

    public void setTkck6Trugia(Boolean tkck6Trugia) {
        this.tkck6Trugia = tkck6Trugia;
    }

    /**
     * Returns the raw Boolean, so three results are possible: true, false or null when the JSON
     * did not supply the key.
     */
    public Boolean getKhoaLoaigia() {
        return khoaLoaigia;
    }

    public void setKhoaLoaigia(Boolean khoaLoaigia) {
        this.khoaLoaigia = khoaLoaigia;
    }

    public Boolean getKhoaSongayno() {
        return khoaSongayno;
    }

    public void setKhoaSongayno(Boolean khoaSongayno) {
        this.khoaSongayno = khoaSongayno;
    }

    public Boolean getKhoaHanno() {
        return khoaHanno;
    }

    public void setKhoaHanno(Boolean khoaHanno) {
        this.khoaHanno = khoaHanno;
    }

    /**
     * Null becomes "". The value otherwise keeps the type Gson chose.
     */
    public Object getChonbg() {
        if (chonbg == null) return "";
        return chonbg;
    }

    public void setChonbg(Object chonbg) {
        this.chonbg = chonbg;
    }

    public Boolean getKhoaDuoigiaban() {
        return khoaDuoigiaban;
    }

    public void setKhoaDuoigiaban(Boolean khoaDuoigiaban) {
        this.khoaDuoigiaban = khoaDuoigiaban;
    }

    public Boolean getKhoaLietke() {
        return khoaLietke;
    }

    public void setKhoaLietke(Boolean khoaLietke) {
        this.khoaLietke = khoaLietke;
    }

    public Boolean getKhoaCtukhiluu() {
        return khoaCtukhiluu;
    }

    public void setKhoaCtukhiluu(Boolean khoaCtukhiluu) {
        this.khoaCtukhiluu = khoaCtukhiluu;
    }

    /**
     * Null or empty text both give "", matching getLoaitien and getCode.
     */
    public String getMactTudong() {
        if (mactTudong == null || mactTudong.isEmpty()) return "";
        return mactTudong;
    }

    public void setMactTudong(String mactTudong) {
        this.mactTudong = mactTudong;
    }

    /**
     * Null becomes "". A caller that needs text should call toString on the result rather than
     * cast, since a JSON number would be a Double.
     */
    public Object getTknoTudong() {
        if (tknoTudong == null) return "";
        return tknoTudong;
    }

    public void setTknoTudong(Object tknoTudong) {
        this.tknoTudong = tknoTudong;
    }

    public Object getTkcoTudong() {
        if (tkcoTudong == null) return "";
        return tkcoTudong;
    }

    public void setTkcoTudong(Object tkcoTudong) {
        this.tkcoTudong = tkcoTudong;
    }

    /**
     * Raw Boolean with no default. Use Boolean.TRUE.equals on the result to treat a missing value
     * as false without risking a NullPointerException.
     */
    public Boolean getCheckBatbuocchonctuMuaban() {
        return checkBatbuocchonctuMuaban;
    }

    public void setCheckBatbuocchonctuMuaban(Boolean checkBatbuocchonctuMuaban) {
        this.checkBatbuocchonctuMuaban = checkBatbuocchonctuMuaban;
    }

    public Boolean getKhoaPttt() {
        return khoaPttt;
    }

    public void setKhoaPttt(Boolean khoaPttt) {
        this.khoaPttt = khoaPttt;
    }

    public Boolean getKhoaThanhtien() {
        return khoaThanhtien;
    }

    public void setKhoaThanhtien(Boolean khoaThanhtien) {
        this.khoaThanhtien = khoaThanhtien;
    }

    public Boolean getKhoaDonvi() {
        return khoaDonvi;
    }

    public void setKhoaDonvi(Boolean khoaDonvi) {
        this.khoaDonvi = khoaDonvi;
    }

    /**
     * The getters for the check_batbuocnhap_* flags here and below all return the stored Boolean
     * unchanged, so each can be null.
     */
    public Boolean getCheckBatbuocnhapSoluong() {
        return checkBatbuocnhapSoluong;
    }

    public void setCheckBatbuocnhapSoluong(Boolean checkBatbuocnhapSoluong) {
        this.checkBatbuocnhapSoluong = checkBatbuocnhapSoluong;
    }

    public Boolean getCheckBatbuocnhapDongia() {
        return checkBatbuocnhapDongia;
    }

    public void setCheckBatbuocnhapDongia(Boolean checkBatbuocnhapDongia) {
        this.checkBatbuocnhapDongia = checkBatbuocnhapDongia;
    }

    public Boolean getCheckBatbuocnhapDonvi() {
        return checkBatbuocnhapDonvi;
    }

    public void setCheckBatbuocnhapDonvi(Boolean checkBatbuocnhapDonvi) {
        this.checkBatbuocnhapDonvi = checkBatbuocnhapDonvi;
    }

    public Boolean getCheckBatbuocnhapDiadiemgiaoDiachi() {
        return checkBatbuocnhapDiadiemgiaoDiachi;
    }

    public void setCheckBatbuocnhapDiadiemgiaoDiachi(Boolean checkBatbuocnhapDiadiemgiaoDiachi) {
        this.checkBatbuocnhapDiadiemgiaoDiachi = checkBatbuocnhapDiadiemgiaoDiachi;
    }

    public Boolean getCheckBatbuocnhapDiadiemnhanDiachi() {
        return checkBatbuocnhapDiadiemnhanDiachi;
    }

    public void setCheckBatbuocnhapDiadiemnhanDiachi(Boolean checkBatbuocnhapDiadiemnhanDiachi) {
        this.checkBatbuocnhapDiadiemnhanDiachi = checkBatbuocnhapDiadiemnhanDiachi;
    }

    public Boolean getCheckTudongduyet() {
        return checkTudongduyet;
    }

    public void setCheckTudongduyet(Boolean checkTudongduyet) {
        this.checkTudongduyet = checkTudongduyet;
    }

    /**
     * Null becomes "". chontt, chonwo, chonrr, chontu, chonsr, chonpt and chonbc follow the same
     * rule.
     */
    public Object getChonsc() {
        if (chonsc == null) return "";
        return chonsc;
    }

    public void setChonsc(Object chonsc) {
        this.chonsc = chonsc;
    }

    public Object getChontt() {
        if (chontt == null) return "";
        return chontt;
    }

    public void setChontt(Object chontt) {
        this.chontt = chontt;
    }

    public Object getChonwo() {
        if (chonwo == null) return "";
        return chonwo;
    }

    public void setChonwo(Object chonwo) {
        this.chonwo = chonwo;
    }

    /**
     * Raw Boolean, possibly null, like the other Boolean flag getters.
     */
    public Boolean getCheckKhongduocnhapvuotsoluongdat() {
        return checkKhongduocnhapvuotsoluongdat;
    }

    public void setCheckKhongduocnhapvuotsoluongdat(Boolean checkKhongduocnhapvuotsoluongdat) {
        this.checkKhongduocnhapvuotsoluongdat = checkKhongduocnhapvuotsoluongdat;
    }

    public Boolean getKhoaCtukhihachtoan() {
        return khoaCtukhihachtoan;
    }

    public void setKhoaCtukhihachtoan(Boolean khoaCtukhihachtoan) {
        this.khoaCtukhihachtoan = khoaCtukhihachtoan;
    }

    public Boolean getCheckBatbuocnhapCtvt() {
        return checkBatbuocnhapCtvt;
    }

    public void setCheckBatbuocnhapCtvt(Boolean checkBatbuocnhapCtvt) {
        this.checkBatbuocnhapCtvt = checkBatbuocnhapCtvt;
    }

    public Boolean getCheckBatbuocnhapCtct() {
        return checkBatbuocnhapCtct;
    }

    public void setCheckBatbuocnhapCtct(Boolean checkBatbuocnhapCtct) {
        this.checkBatbuocnhapCtct = checkBatbuocnhapCtct;
    }

    /**
     * Returns the stored Boolean unchanged, with no null default.
     */
    public Boolean getCheckTudongcapnhatdoituongcongno() {
        return checkTudongcapnhatdoituongcongno;
    }

    public void setCheckTudongcapnhatdoituongcongno(Boolean checkTudongcapnhatdoituongcongno) {
        this.checkTudongcapnhatdoituongcongno = checkTudongcapnhatdoituongcongno;
    }

    public Object getChonrr() {
        if (chonrr == null) return "";
        return chonrr;
    }

    public void setChonrr(Object chonrr) {
        this.chonrr = chonrr;
    }

    public Object getChontu() {
        if (chontu == null) return "";
        return chontu;
    }

    public void setChontu(Object chontu) {
        this.chontu = chontu;
    }

    public Object getChonsr() {
        if (chonsr == null) return "";
        return chonsr;
    }

    public void setChonsr(Object chonsr) {
        this.chonsr = chonsr;
    }

    /**
     * Unlike the Boolean khoa_* getters, this one never returns null: a missing value gives "",
     * while a sent value keeps its JSON type, for example Boolean.TRUE.
     */
    public Object getKhoaTenhang() {
        if (khoaTenhang == null) return "";
        return khoaTenhang;
    }

    public void setKhoaTenhang(Object khoaTenhang) {
        this.khoaTenhang = khoaTenhang;
    }

    /**
     * Null becomes "". A JSON boolean comes back as a Boolean, so callers must check the runtime
     * type before using the result as a flag.
     */
    public Object getCheckTudongcapnhatSeriSohdNgayhd() {
        if (checkTudongcapnhatSeriSohdNgayhd == null) return "";
        return checkTudongcapnhatSeriSohdNgayhd;
    }

    public void setCheckTudongcapnhatSeriSohdNgayhd(Object checkTudongcapnhatSeriSohdNgayhd) {
        this.checkTudongcapnhatSeriSohdNgayhd = checkTudongcapnhatSeriSohdNgayhd;
    }

    /**
     * Same as the getter above: "" when missing, and otherwise the value with the type Gson chose.
     */
    public Object getCheckTudongkhoachungtukhihetngay() {
        if (checkTudongkhoachungtukhihetngay == null) return "";
        return checkTudongkhoachungtukhihetngay;
    }

    public void setCheckTudongkhoachungtukhihetngay(Object checkTudongkhoachungtukhihetngay) {
        this.checkTudongkhoachungtukhihetngay = checkTudongkhoachungtukhihetngay;
    }

    public Object getChonpt() {
        if (chonpt == null) return "";
        return chonpt;
    }

    public void setChonpt(Object chonpt) {
        this.chonpt = chonpt;
    }

    public Object getChonbc() {
        if (chonbc == null) return "";
        return chonbc;
    }

    public void setChonbc(Object chonbc) {
        this.chonbc = chonbc;
    }

    /**
     * Same null-to-"" rule as the other Object getters. A JSON false comes back as Boolean.FALSE,
     * while an absent key comes back as the String "".
     */
    public Object getCheckTudongkhoainkhihetngay() {
        if (checkTudongkhoainkhihetngay == null) return "";
        return checkTudongkhoainkhihetngay;
    }

    public void setCheckTudongkhoainkhihetngay(Object checkTudongkhoainkhihetngay) {
        this.checkTudongkhoainkhihetngay = checkTudongkhoainkhihetngay;
    }

}
