/*
 * Retrofit interface for ticket endpoints (lists, workflow steps, approval, comments and files)
 * and for several Xe, TASK and hethong endpoints. Every method is a POST. Most send their
 * arguments as URL query parameters, five send a BaseRequestDto as the request body, and
 * uploadFile sends multipart parts. Several paths serve more than one method, with the type query
 * value selecting the server action, so the response type declared here must match what that
 * action returns. Each method returns a Call that runs only when the caller executes or enqueues
 * it.
 */
package vn.beltatra.erp.networking.ticket;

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
 * Each path starts with "/", so Retrofit resolves it from the root of the base URL's host and
 * drops any path the base URL has. The paths are used with the capitalisation written here.
 */
public interface TicketAPI {
    /**
     * The boolean notiview goes into the URL as "true" or "false" under the name checkview. A null
     * ngayKhoiTao is left out of the URL, as Retrofit does for null query values.
     */
    @POST("/task/api/ticket")
    Call<BaseResponseDto<List<CongViecDto>>> readTicket(
                                                    @Query("token") String token,
                                                    @Query("type") String typeAction ,
                                                    @Query("page") int page ,
                                                    @Query("checkview") boolean notiview ,
                                                    @Query("ngay") String ngayKhoiTao
                                                   );
    /**
     * readQuiTrinh and checkQuyenDuyet hit the same path with the same three parameters. Only the
     * type value and the declared response type tell them apart.
     */
    @POST("/task/api/ticket_quitrinh")
    Call<BaseResponseDto<List<DanhMucDto>>> readQuiTrinh(
            @Query("token") String token,
            @Query("type") String typeAction ,
            @Query("targetID") int idCV

    );

    @POST("/task/api/ticket_quitrinh")
    Call<BaseResponseDto> checkQuyenDuyet(
            @Query("token") String token,
            @Query("type") String typeAction ,
            @Query("targetID") int idQT

    );
    /**
     * targetID is an Integer here, so a null id is left out of the query rather than sent.
     */
    @POST("/Xe/API/xe")
    Call<BaseResponseDto<List<CongViecDto>>> readXeDetail(@Query("token") String token, @Query("type") String typeAction  , @Query("targetID") Integer targetID);


    @POST("/task/api/ticket_count")
    Call<BaseResponseDto> getCountTicketchuaduyet(
            @Query("token") String token,
            @Query("type") String typeAction

    );

    /**
     * getSoDangKy, getListXe, getListPhongHop, getListTaiXe and getListLoaiDuong all share this
     * path. The type string picks which list or value the server returns.
     */
    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto> getSoDangKy(@Query("token")String  token , @Query("type") String type  , @Query("ngaydangky") String ngayDangKy);

    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto<List<DanhMucDto>>> getListXe(
            @Query("token") String token,
            @Query("type") String typeAction  ,
            @Query("iddonvitructhuoc") int  iddonvitructhuoc ,
            @Query("txtSearch") String fillter ,
            @Query("page") int page
    );

    /**
     * getListPhongHop has the same parameters as getListXe, so the two requests differ only by the
     * type value the caller passes.
     */
    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto<List<DanhMucDto>>> getListPhongHop(
                                                            @Query("token") String token,
                                                            @Query("type") String typeAction  ,
                                                            @Query("iddonvitructhuoc") int  iddonvitructhuoc ,
                                                            @Query("txtSearch") String fillter ,
                                                            @Query("page") int page
                                                            );


    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto<List<DanhMucDto>>> getListTaiXe(@Query("token") String token, @Query("type") String typeAction  ,   @Query("txtSearch") String fillter , @Query("page") int page);


    @POST("/Xe/API/xe_support")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLoaiDuong(@Query("token") String token, @Query("type") String typeAction  , @Query("txtSearch") String fillter , @Query("page") int page);

    /**
     * Four methods share this catalogue path and are separated by type. Some add doituong or
     * iddonvi to narrow the list.
     */
    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListTinhTrangCongViec(@Query("token") String token, @Query("type") String typeAction );

    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getNguoiDangKy(@Query("token") String token, @Query("type") String typeAction , @Query("doituong") String doiTuong ,  @Query("txtSearch") String fillter , @Query("page") int page);

    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLienHe(@Query("token") String token, @Query("type") String typeAction , @Query("iddonvi") int idDonVi  ,  @Query("txtSearch") String fillter , @Query("page") int page);

    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListPhongBan(@Query("token") String token, @Query("type") String typeAction , @Query("doituong") String doituong  ,  @Query("txtSearch") String fillter , @Query("page") int page);

    /**
     * Unlike the ticket list calls, this one takes an explicit page size next to page.
     */
    @POST("/Xe/API/xe")
    Call<BaseResponseDto<List<XuLyDtoXe>>> getListThamGiaXuLy(@Query("token") String token, @Query("type") String typeAction , @Query("targetID") int idXe , @Query("txtSearch") String text , @Query("page") int page, @Query("size") int  size);

    /**
     * hoanTat is sent as a boolean query value under the name hoantat, and ketqua as free text.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> hoatTat(@Query("token") String token, @Query("type") String typeAction ,  @Query("id") int idCongViec  , @Query("hoantat") boolean hoanTat , @Query("ketqua") String ketQua);

    /**
     * idquitrinhtieptheo narrows the user list together with the txtSearch filter and paging
     * values.
     */
    @POST("/task/api/ticket")
    Call<BaseResponseDto<List<DanhMucDto>>> getListUser(@Query("token") String token,
                                                        @Query("type") String typeAction ,
                                                        @Query("txtSearch") String fillter ,
                                                        @Query("idquitrinhtieptheo") int idquitrinhtieptheo,
                                                        @Query("page") int  page,
                                                        @Query("size") int size
                                                        );



    /**
     * The body is serialised from the caller's DTO with no separate token parameter. The reply is
     * typed as a single CongViecDto.
     */
    @POST("/Xe/API/xe")
    Call<BaseResponseDto<CongViecDto>> insert(@Body BaseRequestDto<XeRequestDto> requestDto);

   @POST("/Xe/API/xe")
   Call<BaseResponseDto> delete(@Query("token") String token, @Query("type") String typeAction  , @Query("targetID") int idXe);

   /**
    * duyetPhongHop, duyetTicket and tuChoiTicket all take the same BaseRequestDto<CongViecDto>
    * body and differ only by path.
    */
   @POST("/Xe/API/xe_duyet")
   Call<BaseResponseDto> duyetPhongHop(@Body BaseRequestDto<CongViecDto> baseRequestDto);

   @POST("/task/api/ticket_duyet")
   Call<BaseResponseDto> duyetTicket(@Body BaseRequestDto<CongViecDto> baseRequestDto);
    @POST("/task/api/ticket_tuchoi")
    Call<BaseResponseDto> tuChoiTicket(@Body BaseRequestDto<CongViecDto> baseRequestDto);

    /**
     * check_huy is sent as a boolean, while typeAction carries the action string chosen by the
     * caller.
     */
    @POST("/Xe/API/xe_huy")
    Call<BaseResponseDto> huyBo(@Query("token") String token ,  @Query("type") String typeAction , @Query("targetID") int idXe   , @Query("check_huy") boolean checkHuy);
    /**
     * capNhatTinhTrangCongViec, rating and chuyenUserThamGiaXuLy share this path with hoatTat. The
     * first two add their own query value, and chuyenUserThamGiaXuLy sends a body instead.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> capNhatTinhTrangCongViec(@Query("token") String token ,  @Query("type") String type , @Query("id") int idCongViec   , @Query("idtinhtrangcongviec") int idTinhTrang);

    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> rating(@Query("token") String token ,  @Query("type") String type , @Query("id") int idCongViec   , @Query("rating") int soLuongSao);

    /**
     * The two history lists use the query name idcongviec rather than the id used by the other
     * congviec calls.
     */
    @POST("/TASK/API/congviec_chuyenxuly")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLichSuChuyenViec(@Query("token") String token ,  @Query("type") String type , @Query("idcongviec") int idCongViec  );

    @POST("/TASK/API/congviec_phanphoi")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLichSuGiaoViec(@Query("token") String token ,  @Query("type") String type , @Query("idcongviec") int idCongViec  );

    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> chuyenUserThamGiaXuLy(@Body BaseRequestDto<CongViecUserThamGiaXuLyRequestDto> baseRequestDto);


    @POST("/TASK/API/congviec_giahan")
    Call<BaseResponseDto> dangKyGiaHan(@Query("token") String token ,  @Query("type") String type , @Query("idcongviec") int idCongViec   , @Query("ngaygiahan") String ngayGiaHan , @Query("noidunggiahan") String  noiDungGiaHan);

    /**
     * The path casing here differs from the other congviec_giahan path, and Retrofit sends each
     * exactly as written.
     */
    @POST("/Task/API/congviec_giahan")
    Call<BaseResponseDto<List<CongViecDto>>> readCongViecGiaHan(@Query("token") String token ,  @Query("type") String type  , @Query("page") int page);

    /**
     * duyet and reject are two separate booleans, so the caller must set them consistently for one
     * decision.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> duyetTuChoiDangKyGiaHan(@Query("token") String token ,  @Query("type") String type  , @Query("idgiahan") int idGiaHan ,
                                                  @Query("duyet") boolean duyet , @Query("reject") boolean tuChoi , @Query("ykien") String  ykien);

    /**
     * addComment and getListComment share this path. noidung carries the comment text as a query
     * value, so Retrofit URL-encodes it.
     */
    @POST("/task/api/ticket_comment")
    Call<BaseResponseDto> addComment(@Query("token") String token ,  @Query("type") String type  , @Query("targetID") int idCV  , @Query("noidung") String noidung);

    @POST("/task/api/ticket_comment")
    Call<BaseResponseDto<List<DanhMucDto>>> getListComment(@Query("token") String token ,  @Query("type") String type  , @Query("targetID") int idCV );

    @POST("/task/api/ticket_upload")
    Call<BaseResponseDto<List<DanhMucDto>>> getListFiles(@Query("token") String token ,  @Query("type") String type ,@Query("targetID") int idCV );

    /**
     * fileName is sent as a single query string under filenames.
     */
    @POST("/task/api/ticket_upload")
    Call<BaseResponseDto> deleteFiles(@Query("token") String token ,  @Query("type") String type ,@Query("targetID") int idCV  , @Query("filenames") String fileName);

    /**
     * The three named parts become form fields with the given names. The MultipartBody.Part has no
     * name here because Retrofit requires it to carry its own form-data header, which includes the
     * field name and filename.
     */
    @Multipart
    @POST("/task/api/ticket_upload")
    Call<BaseResponseDto> uploadFile(
            @Part("token") RequestBody tokenpart,
            @Part("type") RequestBody actionPart,
            @Part("targetID") RequestBody idCV,
            @Part MultipartBody.Part avatar);

}
