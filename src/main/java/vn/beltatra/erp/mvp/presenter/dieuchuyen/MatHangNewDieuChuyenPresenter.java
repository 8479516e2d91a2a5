/*
 * Runs a set of lookup searches and routes each reply to a view callback. Every method starts one
 * RestfulController request with the Session_Main token and handles the reply on the main looper.
 * It calls the view only when the result reports success. Failures, null replies and
 * NullPointerExceptions are just logged, so the view hears nothing in those cases. Most replies go
 * to the SearchView, while search_dmdtById reports to CreateDataMatHangView, which only the
 * three-argument constructor sets. Each Handler is bound to its own callback, so a reply reaches
 * the right method whatever order replies come in.
 */
package vn.beltatra.erp.mvp.presenter.dieuchuyen;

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

public class MatHangNewDieuChuyenPresenter {
    /**
     * Receives the results of every search except search_dmdtById.
     */
    private SearchView view;
    private Context context;
    /**
     * Null when built with the two-argument constructor. search_dmdtById then throws inside its
     * handler, and the catch turns that into a log line with no callback.
     */
    private CreateDataMatHangView CreateDataMatHangView;

    /**
     * Leaves CreateDataMatHangView null; use the three-argument form if search_dmdtById will be
     * called.
     */
    public MatHangNewDieuChuyenPresenter(SearchView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Needed whenever search_dmdtById is used; no method here reassigns any of the three fields
     * afterwards.
     */
    public MatHangNewDieuChuyenPresenter(CreateDataMatHangView CreateDataMatHangView, SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.CreateDataMatHangView = CreateDataMatHangView;
    }

    /**
     * Searches by key through getData_search_barcode, with the fixed arguments "MH", 0 and 500
     * after it. The List returned by getData goes to onGetListSearch as is, without filtering.
     */
    public void getListMatHangSearch(String key) {
        RestfulController.getData_search_barcode(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        DataSearch_Barcode result = (DataSearch_Barcode) msg.obj;
                        // With no else branch, an unsuccessful result is dropped silently, whereas
                        // DieuChuyenPresenter reports the same case to its view.
                        if(result.getSuccess()){
                            List<DataSearch_Barcode_Item> data = result.getData();
                            view.onGetListSearch(data);

                        }

                    } else {
                        // A null reply is only logged, so the view keeps its previous search
                        // results.
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    // The catch also swallows a NullPointerException thrown inside onGetListSearch
                    // itself.
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), key, "MH", 0, 500);
    }

    /**
     * Loads a list from get_DanhmucChung with an empty first argument and the fixed name
     * "dmlydonx". It takes no key, so repeated calls send the same request.
     */
    public void getLyDo() {
        RestfulController.get_DanhmucChung(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Data_DMC result = (Data_DMC) msg.obj;
                        if(result.getSuccess()){
                            // The raw ArrayList cast needs getData to return an ArrayList at
                            // runtime. Any other List type raises a ClassCastException, which the
                            // NullPointerException catch does not handle.
                            ArrayList<DataDMC_Item> data = (ArrayList) result.getData();
                            view.getLyDo(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), "", "dmlydonx");
    }

    /**
     * search_tkNhap and search_tkDoiUng call the same endpoint with the same key, 0 and 200. They
     * differ only in the second argument, empty here and "tkkho" in search_tkDoiUng, and in which
     * callback gets the list.
     */
    public void search_tkNhap(String key) {
        RestfulController.search_tkNhap(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_tkNhap result = (Search_Data_tkNhap) msg.obj;
                        if(result.getSuccess()){
                            List<Search_Item_tkNhap> data = result.getData();
                            view.on_tkNhap_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), key, "", 0, 200);
    }

    /**
     * A reply here goes to on_tkDoiUng_Success, even though the request and its result type are
     * the search_tkNhap ones.
     */
    public void search_tkDoiUng(String key) {
        RestfulController.search_tkNhap(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_tkNhap result = (Search_Data_tkNhap) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_tkNhap> data = result.getData();
                            view.on_tkDoiUng_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), key, "tkkho", 0, 200);
    }
    /**
     * search_yt1Nhap through search_yt5DoiUng build the same search_dmdt request from tennhom and
     * key, followed by the fixed 0, 200 and 0. The ten methods differ only in which view callback
     * receives the list, so the method chosen decides where the result lands.
     */
    public void search_yt1Nhap(String tennhom,String key) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt result = (Search_Data_dmdt) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_dmdt> data = result.getData();
                            view.on_y1Nhap_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), tennhom, key, 0, 200, 0);
    }
    /**
     * Same request as search_yt1Nhap; the list goes to on_y2Nhap_Success.
     */
    public void search_yt2Nhap(String tennhom,String key) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt result = (Search_Data_dmdt) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_dmdt> data = result.getData();
                            view.on_y2Nhap_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), tennhom, key, 0, 200, 0);
    }
    /**
     * Same request as search_yt1Nhap; the list goes to on_y3Nhap_Success.
     */
    public void search_yt3Nhap(String tennhom,String key) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt result = (Search_Data_dmdt) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_dmdt> data = result.getData();
                            view.on_y3Nhap_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), tennhom, key, 0, 200, 0);
    }
    /**
     * Same request as search_yt1Nhap; the list goes to on_y4Nhap_Success.
     */
    public void search_yt4Nhap(String tennhom,String key) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt result = (Search_Data_dmdt) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_dmdt> data = result.getData();
                            view.on_y4Nhap_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), tennhom, key, 0, 200, 0);
    }
    /**
     * Same request as search_yt1Nhap; the list goes to on_y5Nhap_Success.
     */
    public void search_yt5Nhap(String tennhom,String key) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt result = (Search_Data_dmdt) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_dmdt> data = result.getData();
                            view.on_y5Nhap_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), tennhom, key, 0, 200, 0);
    }

    /**
     * The DoiUng variants send exactly what the Nhap ones send; here the list goes to
     * on_y1DoiUng_Success.
     */
    public void search_yt1DoiUng(String tennhom,String key) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt result = (Search_Data_dmdt) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_dmdt> data = result.getData();
                            view.on_y1DoiUng_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), tennhom, key, 0, 200, 0);
    }
    /**
     * Same request again; the list goes to on_y2DoiUng_Success.
     */
    public void search_yt2DoiUng(String tennhom,String key) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt result = (Search_Data_dmdt) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_dmdt> data = result.getData();
                            view.on_y2DoiUng_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), tennhom, key, 0, 200, 0);
    }
    /**
     * Same request again; the list goes to on_y3DoiUng_Success.
     */
    public void search_yt3DoiUng(String tennhom,String key) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt result = (Search_Data_dmdt) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_dmdt> data = result.getData();
                            view.on_y3DoiUng_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), tennhom, key, 0, 200, 0);
    }
    /**
     * Same request again; the list goes to on_y4DoiUng_Success.
     */
    public void search_yt4DoiUng(String tennhom,String key) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt result = (Search_Data_dmdt) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_dmdt> data = result.getData();
                            view.on_y4DoiUng_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), tennhom, key, 0, 200, 0);
    }
    /**
     * Same request again; the list goes to on_y5DoiUng_Success.
     */
    public void search_yt5DoiUng(String tennhom,String key) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt result = (Search_Data_dmdt) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_dmdt> data = result.getData();
                            view.on_y5DoiUng_Success(data);
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), tennhom, key, 0, 200, 0);
    }

    /**
     * Looks up one search_dmdt entry by id. It sends empty strings where the other searches send
     * tennhom and key, and puts id as the final argument where they send 0. doiTuong is never sent
     * to the server; it comes back unchanged with the item to CreateDataMatHangView.
     */
    public void search_dmdtById(int id,String doiTuong){
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt result = (Search_Data_dmdt) msg.obj;
                        if (result.getSuccess()) {
                            List<Search_Item_dmdt> data = result.getData();
                            // Only the first item is used. An empty list gives no callback, and a
                            // null list throws a NullPointerException that is caught and logged.
                            if (data.size() != 0) {
                                Search_Item_dmdt item = data.get(0);
                                CreateDataMatHangView.on_getdmdtbyid_Success(item,doiTuong);
                            }
                        }

                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        },new Session_Main(context).get_Token(),"","",0,200,id);
    }

}
