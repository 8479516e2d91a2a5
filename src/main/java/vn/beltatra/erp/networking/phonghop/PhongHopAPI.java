package vn.beltatra.erp.networking.phonghop;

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
import vn.beltatra.erp.model.congviec.PhongHopRequestDto;
import vn.beltatra.erp.model.congviec.XuLyDtoPhongHop;

public interface PhongHopAPI {
    // TODO LIST
    /**
     * Phòng họp
     * đọc
     * @param token String
     * @param type String
     * @param page int
     * @param iddonvitructhuoc int
     * @param checkview boolean
     * @param ngay String
     * @return BaseResponseDto<List<CongViecDto>>
     */
    @POST("/PhongHop/API/phonghop")
    Call<BaseResponseDto<List<CongViecDto>>> readPhongHop(@Query("token") String token
            , @Query("type") String type
            , @Query("page") int page
            , @Query("iddonvitructhuoc") int iddonvitructhuoc
            , @Query("checkview") boolean checkview
            , @Query("ngay") String ngay
    );

    /**
     * Phòng họp
     * đọc
     * @param token String
     * @param type String
     * @param targetID Integer
     * @return BaseResponseDto<List<CongViecDto>>
     */
    @POST("/PhongHop/API/phonghop")
    Call<BaseResponseDto<List<CongViecDto>>> readPhongHopDetail(@Query("token") String token
            , @Query("type") String type
            , @Query("targetID") Integer targetID
    );


    /**
     * Phòng họp
     * hoàn tất
     * @param token String
     * @param type String
     * @param id int
     * @param hoantat boolean
     * @param ketqua String
     * @return BaseResponseDto
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> hoatTat(@Query("token") String token
            , @Query("type") String type
            , @Query("id") int id
            , @Query("hoantat") boolean hoantat
            , @Query("ketqua") String ketqua
    );


    /**
     * Phòng họp
     * huỷ băng
     * @param token     String
     * @param type      String
     * @param targetID  int
     * @param check_huy boolean
     * @return BaseResponseDto
     */
    @POST("/PhongHop/API/phonghop_huy")
    Call<BaseResponseDto> huyBo(@Query("token") String token
            , @Query("type") String type
            , @Query("targetID") int targetID
            , @Query("check_huy") boolean check_huy
    );
    // END_TODO

    // TODO INSERT
    /**
     * Phòng họp
     * insert
     *
     *
     * @param phongHopRequestDto BaseRequestDto<PhongHopRequestDto>
     * @return BaseResponseDto<CongViecDto>
     */
    @POST("/PhongHop/API/phonghop")
    Call<BaseResponseDto<CongViecDto>> insert(@Body BaseRequestDto<PhongHopRequestDto> phongHopRequestDto);

    // END_TODO
    // TODO INFO
    /**
     * Phòng họp
     * lấy tác giả
     *
     * @param token String
     * @param type  String
     * @return BaseResponseDto<List < DanhMucDto>>
     */
    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getNguoiDangKy(@Query("token") String token
            , @Query("type") String type
            , @Query("doituong") String doituong
            , @Query("txtSearch") String txtSearch
            , @Query("page") int page
            , @Query("size") int size);
    // END_TODO

    // TODO THAM GIA XỬ LÝ
    /**
     * Phòng họp
     * Lấy tham gia xử lý
     *
     * @param token      String
     * @param type       String
     * @param targetID   int
     * @param txtSearch  String
     * @param page       int
     * @param size       int
     * @return BaseResponseDto<List<XuLyDtoPhongHop>>
     */
    @POST("/PhongHop/API/phonghop")
    Call<BaseResponseDto<List<XuLyDtoPhongHop>>> getListThamGiaXuLy(@Query("token") String token
            , @Query("type") String type
            , @Query("targetID") int targetID
            , @Query("txtSearch") String txtSearch
            , @Query("page") int page
            , @Query("size") int size);
    // END_TODO

    // TODO THÊM MỚI PHÒNG HỌP
    /**
     * Phòng họp
     * Sổ đăng ký
     *
     * @param token String
     * @param type  String
     * @param ngaydangky String
     * @return BaseResponseDto
     */
    @POST("/PhongHop/API/phonghop_support")
    Call<BaseResponseDto> getSoDangKy(@Query("token") String token
            , @Query("type") String type
            , @Query("ngaydangky") String ngaydangky);


    /**
     * Phòng họp
     * Lấy danh sách phòng Họp
     *
     * @param token             String
     * @param type              String
     * @param iddonvitructhuoc  int
     * @param txtSearch         String
     * @param page              int
     * @param size              int
     * @return BaseResponseDto<List <DanhMucDto>>
     */
    @POST("/PhongHop/API/phonghop_support")
    Call<BaseResponseDto<List<DanhMucDto>>> getListPhongHop(@Query("token") String token
            , @Query("type") String type
            , @Query("iddonvitructhuoc") int iddonvitructhuoc
            , @Query("txtSearch") String txtSearch
            , @Query("page") int page
            , @Query("size") int size);

    /**
     * Phòng họp
     * Lấy danh sách đơn vị
     *
     * @param token             String
     * @param type              String
     * @param txtSearch         String
     * @param page              int
     * @param size              int
     * @return BaseResponseDto<List <DanhMucDto>>
     */
    @POST("/PhongHop/API/phonghop_support")
    Call<BaseResponseDto<List<DanhMucDto>>> getListDonVi(@Query("token") String token
            , @Query("type") String type
            , @Query("txtSearch") String txtSearch
            , @Query("page") int page
            , @Query("size") int size);

    /**
     * Phòng họp
     * Lấy timeline phòng họp
     *
     * @param token             String
     * @param type              String
     * @param iddonvitructhuoc  int
     * @return BaseResponseDto<BaseResponseDto>
     */
    @POST("/PhongHop/API/phonghop_support")
    Call<BaseResponseDto<BaseResponseDto>> getTimeLine(@Query("token") String token
            , @Query("type") String type
            , @Query("iddonvitructhuoc") int iddonvitructhuoc);


    /**
     * Phòng họp
     * DANH SÁCH PHÒNG BAN
     *
     * @param token String
     * @param type  String
     * @return BaseResponseDto<List < DanhMucDto>>
     */
    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListPhongBan(@Query("token") String token
            , @Query("type") String type
            , @Query("doituong") String doituong
            , @Query("txtSearch") String txtSearch
            , @Query("page") int page
            , @Query("size") int size);


    /**
     * Tình trạng công việc
     * Lâý       Tình trạng
     * @param token         String
     * @param type          String
     * @return BaseResponseDto<List<DanhMucDto>>
     */
    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListTinhTrangCongViec(@Query("token") String token
            , @Query("type") String type);
    /**
     * Quản lý công việc
     * Lâý       Liên hệ
     * @param token         String
     * @param type          String
     * @param iddonvi       int
     * @param txtSearch     String
     * @param page          int
     * @return BaseResponseDto<List<DanhMucDto>>
     */
    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLienHe(@Query("token") String token
            , @Query("type") String type
            , @Query("iddonvi") int iddonvi
            , @Query("txtSearch") String txtSearch
            , @Query("page") int page);

    /**
     * Phòng họp
     * Lâý số record chờ duyệt
     * @param token         String
     * @param type          String
     * @return BaseResponseDto
     */
    @POST("/PhongHop/API/phonghop_support")
    Call<BaseResponseDto> getCountPhongHopChoDuyet(@Query("token") String token
            , @Query("type") String type);
    // END_TODO

    // TODO CHUYEN DUYET
    /**
     * Phòng họp
     * Lấy lịch sử gửi duyệt
     * @param token String
     * @param type String
     * @param targetID int
     * @return BaseResponseDto<List<DanhMucDto>>
     */
    @POST("/PhongHop/API/phonghop_quitrinh")
    Call<BaseResponseDto<List<DanhMucDto>>> lichSuGiaHan(@Query("token") String token
            , @Query("type") String type
            , @Query("targetID") int targetID
    );

    /**
     * Phòng họp
     * duyệt phòng họp
     * @param congViecDto BaseRequestDto<CongViecDto>
     * @return BaseResponseDto
     */
    @POST("/PhongHop/API/phonghop_duyet")
    Call<BaseResponseDto> duyetPhongHop(@Body BaseRequestDto<CongViecDto> congViecDto);

    /**
     * Phòng họp
     * từ chối
     * @param congViecDto BaseRequestDto<CongViecDto>
     * @return BaseResponseDto
     */
    @POST("/PhongHop/API/phonghop_tuchoi")
    Call<BaseResponseDto> tuChoiPhongHop(@Body BaseRequestDto<CongViecDto> congViecDto);
    // END_TODO

    // TODO BÌNH LUẬN
    /**
     * Phòng họp
     * comment
     *
     * @param token         String
     * @param type          String
     * @param targetID      int
     * @return BaseResponseDto<List<DanhMucDto>>
     */
    @POST("/PhongHop/API/phonghop_comment")
    Call<BaseResponseDto<List<DanhMucDto>>> getListComment(@Query("token") String token
            , @Query("type") String type, @Query("targetID") int targetID);
    // END_TODO

    // TODO FILE ĐÍNH KÈM
    /**
     * Phòng họp
     * Lưu FILE đính kèm
     * @param token     String
     * @param type      String
     * @param targetID  RequestBody
     * @param file MultipartBody.Part
     * @return BaseResponseDto
     */
    @Multipart
    @POST("/PhongHop/API/phonghop_upload")
    Call<BaseResponseDto> uploadFile(@Part("token") RequestBody token
            , @Part("type") RequestBody type
            , @Part("targetID") RequestBody targetID, @Part MultipartBody.Part file);


    /**
     * Phòng họp
     * FILEs
     *
     * @param token       String
     * @param type        String
     * @param targetID    int
     * @return BaseResponseDto<List<DanhMucDto>>
     */
    @POST("/PhongHop/API/phonghop_upload")
    Call<BaseResponseDto<List<DanhMucDto>>> getListFiles(@Query("token") String token
            , @Query("type") String type, @Query("targetID") int targetID);

    /**
     * Phòng họp
     * FILEs Delete
     * @param token String
     * @param type  String
     * @param targetID int
     * @param filenames String
     * @return BaseResponseDto
     */
    @POST("/PhongHop/API/phonghop_upload")
    Call<BaseResponseDto> deleteFiles(@Query("token") String token
            , @Query("type") String type
            , @Query("targetID") int targetID
            , @Query("filenames") String filenames);
    // END_TODO

    // TODO DELETE
    /**
     * Phòng họp
     * Delete
     * @param token String
     * @param type  String
     * @param targetID int
     * @return BaseResponseDto
     */
    @POST("/PhongHop/API/phonghop")
    Call<BaseResponseDto> delete(@Query("token") String token
            , @Query("type") String type
            , @Query("targetID") int targetID);
    // END_TODO

    // đánh giá
    /**
     * Quản lý công việc
     * đánh giá
     *
     * @param token String
     * @param type  String
     * @param id    int
     * @param rating int
     * @return BaseResponseDto
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> rating(@Query("token") String token
            , @Query("type") String type
            , @Query("id") int id
            , @Query("rating") int rating
    );

    /**
     * Phòng họp
     * comment add
     * @param token String
     * @param type  String
     * @param targetID  int
     * @param noidung String
     * @return BaseResponseDto
     */
    @POST("/PhongHop/API/phonghop_comment")
    Call<BaseResponseDto> addComment(@Query("token") String token
            , @Query("type") String type
            , @Query("targetID") int targetID
            , @Query("noidung") String noidung);

    // TODO FULL LỊCH SỬ
    /**
     * Quản lý công việc
     * read
     * lịch sử giao việc
     *
     * @param token       String
     * @param type        String
     * @param idcongviec  int
     * @return BaseResponseDto<List<DanhMucDto>>
     */
    @POST("/TASK/API/congviec_phanphoi")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLichSuGiaoViec(@Query("token") String token
            , @Query("type") String type
            , @Query("idcongviec") int idcongviec);


    /**
     * Quản lý công việc
     * read
     * lịch sử chuyển việc
     *
     * @param token       String
     * @param type        String
     * @param idcongviec  int
     * @return BaseResponseDto<List<DanhMucDto>>
     */
    @POST("/TASK/API/congviec_chuyenxuly")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLichSuChuyenViec(@Query("token") String token
            , @Query("type") String type
            , @Query("idcongviec") int idcongviec);
    // END_TODO
}
