/*
 * Wraps each CongViecAPI call in an HTTPRequest, passing the context, a lambda that builds the
 * Retrofit Call, and the caller's callback. Many methods fix the type value for their action, such
 * as destroy, capnhat, rating, dangky, history, read, add, upload_save, upload_delete or
 * upload_read. Others take type from the caller. The session token is read through a new
 * Session_Main each time. The class keeps no state and its static methods return nothing, so the
 * outcome can only reach the caller through the callback.
 */
package vn.beltatra.erp.networking.congviec;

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
import vn.beltatra.erp.model.congviec.CongViecRequestDto;
import vn.beltatra.erp.model.congviec.CongViecUserThamGiaXuLyRequestDto;
import vn.beltatra.erp.model.congviec.XuLyDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;

public class CongViecServiceManager {
    /**
     * The token is read inside the lambda, so it is fetched when HTTPRequest runs the lambda, not
     * when readCongViec is called; a token changed in between is the one sent. Each run also
     * builds a fresh API proxy through HTTPRequest.createAPI.
     */
    public static void readCongViec(Context context, String type, int idloai, int page
            , HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback){
        new HTTPRequest<>(context,
                () -> HTTPRequest.createAPI(CongViecAPI.class)
                        .readCongViec(new Session_Main(context).get_Token(),type,idloai,page)
                , callback);
    }
    /**
     * targetId may be null, in which case Retrofit omits targetID from the query.
     */
    public static void readCongViecDetail(Context context, String type, Integer targetId

            , HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).readCongViecDetail(new Session_Main(context)
                    .get_Token(),type,targetId)
                , callback);
    }
    /**
     * type comes from the caller, and only the page is added to it.
     */
    public static void readCongViecGiaHan(Context context, String type,int page
            , HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).readCongViecGiaHan(new Session_Main(context)
                        .get_Token(),type,page)
                , callback);
    }
    /**
     * txtSearch may be null, and Retrofit then leaves it out of the query instead of sending an
     * empty value.
     */
    public static void getListThamGiaXuLy(Context context, String type, int id
            ,String txtSearch, int page
            , HTTPRequest.HTTPCallback<BaseResponseDto<List<XuLyDto>>> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getListThamGiaXuLy(new Session_Main(context)
                        .get_Token(),type, id,txtSearch,page)
                , callback);
    }
    /**
     * Calls getListDonVi. getListQuantrong makes the identical request, so the two differ only by
     * the type value callers pass in.
     */
    public static void getListKhancap(Context context, String type, String txtSearch
            , int page, int size, HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getListDonVi(new Session_Main(context)
                .get_Token(),type,txtSearch,page,size)
                , callback);
    }
    /**
     * Same request as getListKhancap; which list comes back depends on the type given.
     */
    public static void getListQuantrong(Context context, String type, String txtSearch
            , int page, int size, HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getListDonVi(new Session_Main(context)
                        .get_Token(),type,txtSearch,page,size)
                , callback);
    }
    public static void getListTinhTrangCongViec(Context context, String type
            , HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getListTinhTrangCongViec(new Session_Main(context)
                        .get_Token(),type)
                , callback);
    }
    /**
     * dto is captured by the lambda and sent as it is. No session token is added here, so anything
     * the server needs beyond the body must already be inside dto.
     */
    public static void insert(Context context, BaseRequestDto<CongViecRequestDto> dto
            , HTTPRequest.HTTPCallback<BaseResponseDto<CongViecDto>> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).insert(dto)
                , callback);
    }
    /**
     * The action is fixed as destroy, and id goes out as the id query.
     */
    public static void delete(Context context, int id
            , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).delete(new Session_Main(context).get_Token(),"destroy"
            , id)
                , callback);
    }
    /**
     * flag becomes the hoantat boolean through flag==1. A flag of 1 sends hoantat=true, while 0, 2
     * or -1 all send false.
     */
    public static void hoanTat(Context context, int id, int flag
        , String ketqua
            , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class)
                .hoatTat(new Session_Main(context).get_Token()
                        ,"capnhat",id, flag==1,ketqua)
                , callback);
    }
    /**
     * Unlike the other capnhat-style wrappers, type comes from the caller. id is sent as
     * iddangkygiahan on the congviec_giahan path.
     */
    public static void duyetGiaHan(Context context, int id, String type,
                                   String noidung, HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class)
                .duyetGiaHan(new Session_Main(context).get_Token()
                        ,type,id, noidung)
                , callback);
    }
    /**
     * Same flag rule as hoanTat, but the boolean goes out under the huy key: a flag of 1 sends
     * huy=true, anything else sends huy=false.
     */
    public static void huyBo(Context context, int id, int flag
        , String ketqua
            , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class)
                .huyBo(new Session_Main(context).get_Token()
                        ,"capnhat",id, flag==1,ketqua)
                , callback);
    }
    /**
     * Shares the capnhat type with hoanTat and huyBo. The three requests differ only in which
     * other query keys they add.
     */
    public static void capNhatTinhTrangCongViec(Context context, int id, int idtinhtrangcongviec
            , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class)
                .capNhatTinhTrangCongViec(new Session_Main(context).get_Token()
                        ,"capnhat",id, idtinhtrangcongviec)
                , callback);
    }
    /**
     * rating is passed through with no range check, so 5 is sent as rating=5 and an out-of-range
     * value reaches the server unchanged.
     */
    public static void rating(Context context, int id, int rating
            , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class)
                .rating(new Session_Main(context).get_Token()
                        ,"rating",id, rating)
                , callback);
    }
    /**
     * Like insert, the body goes out unchanged and no session token is added by this wrapper.
     */
    public static void chuyenUserThamGiaXuLy(Context context
            , BaseRequestDto<CongViecUserThamGiaXuLyRequestDto> dto
            , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).chuyenUserThamGiaXuLy(dto)
                , callback);
    }
    /**
     * ngaygiahan and noidunggiahan are forwarded as given, with the type fixed as dangky.
     */
    public static void dangKyGiaHan(Context context, int idcongviec
            , String ngaygiahan, String noidunggiahan
            , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).dangKyGiaHan(new Session_Main(context).get_Token()
                        ,"dangky", idcongviec,ngaygiahan,noidunggiahan)
                , callback);
    }
    /**
     * The three history calls share the type history but hit different paths: congviec_giahan
     * here, congviec_chuyenxuly and congviec_phanphoi below.
     */
    public static void lichSuGiaHan(Context context, int idcongviec
            , HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).lichSuGiaHan(new Session_Main(context).get_Token()
                        ,"history", idcongviec)
                , callback);
    }

    /**
     * Uses read on congviec_comment, the same path where addComment sends add.
     */
    public static void getListComment(Context context, int id
            , HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getListComment(new Session_Main(context).get_Token()
                        ,"read",id)
                , callback);
    }
    public static void getListLichSuChuyenViec(Context context, int idcongviec
            , HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getListLichSuChuyenViec(new Session_Main(context).get_Token()
                        ,"history", idcongviec)
                , callback);
    }
    public static void getListLichSuGiaoViec(Context context, int idcongviec
            , HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getListLichSuGiaoViec(new Session_Main(context).get_Token()
                        ,"history", idcongviec)
                , callback);
    }

    /**
     * The multipart pieces are built before HTTPRequest is created, so here the token is read at
     * call time, unlike the other wrappers, which read it inside the lambda.
     */
    public static void uploadFile(Context context, String patch, int id
            , HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        // new File does not check the path. A missing file fails only later, when OkHttp reads it
        // while writing the request body.
        File file = new File(patch);
        // A RequestBody over a File streams the file contents when the request is written, not
        // here, so the file must still exist at that point.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named upload, and the filename reported to the server comes from
        // Utils.getFileName applied to the path.
        MultipartBody.Part body = MultipartBody.Part.createFormData("upload", Utils.getFileName(patch), requestFile);
        RequestBody token =
                RequestBody.create(MediaType.parse("text/plain"), new Session_Main(context).get_Token());
        RequestBody type =
                RequestBody.create(MediaType.parse("text/plain"), "upload_save");
        // id+"" turns the int into decimal text, so 42 becomes "42".
        RequestBody idCongViec =
                RequestBody.create(MediaType.parse("text/plain"), id+"");
        // The lambda captures the parts already built, so every Call it creates reuses the same
        // token, type, id and file bodies.
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).uploadFile(token, type, idCongViec, body)
                , callback);

    }
    /**
     * filenames is forwarded as one string, with the type fixed as upload_delete.
     */
    public static void deleteFiles(Context context,int id,String filenames
            , HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).deleteFiles(new Session_Main(context)
                    .get_Token(),"upload_delete",id,filenames)
                , callback);
    }
    /**
     * upload_read returns the file list as DanhMucDto items.
     */
    public static void getListFiles(Context context,int id
        , HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getListFiles(new Session_Main(context)
                        .get_Token(),"upload_read", id)
                , callback);
    }
    /**
     * noidung is sent in the query string under the type add, so Retrofit URL-encodes it.
     */
    public static void addComment(Context context, int id, String noidung
        , HTTPRequest.HTTPCallback<BaseResponseDto> callback){
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).addComment(new Session_Main(context).get_Token()
                        ,"add", id,noidung)
                , callback);
    }
    /**
     * type and iduutien come from the caller and pass through unchanged.
     */
    public static void getCountCongviec(Context context,String type, int iduutien
            , HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<>(context, () -> HTTPRequest.createAPI(CongViecAPI.class).getCountCongviec(new Session_Main(context)
                        .get_Token(),type,iduutien)
                , callback);
    }
}
