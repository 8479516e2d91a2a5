/*
 * Gives static wrappers over UserAPI, each passing HTTPRequest a lambda that reads the
 * Session_Main token and builds the matching Call. The result comes back through the caller's
 * callback.
 */
package vn.beltatra.erp.networking.user;

import android.content.Context;

import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.model.congviec.LanguageDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.session.Session_Main;

/**
 * Has no fields, so calls share no state beyond the stored session token.
 */
public class UserServiceManager {

    /**
     * The token is read inside the lambda, so the lookup happens whenever HTTPRequest invokes it.
     */
    public static void doiMatKhau(Context context, String matkhaucu, String matkhaumoi, String laplaimatkhaumoi, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(UserAPI.class).doiMatKhau(new Session_Main(context).get_Token(), matkhaucu, matkhaumoi, laplaimatkhaumoi), callback);
    }

    /**
     * playerid and appid are forwarded untouched and become query parameters on the request.
     */
    public static void registerUserId(Context context, String playerid, String appid, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(UserAPI.class).registerUserId(new Session_Main(context).get_Token(), playerid, appid), callback);
    }

    /**
     * type and page are forwarded as given, and the response holds a list of LanguageDto.
     */
    public static void getDanhSachNgonNgu(Context context, String type, int page, HTTPRequest.HTTPCallback<BaseResponseDto<List<LanguageDto>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(UserAPI.class).getDanhSachNgonNgu(new Session_Main(context).get_Token(), type, page), callback);
    }

}
