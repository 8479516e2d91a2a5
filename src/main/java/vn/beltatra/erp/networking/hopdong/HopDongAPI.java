package vn.beltatra.erp.networking.hopdong;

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

/**
 * Hợp đồng
 */
public interface HopDongAPI {
    // TODO CÔNG VIỆC

    /**
     * Kế toán
     * Công việc
     * Đọc hợp đồng
     *
     * @param token        String
     * @param type         String
     * @param page         int
     * @param tag_nhanbang String
     * @return BaseResponseDto<List < CongViecDto>>
     */
    @POST("/KeToan/API/sc")
    Call<BaseResponseDto<List<CongViecDto>>> readHopDong(@Query("token") String token
            , @Query("type") String type
            , @Query("page") int page
            , @Query("mact") String tag_nhanbang
    );
    // END_TODO

    // TODO QUI TRÌNH
    /**
     * Kế toán
     * Duyệt
     * DỌC QUI TRÌNH
     *
     * @param token        String
     * @param type         String
     * @param targetID  int
     * @return BaseResponseDto<List < DanhMucDto>>
     */
    @POST("/KeToan/API/sc_quitrinh")
    Call<BaseResponseDto<List<DanhMucDto>>> readQuiTrinh(@Query("token") String token
            , @Query("type") String type
            , @Query("targetID") int targetID
    );

    /**
     * Kế toán
     * Duyệt
     * kiểm tra quyền duyệt hợp đồng
     *
     * @param token     String
     * @param type      String
     * @param targetID  int
     * @return BaseResponseDto
     */
    @POST("/KeToan/API/sc_quitrinh")
    Call<BaseResponseDto> checkQuyenDuyet(@Query("token") String token
            , @Query("type") String type
            , @Query("targetID") int targetID
    );

    /**
     * Kế toán
     * Duyệt
     * Duyệt hợp đồng
     *
     * @return BaseResponseDto
     */
    @POST("/KeToan/API/sc_duyet")
    Call<BaseResponseDto> duyetHopDong(@Body BaseRequestDto<CongViecDto> congViecDto);

    /**
     * Rejects a contract by posting the CongViecDto, wrapped in BaseRequestDto, as the JSON body
     * to sc_tuchoi. It is the counterpart of duyetHopDong on sc_duyet. Neither body call takes a
     * token or type parameter, so anything the server needs beyond the URL must already be inside
     * the dto; the service manager passes it through unchanged. Every method in this interface is
     * a POST, and several share one path. sc_quitrinh, sc_upload and sc_comment each serve
     * different actions told apart only by the "type" value. sc_duyet takes both this body form
     * and the query form used by getListUser. The server sees the query names, not the Java
     * parameter names: tag_nhanbang goes out as "mact" and gdphongban as "idquitrinhtieptheo".
     * Each path begins with "/", so Retrofit resolves it against the host root of the base URL.
     */
    @POST("/KeToan/API/sc_tuchoi")
    Call<BaseResponseDto> tuChoiHopDong(@Body BaseRequestDto<CongViecDto> congViecDto);
    // END_TODO

    // TODO DUYỆT
    /**
     * Kế toán
     * Duyệt
     *
     * @param token       String
     * @param type        String
     * @param txtSearch   String
     * @param gdphongban  int
     * @param page        int
     * @param size        int
     * @return BaseResponseDto<List < DanhMucDto>>
     */
    @POST("/KeToan/API/sc_duyet")
    Call<BaseResponseDto<List<DanhMucDto>>> getListUser(@Query("token") String token
            , @Query("type") String type
            , @Query("txtSearch") String txtSearch
            , @Query("idquitrinhtieptheo") int gdphongban
            , @Query("page") int page
            , @Query("size") int size);
    // END_TODO

    // TODO BÌNH LUẬN
    /**
     * Kế toán
     * comment
     *
     * @param token       String
     * @param type        String
     * @param targetID    int
     * @return BaseResponseDto<List<DanhMucDto>>
     */
    @POST("/KeToan/API/sc_comment")
    Call<BaseResponseDto<List<DanhMucDto>>> getListComment(@Query("token") String token
            , @Query("type") String type, @Query("targetID") int targetID);
    // END_TODO

    // TODO FILE ĐÍNH KÈM
    @Multipart
    @POST("/KeToan/API/sc_upload")
    Call<BaseResponseDto> uploadFile(@Part("token") RequestBody token
            , @Part("type") RequestBody type
            , @Part("targetID") RequestBody targetID, @Part MultipartBody.Part file);


    /**
     * Kế toán
     * FILEs
     *
     * @param token       String
     * @param type        String
     * @param targetID    int
     * @return BaseResponseDto<List<DanhMucDto>>
     */
    @POST("/KeToan/API/sc_upload")
    Call<BaseResponseDto<List<DanhMucDto>>> getListFiles(@Query("token") String token
            , @Query("type") String type, @Query("targetID") int targetID);

    /**
     * Kế toán
     * FILEs Delete
     * @param token String
     * @param type  String
     * @param targetID int
     * @param filenames String
     * @return BaseResponseDto
     */
    @POST("/KeToan/API/sc_upload")
    Call<BaseResponseDto> deleteFiles(@Query("token") String token
            , @Query("type") String type
            , @Query("targetID") int targetID
            , @Query("filenames") String filenames);
    // END_TODO
    /**
     * Kế toán
     * comment add
     * @param token String
     * @param type  String
     * @param targetID  int
     * @param noidung String
     * @return BaseResponseDto
     */
    @POST("/KeToan/API/sc_comment")
    Call<BaseResponseDto> addComment(@Query("token") String token
            , @Query("type") String type
            , @Query("targetID") int targetID
            , @Query("noidung") String noidung);
}
