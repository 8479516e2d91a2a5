package vn.beltatra.erp.networking.hopdong;

import android.content.Context;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseRequestDto;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.HTTPRequest.HTTPCallback;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;

/**
 * Static wrappers that pair each HopDongAPI call with the "type" value the server expects and hand
 * it to HTTPRequest with the caller's callback. Except in uploadFile, the session token is read
 * inside the supplier lambda. It is fetched whenever HTTPRequest runs the supplier, not when the
 * wrapper is called.
 */
public class HopDongServiceManager {

    /**
     * ===========================================================================================
     * TODO CÔNG VIỆC
     * ===========================================================================================
     */

    /**
     * Kế toán
     * Công việc
     * @param context Context
     * @param type String
     * @param page int
     * @param tag_nhanbang String
     * @param callback HTTPCallback<BaseResponseDto<List<CongViecDto>>>
     */
    public static void readHopDong(Context context, String type
            , int page
            , String tag_nhanbang
            , HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback){
        // The caller chooses type here, and tag_nhanbang is sent under the query name "mact".
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<HopDongAPI>createAPI(HopDongAPI.class)
                                .readHopDong(new Session_Main(context).get_Token()
                                        , type
                                        , page
                                        , tag_nhanbang), callback);
    }
    // END_TODO


    // TODO QUY TRINH
    /**
     * Kế toán
     * Công việc
     * Đọc qui trình
     *
     * @param context   Context
     * @param targetID  int
     * @param callback  HTTPCallback<BaseResponseDto<List <DanhMucDto>>>
     */
    public static void readQuiTrinh(Context context
            , int targetID
            , HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        // "read" selects the process list on sc_quitrinh, the same path checkQuyenDuyet uses with
        // "quyen_duyet".
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<HopDongAPI>createAPI(HopDongAPI.class).readQuiTrinh(
                                new Session_Main(context).get_Token()
                                , "read"
                                , targetID), callback);
    }

    /**
     * Kế toán
     * DUyệt
     * Kiểm tra quyền duyệt hợp đồng
     *
     * @param context   Context
     * @param targetID  int
     * @param callback  HTTPCallback<BaseResponseDto>
     */
    public static void checkQuyenDuyet(Context context
            , int targetID
            , HTTPCallback<BaseResponseDto> callback) {
        // Only the type value separates this permission check from readQuiTrinh.
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<HopDongAPI>createAPI(HopDongAPI.class).checkQuyenDuyet(
                                new Session_Main(context).get_Token()
                                , "quyen_duyet"
                                , targetID), callback);
    }

    /**
     * Kế toán
     * Duyệt
     * Duyệt hợp đồng
     *
     * @param context   Context
     * @param dto       BaseRequestDto<CongViecDto>
     * @param callback  HTTPCallback<BaseResponseDto>
     */
    public static void duyetHopDong(Context context, BaseRequestDto<CongViecDto> dto,
                                    HTTPCallback<BaseResponseDto> callback) {
        // The dto goes out exactly as given; unlike the query-based calls, no token is added here.
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<HopDongAPI>createAPI(HopDongAPI.class)
                                .duyetHopDong(dto)
                        , callback);
    }

    /**
     * Kế toán
     * Công việc
     * Từ chối
     *
     * @param context   Context
     * @param dto       BaseRequestDto<CongViecDto>
     * @param callback  HTTPCallback<BaseResponseDto>
     */
    public static void tuChoiHopDong(Context context, BaseRequestDto<CongViecDto> dto,
                                     HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<HopDongAPI>createAPI(HopDongAPI.class)
                                .tuChoiHopDong(dto)
                        , callback);
    }

    // END_TODO


    // TODO BÌNH LUẬN
    /**
     * Kế toán
     * Bình luận
     * lấy danh sách bình luận theo id công việc
     * @param context Context
     * @param targetID  int
     * @param callback HTTPCallback<BaseResponseDto<List<DanhMucDto>>>
     */
    public static void getListComment(Context context, int targetID, HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        // "read" lists comments; addComment posts to the same path with "add".
        new HTTPRequest<>(context, () -> HTTPRequest.<HopDongAPI>createAPI(HopDongAPI.class).getListComment(new Session_Main(context).get_Token(), "read", targetID), callback);
    }
    // END_TODO

    // TODO FILE DÍNH KÈM
    /**
     * Kế toán
     * Upload FILE
     *
     * @param context  Context
     * @param filePath String
     * @param targetID    int
     * @param callback HTTPCallback<BaseResponseDto>
     */
    public static void uploadFile(Context context
            , String filePath
            , final int targetID
            , HTTPCallback<BaseResponseDto> callback) {
        // The file is not opened here. OkHttp reads it when the body is written, so a path that
        // does not exist fails only once the request is sent.
        File file = new File(filePath);
        RequestBody requestFiles = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives the file under the part name "upload", with the filename taken from
        // Utils.getFileName.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("upload"
                        , Utils.getFileName(filePath), requestFiles);
        // Plain RequestBody parts are sent as raw text; a String @Part would pass through the
        // converter and could be encoded differently.
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"),
                new Session_Main(context).get_Token());
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"),
                "upload_save");
        // The id is sent as its decimal text, for example 42 becomes "42".
        RequestBody idcongviec = RequestBody.create(MediaType.parse("text/plain"),
                targetID + "");
        // All parts, the token included, are built before the supplier, so here the token is read
        // once at call time.
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<HopDongAPI>createAPI(HopDongAPI.class).uploadFile(
                                token, type, idcongviec, body), callback);
    }


    /**
     * Kế toán
     * Upload FILEs DELETE
     *
     * @param context   Context
     * @param idcongviec int
     * @param filenames String
     * @param callback  HTTPCallback<BaseResponseDto>
     */
    public static void deleteFiles(Context context
            , int idcongviec
            , String filenames
            , HTTPCallback<BaseResponseDto> callback) {
        // "upload_delete" selects deletion on the shared sc_upload path, and filenames is sent as
        // a single query value.
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<HopDongAPI>createAPI(HopDongAPI.class).deleteFiles(
                                new Session_Main(context).get_Token()
                                , "upload_delete"
                                , idcongviec
                                , filenames), callback);
    }


    /**
     * Kế toán
     * Upload FILEs
     *
     * @param context   Context
     * @param idcongviec int
     * @param callback  HTTPCallback<BaseResponseDto<List<DanhMucDto>>>
     */
    public static void getListFiles(Context context
            , int idcongviec
            , HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        // "upload_read" lists the attachments for the given id on the same sc_upload path.
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<HopDongAPI>createAPI(HopDongAPI.class).getListFiles(
                                new Session_Main(context).get_Token()
                                , "upload_read"
                                , idcongviec), callback);
    }
    // END_TODO

    /**
     * Kế toán
     * Bình luận
     *
     * @param context  Context
     * @param targetID int
     * @param noidung  String
     * @param callback HTTPCallback<BaseResponseDto>
     */
    public static void addComment(Context context
            , int targetID, String noidung
            , HTTPCallback<BaseResponseDto> callback) {
        // The comment text travels in the query string, where Retrofit URL-encodes it, not in a
        // body.
        new HTTPRequest<>(context, () ->
                        HTTPRequest.<HopDongAPI>createAPI(HopDongAPI.class).addComment(
                                new Session_Main(context).get_Token(), "add", targetID, noidung), callback);
    }
}
