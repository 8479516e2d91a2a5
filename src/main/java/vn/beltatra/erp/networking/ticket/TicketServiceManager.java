/*
 * Wraps ticket and work-item endpoints from two Retrofit interfaces, TicketAPI and CongViecAPI, as
 * static calls. Each call hands HTTPRequest three things: the Android context, a lambda that
 * builds the Retrofit Call, and the caller's callback. Most methods read the session token from
 * Session_Main inside that lambda and pair it with a controller string, which is either passed in
 * or fixed per method and selects the server action. Methods taking a BaseRequestDto send only
 * that object. No state is kept between calls, and results reach the caller only through the
 * callback.
 */
package vn.beltatra.erp.networking.ticket;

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
import vn.beltatra.erp.model.congviec.CongViecUserThamGiaXuLyRequestDto;
import vn.beltatra.erp.model.congviec.XeRequestDto;
import vn.beltatra.erp.model.congviec.XuLyDtoXe;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecAPI;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;

/**
 * Has no fields, so every method is independent and can be called in any order.
 */
public class TicketServiceManager {

    /**
     * The token lookup sits inside the lambda, so it runs only when HTTPRequest invokes the
     * lambda, not when this method is entered; controller, type, apply and order are forwarded
     * unchanged.
     */
    public static void readTicket(Context context, String controller, int type, boolean apply, String order, HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).readTicket(new Session_Main(context).get_Token(), controller, type, apply, order), callback);
    }

    /**
     * Sends the request object exactly as given, with no separate token argument, so anything the
     * endpoint needs has to be inside the object; duyetTicket, insert and duyetPhongHop work the
     * same way.
     */
    public static void tuChoiTicket(Context context, BaseRequestDto<CongViecDto> item, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).tuChoiTicket(item), callback);
    }

    public static void duyetTicket(Context context, BaseRequestDto<CongViecDto> obj, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).duyetTicket(obj), callback);
    }

    /**
     * The controller is fixed to "quyenduyet", so the caller supplies only the work-item id.
     */
    public static void checkQuyenDuyet(Context context, int id_congviec, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).checkQuyenDuyet(new Session_Main(context).get_Token(), "quyenduyet", id_congviec), callback);
    }

    /**
     * The id is a boxed Integer here, while the neighbouring methods take a primitive int.
     */
    public static void readXeDetail(Context context, String controller, Integer id_congviec, HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).readXeDetail(new Session_Main(context).get_Token(), controller, id_congviec), callback);
    }

    /**
     * Goes through CongViecAPI rather than TicketAPI, with the controller chosen by the caller.
     */
    public static void readCongViecGiaHan(Context context, String controller, int id_congviec, HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).readCongViecGiaHan(new Session_Main(context).get_Token(), controller, id_congviec), callback);
    }

    /**
     * The last argument is fixed at 20 and is not taken from the caller; keyword and trangthai
     * pass through untouched.
     */
    public static void getListThamGiaXuLy(Context context, String controller, int id_congviec, String keyword, int trangthai, HTTPRequest.HTTPCallback<BaseResponseDto<List<XuLyDtoXe>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).getListThamGiaXuLy(new Session_Main(context).get_Token(), controller, id_congviec, keyword, trangthai, 20), callback);
    }

    public static void getSoDangKy(Context context, String controller, String keyword, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).getSoDangKy(new Session_Main(context).get_Token(), controller, keyword), callback);
    }

    /**
     * Reads category entries through CongViecAPI, so the result is a list of DanhMucDto rather
     * than tickets.
     */
    public static void getListTinhTrangCongViec(Context context, String controller, HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getListTinhTrangCongViec(new Session_Main(context).get_Token(), controller), callback);
    }

    /**
     * Unlike most calls here, the response carries a single CongViecDto, not a list.
     */
    public static void insert(Context context, BaseRequestDto<XeRequestDto> xeRequestDtoBaseRequestDto, HTTPRequest.HTTPCallback<BaseResponseDto<CongViecDto>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).insert(xeRequestDtoBaseRequestDto), callback);
    }

    /**
     * The controller is fixed to "destroy", and only the numeric id identifies what is removed.
     */
    public static void delete(Context context, int id, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).delete(new Session_Main(context).get_Token(), "destroy", id), callback);
    }

    /**
     * The int status becomes a boolean by comparing it with 1: 1 sends true, while 0 or 2 sends
     * false. The CongViecAPI method it calls is named hoatTat.
     */
    public static void hoanTat(Context context, int id_congviec, int trangthai, String ghichuhoantat, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).hoatTat(new Session_Main(context).get_Token(), "capnhat", id_congviec, trangthai == 1, ghichuhoantat), callback);
    }

    /**
     * The controller comes from the caller, so the same method can target different approval
     * actions.
     */
    public static void duyetGiaHan(Context context, int id, String controller, String ghichu, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).duyetGiaHan(new Session_Main(context).get_Token(), controller, id, ghichu), callback);
    }

    public static void duyetPhongHop(Context context, BaseRequestDto<CongViecDto> obj, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).duyetPhongHop(obj), callback);
    }

    /**
     * The int status becomes a boolean by comparing it with 0: 0 sends true, and 1 sends false.
     */
    public static void huyBo(Context context, int id, int trangthai, String ghichu, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).huyBo(new Session_Main(context).get_Token(), "bohuy", id, trangthai == 0), callback);
    }

    /**
     * Forwards trangthai as a raw int, unlike hoanTat and huyBo, which turn it into a boolean.
     */
    public static void capNhatTinhTrangCongViec(Context context, int id, int trangthai, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).capNhatTinhTrangCongViec(new Session_Main(context).get_Token(), "capnhat", id, trangthai), callback);
    }

    /**
     * danhGia is forwarded with no range check here, so any int reaches the endpoint.
     */
    public static void rating(Context context, int id_congviec, int danhGia, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).rating(new Session_Main(context).get_Token(), "rating", id_congviec, danhGia), callback);
    }

    /**
     * Sends only the request object, with no token argument added.
     */
    public static void chuyenUserThamGiaXuLy(Context context, BaseRequestDto<CongViecUserThamGiaXuLyRequestDto> companyUserDtoBaseRequestDto, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).chuyenUserThamGiaXuLy(companyUserDtoBaseRequestDto), callback);
    }

    /**
     * The controller slot is fixed to "dangky", while the caller's controller argument is sent as
     * a separate value after the id.
     */
    public static void dangKyGiaHan(Context context, int id_congviec, String controller, String ghichu, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).dangKyGiaHan(new Session_Main(context).get_Token(), "dangky", id_congviec, controller, ghichu), callback);
    }

    /**
     * Shares the "read" controller with getListComment; the two differ only in which TicketAPI
     * method builds the request.
     */
    public static void readQuiTrinh(Context context, int id_congviec, HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).readQuiTrinh(new Session_Main(context).get_Token(), "read", id_congviec), callback);
    }

    public static void getListComment(Context context, int id_congviec, HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).getListComment(new Session_Main(context).get_Token(), "read", id_congviec), callback);
    }

    /**
     * Shares the "history" controller with getListLichSuGiaoViec; each calls a different
     * CongViecAPI method.
     */
    public static void getListLichSuChuyenViec(Context context, int id_congviec, HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getListLichSuChuyenViec(new Session_Main(context).get_Token(), "history", id_congviec), callback);
    }

    public static void getListLichSuGiaoViec(Context context, int id_congviec, HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getListLichSuGiaoViec(new Session_Main(context).get_Token(), "history", id_congviec), callback);
    }

    public static void uploadFile(Context context, String filePath, int id, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        // File only wraps the path string; nothing here checks that the file exists before the
        // body is built.
        File file = new File(filePath);
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("upload", Utils.getFileName(filePath), requestFile);

        // Unlike the other methods, the token is read now, when uploadFile is called, because
        // every multipart part is built outside the lambda.
        RequestBody _token = RequestBody.create(MediaType.parse("text/plain"), new Session_Main(context).get_Token());
        RequestBody _controller = RequestBody.create(MediaType.parse("text/plain"), "upload_save");
        // The int id is turned into text by string concatenation, so 42 becomes "42".
        RequestBody _id = RequestBody.create(MediaType.parse("text/plain"), id + "");

        // The lambda captures the parts built above, so each time it is invoked it reuses those
        // same objects.
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).uploadFile(_token, _controller, _id, body), callback);
    }

    /**
     * Uses the "upload_delete" controller and names the file to remove by its filename within the
     * work item.
     */
    public static void deleteFiles(Context context, int id_congviec, String filename, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).deleteFiles(new Session_Main(context).get_Token(), "upload_delete", id_congviec, filename), callback);
    }

    /**
     * Uses the "upload_read" controller to list the files attached to the given id.
     */
    public static void getListFiles(Context context, int id, HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).getListFiles(new Session_Main(context).get_Token(), "upload_read", id), callback);
    }

    /**
     * Uses the "add" controller and sends the comment text as given, with no trimming or empty
     * check.
     */
    public static void addComment(Context context, int id, String comment, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).addComment(new Session_Main(context).get_Token(), "add", id, comment), callback);
    }

    /**
     * The caller picks the controller, and the response type is untyped BaseResponseDto.
     */
    public static void getCountTicketchuaduyet(Context context, String controller, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(TicketAPI.class).getCountTicketchuaduyet(new Session_Main(context).get_Token(), controller), callback);
    }
}
