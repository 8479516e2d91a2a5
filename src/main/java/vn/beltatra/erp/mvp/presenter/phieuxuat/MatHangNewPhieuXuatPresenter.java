/*
 * Backs a search screen: each public method sends one lookup through RestfulController, with the
 * session token read per call, and delivers the result to a SearchView or CreateDataMatHangView
 * callback. Every method follows one pattern. A Handler on the main looper casts message.obj to
 * the expected result type and, when its success flag is set, passes the data on. An unsuccessful
 * result gets no callback, and a null message, null payload or NullPointerException is only
 * logged. The five yt*Nhap and five yt*DoiUng searches send identical requests and differ only in
 * which view method they call.
 */
package vn.beltatra.erp.mvp.presenter.phieuxuat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.danhmucchung.DataDMC_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.danhmucchung.Data_DMC;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Data_dmdt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_tknhap.Search_Data_tkNhap;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_tknhap.Search_Item_tkNhap;
import vn.beltatra.erp.mvp.view.CreateDataMatHangView;
import vn.beltatra.erp.mvp.view.SearchView;
import vn.beltatra.erp.session.Session_Main;

public class MatHangNewPhieuXuatPresenter {
    /**
     * Receives the results of every search in this class except search_dmdtById.
     */
    private SearchView view;
    /**
     * Set only by the three-argument constructor; it stays null after the two-argument one, and
     * search_dmdtById then throws a NullPointerException inside its callback, which is caught and
     * logged.
     */
    private CreateDataMatHangView CreateDataMatHangView;
    /**
     * Used only to build a Session_Main for the token on each request.
     */
    private Context context;

    /**
     * Suitable when search_dmdtById will not be called, because it leaves CreateDataMatHangView
     * null.
     */
    public MatHangNewPhieuXuatPresenter(SearchView view, Context context){
        this.view = view;
        this.context = context;
    }
    /**
     * Both views are kept: all search results still go to the SearchView, and only search_dmdtById
     * reports to CreateDataMatHangView.
     */
    public MatHangNewPhieuXuatPresenter(CreateDataMatHangView CreateDataMatHangView, SearchView view, Context context){
        this.view = view;
        this.context = context;
        this.CreateDataMatHangView = CreateDataMatHangView;

    }
    /**
     * Looks up items by keyWord, passing "MH", 0 and 500 as the remaining arguments to
     * getData_search_barcode; on success the whole list goes to onGetListSearch.
     */
    public void getListMatHangSearch(String keyWord){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            // message.obj must be a DataSearch_Barcode; only NullPointerException
                            // is caught, so another type would throw out of the callback.
                            DataSearch_Barcode data = (DataSearch_Barcode) message.obj;
                            // An unsuccessful result is dropped without any call to the view.
                            if(data.getSuccess()){
                                List<DataSearch_Barcode_Item> datasearch = data.getData();
                                view.onGetListSearch(datasearch);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                // Returning false lets Handler.handleMessage run as well, which does nothing for a
                // plain Handler; the same holds for every callback below.
                return false;
            }
        });
        RestfulController.getData_search_barcode(handler,new Session_Main(context).get_Token(),keyWord,"MH",0,500);
    }
    /**
     * Fetches entries of the "dmlydonx" list through get_DanhmucChung with keyWord and passes them
     * to the view's getLyDo.
     */
    public void getLyDo(String keyWord){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {

                            Data_DMC data = (Data_DMC) message.obj;
                            if(data.getSuccess()){
                                // The cast to ArrayList is unchecked: it succeeds only if getData
                                // returns an ArrayList at runtime; otherwise ClassCastException is
                                // thrown, and it is not caught here.
                                ArrayList<DataDMC_Item> item = (ArrayList<DataDMC_Item>) data.getData();
                                view.getLyDo(item);
                            }

                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.get_DanhmucChung(handler,new Session_Main(context).get_Token(),keyWord,"dmlydonx");
    }
    /**
     * Searches with keyWord and an empty second argument and passes the whole list to
     * on_tkNhap_Success.
     */
    public void search_tkNhap(String keyWord){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            // message.obj must be a Search_Data_tkNhap, as in the two key lookups
                            // below that share this request.
                            Search_Data_tkNhap data = (Search_Data_tkNhap) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_tkNhap> searchItem = data.getData();
                                view.on_tkNhap_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        // The empty string, 0 and 200 match the arguments of search_Key_tkNhap and search_Key_tkDU
        // exactly; search_tkDoiUng differs only by passing "tkkho".
        RestfulController.search_tkNhap(handler,new Session_Main(context).get_Token(),keyWord,"",0,200);
    }
    /**
     * Sends the same search as search_tkNhap, but keeps only the first match and reports its five
     * yt values to on_get_Key_tkNhap_Success.
     */
    public void search_Key_tkNhap(String keyWord){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_tkNhap data = (Search_Data_tkNhap) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_tkNhap> items = data.getData();
                                // The size check guards items.get(0), so an empty list ends the
                                // callback with nothing sent to the view; a null list would throw
                                // a NullPointerException that is only logged.
                                if(items.size()!=0){
                                    Search_Item_tkNhap searchItem = items.get(0);
                                    // Each of the five values is passed as text; an unset value is
                                    // passed to the view as an empty string.
                                    view.on_get_Key_tkNhap_Success(ytText(searchItem.getYt1()),ytText(searchItem.getYt2()),ytText(searchItem.getYt3()),ytText(searchItem.getYt4()),ytText(searchItem.getYt5()));
                                }
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_tkNhap(handler,new Session_Main(context).get_Token(),keyWord,"",0,200);
    }
    /**
     * Sends a request identical to search_Key_tkNhap; only the receiving view method,
     * on_get_Key_tkDU_Success, differs.
     */
    public void search_Key_tkDU(String keyWord){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_tkNhap data = (Search_Data_tkNhap) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_tkNhap> items = data.getData();
                                // An empty result gives no callback. Otherwise only the first
                                // match counts, and an unset yt value is passed as an empty string.
                                if(items.size()!=0){
                                    Search_Item_tkNhap searchItem = items.get(0);
                                    view.on_get_Key_tkDU_Success(ytText(searchItem.getYt1()),ytText(searchItem.getYt2()),ytText(searchItem.getYt3()),ytText(searchItem.getYt4()),ytText(searchItem.getYt5()));
                                }
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_tkNhap(handler,new Session_Main(context).get_Token(),keyWord,"",0,200);
    }
    /**
     * Searches with "tkkho" instead of the empty string used by the other account searches, and
     * passes the whole list to on_tkDoiUng_Success.
     */
    public void search_tkDoiUng(String keyWord){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_tkNhap data = (Search_Data_tkNhap) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_tkNhap> searchItem = data.getData();
                                view.on_tkDoiUng_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_tkNhap(handler,new Session_Main(context).get_Token(),keyWord,"tkkho",0,200);
    }

    /**
     * search_yt1Nhap through search_yt5Nhap all send the same search_dmdt request built from
     * keyWord and doiTuong, and each delivers the list to its own on_y…Nhap_Success method, here
     * on_y1Nhap_Success.
     */
    public void search_yt1Nhap(String keyWord,String doiTuong){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            // message.obj must be a Search_Data_dmdt; this cast and the success
                            // check are repeated unchanged in every search_dmdt callback below.
                            Search_Data_dmdt data = (Search_Data_dmdt) message.obj;
                            if (data.getSuccess()) {
                                List<Search_Item_dmdt> searchItem = data.getData();
                                view.on_y1Nhap_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        // The trailing 0 takes the place of the id that search_dmdtById sends in the same
        // position; every keyword search in this class passes 0 there.
        RestfulController.search_dmdt(handler, new Session_Main(context).get_Token(), keyWord, doiTuong, 0, 200, 0);
    }
    /**
     * Same request as search_yt1Nhap; the results go to on_y2Nhap_Success.
     */
    public void search_yt2Nhap(String keyWord,String doiTuong){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_dmdt data = (Search_Data_dmdt) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_dmdt> searchItem = data.getData();
                                view.on_y2Nhap_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_dmdt(handler,new Session_Main(context).get_Token(),keyWord,doiTuong,0,200,0);
    }
    /**
     * Same request as search_yt1Nhap; the results go to on_y3Nhap_Success.
     */
    public void search_yt3Nhap(String keyWord,String doiTuong){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_dmdt data = (Search_Data_dmdt) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_dmdt> searchItem = data.getData();
                                view.on_y3Nhap_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_dmdt(handler,new Session_Main(context).get_Token(),keyWord,doiTuong,0,200,0);
    }
    /**
     * Same request as search_yt1Nhap; the results go to on_y4Nhap_Success.
     */
    public void search_yt4Nhap(String keyWord,String doiTuong){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_dmdt data = (Search_Data_dmdt) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_dmdt> searchItem = data.getData();
                                view.on_y4Nhap_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_dmdt(handler,new Session_Main(context).get_Token(),keyWord,doiTuong,0,200,0);
    }
    /**
     * Same request as search_yt1Nhap; the results go to on_y5Nhap_Success.
     */
    public void search_yt5Nhap(String keyWord,String doiTuong){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_dmdt data = (Search_Data_dmdt) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_dmdt> searchItem = data.getData();
                                view.on_y5Nhap_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_dmdt(handler,new Session_Main(context).get_Token(),keyWord,doiTuong,0,200,0);
    }

    /**
     * The DoiUng group mirrors the Nhap group: it sends the same search_dmdt arguments from
     * keyWord and doiTuong, and here the results go to on_y1DoiUng_Success.
     */
    public void search_yt1DoiUng(String keyWord,String doiTuong){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_dmdt data = (Search_Data_dmdt) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_dmdt> searchItem = data.getData();
                                view.on_y1DoiUng_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_dmdt(handler,new Session_Main(context).get_Token(),keyWord,doiTuong,0,200,0);
    }
    /**
     * Same request as search_yt1DoiUng; the results go to on_y2DoiUng_Success.
     */
    public void search_yt2DoiUng(String keyWord,String doiTuong){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_dmdt data = (Search_Data_dmdt) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_dmdt> searchItem = data.getData();
                                view.on_y2DoiUng_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_dmdt(handler,new Session_Main(context).get_Token(),keyWord,doiTuong,0,200,0);
    }
    /**
     * Same request as search_yt1DoiUng; the results go to on_y3DoiUng_Success.
     */
    public void search_yt3DoiUng(String keyWord,String doiTuong){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_dmdt data = (Search_Data_dmdt) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_dmdt> searchItem = data.getData();
                                view.on_y3DoiUng_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_dmdt(handler,new Session_Main(context).get_Token(),keyWord,doiTuong,0,200,0);
    }
    /**
     * Same request as search_yt1DoiUng; the results go to on_y4DoiUng_Success.
     */
    public void search_yt4DoiUng(String keyWord,String doiTuong){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_dmdt data = (Search_Data_dmdt) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_dmdt> searchItem = data.getData();
                                view.on_y4DoiUng_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_dmdt(handler,new Session_Main(context).get_Token(),keyWord,doiTuong,0,200,0);
    }
    /**
     * Same request as search_yt1DoiUng; the results go to on_y5DoiUng_Success.
     */
    public void search_yt5DoiUng(String keyWord,String doiTuong){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_dmdt data = (Search_Data_dmdt) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_dmdt> searchItem = data.getData();
                                view.on_y5DoiUng_Success(searchItem);
                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        RestfulController.search_dmdt(handler,new Session_Main(context).get_Token(),keyWord,doiTuong,0,200,0);
    }

    /**
     * Looks up one entry by id. The doituong parameter is not sent in the request; it is only
     * handed back, together with the first match, to on_getdmdtbyid_Success.
     */
    public void search_dmdtById(int id,String doituong){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            Search_Data_dmdt data = (Search_Data_dmdt) message.obj;
                            if(data.getSuccess()){
                                List<Search_Item_dmdt> searchItem = data.getData();
                                // An empty list yields no callback, and when several items come
                                // back only the first is used.
                                if(searchItem.size()!=0){
                                    Search_Item_dmdt item = searchItem.get(0);
                                    // This needs the three-argument constructor: with
                                    // CreateDataMatHangView null, the call throws a
                                    // NullPointerException that the catch below only logs, so
                                    // nothing is reported.
                                    CreateDataMatHangView.on_getdmdtbyid_Success(item,doituong);
                                }

                            }
                        } else {
                            Log.d("error", "rr");
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                return false;
            }
        });
        // Passes empty strings for the keyword and second argument, and id as the final argument
        // where the keyword searches pass 0.
        RestfulController.search_dmdt(handler,new Session_Main(context).get_Token(),"","",0,200,id);
    }

    /**
     * Turns a possibly null yt value into text for the view: null gives an empty string and
     * anything else its toString(), so a value whose toString() is "12" is passed on as "12".
     */
    private static String ytText(Object value){
        return value == null ? "" : value.toString();
    }
}
