/*
 * Carries one record of a JSON payload between the app and a remote API, mapped field by field by
 * Gson. Every field is private, bound to a snake_case key through @SerializedName and flagged with
 * @Expose. Gson fills and reads those fields by reflection, so the getters and setters are only
 * the Java-side view of the data. Some getters replace a null field with a default ("", 0 or 0.0)
 * and the rest return null unchanged, so callers must know which kind they are calling. Fields
 * typed Object take whatever JSON type arrives, and the only setter with logic turns NaN into 0.0.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-arg one and every
 * field starts as null until the payload or a setter fills it. No serialVersionUID is declared, so
 * Java derives one from the class shape. Adding, removing or retyping a field changes that value,
 * and bytes written by Java serialization before such a change fail to read back with
 * InvalidClassException.
 */
public class LkctCtctVt implements Serializable {

    @SerializedName("id_vt")
    @Expose
    private Integer idVt;
    /**
     * Integer fields go through Gson's integer reading: a JSON 12 becomes 12, a JSON 12.5 raises a
     * JsonSyntaxException that fails the whole payload, and a missing key or JSON null leaves the
     * field null.
     */
    @SerializedName("idlkct_vt")
    @Expose
    private Integer idlkctVt;
    @SerializedName("iddv_vt")
    @Expose
    private Integer iddvVt;
    @SerializedName("stt_vt")
    @Expose
    private Integer sttVt;
    /**
     * The String held here is the raw JSON text; the getter's "" fallback applies only to the
     * returned value, and the field itself stays null when the key is absent.
     */
    @SerializedName("tkno_vt")
    @Expose
    private String tknoVt;
    @SerializedName("yt1no_vt")
    @Expose
    private Integer yt1noVt;
    @SerializedName("yt1no_vt_display")
    @Expose
    private String yt1noVtDisplay;
    /**
     * Object-typed fields take whatever JSON type arrives through Gson's default object handling:
     * a number becomes a Double (7 arrives as 7.0), text a String, true or false a Boolean, an
     * object a Map and an array a List. On output the value is written by its runtime type, so
     * storing a String here emits a JSON string and storing a Double emits a number.
     */
    @SerializedName("yt2no_vt")
    @Expose
    private Object yt2noVt;
    @SerializedName("yt2no_vt_display")
    @Expose
    private Object yt2noVtDisplay;
    /**
     * The yt2no_vt_ma key has a getter with no null default, unlike its yt2no_vt and
     * yt2no_vt_display neighbours.
     */
    @SerializedName("yt2no_vt_ma")
    @Expose
    private Object yt2noVtMa;
    @SerializedName("yt3no_vt")
    @Expose
    private Object yt3noVt;
    @SerializedName("yt3no_vt_display")
    @Expose
    private Object yt3noVtDisplay;
    @SerializedName("yt4no_vt")
    @Expose
    private Object yt4noVt;
    @SerializedName("yt4no_vt_display")
    @Expose
    private Object yt4noVtDisplay;
    @SerializedName("yt5no_vt")
    @Expose
    private Object yt5noVt;
    @SerializedName("yt5no_vt_display")
    @Expose
    private Object yt5noVtDisplay;
    @SerializedName("tkco_vt")
    @Expose
    private String tkcoVt;
    @SerializedName("yt1co_vt")
    @Expose
    private Object yt1coVt;
    @SerializedName("yt1co_vt_display")
    @Expose
    private Object yt1coVtDisplay;
    @SerializedName("yt2co_vt")
    @Expose
    private Integer yt2coVt;
    @SerializedName("yt2co_vt_display")
    @Expose
    private String yt2coVtDisplay;
    /**
     * This yt2co_vt_lo key and its yt2co_vt_lo_display partner both keep null on read.
     */
    @SerializedName("yt2co_vt_lo")
    @Expose
    private Object yt2coVtLo;
    @SerializedName("yt2co_vt_lo_display")
    @Expose
    private Object yt2coVtLoDisplay;
    @SerializedName("yt3co_vt")
    @Expose
    private Integer yt3coVt;
    @SerializedName("yt3co_vt_display")
    @Expose
    private String yt3coVtDisplay;
    @SerializedName("yt4co_vt")
    @Expose
    private Object yt4coVt;
    @SerializedName("yt4co_vt_display")
    @Expose
    private Object yt4coVtDisplay;
    @SerializedName("yt5co_vt")
    @Expose
    private Object yt5coVt;
    @SerializedName("yt5co_vt_display")
    @Expose
    private Object yt5coVtDisplay;
    @SerializedName("diengiai_vt")
    @Expose
    private Object diengiaiVt;
    @SerializedName("tigia_vt")
    @Expose
    private Object tigiaVt;
    /**
     * tien_vt, soluong_vt and dongia_vt are the only Double fields, and all three getters replace
     * null with 0.0, so a missing key and an explicit 0 look the same to callers.
     */
    @SerializedName("tien_vt")
    @Expose
    private Double tienVt;
    @SerializedName("tiennt_vt")
    @Expose
    private Object tienntVt;
    @SerializedName("mst_vt")
    @Expose
    private Object mstVt;
    @SerializedName("thuesuat_vt")
    @Expose
    private Object thuesuatVt;
    @SerializedName("tienhang_vt")
    @Expose
    private Object tienhangVt;
    @SerializedName("tendonvi_vt")
    @Expose
    private String tendonviVt;
    @SerializedName("diachi_vt")
    @Expose
    private Object diachiVt;
    @SerializedName("sohd_vt")
    @Expose
    private Object sohdVt;
    @SerializedName("ngayhd_vt")
    @Expose
    private Object ngayhdVt;
    @SerializedName("idloaisxkd_vt")
    @Expose
    private Object idloaisxkdVt;
    @SerializedName("seri_vt")
    @Expose
    private String seriVt;
    /**
     * The Boolean fields duyet_vt, daxet_vt, khongtrukho_vt and chotgia_vt keep null when the key
     * is absent, and their getters pass that null on, so an if or ! applied directly to the result
     * unboxes it and throws NullPointerException.
     */
    @SerializedName("duyet_vt")
    @Expose
    private Boolean duyetVt;
    @SerializedName("idnhomvt1_vt")
    @Expose
    private Object idnhomvt1Vt;
    @SerializedName("idnhomvt2_vt")
    @Expose
    private Object idnhomvt2Vt;
    @SerializedName("idnhomvt3_vt")
    @Expose
    private Object idnhomvt3Vt;
    @SerializedName("idnhomvt4_vt")
    @Expose
    private Object idnhomvt4Vt;
    @SerializedName("idnhomvt5_vt")
    @Expose
    private Object idnhomvt5Vt;
    @SerializedName("tkdoanhthu_vt")
    @Expose
    private Object tkdoanhthuVt;
    /**
     * idvt_vt is the only Integer field whose getter substitutes a default, returning 0 for null.
     */
    @SerializedName("idvt_vt")
    @Expose
    private Integer idvtVt;
    @SerializedName("idvt_vt_display")
    @Expose
    private String idvtVtDisplay;
    @SerializedName("mavt2_vt")
    @Expose
    private String mavt2Vt;
    @SerializedName("mavach_vt")
    @Expose
    private Object mavachVt;
    @SerializedName("tenvt_vt")
    @Expose
    private String tenvtVt;
    @SerializedName("tenvt2_vt")
    @Expose
    private Object tenvt2Vt;
    @SerializedName("dvt_vt")
    @Expose
    private String dvtVt;
    @SerializedName("dvtquidoi1_vt")
    @Expose
    private Object dvtquidoi1Vt;
    @SerializedName("dvtquidoi2_vt")
    @Expose
    private Object dvtquidoi2Vt;
    @SerializedName("dvtquidoi3_vt")
    @Expose
    private Object dvtquidoi3Vt;
    @SerializedName("soluong_dat_vt")
    @Expose
    private Object soluongDatVt;
    /**
     * Its setter is the one setter in the class that inspects its argument before storing it.
     */
    @SerializedName("soluong_vt")
    @Expose
    private Double soluongVt;
    @SerializedName("soluong1_vt")
    @Expose
    private Object soluong1Vt;
    @SerializedName("soluong2_vt")
    @Expose
    private Object soluong2Vt;
    @SerializedName("soluong3_vt")
    @Expose
    private Object soluong3Vt;
    @SerializedName("tylequidoi1_vt")
    @Expose
    private Object tylequidoi1Vt;
    @SerializedName("tylequidoi2_vt")
    @Expose
    private Object tylequidoi2Vt;
    @SerializedName("tylequidoi3_vt")
    @Expose
    private Object tylequidoi3Vt;
    @SerializedName("soluongct_vt")
    @Expose
    private Object soluongctVt;
    @SerializedName("dongia_vt")
    @Expose
    private Double dongiaVt;
    @SerializedName("dongiant_vt")
    @Expose
    private Object dongiantVt;
    @SerializedName("dongia_ban_vt")
    @Expose
    private Object dongiaBanVt;
    @SerializedName("dongia_bannt_vt")
    @Expose
    private Object dongiaBanntVt;
    @SerializedName("dongia_ban_bandau_vt")
    @Expose
    private Object dongiaBanBandauVt;
    @SerializedName("dongia_bannt_bandau_vt")
    @Expose
    private Object dongiaBanntBandauVt;
    @SerializedName("dongia_ban2_vt")
    @Expose
    private Object dongiaBan2Vt;
    @SerializedName("dongia_bannt2_vt")
    @Expose
    private Object dongiaBannt2Vt;
    @SerializedName("tien_ban_vt")
    @Expose
    private Object tienBanVt;
    @SerializedName("tien_bannt_vt")
    @Expose
    private Object tienBanntVt;
    @SerializedName("tien_ban2_vt")
    @Expose
    private Object tienBan2Vt;
    @SerializedName("tien_bannt2_vt")
    @Expose
    private Object tienBannt2Vt;
    @SerializedName("dongia_mua_vt")
    @Expose
    private Object dongiaMuaVt;
    @SerializedName("dongia_muant_vt")
    @Expose
    private Object dongiaMuantVt;
    @SerializedName("tien_mua_vt")
    @Expose
    private Object tienMuaVt;
    @SerializedName("tien_muant_vt")
    @Expose
    private Object tienMuantVt;
    @SerializedName("phi_vt")
    @Expose
    private Object phiVt;
    @SerializedName("phint_vt")
    @Expose
    private Object phintVt;
    @SerializedName("tkthuenk_vt")
    @Expose
    private Object tkthuenkVt;
    @SerializedName("thuenk_thuesuat_vt")
    @Expose
    private Object thuenkThuesuatVt;
    @SerializedName("thuenk_tien_vt")
    @Expose
    private Object thuenkTienVt;
    @SerializedName("thuenk_tiennt_vt")
    @Expose
    private Object thuenkTienntVt;
    @SerializedName("tkthuettdb_vt")
    @Expose
    private Object tkthuettdbVt;
    @SerializedName("thuettdb_thuesuat_vt")
    @Expose
    private Object thuettdbThuesuatVt;
    @SerializedName("thuettdb_tien_vt")
    @Expose
    private Object thuettdbTienVt;
    @SerializedName("thuettdb_tiennt_vt")
    @Expose
    private Object thuettdbTienntVt;
    @SerializedName("vat_tien_vt")
    @Expose
    private Object vatTienVt;
    @SerializedName("vat_tiennt_vt")
    @Expose
    private Object vatTienntVt;
    @SerializedName("idtp_vt")
    @Expose
    private Object idtpVt;
    @SerializedName("idtp_vt_display")
    @Expose
    private Object idtpVtDisplay;
    @SerializedName("idlo_vt")
    @Expose
    private Object idloVt;
    @SerializedName("idlo_vt_display")
    @Expose
    private Object idloVtDisplay;
    @SerializedName("iddonvitructhuoc_vt")
    @Expose
    private Object iddonvitructhuocVt;
    @SerializedName("iddonvitructhuoc_vt_display")
    @Expose
    private Object iddonvitructhuocVtDisplay;
    @SerializedName("idbophan_vt")
    @Expose
    private Object idbophanVt;
    @SerializedName("idbophan_vt_display")
    @Expose
    private Object idbophanVtDisplay;
    @SerializedName("idphongban_vt")
    @Expose
    private Object idphongbanVt;
    @SerializedName("idphongban_vt_display")
    @Expose
    private Object idphongbanVtDisplay;
    @SerializedName("idnhanvien_vt")
    @Expose
    private Object idnhanvienVt;
    @SerializedName("idnhanvien_vt_display")
    @Expose
    private Object idnhanvienVtDisplay;
    @SerializedName("daxet_vt")
    @Expose
    private Boolean daxetVt;
    @SerializedName("khongtrukho_vt")
    @Expose
    private Boolean khongtrukhoVt;
    @SerializedName("chotgia_vt")
    @Expose
    private Boolean chotgiaVt;
    @SerializedName("idlydonx_vt")
    @Expose
    private Object idlydonxVt;
    @SerializedName("idlydonx_vt_display")
    @Expose
    private Object idlydonxVtDisplay;
    @SerializedName("chietkhauphantram_vt")
    @Expose
    private Object chietkhauphantramVt;
    @SerializedName("chietkhauphantram1_vt")
    @Expose
    private Object chietkhauphantram1Vt;
    @SerializedName("chietkhauphantram2_vt")
    @Expose
    private Object chietkhauphantram2Vt;
    @SerializedName("chietkhauphantram3_vt")
    @Expose
    private Object chietkhauphantram3Vt;
    @SerializedName("chietkhauphantram4_vt")
    @Expose
    private Object chietkhauphantram4Vt;
    @SerializedName("chietkhauphantram5_vt")
    @Expose
    private Object chietkhauphantram5Vt;
    @SerializedName("chietkhauphantram6_vt")
    @Expose
    private Object chietkhauphantram6Vt;
    @SerializedName("chietkhau_vt")
    @Expose
    private Object chietkhauVt;
    @SerializedName("chietkhau1_vt")
    @Expose
    private Object chietkhau1Vt;
    @SerializedName("chietkhau2_vt")
    @Expose
    private Object chietkhau2Vt;
    @SerializedName("chietkhau3_vt")
    @Expose
    private Object chietkhau3Vt;
    @SerializedName("chietkhau4_vt")
    @Expose
    private Object chietkhau4Vt;
    @SerializedName("chietkhau5_vt")
    @Expose
    private Object chietkhau5Vt;
    @SerializedName("chietkhau6_vt")
    @Expose
    private Object chietkhau6Vt;
    @SerializedName("chietkhaunt_vt")
    @Expose
    private Object chietkhauntVt;
    @SerializedName("chieudai_vt")
    @Expose
    private Object chieudaiVt;
    @SerializedName("chieurong_vt")
    @Expose
    private Object chieurongVt;
    @SerializedName("chieucao_vt")
    @Expose
    private Object chieucaoVt;
    @SerializedName("quycach_vt")
    @Expose
    private Object quycachVt;
    @SerializedName("diengiai2_vt")
    @Expose
    private Object diengiai2Vt;
    @SerializedName("vat_vt")
    @Expose
    private Object vatVt;
    /**
     * tonsl and tonslnhom are the only keys with no _vt segment, so a bulk edit that adds or
     * strips that segment must leave these two alone.
     */
    @SerializedName("tonsl")
    @Expose
    private Object tonsl;
    @SerializedName("tonslnhom")
    @Expose
    private Object tonslnhom;
    @SerializedName("khoiluong_vt")
    @Expose
    private Object khoiluongVt;
    @SerializedName("handung_vt")
    @Expose
    private Object handungVt;
    /**
     * The thamchieu keys from here to the end are all Object with getters that return null when
     * absent. An id sent as 42 reads back as Double 42.0, so ((Number) value).intValue() recovers
     * 42 only after null and String have been ruled out.
     */
    @SerializedName("idlkctthamchieu_vt")
    @Expose
    private Object idlkctthamchieuVt;
    @SerializedName("idctctthamchieu_vt")
    @Expose
    private Object idctctthamchieuVt;
    @SerializedName("idlkmuabanthamchieu_vt")
    @Expose
    private Object idlkmuabanthamchieuVt;
    @SerializedName("idlkmuabanthamchieu_soct_vt")
    @Expose
    private Object idlkmuabanthamchieuSoctVt;
    @SerializedName("idctmuabanthamchieu_vt")
    @Expose
    private Object idctmuabanthamchieuVt;

    /**
     * Returns null when id_vt was absent, so assigning the result to an int unboxes null and
     * throws NullPointerException.
     */
    public Integer getIdVt() {
        return idVt;
    }

    /**
     * Setters store the argument as given, null included; setSoluongVt is the only setter that
     * checks its value.
     */
    public void setIdVt(Integer idVt) {
        this.idVt = idVt;
    }

    public Integer getIdlkctVt() {
        return idlkctVt;
    }

    public void setIdlkctVt(Integer idlkctVt) {
        this.idlkctVt = idlkctVt;
    }

    public Integer getIddvVt() {
        return iddvVt;
    }

    public void setIddvVt(Integer iddvVt) {
        this.iddvVt = iddvVt;
    }

    public Integer getSttVt() {
        return sttVt;
    }

    public void setSttVt(Integer sttVt) {
        this.sttVt = sttVt;
    }

    public String getTknoVt() {
        // Null becomes "" only in the returned value. Gson reads the field directly rather than
        // this getter, so serializing the object still leaves tkno_vt out of the JSON under Gson's
        // default handling of nulls.
        if (tknoVt == null)
            return "";
        return tknoVt;
    }

    public void setTknoVt(String tknoVt) {
        this.tknoVt = tknoVt;
    }

    public Integer getYt1noVt() {
        return yt1noVt;
    }

    public void setYt1noVt(Integer yt1noVt) {
        this.yt1noVt = yt1noVt;
    }

    /**
     * A String display getter with the "" fallback, so callers can concatenate or compare the
     * result without a null check.
     */
    public String getYt1noVtDisplay() {
        if (yt1noVtDisplay == null)
            return "";
        return yt1noVtDisplay;
    }

    public void setYt1noVtDisplay(String yt1noVtDisplay) {
        this.yt1noVtDisplay = yt1noVtDisplay;
    }

    /**
     * The declared type is Object, so the null case returns the String "" while a filled value may
     * be a Double, a String or a Map. A caller that casts the result to Number works for a JSON 7
     * (Double 7.0) and throws ClassCastException when the key was absent.
     */
    public Object getYt2noVt() {
        if (yt2noVt == null)
            return "";
        return yt2noVt;
    }

    public void setYt2noVt(Object yt2noVt) {
        this.yt2noVt = yt2noVt;
    }

    public Object getYt2noVtDisplay() {
        if (yt2noVtDisplay == null)
            return "";
        return yt2noVtDisplay;
    }

    public void setYt2noVtDisplay(Object yt2noVtDisplay) {
        this.yt2noVtDisplay = yt2noVtDisplay;
    }

    /**
     * No null check: returns null when yt2no_vt_ma is missing, although both sibling yt2no getters
     * return "" in that case.
     */
    public Object getYt2noVtMa() {
        return yt2noVtMa;
    }

    public void setYt2noVtMa(Object yt2noVtMa) {
        this.yt2noVtMa = yt2noVtMa;
    }

    public Object getYt3noVt() {
        if (yt3noVt == null)
            return "";
        return yt3noVt;
    }

    public void setYt3noVt(Object yt3noVt) {
        this.yt3noVt = yt3noVt;
    }

    public Object getYt3noVtDisplay() {
        if (yt3noVtDisplay == null)
            return "";
        return yt3noVtDisplay;
    }

    public void setYt3noVtDisplay(Object yt3noVtDisplay) {
        this.yt3noVtDisplay = yt3noVtDisplay;
    }

    /**
     * getYt4noVt hands back null while getYt4noVtDisplay below hands back "", so code that tests
     * both against null sees them disagree for the same absent data.
     */
    public Object getYt4noVt() {
        return yt4noVt;
    }

    public void setYt4noVt(Object yt4noVt) {
        this.yt4noVt = yt4noVt;
    }

    public Object getYt4noVtDisplay() {
        if (yt4noVtDisplay == null)
            return "";
        return yt4noVtDisplay;
    }

    public void setYt4noVtDisplay(Object yt4noVtDisplay) {
        this.yt4noVtDisplay = yt4noVtDisplay;
    }

    public Object getYt5noVt() {
        return yt5noVt;
    }

    public void setYt5noVt(Object yt5noVt) {
        this.yt5noVt = yt5noVt;
    }

    public Object getYt5noVtDisplay() {
        if (yt5noVtDisplay == null)
            return "";
        return yt5noVtDisplay;
    }

    public void setYt5noVtDisplay(Object yt5noVtDisplay) {
        this.yt5noVtDisplay = yt5noVtDisplay;
    }

    /**
     * Same "" fallback as getTknoVt, so tkco and tkno can be compared with equals without null
     * checks, and two absent keys compare equal.
     */
    public String getTkcoVt() {
        if (tkcoVt == null)
            return "";
        return tkcoVt;
    }

    public void setTkcoVt(String tkcoVt) {
        this.tkcoVt = tkcoVt;
    }

    /**
     * The two sides do not mirror each other in type: yt1no_vt is Integer with a raw getter while
     * yt1co_vt is Object defaulting to "", and yt2/yt3 are Object with "" on the no side but
     * Integer with raw getters on the co side.
     */
    public Object getYt1coVt() {
        if (yt1coVt == null)
            return "";
        return yt1coVt;
    }

    public void setYt1coVt(Object yt1coVt) {
        this.yt1coVt = yt1coVt;
    }

    public Object getYt1coVtDisplay() {
        if (yt1coVtDisplay == null)
            return "";
        return yt1coVtDisplay;
    }

    public void setYt1coVtDisplay(Object yt1coVtDisplay) {
        this.yt1coVtDisplay = yt1coVtDisplay;
    }

    /**
     * An Integer with no default: a null here throws NullPointerException if used in arithmetic,
     * while getYt2coVtDisplay returns "" for the same missing data.
     */
    public Integer getYt2coVt() {
        return yt2coVt;
    }

    public void setYt2coVt(Integer yt2coVt) {
        this.yt2coVt = yt2coVt;
    }

    public String getYt2coVtDisplay() {
        if (yt2coVtDisplay == null)
            return "";
        return yt2coVtDisplay;
    }

    public void setYt2coVtDisplay(String yt2coVtDisplay) {
        this.yt2coVtDisplay = yt2coVtDisplay;
    }

    public Object getYt2coVtLo() {
        return yt2coVtLo;
    }

    public void setYt2coVtLo(Object yt2coVtLo) {
        this.yt2coVtLo = yt2coVtLo;
    }

    /**
     * Among the yt keys ending in _display, this is the only getter that returns null instead of
     * "".
     */
    public Object getYt2coVtLoDisplay() {
        return yt2coVtLoDisplay;
    }

    public void setYt2coVtLoDisplay(Object yt2coVtLoDisplay) {
        this.yt2coVtLoDisplay = yt2coVtLoDisplay;
    }

    public Integer getYt3coVt() {
        return yt3coVt;
    }

    public void setYt3coVt(Integer yt3coVt) {
        this.yt3coVt = yt3coVt;
    }

    /**
     * Same fallback as the other String display getters, written with braces; the behaviour is
     * identical.
     */
    public String getYt3coVtDisplay() {
        if (yt3coVtDisplay == null) {
            return "";
        }
        return yt3coVtDisplay;
    }

    public void setYt3coVtDisplay(String yt3coVtDisplay) {
        this.yt3coVtDisplay = yt3coVtDisplay;
    }

    public Object getYt4coVt() {
        return yt4coVt;
    }

    public void setYt4coVt(Object yt4coVt) {
        this.yt4coVt = yt4coVt;
    }

    public Object getYt4coVtDisplay() {
        if (yt4coVtDisplay == null)
            return "";
        return yt4coVtDisplay;
    }

    public void setYt4coVtDisplay(Object yt4coVtDisplay) {
        this.yt4coVtDisplay = yt4coVtDisplay;
    }

    public Object getYt5coVt() {
        return yt5coVt;
    }

    public void setYt5coVt(Object yt5coVt) {
        this.yt5coVt = yt5coVt;
    }

    public Object getYt5coVtDisplay() {
        if (yt5coVtDisplay == null)
            return "";
        return yt5coVtDisplay;
    }

    public void setYt5coVtDisplay(Object yt5coVtDisplay) {
        this.yt5coVtDisplay = yt5coVtDisplay;
    }

    /**
     * diengiai_vt is Object yet defaults to "", whereas diengiai2_vt further down has no default
     * and may return null.
     */
    public Object getDiengiaiVt() {
        if (diengiaiVt == null)
            return "";
        return diengiaiVt;
    }

    public void setDiengiaiVt(Object diengiaiVt) {
        this.diengiaiVt = diengiaiVt;
    }

    /**
     * From here through getIdloaisxkdVt every getter except getTienVt returns its field unchanged,
     * null included.
     */
    public Object getTigiaVt() {
        return tigiaVt;
    }

    public void setTigiaVt(Object tigiaVt) {
        this.tigiaVt = tigiaVt;
    }

    public Double getTienVt() {
        // For example, with tien_vt absent the field is null and 0.0 is returned; a JSON 0 also
        // gives 0.0; a JSON 15000.5 gives 15000.5. Arithmetic on the result never unboxes null.
        if (tienVt == null)
            return 0.0;
        return tienVt;
    }

    /**
     * Accepts null and NaN unchanged: a null stored here still reads back as 0.0 through the
     * getter, but NaN is stored and returned as NaN.
     */
    public void setTienVt(Double tienVt) {
        this.tienVt = tienVt;
    }

    public Object getTienntVt() {
        return tienntVt;
    }

    public void setTienntVt(Object tienntVt) {
        this.tienntVt = tienntVt;
    }

    public Object getMstVt() {
        return mstVt;
    }

    public void setMstVt(Object mstVt) {
        this.mstVt = mstVt;
    }

    public Object getThuesuatVt() {
        return thuesuatVt;
    }

    public void setThuesuatVt(Object thuesuatVt) {
        this.thuesuatVt = thuesuatVt;
    }

    public Object getTienhangVt() {
        return tienhangVt;
    }

    public void setTienhangVt(Object tienhangVt) {
        this.tienhangVt = tienhangVt;
    }

    /**
     * A String getter without the "" fallback that getTenvtVt and getDvtVt use, so calling
     * length() or equals on the result needs a null check first.
     */
    public String getTendonviVt() {
        return tendonviVt;
    }

    public void setTendonviVt(String tendonviVt) {
        this.tendonviVt = tendonviVt;
    }

    public Object getDiachiVt() {
        return diachiVt;
    }

    public void setDiachiVt(Object diachiVt) {
        this.diachiVt = diachiVt;
    }

    public Object getSohdVt() {
        return sohdVt;
    }

    public void setSohdVt(Object sohdVt) {
        this.sohdVt = sohdVt;
    }

    public Object getNgayhdVt() {
        return ngayhdVt;
    }

    public void setNgayhdVt(Object ngayhdVt) {
        this.ngayhdVt = ngayhdVt;
    }

    public Object getIdloaisxkdVt() {
        return idloaisxkdVt;
    }

    public void setIdloaisxkdVt(Object idloaisxkdVt) {
        this.idloaisxkdVt = idloaisxkdVt;
    }

    /**
     * seri_vt likewise comes back as null when absent.
     */
    public String getSeriVt() {
        return seriVt;
    }

    public void setSeriVt(String seriVt) {
        this.seriVt = seriVt;
    }

    /**
     * Returns the Boolean as stored. Boolean.TRUE.equals(getDuyetVt()) treats null as false, while
     * if (getDuyetVt()) throws when the key was missing.
     */
    public Boolean getDuyetVt() {
        return duyetVt;
    }

    public void setDuyetVt(Boolean duyetVt) {
        this.duyetVt = duyetVt;
    }

    public Object getIdnhomvt1Vt() {
        return idnhomvt1Vt;
    }

    public void setIdnhomvt1Vt(Object idnhomvt1Vt) {
        this.idnhomvt1Vt = idnhomvt1Vt;
    }

    public Object getIdnhomvt2Vt() {
        return idnhomvt2Vt;
    }

    public void setIdnhomvt2Vt(Object idnhomvt2Vt) {
        this.idnhomvt2Vt = idnhomvt2Vt;
    }

    public Object getIdnhomvt3Vt() {
        return idnhomvt3Vt;
    }

    public void setIdnhomvt3Vt(Object idnhomvt3Vt) {
        this.idnhomvt3Vt = idnhomvt3Vt;
    }

    public Object getIdnhomvt4Vt() {
        return idnhomvt4Vt;
    }

    public void setIdnhomvt4Vt(Object idnhomvt4Vt) {
        this.idnhomvt4Vt = idnhomvt4Vt;
    }

    public Object getIdnhomvt5Vt() {
        return idnhomvt5Vt;
    }

    public void setIdnhomvt5Vt(Object idnhomvt5Vt) {
        this.idnhomvt5Vt = idnhomvt5Vt;
    }

    public Object getTkdoanhthuVt() {
        return tkdoanhthuVt;
    }

    public void setTkdoanhthuVt(Object tkdoanhthuVt) {
        this.tkdoanhthuVt = tkdoanhthuVt;
    }

    public Integer getIdvtVt() {
        // Null maps to 0, so a row without idvt_vt is indistinguishable from one carrying id 0;
        // getIdvtVt() == 0 is always safe to unbox because this getter never returns null.
        if (idvtVt == null) {
            return 0;
        }
        return idvtVt;
    }

    public void setIdvtVt(Integer idvtVt) {
        this.idvtVt = idvtVt;
    }

    /**
     * Defaults to "" like the tenvt and dvt getters, even though its idvt_vt partner defaults to
     * 0.
     */
    public String getIdvtVtDisplay() {
        if (idvtVtDisplay == null)
            return "";
        return idvtVtDisplay;
    }

    public void setIdvtVtDisplay(String idvtVtDisplay) {
        this.idvtVtDisplay = idvtVtDisplay;
    }

    /**
     * Returns null when mavt2_vt is absent; only some of the String getters apply the "" fallback.
     */
    public String getMavt2Vt() {
        return mavt2Vt;
    }

    public void setMavt2Vt(String mavt2Vt) {
        this.mavt2Vt = mavt2Vt;
    }

    /**
     * mavach_vt is Object, so a purely numeric JSON value reads back as a Double and a quoted one
     * as a String; the two print differently (123 becomes "123.0").
     */
    public Object getMavachVt() {
        return mavachVt;
    }

    public void setMavachVt(Object mavachVt) {
        this.mavachVt = mavachVt;
    }

    /**
     * The "" fallback makes this safe to concatenate or compare without a null check.
     */
    public String getTenvtVt() {
        if (tenvtVt == null)
            return "";
        return tenvtVt;
    }

    public void setTenvtVt(String tenvtVt) {
        this.tenvtVt = tenvtVt;
    }

    public Object getTenvt2Vt() {
        return tenvt2Vt;
    }

    public void setTenvt2Vt(Object tenvt2Vt) {
        this.tenvt2Vt = tenvt2Vt;
    }

    /**
     * Same "" fallback as getTenvtVt.
     */
    public String getDvtVt() {
        if (dvtVt == null)
            return "";
        return dvtVt;
    }

    public void setDvtVt(String dvtVt) {
        this.dvtVt = dvtVt;
    }

    /**
     * The three dvtquidoi getters and the tylequidoi getters further down all return null when
     * their keys are absent.
     */
    public Object getDvtquidoi1Vt() {
        return dvtquidoi1Vt;
    }

    public void setDvtquidoi1Vt(Object dvtquidoi1Vt) {
        this.dvtquidoi1Vt = dvtquidoi1Vt;
    }

    public Object getDvtquidoi2Vt() {
        return dvtquidoi2Vt;
    }

    public void setDvtquidoi2Vt(Object dvtquidoi2Vt) {
        this.dvtquidoi2Vt = dvtquidoi2Vt;
    }

    public Object getDvtquidoi3Vt() {
        return dvtquidoi3Vt;
    }

    public void setDvtquidoi3Vt(Object dvtquidoi3Vt) {
        this.dvtquidoi3Vt = dvtquidoi3Vt;
    }

    /**
     * soluong_dat_vt is an Object field with no default, unlike the Double soluong_vt that
     * follows.
     */
    public Object getSoluongDatVt() {
        return soluongDatVt;
    }

    public void setSoluongDatVt(Object soluongDatVt) {
        this.soluongDatVt = soluongDatVt;
    }

    public Double getSoluongVt() {
        // Combined with the setter, this getter never returns null, but Gson writes the field
        // directly without calling setSoluongVt, so the NaN guard covers only values set from Java
        // code.
        if (soluongVt == null)
            return 0.0;
        return soluongVt;
    }

    public void setSoluongVt(Double soluongVt) {
        // Calls isNaN() on the argument, so it must not be null; a null argument throws
        // NullPointerException before anything is stored. Worked cases: 0.0/0.0 is NaN and is
        // stored as 0.0; 1.0/0.0 is Infinity, for which isNaN is false, so Infinity is stored
        // unchanged; 2.5 is stored as 2.5.
        if (soluongVt.isNaN())
            this.soluongVt = 0.0;
        else
            this.soluongVt = soluongVt;
    }

    /**
     * soluong1_vt through soluong3_vt are Object fields with raw getters, with none of the
     * defaulting or NaN handling of soluong_vt.
     */
    public Object getSoluong1Vt() {
        return soluong1Vt;
    }

    public void setSoluong1Vt(Object soluong1Vt) {
        this.soluong1Vt = soluong1Vt;
    }

    public Object getSoluong2Vt() {
        return soluong2Vt;
    }

    public void setSoluong2Vt(Object soluong2Vt) {
        this.soluong2Vt = soluong2Vt;
    }

    public Object getSoluong3Vt() {
        return soluong3Vt;
    }

    public void setSoluong3Vt(Object soluong3Vt) {
        this.soluong3Vt = soluong3Vt;
    }

    public Object getTylequidoi1Vt() {
        return tylequidoi1Vt;
    }

    public void setTylequidoi1Vt(Object tylequidoi1Vt) {
        this.tylequidoi1Vt = tylequidoi1Vt;
    }

    public Object getTylequidoi2Vt() {
        return tylequidoi2Vt;
    }

    public void setTylequidoi2Vt(Object tylequidoi2Vt) {
        this.tylequidoi2Vt = tylequidoi2Vt;
    }

    public Object getTylequidoi3Vt() {
        return tylequidoi3Vt;
    }

    public void setTylequidoi3Vt(Object tylequidoi3Vt) {
        this.tylequidoi3Vt = tylequidoi3Vt;
    }

    /**
     * soluongct_vt is also Object with no default.
     */
    public Object getSoluongctVt() {
        return soluongctVt;
    }

    public void setSoluongctVt(Object soluongctVt) {
        this.soluongctVt = soluongctVt;
    }

    public Double getDongiaVt() {
        // Same 0.0 fallback as getTienVt and getSoluongVt.
        if (dongiaVt == null)
            return 0.0;
        return dongiaVt;
    }

    /**
     * Unlike setSoluongVt, this setter stores NaN and null unchanged; NaN then comes back out of
     * getDongiaVt, while null reads back as 0.0.
     */
    public void setDongiaVt(Double dongiaVt) {
        this.dongiaVt = dongiaVt;
    }

    public Object getDongiantVt() {
        return dongiantVt;
    }

    public void setDongiantVt(Object dongiantVt) {
        this.dongiantVt = dongiantVt;
    }

    /**
     * Every getter from here through getTienMuantVt returns its Object field raw. A JSON number
     * reads back as Double, so code that casts to Number and calls doubleValue() must first rule
     * out null and String.
     */
    public Object getDongiaBanVt() {
        return dongiaBanVt;
    }

    public void setDongiaBanVt(Object dongiaBanVt) {
        this.dongiaBanVt = dongiaBanVt;
    }

    public Object getDongiaBanntVt() {
        return dongiaBanntVt;
    }

    public void setDongiaBanntVt(Object dongiaBanntVt) {
        this.dongiaBanntVt = dongiaBanntVt;
    }

    public Object getDongiaBanBandauVt() {
        return dongiaBanBandauVt;
    }

    public void setDongiaBanBandauVt(Object dongiaBanBandauVt) {
        this.dongiaBanBandauVt = dongiaBanBandauVt;
    }

    public Object getDongiaBanntBandauVt() {
        return dongiaBanntBandauVt;
    }

    public void setDongiaBanntBandauVt(Object dongiaBanntBandauVt) {
        this.dongiaBanntBandauVt = dongiaBanntBandauVt;
    }

    public Object getDongiaBan2Vt() {
        return dongiaBan2Vt;
    }

    public void setDongiaBan2Vt(Object dongiaBan2Vt) {
        this.dongiaBan2Vt = dongiaBan2Vt;
    }

    public Object getDongiaBannt2Vt() {
        return dongiaBannt2Vt;
    }

    public void setDongiaBannt2Vt(Object dongiaBannt2Vt) {
        this.dongiaBannt2Vt = dongiaBannt2Vt;
    }

    /**
     * Storing a Double through setTienBanVt makes Gson emit a JSON number for tien_ban_vt, while
     * storing a String emits a quoted value, because Object fields are written by their runtime
     * type.
     */
    public Object getTienBanVt() {
        return tienBanVt;
    }

    public void setTienBanVt(Object tienBanVt) {
        this.tienBanVt = tienBanVt;
    }

    public Object getTienBanntVt() {
        return tienBanntVt;
    }

    public void setTienBanntVt(Object tienBanntVt) {
        this.tienBanntVt = tienBanntVt;
    }

    public Object getTienBan2Vt() {
        return tienBan2Vt;
    }

    public void setTienBan2Vt(Object tienBan2Vt) {
        this.tienBan2Vt = tienBan2Vt;
    }

    public Object getTienBannt2Vt() {
        return tienBannt2Vt;
    }

    public void setTienBannt2Vt(Object tienBannt2Vt) {
        this.tienBannt2Vt = tienBannt2Vt;
    }

    public Object getDongiaMuaVt() {
        return dongiaMuaVt;
    }

    public void setDongiaMuaVt(Object dongiaMuaVt) {
        this.dongiaMuaVt = dongiaMuaVt;
    }

    public Object getDongiaMuantVt() {
        return dongiaMuantVt;
    }

    public void setDongiaMuantVt(Object dongiaMuantVt) {
        this.dongiaMuantVt = dongiaMuantVt;
    }

    public Object getTienMuaVt() {
        return tienMuaVt;
    }

    public void setTienMuaVt(Object tienMuaVt) {
        this.tienMuaVt = tienMuaVt;
    }

    public Object getTienMuantVt() {
        return tienMuantVt;
    }

    public void setTienMuantVt(Object tienMuantVt) {
        this.tienMuantVt = tienMuantVt;
    }

    /**
     * phi_vt and phint_vt have raw getters; a missing key gives null rather than 0.
     */
    public Object getPhiVt() {
        return phiVt;
    }

    public void setPhiVt(Object phiVt) {
        this.phiVt = phiVt;
    }

    public Object getPhintVt() {
        return phintVt;
    }

    public void setPhintVt(Object phintVt) {
        this.phintVt = phintVt;
    }

    /**
     * The thuenk, thuettdb and vat fields from here through getVatTienntVt are Object with raw
     * getters; a rate sent as 10 reads back as Double 10.0 and one sent as "10" as the String
     * "10".
     */
    public Object getTkthuenkVt() {
        return tkthuenkVt;
    }

    public void setTkthuenkVt(Object tkthuenkVt) {
        this.tkthuenkVt = tkthuenkVt;
    }

    public Object getThuenkThuesuatVt() {
        return thuenkThuesuatVt;
    }

    public void setThuenkThuesuatVt(Object thuenkThuesuatVt) {
        this.thuenkThuesuatVt = thuenkThuesuatVt;
    }

    public Object getThuenkTienVt() {
        return thuenkTienVt;
    }

    public void setThuenkTienVt(Object thuenkTienVt) {
        this.thuenkTienVt = thuenkTienVt;
    }

    public Object getThuenkTienntVt() {
        return thuenkTienntVt;
    }

    public void setThuenkTienntVt(Object thuenkTienntVt) {
        this.thuenkTienntVt = thuenkTienntVt;
    }

    public Object getTkthuettdbVt() {
        return tkthuettdbVt;
    }

    public void setTkthuettdbVt(Object tkthuettdbVt) {
        this.tkthuettdbVt = tkthuettdbVt;
    }

    public Object getThuettdbThuesuatVt() {
        return thuettdbThuesuatVt;
    }

    public void setThuettdbThuesuatVt(Object thuettdbThuesuatVt) {
        this.thuettdbThuesuatVt = thuettdbThuesuatVt;
    }

    public Object getThuettdbTienVt() {
        return thuettdbTienVt;
    }

    public void setThuettdbTienVt(Object thuettdbTienVt) {
        this.thuettdbTienVt = thuettdbTienVt;
    }

    public Object getThuettdbTienntVt() {
        return thuettdbTienntVt;
    }

    public void setThuettdbTienntVt(Object thuettdbTienntVt) {
        this.thuettdbTienntVt = thuettdbTienntVt;
    }

    /**
     * Nothing in this class links vat_tien_vt or vat_tiennt_vt to any other field; each is stored
     * and returned exactly as set or parsed.
     */
    public Object getVatTienVt() {
        return vatTienVt;
    }

    public void setVatTienVt(Object vatTienVt) {
        this.vatTienVt = vatTienVt;
    }

    public Object getVatTienntVt() {
        return vatTienntVt;
    }

    public void setVatTienntVt(Object vatTienntVt) {
        this.vatTienntVt = vatTienntVt;
    }

    /**
     * The id/_display Object pairs from here through getIdnhanvienVtDisplay all return null when
     * absent, the display values included, unlike getIdvtVtDisplay which returns "".
     */
    public Object getIdtpVt() {
        return idtpVt;
    }

    public void setIdtpVt(Object idtpVt) {
        this.idtpVt = idtpVt;
    }

    public Object getIdtpVtDisplay() {
        return idtpVtDisplay;
    }

    public void setIdtpVtDisplay(Object idtpVtDisplay) {
        this.idtpVtDisplay = idtpVtDisplay;
    }

    public Object getIdloVt() {
        return idloVt;
    }

    public void setIdloVt(Object idloVt) {
        this.idloVt = idloVt;
    }

    public Object getIdloVtDisplay() {
        return idloVtDisplay;
    }

    public void setIdloVtDisplay(Object idloVtDisplay) {
        this.idloVtDisplay = idloVtDisplay;
    }

    public Object getIddonvitructhuocVt() {
        return iddonvitructhuocVt;
    }

    public void setIddonvitructhuocVt(Object iddonvitructhuocVt) {
        this.iddonvitructhuocVt = iddonvitructhuocVt;
    }

    public Object getIddonvitructhuocVtDisplay() {
        return iddonvitructhuocVtDisplay;
    }

    public void setIddonvitructhuocVtDisplay(Object iddonvitructhuocVtDisplay) {
        this.iddonvitructhuocVtDisplay = iddonvitructhuocVtDisplay;
    }

    public Object getIdbophanVt() {
        return idbophanVt;
    }

    public void setIdbophanVt(Object idbophanVt) {
        this.idbophanVt = idbophanVt;
    }

    public Object getIdbophanVtDisplay() {
        return idbophanVtDisplay;
    }

    public void setIdbophanVtDisplay(Object idbophanVtDisplay) {
        this.idbophanVtDisplay = idbophanVtDisplay;
    }

    public Object getIdphongbanVt() {
        return idphongbanVt;
    }

    public void setIdphongbanVt(Object idphongbanVt) {
        this.idphongbanVt = idphongbanVt;
    }

    public Object getIdphongbanVtDisplay() {
        return idphongbanVtDisplay;
    }

    public void setIdphongbanVtDisplay(Object idphongbanVtDisplay) {
        this.idphongbanVtDisplay = idphongbanVtDisplay;
    }

    public Object getIdnhanvienVt() {
        return idnhanvienVt;
    }

    public void setIdnhanvienVt(Object idnhanvienVt) {
        this.idnhanvienVt = idnhanvienVt;
    }

    public Object getIdnhanvienVtDisplay() {
        return idnhanvienVtDisplay;
    }

    public void setIdnhanvienVtDisplay(Object idnhanvienVtDisplay) {
        this.idnhanvienVtDisplay = idnhanvienVtDisplay;
    }

    /**
     * getDaxetVt, getKhongtrukhoVt and getChotgiaVt pass null through just like getDuyetVt.
     */
    public Boolean getDaxetVt() {
        return daxetVt;
    }

    public void setDaxetVt(Boolean daxetVt) {
        this.daxetVt = daxetVt;
    }

    public Boolean getKhongtrukhoVt() {
        return khongtrukhoVt;
    }

    public void setKhongtrukhoVt(Boolean khongtrukhoVt) {
        this.khongtrukhoVt = khongtrukhoVt;
    }

    public Boolean getChotgiaVt() {
        return chotgiaVt;
    }

    public void setChotgiaVt(Boolean chotgiaVt) {
        this.chotgiaVt = chotgiaVt;
    }

    /**
     * Raw getter; its _display partner below is the one that defaults.
     */
    public Object getIdlydonxVt() {
        return idlydonxVt;
    }

    public void setIdlydonxVt(Object idlydonxVt) {
        this.idlydonxVt = idlydonxVt;
    }

    public Object getIdlydonxVtDisplay() {
        // Of the Object-typed _display fields whose key begins with id, this is the only getter
        // that defaults to "".
        if (idlydonxVtDisplay == null)
            return "";
        return idlydonxVtDisplay;
    }

    public void setIdlydonxVtDisplay(Object idlydonxVtDisplay) {
        this.idlydonxVtDisplay = idlydonxVtDisplay;
    }

    /**
     * chietkhauphantram_vt with its numbered 1 to 6 variants, and chietkhau_vt with its numbered 1
     * to 6 variants, are seven parallel Object fields each, all with raw getters, so numeric use
     * needs a null and type check on every one.
     */
    public Object getChietkhauphantramVt() {
        return chietkhauphantramVt;
    }

    public void setChietkhauphantramVt(Object chietkhauphantramVt) {
        this.chietkhauphantramVt = chietkhauphantramVt;
    }

    public Object getChietkhauphantram1Vt() {
        return chietkhauphantram1Vt;
    }

    public void setChietkhauphantram1Vt(Object chietkhauphantram1Vt) {
        this.chietkhauphantram1Vt = chietkhauphantram1Vt;
    }

    public Object getChietkhauphantram2Vt() {
        return chietkhauphantram2Vt;
    }

    public void setChietkhauphantram2Vt(Object chietkhauphantram2Vt) {
        this.chietkhauphantram2Vt = chietkhauphantram2Vt;
    }

    public Object getChietkhauphantram3Vt() {
        return chietkhauphantram3Vt;
    }

    public void setChietkhauphantram3Vt(Object chietkhauphantram3Vt) {
        this.chietkhauphantram3Vt = chietkhauphantram3Vt;
    }

    public Object getChietkhauphantram4Vt() {
        return chietkhauphantram4Vt;
    }

    public void setChietkhauphantram4Vt(Object chietkhauphantram4Vt) {
        this.chietkhauphantram4Vt = chietkhauphantram4Vt;
    }

    public Object getChietkhauphantram5Vt() {
        return chietkhauphantram5Vt;
    }

    public void setChietkhauphantram5Vt(Object chietkhauphantram5Vt) {
        this.chietkhauphantram5Vt = chietkhauphantram5Vt;
    }

    public Object getChietkhauphantram6Vt() {
        return chietkhauphantram6Vt;
    }

    public void setChietkhauphantram6Vt(Object chietkhauphantram6Vt) {
        this.chietkhauphantram6Vt = chietkhauphantram6Vt;
    }

    public Object getChietkhauVt() {
        return chietkhauVt;
    }

    public void setChietkhauVt(Object chietkhauVt) {
        this.chietkhauVt = chietkhauVt;
    }

    public Object getChietkhau1Vt() {
        return chietkhau1Vt;
    }

    public void setChietkhau1Vt(Object chietkhau1Vt) {
        this.chietkhau1Vt = chietkhau1Vt;
    }

    public Object getChietkhau2Vt() {
        return chietkhau2Vt;
    }

    public void setChietkhau2Vt(Object chietkhau2Vt) {
        this.chietkhau2Vt = chietkhau2Vt;
    }

    public Object getChietkhau3Vt() {
        return chietkhau3Vt;
    }

    public void setChietkhau3Vt(Object chietkhau3Vt) {
        this.chietkhau3Vt = chietkhau3Vt;
    }

    public Object getChietkhau4Vt() {
        return chietkhau4Vt;
    }

    public void setChietkhau4Vt(Object chietkhau4Vt) {
        this.chietkhau4Vt = chietkhau4Vt;
    }

    public Object getChietkhau5Vt() {
        return chietkhau5Vt;
    }

    public void setChietkhau5Vt(Object chietkhau5Vt) {
        this.chietkhau5Vt = chietkhau5Vt;
    }

    public Object getChietkhau6Vt() {
        return chietkhau6Vt;
    }

    public void setChietkhau6Vt(Object chietkhau6Vt) {
        this.chietkhau6Vt = chietkhau6Vt;
    }

    /**
     * chietkhaunt_vt is a single Object value with a raw getter; none of the numbered chietkhau
     * fields feed into it in this class.
     */
    public Object getChietkhauntVt() {
        return chietkhauntVt;
    }

    public void setChietkhauntVt(Object chietkhauntVt) {
        this.chietkhauntVt = chietkhauntVt;
    }

    /**
     * chieudai_vt, chieurong_vt and chieucao_vt are independent Object fields; nothing here
     * computes one from another.
     */
    public Object getChieudaiVt() {
        return chieudaiVt;
    }

    public void setChieudaiVt(Object chieudaiVt) {
        this.chieudaiVt = chieudaiVt;
    }

    public Object getChieurongVt() {
        return chieurongVt;
    }

    public void setChieurongVt(Object chieurongVt) {
        this.chieurongVt = chieurongVt;
    }

    public Object getChieucaoVt() {
        return chieucaoVt;
    }

    public void setChieucaoVt(Object chieucaoVt) {
        this.chieucaoVt = chieucaoVt;
    }

    public Object getQuycachVt() {
        return quycachVt;
    }

    public void setQuycachVt(Object quycachVt) {
        this.quycachVt = quycachVt;
    }

    /**
     * Returns null when absent, unlike getDiengiaiVt, which returns "".
     */
    public Object getDiengiai2Vt() {
        return diengiai2Vt;
    }

    public void setDiengiai2Vt(Object diengiai2Vt) {
        this.diengiai2Vt = diengiai2Vt;
    }

    /**
     * vat_vt is separate from vat_tien_vt and vat_tiennt_vt; all three are stored independently.
     */
    public Object getVatVt() {
        return vatVt;
    }

    public void setVatVt(Object vatVt) {
        this.vatVt = vatVt;
    }

    /**
     * Maps the key tonsl, which has no _vt segment, and returns null when it is absent.
     */
    public Object getTonsl() {
        return tonsl;
    }

    public void setTonsl(Object tonsl) {
        this.tonsl = tonsl;
    }

    /**
     * tonslnhom is likewise a key with no _vt segment and has a raw Object getter.
     */
    public Object getTonslnhom() {
        return tonslnhom;
    }

    public void setTonslnhom(Object tonslnhom) {
        this.tonslnhom = tonslnhom;
    }

    /**
     * khoiluong_vt and handung_vt are Object with raw getters; a JSON date or number in handung_vt
     * arrives as a String or a Double respectively, never as a date type.
     */
    public Object getKhoiluongVt() {
        return khoiluongVt;
    }

    public void setKhoiluongVt(Object khoiluongVt) {
        this.khoiluongVt = khoiluongVt;
    }

    public Object getHandungVt() {
        return handungVt;
    }

    public void setHandungVt(Object handungVt) {
        this.handungVt = handungVt;
    }

    public Object getIdlkctthamchieuVt() {
        return idlkctthamchieuVt;
    }

    public void setIdlkctthamchieuVt(Object idlkctthamchieuVt) {
        this.idlkctthamchieuVt = idlkctthamchieuVt;
    }

    public Object getIdctctthamchieuVt() {
        return idctctthamchieuVt;
    }

    public void setIdctctthamchieuVt(Object idctctthamchieuVt) {
        this.idctctthamchieuVt = idctctthamchieuVt;
    }

    public Object getIdlkmuabanthamchieuVt() {
        return idlkmuabanthamchieuVt;
    }

    public void setIdlkmuabanthamchieuVt(Object idlkmuabanthamchieuVt) {
        this.idlkmuabanthamchieuVt = idlkmuabanthamchieuVt;
    }

    /**
     * idlkmuabanthamchieu_soct_vt is Object, so a numeric value and a quoted value for the same
     * key read back as different Java types.
     */
    public Object getIdlkmuabanthamchieuSoctVt() {
        return idlkmuabanthamchieuSoctVt;
    }

    public void setIdlkmuabanthamchieuSoctVt(Object idlkmuabanthamchieuSoctVt) {
        this.idlkmuabanthamchieuSoctVt = idlkmuabanthamchieuSoctVt;
    }

    /**
     * Last accessor pair; like the other thamchieu getters it returns null when
     * idctmuabanthamchieu_vt is missing.
     */
    public Object getIdctmuabanthamchieuVt() {
        return idctmuabanthamchieuVt;
    }

    public void setIdctmuabanthamchieuVt(Object idctmuabanthamchieuVt) {
        this.idctmuabanthamchieuVt = idctmuabanthamchieuVt;
    }

}
