/*
 * Declares three Retrofit POST endpoints for account actions. The password change sends its values
 * as form-encoded body fields, while the other two put every value in the URL query string. Each
 * endpoint takes the session token as its first argument.
 */
package vn.beltatra.erp.networking.user;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.model.congviec.LanguageDto;

public interface UserAPI {

    /**
     * The old password, the new one and its repeat are sent as given; this interface does not
     * compare them.
     */
    @FormUrlEncoded
    @POST("/hethong/api/doimatkhau")
    Call<BaseResponseDto> doiMatKhau(@Field("token") String token,
                                     @Field("matkhaucu") String matkhaucu,
                                     @Field("matkhaumoi") String matkhaumoi,
                                     @Field("laplaimatkhaumoi") String laplaimatkhaumoi);

    /**
     * Although this is a POST, all three values travel as query parameters, so no request body is
     * built.
     */
    @POST("/Account/CheckRegisterUserID")
    Call<BaseResponseDto> registerUserId(@Query("token") String token,
                                         @Query("playerid") String playerid,
                                         @Query("appid") String appid);

    //ngon ngu
    @POST("/HeThong/API/danhmuc")
    Call<BaseResponseDto<List<LanguageDto>>> getDanhSachNgonNgu(@Query("token") String token,
                                                               @Query("type") String type,
                                                               @Query("page") int page);

}
