/*
 * Static helpers wrap each NghiPhepApi call for a leave request's attachments. Each one takes the
 * token from Session_Main and fixes the type value for its action. It then hands HTTPRequest the
 * context, a lambda that builds the Retrofit call, and the caller's callback. The methods return
 * nothing, so results come only through that callback. The upload builds its parts before the
 * lambda, while delete and list read the token inside it.
 */
package vn.beltatra.erp.networking.nghiphep;

import android.content.Context;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultDelete;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.HTTPRequest.HTTPCallback;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;

public class NghiPhepServiceManager {
    /**
     * Đăng kí nghỉ phép
     * Upload FILE
     *
     * @param context  Context
     * @param filePath String
     * @param idnghiphep int
     * @param callback HTTPCallback<DataResult>
     */
    public static void uploadFile(Context context
            , String filePath
            , int idnghiphep
            , HTTPCallback<DataResult> callback) {
        // The path is not checked here. A file body created from a File reads its bytes only when
        // the request is written, so a missing file fails at send time.
        File file = new File(filePath);
        RequestBody requestFiles = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes in the form field "upload", with the file name taken from
        // Utils.getFileName of the path.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("upload"
                        , Utils.getFileName(filePath), requestFiles);
        // The token is read once, now, and the lambda captures it. The text/plain parts arrive at
        // the server as plain form fields.
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"),
                new Session_Main(context).get_Token());
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"),
                "upload_save");
        // String concatenation turns the id into text, so 42 is sent as "42" under the part name
        // idnghiphep.
        RequestBody idcongviec = RequestBody.create(MediaType.parse("text/plain"),
                idnghiphep + "");
        // The lambda builds the call from parts already made, so a later invocation reuses the
        // same token and file body.
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<NghiPhepApi>createAPI(NghiPhepApi.class).uploadFile(
                                token, type, idcongviec, body), callback);
    }


    /**
     * Đăng kí nghỉ phép
     * UPLOAD DELETE FILE
     */
    public static void deleteFiles(Context context
            , int idnghiphep
            , String filenames
            , HTTPCallback<DataResultDelete> callback) {
        // Here the token is read inside the lambda, at the moment HTTPRequest invokes it. The
        // filenames string is passed through unchanged as one query value.
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<NghiPhepApi>createAPI(NghiPhepApi.class).deleteFiles(
                                new Session_Main(context).get_Token()
                                , "upload_delete"
                                , idnghiphep
                                , filenames), callback);
    }

    /**
     * Đăng kí nghỉ phép
     * Upload FILEs
     *
     * @param context    Context
     * @param idnghiphep int
     * @param callback   HTTPCallback<DataResult < DataReadFileNghiPhep>>
     */
    public static void getListFiles(Context context
            , int idnghiphep
            , HTTPCallback<DataResult<DataReadFileNghiPhep>> callback) {
        // This follows the same pattern with type upload_read; the reply is parsed as
        // DataResult<DataReadFileNghiPhep>.
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<NghiPhepApi>createAPI(NghiPhepApi.class).getListFiles(
                                new Session_Main(context).get_Token()
                                , "upload_read"
                                , idnghiphep), callback);
    }
}
