/*
 * Declares, for Retrofit, every HTTP call the app makes for "Xe" records, their lookups, comments
 * and files, plus a set of "congviec" actions. Every method is a POST, and each returns a Call
 * that does nothing until it is executed or enqueued. Many methods share one path and differ only
 * in the "type" query value and the extra parameters they add, so the server, not the path, picks
 * the action. Most methods send the session token as a query parameter. insert, duyetXe, tuChoiXe
 * and chuyenUserThamGiaXuLy send a BaseRequestDto body instead, and uploadFile sends multipart
 * parts. DangKyXeServiceManager obtains an implementation through HTTPRequest.createAPI and
 * supplies the token and the fixed type values.
 */
package vn.beltatra.erp.networking.dangkyxe;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseRequestDto;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.model.congviec.CongViecUserThamGiaXuLyRequestDto;
import vn.beltatra.erp.model.congviec.XeRequestDto;
import vn.beltatra.erp.model.congviec.XuLyDtoXe;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL carries.
 */
public interface DangKyXeAPI {

    /**
     * The record travels as a BaseRequestDto body, serialized by whatever converter the Retrofit
     * instance has, not as query values. The response holds a single CongViecDto, unlike readXe
     * and readXeDetail on the same path, which return lists.
     */
    @POST("/Xe/API/xe")
    Call<BaseResponseDto<CongViecDto>> insert(@Body BaseRequestDto<XeRequestDto> data);

    /**
     * targetID is a boxed Integer, so a null value makes Retrofit leave the targetID parameter out
     * of the URL instead of failing. The int ids elsewhere are always sent.
     */
    @POST("/Xe/API/xe")
    Call<BaseResponseDto<List<CongViecDto>>> readXeDetail(@Query(value = "token") String token,
                                                             @Query(value = "type") String type,
                                                             @Query(value = "targetID") Integer targetID);


    /**
     * This shares "/Xe/API/xe" with insert, readXe, readXeDetail and getListThamGiaXuLy. Only the
     * type value separates this call from a read, so that value decides what the server does.
     * DangKyXeServiceManager.delete fixes it to "destroy".
     */
    @POST("/Xe/API/xe")
    Call<BaseResponseDto> delete(@Query(value = "token") String token,
                                 @Query(value = "type") String type,
                                 @Query(value = "targetID") int targetID);

    /**
     * noidung is a URL query parameter, not a body, so Retrofit URL-encodes it and longer text
     * makes a longer URL. It shares the "xe_comment" path with getListComment.
     */
    @POST("/Xe/API/xe_comment")
    Call<BaseResponseDto> addComment(@Query(value = "token") String token,
                                        @Query(value = "type") String type,
                                        @Query(value = "targetID") int targetID,
                                        @Query(value = "noidung") String noidung);


    /**
     * duyetXe and tuChoiXe take the same CongViecDto body. Their raw BaseResponseDto result binds
     * no type argument for its content.
     */
    @POST("/Xe/API/xe_duyet")
    Call<BaseResponseDto> duyetXe(@Body BaseRequestDto<CongViecDto> data);


    @POST("/Xe/API/xe_tuchoi")
    Call<BaseResponseDto> tuChoiXe(@Body BaseRequestDto<CongViecDto> data);

    /**
     * getCountXeChoDuyet, getListLoaiDuong, getListTaiXe, getSoDangKy, getListDonVi, getListXe and
     * getListPhongHop all post to "xe_support". They are told apart only by type and the extra
     * parameters each adds.
     */
    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto> getCountXeChoDuyet(@Query(value = "token") String token,
                                              @Query(value = "type") String type);



    /**
     * This is a paged lookup: page and size are both sent as query values. getListTaiXe and
     * getListDonVi repeat the same shape.
     */
    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLoaiDuong(@Query(value = "token") String token,
                                                              @Query(value = "type") String type,
                                                              @Query(value = "txtSearch") String txtSearch,
                                                              @Query(value = "page") int page,
                                                              @Query(value = "size") int size);


    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto<List<DanhMucDto>>> getListTaiXe(@Query(value = "token") String token,
                                                              @Query(value = "type") String type,
                                                              @Query(value = "txtSearch") String txtSearch,
                                                              @Query(value = "page") int page,
                                                         @Query(value = "size") int size);


    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto> getSoDangKy(@Query(value = "token") String token,
                                      @Query(value = "type") String type,
                                      @Query(value = "ngaydangky") String ngaydangky);


    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto<List<DanhMucDto>>> getListDonVi(@Query(value = "token") String token,
                                                          @Query(value = "type") String type,
                                                          @Query(value = "txtSearch") String txtSearch,
                                                          @Query(value = "page") int page,
                                                              @Query(value = "size") int size);

    /**
     * iddonvitructhuoc is a primitive int, so it is always sent and cannot be left out of the
     * query.
     */
    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto<List<DanhMucDto>>> getListXe(@Query(value = "token") String token,
                                                      @Query(value = "type") String type,
                                                      @Query(value = "iddonvitructhuoc") int iddonvitructhuoc,
                                                      @Query(value = "txtSearch") String txtSearch,
                                                      @Query(value = "page") int page,
                                                      @Query(value = "size") int size);


    /**
     * Unlike getListXe, this sends no size value, only page.
     */
    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto<List<DanhMucDto>>> getListPhongHop(@Query(value = "token") String token,
                                                          @Query(value = "type") String type,
                                                          @Query(value = "iddonvitructhuoc") int iddonvitructhuoc,
                                                          @Query(value = "txtSearch") String txtSearch,
                                                          @Query(value = "page") int page);

    /**
     * The result rows come back as DanhMucDto. DangKyXeServiceManager.lichSuGiaHan calls this with
     * type "read".
     */
    @POST("/Xe/API/xe_quitrinh")
    Call<BaseResponseDto<List<DanhMucDto>>> lichSuGiaHan(@Query(value = "token") String token,
                                                          @Query(value = "type") String type,
                                                          @Query(value = "targetID") int targetID);


    @POST("/Xe/API/xe_comment")
    Call<BaseResponseDto<List<DanhMucDto>>> getListComment(@Query(value = "token") String token,
                                                         @Query(value = "type") String type,
                                                         @Query(value = "targetID") int targetID);



    /**
     * getListPhongBan, getListLienHe, getNguoiDangKy and getListTinhTrangCongViec all post to
     * "/hethong/api/danhmuc", outside "/Xe". They differ by type and by their filter parameter,
     * which is doituong or iddonvi.
     */
    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListPhongBan(@Query(value = "token") String token,
                                                              @Query(value = "type") String type,
                                                              @Query(value = "doituong") String doituong,
                                                              @Query(value = "txtSearch") String txtSearch,
                                                              @Query(value = "page") int page);

    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLienHe(@Query(value = "token") String token,
                                                            @Query(value = "type") String type,
                                                            @Query(value = "iddonvi") int iddonvi,
                                                            @Query(value = "txtSearch") String txtSearch,
                                                            @Query(value = "page") int page);



    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getNguoiDangKy(@Query(value = "token") String token,
                                                            @Query(value = "type") String type,
                                                            @Query(value = "doituong") String doituong,
                                                            @Query(value = "txtSearch") String txtSearch,
                                                            @Query(value = "page") int page);








    /**
     * This is paged by page alone, with no size parameter.
     */
    @POST("/Task/API/congviec_giahan")
    Call<BaseResponseDto<List<CongViecDto>>> readCongViecGiaHan(@Query(value = "token") String token,
                                                              @Query(value = "type") String type,
                                                              @Query(value = "page") int page);


    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListTinhTrangCongViec(@Query(value = "token") String token,
                                                                  @Query(value = "type") String type);




    /**
     * rating is sent as query text from an int. Nothing here checks its range.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> rating(@Query(value = "token") String token,
            @Query(value = "type") String type,
                                 @Query(value = "id") int id,
            @Query(value = "rating") int rating);


    /**
     * Retrofit writes the boolean hoantat into the query string as "true" or "false".
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> hoatTat(@Query(value = "token") String token,
                            @Query(value = "type") String type,
                            @Query(value = "id") int id,
                            @Query(value = "hoantat") boolean hoantat,
                            @Query(value = "ketqua") String ketqua);

    /**
     * check_huy is sent as "true" or "false". DangKyXeServiceManager.huyBo derives both this flag
     * and type from a single int.
     */
    @POST("/Xe/API/xe_huy")
    Call<BaseResponseDto> huyBo(@Query(value = "token") String token,
                            @Query(value = "type") String type,
                            @Query(value = "targetID") int targetID,
                            @Query(value = "check_huy") boolean check_huy);


    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> capNhatTinhTrangCongViec(@Query(value = "token") String token,
                                            @Query(value = "type") String type,
                                            @Query(value = "id") int id,
                                            @Query(value = "idtinhtrangcongviec") int idtinhtrangcongviec);


    /**
     * ngaygiahan is a plain String, so its date format is whatever the caller builds. Nothing here
     * parses or checks it.
     */
    @POST("/TASK/API/congviec_giahan")
    Call<BaseResponseDto> dangKyGiaHan(@Query(value = "token") String token,
                                           @Query(value = "type") String type,
                                           @Query(value = "idcongviec") int idcongviec,
                                           @Query(value = "ngaygiahan") String ngaygiahan,
                                           @Query(value = "noidunggiahan") String noidunggiahan);





    /**
     * duyet and reject are separate booleans, and nothing in this declaration ties one to the
     * other.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> duyetTuChoiDangKyGiaHan(@Query(value = "token") String token,
                                                  @Query(value = "type") String type,
                                                  @Query(value = "idgiahan") int idgiahan,
                                                  @Query(value = "duyet") boolean duyet,
                                                  @Query(value = "reject") boolean reject,
                                                  @Query(value = "ykien") String ykien);



    /**
     * This history call is keyed by idcongviec rather than targetID.
     */
    @POST("/TASK/API/congviec_chuyenxuly")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLichSuChuyenViec(@Query(value = "token") String token,
                                                                    @Query(value = "type") String type,
                                                                    @Query(value = "idcongviec") int idcongviec);



    /**
     * This has the same parameter shape as getListLichSuChuyenViec but posts to the
     * "congviec_phanphoi" path.
     */
    @POST("/TASK/API/congviec_phanphoi")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLichSuGiaoViec(@Query(value = "token") String token,
                                                                    @Query(value = "type") String type,
                                                                    @Query(value = "idcongviec") int idcongviec);


    /**
     * Every filter is mandatory here: the primitive page, iddonvitructhuoc and checkview are
     * always sent, and ngay is a String passed as-is.
     */
    @POST("/Xe/API/xe")
    Call<BaseResponseDto<List<CongViecDto>>> readXe(@Query(value = "token") String token,
                                                    @Query(value = "type") String type,
                                                    @Query(value = "page") int page,
                                                    @Query(value = "iddonvitructhuoc") int iddonvitructhuoc,
                                                    @Query(value = "checkview") boolean checkview,
                                                    @Query(value = "ngay") String ngay);
    /**
     * The whole request goes as a BaseRequestDto body rather than as query parameters.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> chuyenUserThamGiaXuLy(@Body BaseRequestDto<CongViecUserThamGiaXuLyRequestDto> data);




    @Multipart
    @POST("/Xe/API/xe_upload")
    Call<BaseResponseDto> uploadFile(@Part("token") RequestBody token,
                                     @Part("type") RequestBody type,
                                     @Part("targetID") RequestBody targetID,
                                     @Part MultipartBody.Part file);

    /**
     * filenames is one String, so the caller decides how several names are combined into it.
     */
    @POST("/Xe/API/xe_upload")
    Call<BaseResponseDto> deleteFiles(@Query(value = "token") String token,
                                      @Query(value = "type") String type,
                                      @Query(value = "targetID") int targetID,
                                      @Query(value = "filenames") String filenames);


    /**
     * This shares "xe_upload" with uploadFile and deleteFiles, and only type selects the listing.
     */
    @POST("/Xe/API/xe_upload")
    Call<BaseResponseDto<List<DanhMucDto>>> getListFiles(@Query(value = "token") String token,
                                                         @Query(value = "type") String type,
                                                         @Query(value = "targetID") int targetID);


    /**
     * The result is a list of XuLyDtoXe rather than DanhMucDto. DangKyXeServiceManager always
     * passes 20 for size.
     */
    @POST("/Xe/API/xe")
    Call<BaseResponseDto<List<XuLyDtoXe>>> getListThamGiaXuLy(@Query(value = "token") String token,
                                                              @Query(value = "type") String type,
                                                              @Query(value = "targetID") int targetID,
                                                              @Query(value = "txtSearch") String txtSearch,
                                                              @Query(value = "page") int page,
                                                              @Query(value = "size") int size);
}
