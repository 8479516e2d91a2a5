/*
 * Declares the Retrofit calls for the file attachments of a leave request. All three POST to the
 * same nghiphep_upload path, and the caller's type value picks the action: NghiPhepServiceManager
 * passes upload_save, upload_delete or upload_read. The upload sends multipart parts, while delete
 * and list send query parameters.
 */
package vn.beltatra.erp.networking.nghiphep;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultDelete;

/**
 * Each method only builds a Call. Parameter names do not matter, only the annotation strings: an
 * argument named idcongviec still goes out as idnghiphep.
 */
public interface NghiPhepApi {

    /**
     * Đăng kí nghỉ phép
     * Upload FILE
     */
    @Multipart
    @POST("/chamcong/API/nghiphep_upload")
    Call<DataResult> uploadFile(@Part("token") RequestBody token
            , @Part("type") RequestBody type
            , @Part("idnghiphep") RequestBody idcongviec, @Part MultipartBody.Part file);


    /**
     * Đăng kí nghỉ phép
     * Upload FILEs DELETE
     * token: str
     * type: str
     * idnghiphep: int
     * filenames: str
     */
    @POST("/chamcong/API/nghiphep_upload")
    Call<DataResultDelete> deleteFiles(@Query("token") String token
            , @Query("type") String type
            , @Query("idnghiphep") int idnghiphep
            , @Query("filenames") String filenames);


    /**
     * Đăng kí nghỉ phép
     * Upload FILEs
     */
    @POST("/chamcong/API/nghiphep_upload")
    Call<DataResult<DataReadFileNghiPhep>> getListFiles(@Query("token") String token
            , @Query("type") String type
            , @Query("idnghiphep") int idcongviec);

}
