package vn.beltatra.erp.model.congviec;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseModel;

/**
 * Dto cho Create và Update CongViec
 * Client api request
 */
public class CongViecRequestDto extends BaseModel{
    /**
     * id stays 0 until setId is called. The Integer fields start null, so an unset reference can
     * be told apart from a real 0.
     */
    private int id = 0;
    private Integer iddoituong;
    private Integer idlienhe;
    private String tungay;
    private String denngay;
    private Integer idloaicongviec;
    private String tieude;
    private String noidung;
    private String ketqua;
    private Integer idtinhtrangcongviec;
    private Integer uutien;
    private Integer idcongviec;
    private Integer idmucdokhancap;
    private Integer idmucdoquantrong;
    private String ykienchidao;
    /**
     * These flags are primitive, so they are false until set and never null. The accessors below
     * expose them as Boolean.
     */
    private boolean check_khongchuyencongviec;
    private boolean check_hoantat;
    private boolean check_huy;
    /**
     * check_guimail starts true, so a request built without setting it carries the flag on.
     */
    private boolean check_guimail = true;
    private boolean check_lichcongtactuan;
    private String chitiet_xulychinh;
    private String chitiet_xulychinh_phongban;
    private String chitiet_xulychinh_dvtt;
    private String chitiet_dongxuly;
    private String chitiet_dongxuly_phongban;
    private String chitiet_dongxuly_dvtt;
    private String chitiet_debiet;
    private String chitiet_debiet_phongban;
    private String chitiet_debiet_dvtt;
    /**
     * chitiet_changed starts true, so the chitiet_ lists count as changed unless a caller clears
     * the flag.
     */
    private boolean chitiet_changed = true;

    /* Ý kiến chỉ đạo của LĐ */
    public String getYkienchidao() {
        return ykienchidao;
    }

    public void setYkienchidao(String ykienchidao) {
        this.ykienchidao = ykienchidao;
    }

    /* Mức độ khẩn cấp */
    public Integer getIdmucdokhancap() {
        return idmucdokhancap;
    }

    public void setIdmucdokhancap(Integer idmucdokhancap) {
        this.idmucdokhancap = idmucdokhancap;
    }

    /* Mức độ quan trọng */
    public Integer getIdmucdoquantrong() {
        return idmucdoquantrong;
    }

    public void setIdmucdoquantrong(Integer idmucdoquantrong) {
        this.idmucdoquantrong = idmucdoquantrong;
    }

    public CongViecRequestDto(){
    }

    /*  ID của Công việc khi update entity */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /*  ID của đối tượng */
    public Integer getIddoituong() {
        return iddoituong;
    }

    public void setIddoituong(Integer iddoituong) {
        this.iddoituong = iddoituong;
    }

    /*  ID của liên hệ */
    public Integer getIdlienhe() {
        return idlienhe;
    }

    public void setIdlienhe(Integer idlienhe) {
        this.idlienhe = idlienhe;
    }

    /*  Thời điểm bắt đầu thực hiện công việc*/
    public String getTungay() {
        return tungay;
    }

    public void setTungay(String tungay) {
        this.tungay = tungay;
    }

    /*  Thời điểm kết thúc công việc*/
    public String getDenngay() {
        return denngay;
    }

    public void setDenngay(String denngay) {
        this.denngay = denngay;
    }

    /*  ID của loại công việc*/
    public Integer getIdloaicongviec() {
        return idloaicongviec;
    }

    public void setIdloaicongviec(Integer idloaicongviec) {
        this.idloaicongviec = idloaicongviec;
    }


    /*  Tiêu đề của công việc*/
    public String getTieude() {
        return tieude;
    }

    public void setTieude(String tieude) {
        this.tieude = tieude;
    }

    /*  Nội dung của công việc*/
    public String getNoidung() {
        return noidung;
    }

    public void setNoidung(String noidung) {
        this.noidung = noidung;
    }

    /*  Kết quả của công việc*/
    public String getKetqua() {
        return ketqua;
    }

    public void setKetqua(String ketqua) {
        this.ketqua = ketqua;
    }

    /*  ID tình trạng của công việc*/
    public Integer getIdtinhtrangcongviec() {
        return idtinhtrangcongviec;
    }

    public void setIdtinhtrangcongviec(Integer idtinhtrangcongviec) {
        this.idtinhtrangcongviec = idtinhtrangcongviec;
    }

    /*  Công việc ưu tiên*/
    public Integer getUutien() {
        return uutien;
    }

    public void setUutien(Integer uutien) {
        this.uutien = uutien;
    }

    /* ID của công việc liên quan*/
    public Integer getIdcongviec() {
        return idcongviec;
    }

    public void setIdcongviec(Integer idcongviec) {
        this.idcongviec = idcongviec;
    }

    /*  Không chuyển công việc*/
    public Boolean getCheck_khongchuyencongviec() {
        return check_khongchuyencongviec;
    }

    /**
     * Null must not be passed. The argument unboxes into a primitive boolean field, which throws
     * NullPointerException. The same rule holds for every Boolean setter in this class.
     */
    public void setCheck_khongchuyencongviec(Boolean check_khongchuyencongviec) {
        this.check_khongchuyencongviec = check_khongchuyencongviec;
    }

    /*  Hoàn tất công việc*/
    public Boolean getCheck_hoantat() {
        return check_hoantat;
    }

    public void setCheck_hoantat(Boolean check_hoantat) {
        this.check_hoantat = check_hoantat;
    }

    /*  Hủy bỏ công việc*/
    public Boolean getCheck_huy() {
        return check_huy;
    }

    public void setCheck_huy(Boolean check_huy) {
        this.check_huy = check_huy;
    }

    /**
     * Unlike the two getters below, this returns the stored value as is, so it can be null.
     */
    public String getChitiet_xulychinh() {
        return chitiet_xulychinh;
    }

    public void setChitiet_xulychinh(String chitiet_xulychinh) {
        this.chitiet_xulychinh = chitiet_xulychinh;
    }

    public String getChitiet_dongxuly() {
        // Null comes back as an empty string, so callers can concatenate or send it without a null
        // check. The field itself still holds null.
        return chitiet_dongxuly==null?"":chitiet_dongxuly;
    }

    public void setChitiet_dongxuly(String chitiet_dongxuly) {
        this.chitiet_dongxuly = chitiet_dongxuly;
    }

    public String getChitiet_debiet() {
        // Same null-to-empty-string rule as getChitiet_dongxuly.
        return chitiet_debiet==null?"":chitiet_debiet;
    }

    public void setChitiet_debiet(String chitiet_debiet) {
        this.chitiet_debiet = chitiet_debiet;
    }

    /* Thay đổi danh sách người xử lý chính/đồng xử lý/hoặc đề biết */
    public Boolean getChitiet_changed() {
        // Never null, since it boxes a primitive field.
        return chitiet_changed;
    }

    public void setChitiet_changed(Boolean chitiet_changed) {
        this.chitiet_changed = chitiet_changed;
    }

    /* Gửi email*/
    public Boolean getCheck_guimail() {
        return check_guimail;
    }

    public void setCheck_guimail(Boolean check_guimail) {
        this.check_guimail = check_guimail;
    }

    /* Ghi vào sổ lịch CTT*/
    public Boolean getCheck_lichcongtactuan() {
        return check_lichcongtactuan;
    }

    public void setCheck_lichcongtactuan(Boolean check_lichcongtactuan) {
        this.check_lichcongtactuan = check_lichcongtactuan;
    }
}
