/*
 * Sends the app's document requests for incoming, outgoing and draft documents, covering lists,
 * counts, attachments, comments and draft approval steps. Each method builds an HTTPRequest from
 * the caller's context, a lambda and the caller's HTTPCallback. The lambda creates a VanbanAPI
 * through createAPI and calls one endpoint. All but the two methods that take a BaseRequestDto add
 * the session token from Session_Main. No state is kept between calls, so the methods can be
 * called in any order, and their results arrive only through the callback.
 */
package vn.beltatra.erp.networking.vanban;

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
import vn.beltatra.erp.model.congviec.VanbandenRequestDto;
import vn.beltatra.erp.model.congviec.XuLyDto;
import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.networking.HTTPRequest.HTTPCallback;
import vn.beltatra.erp.networking.congviec.CongViecAPI;
import vn.beltatra.erp.session.Session_Main;
import vn.beltatra.erp.utils.Utils;

import static vn.beltatra.erp.networking.HTTPRequest.createAPI;

/**
 * Has no fields and only static void methods, so callers never get a value back directly and must
 * read the response inside their HTTPCallback.
 */
public class VanbanServiceManager {

	//region vanbanden: danh sách văn bản đến/READ FULLTEXT
	// param:
	// filter{
	//  user_id: ,
	//  tab_id:1, // .1:tiếp nhận, 2:chờ xử lý, 3:theo dõi, 4:đã xử lý, 5:đã hủy,, 6:tìm kiếm nâng cao
	//  keyword: abc , // không thay đổi
	//  start: 0, // không thay đổi
	//  limit: 10 , // không thay đổi
	//}
	public static void readVanbanden(Context context, String filter, int start, HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback) {
		// The token is read from Session_Main inside the lambda, so it is taken when HTTPRequest
		// runs the lambda, not when this method is called. filter is one string carrying the
		// fields listed above, and start is sent as its own argument.
		new HTTPRequest<BaseResponseDto<List<CongViecDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).readVanbanden(new Session_Main(context).get_Token(), filter,start),
				callback
		);
	}
	//endregion vanbanden

	//region vanbandi: danh sách văn bản đi
	// param:
	// filter{
	//  user_id: ,
	//  tab_id:1, // .1:tiếp nhận, .2:cần xử lý, .3:đang xử lý, .4:bàn lãnh đạo, .5:theo dõi, .6:lưu trữ, .7:dã hủy, .8:tìm kiếm
	//  keyword: abc ,
	//  start,
	//  limit
	//}
	public static void readVanbandi(Context context, String filter, int start, HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback) {
		// Same shape as readVanbanden but calls readVanbandi, whose tab_id values (1 to 8, listed
		// above) differ from the incoming list's.
		new HTTPRequest<BaseResponseDto<List<CongViecDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).readVanbandi(new Session_Main(context).get_Token(), filter,start),
				callback
		);
	}
	//endregion vanbandi


	//region vanbanden_chuaphanphoi
	// param
	// filter{
	//		user_id: 123,
	//		keyword: xyz,
	//		don_vi_tt_id:68,
	//		from: '01-01-2020',
	//		to: '01-06-2020',
	//		van_ban_den_id: '',
	//		vb_lienquan: '',
	//		start: 0,
	//		limit: 10
	//}
	public static void readVanbanden_Chuaphanphoi(Context context, String filter, int start, HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback) {
		// Sends the caller's filter and start through the readVanbanden endpoint of VanbanAPI,
		// with the token read when the lambda runs. The filter fields listed above go inside the
		// filter string.
		new HTTPRequest<BaseResponseDto<List<CongViecDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).readVanbanden(new Session_Main(context).get_Token(), filter,start),
				callback
		);
	}
	//endregion vanbanden_chuaphanphoi

	//region vanbanden_phanphoixuly
	// param
	// filter
	// {
	//            user_id: 123,
	//            van_ban_den_id : 19,
	//            type_add: 2,
	//            user_nhan: [],
	//            phong_ban: [],
	//            don_vi_tt: [],
	//            hanxuly: 0,
	//            noi_dung_chidao: 'Ngắn gọn, dễ hiểu'
	//}
	public static void Vanbanden_Phanphoixuly(Context context, BaseRequestDto<VanbandenRequestDto> dto, HTTPCallback<BaseResponseDto<CongViecDto>> callback) {
		// Passes dto to the API as given, reading no token from Session_Main. Any authentication
		// must already be inside the BaseRequestDto the caller built.
		new HTTPRequest<BaseResponseDto<CongViecDto>>(
				context,
				() -> createAPI(VanbanAPI.class).Vanbanden_Phanphoixuly(dto),
				callback
		);
	}
	//endregion vanbanden_phanphoixuly

	//region vanbanden_chuyenphanphoi
	public static void Vanbanden_Chuyenphanphoi(Context context, BaseRequestDto<VanbandenRequestDto> dto, HTTPCallback<BaseResponseDto<CongViecDto>> callback) {
		// Like Vanbanden_Phanphoixuly, this sends only the caller's dto with no session token
		// added, and the reply is typed as a single CongViecDto rather than a list.
		new HTTPRequest<BaseResponseDto<CongViecDto>>(
				context,
				() -> createAPI(VanbanAPI.class).Vanbanden_Chuyenphanphoi(dto),
				callback
		);
	}
	//endregion vanbanden_chuyenphanphoi


	//region
	public static void getCountVanbanden(Context context, String filter, HTTPCallback<BaseResponseDto> callback) {
		// Count calls use the raw BaseResponseDto type, so the callback receives an untyped
		// payload and must read the count itself.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).getCountVanbanden(new Session_Main(context).get_Token(),filter),
				callback
		);
	}
	//endregion

	//region
	public static void getCountVanbandenChuaphanphoi(Context context, String filter, HTTPCallback<BaseResponseDto> callback) {
		// Same pattern as getCountVanbanden, but against the getCountVanbandenChuaphanphoi
		// endpoint. Only filter and the token are sent.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).getCountVanbandenChuaphanphoi(new Session_Main(context).get_Token(),filter),
				callback
		);
	}
	//endregion

	//region
	public static void getCountVanbandenChuaxuly(Context context, String filter, HTTPCallback<BaseResponseDto> callback) {
		// Same pattern again for getCountVanbandenChuaxuly, with filter and the token read when
		// the lambda runs.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).getCountVanbandenChuaxuly(new Session_Main(context).get_Token(),filter),
				callback
		);
	}
	//endregion



	//region THAMGIA XỬ LÝ - Đơn vị trực thuộc
	public static void getListThamGiaXuLy_dvtt(Context context, String filter, int id, String keyword, int start, HTTPCallback<BaseResponseDto<List<XuLyDto>>> callback) {
		// id, keyword and start are passed to the API in that order after filter. Swapping keyword
		// and filter would still compile, since both are strings.
		new HTTPRequest<BaseResponseDto<List<XuLyDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListThamGiaXuLy_dvtt(new Session_Main(context).get_Token(),filter,id,keyword, start),
				callback
		);
	}
	//endregion

	//region THAMGIA XỬ LÝ - phòng ban
	public static void getListThamGiaXuLy_phongban(Context context, String filter, int id, String keyword, int start, HTTPCallback<BaseResponseDto<List<XuLyDto>>> callback) {
		// Same argument order as the dvtt variant (token, filter, id, keyword, start), sent to the
		// getListThamGiaXuLy_phongban endpoint.
		new HTTPRequest<BaseResponseDto<List<XuLyDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListThamGiaXuLy_phongban(new Session_Main(context).get_Token(),filter,id,keyword, start),
				callback
		);
	}
	//endregion

	//region THAMGIA XỬ LÝ - người dùng
	public static void getListThamGiaXuLy(Context context, String filter, int id, String keyword, int start, HTTPCallback<BaseResponseDto<List<XuLyDto>>> callback) {
		// One of two getListThamGiaXuLy overloads, told apart by their parameters: this one takes
		// keyword then start, while the other takes type and status and has no start.
		new HTTPRequest<BaseResponseDto<List<XuLyDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListThamGiaXuLy(new Session_Main(context).get_Token(),filter,id,keyword, start),
				callback
		);
	}
	//endregion


	//region
	public static void getListFiles(Context context, int id, HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
		// The fixed action value "upload_read" is sent with the record id, so callers supply only
		// the id.
		new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListFiles(new Session_Main(context).get_Token(),"upload_read",id),
				callback
		);
	}
	//endregion


	public static void uploadFile(Context context, String kind, String filePath, int id, HTTPCallback<BaseResponseDto> callback){
		// new File only wraps the path, and a missing file does not fail here.
		File file = new File(filePath);
		// OkHttp reads the file's bytes when the body is written during the request. An unreadable
		// path therefore fails at send time, and the failure reaches the callback rather than
		// throwing from this method.
		RequestBody requestFile =
				RequestBody.create(MediaType.parse("multipart/form-data"), file);
		// The part is named "upload", and its filename comes from Utils.getFileName applied to the
		// full path.
		MultipartBody.Part body =  MultipartBody.Part.createFormData("upload", Utils.getFileName(filePath), requestFile);
		// Unlike the other methods, this one reads the token now, at call time, because the part
		// is built before the lambda.
		RequestBody keyTokenPart =  RequestBody.create(MediaType.parse("text/plain"),new Session_Main(context).get_Token());
		RequestBody actionPart =  RequestBody.create(MediaType.parse("text/plain"),"upload_save");
		// Concatenating with an empty string turns the int into its decimal text, so 42 becomes
		// "42".
		RequestBody idPart =  RequestBody.create(MediaType.parse("text/plain"),id+"");

		// Upload goes to the document kind's own upload path (kind: vanbanden, vanbandi or
		// vanbanduthao), where getListFiles* read. The four parts are built once, before the
		// lambda, and the lambda reuses those same objects whenever it runs.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).uploadFile(kind, keyTokenPart, actionPart, idPart, body),
				callback
		);
	}

	//region
	public static void deleteFiles(Context context, int fileId, String ids, HTTPCallback<BaseResponseDto> callback) {
		// Sends "upload_delete" with both a single fileId and an ids string. Both values reach the
		// endpoint unchanged, in that order.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).deleteFiles(new Session_Main(context).get_Token(),"upload_delete",fileId,ids),
				callback
		);
	}
	//endregion

	//region THAMGIA XỬ LÝ - Upval
	public static void getListThamGiaXuLy(Context context, String filter, int id, int type, int status, String keyword, HTTPCallback<BaseResponseDto<List<XuLyDto>>> callback) {
		// This overload sends type and status as ints between id and keyword, and it has no paging
		// start.
		new HTTPRequest<BaseResponseDto<List<XuLyDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListThamGiaXuLy(new Session_Main(context).get_Token(),filter,id,type,status,keyword),
				callback
		);
	}
	//endregion


	//region
	public static void getListComment_Vanbanden(Context context, int id, HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
		// Reads an incoming document's comments with the fixed action "read", and the replies are
		// typed as DanhMucDto.
		new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListComment_Vanbanden(new Session_Main(context).get_Token(),"read",id),
				callback
		);
	}
	//endregion

	//region
	public static void addComment_Vanbanden(Context context, int id, String content, HTTPCallback<BaseResponseDto> callback) {
		// Posts content as a new comment on record id with the fixed action "add". The reply is
		// untyped.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).addComment_Vanbanden(new Session_Main(context).get_Token(),"add",id,content),
				callback
		);
	}
	//endregion


	//region
	public static void getCountVanbandi(Context context, String filter, HTTPCallback<BaseResponseDto> callback) {
		// Counts for the outgoing list use the same token-plus-filter shape as the incoming
		// counts.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).getCountVanbandi(new Session_Main(context).get_Token(),filter),
				callback
		);
	}
	//endregion

	//region VBĐi - Upval
	public static void getListFiles_Vanbandi(Context context, int id, HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
		// The outgoing-document form of getListFiles, with the same "upload_read" action and id
		// but sent to getListFiles_Vanbandi.
		new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListFiles_Vanbandi(new Session_Main(context).get_Token(),"upload_read",id),
				callback
		);
	}
	//endregion


	//region
	public static void getListComment_Vanbandi(Context context, int id, HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
		// Same as getListComment_Vanbanden but for outgoing documents, using the action "read".
		new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListComment_Vanbandi(new Session_Main(context).get_Token(),"read",id),
				callback
		);
	}
	//endregion

	//region
	public static void addComment_Vanbandi(Context context, int id, String content, HTTPCallback<BaseResponseDto> callback) {
		// Same as addComment_Vanbanden but for outgoing documents, using the action "add".
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).addComment_Vanbandi(new Session_Main(context).get_Token(),"add",id,content),
				callback
		);
	}
	//endregion

	//region
	public static void getCountVanbanduthao(Context context, String filter, HTTPCallback<BaseResponseDto> callback) {
		// Delegates to the API method getcountvanbanduthao, whose name is all lower case, unlike
		// this wrapper's.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).getcountvanbanduthao(new Session_Main(context).get_Token(),filter),
				callback
		);
	}
	//endregion

	//region DS Vanbanduthao
	public static void readVanbanduthao_Choxuly(Context context, String filter, int user_id, int start, int limit, HTTPCallback<BaseResponseDto<List<CongViecDto>>> callback) {
		// Here user_id, start and limit travel as separate arguments after filter, instead of
		// inside filter.
		new HTTPRequest<BaseResponseDto<List<CongViecDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).readVanbanduthao_Choxuly(new Session_Main(context).get_Token(),filter,user_id,start,limit),
				callback
		);
	}
	//endregion


	//region
	public static void getListThamgiaGopy_Vanbanduthao(Context context, String filter, int id, int page, HTTPCallback<BaseResponseDto<List<XuLyDto>>> callback) {
		// The page argument is passed in the last position, after id, with the fixed action
		// "read_user_gopy".
		new HTTPRequest<BaseResponseDto<List<XuLyDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListThamGiaGopy_Vanbanduthao(new Session_Main(context).get_Token(),"read_user_gopy",filter,id,page),
				callback
		);
	}
	//endregion


	//region Vanbanduthao - Upval
	public static void getListFiles_Vanbanduthao(Context context, int id, HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
		// The draft form of the file list, using the action "upload_read".
		new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListFiles_Vanbanduthao(new Session_Main(context).get_Token(),"upload_read",id),
				callback
		);
	}
	//endregion


	//region
	public static void readQuytrinh_Vanbanduthao(Context context, int id, HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
		// Reads the draft's steps with the action "read_detail" and returns them as a DanhMucDto
		// list.
		new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).readQuytrinh_Vanbanduthao(new Session_Main(context).get_Token(),"read_detail",id),
				callback
		);
	}
	//endregion

	//region
	public static void getListComment_Vanbanduthao(Context context, int id, HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
		// Draft comments are read with the action "read", like the other two document kinds.
		new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListComment_Vanbanduthao(new Session_Main(context).get_Token(),"read",id),
				callback
		);
	}
	//endregion


	//region
	public static void addComment_Vanbanduthao(Context context, int id, String content, HTTPCallback<BaseResponseDto> callback) {
		// Adds a draft comment with the action "add". Only id and content vary.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).addComment_Vanbanduthao(new Session_Main(context).get_Token(),"add",id,content),
				callback
		);
	}
	//endregion



	//region
	public static void Taogopy_Vanbanduthao(Context context, int id, int user_id, String title, String ky_hieu, String noidung, HTTPCallback<BaseResponseDto> callback) {
		// The seven arguments go in a fixed order: token, "taobuoccon", id, user_id, title,
		// ky_hieu, noidung.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).Taogopy_Vanbanduthao(new Session_Main(context).get_Token(),"taobuoccon",id,user_id,title, ky_hieu,noidung),
				callback
		);
	}
	//endregion

	//region bước quay lại vănbanduthao
	public static void readBuoctralai_Vanbanduthao(Context context, int id, HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
		// Reads the list of steps for the draft, using the action "read_buocquaylai".
		// Tralai_Vanbanduthao takes one of these as buoc_xuly_id.
		new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).readBuoctralai_Vanbanduthao(new Session_Main(context).get_Token(),"read_buocquaylai",id),
				callback
		);
	}
	//endregion

	//region Tralai_Vanbanduthao
	public static void Tralai_Vanbanduthao(Context context, int id, int buoc_xuly_id, int user_id, String noidung, HTTPCallback<BaseResponseDto> callback) {
		// Sends the action "tuchoi" with the current step buoc_xuly_id, the target user_id and the
		// text noidung.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).Tralai_Vanbanduthao(new Session_Main(context).get_Token(),"tuchoi",id,buoc_xuly_id,user_id,noidung),
				callback
		);
	}
	//endregion

	//region Duyet_Vanbanduthao
	public static void Duyet_Vanbanduthao(Context context, String post_id, int id, int buoc_xuly_id, String noidung, HTTPCallback<BaseResponseDto> callback) {
		// No fixed action string is added here; post_id comes from the caller and is sent second,
		// right after the token.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).Duyet_Vanbanduthao(new Session_Main(context).get_Token(),post_id,id,buoc_xuly_id,noidung),
				callback
		);
	}
	//endregion


	//region DuyetChonBuocTiepTheo_Vanbanduthao
	public static void DuyetChonBuocTiepTheo_Vanbanduthao(Context context, int id, int buoc_xuly_id,int buoc_xuly_id_moi, int type, String comment, String post_id, HTTPCallback<BaseResponseDto> callback) {
		// Sends the action "duyet" together with the caller's post_id last, plus both the current
		// step buoc_xuly_id and the chosen buoc_xuly_id_moi.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).DuyetChonBuocTiepTheo_Vanbanduthao(new Session_Main(context).get_Token(),"duyet",id,buoc_xuly_id,buoc_xuly_id_moi,type, comment,post_id),
				callback
		);
	}
	//endregion

	//region
	public static void getListThamgiaBuoctieptheo_Vanbanduthao(Context context,  int id, HTTPCallback<BaseResponseDto<List<XuLyDto>>> callback) {
		// Reads the users for a draft step with the action "read_user" and the draft id.
		new HTTPRequest<BaseResponseDto<List<XuLyDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).getListThamGiaBuoctieptheo_Vanbanduthao(new Session_Main(context).get_Token(),"read_user",id),
				callback
		);
	}
	//endregion

	//region readBuocboqua_Vanbanduthao
	public static void readBuocboqua_Vanbanduthao(Context context, int id, HTTPCallback<BaseResponseDto<List<DanhMucDto>>> callback) {
		// Reads the draft's steps with the action "read_buocboqua", returned as a DanhMucDto list.
		new HTTPRequest<BaseResponseDto<List<DanhMucDto>>>(
				context,
				() -> createAPI(VanbanAPI.class).readBuocboqua_Vanbanduthao(new Session_Main(context).get_Token(),"read_buocboqua",id),
				callback
		);
	}
	//endregion

	//region Botuchoi_Vanbanduthao
	public static void Botuchoi_Vanbanduthao(Context context, int id, String comment, HTTPCallback<BaseResponseDto> callback) {
		// Sends the action "botuchoi" with the draft id and a comment. The reply is untyped.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).Botuchoi_Vanbanduthao(new Session_Main(context).get_Token(),"botuchoi",id,comment),
				callback
		);
	}
	//endregion

	//region Boduyet_Vanbanduthao
	public static void BoDuyet_Vanbanduthao(Context context, int id, String comment, HTTPCallback<BaseResponseDto> callback) {
		// The wrapper is named BoDuyet_Vanbanduthao but calls the API's Boduyet_Vanbanduthao,
		// sending the action "boduyet" with the draft id and a comment.
		new HTTPRequest<BaseResponseDto>(
				context,
				() -> createAPI(VanbanAPI.class).Boduyet_Vanbanduthao(new Session_Main(context).get_Token(),"boduyet",id,comment),
				callback
		);
	}
	//endregion

}
