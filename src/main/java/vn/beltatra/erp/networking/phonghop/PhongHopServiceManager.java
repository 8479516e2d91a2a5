/*
 * Static helpers that turn caller arguments into requests on the PhongHopAPI and CongViecAPI
 * Retrofit interfaces. Each method gives HTTPRequest the caller's Context, a lambda that builds
 * the Retrofit call, and the caller's typed callback, and the result comes back only through that
 * callback. Most lambdas read the session token from Session_Main inside the lambda and add a
 * fixed action string for the endpoint's type parameter. The body-based methods send the caller's
 * BaseRequestDto unchanged. The class has no fields, so the methods share no state and can be
 * called in any order.
 */
package vn.beltatra.erp.networking.phonghop;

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
import vn.beltatra.erp.model.congviec.PhongHopRequestDto;
import vn.beltatra.erp.model.congviec.XuLyDtoPhongHop;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.congviec.CongViecAPI;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;

public class PhongHopServiceManager {

    /**
     * Passes the paging values, the cheview flag and the ngay date string through unchanged. The
     * token is read inside the lambda, so HTTPRequest gets whatever token the session holds when
     * it builds the call, not when this method was entered.
     */
    public  static void  readPhongHop (Context context , String typeAction , int page , int size , boolean cheview ,
                                       String ngay , HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback){
        HTTPRequest<BaseResponseDto<List<CongViecDto>>> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).readPhongHop(new Session_Main(context).get_Token() , typeAction , page , size , cheview,ngay), callback);

    }
    /**
     * targetID is boxed as Integer, so a null reaches the PhongHopAPI call as null rather than
     * failing here. The response is typed as a list of CongViecDto even though a single target is
     * requested.
     */
    public  static void  readPhongHopDetail(Context context , String typeAction  , Integer targetID ,
                                            HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback){
        HTTPRequest<BaseResponseDto<List<CongViecDto>>> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).readPhongHopDetail(new Session_Main(context).get_Token() , typeAction  ,targetID), callback);

    }
    /**
     * Goes to CongViecAPI rather than PhongHopAPI, unlike the neighbouring methods. Only the page
     * number is passed, with no page size.
     */
    public static void readCongViecGiaHan(Context context , String typeAction ,int page , HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback){
        HTTPRequest<BaseResponseDto<List<CongViecDto>>> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(CongViecAPI.class).readCongViecGiaHan(new Session_Main(context).get_Token() , typeAction,page), callback);
    }
    /**
     * The page size is fixed at 20 here and cannot be set by the caller. For example, page 2 with
     * fillter "abc" sends iddetail, "abc", 2 and 20 to PhongHopAPI.getListThamGiaXuLy.
     */
    public static void  getListThamGiaXuLy(Context context ,String typeAction , int iddetail ,String fillter ,int page  , HTTPRequest.HTTPCallback<BaseResponseDto<List<XuLyDtoPhongHop>>> callback){
        HTTPRequest<BaseResponseDto<List<XuLyDtoPhongHop>>> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).getListThamGiaXuLy(new Session_Main(context).get_Token() , typeAction   ,iddetail, fillter,page,20), callback);

    }

    /**
     * The callback gets a raw BaseResponseDto, so the caller must read the result from it without
     * a typed payload.
     */
    public static  void getSoDangKy(Context context , String typeAction , String ngayDangKy , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).getSoDangKy(new Session_Main(context).get_Token() , typeAction , ngayDangKy), callback);
    }
    /**
     * The action string is fixed to "getTimeLine", so the caller supplies only the id. The
     * response is nested as a BaseResponseDto inside another BaseResponseDto.
     */
    public static  void getTimeLine(Context context , int id  , HTTPRequest.HTTPCallback<BaseResponseDto<BaseResponseDto>> callback){
        HTTPRequest<BaseResponseDto<BaseResponseDto>> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).getTimeLine(new Session_Main(context).get_Token() , "getTimeLine"  ,id), callback);
    }
    /**
     * kieu goes in the slot that other methods fill with an action string, so the caller chooses
     * the server-side action directly.
     */
    public static void getCountPhongHopChoDuyet(Context context , String kieu , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).getCountPhongHopChoDuyet(new Session_Main(context).get_Token() , kieu), callback

        );
    }

    public static void getListTinhTrangCongViec(Context context , String typeAction, HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        HTTPRequest<BaseResponseDto<List<DanhMucDto>>> req = new HTTPRequest<>(
                context,
                () -> HTTPRequest.createAPI(CongViecAPI.class).getListTinhTrangCongViec(new Session_Main(context).get_Token() , typeAction), callback

        );
    }
    /**
     * No token is added here, so the PhongHopAPI insert request contains only what the caller put
     * in base. The reply is typed as a single CongViecDto.
     */
    public static void insert(Context context, BaseRequestDto<PhongHopRequestDto> base , HTTPRequest.HTTPCallback<BaseResponseDto<CongViecDto>> callback){
        HTTPRequest<BaseResponseDto<CongViecDto>> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).insert(base), callback);

    }
    /**
     * Always sends the fixed action "destroy" with the given id.
     */
    public static void delete(Context context , int id , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).delete(new Session_Main(context).get_Token() , "destroy" , id), callback);
    }
    /**
     * The int check becomes a boolean by comparing it with 1. For example, check 1 sends true, and
     * 0 or 2 sends false. The call goes to CongViecAPI.hoatTat with the fixed action "capnhat".
     */
    public static void hoanTat(Context context , int idCongViec , int check , String ketQua , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(CongViecAPI.class).hoatTat(new Session_Main(context).get_Token() , "capnhat" , idCongViec,check == 1 ,ketQua ), callback);
    }

    /**
     * checkDuyet is passed in the second argument of CongViecAPI.duyetGiaHan, the position other
     * calls use for a fixed action string, so the caller's value chooses the action.
     */
    public  static void duyetGiaHan(Context context , int idGiaHan , String checkDuyet , String yKien, HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(CongViecAPI.class).duyetGiaHan(new Session_Main(context).get_Token() , checkDuyet , idGiaHan , yKien), callback);
    }
    /**
     * duyetPhongHop and tuChoiPhongHop differ only in the PhongHopAPI method they call. Both send
     * the caller's DTO with no token added.
     */
    public static void duyetPhongHop(Context context , BaseRequestDto<CongViecDto> requestDto, HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).duyetPhongHop(requestDto), callback);

    }
    public static void tuChoiPhongHop(Context context , BaseRequestDto<CongViecDto> requestDto, HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).tuChoiPhongHop(requestDto), callback);

    }
    /**
     * checkHuy decides both the action string and the boolean flag. For example, 1 sends "huy" and
     * true, and any other value, such as 0 or 2, sends "bohuy" and false.
     */
    public static void huyBo(Context context , int idXe , int checkHuy , String lyDoHuy , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).huyBo(new Session_Main(context).get_Token() , checkHuy==1 ? "huy" : "bohuy", idXe , checkHuy == 1), callback);

    }
    /**
     * Shares the "capnhat" action with hoanTat but sends a status id instead of a completion flag.
     */
    public static void capNhatTinhTrangCongViec(Context context , int idCongViec ,int idTinhTrang , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(CongViecAPI.class).capNhatTinhTrangCongViec(new Session_Main(context).get_Token() , "capnhat" , idCongViec,idTinhTrang ), callback);
    }
    /**
     * soRating is forwarded as given, with no range check here.
     */
    public static void rating(Context context , int idCongViec , int soRating , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(CongViecAPI.class).rating(new Session_Main(context).get_Token() , "rating" , idCongViec,soRating ), callback);
    }
    /**
     * Goes to CongViecAPI with the caller's DTO only, so any token must already be inside
     * requestDto.
     */
    public static void chuyenUserThamGiaXuLy(Context context , BaseRequestDto<CongViecUserThamGiaXuLyRequestDto> requestDto , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(CongViecAPI.class).chuyenUserThamGiaXuLy(requestDto), callback);
    }

    /**
     * ngayGiaHan and noiDungGiaHan are passed as plain strings. Any date format is the caller's
     * responsibility.
     */
    public static void dangKyGiaHan(Context context , int idXe , String ngayGiaHan , String noiDungGiaHan, HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(CongViecAPI.class).dangKyGiaHan(new Session_Main(context).get_Token() , "dangky" , idXe , ngayGiaHan , noiDungGiaHan), callback);
    }
    /**
     * lichSuGiaHan and getListComment both send the fixed action "read" with one id, each to its
     * own PhongHopAPI method.
     */
    public static void lichSuGiaHan( Context context , int idXe   ,HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        HTTPRequest<BaseResponseDto<List<DanhMucDto>>> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).lichSuGiaHan(new Session_Main(context).get_Token() , "read"  , idXe ), callback);
    }
    public static void getListComment( Context context , int idMaster   ,HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        HTTPRequest<BaseResponseDto<List<DanhMucDto>>> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).getListComment(new Session_Main(context).get_Token() , "read" , idMaster), callback);
    }
    /**
     * The two history methods below both use the action "history" and differ only in the
     * CongViecAPI method they call.
     */
    public static void getListLichSuChuyenViec(Context context , int idCongViec  ,  HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        HTTPRequest<BaseResponseDto<List<DanhMucDto>>> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(CongViecAPI.class).getListLichSuChuyenViec(new Session_Main(context).get_Token() , "history" , idCongViec), callback);
    }
    public static void getListLichSuGiaoViec(Context context , int idCongViec  ,  HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        HTTPRequest<BaseResponseDto<List<DanhMucDto>>> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(CongViecAPI.class).getListLichSuGiaoViec(new Session_Main(context).get_Token() , "history" , idCongViec), callback);
    }

    /**
     * Unlike the other methods, this one builds every part before creating HTTPRequest. The token
     * is therefore read from Session_Main when uploadFile is called, not inside the lambda.
     */
    public static void uploadFile(Context context ,
                                  String filePath ,
                                  int idTicket ,
                                  HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        // OkHttp reads a File body when the request is written. A path that does not exist fails
        // during sending rather than on this line.
        File file = new File(filePath);

        // biến đổi thành datFormBody và part
        RequestBody fbody = RequestBody.create( MediaType.parse("multipart/form-data"),file);
        // The form field is named "upload", and its filename comes from Utils.getFileName on the
        // same path.
        MultipartBody.Part part = MultipartBody.Part.createFormData("upload" , Utils.getFileName(filePath), fbody);
        // The token, the action "upload_save" and the id each travel as a separate text/plain
        // part, because the multipart endpoint takes no query parameters.
        RequestBody tokenpart = RequestBody.create(MediaType.parse("text/plain"),new Session_Main(context).get_Token());
        RequestBody typepart = RequestBody.create(MediaType.parse("text/plain"),"upload_save");
        // The int is turned into text by concatenating it with an empty string. For example,
        // idTicket 42 becomes the part body "42".
        RequestBody idCV = RequestBody.create(MediaType.parse("text/plain"),""+idTicket);

        // The lambda captures the parts built above, so each call it creates sends the same part
        // objects.
        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).uploadFile(tokenpart , typepart , idCV , part), callback);
    }

    /**
     * filePath is sent as a query value under the action "upload_delete". It is not opened as a
     * local file here.
     */
    public  static void deleteFiles(Context context ,int idCongViec ,  String  filePath , HTTPRequest.HTTPCallback<BaseResponseDto> callback){

        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).deleteFiles(new Session_Main(context).get_Token() , "upload_delete" , idCongViec,filePath ), callback);
    }
    /**
     * Uses the action "upload_read" for the same id that uploadFile and deleteFiles target.
     */
    public  static void getListFiles(Context context ,int idCongViec , HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){

        HTTPRequest<BaseResponseDto<List<DanhMucDto>>> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).getListFiles(new Session_Main(context).get_Token() , "upload_read" , idCongViec), callback);
    }

    /**
     * The comment text is sent as a query value with the action "add" and the master id.
     */
    public  static void addComment(Context context ,int idMaster , String comment , HTTPRequest.HTTPCallback<BaseResponseDto> callback){

        HTTPRequest<BaseResponseDto> req = new HTTPRequest<>(
                context ,
                () -> HTTPRequest.createAPI(PhongHopAPI.class).addComment(new Session_Main(context).get_Token() , "add" , idMaster,comment ), callback);
    }
}
