/*
 * A data holder for one work-item record, with many fields that are read and written through plain
 * get/set pairs and carried together as a BaseModel subclass. Setters store values exactly as
 * given, and most getters return them unchanged. A few getters differ: some parse a stored date
 * string with Utils.getDateFromApiStr and return it re-rendered through a shared formatter from
 * Constants, and others return 0 or an empty string in place of null. The only state reached
 * outside the instance is those static formatters in Constants. A date getter shows whatever raw
 * string its setter last stored, so it reflects the most recent set call.
 */
package vn.beltatra.erp.model.congviec;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;
import vn.beltatra.erp.prefs.Constants;
import vn.beltatra.erp.utils.Utils;

/**
 * Fields are grouped loosely and some are declared after their accessors, which Java allows
 * because field order inside a class does not affect member lookup. An instance built with the
 * implicit no-argument constructor starts with every primitive field at 0 or false and every
 * Integer or String field at null, until a setter or some external population step assigns them.
 */
public class CongViecDto extends BaseModel {
    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real 0; the Integer
     * fields below can hold null instead.
     */
    private int id;
    /**
     * Integer rather than int, so an absent value stays null and getIddv passes that null straight
     * to the caller. Unboxing its result into an int would throw on null.
     */
    private Integer iddv;
    private int uutien;
    private Integer iddoituong;
    private String iddoituong_display;
    private Integer idlienhe;
    private String idlienhe_display;
    private Integer songay;
    /**
     * Raw date string as stored by setTungay. It is never returned as-is: getTungay, getTungayTime
     * and getTungayServer each parse it and render it through a different formatter.
     */
    private String tungay;
    /**
     * Raw date string for denngay. Like tungay, it is only read back through parsing getters:
     * getDenngay, getDenngayTime and getDenngayServer.
     */
    private String denngay;
    private String tieude;
    private String noidung;
    private int iduser_xulychinh;
    private String xulychinh;
    /**
     * Primitive boolean flags in this class default to false when never set, so false here can
     * mean either an explicit false or a missing value.
     */
    private boolean check_duyet;
    private boolean check_duyet2;
    private boolean check_huy;
    private String mucdokhancap;
    /**
     * Nullable here, but getRating turns null into 0, so callers of the getter never see null even
     * when this field holds it.
     */
    private Integer rating;
    private String mucdoquantrong;
    private Integer idloaicongviec;
    private Integer idmucdokhancap;
    private Integer idmucdoquantrong;
    private String tinhtrangcongviec;
    private String loaicongviec;
    private String lienhe;
    private String dongxuly;
    private String chitiet_dongxuly;
    private String chitiet_debiet;
    private String debiet;
    private Integer idtinhtrangcongviec;
    private boolean check_hoantat;
    private String mahoso;
    private int songuoi;
    private String tugio;
    private String dengio;
    private String sodangky;
    /**
     * Raw string written by setNgaydangky, which sits far below its getter. getNgaydangky parses
     * and reformats it instead of returning it unchanged.
     */
    private String ngaydangky;
    private String tendonvi;
    private int iduser_dangky;
    private String tenuser_dangky;
    private String tenphongban;
    private String tendmphonghop;
    // Phòng ban
    private int idnguoidung;
    private String idnguoidung_display;
    private int idphongban;
    private int iddmphonghop;
    private String iddmphonghop_display;
    private String ghichu;
    private String chuanbi;
    private boolean maytinh;
    private boolean maychieu;
    private boolean amthanh;
    private boolean videoconference;
    private boolean telecom;
    private boolean skype;
    private boolean nuoc;
    private boolean banhngot;
    private boolean traicay;
    private boolean tra;
    private boolean cafe;
    private boolean comtrua;
    private boolean comchieu;
    private int iddmxe;
    private String iddmxe_display;
    private String tentaixe;
    private Integer idtaixe;
    private String noidi;
    private String noiden;
    private int km;
    private int tukm;
    private int denkm;
    private boolean check_guimail;
    private boolean check_lichcongtactuan;
    private boolean check_dilientuc;

    private String idcoquangui_display;
    private String idcoquangui_ten;

    private int iddangkygiahan;
    private boolean check_khongchuyencongviec;
    private String lydogiahan;
    private Integer idphuongthucgui;
    private Integer idloaiduong;
    private String tenloaiduong;
    private boolean check_duongtruong;
    private boolean check_thanhpho;
    private boolean check_doinui;
    private boolean chonuserxulytieptheo;
    private String ketqua;
    /**
     * The trangthai_* counters are plain ints with no range checks in this class; whatever value
     * is set is returned unchanged.
     */
    private int trangthai_comment;
    private int trangthai_attach;
    private int trangthai_chuyenxuly;
    private int trangthai_phanphoi;
    private int trangthai_giahan;
    private String nguoiky;
    private String ngayky;
    private String noidunghuy;
    private String ngayhuy;
    private String ngaytao;
    private int iduser_tao;

    private Integer iduser_sua;
    /**
     * Separate from trangthai_quytrinh further down. Each has its own getter and setter, so
     * assigning one leaves the other at its previous value.
     */
    private int trangthai_quitrinh;
    private Integer idquitrinhhientai;
    private Integer idquitrinhtieptheo;
    private String mact;
    private String vanban_link_ct;

    private Integer idsovanbanden;
    private String ngayden;
    private Integer iddomat;
    private Integer idloaivanbanden;
    private Integer idlinhvucvanban;
    private String so;
    private String trichyeu;
    private Integer idcoquangui;
    private String coquangui;
    private String donvitructhuoc;
    /**
     * Nullable storage; getIddonvitructhuoc reports null as 0, while the field itself keeps null.
     */
    private Integer iddonvitructhuoc;

    /**
     * Independent of trangthai_quitrinh; getTrangthai_quytrinh reads only this field.
     */
    private int trangthai_quytrinh;

    private boolean check_reject;

    private boolean chitiet_changed;
    private String chitiet_xulychinh;
    private String chitiet_download;
    private String chitiet_khongquyen;
    private int quyenphanphoi;
    private boolean check_vanbanden;
    private boolean check_vanbanden_khongxuly;
    private Integer idtinhtrangvanbanden;
    private String vanbanden_dvtt_chon;
    private boolean vanbanden_dvtt_changed;
    private String vanbanden_phongban_chon;

    private boolean vanbanden_phongban_changed;
    private String danhsachxuly_dvtt;
    private String danhsachxuly_phongban;
    private String ngaycommentmoinhat;
    /**
     * Raw date string; getNgay returns a locally formatted rendering of it, not the stored text.
     */
    private String ngay;
    private String vanbanden_type;
    private boolean taptindinhkem;
    private String ngayphanphoi;
    private String ykienchidao;
    private String ngayhoantat;
    private boolean check_chopheptuchoi;
    private boolean check_boquabuoctieptheo;
    private boolean quyenduyet;
    private boolean check_chopheptralai;
    private boolean check_chopheptaothembuoccon;
    /**
     * The button_* strings are stored and returned exactly as set, with no null substitution, so a
     * caller that shows them must handle null itself.
     */
    private String button_gopy;
    private String button_tra;
    private String button_duyet;
    private boolean quyenhuyduyet;
    private String button_reject;
    private String button_boreject;
    private String button_boduyet;

    /**
     * Parses the stored ngay string with Utils.getDateFromApiStr, then formats the result with
     * Constants.dateFormatterLocal. The returned text therefore follows the local formatter's
     * pattern rather than the original string, and a later setNgay changes what this returns.
     */
    public String getNgay() {
        return Constants.dateFormatterLocal.format(Utils.getDateFromApiStr(ngay));
    }

    public void setNgay(String ngay) {
        this.ngay = ngay;
    }

    public String getVanbanden_type() {
        return vanbanden_type;
    }

    public void setVanbanden_type(String vanbanden_type) {
        this.vanbanden_type = vanbanden_type;
    }

    public boolean isCheck_vanbanden() {
        return check_vanbanden;
    }

    public void setCheck_vanbanden(boolean check_vanbanden) {
        this.check_vanbanden = check_vanbanden;
    }

    public Integer getIdsovanbanden() {
        return idsovanbanden;
    }

    public void setIdsovanbanden(Integer idsovanbanden) {
        this.idsovanbanden = idsovanbanden;
    }

    public String getNgayden() {
        return ngayden;
    }

    public void setNgayden(String ngayden) {
        this.ngayden = ngayden;
    }

    /**
     * Same parse-then-format path as getNgay, applied to ngayky. The value handed to setNgayky is
     * not what comes back here, so code that needs the raw text cannot recover it through this
     * getter.
     */
    public String getNgayky() {
        return Constants.dateFormatterLocal.format(Utils.getDateFromApiStr(ngayky));
    }

    public void setNgayky(String ngayky) {
        this.ngayky = ngayky;
    }

    public String getSo() {
        return so;
    }

    public void setSo(String so) {
        this.so = so;
    }

    public String getMahoso() {
        return mahoso;
    }

    public void setMahoso(String mahoso) {
        this.mahoso = mahoso;
    }

    public String getTrichyeu() {
        return trichyeu;
    }

    public void setTrichyeu(String trichyeu) {
        this.trichyeu = trichyeu;
    }

    public Integer getIdloaivanbanden() {
        return idloaivanbanden;
    }

    public void setIdloaivanbanden(Integer idloaivanbanden) {
        this.idloaivanbanden = idloaivanbanden;
    }

    public Integer getIdlinhvucvanban() {
        return idlinhvucvanban;
    }

    public void setIdlinhvucvanban(Integer idlinhvucvanban) {
        this.idlinhvucvanban = idlinhvucvanban;
    }

    public Integer getIdcoquangui() {
        return idcoquangui;
    }

    public void setIdcoquangui(Integer idcoquangui) {
        this.idcoquangui = idcoquangui;
    }

    public String getIdcoquangui_display() {
        return idcoquangui_display;
    }

    public void setIdcoquangui_display(String idcoquangui_display) {
        this.idcoquangui_display = idcoquangui_display;
    }

    public String getIdcoquangui_ten() {
        return idcoquangui_ten;
    }

    public void setIdcoquangui_ten(String idcoquangui_ten) {
        this.idcoquangui_ten = idcoquangui_ten;
    }

    public String getDonvitructhuoc() {
        return donvitructhuoc;
    }

    public void setDonvitructhuoc(String donvitructhuoc) {
        this.donvitructhuoc = donvitructhuoc;
    }

    public Integer getIdphuongthucgui() {
        return idphuongthucgui;
    }

    public void setIdphuongthucgui(Integer idphuongthucgui) {
        this.idphuongthucgui = idphuongthucgui;
    }

    public String getNguoiky() {
        return nguoiky;
    }

    public void setNguoiky(String nguoiky) {
        this.nguoiky = nguoiky;
    }

    public Integer getIddomat() {
        return iddomat;
    }

    public void setIddomat(Integer iddomat) {
        this.iddomat = iddomat;
    }

    /**
     * Reads iddokhan, whose declaration follows this setter; it is nullable and returned without a
     * default.
     */
    public Integer getIddokhan() {
        return iddokhan;
    }

    public void setIddokhan(Integer iddokhan) {
        this.iddokhan = iddokhan;
    }

    /**
     * Declared after its accessors; this placement has no effect on behaviour.
     */
    private Integer iddokhan;

    /**
     * Returns soto exactly as stored, including null.
     */
    public String getSoto() {
        return soto;
    }

    public void setSoto(String soto) {
        this.soto = soto;
    }

    public String getSoban() {
        return soban;
    }

    public void setSoban(String soban) {
        this.soban = soban;
    }

    /**
     * soto and soban are plain strings with no parsing or defaulting anywhere in this class.
     */
    private String soto;
    private String soban;

    public Integer getIduser_huy() {
        return iduser_huy;
    }

    public void setIduser_huy(Integer iduser_huy) {
        this.iduser_huy = iduser_huy;
    }

    /**
     * Unlike ngayky or ngay, ngayhuy is returned raw, in whatever form setNgayhuy received, with
     * no date parsing.
     */
    public String getNgayhuy() {
        return ngayhuy;
    }

    public void setNgayhuy(String ngayhuy) {
        this.ngayhuy = ngayhuy;
    }

    public String getNoidunghuy() {
        return noidunghuy;
    }

    public void setNoidunghuy(String noidunghuy) {
        this.noidunghuy = noidunghuy;
    }

    /**
     * Returns ngaytao unparsed, so its format is whatever was stored, unlike the date getters that
     * reformat through Constants.
     */
    public String getNgaytao() {
        return ngaytao;
    }

    public void setNgaytao(String ngaytao) {
        this.ngaytao = ngaytao;
    }

    public Integer getIduser_sua() {
        return iduser_sua;
    }

    public void setIduser_sua(Integer iduser_sua) {
        this.iduser_sua = iduser_sua;
    }

    /**
     * Raw pass-through of ngaysua, which is declared just below; no date formatting is applied.
     */
    public String getNgaysua() {
        return ngaysua;
    }

    public void setNgaysua(String ngaysua) {
        this.ngaysua = ngaysua;
    }

    private String ngaysua;


    /**
     * Returns the stored string exactly, with no validation or null substitution.
     */
    public String getVanban_link_ct() {
        return vanban_link_ct;
    }

    public void setVanban_link_ct(String vanban_link_ct) {
        this.vanban_link_ct = vanban_link_ct;
    }

    /**
     * Declared here, after getIduser_huy and setIduser_huy above; nullable, with no default in its
     * getter.
     */
    private Integer iduser_huy;

    /**
     * Reads check_daphanphoi, declared further down; as a primitive it reads false until set.
     */
    public boolean isCheck_daphanphoi() {
        return check_daphanphoi;
    }

    public void setCheck_daphanphoi(boolean check_daphanphoi) {
        this.check_daphanphoi = check_daphanphoi;
    }

    /**
     * Raw pass-through; unlike getNgay, this value is not reformatted.
     */
    public String getNgayphanphoi() {
        return ngayphanphoi;
    }

    public void setNgayphanphoi(String ngayphanphoi) {
        this.ngayphanphoi = ngayphanphoi;
    }

    public String getYkienchidao() {
        return ykienchidao;
    }

    public void setYkienchidao(String ykienchidao) {
        this.ykienchidao = ykienchidao;
    }

    /**
     * Backing field for isCheck_daphanphoi and setCheck_daphanphoi above.
     */
    private boolean check_daphanphoi;

    public boolean isCheck_vanbanden_khongxuly() {
        return check_vanbanden_khongxuly;
    }

    public void setCheck_vanbanden_khongxuly(boolean check_vanbanden_khongxuly) {
        this.check_vanbanden_khongxuly = check_vanbanden_khongxuly;
    }

    /**
     * Returns ngayhoantat unchanged, so callers get the stored text rather than a locally
     * formatted date.
     */
    public String getNgayhoantat() {
        return ngayhoantat;
    }

    public void setNgayhoantat(String ngayhoantat) {
        this.ngayhoantat = ngayhoantat;
    }

    public Integer getIduser_hoantat() {
        return iduser_hoantat;
    }

    public void setIduser_hoantat(Integer iduser_hoantat) {
        this.iduser_hoantat = iduser_hoantat;
    }

    /**
     * Nullable id read by getIduser_hoantat above, with no fallback value.
     */
    private Integer iduser_hoantat;

    public Integer getIdtinhtrangvanbanden() {
        return idtinhtrangvanbanden;
    }

    public void setIdtinhtrangvanbanden(Integer idtinhtrangvanbanden) {
        this.idtinhtrangvanbanden = idtinhtrangvanbanden;
    }

    public String getVanbanden_dvtt_chon() {
        return vanbanden_dvtt_chon;
    }

    public void setVanbanden_dvtt_chon(String vanbanden_dvtt_chon) {
        this.vanbanden_dvtt_chon = vanbanden_dvtt_chon;
    }

    public boolean isVanbanden_dvtt_changed() {
        return vanbanden_dvtt_changed;
    }

    public void setVanbanden_dvtt_changed(boolean vanbanden_dvtt_changed) {
        this.vanbanden_dvtt_changed = vanbanden_dvtt_changed;
    }

    public String getVanbanden_phongban_chon() {
        return vanbanden_phongban_chon;
    }

    public void setVanbanden_phongban_chon(String vanbanden_phongban_chon) {
        this.vanbanden_phongban_chon = vanbanden_phongban_chon;
    }

    public boolean isVanbanden_phongban_changed() {
        return vanbanden_phongban_changed;
    }

    public void setVanbanden_phongban_changed(boolean vanbanden_phongban_changed) {
        this.vanbanden_phongban_changed = vanbanden_phongban_changed;
    }

    public String getDanhsachxuly_dvtt() {
        return danhsachxuly_dvtt;
    }

    public void setDanhsachxuly_dvtt(String danhsachxuly_dvtt) {
        this.danhsachxuly_dvtt = danhsachxuly_dvtt;
    }

    public String getDanhsachxuly_phongban() {
        return danhsachxuly_phongban;
    }

    public void setDanhsachxuly_phongban(String danhsachxuly_phongban) {
        this.danhsachxuly_phongban = danhsachxuly_phongban;
    }

    public String getNgaycommentmoinhat() {
        return ngaycommentmoinhat;
    }

    public void setNgaycommentmoinhat(String ngaycommentmoinhat) {
        this.ngaycommentmoinhat = ngaycommentmoinhat;
    }

    public boolean isTaptindinhkem() {
        return taptindinhkem;
    }

    public void setTaptindinhkem(boolean taptindinhkem) {
        this.taptindinhkem = taptindinhkem;
    }

    public boolean isChitiet_changed() {
        return chitiet_changed;
    }

    public void setChitiet_changed(boolean chitiet_changed) {
        this.chitiet_changed = chitiet_changed;
    }

    public String getChitiet_xulychinh() {
        return chitiet_xulychinh;
    }

    public void setChitiet_xulychinh(String chitiet_xulychinh) {
        this.chitiet_xulychinh = chitiet_xulychinh;
    }

    public String getChitiet_download() {
        return chitiet_download;
    }

    public void setChitiet_download(String chitiet_download) {
        this.chitiet_download = chitiet_download;
    }

    public String getChitiet_khongquyen() {
        return chitiet_khongquyen;
    }

    public void setChitiet_khongquyen(String chitiet_khongquyen) {
        this.chitiet_khongquyen = chitiet_khongquyen;
    }

    public int getQuyenphanphoi() {
        return quyenphanphoi;
    }

    public void setQuyenphanphoi(int quyenphanphoi) {
        this.quyenphanphoi = quyenphanphoi;
    }

    public int getTrangthai_quitrinh() {
        return trangthai_quitrinh;
    }

    public void setTrangthai_quitrinh(int trangthai_quitrinh) {
        this.trangthai_quitrinh = trangthai_quitrinh;
    }

    public int getTrangthai_quytrinh() {
        return trangthai_quytrinh;
    }

    public void setTrangthai_quytrinh(int trangthai_quytrinh) {
        this.trangthai_quytrinh = trangthai_quytrinh;
    }

    /**
     * Substitutes 0 for a null field and otherwise returns the stored value: a null field returns
     * 0, and a stored 12 returns 12. The field is not modified, so it still holds null afterwards.
     */
    public Integer getIddonvitructhuoc() {
        if (iddonvitructhuoc == null)
            return 0;

        return iddonvitructhuoc;
    }

    /**
     * Stores null as-is, so getIddonvitructhuoc will report 0 after this is called with null.
     */
    public void setIddonvitructhuoc(Integer iddonvitructhuoc) {
        this.iddonvitructhuoc = iddonvitructhuoc;
    }

    public String getMact() {
        return mact;
    }

    public void setMact(String mact) {
        this.mact = mact;
    }

    /**
     * Parses ngayct with Utils.getDateFromApiStr and renders it with Constants.dateFormatterLocal;
     * the stored string itself is never returned.
     */
    public String getNgayct() {
        return Constants.dateFormatterLocal.format(Utils.getDateFromApiStr(ngayct));
    }

    public void setNgayct(String ngayct) {
        this.ngayct = ngayct;
    }

    /**
     * Plain pass-through of soct with no null default, in contrast to getNgayct directly above.
     */
    public String getSoct() {
        return soct;
    }

    public void setSoct(String soct) {
        this.soct = soct;
    }

    public String getTendonvi() {
        return tendonvi;
    }

    public void setTendonvi(String tendonvi) {
        this.tendonvi = tendonvi;
    }

    public String getIdnvbh1_display() {
        return idnvbh1_display;
    }

    public void setIdnvbh1_display(String idnvbh1_display) {
        this.idnvbh1_display = idnvbh1_display;
    }

    /**
     * Declared after its accessors, like ngayct and soct below, which getNgayct and getSoct read.
     */
    private String idnvbh1_display;
    private String ngayct;
    private String soct;

    public boolean isChonuserxulytieptheo() {
        return chonuserxulytieptheo;
    }

    public void setChonuserxulytieptheo(boolean chonuserxulytieptheo) {
        this.chonuserxulytieptheo = chonuserxulytieptheo;
    }

    public Integer getIdquitrinhtieptheo() {
        return idquitrinhtieptheo;
    }

    public void setIdquitrinhtieptheo(Integer idquitrinhtieptheo) {
        this.idquitrinhtieptheo = idquitrinhtieptheo;
    }

    public Integer getIdloaiduong() {
        return idloaiduong;
    }

    public void setIdloaiduong(Integer idloaiduong) {
        this.idloaiduong = idloaiduong;
    }

    public String getTenloaiduong() {
        return tenloaiduong;
    }

    public void setTenloaiduong(String tenloaiduong) {
        this.tenloaiduong = tenloaiduong;
    }

    public boolean isCheck_dilientuc() {
        return check_dilientuc;
    }

    public void setCheck_dilientuc(boolean check_dilientuc) {
        this.check_dilientuc = check_dilientuc;
    }

    public int getIddangkygiahan() {
        return iddangkygiahan;
    }

    public void setIddangkygiahan(int iddangkygiahan) {
        this.iddangkygiahan = iddangkygiahan;
    }

    /**
     * Returns an empty string when lydogiahan is null and otherwise the stored text. A null field
     * reads as "", and "abc" reads as "abc". The field itself is left unchanged.
     */
    public String getLydogiahan() {
        return lydogiahan != null ? lydogiahan : "";
    }

    public void setLydogiahan(String lydogiahan) {
        this.lydogiahan = lydogiahan;
    }

    public boolean isCheck_khongchuyencongviec() {
        return check_khongchuyencongviec;
    }

    public void setCheck_khongchuyencongviec(boolean check_khongchuyencongviec) {
        this.check_khongchuyencongviec = check_khongchuyencongviec;
    }

    public boolean isCheck_guimail() {
        return check_guimail;
    }

    public void setCheck_guimail(boolean check_guimail) {
        this.check_guimail = check_guimail;
    }

    public boolean isCheck_lichcongtactuan() {
        return check_lichcongtactuan;
    }

    public void setCheck_lichcongtactuan(boolean check_lichcongtactuan) {
        this.check_lichcongtactuan = check_lichcongtactuan;
    }

    public int getUutien() {
        return uutien;
    }

    public void setUutien(int uutien) {
        this.uutien = uutien;
    }

    public Integer getIdloaicongviec() {
        return idloaicongviec;
    }

    public void setIdloaicongviec(Integer idloaicongviec) {
        this.idloaicongviec = idloaicongviec;
    }

    public Integer getIdmucdokhancap() {
        return idmucdokhancap;
    }

    public void setIdmucdokhancap(Integer idmucdokhancap) {
        this.idmucdokhancap = idmucdokhancap;
    }

    public Integer getIdmucdoquantrong() {
        return idmucdoquantrong;
    }

    public void setIdmucdoquantrong(Integer idmucdoquantrong) {
        this.idmucdoquantrong = idmucdoquantrong;
    }


    public String getKetqua() {
        return ketqua;
    }

    public void setKetqua(String ketqua) {
        this.ketqua = ketqua;
    }

    public int getTrangthai_comment() {
        return trangthai_comment;
    }

    public void setTrangthai_comment(int trangthai_comment) {
        this.trangthai_comment = trangthai_comment;
    }

    public int getTrangthai_attach() {
        return trangthai_attach;
    }

    public void setTrangthai_attach(int trangthai_attach) {
        this.trangthai_attach = trangthai_attach;
    }

    public int getTrangthai_chuyenxuly() {
        return trangthai_chuyenxuly;
    }

    public void setTrangthai_chuyenxuly(int trangthai_chuyenxuly) {
        this.trangthai_chuyenxuly = trangthai_chuyenxuly;
    }

    public int getTrangthai_phanphoi() {
        return trangthai_phanphoi;
    }

    public void setTrangthai_phanphoi(int trangthai_phanphoi) {
        this.trangthai_phanphoi = trangthai_phanphoi;
    }

    public int getTrangthai_giahan() {
        return trangthai_giahan;
    }

    public void setTrangthai_giahan(int trangthai_giahan) {
        this.trangthai_giahan = trangthai_giahan;
    }

    public int getIduser_tao() {
        return iduser_tao;
    }

    public void setIduser_tao(int iduser_tao) {
        this.iduser_tao = iduser_tao;
    }

    public String getChitiet_dongxuly() {
        return chitiet_dongxuly;
    }

    public void setChitiet_dongxuly(String chitiet_dongxuly) {
        this.chitiet_dongxuly = chitiet_dongxuly;
    }

    public String getChitiet_debiet() {
        return chitiet_debiet;
    }

    public void setChitiet_debiet(String chitiet_debiet) {
        this.chitiet_debiet = chitiet_debiet;
    }

    public String getDongxuly() {
        return dongxuly;
    }

    public void setDongxuly(String dongxuly) {
        this.dongxuly = dongxuly;
    }

    public String getDebiet() {
        return debiet;
    }

    public void setDebiet(String debiet) {
        this.debiet = debiet;
    }

    public Integer getIdtinhtrangcongviec() {
        return idtinhtrangcongviec;
    }

    public void setIdtinhtrangcongviec(Integer idtinhtrangcongviec) {
        this.idtinhtrangcongviec = idtinhtrangcongviec;
    }

    public boolean isCheck_hoantat() {
        return check_hoantat;
    }

    public void setCheck_hoantat(boolean check_hoantat) {
        this.check_hoantat = check_hoantat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getIddv() {
        return iddv;
    }

    public void setIddv(Integer iddv) {
        this.iddv = iddv;
    }

    /**
     * Boxes 0 when rating is null, so the result can be unboxed without a null check. A null field
     * returns 0, and a stored 4 returns 4.
     */
    public Integer getRating() {
        return rating != null ? rating : 0;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Integer getIddoituong() {
        return iddoituong;
    }

    public void setIddoituong(Integer iddoituong) {
        this.iddoituong = iddoituong;
    }

    public String getIddoituong_display() {
        return iddoituong_display;
    }

    public void setIddoituong_display(String iddoituong_display) {
        this.iddoituong_display = iddoituong_display;
    }

    public Integer getIdlienhe() {
        return idlienhe;
    }

    public void setIdlienhe(Integer idlienhe) {
        this.idlienhe = idlienhe;
    }

    public String getIdlienhe_display() {
        return idlienhe_display;
    }

    public void setIdlienhe_display(String idlienhe_display) {
        this.idlienhe_display = idlienhe_display;
    }

    public Integer getSongay() {
        return songay;
    }

    public void setSongay(Integer songay) {
        this.songay = songay;
    }

    /**
     * Parses tungay and formats it as a local date using Constants.dateFormatterLocal. This is one
     * of three views of the same stored string; the other two differ only in the formatter they
     * use.
     */
    public String getTungay() {
        return Constants.dateFormatterLocal.format(Utils.getDateFromApiStr(tungay));
    }

    /**
     * Same parse as getTungay, but rendered with Constants.timeFormat, so it yields the time
     * portion of the same stored tungay value.
     */
    public String getTungayTime() {
        return Constants.timeFormat.format(Utils.getDateFromApiStr(tungay));
    }

    /**
     * Same parse as getTungay, but rendered with Constants.dateFormatterServer instead of the
     * local formatter.
     */
    public String getTungayServer() {
        return Constants.dateFormatterServer.format(Utils.getDateFromApiStr(tungay));
    }

    public void setTungay(String tungay) {
        this.tungay = tungay;
    }

    /**
     * Parses denngay and renders it with Constants.dateFormatterLocal, paralleling getTungay.
     */
    public String getDenngay() {
        return Constants.dateFormatterLocal.format(Utils.getDateFromApiStr(denngay));
    }

    /**
     * Time-only rendering of denngay through Constants.timeFormat, paralleling getTungayTime.
     */
    public String getDenngayTime() {
        return Constants.timeFormat.format(Utils.getDateFromApiStr(denngay));
    }

    /**
     * Getter for ngaydangky, placed among the denngay accessors. It parses and re-renders the date
     * with Constants.dateFormatterLocal; its setter, setNgaydangky, sits much further down.
     */
    public String getNgaydangky() {
        return Constants.dateFormatterLocal.format(Utils.getDateFromApiStr(ngaydangky));
    }

    /**
     * Renders denngay with Constants.dateFormatterServer; it pairs with getTungayServer for the
     * start value.
     */
    public String getDenngayServer() {
        return Constants.dateFormatterServer.format(Utils.getDateFromApiStr(denngay));
    }

    public void setDenngay(String denngay) {
        this.denngay = denngay;
    }

    /**
     * Returns "" instead of null, so callers can use string methods on the result without a null
     * check; the field may still hold null.
     */
    public String getTieude() {
        return tieude != null ? tieude : "";
    }

    public void setTieude(String tieude) {
        this.tieude = tieude;
    }

    public String getNoidung() {
        return noidung;
    }

    public void setNoidung(String noidung) {
        this.noidung = noidung;
    }

    public int getIduser_xulychinh() {
        return iduser_xulychinh;
    }

    public void setIduser_xulychinh(int iduser_xulychinh) {
        this.iduser_xulychinh = iduser_xulychinh;
    }

    /**
     * Same null-to-empty rule as getTieude: a null xulychinh reads as "", and a set value comes
     * back unchanged.
     */
    public String getXulychinh() {
        return xulychinh != null ? xulychinh : "";
    }

    public void setXulychinh(String xulychinh) {
        this.xulychinh = xulychinh;
    }

    public boolean isCheck_huy() {
        return check_huy;
    }

    public void setCheck_huy(boolean check_huy) {
        this.check_huy = check_huy;
    }

    public String getMucdokhancap() {
        return mucdokhancap;
    }

    public void setMucdokhancap(String mucdokhancap) {
        this.mucdokhancap = mucdokhancap;
    }

    public String getMucdoquantrong() {
        return mucdoquantrong;
    }

    public void setMucdoquantrong(String mucdoquantrong) {
        this.mucdoquantrong = mucdoquantrong;
    }

    public String getTinhtrangcongviec() {
        return tinhtrangcongviec;
    }

    public void setTinhtrangcongviec(String tinhtrangcongviec) {
        this.tinhtrangcongviec = tinhtrangcongviec;
    }

    public String getLoaicongviec() {
        return loaicongviec;
    }

    public void setLoaicongviec(String loaicongviec) {
        this.loaicongviec = loaicongviec;
    }

    public String getLienhe() {
        return lienhe;
    }

    public void setLienhe(String lienhe) {
        this.lienhe = lienhe;
    }

    /**
     * A null tenphongban comes back as "", while any non-null value, including an empty string, is
     * returned as stored.
     */
    public String getTenphongban() {
        if (tenphongban == null)
            return "";

        return tenphongban;
    }

    public void setTenphongban(String tenphongban) {
        this.tenphongban = tenphongban;
    }

    /**
     * Same null-to-empty substitution as getTenphongban, applied to tendmphonghop.
     */
    public String getTendmphonghop() {
        if (tendmphonghop == null)
            return "";
        return tendmphonghop;
    }

    public void setTendmphonghop(String tendmphonghop) {
        this.tendmphonghop = tendmphonghop;
    }

    public int getSonguoi() {
        return songuoi;
    }

    public void setSonguoi(int songuoi) {
        this.songuoi = songuoi;
    }

    /**
     * tugio is treated as plain text, not parsed as a date like tungay; the only change is that
     * null becomes "".
     */
    public String getTugio() {
        return tugio == null ? "" : tugio;
    }

    public void setTugio(String tugio) {
        this.tugio = tugio;
    }

    /**
     * Mirrors getTugio for dengio, returning "" for null and the stored text otherwise.
     */
    public String getDengio() {
        return dengio == null ? "" : dengio;
    }

    public void setDengio(String dengio) {
        this.dengio = dengio;
    }

    public String getSodangky() {
        return sodangky;
    }

    public void setSodangky(String sodangky) {
        this.sodangky = sodangky;
    }

    /**
     * Stores the raw string; reading it back through getNgaydangky yields the locally formatted
     * rendering instead.
     */
    public void setNgaydangky(String ngaydangky) {
        this.ngaydangky = ngaydangky;
    }

    public int getIduser_dangky() {
        return iduser_dangky;
    }

    public void setIduser_dangky(int iduser_dangky) {
        this.iduser_dangky = iduser_dangky;
    }

    public String getTenuser_dangky() {
        return tenuser_dangky;
    }

    public void setTenuser_dangky(String tenuser_dangky) {
        this.tenuser_dangky = tenuser_dangky;
    }

    public int getIdnguoidung() {
        return idnguoidung;
    }

    public void setIdnguoidung(int idnguoidung) {
        this.idnguoidung = idnguoidung;
    }

    public String getIdnguoidung_display() {
        return idnguoidung_display;
    }

    public void setIdnguoidung_display(String idnguoidung_display) {
        this.idnguoidung_display = idnguoidung_display;
    }

    public int getIdphongban() {
        return idphongban;
    }

    public void setIdphongban(int idphongban) {
        this.idphongban = idphongban;
    }

    public int getIddmphonghop() {
        return iddmphonghop;
    }

    public void setIddmphonghop(int iddmphonghop) {
        this.iddmphonghop = iddmphonghop;
    }

    public String getIddmphonghop_display() {
        return iddmphonghop_display;
    }

    public void setIddmphonghop_display(String iddmphonghop_display) {
        this.iddmphonghop_display = iddmphonghop_display;
    }

    public String getGhichu() {
        return ghichu;
    }

    public void setGhichu(String ghichu) {
        this.ghichu = ghichu;
    }

    public String getChuanbi() {
        return chuanbi;
    }

    public void setChuanbi(String chuanbi) {
        this.chuanbi = chuanbi;
    }

    public boolean isMaytinh() {
        return maytinh;
    }

    public void setMaytinh(boolean maytinh) {
        this.maytinh = maytinh;
    }

    public boolean isMaychieu() {
        return maychieu;
    }

    public void setMaychieu(boolean maychieu) {
        this.maychieu = maychieu;
    }

    public boolean isAmthanh() {
        return amthanh;
    }

    public void setAmthanh(boolean amthanh) {
        this.amthanh = amthanh;
    }

    public boolean isVideoconference() {
        return videoconference;
    }

    public void setVideoconference(boolean videoconference) {
        this.videoconference = videoconference;
    }

    public boolean isTelecom() {
        return telecom;
    }

    public void setTelecom(boolean telecom) {
        this.telecom = telecom;
    }

    public boolean isSkype() {
        return skype;
    }

    public void setSkype(boolean skype) {
        this.skype = skype;
    }

    public boolean isNuoc() {
        return nuoc;
    }

    public void setNuoc(boolean nuoc) {
        this.nuoc = nuoc;
    }

    public boolean isBanhngot() {
        return banhngot;
    }

    public void setBanhngot(boolean banhngot) {
        this.banhngot = banhngot;
    }

    public boolean isTraicay() {
        return traicay;
    }

    public void setTraicay(boolean traicay) {
        this.traicay = traicay;
    }

    public boolean isTra() {
        return tra;
    }

    public void setTra(boolean tra) {
        this.tra = tra;
    }

    public boolean isCafe() {
        return cafe;
    }

    public void setCafe(boolean cafe) {
        this.cafe = cafe;
    }

    public boolean isComtrua() {
        return comtrua;
    }

    public void setComtrua(boolean comtrua) {
        this.comtrua = comtrua;
    }

    public boolean isComchieu() {
        return comchieu;
    }

    public void setComchieu(boolean comchieu) {
        this.comchieu = comchieu;
    }

    public int getIddmxe() {
        return iddmxe;
    }

    public void setIddmxe(int iddmxe) {
        this.iddmxe = iddmxe;
    }

    public String getIddmxe_display() {
        return iddmxe_display;
    }

    public void setIddmxe_display(String iddmxe_display) {
        this.iddmxe_display = iddmxe_display;
    }

    public Integer getIdtaixe() {
        return idtaixe;
    }

    public void setIdtaixe(Integer idtaixe) {
        this.idtaixe = idtaixe;
    }

    public String getTentaixe() {
        return tentaixe;
    }

    public void setTentaixe(String tentaixe) {
        this.tentaixe = tentaixe;
    }

    public String getNoidi() {
        return noidi;
    }

    public void setNoidi(String noidi) {
        this.noidi = noidi;
    }

    public String getNoiden() {
        return noiden;
    }

    public void setNoiden(String noiden) {
        this.noiden = noiden;
    }

    /**
     * km, tukm and denkm are stored independently. Nothing in this class computes one from the
     * others or checks that they agree.
     */
    public int getKm() {
        return km;
    }

    public void setKm(int km) {
        this.km = km;
    }

    public int getTukm() {
        return tukm;
    }

    public void setTukm(int tukm) {
        this.tukm = tukm;
    }

    public int getDenkm() {
        return denkm;
    }

    public void setDenkm(int denkm) {
        this.denkm = denkm;
    }

    public boolean isCheck_duongtruong() {
        return check_duongtruong;
    }

    public void setCheck_duongtruong(boolean check_duongtruong) {
        this.check_duongtruong = check_duongtruong;
    }

    public boolean isCheck_thanhpho() {
        return check_thanhpho;
    }

    public void setCheck_thanhpho(boolean check_thanhpho) {
        this.check_thanhpho = check_thanhpho;
    }

    public boolean isCheck_doinui() {
        return check_doinui;
    }

    public void setCheck_doinui(boolean check_doinui) {
        this.check_doinui = check_doinui;
    }

    /**
     * check_duyet and check_duyet2 are separate flags; setting one does not change the other.
     */
    public boolean isCheck_duyet() {
        return check_duyet;
    }

    public void setCheck_duyet(boolean check_duyet) {
        this.check_duyet = check_duyet;
    }

    public boolean isCheck_duyet2() {
        return check_duyet2;
    }

    public void setCheck_duyet2(boolean check_duyet2) {
        this.check_duyet2 = check_duyet2;
    }


    public String getCoquangui() {
        return coquangui;
    }

    public void setCoquangui(String coquangui) {
        this.coquangui = coquangui;
    }

    public boolean isCheck_chopheptaothembuoccon() {
        return check_chopheptaothembuoccon;
    }

    public void setCheck_chopheptaothembuoccon(boolean check_chopheptaothembuoccon) {
        this.check_chopheptaothembuoccon = check_chopheptaothembuoccon;
    }

    public boolean isCheck_chopheptralai() {
        return check_chopheptralai;
    }

    public void setCheck_chopheptralai(boolean check_chopheptralai) {
        this.check_chopheptralai = check_chopheptralai;
    }

    /**
     * quyenduyet and quyenhuyduyet are independent primitive flags, so each reads false until set.
     */
    public boolean isQuyenduyet() {
        return quyenduyet;
    }

    public void setQuyenduyet(boolean quyenduyet) {
        this.quyenduyet = quyenduyet;
    }

    public boolean isCheck_chopheptuchoi() {
        return check_chopheptuchoi;
    }

    public void setCheck_chopheptuchoi(boolean check_chopheptuchoi) {
        this.check_chopheptuchoi = check_chopheptuchoi;
    }

    public boolean isCheck_boquabuoctieptheo() {
        return check_boquabuoctieptheo;
    }

    public void setCheck_boquabuoctieptheo(boolean check_boquabuoctieptheo) {
        this.check_boquabuoctieptheo = check_boquabuoctieptheo;
    }

    public boolean isCheck_reject() {
        return check_reject;
    }

    public void setCheck_reject(boolean check_reject) {
        this.check_reject = check_reject;
    }

    public String getButton_gopy() {
        return button_gopy;
    }

    public void setButton_gopy(String button_gopy) {
        this.button_gopy = button_gopy;
    }

    public String getButton_tra() {
        return button_tra;
    }

    public void setButton_tra(String button_tra) {
        this.button_tra = button_tra;
    }

    public String getButton_duyet() {
        return button_duyet;
    }

    public void setButton_duyet(String button_duyet) {
        this.button_duyet = button_duyet;
    }

    public boolean isQuyenhuyduyet() {
        return quyenhuyduyet;
    }

    public void setQuyenhuyduyet(boolean quyenhuyduyet) {
        this.quyenhuyduyet = quyenhuyduyet;
    }

    public String getButton_reject() {
        return button_reject;
    }

    public void setButton_reject(String button_reject) {
        this.button_reject = button_reject;
    }

    /**
     * Nullable id returned unchanged, as is the neighbouring idquitrinhtieptheo.
     */
    public Integer getIdquitrinhhientai() {
        return idquitrinhhientai;
    }

    public void setIdquitrinhhientai(Integer idquitrinhhientai) {
        this.idquitrinhhientai = idquitrinhhientai;
    }

    public String getButton_boreject() {
        return button_boreject;
    }

    public void setButton_boreject(String button_boreject) {
        this.button_boreject = button_boreject;
    }

    public String getButton_boduyet() {
        return button_boduyet;
    }

    /**
     * Stores the string as given, including null; getButton_boduyet returns it without
     * substitution.
     */
    public void setButton_boduyet(String button_boduyet) {
        this.button_boduyet = button_boduyet;
    }
}
