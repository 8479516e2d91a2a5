/*
 * Declares the Retrofit service for the congviec, congviec_giahan, congviec_comment,
 * congviec_chuyenxuly, congviec_phanphoi, congviec_count and danhmuc endpoints. Retrofit turns
 * each method into a Call that issues a POST to the annotated path. The arguments go out as query
 * parameters, as a converted request body, or as multipart parts. Several methods share one path
 * and differ only in the type value and the other keys they attach; CongViecServiceManager
 * supplies those values. Building a Call sends nothing: it runs only when it is executed or
 * enqueued.
 */
package vn.beltatra.erp.networking.congviec;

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
import vn.beltatra.erp.model.congviec.CongViecRequestDto;
import vn.beltatra.erp.model.congviec.CongViecUserThamGiaXuLyRequestDto;
import vn.beltatra.erp.model.congviec.XuLyDto;

public interface CongViecAPI {


    /**
     * Because the path starts with a slash, Retrofit resolves it against the host of the base URL
     * and drops any path the base URL carries. Ints are sent as decimal text, so page 2 becomes
     * page=2.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto<List<CongViecDto>>> readCongViec(
            @Query("token") String token, @Query("type")String type, @Query("idloai") int idloai
            , @Query("page") int page);

    /**
     * targetId is boxed, and Retrofit leaves out a query parameter whose value is null, so a null
     * targetId sends no targetID key at all.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto<List<CongViecDto>>> readCongViecDetail(
            @Query("token") String token,@Query("type") String type, @Query("targetID") Integer targetId
    );
    /**
     * Reads by page only, with no idloai filter as readCongViec has.
     */
    @POST("/Task/API/congviec_giahan")
    Call<BaseResponseDto<List<CongViecDto>>> readCongViecGiaHan(
            @Query("token") String token,@Query("type") String type,@Query("page")int page
    );
    /**
     * txtSearch follows the same null rule: a null search term is omitted rather than sent empty.
     * Items come back as XuLyDto instead of CongViecDto.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto<List<XuLyDto>>> getListThamGiaXuLy(
            @Query("token") String token,@Query("type") String type,@Query("id") int id
            ,@Query("txtSearch") String txtSearch,@Query("page")int page
    );
    /**
     * size sets the page length alongside page, and one method serves several lookup lists chosen
     * by the type value.
     */
    @POST("/hethong/API/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListDonVi(
            @Query("token") String token,@Query("type") String type,
            @Query("txtSearch") String txtSearch,@Query("page")int page,@Query("size")int size
    );
    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListTinhTrangCongViec(
            @Query("token") String token,@Query("type") String type
    );
    /**
     * Adds iddonvi to narrow the lookup; paging and search work as in getListDonVi.
     */
    @POST("/hethong/api/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLienHe(
            @Query("token") String token,@Query("type") String type,@Query("iddonvi") int iddonvi,
            @Query("txtSearch") String txtSearch,@Query("page")int page,@Query("size")int size
    );
    /**
     * The whole request object travels as the body through whichever converter the Retrofit
     * instance uses. No token query parameter is attached, unlike the query-based calls.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto<CongViecDto>> insert(
            @Body BaseRequestDto<CongViecRequestDto> model
    );
    /**
     * Declared with the raw BaseResponseDto type, so any payload in the response arrives untyped.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> delete(
            @Query("token") String token,@Query("type") String type, @Query("id") int iddetail
    );
    /**
     * Booleans are written as the text true or false. Retrofit URL-encodes ketqua into the query
     * string, so long text lengthens the URL.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> hoatTat(
            @Query("token") String token,@Query("type") String type,
            @Query("id") int id, @Query("hoantat") boolean hoantat,
            @Query("ketqua") String ketqua
    );
    /**
     * duyet and reject are separate flags, each sent as its own query value.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> duyetTuChoiDangKyGiaHan(
            @Query("token") String token,@Query("type") String type,
            @Query("idgiahan") int id, @Query("duyet") boolean duyet,
            @Query("reject") boolean reject, @Query("ykien") String ykien
    );
    /**
     * The boolean parameter is named hoantat but goes out under the huy key, because the Query
     * annotation, not the parameter name, decides the key.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> huyBo(
            @Query("token") String token,@Query("type") String type,
            @Query("id") int id,
            @Query("huy") boolean hoantat,
            @Query("ketqua") String ketqua
    );

    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> rating(
            @Query("token") String token,@Query("type") String type,
            @Query("id") int id,
            @Query("rating") int rating
    );
    /**
     * Each RequestBody part is named by its Part annotation. The file part carries its own form
     * name and filename, set when the MultipartBody.Part is built, so it needs no name here.
     */
    @Multipart
    @POST("/Task/API/congviec")
    Call<BaseResponseDto> uploadFile(
            @Part("token") RequestBody token
            ,@Part("type") RequestBody type
            ,@Part("id") RequestBody id
            ,@Part MultipartBody.Part file
    );
    /**
     * filenames is a single string, so any set of names must already be packed into it by the
     * caller.
     */
    @POST("/Task/API/congviec")
    Call<BaseResponseDto> deleteFiles(
            @Query("token") String token,@Query("type") String type,@Query("id") int id
            , @Query("filenames") String filenames);
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto<List<DanhMucDto>>> getListFiles(
            @Query("token") String token,
            @Query("type") String type,
            @Query("id") int id
    );
    /**
     * ngaygiahan is plain text. Its format is whatever the caller builds, because Retrofit sends
     * the string unchanged apart from URL encoding.
     */
    @POST("/TASK/API/congviec_giahan")
    Call<BaseResponseDto> dangKyGiaHan(
            @Query("token") String token,
            @Query("type") String type,
            @Query("idcongviec") int idcongviec,
            @Query("ngaygiahan") String ngayGiahan,
            @Query("noidunggiahan") String noiDungGiaHan
    );
    @POST("/Task/API/congviec_comment")
    Call<BaseResponseDto> addComment(
            @Query("token") String token,
            @Query("type") String type,
            @Query("id") int id,
            @Query("noidung") String noiDung
    );
    @POST("/TASK/API/congviec_giahan")
    Call<BaseResponseDto> duyetGiaHan(
            @Query("token") String token,
            @Query("type") String type,
            @Query("iddangkygiahan") int iddangkygiahan,
            @Query("noidung") String noidung
    );
    @POST("/TASK/API/congviec_giahan")
    Call<BaseResponseDto<List<DanhMucDto>>> lichSuGiaHan(
            @Query("token") String token,
            @Query("type") String type,
            @Query("idcongviec") int idcongviec
    );
    @POST("/TASK/API/congviec_comment")
    Call<BaseResponseDto<List<DanhMucDto>>> getListComment(
            @Query("token") String token,
            @Query("type") String type,
            @Query("id") int id
    );
    @POST("/TASK/API/congviec_chuyenxuly")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLichSuChuyenViec(
            @Query("token") String token,
            @Query("type") String type,
            @Query("idcongviec") int idcongviec
    );
    @POST("/TASK/API/congviec_phanphoi")
    Call<BaseResponseDto<List<DanhMucDto>>> getListLichSuGiaoViec(
            @Query("token") String token,
            @Query("type") String type,
            @Query("idcongviec") int idcongviec
    );
    /**
     * Body-based like insert, so no token query is attached.
     */
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> chuyenUserThamGiaXuLy(
            @Body BaseRequestDto<CongViecUserThamGiaXuLyRequestDto> baseRequestDto
    );
    @POST("/TASK/API/congviec")
    Call<BaseResponseDto> capNhatTinhTrangCongViec(
            @Query("token") String token,
            @Query("type") String type,
            @Query("id") int id,
            @Query("idtinhtrangcongviec") int idtinhtrangcongviec
    );
    /**
     * iduutien selects what is counted, and the response type is raw.
     */
    @POST("/Task/API/congviec_count")
    Call<BaseResponseDto> getCountCongviec(
            @Query("token") String token,
            @Query("type") String type,
            @Query("iduutien") int iduutien
    );

}
