/*
 * Fetches search and lookup data for an item-detail screen through RestfulController and forwards
 * the results to view callbacks. Every method passes a Handler bound to the main Looper plus a
 * session token read anew through Session_Main, so handleMessage and the view callbacks run on the
 * UI thread. Each handler casts message.obj to the response type of its request and calls the view
 * only when getSuccess() is true. A missing message or payload is logged, an unsuccessful response
 * is dropped with no callback or log, and a NullPointerException inside a handler is caught and
 * logged. The methods share no state beyond the three fields.
 */
package vn.beltatra.erp.mvp.presenter;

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

public class MatHangChiTietNewPresenter {
    /**
     * Receives the results of every method except search_dmdtById; both constructors set it.
     */
    private SearchView view;
    private Context context;
    /**
     * Set only by the three-argument constructor and used only by search_dmdtById; with the
     * two-argument constructor it stays null, so that method's result ends in a caught and logged
     * NullPointerException instead of reaching any view.
     */
    private CreateDataMatHangView CreateDataMatHangView;

    /**
     * Suitable when search_dmdtById will not be called, since the CreateDataMatHangView field is
     * left null.
     */
    public MatHangChiTietNewPresenter(SearchView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public MatHangChiTietNewPresenter(CreateDataMatHangView CreateDataMatHangView, SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.CreateDataMatHangView = CreateDataMatHangView;
    }

    /**
     * Runs a barcode search for listCode with the fixed type "MH" and trailing arguments 0 and
     * 500, and hands the whole result list to onGetListSearch without filtering.
     */
    public void getListMatHangSearch(String listCode) {
        RestfulController.getData_search_barcode(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    // Both checks are needed: a null message or a message without a payload goes
                    // to the log branch instead of the cast, which would otherwise fail on null
                    // data.
                    if (response != null && response.obj != null) {
                        DataSearch_Barcode dataRes = (DataSearch_Barcode) response.obj;
                        // A response that parses but reports failure produces no callback and no
                        // log entry, so the view is never told the search failed.
                        if (dataRes.getSuccess()) {
                            List<DataSearch_Barcode_Item> dataRes_item = dataRes.getData();
                            view.onGetListSearch(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), listCode, "MH",0,500);
    }
    //get_DanhmucChung
    public void getLyDo() {
        // Loads the shared catalogue named "dmlydonx" with an empty search text and passes the
        // rows to getLyDo on the view.
        RestfulController.get_DanhmucChung(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Data_DMC dataRes = (Data_DMC) response.obj;
                        if (dataRes.getSuccess()) {
                            // The view takes an ArrayList, so this cast requires the parsed data
                            // to be an ArrayList instance and not just any List.
                            ArrayList<DataDMC_Item> dataRes_item = (ArrayList<DataDMC_Item>) dataRes.getData();
                            view.getLyDo(dataRes_item);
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
     * Searches with type "tkkho" and trailing arguments 0 and 200, returning every matching row to
     * on_tkNhap_Success; search_Key_tkNhap sends the same request but keeps only the first row.
     */
    public void search_tkNhap(String key) {
        RestfulController.search_tkNhap(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_tkNhap dataRes = (Search_Data_tkNhap) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_tkNhap> dataRes_item = dataRes.getData();
                            view.on_tkNhap_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, "tkkho",0,200);
    }

    /**
     * Sends the same request as search_tkNhap but reports only the five yt values of the first
     * matching row, as strings.
     */
    public void search_Key_tkNhap(String key) {
        RestfulController.search_tkNhap(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_tkNhap dataRes = (Search_Data_tkNhap) response.obj;
                        // isEmpty is checked before get(0) so an empty result gives no callback
                        // instead of an IndexOutOfBoundsException, which the NullPointerException
                        // handler would not catch.
                        if (dataRes.getSuccess() && !dataRes.getData().isEmpty()) {
                            Search_Item_tkNhap dataRes_item = dataRes.getData().get(0);
                            // Each of the five yt fields is turned into text with toString; if any
                            // of them is null the call throws, the catch logs it, and
                            // on_get_Key_tkNhap_Success is not called for that row.
                            view.on_get_Key_tkNhap_Success(dataRes_item.getYt1().toString(),
                                    dataRes_item.getYt2().toString(),
                                    dataRes_item.getYt3().toString(),
                                    dataRes_item.getYt4().toString(),
                                    dataRes_item.getYt5().toString());
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, "tkkho",0,200);
    }

    /**
     * Same request as search_tkNhap except that the type argument is empty, and the full result
     * list goes to on_tkDoiUng_Success.
     */
    public void search_tkDoiUng(String key) {
        RestfulController.search_tkNhap(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_tkNhap dataRes = (Search_Data_tkNhap) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_tkNhap> dataRes_item = dataRes.getData();
                            view.on_tkDoiUng_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, "",0,200);
    }

    /**
     * First-row version of search_tkDoiUng, also with an empty type argument; it has the same
     * empty-list and null-field behaviour as search_Key_tkNhap and reports through
     * on_get_Key_tkDU_Success.
     */
    public void search_Key_tkDU(String key) {
        RestfulController.search_tkNhap(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_tkNhap dataRes = (Search_Data_tkNhap) response.obj;
                        if (dataRes.getSuccess() && !dataRes.getData().isEmpty()) {
                            Search_Item_tkNhap dataRes_item = dataRes.getData().get(0);
                            view.on_get_Key_tkDU_Success(dataRes_item.getYt1().toString(),
                                    dataRes_item.getYt2().toString(),
                                    dataRes_item.getYt3().toString(),
                                    dataRes_item.getYt4().toString(),
                                    dataRes_item.getYt5().toString());
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, "",0,200);
    }

    /**
     * Each of the ten yt searches sends key and doiTuong to search_dmdt with the fixed trailing
     * arguments 0, 200 and 0; they differ only in which view callback receives the list.
     */
    public void search_yt1Nhap(String key,String doiTuong) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_dmdt dataRes = (Search_Data_dmdt) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_dmdt> dataRes_item = dataRes.getData();
                            view.on_y1Nhap_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, doiTuong,0,200,0);
    }

    /**
     * Same request as search_yt1Nhap; only the receiving callback, on_y2Nhap_Success, differs.
     */
    public void search_yt2Nhap(String key, String doiTuong) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_dmdt dataRes = (Search_Data_dmdt) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_dmdt> dataRes_item = dataRes.getData();
                            view.on_y2Nhap_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, doiTuong,0,200,0);
    }

    /**
     * Same request as search_yt1Nhap; the list goes to on_y3Nhap_Success.
     */
    public void search_yt3Nhap(String key,String doiTuong) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_dmdt dataRes = (Search_Data_dmdt) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_dmdt> dataRes_item = dataRes.getData();
                            view.on_y3Nhap_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, doiTuong,0,200,0);
    }

    /**
     * Same request as search_yt1Nhap; the list goes to on_y4Nhap_Success.
     */
    public void search_yt4Nhap(String key,String doiTuong) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_dmdt dataRes = (Search_Data_dmdt) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_dmdt> dataRes_item = dataRes.getData();
                            view.on_y4Nhap_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, doiTuong,0,200,0);
    }

    /**
     * Same request as search_yt1Nhap; the list goes to on_y5Nhap_Success.
     */
    public void search_yt5Nhap(String key,String doiTuong) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_dmdt dataRes = (Search_Data_dmdt) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_dmdt> dataRes_item = dataRes.getData();
                            view.on_y5Nhap_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, doiTuong,0,200,0);
    }

    /**
     * The request is identical to search_yt1Nhap, so given the same key and doiTuong it returns
     * the same rows; only the callback, on_y1DoiUng_Success, tells the view which field they
     * belong to.
     */
    public void search_yt1DoiUng(String key,String doiTuong) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_dmdt dataRes = (Search_Data_dmdt) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_dmdt> dataRes_item = dataRes.getData();
                            view.on_y1DoiUng_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, doiTuong,0,200,0);
    }

    /**
     * Same request as search_yt1DoiUng; the list goes to on_y2DoiUng_Success.
     */
    public void search_yt2DoiUng(String key,String doiTuong) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_dmdt dataRes = (Search_Data_dmdt) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_dmdt> dataRes_item = dataRes.getData();
                            view.on_y2DoiUng_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, doiTuong,0,200,0);
    }

    /**
     * Same request as search_yt1DoiUng; the list goes to on_y3DoiUng_Success.
     */
    public void search_yt3DoiUng(String key,String doiTuong) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_dmdt dataRes = (Search_Data_dmdt) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_dmdt> dataRes_item = dataRes.getData();
                            view.on_y3DoiUng_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, doiTuong,0,200,0);
    }

    /**
     * Same request as search_yt1DoiUng; the list goes to on_y4DoiUng_Success.
     */
    public void search_yt4DoiUng(String key,String doiTuong) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_dmdt dataRes = (Search_Data_dmdt) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_dmdt> dataRes_item = dataRes.getData();
                            view.on_y4DoiUng_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, doiTuong,0,200,0);
    }

    /**
     * Same request as search_yt1DoiUng; the list goes to on_y5DoiUng_Success.
     */
    public void search_yt5DoiUng(String key,String doiTuong) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_dmdt dataRes = (Search_Data_dmdt) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_dmdt> dataRes_item = dataRes.getData();
                            view.on_y5DoiUng_Success(dataRes_item);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(),key, doiTuong,0,200,0);
    }

    /**
     * Looks up one entry by numeric key: unlike the yt searches it sends empty text and type and
     * passes key in the last argument slot where they pass 0. doiTuong is never sent to the
     * server; it is only echoed to the callback with the first row.
     */
    public void search_dmdtById(int key,String doiTuong) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message response) {
                try {
                    if (response != null && response.obj != null) {
                        Search_Data_dmdt dataRes = (Search_Data_dmdt) response.obj;
                        if (dataRes.getSuccess()) {
                            List<Search_Item_dmdt> dataRes_item = dataRes.getData();
                            // Only the first row is used, and an empty list produces no callback
                            // at all.
                            if (dataRes_item.size() != 0) {
                                Search_Item_dmdt item = dataRes_item.get(0);
                                // The result goes to CreateDataMatHangView, not the SearchView, so
                                // this method needs the three-argument constructor.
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
        }, new Session_Main(context).get_Token(),"", "",0,200,key);
    }

}
