/*
 * Wraps DangKyXeAPI calls, and several CongViecAPI calls, in static helpers. Each helper builds
 * the Retrofit Call and hands it to HTTPRequest along with the caller's callback. The Call is
 * built inside a lambda, so creating the API proxy and reading the token from Session_Main happen
 * when HTTPRequest runs that lambda, not when the helper is entered. Many helpers hard-code the
 * type value so callers pass only ids and content, while readXe, readXeDetail and a few others
 * take type from the caller. uploadFile differs: it builds its parts, including the token, before
 * HTTPRequest is created.
 */
package vn.beltatra.erp.networking.dangkyxe;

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
 * The class keeps no fields. Each call creates its own Session_Main to fetch the token.
 */
public class DangKyXeServiceManager {

    /**
     * The caller supplies type, the page and the filters. The token is the only value this helper
     * adds.
     */
    public static void readXe(Context context, String type, int page, int iddonvitructhuoc, boolean checkview, String ngay, HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback) {
        new HTTPRequest<BaseResponseDto<List<CongViecDto>>>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).readXe(new Session_Main(context).get_Token(), type, page,iddonvitructhuoc,checkview, ngay), callback);
    }

    /**
     * targetID stays boxed, so a null reaches DangKyXeAPI.readXeDetail, and Retrofit then omits it
     * from the query.
     */
    public static void readXeDetail(Context context, String type, Integer targetID, HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback) {
        new HTTPRequest<BaseResponseDto<List<CongViecDto>>>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).readXeDetail(new Session_Main(context).get_Token(), type, targetID), callback);
    }

    /**
     * Unlike most helpers here, this one goes through CongViecAPI rather than DangKyXeAPI.
     */
    public static void readCongViecGiaHan(Context context, String type, int page, HTTPRequest.HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback) {
        new HTTPRequest<BaseResponseDto<List<CongViecDto>>>(context,() -> HTTPRequest.createAPI(CongViecAPI.class).readCongViecGiaHan(new Session_Main(context).get_Token(), type, page), callback);
    }

    /**
     * Page size is fixed at 20, so callers choose the page but cannot change how many rows it asks
     * for.
     */
    public static void getListThamGiaXuLy(Context context, String type, int targetID, String txtSearch, int page, HTTPRequest.HTTPCallback<BaseResponseDto<List<XuLyDtoXe>>> callback) {
        new HTTPRequest<BaseResponseDto<List<XuLyDtoXe>>>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).getListThamGiaXuLy(new Session_Main(context).get_Token(), type,targetID, txtSearch, page,20), callback);
    }

    /**
     * ngaydangky is forwarded unchanged, so the caller must already have it in the form the server
     * expects.
     */
    public static void getSoDangKy(Context context, String type, String ngaydangky, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).getSoDangKy(new Session_Main(context).get_Token(), type,ngaydangky), callback);
    }
    public static void getCountXeChoDuyet(Context context, String type, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).getCountXeChoDuyet(new Session_Main(context).get_Token(), type), callback);
    }
    public static void getListTinhTrangCongViec(Context context, String type, HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(context,() -> HTTPRequest.createAPI(CongViecAPI.class).getListTinhTrangCongViec(new Session_Main(context).get_Token(), type), callback);
    }


    public static void insert(Context context, BaseRequestDto<XeRequestDto> data, HTTPRequest.HTTPCallback<BaseResponseDto<CongViecDto>> callback) {
        new HTTPRequest<BaseResponseDto<CongViecDto>>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).insert(data), callback);
    }

    /**
     * type is fixed to "destroy", so callers pass only the id.
     */
    public static void delete(Context context, int targetID ,HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).delete(new Session_Main(context).get_Token(),"destroy", targetID), callback);
    }


    /**
     * The int flag becomes a boolean by comparing it with 1: hoantat 1 sends true, while 0, 2 or
     * -1 all send false. type is fixed to "capnhat".
     */
    public static void hoanTat(Context context, int id,int hoantat, String ketqua ,HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(CongViecAPI.class).hoatTat(new Session_Main(context).get_Token(),"capnhat", id,hoantat==1, ketqua), callback);
    }
    /**
     * type comes from the caller. The call is routed through CongViecAPI.duyetGiaHan.
     */
    public static void duyetGiaHan(Context context, int id,String type, String ykien ,HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(CongViecAPI.class).duyetGiaHan(new Session_Main(context).get_Token(),type, id, ykien), callback);
    }

    public static void duyetXe(Context context, BaseRequestDto<CongViecDto> data, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).duyetXe(data), callback);
    }


    public static void tuChoiXe(Context context, BaseRequestDto<CongViecDto> data, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).tuChoiXe(data), callback);
    }

    /**
     * One int picks both values. huy_bohuy 1 sends type "huy" with check_huy true, and 0 or any
     * other value sends "bohuy" with false.
     */
    public static void huyBo(Context context, int targetID,int huy_bohuy, String note ,HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).huyBo(new Session_Main(context).get_Token(),
                huy_bohuy==1?"huy":"bohuy", targetID, huy_bohuy==1), callback);
    }


    /**
     * This sends type "capnhat", the same value hoanTat uses, through CongViecAPI.
     */
    public static void capNhatTinhTrangCongViec(Context context,int id, int idtinhtrangcongviec,HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(CongViecAPI.class).capNhatTinhTrangCongViec(new Session_Main(context).get_Token(),"capnhat", id, idtinhtrangcongviec), callback);
    }

    /**
     * type is fixed to "rating", and the score is forwarded unchecked.
     */
    public static void rating(Context context,int id, int rating,HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(CongViecAPI.class).rating(new Session_Main(context).get_Token(),"rating", id, rating), callback);
    }

    public static void chuyenUserThamGiaXuLy(Context context, BaseRequestDto<CongViecUserThamGiaXuLyRequestDto> data, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(CongViecAPI.class).chuyenUserThamGiaXuLy(data), callback);
    }
    /**
     * type is fixed to "dangky". The date text and content are forwarded unchanged.
     */
    public static void dangKyGiaHan(Context context, int idcongviec, String ngaygiahan, String noidunggiahan,  HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(CongViecAPI.class).dangKyGiaHan(new Session_Main(context).get_Token(),
                "dangky", idcongviec, ngaygiahan, noidunggiahan), callback);
    }



    /**
     * lichSuGiaHan and getListComment both send type "read" but post to different paths.
     */
    public static void lichSuGiaHan(Context context, int targetID,HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).lichSuGiaHan(new Session_Main(context).get_Token(),"read", targetID), callback);
    }


    public static void getListComment(Context context, int targetID,HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).getListComment(new Session_Main(context).get_Token(),"read", targetID), callback);
    }
    /**
     * This sends type "history" keyed by idcongviec. getListLichSuGiaoViec below uses the same
     * value against another path.
     */
    public static void getListLichSuChuyenViec(Context context, int idcongviec,HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(context,() -> HTTPRequest.createAPI(CongViecAPI.class).getListLichSuChuyenViec(new Session_Main(context).get_Token(),"history", idcongviec), callback);
    }

    public static void getListLichSuGiaoViec(Context context, int idcongviec,HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(context,() -> HTTPRequest.createAPI(CongViecAPI.class).getListLichSuGiaoViec(new Session_Main(context).get_Token(),"history", idcongviec), callback);
    }

    /**
     * OkHttp opens the file only when the request body is written. A missing path is therefore not
     * detected here; it fails only once the request is sent.
     */
    public static void uploadFile(Context context, String filePath, int targetID, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        File file = new File(filePath);
        // The file part is labelled multipart/form-data, whatever the file actually contains.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives the file under form field "upload", with the filename that
        // Utils.getFileName derives from the path.
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("upload", Utils.getFileName(filePath), fileBody);
        // Unlike the other helpers, this reads the token now, at call time, rather than inside the
        // lambda.
        RequestBody _token = RequestBody.create(MediaType.parse("text/plain"),new Session_Main(context).get_Token());
        RequestBody _type = RequestBody.create(MediaType.parse("text/plain"),"upload_save");
        // targetID is sent as decimal text, so 42 becomes "42".
        RequestBody _targetID = RequestBody.create(MediaType.parse("text/plain"),"" +targetID);

        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).uploadFile(_token,_type,_targetID,filePart), callback);
    }


    /**
     * type is fixed to "upload_delete", and filenames is passed through as one string.
     */
    public static void deleteFiles(Context context,int targetID, String filenames, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).deleteFiles(new Session_Main(context).get_Token(),
                "upload_delete", targetID, filenames), callback);
    }



    /**
     * type is fixed to "upload_read", selecting the listing on the shared upload path.
     */
    public static void getListFiles(Context context,int targetID, HTTPRequest.HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
        new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).getListFiles(new Session_Main(context).get_Token(),"upload_read", targetID), callback);
    }

    /**
     * type is fixed to "add". The comment text goes into the query string as given.
     */
    public static void addComment(Context context, int targetID, String noidung, HTTPRequest.HTTPCallback<BaseResponseDto> callback) {
        new HTTPRequest<BaseResponseDto>(context,() -> HTTPRequest.createAPI(DangKyXeAPI.class).addComment(new Session_Main(context).get_Token(),"add", targetID, noidung), callback);
    }
}
