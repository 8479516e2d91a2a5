/*
 * Wraps each remote call of the app in a static method that fills a request object or argument
 * list, starts an asynchronous Retrofit call on the APIService returned by
 * RestfulClient.getClient(), and hands the outcome to the caller's Android Handler. Every method
 * returns at once, and the result arrives later as exactly one Message, because Retrofit invokes
 * either onResponse or onFailure once per enqueued call. In that Message, what stays 0. obj
 * carries the parsed body when the reply passes the method's checks; otherwise it stays null. The
 * class keeps no fields, so the methods can be called in any order, and each copies the caller's
 * token into its own request.
 */
package vn.beltatra.erp.Retrofit_api_Helper;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.beltatra.erp.Retrofit_api_Helper.model.Read_px_mavach._readMVPX_Body;
import vn.beltatra.erp.Retrofit_api_Helper.model.Read_px_mavach._readMavachPX_Result;
import vn.beltatra.erp.Retrofit_api_Helper.model.Read_xuatkho_fifo._readXK_fifor_Body;
import vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP.MaVach;
import vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP.Scan_MaVachPNTP_FromPX_body;
import vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP.Scan_MaVachPNTP_body;
import vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP.Scan_MaVachPXTP_body;
import vn.beltatra.erp.Retrofit_api_Helper.model.Scan_MaVachPN.Scan_MaVachPN_body;
import vn.beltatra.erp.Retrofit_api_Helper.model.Scan_MaVachPN.Scan_MaVachPN_result;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataCommentNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataInsert;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadQuyTrinh;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultDelete;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsert;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultLayNgayPhepHienTai;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataDanhSachNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataGetUser;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataInsertDangKiNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataLayNgayPhepHienTai;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataReadChiTietNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataReject;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataTuChoiNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.danhmucchung.Data_DMC;
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataBodyDNCT;
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataGetDNCT;
import vn.beltatra.erp.Retrofit_api_Helper.model.edit_phieunhap.callback_data_Model;
import vn.beltatra.erp.Retrofit_api_Helper.model.edit_phieunhap.setData_Model;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataResultAll;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataSentAll;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode;
import vn.beltatra.erp.Retrofit_api_Helper.model.get_menu.getMenu_Result;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.Data_Insert;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.Data_PhieuNhap;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.ResultCallBack;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Data_dmdt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.dmdt_setData;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_tknhap.Search_Data_tkNhap;

/**
 * Static-only holder with no instance state. Each method builds a fresh request and a fresh
 * anonymous Callback, so concurrent calls share nothing here beyond whatever getClient() returns.
 */
public class RestfulController {
    /**
     * Sends the barcode search as separate arguments. page and pagesize are forwarded as given
     * with no range check, so 0 or negative values reach the server unchanged.
     */
    public static void getData_search_barcode(final Handler handler,
                                              String token, String type, String lsx, int page, int pagesize) {

        // The literal "read" is inserted between token and type as the second argument, so the
        // caller's type string cannot change that slot and is sent as its own value.
        Call<DataSearch_Barcode> call =
                RestfulClient.
                        getClient().
                        search_mavach(token, "read", type, lsx, page, pagesize);

        // enqueue runs the request off the calling thread, so this method returns before any
        // reply. The anonymous Callback holds handler, which keeps the Handler reachable until the
        // reply or failure arrives.
        call
                .enqueue(new Callback<DataSearch_Barcode>() {
                    @Override
                    public void onResponse(Call<DataSearch_Barcode> call, Response<DataSearch_Barcode> response) {

                        // A new Message has what 0 and obj null. The receiver can tell success
                        // from failure only by whether obj is null, because no method in this
                        // class sets what.
                        Message message = new Message();
                        // isSuccessful covers status codes 200 to 299. A 404 or 500 reply leaves
                        // obj null exactly like a network failure, so the Handler cannot tell the
                        // two apart.
                        if (response.isSuccessful()) {
                            message.obj =
                                    message.obj =
                                            response.body();
                        }
                        // The Message is sent on both branches, so the Handler gets one reply per
                        // call even when the server answers with an error status.
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(Call<DataSearch_Barcode> call, Throwable t) {

                        // Network errors, timeouts and body conversion failures arrive here. The
                        // Throwable is dropped, and the Handler receives a Message whose obj is
                        // null.
                        Message message = new Message();
                        handler.sendMessage(message);
                    }
                });
    }


    /**
     * Wraps the caller's Data_PhieuNhap in a Data_Insert envelope along with the token and the
     * caller-chosen type. The same envelope type can therefore carry different actions, and the
     * outcome comes back as a ResultCallBack in obj.
     */
    public static void Insert_phieunhapmoi(final Handler handler, String token,
                                           Data_PhieuNhap data, String type) {

        // The client is held in a local here, while most other methods chain getClient() directly.
        // Only one request is made on it either way.
        APIService apiService = RestfulClient.getClient();
        Data_Insert insert = new Data_Insert();
        insert.setToken(token);
        insert.setType(type);
        insert.setData(data);
        // insert_phieunhap takes the whole envelope as one argument, unlike the search methods
        // above that pass each field separately.
        Call<ResultCallBack> call =
                apiService.insert_phieunhap(insert);

        call
                .enqueue(new Callback<ResultCallBack>() {
                    @Override
                    public void onResponse(Call<ResultCallBack> call, Response<ResultCallBack> response) {

                        Message message = new Message();
                        // Only a 2xx status puts the ResultCallBack into obj. Retrofit leaves
                        // body() null on a 204 or 205 reply, so even a successful status can
                        // deliver a null obj.
                        if (response.isSuccessful()) {
                            message.obj =
                                    response.body();
                        }
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(Call<ResultCallBack> call, Throwable t) {

                        // No retry is attempted. To try again, the caller invokes the method anew,
                        // which builds a fresh Call.
                        Message message = new Message();
                        handler.sendMessage(message);
                    }
                });
    }

    /**
     * Reads one detail row by its id. The request is a setData_Model with type fixed to
     * "read_ctvt", sent to edit_phieunhap, and the reply is parsed as callback_data_Model.
     */
    public static void view_chitiet_phieunhap(final Handler handler,
                                              String token, int idctvt) {

        setData_Model model = new setData_Model();
        model.setId(idctvt);
        model.setToken(token);
        // view_chitiet_phieuxuat and view_chitiet_dieuchuyen build this same model with the same
        // fixed action and differ only in the endpoint they call.
        model.setType("read_ctvt");
        Call<callback_data_Model> call =
                RestfulClient
                        .getClient()
                        .edit_phieunhap(model);

        call
                .enqueue(new Callback<callback_data_Model>() {
                    @Override
                    public void onResponse(Call<callback_data_Model> call, Response<callback_data_Model> response) {

                        // The callback_data_Model body is passed on for any 2xx status, without
                        // checking any flag inside it.
                        Message message = new Message();
                        if (response.isSuccessful()) {
                            message.obj =
                                    response.body();
                        }
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(Call<callback_data_Model> call, Throwable t) {

                        Message message = new Message();
                        handler.sendMessage(message);
                    }
                });
    }

    /**
     * Passes the search as plain arguments in the order token, "read", val, lsx, id, type. The int
     * named type here is a separate query value, and the action slot is always "read".
     */
    public static void search_tkNhap(final Handler handler,
                                     String token, String val, String lsx, int id, int type) {

        Call<Search_Data_tkNhap> call =
                RestfulClient
                        .getClient()
                        .search_tkNhap(token, "read", val, lsx, id, type);

        call
                .enqueue(new Callback<Search_Data_tkNhap>() {
                    @Override
                    public void onResponse(Call<Search_Data_tkNhap> call, Response<Search_Data_tkNhap> response) {

                        Message message = new Message();
                        // As in the other search methods, any 2xx reply is forwarded, including
                        // one whose result list is empty.
                        if (response.isSuccessful()) {
                            message.obj =
                                    response.body();
                        }
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(Call<Search_Data_tkNhap> call, Throwable t) {

                        Message message = new Message();
                        handler.sendMessage(message);
                    }
                });
    }

    /**
     * Argument-to-field mapping: val goes to valuesearch, lsx to nhom, id to page, type to
     * pagesize and id_doituong to id. For example, arguments "abc", "g1", 1, 20, 7 send
     * valuesearch "abc", nhom "g1", page 1, pagesize 20 and id 7.
     */
    public static void search_dmdt(final Handler handler,
                                   String token, String val, String lsx, int id, int type, int id_doituong) {

        dmdt_setData data = new dmdt_setData();
        data.setId(id_doituong);
        data.setNhom(lsx);
        data.setPage(id);
        data.setPagesize(type);
        data.setToken(token);
        // The body's type field is always "read". The caller's int type only reaches pagesize.
        data.setType("read");
        data.setValuesearch(val);
        // The request goes to search_dmdt_create even from this method, so search_dmdt and
        // search_dmdt_Create hit the same endpoint with the same body.
        Call<Search_Data_dmdt> call =
                RestfulClient.getClient().search_dmdt_create(data);

        call
                .enqueue(new Callback<Search_Data_dmdt>() {
                    @Override
                    public void onResponse(Call<Search_Data_dmdt> call, Response<Search_Data_dmdt> response) {

                        Message message = new Message();
                        if (response.isSuccessful()) {
                            message.obj =
                                    response.body();
                        }
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(Call<Search_Data_dmdt> call, Throwable t) {

                        Message message = new Message();
                        handler.sendMessage(message);
                    }
                });
    }

    /**
     * Looks up one DataGetDNCT by code. The body carries only token and code, and no action string
     * is set in this method.
     */
    public static void get_DinhNghiaChungTu(final Handler handler,
                                            String token, String code) {

        DataBodyDNCT data = new DataBodyDNCT();
        data.setToken(token);
        data.setCode(code);
        // get_dinhnghia_Chungtu receives the whole DataBodyDNCT as one argument.
        Call<DataGetDNCT> call =
                RestfulClient
                        .getClient()
                        .get_dinhnghia_Chungtu(data);

        call
                .enqueue(new Callback<DataGetDNCT>() {
                    @Override
                    public void onResponse(Call<DataGetDNCT> call, Response<DataGetDNCT> response) {

                        Message message = new Message();
                        // A 2xx reply forwards the DataGetDNCT as is. The caller decides what an
                        // empty or missing definition means.
                        if (response.isSuccessful()) {
                            message.obj =
                                    response.body();
                        }
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(Call<DataGetDNCT> call, Throwable t) {

                        Message message = new Message();
                        handler.sendMessage(message);
                    }
                });
    }


    /**
     * Queries with a fixed "read" action. type and mact are forwarded unchanged, and the reply is
     * parsed as Data_DMC.
     */
    public static void get_DanhmucChung(final Handler handler,
                                        String token, String type, String mact) {

        Call<Data_DMC> call =
                RestfulClient
                        .getClient()
                        .getDanhMucChung(token, "read", type, mact);

        call
                .enqueue(new Callback<Data_DMC>() {
                    @Override
                    public void onResponse(Call<Data_DMC> call, Response<Data_DMC> response) {

                        Message message = new Message();
                        if (response.isSuccessful()) {
                            message.obj =
                                    response.body();
                        }
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(Call<Data_DMC> call, Throwable t) {

                        Message message = new Message();
                        handler.sendMessage(message);
                    }
                });
    }


    /**
     * Unlike get_DanhmucChung, no action string is added, and only token and type are sent. The
     * reply is parsed into the same Data_DMC type, so a Handler serving both calls must know which
     * request it issued to read obj.
     */
    public static void get_soctMax(final Handler handler,
                                   String token, String type) {

        Call<Data_DMC> call =
                RestfulClient
                        .getClient()
                        .getSoctMax(token, type);

        call
                .enqueue(new Callback<Data_DMC>() {
                    @Override
                    public void onResponse(Call<Data_DMC> call, Response<Data_DMC> response) {

                        Message message = new Message();
                        // Any 2xx status passes the Data_DMC on. Failure and error status both
                        // yield a null obj.
                        if (response.isSuccessful()) {
                            message.obj =
                                    response.body();
                        }
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(Call<Data_DMC> call, Throwable t) {

                        Message message = new Message();
                        handler.sendMessage(message);
                    }
                });
    }


    /**
     * Builds the same request as search_dmdt, field for field, and calls the same endpoint. id is
     * the page, type the page size and id_doituong the id.
     */
    public static void search_dmdt_Create(final Handler handler,
                                   String token, String val, String lsx, int id, int type, int id_doituong) {

        dmdt_setData data = new dmdt_setData();
        data.setId(id_doituong);
        data.setNhom(lsx);
        data.setPage(id);
        data.setPagesize(type);
        data.setToken(token);
        data.setType("read");
        data.setValuesearch(val);
        Call<Search_Data_dmdt> call =
                RestfulClient.getClient().search_dmdt_create(data);

        call
                .enqueue(new Callback<Search_Data_dmdt>() {
                    @Override
                    public void onResponse(Call<Search_Data_dmdt> call, Response<Search_Data_dmdt> response) {

                        Message message = new Message();
                        if (response.isSuccessful()) {
                            message.obj =
                                    response.body();
                        }
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(Call<Search_Data_dmdt> call, Throwable t) {

                        Message message = new Message();
                        handler.sendMessage(message);
                    }
                });
    }



    // Get all phieu nhap
    public static void getAllPhieuNhap(final Handler handler, String token, String mact) {
        // Builds a DataSentAll with the caller's mact and the fixed "read" action.
        // getAll_phieuxuat and getAll_dieuchuyen fill the same object and differ only in the
        // endpoint.
        DataSentAll sentAll = new DataSentAll();
        sentAll.setMact(mact);
        sentAll.setToken(token);
        sentAll.setType("read");
        // All three list methods parse into DataResultAll, so a Handler receiving more than one of
        // them cannot tell them apart by obj's class.
        Call<DataResultAll> call = RestfulClient.getClient().get_all_PhieuNhap(sentAll);
        call.enqueue(new Callback<DataResultAll>() {
            @Override
            public void onResponse(Call<DataResultAll> call, Response<DataResultAll> response) {
                Message message = new Message();
                if (response.isSuccessful()) {
                    // obj is set before the logging check, so the logging step does not affect
                    // what the Handler receives.
                    message.obj = response.body();
                    // Each part is null-checked in turn before get(0), so a null body, a null list
                    // or an empty list skips logging instead of throwing inside the callback.
                    if (response.body() != null && response.body().getData() != null
                            && !response.body().getData().isEmpty()) {
                        // Only the first element is logged, through its string form, at debug
                        // level.
                        Log.d("aaaa", "onResponse: "+response.body().getData().get(0));
                    }
                }
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<DataResultAll> call, Throwable t) {
                Message message = new Message();
                handler.sendMessage(message);
            }
        });
    }

    //get all phieu xuat
    public static void getAll_phieuxuat(final Handler handler, String token, String mact){
        // Same request shape as getAllPhieuNhap, sent to get_all_PhieuXuat. mact is the only
        // caller-supplied filter besides the token.
        DataSentAll all = new DataSentAll();
        all.setMact(mact);
        all.setToken(token);
        all.setType("read");
        Call<DataResultAll> call = RestfulClient.getClient().get_all_PhieuXuat(all);
        call.enqueue(new Callback<DataResultAll>() {
            @Override
            public void onResponse(Call<DataResultAll> call, Response<DataResultAll> response) {
            Message message = new Message();
            // No debug logging here. Otherwise the reply rule matches getAllPhieuNhap: any 2xx
            // body goes into obj.
            if (response.isSuccessful()){
                message.obj = response.body();
            }
            handler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<DataResultAll> call, Throwable t) {
            Message message = new Message();
            handler.sendMessage(message);
            }
        });
    }

    // them phieu xuat
    public static void Insert_phieuxuatmoi(final Handler handler, String token, Data_PhieuNhap dataPhieuNhap, String type) {
        // Reuses the Data_PhieuNhap and Data_Insert types from Insert_phieunhapmoi. Only the
        // endpoint insert_phieuxuat differs, and the type still comes from the caller.
        APIService service = RestfulClient.getClient();
        Data_Insert dataInsert = new Data_Insert();
        dataInsert.setToken(token);
        dataInsert.setType(type);
        dataInsert.setData(dataPhieuNhap);
        Call<ResultCallBack> call = service.insert_phieuxuat(dataInsert);
        call.enqueue(new Callback<ResultCallBack>() {
            @Override
            public void onResponse(Call<ResultCallBack> call, Response<ResultCallBack> response) {
                Message msg = new Message();
                // The ResultCallBack is forwarded for any 2xx status, so the caller reads the
                // outcome from fields inside it.
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<ResultCallBack> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
    }
    //view chi tiet phieuxuat

    public static void view_chitiet_phieuxuat(final Handler handler, String token, int idctvt){
        // Same "read_ctvt" model as view_chitiet_phieunhap, sent to edit_phieuxuat. idctvt is the
        // only caller-supplied key.
        setData_Model model = new setData_Model();
        model.setId(idctvt);
        model.setToken(token);
        model.setType("read_ctvt");
        Call<callback_data_Model> call = RestfulClient.getClient().edit_phieuxuat(model);
        call.enqueue(new Callback<callback_data_Model>() {
            @Override
            public void onResponse(Call<callback_data_Model> call, Response<callback_data_Model> response) {
            Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<callback_data_Model> call, Throwable t) {
            Message msg = new Message();
            handler.sendMessage(msg);
            }
        });
    }

    // get all dieu chuyen
    public static void getAll_dieuchuyen(final Handler handler, String token, String mact){
        // Same DataSentAll with "read" as the other two list methods, sent to get_all_DieuChuyen.
        DataSentAll all = new DataSentAll();
        all.setMact(mact);
        all.setToken(token);
        all.setType("read");
        Call<DataResultAll> call = RestfulClient.getClient().get_all_DieuChuyen(all);
        call.enqueue(new Callback<DataResultAll>() {
            @Override
            public void onResponse(Call<DataResultAll> call, Response<DataResultAll> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultAll> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
    }

    // them dieu chuyen
    public static void Insert_dieuchuyen(final Handler handler, String token, Data_PhieuNhap dataPhieuNhap, String type) {
        // Third user of the Data_Insert envelope, sent to insert_dc. The data argument is still
        // typed Data_PhieuNhap.
        APIService service = RestfulClient.getClient();
        Data_Insert dataInsert = new Data_Insert();
        dataInsert.setToken(token);
        dataInsert.setType(type);
        dataInsert.setData(dataPhieuNhap);
        Call<ResultCallBack> call = service.insert_dc(dataInsert);
        call.enqueue(new Callback<ResultCallBack>() {
            @Override
            public void onResponse(Call<ResultCallBack> call, Response<ResultCallBack> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<ResultCallBack> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
    }

    //view chi tiet dieu chuyen
    public static void view_chitiet_dieuchuyen(final Handler handler, String token, int idctvt){
        // Same "read_ctvt" model again, this time sent to edit_dc.
        setData_Model model = new setData_Model();
        model.setId(idctvt);
        model.setToken(token);
        model.setType("read_ctvt");
        Call<callback_data_Model> call = RestfulClient.getClient().edit_dc(model);
        call.enqueue(new Callback<callback_data_Model>() {
            @Override
            public void onResponse(Call<callback_data_Model> call, Response<callback_data_Model> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<callback_data_Model> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    // get menu
    public static void getMenu(final Handler handler, String token, int parent_id){
        // parent_id picks the endpoint rather than being sent in every case.
        APIService service = RestfulClient.getClient();
        Call<getMenu_Result> call;
        // 0 marks the top level: getMenu(h, t, 0) calls get_Parent_Menu(token) with no id, while
        // getMenu(h, t, 12) calls get_Menu(token, 12). Negative values also take the second
        // branch.
        if (parent_id == 0){
            call = service.get_Parent_Menu(token);
        }else {
            call = service.get_Menu(token, parent_id);
        }
        // Both branches produce a Call<getMenu_Result>, so one callback serves both, and the
        // Handler sees the same obj type for top-level and child menus.
        call.enqueue(new Callback<getMenu_Result>() {
            @Override
            public void onResponse(Call<getMenu_Result> call, Response<getMenu_Result> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<getMenu_Result> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
    }

    // Đọc thông tin mã vạch xuất kho
    public static void read_MavachPX(final Handler handler, String token, String type, String mavach){
        // The parameter named type is stored in the body's mact field, and the scanned barcode
        // string goes to mavach unchanged.
        _readMVPX_Body read_mvpx_body = new _readMVPX_Body();
        read_mvpx_body.setToken(token);
        read_mvpx_body.setMact(type);
        read_mvpx_body.setMavach(mavach);

        // The reply type _readMavachPX_Result is shared with read_xuatkho_info, scan_mavachPN_TP
        // and scan_mavachPN_TP_FromPX.
        Call<_readMavachPX_Result> call = RestfulClient.getClient().read_MavachPX(read_mvpx_body);
        call.enqueue(new Callback<_readMavachPX_Result>() {
            @Override
            public void onResponse(Call<_readMavachPX_Result> call, Response<_readMavachPX_Result> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<_readMavachPX_Result> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
    }

    // đọc thông tin xuất kho
    public static void read_xuatkho_info(final Handler handler
            , String token
            , String type
            , String mavach
            , String ngayct
            , double soluong1
            , double soluong2
            , double soluong3
            , double soluong) {
        // The quantities arrive in the order soluong1, soluong2, soluong3, soluong, but soluong is
        // set first. Each value lands in the field of the same name, so the order of the setters
        // does not change the body.
        _readXK_fifor_Body read_xk_fifor_body = new _readXK_fifor_Body();
        read_xk_fifor_body.setToken(token);
        // As in read_MavachPX, the argument called type fills mact.
        read_xk_fifor_body.setMact(type);
        read_xk_fifor_body.setMavach(mavach);
        // ngayct is forwarded as a string with no parsing or format check here, so the server sees
        // exactly what the caller formatted.
        read_xk_fifor_body.setNgayct(ngayct);
        read_xk_fifor_body.setSoluong(soluong);
        read_xk_fifor_body.setSoluong1(soluong1);
        read_xk_fifor_body.setSoluong2(soluong2);
        read_xk_fifor_body.setSoluong3(soluong3);

        // The body type is _readXK_fifor_Body, but the reply is parsed as _readMavachPX_Result,
        // the same type read_MavachPX returns.
        Call<_readMavachPX_Result> call = RestfulClient.getClient().Read_xuatkho_fifo(read_xk_fifor_body);
        call.enqueue(new Callback<_readMavachPX_Result>() {
            @Override
            public void onResponse(Call<_readMavachPX_Result> call, Response<_readMavachPX_Result> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<_readMavachPX_Result> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
    }

    // quet ma vach phieu nhap
    public static void scan_mavachPN(final Handler handler
            , String token, String mact
            , String mavach, String handung
            , double soluong1, double soluong2
            , double soluong3, double soluong){
        // handung is forwarded as a string without validation. The quantities are doubles, so a
        // value such as 2.5 passes through unrounded.
        Scan_MaVachPN_body scan_maVachPN_body = new Scan_MaVachPN_body();
        scan_maVachPN_body.setToken(token);
        scan_maVachPN_body.setMact(mact);
        scan_maVachPN_body.setMavach(mavach);
        scan_maVachPN_body.setHandung(handung);
        scan_maVachPN_body.setSoluong(soluong);
        scan_maVachPN_body.setSoluong1(soluong1);
        scan_maVachPN_body.setSoluong2(soluong2);
        scan_maVachPN_body.setSoluong3(soluong3);

        // Sent to ScanMaVachPN, and the reply is parsed as Scan_MaVachPN_result.
        Call<Scan_MaVachPN_result> call = RestfulClient.getClient().ScanMaVachPN(scan_maVachPN_body);
        call.enqueue(new Callback<Scan_MaVachPN_result>() {
            @Override
            public void onResponse(Call<Scan_MaVachPN_result> call, Response<Scan_MaVachPN_result> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<Scan_MaVachPN_result> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
    }

    // quét mã vạch phiếu xuất
    public static void scan_mavachPX(final Handler handler
            , String token, String mact
            , String mavach, String handung
            , double soluong1, double soluong2
            , double soluong3, double soluong){
        // Builds the same Scan_MaVachPN_body that scan_mavachPN builds, with identical fields.
        // Only the endpoint ScanMaVachPX differs, and the reply type is shared.
        Scan_MaVachPN_body scan_maVachPN_body = new Scan_MaVachPN_body();
        scan_maVachPN_body.setToken(token);
        scan_maVachPN_body.setMact(mact);
        scan_maVachPN_body.setMavach(mavach);
        scan_maVachPN_body.setHandung(handung);
        scan_maVachPN_body.setSoluong(soluong);
        scan_maVachPN_body.setSoluong1(soluong1);
        scan_maVachPN_body.setSoluong2(soluong2);
        scan_maVachPN_body.setSoluong3(soluong3);
        Call<Scan_MaVachPN_result> call = RestfulClient.getClient().ScanMaVachPX(scan_maVachPN_body);
        call.enqueue(new Callback<Scan_MaVachPN_result>() {
            @Override
            public void onResponse(Call<Scan_MaVachPN_result> call, Response<Scan_MaVachPN_result> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<Scan_MaVachPN_result> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
    }
    /**
     * Here mavach is a MaVach object rather than a string, stored as given in a
     * Scan_MaVachPXTP_body. The reply still parses as Scan_MaVachPN_result, like the other PX
     * scan.
     */
    public static void scan_mavachPX_TP(final Handler handler
            , String token, String mact
            , MaVach mavach, String handung
            , double soluong1, double soluong2
            , double soluong3, double soluong){
        Scan_MaVachPXTP_body scan_maVachPXTP_body = new Scan_MaVachPXTP_body();
        scan_maVachPXTP_body.setToken(token);
        scan_maVachPXTP_body.setMact(mact);
        scan_maVachPXTP_body.setMavach(mavach);
        scan_maVachPXTP_body.setHandung(handung);
        scan_maVachPXTP_body.setSoluong(soluong);
        scan_maVachPXTP_body.setSoluong1(soluong1);
        scan_maVachPXTP_body.setSoluong2(soluong2);
        scan_maVachPXTP_body.setSoluong3(soluong3);

        // ScanMaVachPX_TP is the endpoint for this body type. Passing the plain string body used
        // by scan_mavachPX is not possible here, because the setter takes MaVach.
        Call<Scan_MaVachPN_result> call = RestfulClient.getClient().ScanMaVachPX_TP(scan_maVachPXTP_body);
        call.enqueue(new Callback<Scan_MaVachPN_result>() {
            @Override
            public void onResponse(Call<Scan_MaVachPN_result> call, Response<Scan_MaVachPN_result> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<Scan_MaVachPN_result> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
    }

    // quét mã vạch phiếu nhập tp
    public static void scan_mavachPN_TP(final Handler handler
            , String token, String mact
            , String mavach, String handung
            , String ngaysx
            , double soluong1, double soluong2
            , double soluong3, double soluong){
        // Adds ngaysx to the fields of the plain scan body. handung and ngaysx are both passed as
        // caller-formatted strings.
        Scan_MaVachPNTP_body scan_maVachPNTP_body = new Scan_MaVachPNTP_body();
        scan_maVachPNTP_body.setToken(token);
        scan_maVachPNTP_body.setMact(mact);
        scan_maVachPNTP_body.setMavach(mavach);
        scan_maVachPNTP_body.setHandung(handung);
        scan_maVachPNTP_body.setNgaysx(ngaysx);
        scan_maVachPNTP_body.setSoluong(soluong);
        scan_maVachPNTP_body.setSoluong1(soluong1);
        scan_maVachPNTP_body.setSoluong2(soluong2);
        scan_maVachPNTP_body.setSoluong3(soluong3);

        // This scan parses into _readMavachPX_Result, not Scan_MaVachPN_result, so the Handler
        // must cast obj to the type that matches this request.
        Call<_readMavachPX_Result> call = RestfulClient.getClient().ScanMaVachPN_TP(scan_maVachPNTP_body);
        call.enqueue(new Callback<_readMavachPX_Result>() {
            @Override
            public void onResponse(Call<_readMavachPX_Result> call, Response<_readMavachPX_Result> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<_readMavachPX_Result> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
    }

    // quet ma vach tu phieu xuat
    public static void scan_mavachPN_TP_FromPX(final Handler handler
            , String token, String mact
            , MaVach mavach
            , String handung
            , String ngaysx
            , double soluong1, double soluong2
            , double soluong3, double soluong){
        // Same fields as scan_mavachPN_TP, except that mavach is a MaVach object placed in a
        // Scan_MaVachPNTP_FromPX_body.
        Scan_MaVachPNTP_FromPX_body px_body = new Scan_MaVachPNTP_FromPX_body();
        px_body.setToken(token);
        px_body.setMact(mact);
        px_body.setMavach(mavach);
        px_body.setHandung(handung);
        px_body.setNgaysx(ngaysx);
        px_body.setSoluong(soluong);
        px_body.setSoluong1(soluong1);
        px_body.setSoluong2(soluong2);
        px_body.setSoluong3(soluong3);
        // Sent to ScanMaVachPN_TP_from_px. The reply type matches scan_mavachPN_TP, so one
        // receiver can read both the same way.
        Call<_readMavachPX_Result> call = RestfulClient.getClient().ScanMaVachPN_TP_from_px(px_body);
        call.enqueue(new Callback<_readMavachPX_Result>() {
            @Override
            public void onResponse(Call<_readMavachPX_Result> call, Response<_readMavachPX_Result> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<_readMavachPX_Result> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
    }

    // danh sach nghi phep
    public static void getListNghiPhep(final Handler handler, String token, int page){
        // The PostDataDanhSachNghiPhep is filled and then read back through its getters to supply
        // three separate arguments. The object itself is not sent as a body.
        PostDataDanhSachNghiPhep sachNghiPhep = new PostDataDanhSachNghiPhep();
        sachNghiPhep.setToken(token);
        sachNghiPhep.setType("read");
        sachNghiPhep.setPage(page);
        Call<DataResult<DataReadDuyetNghiPhep>> call = RestfulClient.getClient().getDanhSachNghiPhep(sachNghiPhep.getToken(), sachNghiPhep.getType(), sachNghiPhep.getPage());
        call.enqueue(new Callback<DataResult<DataReadDuyetNghiPhep>>() {
            @Override
            public void onResponse(Call<DataResult<DataReadDuyetNghiPhep>> call, Response<DataResult<DataReadDuyetNghiPhep>> response) {
                Message msg = new Message();
                // Unlike the 2xx-only checks above, obj is set only when the status is exactly 200
                // and the body's success flag is true. For example, a 201 reply or a 200 body with
                // success false both leave obj null.
                if (response != null){
                    if (response.code() == 200 ){
                        if (true == response.body().getSuccess()) {
                            msg.obj = response.body();
                        }
                    }
                }
                // Whatever the checks decide, exactly one Message is sent, so a list screen
                // waiting on this Handler always gets an answer.
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResult<DataReadDuyetNghiPhep>> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }
    // danh sach loai nghi phep
    public static void getLoaiNghiPhep(final Handler handler, String token){
        // Sends only the token and the fixed type "loaicong_nghiphep". The reply is parsed as
        // DataResult<ListUserModel>, the same type that getHinhThucNghiPhep and getListUser
        // return.
        PostDataDanhSachNghiPhep sachNghiPhep = new PostDataDanhSachNghiPhep();
        sachNghiPhep.setToken(token);
        sachNghiPhep.setType("loaicong_nghiphep");
        Call<DataResult<ListUserModel>> call = RestfulClient.getClient().getLoaiNghiPhep(sachNghiPhep.getToken(), sachNghiPhep.getType());
        call.enqueue(new Callback<DataResult<ListUserModel>>() {
            @Override
            public void onResponse(Call<DataResult<ListUserModel>> call, Response<DataResult<ListUserModel>> response) {
                // The null test on body() comes before getSuccess(), so an empty 2xx reply leaves
                // obj null instead of throwing inside the callback.
                Message msg = new Message();
                // The status code is checked first, then the success flag decides.
                if (response.isSuccessful() && response.body() != null && response.body().getSuccess()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResult<ListUserModel>> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    // danh sach hinh thuc nghi phep
    public static void getHinhThucNghiPhep(final Handler handler, String token){
        // Same pattern as getLoaiNghiPhep with the type "chamcong_dmhinhthucnghiphep". Only that
        // string and the endpoint differ.
        PostDataDanhSachNghiPhep sachNghiPhep = new PostDataDanhSachNghiPhep();
        sachNghiPhep.setToken(token);
        sachNghiPhep.setType("chamcong_dmhinhthucnghiphep");
        Call<DataResult<ListUserModel>> call = RestfulClient.getClient().getHinhThucNghiPhep(sachNghiPhep.getToken(), sachNghiPhep.getType());
        call.enqueue(new Callback<DataResult<ListUserModel>>() {
            @Override
            public void onResponse(Call<DataResult<ListUserModel>> call, Response<DataResult<ListUserModel>> response) {
                Message msg = new Message();
                // As in getLoaiNghiPhep, the status code and the body's success flag decide whether obj is set.
                if (response.isSuccessful() && response.body() != null && response.body().getSuccess()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResult<ListUserModel>> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    // Lấy danh sách nhân viên
    public static void getListUser(final Handler handler, String token){
        // Asks for the "dmdoituongs" catalog filtered by doituong "nhanvien", sent as three
        // arguments read back from the holder object.
        PostDataGetUser postDataGetUser = new PostDataGetUser();
        postDataGetUser.setToken(token);
        postDataGetUser.setType("dmdoituongs");
        postDataGetUser.setDoituong("nhanvien");
        Call<DataResult<ListUserModel>> call = RestfulClient.getClient().getListUser(postDataGetUser.getToken(), postDataGetUser.getType(), postDataGetUser.getDoituong());
        call.enqueue(new Callback<DataResult<ListUserModel>>() {
            @Override
            public void onResponse(Call<DataResult<ListUserModel>> call, Response<DataResult<ListUserModel>> response) {
                Message msg = new Message();
                // Unlike the two type lists above, obj is set on any 2xx status without reading
                // the success flag, so a body reporting failure still reaches the Handler.
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResult<ListUserModel>> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    // lấy ngày phép hiện tại của user đăng kí nghỉ phép
    public static void getNgayPhepHienTai(final Handler handler,String token, long iddoituong){
        // The reference date comes from the device clock at call time, not from the caller, so
        // this always queries the balance as of the current local day.
        PostDataLayNgayPhepHienTai dataLayNgayPhepHienTai = new PostDataLayNgayPhepHienTai();
        dataLayNgayPhepHienTai.setToken(token);
        dataLayNgayPhepHienTai.setType("phephientai");
        // Calendar.getInstance() uses the default time zone, so the day sent depends on the
        // device's zone setting.
        Date currentTime = Calendar.getInstance().getTime();
        // Writes the raw Date to standard output, which Android routes to the log. It has no
        // effect on the request.
        System.out.println("Current time => " + currentTime);
        // The pattern dd-MMM-yyyy gives a two-digit day, the month's short name and a four-digit
        // year. The month text comes from the default locale, so the same day formats differently
        // on devices with different language settings.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(currentTime);
        dataLayNgayPhepHienTai.setNgaytao(formattedDate);
        dataLayNgayPhepHienTai.setIddoituong(iddoituong);
        // Arguments go out in the order token, type, iddoituong, ngaytao, read back from the
        // object just filled.
        Call<DataResultLayNgayPhepHienTai> call = RestfulClient.getClient().getNgayPhepHienTai(dataLayNgayPhepHienTai.getToken(), dataLayNgayPhepHienTai.getType(), dataLayNgayPhepHienTai.getIddoituong(), dataLayNgayPhepHienTai.getNgaytao());
        call.enqueue(new Callback<DataResultLayNgayPhepHienTai>() {
            @Override
            public void onResponse(Call<DataResultLayNgayPhepHienTai> call, Response<DataResultLayNgayPhepHienTai> response) {
                Message msg = new Message();
                // Any 2xx reply passes the DataResultLayNgayPhepHienTai on, with no check of a
                // success flag.
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultLayNgayPhepHienTai> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }
    // Đăng kí nghỉ phép
    public static void InsertDangKiNghiPhep(final Handler handler,String token,DataInsert dataInsert){
        // Wraps the caller's DataInsert with the fixed "insert" action. updateDangKiNghiPhep
        // builds the same wrapper with "update", so both share the request and reply types.
        PostDataInsertDangKiNghiPhep nghiPhep = new PostDataInsertDangKiNghiPhep();
        nghiPhep.setToken(token);
        nghiPhep.setType("insert");
        nghiPhep.setData(dataInsert);
        // insertNghiPhep takes the whole wrapper as one argument, while most leave calls below
        // pass separate arguments.
        Call<DataResultInsert> call = RestfulClient.getClient().insertNghiPhep(nghiPhep);
        call.enqueue(new Callback<DataResultInsert>() {
            @Override
            public void onResponse(Call<DataResultInsert> call, Response<DataResultInsert> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultInsert> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    //update nghi phep
    public static void updateDangKiNghiPhep(final Handler handler,String token,DataInsert dataInsert){
        // Identical to InsertDangKiNghiPhep except for the action "update" and the endpoint
        // updateNghiPhep. Which record is updated must come from inside dataInsert.
        PostDataInsertDangKiNghiPhep nghiPhep = new PostDataInsertDangKiNghiPhep();
        nghiPhep.setToken(token);
        nghiPhep.setType("update");
        nghiPhep.setData(dataInsert);
        Call<DataResultInsert> call = RestfulClient.getClient().updateNghiPhep(nghiPhep);
        call.enqueue(new Callback<DataResultInsert>() {
            @Override
            public void onResponse(Call<DataResultInsert> call, Response<DataResultInsert> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultInsert> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }
    // xóa nghỉ phép
    public static void deleteNghiPhep(final Handler handler,String token,long id){
        // Only the id identifies the record to remove, together with the action "destroy". The
        // reply is a DataResultDelete, passed on for any 2xx status.
        PostDataNghiPhep postDataNghiPhep = new PostDataNghiPhep();
        postDataNghiPhep.setToken(token);
        postDataNghiPhep.setType("destroy");
        postDataNghiPhep.setId(id);
        Call<DataResultDelete> call = RestfulClient.getClient().deleteNghiPhep(postDataNghiPhep.getToken(),postDataNghiPhep.getType(), postDataNghiPhep.getId());
        call.enqueue(new Callback<DataResultDelete>() {
            @Override
            public void onResponse(Call<DataResultDelete> call, Response<DataResultDelete> response) {
                Message msg = new Message();
                if (response.isSuccessful()){
                    msg.obj = response.body();
                }
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultDelete> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    // read chi tiet nghi phep
    public static void readChiTietNghiPhep(final Handler handler,String token, long id){
        // Asks for one leave record's detail by id with the action "read_chitiet". As in
        // getListNghiPhep, obj carries the body only for status 200 with success true.
        PostDataReadChiTietNghiPhep postDataReadChiTietNghiPhep = new PostDataReadChiTietNghiPhep();
        postDataReadChiTietNghiPhep.setToken(token);
        postDataReadChiTietNghiPhep.setType("read_chitiet");
        postDataReadChiTietNghiPhep.setId(id);
        Call<DataResult<DataResultInsertCt>> call = RestfulClient.getClient().readChiTietNghiPhep(postDataReadChiTietNghiPhep.getToken(), postDataReadChiTietNghiPhep.getType(), postDataReadChiTietNghiPhep.getId());
        call.enqueue(new Callback<DataResult<DataResultInsertCt>>() {
            @Override
            public void onResponse(Call<DataResult<DataResultInsertCt>> call, Response<DataResult<DataResultInsertCt>> response) {
                Message msg = new Message();
                if (response!= null){
                    if (response.code() == 200 ){
                        if (true == response.body().getSuccess()) {
                            if (!(msg.obj instanceof DataResult)) {
                                msg.obj = response.body();
                            }
                        }
                    }
                }

                // Exactly one Message goes out per call, whether the checks above filled obj or
                // not.
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResult<DataResultInsertCt>> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    //duyet nghi phep
    public static void duyetNghiPhep(final Handler handler,String token, PostDataDuyetNghiPhep postDataDuyetNghiPhep){
        // Writes token and the "duyet" action into the caller's own object before sending it, so
        // the caller's PostDataDuyetNghiPhep keeps these values after the call.
        postDataDuyetNghiPhep.setToken(token);
        postDataDuyetNghiPhep.setType("duyet");
        Call<DataResultDelete> call = RestfulClient.getClient().duyetNghiPhep(postDataDuyetNghiPhep);
        call.enqueue(new Callback<DataResultDelete>() {
            @Override
            public void onResponse(Call<DataResultDelete> call, Response<DataResultDelete> response) {
                Message msg = new Message();
                // Only the status is checked here: a 200 reply passes its body on even when that
                // body reports failure, so the receiver must read the result inside obj. Any other
                // code leaves obj null.
                if (response!= null){
                    if (response.code() == 200 ){
                            if (!(msg.obj instanceof DataResultDelete)) {
                                msg.obj = response.body();
                            }
                    }
                }

                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultDelete> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    //bo duyet nghi phep
    public static void huyDuyetNghiPhep(final Handler handler,String token, PostDataReject postDataReject){
        // Takes a PostDataReject, the same type used by boTuChoiNghiPhep, huyNghiPhep and
        // boHuyNghiPhep. Each of them overwrites type, so one instance reused across these calls
        // carries only the last action set.
        postDataReject.setToken(token);
        postDataReject.setType("huyduyet");
        // Sent to boDuyetNghiPhep with the action "huyduyet". The reply uses the same
        // DataResultDelete type as the other approval actions.
        Call<DataResultDelete> call = RestfulClient.getClient().boDuyetNghiPhep(postDataReject);
        call.enqueue(new Callback<DataResultDelete>() {
            @Override
            public void onResponse(Call<DataResultDelete> call, Response<DataResultDelete> response) {
                Message msg = new Message();
                if (response!= null){
                    if (response.code() == 200 ){
                        if (!(msg.obj instanceof DataResultDelete)) {
                            msg.obj = response.body();
                        }
                    }
                }

                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultDelete> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    //tu choi nghi phep
    public static void tuChoiNghiPhep(final Handler handler,String token, PostDataTuChoiNghiPhep postDataTuChoiNghiPhep){
        // Uses its own PostDataTuChoiNghiPhep with the action "tuchoi", again filling the caller's
        // object in place before sending it.
        postDataTuChoiNghiPhep.setToken(token);
        postDataTuChoiNghiPhep.setType("tuchoi");
        Call<DataResultDelete> call = RestfulClient.getClient().tuChoiNghiPhep(postDataTuChoiNghiPhep);
        call.enqueue(new Callback<DataResultDelete>() {
            @Override
            public void onResponse(Call<DataResultDelete> call, Response<DataResultDelete> response) {
                Message msg = new Message();
                if (response!= null){
                    // Same 200-only rule as duyetNghiPhep. Any other status and any network
                    // failure both deliver a null obj.
                    if (response.code() == 200 ){
                        if (!(msg.obj instanceof DataResultDelete)) {
                            msg.obj = response.body();
                        }
                    }
                }

                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultDelete> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    //bo tu choi nghi phep
    public static void boTuChoiNghiPhep(final Handler handler,String token, PostDataReject postDataReject){
        // Action "huytuchoi" on the shared PostDataReject, sent to boTuChoiNghiPhep.
        postDataReject.setToken(token);
        postDataReject.setType("huytuchoi");
        Call<DataResultDelete> call = RestfulClient.getClient().boTuChoiNghiPhep(postDataReject);
        call.enqueue(new Callback<DataResultDelete>() {
            @Override
            public void onResponse(Call<DataResultDelete> call, Response<DataResultDelete> response) {
                Message msg = new Message();
                if (response!= null){
                    if (response.code() == 200 ){
                        if (!(msg.obj instanceof DataResultDelete)) {
                            msg.obj = response.body();
                        }
                    }
                }

                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultDelete> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }
    //huy nghi phep
    public static void huyNghiPhep(final Handler handler,String token, PostDataReject postDataReject){
        // Action "huy" on the shared PostDataReject, sent to huyNghiPhep.
        postDataReject.setToken(token);
        postDataReject.setType("huy");
        Call<DataResultDelete> call = RestfulClient.getClient().huyNghiPhep(postDataReject);
        call.enqueue(new Callback<DataResultDelete>() {
            @Override
            public void onResponse(Call<DataResultDelete> call, Response<DataResultDelete> response) {
                Message msg = new Message();
                if (response!= null){
                    if (response.code() == 200 ){
                        if (!(msg.obj instanceof DataResultDelete)) {
                            msg.obj = response.body();
                        }
                    }
                }

                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultDelete> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }
    //bo huy nghi phep
    public static void boHuyNghiPhep(final Handler handler,String token, PostDataReject postDataReject){
        // Action "bohuy" on the shared PostDataReject, sent to boHuyNghiPhep. The reply rule is
        // the same as for the other five approval actions.
        postDataReject.setToken(token);
        postDataReject.setType("bohuy");
        Call<DataResultDelete> call = RestfulClient.getClient().boHuyNghiPhep(postDataReject);
        call.enqueue(new Callback<DataResultDelete>() {
            @Override
            public void onResponse(Call<DataResultDelete> call, Response<DataResultDelete> response) {
                Message msg = new Message();
                if (response!= null){
                    if (response.code() == 200 ){
                        if (!(msg.obj instanceof DataResultDelete)) {
                            msg.obj = response.body();
                        }
                    }
                }

                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultDelete> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    //read danh sach nghi phep cho duyet
    public static void readDanhSachNghiPhepChoDuyet(final Handler handler,String token, int page){
        // Same request shape as getListNghiPhep, but with the action "read_choduyet" and a
        // different endpoint. No success flag is checked, so a 200 body reporting failure still
        // reaches the Handler.
        PostDataDanhSachNghiPhep danhSachNghiPhep = new PostDataDanhSachNghiPhep();
        danhSachNghiPhep.setToken(token);
        danhSachNghiPhep.setType("read_choduyet");
        danhSachNghiPhep.setPage(page);
        // The page number is passed as given, and each page needs its own call, since nothing here
        // fetches further pages.
        Call<DataResult<DataReadDuyetNghiPhep>> call = RestfulClient.getClient()
                .readListNghiPhepChoDuyet(danhSachNghiPhep.getToken(), danhSachNghiPhep.getType(), danhSachNghiPhep.getPage());
        call.enqueue(new Callback<DataResult<DataReadDuyetNghiPhep>>() {
            @Override
            public void onResponse(Call<DataResult<DataReadDuyetNghiPhep>> call, Response<DataResult<DataReadDuyetNghiPhep>> response) {
                Message msg = new Message();
                if (response!= null){
                    if (response.code() == 200 ){
                        if (!(msg.obj instanceof DataResultDelete)) {
                            msg.obj = response.body();
                        }
                    }
                }

                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResult<DataReadDuyetNghiPhep>> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }
    //read comment nghi phep
    public static void readCommentNghiPhep(final Handler handler,String token, int idNghiPhep){
        // Uses PostDataReject only as a holder: token, "read" and idnghiphep are read back and
        // sent as three arguments.
        PostDataReject postDataReadCommentNghiPhep = new PostDataReject();
        postDataReadCommentNghiPhep.setToken(token);
        postDataReadCommentNghiPhep.setType("read");
        postDataReadCommentNghiPhep.setIdnghiphep(idNghiPhep);
        // The reply is parsed as DataResult<DataCommentNghiPhep>, so obj's class differs from the
        // one readQuyTrinh delivers for the same arguments.
        Call<DataResult<DataCommentNghiPhep>> call = RestfulClient.getClient()
                .readListCommentNghiPhep(postDataReadCommentNghiPhep.getToken(), postDataReadCommentNghiPhep.getType(), postDataReadCommentNghiPhep.getIdnghiphep());
        call.enqueue(new Callback<DataResult<DataCommentNghiPhep>>() {
            @Override
            public void onResponse(Call<DataResult<DataCommentNghiPhep>> call, Response<DataResult<DataCommentNghiPhep>> response) {
                Message msg = new Message();
                if (response!= null){
                    if (response.code() == 200 ){
                        if (!(msg.obj instanceof DataResultDelete)) {
                            msg.obj = response.body();
                        }
                    }
                }

                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResult<DataCommentNghiPhep>> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }
    // them comment nghi phep
    public static void addCommentNghiPhep(final Handler handler,String token, int idNghiPhep, String noidung){
        // noidung is sent as the fourth argument. The reply is a DataResultDelete, so adding a
        // comment reports its outcome through the same type as the approval actions.
        PostDataReject postDataAddCommentNghiPhep = new PostDataReject();
        postDataAddCommentNghiPhep.setToken(token);
        postDataAddCommentNghiPhep.setType("add");
        postDataAddCommentNghiPhep.setIdnghiphep(idNghiPhep);
        postDataAddCommentNghiPhep.setNoidung(noidung);
        // All four values are read back from the holder just filled, in the order token, type,
        // idnghiphep, noidung.
        Call<DataResultDelete> call = RestfulClient.getClient()
                .addCommentNghiPhep(postDataAddCommentNghiPhep.getToken(), postDataAddCommentNghiPhep.getType(), postDataAddCommentNghiPhep.getIdnghiphep(), postDataAddCommentNghiPhep.getNoidung());
        call.enqueue(new Callback<DataResultDelete>() {
            @Override
            public void onResponse(Call<DataResultDelete> call, Response<DataResultDelete> response) {
                Message msg = new Message();
                if (response!= null){
                    if (response.code() == 200 ){
                        if (!(msg.obj instanceof DataResultDelete)) {
                            msg.obj = response.body();
                        }
                    }
                }

                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResultDelete> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }

    //read quy trinh
    public static void readQuyTrinh(final Handler handler,String token, int idNghiPhep){
        // Sends the same token, "read" and idnghiphep triple as readCommentNghiPhep, but to
        // readQuyTrinh, and parses DataResult<DataReadQuyTrinh>. Only the endpoint and the reply
        // type tell the two apart.
        PostDataReject postDataReadQuyTrinh = new PostDataReject();
        postDataReadQuyTrinh.setToken(token);
        postDataReadQuyTrinh.setType("read");
        postDataReadQuyTrinh.setIdnghiphep(idNghiPhep);
        Call<DataResult<DataReadQuyTrinh>> call = RestfulClient.getClient()
                .readQuyTrinh(postDataReadQuyTrinh.getToken(), postDataReadQuyTrinh.getType(), postDataReadQuyTrinh.getIdnghiphep());
        call.enqueue(new Callback<DataResult<DataReadQuyTrinh>>() {
            @Override
            public void onResponse(Call<DataResult<DataReadQuyTrinh>> call, Response<DataResult<DataReadQuyTrinh>> response) {
                Message msg = new Message();
                if (response!= null){
                    // As with the other leave reads after duyetNghiPhep, status 200 alone decides
                    // whether obj is filled.
                    if (response.code() == 200 ){
                        if (!(msg.obj instanceof DataResultDelete)) {
                            msg.obj = response.body();
                        }
                    }
                }

                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(Call<DataResult<DataReadQuyTrinh>> call, Throwable t) {
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });

    }
}
