/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: every method is a POST whose
 * returned Call sends nothing until the caller executes or enqueues it. Calls either carry a token
 * and selector strings as URL query parameters or send one model object as the body, which the
 * configured converter serialises. Many methods share a path and differ only in the type value or
 * the body class they send, so the server, not the path, picks the operation. Paths start with a
 * slash, so Retrofit resolves them against the host root of the base URL and drops any path that
 * URL has.
 */
package vn.beltatra.erp.Retrofit_api_Helper;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.Retrofit_api_Helper.model.Read_px_mavach._readMVPX_Body;
import vn.beltatra.erp.Retrofit_api_Helper.model.Read_px_mavach._readMavachPX_Result;
import vn.beltatra.erp.Retrofit_api_Helper.model.Read_xuatkho_fifo._readXK_fifor_Body;
import vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP.Scan_MaVachPNTP_FromPX_body;
import vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP.Scan_MaVachPNTP_body;
import vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP.Scan_MaVachPXTP_body;
import vn.beltatra.erp.Retrofit_api_Helper.model.Scan_MaVachPN.Scan_MaVachPN_body;
import vn.beltatra.erp.Retrofit_api_Helper.model.Scan_MaVachPN.Scan_MaVachPN_result;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataCommentNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadQuyTrinh;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultDelete;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsert;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultLayNgayPhepHienTai;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataInsertDangKiNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataReject;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataTuChoiNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.danhmucchung.Data_DMC;
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataBodyDNCT;
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataGetDNCT;
import vn.beltatra.erp.Retrofit_api_Helper.model.edit_phieunhap.callback_data_Model;
import vn.beltatra.erp.Retrofit_api_Helper.model.edit_phieunhap.setData_Model;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataResultAll;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataSentAll;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode;
import vn.beltatra.erp.Retrofit_api_Helper.model.get_menu.getMenu_Result;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.Data_Insert;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.ResultCallBack;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Data_dmdt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.dmdt_setData;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_tknhap.Search_Data_tkNhap;
import vn.beltatra.erp.model.congviec.CongViecDto;

public interface APIService {

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/hethong/api/danhmuc")
    Call<DataResult<ListUserModel>> getLoaiNghiPhep(@Query("token") String token, @Query("type") String type);

    /**
     * Identical in path and parameters to getLoaiNghiPhep; the two requests differ only by the
     * type string the caller passes.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/hethong/api/danhmuc")
    Call<DataResult<ListUserModel>> getHinhThucNghiPhep(@Query("token") String token,
                                                        @Query("type") String type);

    /**
     * Retrofit omits a query parameter whose value is null, so a null doituong sends the request
     * without that key at all.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/hethong/api/danhmuc")
    Call<DataResult<ListUserModel>> getListUser(@Query("token") String token, @Query("type") String type, @Query("doituong") String doituong);

    /**
     * The JSON header must match what the converter produces for PostDataInsertDangKiNghiPhep;
     * updateNghiPhep posts the same body type to the same path.
     */
    @Headers("Content-Type: application/json")
    @POST("/chamcong/api/nghiphep")
    Call<DataResultInsert> insertNghiPhep(@Body PostDataInsertDangKiNghiPhep model);

    /**
     * page is a primitive int, so it is always present in the URL, e.g. page 0 gives page=0.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/chamcong/api/nghiphep")
    Call<DataResult<DataReadDuyetNghiPhep>> getDanhSachNghiPhep(@Query("token") String token, @Query("type") String type, @Query("page") int page);

    /**
     * iddoituong is written as a decimal number and ngaytao is sent exactly as given, so the date
     * format is the caller's responsibility.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/chamcong/API/nghiphep_songay")
    Call<DataResultLayNgayPhepHienTai> getNgayPhepHienTai(@Query("token") String token, @Query("type") String type, @Query("iddoituong") long iddoituong, @Query("ngaytao") String ngaytao);

    /**
     * Shares path and parameter list with deleteNghiPhep, so the type value is all that separates
     * the two requests.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/chamcong/api/nghiphep")
    Call<DataResult<DataResultInsertCt>> readChiTietNghiPhep(@Query("token") String token, @Query("type") String type, @Query("id") long id);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/chamcong/api/nghiphep")
    Call<DataResultDelete> deleteNghiPhep(@Query("token") String token, @Query("type") String type, @Query("id") long id);

    /**
     * Same body type and path as insertNghiPhep; whatever separates an update from an insert has
     * to be inside the model.
     */
    @Headers("Content-Type: application/json")
    @POST("/chamcong/api/nghiphep")
    Call<DataResultInsert> updateNghiPhep(@Body PostDataInsertDangKiNghiPhep model);

    /**
     * Posts to nghiphep_huy, the path boHuyNghiPhep also uses with the same PostDataReject body
     * type.
     */
    @Headers("Content-Type: application/json")
    @POST("/chamcong/API/nghiphep_huy")
    Call<DataResultDelete> huyNghiPhep(@Body PostDataReject model);

    /**
     * Only query parameters are sent, so the JSON header accompanies an empty body; the path
     * differs from getDanhSachNghiPhep's only in the case of API.
     */
    @Headers("Content-Type: application/json")
    @POST("/chamcong/API/nghiphep")
    Call<DataResult<DataReadDuyetNghiPhep>> readListNghiPhepChoDuyet(@Query("token") String token, @Query("type") String type, @Query("page") int page);

    /**
     * idnghiphep is an int here while readChiTietNghiPhep takes its id as a long, so callers
     * holding a long must narrow it.
     */
    @Headers("Content-Type: application/json")
    @POST("/chamcong/API/nghiphep_quitrinh")
    Call<DataResult<DataReadQuyTrinh>> readQuyTrinh(@Query("token") String token, @Query("type") String type, @Query("idnghiphep") int idnghiphep);

    /**
     * Shares its path with addCommentNghiPhep; the type value selects between the two calls.
     */
    @Headers("Content-Type: application/json")
    @POST("/chamcong/API/nghiphep_comment")
    Call<DataResult<DataCommentNghiPhep>> readListCommentNghiPhep(@Query("token") String token, @Query("type") String type, @Query("idnghiphep") int idnghiphep);

    /**
     * noidung travels in the URL rather than the body; Retrofit percent-encodes it, so spaces and
     * accented characters survive, but long text lengthens the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/chamcong/API/nghiphep_comment")
    Call<DataResultDelete> addCommentNghiPhep(@Query("token") String token, @Query("type") String type, @Query("idnghiphep") int idnghiphep, @Query("noidung") String noidung);


    /**
     * duyetNghiPhep and boDuyetNghiPhep post to one path with different body classes, so the
     * serialised fields decide the action.
     */
    @Headers("Content-Type: application/json")
    @POST("/chamcong/API/nghiphep_duyet")
    Call<DataResultDelete> duyetNghiPhep(@Body PostDataDuyetNghiPhep model);

    @Headers("Content-Type: application/json")
    @POST("/chamcong/API/nghiphep_duyet")
    Call<DataResultDelete> boDuyetNghiPhep(@Body PostDataReject model);

    /**
     * Same path as tuChoiNghiPhep, but takes PostDataReject instead of PostDataTuChoiNghiPhep.
     */
    @Headers("Content-Type: application/json")
    @POST("/chamcong/API/nghiphep_tuchoi")
    Call<DataResultDelete> boTuChoiNghiPhep(@Body PostDataReject model);

    @Headers("Content-Type: application/json")
    @POST("/chamcong/API/nghiphep_tuchoi")
    Call<DataResultDelete> tuChoiNghiPhep(@Body PostDataTuChoiNghiPhep model);

    /**
     * boDuyetNghiPhep, boTuChoiNghiPhep and this call all send PostDataReject and differ only by
     * path.
     */
    @Headers("Content-Type: application/json")
    @POST("/chamcong/API/nghiphep_huy")
    Call<DataResultDelete> boHuyNghiPhep(@Body PostDataReject model);
   //---------(Công việc)------------------

    @POST("/TASK/API/congviec")
    Call<BaseResponseDto<List<CongViecDto>>> readCongViec(@Query("token") String id, @Query("type") String password);

   //------------------------------------

    //********************************KẾ TOÁN**********************************************//

    @POST("/hethong/api/Getmenu")
    Call<getMenu_Result> get_Menu(@Query("token") String id, @Query("menucode") int pw);

    /**
     * Same path as get_Menu without menucode, so the URL carries the token alone.
     */
    @POST("/hethong/api/Getmenu")
    Call<getMenu_Result> get_Parent_Menu(@Query("token") String id);

    @POST("/ketoan/api/danhmuc")
    Call<Data_DMC> getDanhMucChung(@Query("token") String token, @Query("type") String type, @Query("valuesearch") String valueSearch, @Query("doituong") String doiTuong);

    //--------------------------------------------------------------------------------------------//
    //insert
    @POST("/ketoan/api/phieunhap")
    Call<ResultCallBack> insert_phieunhap(@Body Data_Insert model);

    /**
     * Takes the same Data_Insert body as insert_phieunhap and insert_dc; only the path selects
     * which endpoint receives it.
     */
    @POST("/ketoan/api/phieuxuat")
    Call<ResultCallBack> insert_phieuxuat(@Body Data_Insert model);

    @POST("/ketoan/api/phieudc")
    Call<ResultCallBack> insert_dc(@Body Data_Insert model);

    //-------------------------------------------------------------------------------------------//

    //--------------------------------------------------------------------------------------------//
    //edit
    @POST("/ketoan/api/phieunhap")
    Call<callback_data_Model> edit_phieunhap(@Body setData_Model model);

    /**
     * Posts to the phieuxuat path that insert_phieuxuat and get_all_PhieuXuat also use, so only
     * the body content separates them, and this call expects callback_data_Model back.
     */
    @POST("/ketoan/api/phieuxuat")
    Call<callback_data_Model> edit_phieuxuat(@Body setData_Model model);

    /**
     * Same pattern for phieudc: edit_dc, insert_dc and get_all_DieuChuyen share one path and
     * differ in body and response types.
     */
    @POST("/ketoan/api/phieudc")
    Call<callback_data_Model> edit_dc(@Body setData_Model model);
    //---------------------------------------------------------------------------------------------//
    //get SoChungtu
    @POST("/ketoan/api/getsoct")
    Call<Data_DMC> getSoctMax(@Query("token") String token, @Query("mact") String mact);

    //----------------------------------------------------------------------------------------------//
    //get tất cả chứng từ
    @POST("/ketoan/api/phieunhap")
    Call<DataResultAll> get_all_PhieuNhap(@Body DataSentAll model);

    /**
     * DataSentAll goes to the path that also receives inserts and edits, so only its content
     * distinguishes the listing request.
     */
    @POST("/ketoan/api/phieuxuat")
    Call<DataResultAll> get_all_PhieuXuat(@Body DataSentAll model);

    @POST("/ketoan/api/phieudc")
    Call<DataResultAll> get_all_DieuChuyen(@Body DataSentAll model);
    //get dnct---------------------------------------------------------------------------------------//
    @POST("/ketoan/api/lkdn")
    Call<DataGetDNCT> get_dinhnghia_Chungtu(@Body DataBodyDNCT model);

    //---------------------Search_Data-------------------------------------------------------------//
    @POST("/ketoan/api/dmvt")
    Call<DataSearch_Barcode> search_mavach(@Query("token") String token,
                                           @Query("type") String type,
                                           @Query("valuesearch") String valueSearch,
                                           @Query("nhomhang") String nhomhang,
                                           @Query("page") int page,
                                           @Query("pagesize") int pagesize
    );

    /**
     * page, id and pagesize are primitives and always sent, e.g. 1, 0 and 20 produce
     * page=1&id=0&pagesize=20; only the String arguments can be dropped by passing null.
     */
    @POST("/ketoan/api/dmdt")
    Call<Search_Data_dmdt> search_dmdt(@Query("token") String token,
                                       @Query("type") String type,
                                       @Query("valuesearch") String valueSearch,
                                       @Query("nhom") String nhom,
                                       @Query("page") int page,
                                       @Query("id") int id,
                                       @Query("pagesize") int pagesize
    );

    /**
     * Same dmdt path and response type as search_dmdt, but sends a dmdt_setData body instead of
     * query parameters.
     */
    @POST("/ketoan/api/dmdt")
    Call<Search_Data_dmdt> search_dmdt_create(@Body dmdt_setData model);


    /**
     * Mirrors search_mavach's parameters against the dmtk path, with nhom in place of nhomhang.
     */
    @POST("/ketoan/api/dmtk")
    Call<Search_Data_tkNhap> search_tkNhap(@Query("token") String token,
                                           @Query("type") String type,
                                           @Query("valuesearch") String valueSearch,
                                           @Query("nhom") String nhom,
                                           @Query("page") int page,
                                           @Query("pagesize") int pagesize
    );

    //Quét mã vạch phiếu nhap
    @POST("/ketoan/api/quetmavach_phieunhap")
    Call<Scan_MaVachPN_result> ScanMaVachPN(@Body Scan_MaVachPN_body model);

    /**
     * Shares its result type with Read_xuatkho_fifo, ScanMaVachPN_TP and ScanMaVachPN_TP_from_px.
     */
    @POST("/ketoan/api/Read_px_mavach")
    Call<_readMavachPX_Result> read_MavachPX(@Body _readMVPX_Body model);

    /**
     * Identical request and result types to ScanMaVachPN; only the path differs.
     */
    @POST("/ketoan/api/quetmavach_phieuxuat")
    Call<Scan_MaVachPN_result> ScanMaVachPX(@Body Scan_MaVachPN_body model);

    @POST("/ketoan/api/Read_xuatkho_fifo")
    Call<_readMavachPX_Result> Read_xuatkho_fifo(@Body _readXK_fifor_Body model);

    /**
     * Unlike ScanMaVachPN, this _tp scan returns _readMavachPX_Result, while ScanMaVachPX_TP keeps
     * Scan_MaVachPN_result.
     */
    @POST("/ketoan/api/quetmavach_phieunhap_tp")
    Call<_readMavachPX_Result> ScanMaVachPN_TP(@Body Scan_MaVachPNTP_body model);

    /**
     * Same result type as ScanMaVachPN_TP but a distinct body class, and a path whose casing
     * differs from the other quetmavach paths.
     */
    @POST("/ketoan/api/QuetMaVach_phieunhap_tp_from_px")
    Call<_readMavachPX_Result> ScanMaVachPN_TP_from_px(@Body Scan_MaVachPNTP_FromPX_body model);

    /**
     * Returns Scan_MaVachPN_result like ScanMaVachPN and ScanMaVachPX, though its body is
     * Scan_MaVachPXTP_body.
     */
    @POST("/ketoan/api/quetmavach_phieuxuat_tp")
    Call<Scan_MaVachPN_result> ScanMaVachPX_TP(@Body Scan_MaVachPXTP_body model);
}
