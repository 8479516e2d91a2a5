/*
 * Declares a Retrofit service for a document-handling web backend. Each method maps to an HTTP
 * POST, and most send their token, type and other arguments as URL query parameters; the
 * exceptions are the two methods that post a request object as the body and the multipart upload.
 * Many methods hit the same path, so at the HTTP level only the type value and the set of
 * parameters tell them apart. A Retrofit instance builds the implementation, each method returns
 * an unexecuted Call that the caller must execute or enqueue, and the converter configured on that
 * instance builds the BaseResponseDto results.
 */
package vn.beltatra.erp.networking.vanban;

import java.util.List;

import retrofit2.Call;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import vn.beltatra.erp.Retrofit_api_Helper.model.BaseRequestDto;
import vn.beltatra.erp.Retrofit_api_Helper.model.BaseResponseDto;
import vn.beltatra.erp.model.DanhMucDto;
import vn.beltatra.erp.model.congviec.CongViecDto;
import vn.beltatra.erp.model.congviec.VanbandenRequestDto;
import vn.beltatra.erp.model.congviec.XuLyDto;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. The first segments are spelled congvan, CongVan and
 * hethong, and API or api, in different methods, and each is sent exactly as written, so the
 * string in the annotation, not the method name, decides the endpoint.
 */
public interface VanbanAPI {

    /**
     * Returns one page of CongViecDto items. There is no body parameter, so the POST goes out with
     * an empty body and everything travels in the query. Page is an int and is always sent: page 1
     * gives token, type and page=1 on the URL.
     */
    @POST("/congvan/API/vanbanden")
    Call<BaseResponseDto<List<CongViecDto>>> readVanbanden(@Query("token") String token,
                                                          @Query("type") String type,
                                                          @Query("page") int page);

    /**
     * Same parameters as readVanbanden, but on the vanbandi path, which is written here with
     * lowercase api while getCountVanbandi below uses uppercase API.
     */
    @POST("/congvan/api/vanbandi")
    Call<BaseResponseDto<List<CongViecDto>>> readVanbandi(@Query("token") String token,
                                                          @Query("type") String type,
                                                          @Query("page") int page);

    /**
     * Matches getCountVanbandenChuaxuly and getCountVanbanden in path and parameters, so for the
     * same arguments the three send identical requests and only the type value a caller supplies
     * separates them. The raw BaseResponseDto leaves the payload type to the converter, not to a
     * type argument.
     */
    @POST("/congvan/API/vanbanden")
    Call<BaseResponseDto> getCountVanbandenChuaphanphoi(@Query("token") String token,
                                                          @Query("type") String type);


    /**
     * Same query shape as the vanbanden counters, sent to the vanbandi path with uppercase API.
     */
    @POST("/congvan/API/vanbandi")
    Call<BaseResponseDto> getCountVanbandi(@Query("token") String token,
                                                        @Query("type") String type);


    /**
     * Identical request shape to getCountVanbandenChuaphanphoi; the caller's type value is the
     * only difference.
     */
    @POST("/congvan/API/vanbanden")
    Call<BaseResponseDto> getCountVanbandenChuaxuly(@Query("token") String token,
                                                        @Query("type") String type);

    /**
     * The third counter on the vanbanden path; it also shares that path with readVanbanden, which
     * adds page.
     */
    @POST("/congvan/API/vanbanden")
    Call<BaseResponseDto> getCountVanbanden(@Query("token") String token,
                                                    @Query("type") String type);

    /**
     * Counter for the vanbanduthao path, the same path readVanbanduthao_Choxuly pages through.
     */
    @POST("/congvan/api/vanbanduthao")
    Call<BaseResponseDto> getcountvanbanduthao(@Query("token") String token,
                                            @Query("type") String type);


    /**
     * The Java parameter id is sent under the query key targetID, the same key
     * addComment_Vanbanden uses for the document a comment belongs to.
     */
    @POST("/congvan/API/vanbanden_comment")
    Call<BaseResponseDto<List<DanhMucDto>>> getListComment_Vanbanden(@Query("token") String token,
                                                                   @Query("type") String type,
                                                                   @Query("targetID") int id);

    /**
     * noidung is URL-encoded by Retrofit because encoded is not set, so spaces, diacritics and
     * ampersands in the comment text arrive as one value. A null noidung is left out of the query,
     * while targetID, an int, is always present.
     */
    @POST("/congvan/API/vanbanden_comment")
    Call<BaseResponseDto> addComment_Vanbanden(@Query("token") String token,
                                                  @Query("type") String type,
                                                  @Query("targetID") int targetID,
                                                  @Query("noidung") String noidung);


    /**
     * Posts to the path getListComment_Vanbandi reads, with the same parameters as
     * addComment_Vanbanden.
     */
    @POST("/congvan/API/vanbandi_comment")
    Call<BaseResponseDto> addComment_Vanbandi(@Query("token") String token,
                                            @Query("type") String type,
                                            @Query("targetID") int targetID,
                                            @Query("noidung") String noidung);

    /**
     * Mirror of getListComment_Vanbanden on the vanbandi_comment path; the Java name id again goes
     * out as targetID.
     */
    @POST("/congvan/API/vanbandi_comment")
    Call<BaseResponseDto<List<DanhMucDto>>> getListComment_Vanbandi(@Query("token") String token,
                                                                       @Query("type") String type,
                                                                       @Query("targetID") int id);

    /**
     * Same three parameters as the comment reads, sent to vanbanduthao_quytrinh and returning
     * DanhMucDto items; that path serves most of the vanbanduthao workflow calls below.
     */
    @POST("/congvan/api/vanbanduthao_quytrinh")
    Call<BaseResponseDto<List<DanhMucDto>>> readQuytrinh_Vanbanduthao(@Query("token") String token,
                                                                    @Query("type") String type,
                                                                    @Query("targetID") int id);


    /**
     * This overload and the next share a name, and Java picks between them by argument types. A
     * call with (token, type, 1, 20, 5, "a") lands here, while (token, type, 5, "a", 1) lands on
     * the next one. This overload sends the keys page, size, targetID and lowercase txtsearch.
     */
    @POST("/congvan/API/vanbanden")
    Call<BaseResponseDto<List<XuLyDto>>> getListThamGiaXuLy(@Query("token") String token,
                                                                @Query("type") String type,
                                                                @Query("page") int page,
                                                                @Query("size") int size,
                                                                @Query("targetID") int targetID,
                                                                @Query("txtsearch") String txtsearch);

    /**
     * Sends id and camel-case txtSearch instead of targetID and txtsearch, and no size. Switching
     * overloads therefore changes the query keys the server receives, not only the argument order.
     */
    @POST("/congvan/API/vanbanden")
    Call<BaseResponseDto<List<XuLyDto>>> getListThamGiaXuLy(@Query("token") String token,
                                                                @Query("type") String type,
                                                                @Query("id") int id,
                                                                @Query("txtSearch") String txtSearch,
                                                                @Query("page") int page );

    //trả lại văn bản đã xử lý cho người phân phối khác
    @POST("/congvan/API/vanbanden")
    Call<BaseResponseDto<List<XuLyDto>>> getListThamGiaXuLy_dvtt(@Query("token") String token,
                                                                  @Query("type") String type,
                                                                  @Query("targetID") int targetID,
                                                                  @Query("txtSearch") String txtSearch,
                                                                  @Query("page") int page );

    //trả lại văn bản đã xử lý cho người phân phối khác phòng ban khác
    @POST("/congvan/API/vanbanden")
    Call<BaseResponseDto<List<XuLyDto>>> getListThamGiaXuLy_phongban(@Query("token") String token,
                                                                  @Query("type") String type,
                                                                  @Query("targetID") int targetID,
                                                                  @Query("txtSearch") String txtSearch,
                                                                  @Query("page") int page );


    /**
     * The BaseRequestDto wrapping a VanbandenRequestDto is serialized into the request body by the
     * converter on the Retrofit instance. No query parameters are added, so whatever the server
     * reads must be inside that object.
     */
    @POST("/congvan/API/vanbanden_phanphoi")
    Call<BaseResponseDto<CongViecDto>> Vanbanden_Phanphoixuly(@Body BaseRequestDto<VanbandenRequestDto> requestDto
    );

    /**
     * Same path, body type and return type as Vanbanden_Phanphoixuly, so the two send the same
     * request for the same object. Anything that separates the two actions must be set inside the
     * request object by the caller.
     */
    @POST("/congvan/API/vanbanden_phanphoi")
    Call<BaseResponseDto<CongViecDto>> Vanbanden_Chuyenphanphoi(@Body BaseRequestDto<VanbandenRequestDto> requestDto
    );


    /**
     * Unlike readVanbanden, this read also takes size and targetID besides page. All three are
     * ints and so always appear in the query, and the Java name id is sent as targetID.
     */
    @POST("/congvan/api/vanbanduthao")
    Call<BaseResponseDto<List<CongViecDto>>> readVanbanduthao_Choxuly(@Query("token") String token,
                                                                       @Query("type") String type,
                                                                       @Query("page") int page,
                                                                       @Query("size") int size,
                                                                       @Query("targetID") int id);


    /**
     * Goes to the hethong path rather than congvan. A null txtSearch is omitted from the query, so
     * the request then carries only token, type, page and size.
     */
    @POST("/hethong/API/danhmuc")
    Call<BaseResponseDto<List<DanhMucDto>>> getListDonVi(@Query("token") String token,
                                                         @Query("type") String type,
                                                         @Query("txtSearch") String txtSearch,
                                                         @Query("page") int page,
                                                         @Query("size") int size
                                             );


    /**
     * The three file-list methods differ only in path. uploadFile builds the same paths from its
     * kind argument but sends a multipart body, and it names the document id rather than targetID.
     */
    @POST("/CongVan/API/vanbanden_upload")
    Call<BaseResponseDto<List<DanhMucDto>>> getListFiles(@Query("token") String token,
                                                                 @Query("type") String type,
                                                                 @Query("targetID") int targetID);


    /**
     * File list for the vanbandi upload path, with the same query keys as getListFiles.
     */
    @POST("/CongVan/API/vanbandi_upload")
    Call<BaseResponseDto<List<DanhMucDto>>> getListFiles_Vanbandi(@Query("token") String token,
                                                               @Query("type") String type,
                                                               @Query("targetID") int targetID);

    /**
     * Matches the path uploadFile produces for kind vanbanduthao: substituting it into the path
     * template gives /CongVan/API/vanbanduthao_upload, the path here.
     */
    @POST("/CongVan/API/vanbanduthao_upload")
    Call<BaseResponseDto<List<DanhMucDto>>> getListFiles_Vanbanduthao(@Query("token") String token,
                                                                 @Query("type") String type,
                                                                 @Query("targetID") int targetID);


    //tải tệp đính kèm lên (kind: vanbanden, vanbandi, vanbanduthao)
    @Multipart
    @POST("/CongVan/API/{kind}_upload")
    Call<BaseResponseDto> uploadFile(@Path("kind") String kind,
                                     @Part("token") RequestBody token,
                                     @Part("type") RequestBody type,
                                     @Part("id") RequestBody id,
                                     @Part MultipartBody.Part file);

    //xóa tệp đính kèm
    @POST("/congvan/API/vanbanden")
    Call<BaseResponseDto> deleteFiles(@Query("token") String token,
                                                      @Query("type") String type,
                                                      @Query("id") int id,
                                                      @Query("filenames") String filenames
    );

    //đọc danh sách quy trình
    @POST("/congvan/api/vanbanduthao_quytrinh")
    Call<BaseResponseDto<List<DanhMucDto>>> readBuocboqua_Vanbanduthao(@Query("token") String token,
                                                                      @Query("type") String type,
                                                                      @Query("idquitrinhtieptheo") int idquitrinhtieptheo);

    //đọc danh sách quy trình
    @POST("/congvan/api/vanbanduthao_quytrinh")
    Call<BaseResponseDto<List<DanhMucDto>>> readBuoctralai_Vanbanduthao(@Query("token") String token,
                                                                      @Query("type") String type,
                                                                      @Query("idquitrinhhientai") int idquitrinhhientai);


    /**
     * Sends lowercase txtsearch and idquitrinhhientai with page, and returns XuLyDto rows, the
     * same item type as the getListThamGiaXuLy reads on the vanbanden path.
     */
    @POST("/congvan/api/vanbanduthao_quytrinh")
    Call<BaseResponseDto<List<XuLyDto>>> getListThamGiaGopy_Vanbanduthao(@Query("token") String token,
                                                                     @Query("type") String type,
                                                                     @Query("txtsearch") String txtsearch,
                                                                     @Query("idquitrinhhientai") int idquitrinhhientai,
                                                                     @Query("page") int page);

    /**
     * Keyed by idquitrinhtieptheo, the same key readBuocboqua_Vanbanduthao sends and
     * DuyetChonBuocTiepTheo_Vanbanduthao sends alongside idquitrinhhientai and
     * idquitrinhchuyenden. It sends no page or search value.
     */
    @POST("/congvan/api/vanbanduthao_quytrinh")
    Call<BaseResponseDto<List<XuLyDto>>> getListThamGiaBuoctieptheo_Vanbanduthao(@Query("token") String token,
                                                                         @Query("type") String type,
                                                                         @Query("idquitrinhtieptheo") int idquitrinhtieptheo);


    //xử lý văn bản dự thảo gopy
    @POST("/congvan/api/vanbanduthao_quytrinh")
    Call<BaseResponseDto> Taogopy_Vanbanduthao(@Query("token") String token,
                                                                 @Query("type") String type,
                                                                 @Query("targetID") int targetID,
                                                                 @Query("idquitrinhhientai") int idquitrinhhientai,
                                                                 @Query("ykien") String ykien,
                                                                 @Query("denngay") String denngay,
                                                                 @Query("lstiduser") String lstiduser
    );

    //duyệt văn bản dự thảo sang bước tiếp theo
    @POST("/congvan/api/vanbanduthao_quytrinh")
    Call<BaseResponseDto> Duyet_Vanbanduthao(@Query("token") String token,
                                             @Query("type") String type,
                                             @Query("targetID") int targetID,
                                             @Query("idquitrinhhientai") int idquitrinhhientai,
                                             @Query("ykien") String ykien
    );

    //duyệt chọn quy trình
    //duyệt chọn văn bản dự thảo sang bước tiếp theo
    @POST("/congvan/api/vanbanduthao_quytrinh")
    Call<BaseResponseDto> DuyetChonBuocTiepTheo_Vanbanduthao(@Query("token") String token,
                                                             @Query("type") String type,
                                                             @Query("targetID") int targetID,
                                                             @Query("idquitrinhhientai") int idquitrinhhientai,
                                                             @Query("idquitrinhtieptheo") int idquitrinhtieptheo,
                                                             @Query("idquitrinhchuyenden") int idquitrinhchuyenden,
                                                             @Query("ykien") String ykien,
                                                             @Query("lstiduser") String lstiduser
    );

    //duyệt bỏ qua bước
    @POST("/congvan/api/vanbanduthao_quytrinh")
    Call<BaseResponseDto> Boduyet_Vanbanduthao(@Query("token") String token,
                                               @Query("type") String type,
                                               @Query("targetID") int targetID,
                                               @Query("ykien") String ykien
    );

    //trả lại bước tiếp theo
    @POST("/congvan/api/vanbanduthao_quytrinh")
    Call<BaseResponseDto> Tralai_Vanbanduthao(@Query("token") String token,
                                               @Query("type") String type,
                                               @Query("targetID") int targetID,
                                               @Query("idquitrinhhientai") int idquitrinhhientai,
                                               @Query("idquitrinhchuyenden") int idquitrinhchuyenden,
                                               @Query("ykien") String ykien
    );

    //từ chối bước tiếp theo
    @POST("/congvan/api/vanbanduthao_quytrinh")
    Call<BaseResponseDto> Botuchoi_Vanbanduthao(@Query("token") String token,
                                               @Query("type") String type,
                                               @Query("targetID") int targetID,
                                               @Query("ykien") String ykien
    );


    //lấy danh sách comment
    @POST("/congvan/API/vanbanduthao_comment")
    Call<BaseResponseDto<List<DanhMucDto>>> getListComment_Vanbanduthao(@Query("token") String token,
                                                                     @Query("type") String type,
                                                                     @Query("targetID") int id);


    //tạo comment văn bản dự thảo

    @POST("/congvan/API/vanbanduthao_comment")
    Call<BaseResponseDto> addComment_Vanbanduthao(@Query("token") String token,
                                            @Query("type") String type,
                                            @Query("targetID") int targetID,
                                            @Query("noidung") String noidung);
}
