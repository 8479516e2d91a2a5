/*
 * Maps a JSON object onto Java fields through Gson, and lets the resulting item move between
 * components through Java serialization. Gson writes each private field directly by reflection,
 * matching the key named in its @SerializedName, so the setters play no part in parsing and any
 * key missing from the JSON leaves its field null. The getters sit between that raw state and
 * callers: each returns a fixed default instead of null, 0 for Integer fields, false for Boolean
 * fields and the empty string for String and Object fields. Setters store whatever reference they
 * receive, so a later null brings the default back. No method reads or changes any field but its
 * own, so calls may come in any order.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson builds instances through the implicit no-argument constructor, which leaves every field
 * null until a JSON key fills it. Because the class implements Serializable without declaring a
 * serial version, Java derives one from the class's shape. Adding, removing or retyping a field
 * changes that value, and copies written before the change can no longer be read back. No equals
 * or hashCode is declared, so two items holding the same id still compare by identity in lists,
 * sets and maps.
 */
public class DataItemListAll implements Serializable{
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Follows the same Integer rules as id. Its getter's 0 default cannot be told apart from a
     * real 0 sent in the JSON.
     */
    @SerializedName("iddv")
    @Expose
    private Integer iddv;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token itself. A string
     * becomes String, a number becomes Double, true or false becomes Boolean, a nested object
     * becomes a Map and an array becomes a List. A JSON value of 7 therefore arrives as the Double
     * 7.0, and printing it gives "7.0", not "7".
     */
    @SerializedName("iddonvitructhuoc")
    @Expose
    private Object iddonvitructhuoc;
    /**
     * The key with the _display suffix is read into a field of its own. Nothing in the class ties
     * it to iddonvitructhuoc, so setting one leaves the other unchanged and the two can disagree.
     */
    @SerializedName("iddonvitructhuoc_display")
    @Expose
    private Object iddonvitructhuocDisplay;
    /**
     * Kept exactly as the JSON string. The getter neither trims it nor changes its case, so any
     * comparison a caller makes sees the raw text.
     */
    @SerializedName("mact")
    @Expose
    private String mact;
    @SerializedName("soct")
    @Expose
    private String soct;
    /**
     * Kept as the raw JSON text, and the class parses no date. A caller needing date order or
     * arithmetic must parse it elsewhere. That caller must first handle the getter's empty string
     * for a missing value, since SimpleDateFormat and java.time parsers both reject "" with an
     * exception.
     */
    @SerializedName("ngayct")
    @Expose
    private String ngayct;
    @SerializedName("loaitien")
    @Expose
    private String loaitien;
    @SerializedName("noidung")
    @Expose
    private String noidung;
    /**
     * Typed Object while noidung is String, so the two getters return different static types.
     * Assigning this one to a String needs toString() or a cast, and a cast fails if the JSON sent
     * a number here.
     */
    @SerializedName("noidung2")
    @Expose
    private Object noidung2;
    /**
     * One of the few id and _display pairs with concrete types: Integer here and String for
     * iddonviDisplay. Their getters return the typed defaults 0 and "".
     */
    @SerializedName("iddonvi")
    @Expose
    private Integer iddonvi;
    @SerializedName("iddonvi_display")
    @Expose
    private String iddonviDisplay;
    @SerializedName("tendonvi")
    @Expose
    private String tendonvi;
    @SerializedName("lienhe")
    @Expose
    private String lienhe;
    @SerializedName("diachi")
    @Expose
    private String diachi;
    /**
     * If the JSON sends this value as a number rather than a quoted string, Gson stores a Double.
     * Double.toString switches to exponent form from ten million upward, so 12345678 prints as
     * "1.2345678E7". A quoted value keeps every character as sent.
     */
    @SerializedName("dienthoai")
    @Expose
    private Object dienthoai;
    @SerializedName("dtdd")
    @Expose
    private Object dtdd;
    @SerializedName("fax")
    @Expose
    private Object fax;
    @SerializedName("email")
    @Expose
    private Object email;
    @SerializedName("mst")
    @Expose
    private Object mst;
    @SerializedName("ct_goc")
    @Expose
    private Object ctGoc;
    @SerializedName("ngay_ct_goc")
    @Expose
    private Object ngayCtGoc;
    /**
     * idnvbh1 and idnvbh2 each have an id field and a _display field, four independent fields in
     * all; filling one pair says nothing about the other.
     */
    @SerializedName("idnvbh1")
    @Expose
    private Object idnvbh1;
    @SerializedName("idnvbh1_display")
    @Expose
    private Object idnvbh1Display;
    @SerializedName("idnvbh2")
    @Expose
    private Object idnvbh2;
    @SerializedName("idnvbh2_display")
    @Expose
    private Object idnvbh2Display;
    @SerializedName("idhttt")
    @Expose
    private Object idhttt;
    @SerializedName("idhttt_display")
    @Expose
    private Object idhtttDisplay;
    @SerializedName("idpttt")
    @Expose
    private Object idpttt;
    @SerializedName("idptgh")
    @Expose
    private Object idptgh;
    @SerializedName("ptvc")
    @Expose
    private Object ptvc;
    /**
     * A date or time sent as a string arrives as String, but the getter's "" default is also a
     * String. An instanceof String test therefore cannot tell a sent value from a missing one.
     * Only an empty toString() result separates them, and only if the JSON itself never sends an
     * empty string.
     */
    @SerializedName("ngaygiao")
    @Expose
    private Object ngaygiao;
    @SerializedName("giogiao")
    @Expose
    private Object giogiao;
    /**
     * A numeric JSON value lands here as a Double, so 10 arrives as 10.0. Any arithmetic on it
     * needs a cast to Number first.
     */
    @SerializedName("thuesuat")
    @Expose
    private Object thuesuat;
    @SerializedName("idlkck")
    @Expose
    private Object idlkck;
    @SerializedName("idlkck_display")
    @Expose
    private Object idlkckDisplay;
    /**
     * Starts six numbered groups of three fields each: the unnumbered set, then sets 2 through 6,
     * each mapped from its own key. The class neither adds the groups up nor checks them against
     * thanhtien, so any combined value must be computed by the caller from the individual getters.
     */
    @SerializedName("chietkhauphantram")
    @Expose
    private Object chietkhauphantram;
    @SerializedName("chietkhau")
    @Expose
    private Object chietkhau;
    @SerializedName("chietkhaunt")
    @Expose
    private Object chietkhaunt;
    /**
     * Same Object types and "" defaults as the first group. A caller summing groups must skip
     * non-numeric entries: with groups 1 and 2 holding 5.0 and 2.5 and groups 3 to 6 missing, only
     * two Numbers reach the sum, giving 7.5.
     */
    @SerializedName("chietkhauphantram2")
    @Expose
    private Object chietkhauphantram2;
    @SerializedName("chietkhau2")
    @Expose
    private Object chietkhau2;
    @SerializedName("chietkhaunt2")
    @Expose
    private Object chietkhaunt2;
    @SerializedName("chietkhauphantram3")
    @Expose
    private Object chietkhauphantram3;
    @SerializedName("chietkhau3")
    @Expose
    private Object chietkhau3;
    @SerializedName("chietkhaunt3")
    @Expose
    private Object chietkhaunt3;
    @SerializedName("chietkhauphantram4")
    @Expose
    private Object chietkhauphantram4;
    @SerializedName("chietkhau4")
    @Expose
    private Object chietkhau4;
    @SerializedName("chietkhaunt4")
    @Expose
    private Object chietkhaunt4;
    @SerializedName("chietkhauphantram5")
    @Expose
    private Object chietkhauphantram5;
    @SerializedName("chietkhau5")
    @Expose
    private Object chietkhau5;
    @SerializedName("chietkhaunt5")
    @Expose
    private Object chietkhaunt5;
    @SerializedName("chietkhauphantram6")
    @Expose
    private Object chietkhauphantram6;
    @SerializedName("chietkhau6")
    @Expose
    private Object chietkhau6;
    @SerializedName("chietkhaunt6")
    @Expose
    private Object chietkhaunt6;
    /**
     * Typed Object, while tongthanhtien further down is Integer. Amounts read from this item can
     * therefore arrive as Double, String or Integer depending on which getter is used.
     */
    @SerializedName("thanhtien")
    @Expose
    private Object thanhtien;
    @SerializedName("thanhtiennt")
    @Expose
    private Object thanhtiennt;
    /**
     * duyet1 is Boolean but duyet2 below is Object. Their getters default differently, false here
     * and "" there, so code handling both must not treat them alike.
     */
    @SerializedName("duyet1")
    @Expose
    private Boolean duyet1;
    @SerializedName("duyet2")
    @Expose
    private Object duyet2;
    @SerializedName("diengiai")
    @Expose
    private Object diengiai;
    @SerializedName("diengiai2")
    @Expose
    private Object diengiai2;
    @SerializedName("sosc")
    @Expose
    private Object sosc;
    @SerializedName("ngaysc")
    @Expose
    private Object ngaysc;
    @SerializedName("solenhdieudong")
    @Expose
    private Object solenhdieudong;
    @SerializedName("ngaylenhdieudong")
    @Expose
    private Object ngaylenhdieudong;
    @SerializedName("sothe")
    @Expose
    private Object sothe;
    /**
     * idtp and idts each pair a raw id with a _display key, and the class keeps no link between
     * the id and its display text.
     */
    @SerializedName("idtp")
    @Expose
    private Object idtp;
    @SerializedName("idtp_display")
    @Expose
    private Object idtpDisplay;
    @SerializedName("idts")
    @Expose
    private Object idts;
    @SerializedName("idts_display")
    @Expose
    private Object idtsDisplay;
    @SerializedName("tents")
    @Expose
    private Object tents;
    @SerializedName("sltp")
    @Expose
    private Object sltp;
    /**
     * These two keys, tokhaihaiquan_so and tokhaihaiquan_ngay, hold their values as raw Objects. A
     * number arrives as Double and text as String, and the class converts neither.
     */
    @SerializedName("tokhaihaiquan_so")
    @Expose
    private Object tokhaihaiquanSo;
    @SerializedName("tokhaihaiquan_ngay")
    @Expose
    private Object tokhaihaiquanNgay;
    @SerializedName("idquay")
    @Expose
    private Object idquay;
    @SerializedName("idca")
    @Expose
    private Object idca;
    /**
     * If the JSON puts a nested object or array here, the field holds the Map or List Gson built
     * for it. The getter hands out that same instance, so a caller that modifies it changes the
     * item's own state.
     */
    @SerializedName("datathue")
    @Expose
    private Object datathue;
    /**
     * A Boolean whose getter turns null into false, so a missing key and an explicit false look
     * the same to callers.
     */
    @SerializedName("huy")
    @Expose
    private Boolean huy;
    @SerializedName("idlydonx")
    @Expose
    private Object idlydonx;
    @SerializedName("seri")
    @Expose
    private String seri;
    @SerializedName("sohd")
    @Expose
    private Object sohd;
    @SerializedName("ngayhd")
    @Expose
    private Object ngayhd;
    /**
     * Begins two parallel sets of seven keys, one for diadiemgiao and one for diadiemnhan,
     * separated by container. Each key maps to its own Object field, and nothing copies values
     * between the two sets.
     */
    @SerializedName("idloaisxkd")
    @Expose
    private Object idloaisxkd;
    @SerializedName("iddiadiemgiao")
    @Expose
    private Object iddiadiemgiao;
    @SerializedName("iddiadiemgiao_display")
    @Expose
    private Object iddiadiemgiaoDisplay;
    @SerializedName("diadiemgiao_ten")
    @Expose
    private Object diadiemgiaoTen;
    @SerializedName("diadiemgiao_diachi")
    @Expose
    private Object diadiemgiaoDiachi;
    @SerializedName("diadiemgiao_lienhe")
    @Expose
    private Object diadiemgiaoLienhe;
    @SerializedName("diadiemgiao_dt")
    @Expose
    private Object diadiemgiaoDt;
    @SerializedName("diadiemgiao_fax")
    @Expose
    private Object diadiemgiaoFax;
    @SerializedName("container")
    @Expose
    private Object container;
    @SerializedName("iddiadiemnhan")
    @Expose
    private Object iddiadiemnhan;
    @SerializedName("iddiadiemnhan_display")
    @Expose
    private Object iddiadiemnhanDisplay;
    @SerializedName("diadiemnhan_ten")
    @Expose
    private Object diadiemnhanTen;
    @SerializedName("diadiemnhan_diachi")
    @Expose
    private Object diadiemnhanDiachi;
    @SerializedName("diadiemnhan_lienhe")
    @Expose
    private Object diadiemnhanLienhe;
    @SerializedName("diadiemnhan_dt")
    @Expose
    private Object diadiemnhanDt;
    @SerializedName("diadiemnhan_fax")
    @Expose
    private Object diadiemnhanFax;
    @SerializedName("idloaigia")
    @Expose
    private Object idloaigia;
    /**
     * songayno and hanno are Objects. Any count or limit computed from them needs an instanceof
     * Number check first, because a missing key reads back as "".
     */
    @SerializedName("songayno")
    @Expose
    private Object songayno;
    @SerializedName("hanno")
    @Expose
    private Object hanno;
    @SerializedName("idkv")
    @Expose
    private Object idkv;
    @SerializedName("sovandon")
    @Expose
    private Object sovandon;
    @SerializedName("commercialinvoice")
    @Expose
    private Object commercialinvoice;
    @SerializedName("sotk")
    @Expose
    private Object sotk;
    @SerializedName("tentk")
    @Expose
    private Object tentk;
    @SerializedName("tinhtk")
    @Expose
    private Object tinhtk;
    @SerializedName("bbkn_so")
    @Expose
    private Object bbknSo;
    @SerializedName("bbkn_ngay")
    @Expose
    private Object bbknNgay;
    @SerializedName("tkcongno")
    @Expose
    private Object tkcongno;
    @SerializedName("tkthuegtgt")
    @Expose
    private Object tkthuegtgt;
    /**
     * The thamchieu and lkct fields hold only raw reference values as sent. The class resolves
     * none of them to other objects, so a lookup by these values must happen outside.
     */
    @SerializedName("idthamchieu")
    @Expose
    private Object idthamchieu;
    @SerializedName("sothamchieu")
    @Expose
    private Object sothamchieu;
    @SerializedName("idlkctthamchieu")
    @Expose
    private Object idlkctthamchieu;
    @SerializedName("ngaythamchieu")
    @Expose
    private Object ngaythamchieu;
    @SerializedName("idlkmuabanthamchieu")
    @Expose
    private Object idlkmuabanthamchieu;
    @SerializedName("idlkmuabanthamchieu_mact")
    @Expose
    private Object idlkmuabanthamchieuMact;
    @SerializedName("idlkmuabanthamchieu_soct")
    @Expose
    private Object idlkmuabanthamchieuSoct;
    @SerializedName("idlkmuabanthamchieu_ngayct")
    @Expose
    private Object idlkmuabanthamchieuNgayct;
    @SerializedName("lkct_ctct")
    @Expose
    private Object lkctCtct;
    @SerializedName("lkct_ctct_vt")
    @Expose
    private Object lkctCtctVt;
    @SerializedName("lkct_ctcn")
    @Expose
    private Object lkctCtcn;
    @SerializedName("idlkct_cnut")
    @Expose
    private Object idlkctCnut;
    @SerializedName("lkct_ctct_kiemke")
    @Expose
    private Object lkctCtctKiemke;
    /**
     * One of only six Integer fields. A total above 2147483647 in the JSON cannot fit and makes
     * Gson fail the whole parse.
     */
    @SerializedName("tongthanhtien")
    @Expose
    private Integer tongthanhtien;
    @SerializedName("tongthanhtiennt")
    @Expose
    private Object tongthanhtiennt;
    /**
     * The _pos fields are all Object, including the numeric-looking ones. A quantity such as 2
     * arrives as the Double 2.0, and must be converted before any int use.
     */
    @SerializedName("soluong_pos")
    @Expose
    private Object soluongPos;
    @SerializedName("soluong1_pos")
    @Expose
    private Object soluong1Pos;
    @SerializedName("soluong2_pos")
    @Expose
    private Object soluong2Pos;
    @SerializedName("soluong3_pos")
    @Expose
    private Object soluong3Pos;
    @SerializedName("tylequidoi1_pos")
    @Expose
    private Object tylequidoi1Pos;
    @SerializedName("mavach_pos")
    @Expose
    private Object mavachPos;
    @SerializedName("dvtquidoi1_pos")
    @Expose
    private Object dvtquidoi1Pos;
    @SerializedName("lo_pos")
    @Expose
    private Object loPos;
    @SerializedName("lo_pos_display")
    @Expose
    private Object loPosDisplay;
    /**
     * iduserTao is Integer, while iduserSua, iduserDuyet, iduserHuy and iduserKhoa are Object.
     * Their getters default to 0 and "" respectively.
     */
    @SerializedName("iduser_tao")
    @Expose
    private Integer iduserTao;
    @SerializedName("ngaytao")
    @Expose
    private String ngaytao;
    @SerializedName("iduser_sua")
    @Expose
    private Object iduserSua;
    @SerializedName("ngaysua")
    @Expose
    private Object ngaysua;
    @SerializedName("ykienduyet")
    @Expose
    private Object ykienduyet;
    @SerializedName("iduser_duyet")
    @Expose
    private Object iduserDuyet;
    @SerializedName("ngayduyet")
    @Expose
    private Object ngayduyet;
    @SerializedName("iduser_huy")
    @Expose
    private Object iduserHuy;
    @SerializedName("ngayhuy")
    @Expose
    private Object ngayhuy;
    @SerializedName("iduser_khoa")
    @Expose
    private Object iduserKhoa;
    @SerializedName("ngaykhoa")
    @Expose
    private Object ngaykhoa;
    @SerializedName("khoa")
    @Expose
    private Boolean khoa;
    /**
     * Integer, read only from whole JSON numbers. A missing key reads back as 0 through the
     * getter.
     */
    @SerializedName("solanin")
    @Expose
    private Integer solanin;
    @SerializedName("soxe")
    @Expose
    private Object soxe;
    /**
     * The Boolean fields below all default to false in their getters, so callers may unbox them
     * directly.
     */
    @SerializedName("check_taochungtutudong")
    @Expose
    private Boolean checkTaochungtutudong;
    @SerializedName("hoantat")
    @Expose
    private Boolean hoantat;
    @SerializedName("khoa_in")
    @Expose
    private Boolean khoaIn;
    @SerializedName("idvt")
    @Expose
    private Object idvt;
    @SerializedName("idvt_display")
    @Expose
    private Object idvtDisplay;
    @SerializedName("tenvt")
    @Expose
    private Object tenvt;
    @SerializedName("dvt")
    @Expose
    private Object dvt;
    /**
     * tkno leads five numbered yt no fields, each with a _display companion. tkco further down
     * mirrors the same layout, giving ten id and display pairs that the class never cross-checks.
     */
    @SerializedName("tkno")
    @Expose
    private Object tkno;
    @SerializedName("yt1no")
    @Expose
    private Object yt1no;
    @SerializedName("yt1no_display")
    @Expose
    private Object yt1noDisplay;
    @SerializedName("yt2no")
    @Expose
    private Object yt2no;
    @SerializedName("yt2no_display")
    @Expose
    private Object yt2noDisplay;
    @SerializedName("yt3no")
    @Expose
    private Object yt3no;
    @SerializedName("yt3no_display")
    @Expose
    private Object yt3noDisplay;
    @SerializedName("yt4no")
    @Expose
    private Object yt4no;
    @SerializedName("yt4no_display")
    @Expose
    private Object yt4noDisplay;
    @SerializedName("yt5no")
    @Expose
    private Object yt5no;
    @SerializedName("yt5no_display")
    @Expose
    private Object yt5noDisplay;
    @SerializedName("tkco")
    @Expose
    private Object tkco;
    @SerializedName("yt1co")
    @Expose
    private Object yt1co;
    @SerializedName("yt1co_display")
    @Expose
    private Object yt1coDisplay;
    @SerializedName("yt2co")
    @Expose
    private Object yt2co;
    @SerializedName("yt2co_display")
    @Expose
    private Object yt2coDisplay;
    @SerializedName("yt3co")
    @Expose
    private Object yt3co;
    @SerializedName("yt3co_display")
    @Expose
    private Object yt3coDisplay;
    @SerializedName("yt4co")
    @Expose
    private Object yt4co;
    @SerializedName("yt4co_display")
    @Expose
    private Object yt4coDisplay;
    @SerializedName("yt5co")
    @Expose
    private Object yt5co;
    @SerializedName("yt5co_display")
    @Expose
    private Object yt5coDisplay;
    @SerializedName("check_dahachtoan")
    @Expose
    private Boolean checkDahachtoan;

    /**
     * Returns 0 for a null id. An item parsed from JSON with "id": null, or with no id key at all,
     * reports 0, the same as one whose JSON really held 0.
     */
    public Integer getId() {
        if (id == null)
            return 0;
        return id;
    }

    /**
     * Stores the reference as given: setId(null) followed by getId() gives 0 again, while setId(5)
     * gives 5. Gson does not call this while parsing, so logic added here runs only for explicit
     * calls.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIddv() {
        if (iddv == null)
            return 0;
        return iddv;
    }

    public void setIddv(Integer iddv) {
        this.iddv = iddv;
    }

    /**
     * For a null field this returns the String "", not a number. A cast such as (Double)
     * getIddonvitructhuoc() therefore throws ClassCastException whenever the key was missing, and
     * checking instanceof Number first avoids that.
     */
    public Object getIddonvitructhuoc() {
        if (iddonvitructhuoc == null)
            return "";
        return iddonvitructhuoc;
    }

    /**
     * Accepts any object. If the item is later written through Java serialization, whatever is
     * stored here must itself be Serializable, or writing the whole item throws
     * NotSerializableException.
     */
    public void setIddonvitructhuoc(Object iddonvitructhuoc) {
        this.iddonvitructhuoc = iddonvitructhuoc;
    }

    public Object getIddonvitructhuocDisplay() {
        if (iddonvitructhuocDisplay == null)
            return "";
        return iddonvitructhuocDisplay;
    }

    public void setIddonvitructhuocDisplay(Object iddonvitructhuocDisplay) {
        this.iddonvitructhuocDisplay = iddonvitructhuocDisplay;
    }

    /**
     * Since the result is never null, calls such as getMact().equals(x) or getMact().length() do
     * not throw NullPointerException; a missing key gives length 0.
     */
    public String getMact() {
        if (mact == null)
            return "";
        return mact;
    }

    public void setMact(String mact) {
        this.mact = mact;
    }

    public String getSoct() {
        if (soct == null)
            return "";
        return soct;
    }

    public void setSoct(String soct) {
        this.soct = soct;
    }

    public String getNgayct() {
        if (ngayct == null)
            return "";
        return ngayct;
    }

    public void setNgayct(String ngayct) {
        this.ngayct = ngayct;
    }

    public String getLoaitien() {
        if (loaitien == null)
            return "";
        return loaitien;
    }

    public void setLoaitien(String loaitien) {
        this.loaitien = loaitien;
    }

    public String getNoidung() {
        if (noidung == null)
            return "";
        return noidung;
    }

    public void setNoidung(String noidung) {
        this.noidung = noidung;
    }

    public Object getNoidung2() {
        if (noidung2 == null)
            return "";
        return noidung2;
    }

    public void setNoidung2(Object noidung2) {
        this.noidung2 = noidung2;
    }

    public Integer getIddonvi() {
        if (iddonvi == null)
            return 0;
        return iddonvi;
    }

    public void setIddonvi(Integer iddonvi) {
        this.iddonvi = iddonvi;
    }

    public String getIddonviDisplay() {
        if (iddonviDisplay == null)
            return "";
        return iddonviDisplay;
    }

    public void setIddonviDisplay(String iddonviDisplay) {
        this.iddonviDisplay = iddonviDisplay;
    }

    public String getTendonvi() {
        if (tendonvi == null)
            return "";
        return tendonvi;
    }

    public void setTendonvi(String tendonvi) {
        this.tendonvi = tendonvi;
    }

    public String getLienhe() {
        if (lienhe == null)
            return "";
        return lienhe;
    }

    public void setLienhe(String lienhe) {
        this.lienhe = lienhe;
    }

    public String getDiachi() {
        if (diachi == null)
            return "";
        return diachi;
    }

    public void setDiachi(String diachi) {
        this.diachi = diachi;
    }

    public Object getDienthoai() {
        if (dienthoai == null)
            return "";
        return dienthoai;
    }

    public void setDienthoai(Object dienthoai) {
        this.dienthoai = dienthoai;
    }

    public Object getDtdd() {
        if (dtdd == null)
            return "";
        return dtdd;
    }

    public void setDtdd(Object dtdd) {
        this.dtdd = dtdd;
    }

    public Object getFax() {
        if (fax == null)
            return "";
        return fax;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public Object getEmail() {
        if (email == null)
            return "";
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getMst() {
        if (mst == null)
            return "";
        return mst;
    }

    public void setMst(Object mst) {
        this.mst = mst;
    }

    public Object getCtGoc() {
        if (ctGoc == null)
            return "";
        return ctGoc;
    }

    public void setCtGoc(Object ctGoc) {
        this.ctGoc = ctGoc;
    }

    public Object getNgayCtGoc() {
        if (ngayCtGoc == null)
            return "";
        return ngayCtGoc;
    }

    public void setNgayCtGoc(Object ngayCtGoc) {
        this.ngayCtGoc = ngayCtGoc;
    }

    public Object getIdnvbh1() {
        if (idnvbh1 == null)
            return "";
        return idnvbh1;
    }

    public void setIdnvbh1(Object idnvbh1) {
        this.idnvbh1 = idnvbh1;
    }

    public Object getIdnvbh1Display() {
        if (idnvbh1Display == null)
            return "";
        return idnvbh1Display;
    }

    public void setIdnvbh1Display(Object idnvbh1Display) {
        this.idnvbh1Display = idnvbh1Display;
    }

    public Object getIdnvbh2() {
        if (idnvbh2 == null)
            return "";
        return idnvbh2;
    }

    public void setIdnvbh2(Object idnvbh2) {
        this.idnvbh2 = idnvbh2;
    }

    public Object getIdnvbh2Display() {
        if (idnvbh2Display == null)
            return "";
        return idnvbh2Display;
    }

    public void setIdnvbh2Display(Object idnvbh2Display) {
        this.idnvbh2Display = idnvbh2Display;
    }

    public Object getIdhttt() {
        if (idhttt == null)
            return "";
        return idhttt;
    }

    public void setIdhttt(Object idhttt) {
        this.idhttt = idhttt;
    }

    public Object getIdhtttDisplay() {
        if (idhtttDisplay == null)
            return "";
        return idhtttDisplay;
    }

    public void setIdhtttDisplay(Object idhtttDisplay) {
        this.idhtttDisplay = idhtttDisplay;
    }

    public Object getIdpttt() {
        if (idpttt == null)
            return "";
        return idpttt;
    }

    public void setIdpttt(Object idpttt) {
        this.idpttt = idpttt;
    }

    public Object getIdptgh() {
        if (idptgh == null)
            return "";
        return idptgh;
    }

    public void setIdptgh(Object idptgh) {
        this.idptgh = idptgh;
    }

    public Object getPtvc() {
        if (ptvc == null)
            return "";
        return ptvc;
    }

    public void setPtvc(Object ptvc) {
        this.ptvc = ptvc;
    }

    public Object getNgaygiao() {
        if (ngaygiao == null)
            return "";
        return ngaygiao;
    }

    public void setNgaygiao(Object ngaygiao) {
        this.ngaygiao = ngaygiao;
    }

    public Object getGiogiao() {
        if (giogiao == null)
            return "";
        return giogiao;
    }

    public void setGiogiao(Object giogiao) {
        this.giogiao = giogiao;
    }

    public Object getThuesuat() {
        if (thuesuat == null)
            return "";
        return thuesuat;
    }

    public void setThuesuat(Object thuesuat) {
        this.thuesuat = thuesuat;
    }

    public Object getIdlkck() {
        if (idlkck == null)
            return "";
        return idlkck;
    }

    public void setIdlkck(Object idlkck) {
        this.idlkck = idlkck;
    }

    public Object getIdlkckDisplay() {
        if (idlkckDisplay == null)
            return "";
        return idlkckDisplay;
    }

    public void setIdlkckDisplay(Object idlkckDisplay) {
        this.idlkckDisplay = idlkckDisplay;
    }

    /**
     * To read this as a number, test the result with instanceof Number and call doubleValue(),
     * falling back to 0 otherwise. A JSON 12 then yields 12.0, while a missing key yields "" and
     * falls through to 0.
     */
    public Object getChietkhauphantram() {
        if (chietkhauphantram == null)
            return "";
        return chietkhauphantram;
    }

    /**
     * Storing "" and storing null differ in the field but read back the same through the getter.
     * Gson's toJson writes "" as an empty string value but leaves out a null field entirely.
     */
    public void setChietkhauphantram(Object chietkhauphantram) {
        this.chietkhauphantram = chietkhauphantram;
    }

    public Object getChietkhau() {
        if (chietkhau == null)
            return "";
        return chietkhau;
    }

    public void setChietkhau(Object chietkhau) {
        this.chietkhau = chietkhau;
    }

    public Object getChietkhaunt() {
        if (chietkhaunt == null)
            return "";
        return chietkhaunt;
    }

    public void setChietkhaunt(Object chietkhaunt) {
        this.chietkhaunt = chietkhaunt;
    }

    public Object getChietkhauphantram2() {
        if (chietkhauphantram2 == null)
            return "";
        return chietkhauphantram2;
    }

    public void setChietkhauphantram2(Object chietkhauphantram2) {
        this.chietkhauphantram2 = chietkhauphantram2;
    }

    public Object getChietkhau2() {
        if (chietkhau2 == null)
            return "";
        return chietkhau2;
    }

    public void setChietkhau2(Object chietkhau2) {
        this.chietkhau2 = chietkhau2;
    }

    public Object getChietkhaunt2() {
        if (chietkhaunt2 == null)
            return "";
        return chietkhaunt2;
    }

    public void setChietkhaunt2(Object chietkhaunt2) {
        this.chietkhaunt2 = chietkhaunt2;
    }

    public Object getChietkhauphantram3() {
        if (chietkhauphantram3 == null)
            return "";
        return chietkhauphantram3;
    }

    public void setChietkhauphantram3(Object chietkhauphantram3) {
        this.chietkhauphantram3 = chietkhauphantram3;
    }

    public Object getChietkhau3() {
        if (chietkhau3 == null)
            return "";
        return chietkhau3;
    }

    public void setChietkhau3(Object chietkhau3) {
        this.chietkhau3 = chietkhau3;
    }

    public Object getChietkhaunt3() {
        if (chietkhaunt3 == null)
            return "";
        return chietkhaunt3;
    }

    public void setChietkhaunt3(Object chietkhaunt3) {
        this.chietkhaunt3 = chietkhaunt3;
    }

    public Object getChietkhauphantram4() {
        if (chietkhauphantram4 == null)
            return "";
        return chietkhauphantram4;
    }

    public void setChietkhauphantram4(Object chietkhauphantram4) {
        this.chietkhauphantram4 = chietkhauphantram4;
    }

    public Object getChietkhau4() {
        if (chietkhau4 == null)
            return "";
        return chietkhau4;
    }

    public void setChietkhau4(Object chietkhau4) {
        this.chietkhau4 = chietkhau4;
    }

    public Object getChietkhaunt4() {
        if (chietkhaunt4 == null)
            return "";
        return chietkhaunt4;
    }

    public void setChietkhaunt4(Object chietkhaunt4) {
        this.chietkhaunt4 = chietkhaunt4;
    }

    public Object getChietkhauphantram5() {
        if (chietkhauphantram5 == null)
            return "";
        return chietkhauphantram5;
    }

    public void setChietkhauphantram5(Object chietkhauphantram5) {
        this.chietkhauphantram5 = chietkhauphantram5;
    }

    public Object getChietkhau5() {
        if (chietkhau5 == null)
            return "";
        return chietkhau5;
    }

    public void setChietkhau5(Object chietkhau5) {
        this.chietkhau5 = chietkhau5;
    }

    public Object getChietkhaunt5() {
        if (chietkhaunt5 == null)
            return "";
        return chietkhaunt5;
    }

    public void setChietkhaunt5(Object chietkhaunt5) {
        this.chietkhaunt5 = chietkhaunt5;
    }

    public Object getChietkhauphantram6() {
        if (chietkhauphantram6 == null)
            return "";
        return chietkhauphantram6;
    }

    public void setChietkhauphantram6(Object chietkhauphantram6) {
        this.chietkhauphantram6 = chietkhauphantram6;
    }

    public Object getChietkhau6() {
        if (chietkhau6 == null)
            return "";
        return chietkhau6;
    }

    public void setChietkhau6(Object chietkhau6) {
        this.chietkhau6 = chietkhau6;
    }

    public Object getChietkhaunt6() {
        if (chietkhaunt6 == null)
            return "";
        return chietkhaunt6;
    }

    public void setChietkhaunt6(Object chietkhaunt6) {
        this.chietkhaunt6 = chietkhaunt6;
    }

    /**
     * A quoted numeric string arrives as String, not Double. So "1500" still needs
     * Double.parseDouble, while an unquoted 1500 is already the Double 1500.0.
     */
    public Object getThanhtien() {
        if (thanhtien == null)
            return "";
        return thanhtien;
    }

    public void setThanhtien(Object thanhtien) {
        this.thanhtien = thanhtien;
    }

    public Object getThanhtiennt() {
        if (thanhtiennt == null)
            return "";
        return thanhtiennt;
    }

    public void setThanhtiennt(Object thanhtiennt) {
        this.thanhtiennt = thanhtiennt;
    }

    /**
     * Collapses three JSON states, true, false and missing, into two, so a false result does not
     * show whether the key was present.
     */
    public Boolean getDuyet1() {
        if (duyet1 == null)
            return false;
        return duyet1;
    }

    /**
     * setDuyet1(false) and setDuyet1(null) read back alike as false, but only the first is written
     * by Gson's toJson, since null fields are skipped by default.
     */
    public void setDuyet1(Boolean duyet1) {
        this.duyet1 = duyet1;
    }

    /**
     * Returns a Boolean only when the JSON held true or false, and "" otherwise.
     * Boolean.TRUE.equals(getDuyet2()) is true for a JSON true and false both for a JSON false and
     * for a missing key.
     */
    public Object getDuyet2() {
        if (duyet2 == null)
            return "";
        return duyet2;
    }

    public void setDuyet2(Object duyet2) {
        this.duyet2 = duyet2;
    }

    public Object getDiengiai() {
        if (diengiai == null)
            return "";
        return diengiai;
    }

    public void setDiengiai(Object diengiai) {
        this.diengiai = diengiai;
    }

    public Object getDiengiai2() {
        if (diengiai2 == null)
            return "";
        return diengiai2;
    }

    public void setDiengiai2(Object diengiai2) {
        this.diengiai2 = diengiai2;
    }

    public Object getSosc() {
        if (sosc == null)
            return "";
        return sosc;
    }

    public void setSosc(Object sosc) {
        this.sosc = sosc;
    }

    public Object getNgaysc() {
        if (ngaysc == null)
            return "";
        return ngaysc;
    }

    public void setNgaysc(Object ngaysc) {
        this.ngaysc = ngaysc;
    }

    public Object getSolenhdieudong() {
        if (solenhdieudong == null)
            return "";
        return solenhdieudong;
    }

    public void setSolenhdieudong(Object solenhdieudong) {
        this.solenhdieudong = solenhdieudong;
    }

    public Object getNgaylenhdieudong() {
        if (ngaylenhdieudong == null)
            return "";
        return ngaylenhdieudong;
    }

    public void setNgaylenhdieudong(Object ngaylenhdieudong) {
        this.ngaylenhdieudong = ngaylenhdieudong;
    }

    public Object getSothe() {
        if (sothe == null)
            return "";
        return sothe;
    }

    public void setSothe(Object sothe) {
        this.sothe = sothe;
    }

    public Object getIdtp() {
        if (idtp == null)
            return "";
        return idtp;
    }

    public void setIdtp(Object idtp) {
        this.idtp = idtp;
    }

    public Object getIdtpDisplay() {
        if (idtpDisplay == null)
            return "";
        return idtpDisplay;
    }

    public void setIdtpDisplay(Object idtpDisplay) {
        this.idtpDisplay = idtpDisplay;
    }

    public Object getIdts() {
        if (idts == null)
            return "";
        return idts;
    }

    public void setIdts(Object idts) {
        this.idts = idts;
    }

    public Object getIdtsDisplay() {
        if (idtsDisplay == null)
            return "";
        return idtsDisplay;
    }

    public void setIdtsDisplay(Object idtsDisplay) {
        this.idtsDisplay = idtsDisplay;
    }

    public Object getTents() {
        if (tents == null)
            return "";
        return tents;
    }

    public void setTents(Object tents) {
        this.tents = tents;
    }

    public Object getSltp() {
        if (sltp == null)
            return "";
        return sltp;
    }

    public void setSltp(Object sltp) {
        this.sltp = sltp;
    }

    public Object getTokhaihaiquanSo() {
        if (tokhaihaiquanSo == null)
            return "";
        return tokhaihaiquanSo;
    }

    public void setTokhaihaiquanSo(Object tokhaihaiquanSo) {
        this.tokhaihaiquanSo = tokhaihaiquanSo;
    }

    public Object getTokhaihaiquanNgay() {
        if (tokhaihaiquanNgay == null)
            return "";
        return tokhaihaiquanNgay;
    }

    public void setTokhaihaiquanNgay(Object tokhaihaiquanNgay) {
        this.tokhaihaiquanNgay = tokhaihaiquanNgay;
    }

    public Object getIdquay() {
        if (idquay == null)
            return "";
        return idquay;
    }

    public void setIdquay(Object idquay) {
        this.idquay = idquay;
    }

    public Object getIdca() {
        if (idca == null)
            return "";
        return idca;
    }

    public void setIdca(Object idca) {
        this.idca = idca;
    }

    public Object getDatathue() {
        if (datathue == null)
            return "";
        return datathue;
    }

    public void setDatathue(Object datathue) {
        this.datathue = datathue;
    }

    /**
     * The Boolean returned is never null, so an unboxing test such as if (item.getHuy()) cannot
     * throw.
     */
    public Boolean getHuy() {
        if (huy == null)
            return false;
        return huy;
    }

    public void setHuy(Boolean huy) {
        this.huy = huy;
    }

    public Object getIdlydonx() {
        if (idlydonx == null)
            return "";
        return idlydonx;
    }

    public void setIdlydonx(Object idlydonx) {
        this.idlydonx = idlydonx;
    }

    public String getSeri() {
        if (seri == null)
            return "";
        return seri;
    }

    public void setSeri(String seri) {
        this.seri = seri;
    }

    public Object getSohd() {
        if (sohd == null)
            return "";
        return sohd;
    }

    public void setSohd(Object sohd) {
        this.sohd = sohd;
    }

    public Object getNgayhd() {
        if (ngayhd == null)
            return "";
        return ngayhd;
    }

    public void setNgayhd(Object ngayhd) {
        this.ngayhd = ngayhd;
    }

    public Object getIdloaisxkd() {
        if (idloaisxkd == null)
            return "";
        return idloaisxkd;
    }

    public void setIdloaisxkd(Object idloaisxkd) {
        this.idloaisxkd = idloaisxkd;
    }

    public Object getIddiadiemgiao() {
        if (iddiadiemgiao == null)
            return "";
        return iddiadiemgiao;
    }

    public void setIddiadiemgiao(Object iddiadiemgiao) {
        this.iddiadiemgiao = iddiadiemgiao;
    }

    public Object getIddiadiemgiaoDisplay() {
        if (iddiadiemgiaoDisplay == null)
            return "";
        return iddiadiemgiaoDisplay;
    }

    public void setIddiadiemgiaoDisplay(Object iddiadiemgiaoDisplay) {
        this.iddiadiemgiaoDisplay = iddiadiemgiaoDisplay;
    }

    public Object getDiadiemgiaoTen() {
        if (diadiemgiaoTen == null)
            return "";
        return diadiemgiaoTen;
    }

    public void setDiadiemgiaoTen(Object diadiemgiaoTen) {
        this.diadiemgiaoTen = diadiemgiaoTen;
    }

    public Object getDiadiemgiaoDiachi() {
        if (diadiemgiaoDiachi == null)
            return "";
        return diadiemgiaoDiachi;
    }

    public void setDiadiemgiaoDiachi(Object diadiemgiaoDiachi) {
        this.diadiemgiaoDiachi = diadiemgiaoDiachi;
    }

    public Object getDiadiemgiaoLienhe() {
        if (diadiemgiaoLienhe == null)
            return "";
        return diadiemgiaoLienhe;
    }

    public void setDiadiemgiaoLienhe(Object diadiemgiaoLienhe) {
        this.diadiemgiaoLienhe = diadiemgiaoLienhe;
    }

    public Object getDiadiemgiaoDt() {
        if (diadiemgiaoDt == null)
            return "";
        return diadiemgiaoDt;
    }

    public void setDiadiemgiaoDt(Object diadiemgiaoDt) {
        this.diadiemgiaoDt = diadiemgiaoDt;
    }

    public Object getDiadiemgiaoFax() {
        if (diadiemgiaoFax == null)
            return "";
        return diadiemgiaoFax;
    }

    public void setDiadiemgiaoFax(Object diadiemgiaoFax) {
        this.diadiemgiaoFax = diadiemgiaoFax;
    }

    public Object getContainer() {
        if (container == null)
            return "";
        return container;
    }

    public void setContainer(Object container) {
        this.container = container;
    }

    public Object getIddiadiemnhan() {
        if (iddiadiemnhan == null)
            return "";
        return iddiadiemnhan;
    }

    public void setIddiadiemnhan(Object iddiadiemnhan) {
        this.iddiadiemnhan = iddiadiemnhan;
    }

    public Object getIddiadiemnhanDisplay() {
        if (iddiadiemnhanDisplay == null)
            return "";
        return iddiadiemnhanDisplay;
    }

    public void setIddiadiemnhanDisplay(Object iddiadiemnhanDisplay) {
        this.iddiadiemnhanDisplay = iddiadiemnhanDisplay;
    }

    public Object getDiadiemnhanTen() {
        if (diadiemnhanTen == null)
            return "";
        return diadiemnhanTen;
    }

    public void setDiadiemnhanTen(Object diadiemnhanTen) {
        this.diadiemnhanTen = diadiemnhanTen;
    }

    public Object getDiadiemnhanDiachi() {
        if (diadiemnhanDiachi == null)
            return "";
        return diadiemnhanDiachi;
    }

    public void setDiadiemnhanDiachi(Object diadiemnhanDiachi) {
        this.diadiemnhanDiachi = diadiemnhanDiachi;
    }

    public Object getDiadiemnhanLienhe() {
        if (diadiemnhanLienhe == null)
            return "";
        return diadiemnhanLienhe;
    }

    public void setDiadiemnhanLienhe(Object diadiemnhanLienhe) {
        this.diadiemnhanLienhe = diadiemnhanLienhe;
    }

    public Object getDiadiemnhanDt() {
        if (diadiemnhanDt == null)
            return "";
        return diadiemnhanDt;
    }

    public void setDiadiemnhanDt(Object diadiemnhanDt) {
        this.diadiemnhanDt = diadiemnhanDt;
    }

    public Object getDiadiemnhanFax() {
        if (diadiemnhanFax == null)
            return "";
        return diadiemnhanFax;
    }

    public void setDiadiemnhanFax(Object diadiemnhanFax) {
        this.diadiemnhanFax = diadiemnhanFax;
    }

    public Object getIdloaigia() {
        if (idloaigia == null)
            return "";
        return idloaigia;
    }

    public void setIdloaigia(Object idloaigia) {
        this.idloaigia = idloaigia;
    }

    public Object getSongayno() {
        if (songayno == null)
            return "";
        return songayno;
    }

    public void setSongayno(Object songayno) {
        this.songayno = songayno;
    }

    public Object getHanno() {
        if (hanno == null)
            return "";
        return hanno;
    }

    public void setHanno(Object hanno) {
        this.hanno = hanno;
    }

    public Object getIdkv() {
        if (idkv == null)
            return "";
        return idkv;
    }

    public void setIdkv(Object idkv) {
        this.idkv = idkv;
    }

    public Object getSovandon() {
        if (sovandon == null)
            return "";
        return sovandon;
    }

    public void setSovandon(Object sovandon) {
        this.sovandon = sovandon;
    }

    public Object getCommercialinvoice() {
        if (commercialinvoice == null)
            return "";
        return commercialinvoice;
    }

    public void setCommercialinvoice(Object commercialinvoice) {
        this.commercialinvoice = commercialinvoice;
    }

    public Object getSotk() {
        if (sotk == null)
            return "";
        return sotk;
    }

    public void setSotk(Object sotk) {
        this.sotk = sotk;
    }

    public Object getTentk() {
        if (tentk == null)
            return "";
        return tentk;
    }

    public void setTentk(Object tentk) {
        this.tentk = tentk;
    }

    public Object getTinhtk() {
        if (tinhtk == null)
            return "";
        return tinhtk;
    }

    public void setTinhtk(Object tinhtk) {
        this.tinhtk = tinhtk;
    }

    public Object getBbknSo() {
        if (bbknSo == null)
            return "";
        return bbknSo;
    }

    public void setBbknSo(Object bbknSo) {
        this.bbknSo = bbknSo;
    }

    public Object getBbknNgay() {
        if (bbknNgay == null)
            return "";
        return bbknNgay;
    }

    public void setBbknNgay(Object bbknNgay) {
        this.bbknNgay = bbknNgay;
    }

    public Object getTkcongno() {
        if (tkcongno == null)
            return "";
        return tkcongno;
    }

    public void setTkcongno(Object tkcongno) {
        this.tkcongno = tkcongno;
    }

    public Object getTkthuegtgt() {
        if (tkthuegtgt == null)
            return "";
        return tkthuegtgt;
    }

    public void setTkthuegtgt(Object tkthuegtgt) {
        this.tkthuegtgt = tkthuegtgt;
    }

    public Object getIdthamchieu() {
        if (idthamchieu == null)
            return "";
        return idthamchieu;
    }

    public void setIdthamchieu(Object idthamchieu) {
        this.idthamchieu = idthamchieu;
    }

    public Object getSothamchieu() {
        if (sothamchieu == null)
            return "";
        return sothamchieu;
    }

    public void setSothamchieu(Object sothamchieu) {
        this.sothamchieu = sothamchieu;
    }

    public Object getIdlkctthamchieu() {
        if (idlkctthamchieu == null)
            return "";
        return idlkctthamchieu;
    }

    public void setIdlkctthamchieu(Object idlkctthamchieu) {
        this.idlkctthamchieu = idlkctthamchieu;
    }

    public Object getNgaythamchieu() {
        if (ngaythamchieu == null)
            return "";
        return ngaythamchieu;
    }

    public void setNgaythamchieu(Object ngaythamchieu) {
        this.ngaythamchieu = ngaythamchieu;
    }

    public Object getIdlkmuabanthamchieu() {
        if (idlkmuabanthamchieu == null)
            return "";
        return idlkmuabanthamchieu;
    }

    public void setIdlkmuabanthamchieu(Object idlkmuabanthamchieu) {
        this.idlkmuabanthamchieu = idlkmuabanthamchieu;
    }

    public Object getIdlkmuabanthamchieuMact() {
        if (idlkmuabanthamchieuMact == null)
            return "";
        return idlkmuabanthamchieuMact;
    }

    public void setIdlkmuabanthamchieuMact(Object idlkmuabanthamchieuMact) {
        this.idlkmuabanthamchieuMact = idlkmuabanthamchieuMact;
    }

    public Object getIdlkmuabanthamchieuSoct() {
        if (idlkmuabanthamchieuSoct == null)
            return "";
        return idlkmuabanthamchieuSoct;
    }

    public void setIdlkmuabanthamchieuSoct(Object idlkmuabanthamchieuSoct) {
        this.idlkmuabanthamchieuSoct = idlkmuabanthamchieuSoct;
    }

    public Object getIdlkmuabanthamchieuNgayct() {
        if (idlkmuabanthamchieuNgayct == null)
            return "";
        return idlkmuabanthamchieuNgayct;
    }

    public void setIdlkmuabanthamchieuNgayct(Object idlkmuabanthamchieuNgayct) {
        this.idlkmuabanthamchieuNgayct = idlkmuabanthamchieuNgayct;
    }

    public Object getLkctCtct() {
        if (lkctCtct == null)
            return "";
        return lkctCtct;
    }

    public void setLkctCtct(Object lkctCtct) {
        this.lkctCtct = lkctCtct;
    }

    public Object getLkctCtctVt() {
        if (lkctCtctVt == null)
            return "";
        return lkctCtctVt;
    }

    public void setLkctCtctVt(Object lkctCtctVt) {
        this.lkctCtctVt = lkctCtctVt;
    }

    public Object getLkctCtcn() {
        if (lkctCtcn == null)
            return "";
        return lkctCtcn;
    }

    public void setLkctCtcn(Object lkctCtcn) {
        this.lkctCtcn = lkctCtcn;
    }

    public Object getIdlkctCnut() {
        if (idlkctCnut == null)
            return "";
        return idlkctCnut;
    }

    public void setIdlkctCnut(Object idlkctCnut) {
        this.idlkctCnut = idlkctCnut;
    }

    public Object getLkctCtctKiemke() {
        if (lkctCtctKiemke == null)
            return "";
        return lkctCtctKiemke;
    }

    public void setLkctCtctKiemke(Object lkctCtctKiemke) {
        this.lkctCtctKiemke = lkctCtctKiemke;
    }

    /**
     * Each value fits in int, but adding two in int arithmetic can wrap past 2147483647. For
     * example, 2000000000 + 2000000000 gives -294967296, so widen to long before summing.
     */
    public Integer getTongthanhtien() {
        if (tongthanhtien == null)
            return 0;
        return tongthanhtien;
    }

    /**
     * When the item is turned back into JSON by Gson, this field is written as stored. A null here
     * leaves the key out rather than writing the getter's 0.
     */
    public void setTongthanhtien(Integer tongthanhtien) {
        this.tongthanhtien = tongthanhtien;
    }

    public Object getTongthanhtiennt() {
        if (tongthanhtiennt == null)
            return "";
        return tongthanhtiennt;
    }

    public void setTongthanhtiennt(Object tongthanhtiennt) {
        this.tongthanhtiennt = tongthanhtiennt;
    }

    public Object getSoluongPos() {
        if (soluongPos == null)
            return "";
        return soluongPos;
    }

    public void setSoluongPos(Object soluongPos) {
        this.soluongPos = soluongPos;
    }

    public Object getSoluong1Pos() {
        if (soluong1Pos == null)
            return "";
        return soluong1Pos;
    }

    public void setSoluong1Pos(Object soluong1Pos) {
        this.soluong1Pos = soluong1Pos;
    }

    public Object getSoluong2Pos() {
        if (soluong2Pos == null)
            return "";
        return soluong2Pos;
    }

    public void setSoluong2Pos(Object soluong2Pos) {
        this.soluong2Pos = soluong2Pos;
    }

    public Object getSoluong3Pos() {
        if (soluong3Pos == null)
            return "";
        return soluong3Pos;
    }

    public void setSoluong3Pos(Object soluong3Pos) {
        this.soluong3Pos = soluong3Pos;
    }

    public Object getTylequidoi1Pos() {
        if (tylequidoi1Pos == null)
            return "";
        return tylequidoi1Pos;
    }

    public void setTylequidoi1Pos(Object tylequidoi1Pos) {
        this.tylequidoi1Pos = tylequidoi1Pos;
    }

    public Object getMavachPos() {
        if (mavachPos == null)
            return "";
        return mavachPos;
    }

    public void setMavachPos(Object mavachPos) {
        this.mavachPos = mavachPos;
    }

    public Object getDvtquidoi1Pos() {
        if (dvtquidoi1Pos == null)
            return "";
        return dvtquidoi1Pos;
    }

    public void setDvtquidoi1Pos(Object dvtquidoi1Pos) {
        this.dvtquidoi1Pos = dvtquidoi1Pos;
    }

    public Object getLoPos() {
        if (loPos == null)
            return "";
        return loPos;
    }

    public void setLoPos(Object loPos) {
        this.loPos = loPos;
    }

    public Object getLoPosDisplay() {
        if (loPosDisplay == null)
            return "";
        return loPosDisplay;
    }

    public void setLoPosDisplay(Object loPosDisplay) {
        this.loPosDisplay = loPosDisplay;
    }

    /**
     * Typed Integer, unlike the other iduser fields, which are Object. Code treating all five
     * alike must handle both a 0 default and a "" default.
     */
    public Integer getIduserTao() {
        if (iduserTao == null)
            return 0;
        return iduserTao;
    }

    public void setIduserTao(Integer iduserTao) {
        this.iduserTao = iduserTao;
    }

    public String getNgaytao() {
        if (ngaytao == null)
            return "";
        return ngaytao;
    }

    public void setNgaytao(String ngaytao) {
        this.ngaytao = ngaytao;
    }

    public Object getIduserSua() {
        if (iduserSua == null)
            return "";
        return iduserSua;
    }

    public void setIduserSua(Object iduserSua) {
        this.iduserSua = iduserSua;
    }

    public Object getNgaysua() {
        if (ngaysua == null)
            return "";
        return ngaysua;
    }

    public void setNgaysua(Object ngaysua) {
        this.ngaysua = ngaysua;
    }

    public Object getYkienduyet() {
        if (ykienduyet == null)
            return "";
        return ykienduyet;
    }

    public void setYkienduyet(Object ykienduyet) {
        this.ykienduyet = ykienduyet;
    }

    public Object getIduserDuyet() {
        if (iduserDuyet == null)
            return "";
        return iduserDuyet;
    }

    public void setIduserDuyet(Object iduserDuyet) {
        this.iduserDuyet = iduserDuyet;
    }

    public Object getNgayduyet() {
        if (ngayduyet == null)
            return "";
        return ngayduyet;
    }

    public void setNgayduyet(Object ngayduyet) {
        this.ngayduyet = ngayduyet;
    }

    public Object getIduserHuy() {
        if (iduserHuy == null)
            return "";
        return iduserHuy;
    }

    public void setIduserHuy(Object iduserHuy) {
        this.iduserHuy = iduserHuy;
    }

    public Object getNgayhuy() {
        if (ngayhuy == null)
            return "";
        return ngayhuy;
    }

    public void setNgayhuy(Object ngayhuy) {
        this.ngayhuy = ngayhuy;
    }

    public Object getIduserKhoa() {
        if (iduserKhoa == null)
            return "";
        return iduserKhoa;
    }

    public void setIduserKhoa(Object iduserKhoa) {
        this.iduserKhoa = iduserKhoa;
    }

    public Object getNgaykhoa() {
        if (ngaykhoa == null)
            return "";
        return ngaykhoa;
    }

    public void setNgaykhoa(Object ngaykhoa) {
        this.ngaykhoa = ngaykhoa;
    }

    public Boolean getKhoa() {
        if (khoa == null)
            return false;
        return khoa;
    }

    public void setKhoa(Boolean khoa) {
        this.khoa = khoa;
    }

    /**
     * A missing count reads as 0, so setSolanin(getSolanin() + 1) turns a missing value into 1 and
     * an existing 3 into 4.
     */
    public Integer getSolanin() {
        if (solanin == null)
            return 0;
        return solanin;
    }

    public void setSolanin(Integer solanin) {
        this.solanin = solanin;
    }

    public Object getSoxe() {
        if (soxe == null) {
            return "";
        }
        return soxe;
    }

    public void setSoxe(Object soxe) {
        this.soxe = soxe;
    }

    public Boolean getCheckTaochungtutudong() {
        if (checkTaochungtutudong == null)
            return false;
        return checkTaochungtutudong;
    }

    public void setCheckTaochungtutudong(Boolean checkTaochungtutudong) {
        this.checkTaochungtutudong = checkTaochungtutudong;
    }

    public Boolean getHoantat() {
        if (hoantat == null)
            return false;
        return hoantat;
    }

    public void setHoantat(Boolean hoantat) {
        this.hoantat = hoantat;
    }

    public Boolean getKhoaIn() {
        if (khoaIn == null)
            return false;
        return khoaIn;
    }

    public void setKhoaIn(Boolean khoaIn) {
        this.khoaIn = khoaIn;
    }

    public Object getIdvt() {
        if (idvt == null)
            return "";
        return idvt;
    }

    public void setIdvt(Object idvt) {
        this.idvt = idvt;
    }

    public Object getIdvtDisplay() {
        if (idvtDisplay == null)
            return "";
        return idvtDisplay;
    }

    public void setIdvtDisplay(Object idvtDisplay) {
        this.idvtDisplay = idvtDisplay;
    }

    public Object getTenvt() {
        if (tenvt == null)
            return "";
        return tenvt;
    }

    public void setTenvt(Object tenvt) {
        this.tenvt = tenvt;
    }

    public Object getDvt() {
        if (dvt == null)
            return "";
        return dvt;
    }

    public void setDvt(Object dvt) {
        this.dvt = dvt;
    }

    public Object getTkno() {
        if (tkno == null) {
            return "";
        }
        return tkno;
    }

    public void setTkno(Object tkno) {
        this.tkno = tkno;
    }

    public Object getYt1no() {
        if (yt1no == null) {
            return "";
        }
        return yt1no;
    }

    public void setYt1no(Object yt1no) {
        this.yt1no = yt1no;
    }

    public Object getYt1noDisplay() {
        if (yt1noDisplay == null) {
            return "";
        }
        return yt1noDisplay;
    }

    public void setYt1noDisplay(Object yt1noDisplay) {
        this.yt1noDisplay = yt1noDisplay;
    }

    public Object getYt2no() {
        if (yt2no == null) {
            return "";
        }
        return yt2no;
    }

    public void setYt2no(Object yt2no) {
        this.yt2no = yt2no;
    }

    public Object getYt2noDisplay() {
        if (yt2noDisplay == null) {
            return "";
        }
        return yt2noDisplay;
    }

    public void setYt2noDisplay(Object yt2noDisplay) {
        this.yt2noDisplay = yt2noDisplay;
    }

    public Object getYt3no() {
        if (yt3no == null) {
            return "";
        }
        return yt3no;
    }

    public void setYt3no(Object yt3no) {
        this.yt3no = yt3no;
    }

    public Object getYt3noDisplay() {
        if (yt3noDisplay == null) {
            return "";
        }
        return yt3noDisplay;
    }

    public void setYt3noDisplay(Object yt3noDisplay) {
        this.yt3noDisplay = yt3noDisplay;
    }

    public Object getYt4no() {
        if (yt4no == null) {
            return "";
        }
        return yt4no;
    }

    public void setYt4no(Object yt4no) {
        this.yt4no = yt4no;
    }

    public Object getYt4noDisplay() {
        if (yt4noDisplay == null) {
            return "";
        }
        return yt4noDisplay;
    }

    public void setYt4noDisplay(Object yt4noDisplay) {
        this.yt4noDisplay = yt4noDisplay;
    }

    public Object getYt5no() {
        if (yt5no == null) {
            return "";
        }
        return yt5no;
    }

    public void setYt5no(Object yt5no) {
        this.yt5no = yt5no;
    }

    public Object getYt5noDisplay() {
        if (yt5noDisplay == null) {
            return "";
        }
        return yt5noDisplay;
    }

    public void setYt5noDisplay(Object yt5noDisplay) {
        this.yt5noDisplay = yt5noDisplay;
    }

    public Object getTkco() {
        if (tkco == null) {
            return "";
        }
        return tkco;
    }

    public void setTkco(Object tkco) {
        this.tkco = tkco;
    }

    public Object getYt1co() {
        if (yt1co == null) {
            return "";
        }
        return yt1co;
    }

    public void setYt1co(Object yt1co) {
        this.yt1co = yt1co;
    }

    public Object getYt1coDisplay() {
        if (yt1coDisplay == null) {
            return "";
        }
        return yt1coDisplay;
    }

    public void setYt1coDisplay(Object yt1coDisplay) {
        this.yt1coDisplay = yt1coDisplay;
    }

    public Object getYt2co() {
        if (yt2co == null) {
            return "";
        }
        return yt2co;
    }

    public void setYt2co(Object yt2co) {
        this.yt2co = yt2co;
    }

    public Object getYt2coDisplay() {
        if (yt2coDisplay == null) {
            return "";
        }
        return yt2coDisplay;
    }

    public void setYt2coDisplay(Object yt2coDisplay) {
        this.yt2coDisplay = yt2coDisplay;
    }

    public Object getYt3co() {
        if (yt3co == null) {
            return "";
        }
        return yt3co;
    }

    public void setYt3co(Object yt3co) {
        this.yt3co = yt3co;
    }

    public Object getYt3coDisplay() {
        if (yt3coDisplay == null) {
            return "";
        }
        return yt3coDisplay;
    }

    public void setYt3coDisplay(Object yt3coDisplay) {
        this.yt3coDisplay = yt3coDisplay;
    }

    public Object getYt4co() {
        if (yt4co == null) {
            return "";
        }
        return yt4co;
    }

    public void setYt4co(Object yt4co) {
        this.yt4co = yt4co;
    }

    public Object getYt4coDisplay() {
        if (yt4coDisplay == null) {
            return "";
        }
        return yt4coDisplay;
    }

    public void setYt4coDisplay(Object yt4coDisplay) {
        this.yt4coDisplay = yt4coDisplay;
    }

    public Object getYt5co() {
        if (yt5co == null) {
            return "";
        }
        return yt5co;
    }

    public void setYt5co(Object yt5co) {
        this.yt5co = yt5co;
    }

    public Object getYt5coDisplay() {
        if (yt5coDisplay == null) {
            return "";
        }
        return yt5coDisplay;
    }

    public void setYt5coDisplay(Object yt5coDisplay) {
        this.yt5coDisplay = yt5coDisplay;
    }

    /**
     * Follows the Boolean pattern of the other flags: false for a null field, so the result can be
     * unboxed directly.
     */
    public Boolean getCheckDahachtoan() {
        if (checkDahachtoan == null) {
            return false;
        }
        return checkDahachtoan;
    }

    /**
     * The final setter stores the reference unchanged like all the others. Passing null restores
     * the getter's false default.
     */
    public void setCheckDahachtoan(Boolean checkDahachtoan) {
        this.checkDahachtoan = checkDahachtoan;
    }
}
