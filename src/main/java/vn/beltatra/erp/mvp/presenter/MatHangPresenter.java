/*
 * Sends item and barcode requests through RestfulController and turns each reply into a
 * MatHangView call, or a CreateDataMatHangView call for the dmdt lookup. Every method passes an
 * anonymous Handler bound to the main Looper, so handleMessage, and with it every view callback,
 * runs on the UI thread once the reply arrives. Each handler casts msg.obj to the reply model,
 * checks getSuccess, then checks the payload before calling the view. The scan and list methods
 * report failures as onScanFailed, except getListMatHangMoi's null-message case, while the detail
 * and lookup methods never call the view on failure and at most log.
 */
package vn.beltatra.erp.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.Read_px_mavach._readMavachPX_Result;
import vn.beltatra.erp.Retrofit_api_Helper.model.S_MaVachPN_TP.MaVach;
import vn.beltatra.erp.Retrofit_api_Helper.model.Scan_MaVachPN.Scan_MaVachPN_result;
import vn.beltatra.erp.Retrofit_api_Helper.model.edit_phieunhap.callback_data_Model;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode;
import vn.beltatra.erp.Retrofit_api_Helper.model.getData_Barcode.DataSearch_Barcode_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.LkctCtctVt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Data_dmdt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;
import vn.beltatra.erp.mvp.view.CreateDataMatHangView;
import vn.beltatra.erp.mvp.view.MatHangView;
import vn.beltatra.erp.session.Session_Main;

public class MatHangPresenter {
    private MatHangView view;
    /**
     * Only the three-argument constructor sets this, and search_dmdtById is the only method that
     * uses it. With the two-argument constructor it stays null, so search_dmdtById's result call
     * throws a NullPointerException that its catch only logs.
     */
    private CreateDataMatHangView CreateDataMatHangView;
    private Context context;
    private static final String TAG = Arrays.toString(Package.getPackages());


    /**
     * Leaves CreateDataMatHangView null, so an instance built here gets no result from
     * search_dmdtById.
     */
    public MatHangPresenter(MatHangView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public MatHangPresenter(CreateDataMatHangView CreateDataMatHangView, MatHangView view, Context context) {
        this.view = view;
        this.context = context;
        this.CreateDataMatHangView = CreateDataMatHangView;
    }

    /**
     * A successful result with an empty list is reported as onScanFailed. A null message is only
     * logged, and the view gets no callback. A NullPointerException is reported as onScanFailed.
     */
    public void getListMatHangMoi(String mavach) {
        // The token is read from a new Session_Main when the request is issued, not when the reply
        // arrives. The fixed arguments "MH", 0 and 20 are sent unchanged on every call.
        RestfulController.getData_search_barcode(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        DataSearch_Barcode data = (DataSearch_Barcode) msg.obj;
                        if (data.getSuccess()) {
                            List<DataSearch_Barcode_Item> barcode_items = data.getData();
                            // A successful reply with no items is handled the same as a failed
                            // scan. A null list throws on size() and lands in the catch, which
                            // also reports onScanFailed.
                            if (barcode_items.size() == 0) {
                                view.onScanFailed();
                                return;
                            }
                            view.onGetListMatHangMoi(barcode_items);
                        } else {
                            view.onScanFailed();
                            return;
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    view.onScanFailed();
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), mavach, "MH", 0, 20);
    }


    /**
     * Unlike getListMatHangPX's neighbour getListMatHangMoi, a null message here also reports
     * onScanFailed, so every branch shown ends in exactly one view callback.
     */
    public void getListMatHangPX(String maxuat, String makho) {
        RestfulController.read_MavachPX(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        _readMavachPX_Result data = (_readMavachPX_Result) msg.obj;
                        if (data.getSuccess()) {
                            List<LkctCtctVt> lkctCtctVts = data.getData();
                            // Worked trace: an empty list gives size 0 and then onScanFailed. A
                            // null list makes size() throw a NullPointerException, which the catch
                            // turns into onScanFailed. So onGetListMaVachPX only ever receives a
                            // non-empty list.
                            if (lkctCtctVts.size() == 0) {
                                view.onScanFailed();
                                return;
                            }
                            view.onGetListMaVachPX(lkctCtctVts);
                        } else {
                            view.onScanFailed();
                            return;
                        }
                    } else {
                        view.onScanFailed();
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    view.onScanFailed();
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), maxuat, makho);
    }

    /**
     * Sends scan-style request values, but the reply is handled exactly like getListMatHangPX: it
     * is parsed as a _readMavachPX_Result, and a non-empty list goes to onGetListMaVachPX. The
     * parameter named getListXKinfo is forwarded as the first request argument.
     */
    public void getListXKinfo(String getListXKinfo, String maKho, String maPhieu, double soLuong, double donGia, double thue, double chietKhau) {
        RestfulController.read_xuatkho_info(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        _readMavachPX_Result data = (_readMavachPX_Result) msg.obj;
                        if (data.getSuccess()) {
                            List<LkctCtctVt> lkctCtctVts = data.getData();
                            if (lkctCtctVts.size() == 0) {
                                view.onScanFailed();
                                return;
                            }
                            view.onGetListMaVachPX(lkctCtctVts);
                        } else {
                            view.onScanFailed();
                            return;
                        }
                    } else {
                        view.onScanFailed();
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    view.onScanFailed();
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), getListXKinfo, maKho, maPhieu, soLuong, donGia, thue, chietKhau);
    }

    /**
     * The reply holds one LkctCtctVt, not a list. It is wrapped in a one-element ArrayList and
     * handed to onGetListMatHang, the same callback that the detail and TP methods use with full
     * lists.
     */
    public void scan_mavachPN(String maVach, String maPhieu, String maKho, double soLuong, double donGia, double thue, double chietKhau) {
        RestfulController.scan_mavachPN(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        Scan_MaVachPN_result data = (Scan_MaVachPN_result) msg.obj;
                        if (data.getSuccess()) {
                            LkctCtctVt lkctCtctVt = data.getData();
                            if (lkctCtctVt == null) {
                                view.onScanFailed();
                                return;
                            }
                            ArrayList<LkctCtctVt> lkctCtctVts = new ArrayList();
                            lkctCtctVts.add(lkctCtctVt);
                            view.onGetListMatHang(lkctCtctVts);
                        } else {
                            view.onScanFailed();
                            return;
                        }
                    } else {
                        view.onScanFailed();
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    view.onScanFailed();
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), maVach, maPhieu, maKho, soLuong, donGia, thue, chietKhau);
    }

    /**
     * Mirrors scan_mavachPN, only through RestfulController.scan_mavachPX. The reply is parsed as
     * the same Scan_MaVachPN_result type and delivered the same way.
     */
    public void scan_mavachPX(String maVach, String maPhieu, String maKho, double soLuong, double donGia, double thue, double chietKhau) {
        RestfulController.scan_mavachPX(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        Scan_MaVachPN_result data = (Scan_MaVachPN_result) msg.obj;
                        if (data.getSuccess()) {
                            LkctCtctVt lkctCtctVt = data.getData();
                            if (lkctCtctVt == null) {
                                view.onScanFailed();
                                return;
                            }
                            ArrayList<LkctCtctVt> lkctCtctVts = new ArrayList();
                            lkctCtctVts.add(lkctCtctVt);
                            view.onGetListMatHang(lkctCtctVts);
                        } else {
                            view.onScanFailed();
                            return;
                        }
                    } else {
                        view.onScanFailed();
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    view.onScanFailed();
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), maVach, maPhieu, maKho, soLuong, donGia, thue, chietKhau);
    }


    /**
     * Loads the lines of an existing document by chungtugoc and passes them to
     * onGetListMatHangEdit. No failure reaches the view: an unsuccessful reply does nothing, and a
     * null message or a NullPointerException is only logged, so the screen keeps what it already
     * showed.
     */
    public void getdataDetails(int chungtugoc) {
        RestfulController.view_chitiet_phieunhap(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        callback_data_Model data = (callback_data_Model) msg.obj;
                        // There is no empty or null check here, so a successful reply's list is
                        // passed on as it is, even if it has no items.
                        if (data.getSuccess()) {
                            view.onGetListMatHangEdit(data.getData());
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), chungtugoc);
    }

    /**
     * Same flow as getdataDetails, but through view_chitiet_phieuxuat, and the lines go to
     * onGetListMatHang instead of onGetListMatHangEdit.
     */
    public void getdataDetailsPX(int chungtugoc) {
        RestfulController.view_chitiet_phieuxuat(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        callback_data_Model data = (callback_data_Model) msg.obj;
                        if (data.getSuccess()) {
                            view.onGetListMatHang(data.getData());
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), chungtugoc);
    }

    /**
     * Same flow again, through view_chitiet_dieuchuyen and also delivered to onGetListMatHang.
     * Failures reach no view callback here either.
     */
    public void getdataDetailsDC(int chungtugoc) {
        RestfulController.view_chitiet_dieuchuyen(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        callback_data_Model data = (callback_data_Model) msg.obj;
                        if (data.getSuccess()) {
                            view.onGetListMatHang(data.getData());
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), chungtugoc);
    }


    /**
     * Looks up a dmdt record by madt and hands it, together with kieu passed through unchanged, to
     * CreateDataMatHangView. An unsuccessful reply produces no callback.
     */
    public void search_dmdtById(int madt, String kieu) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        Search_Data_dmdt data = (Search_Data_dmdt) msg.obj;
                        if (data.getSuccess()) {
                            List<Search_Item_dmdt> dmdt_items = data.getData();
                            // An empty result returns without any callback, so the caller gets no
                            // signal that nothing matched.
                            if (dmdt_items.size() == 0) {
                                return;
                            }
                            // Only the first match is used. For example, if three items come back,
                            // the second and third are ignored.
                            Search_Item_dmdt dmdt_a = dmdt_items.get(0);
                            CreateDataMatHangView.on_getdmdtbyid_Success(dmdt_a, kieu);
                        }
                    } else {
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), "", "", 0, 200, madt);
    }

    /**
     * Sends the scan with both a source maKho and a target maKhoDen. The reply is already a list,
     * so it is forwarded as it is rather than wrapped the way scan_mavachPN wraps its single item.
     */
    public void scan_mavachPN_TP(String maVach, String maPhieu, String maKho, String maKhoDen, double soLuong, double donGia, double thue, double chietKhau) {
        RestfulController.scan_mavachPN_TP(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        _readMavachPX_Result data = (_readMavachPX_Result) msg.obj;
                        if (data.getSuccess()) {
                            List<LkctCtctVt> lkctCtctVts = data.getData();
                            // Only a null list counts as a failure here. For example, a successful
                            // reply with data = [] passes this check and calls onGetListMatHang
                            // with an empty list, where getListMatHangPX would call onScanFailed.
                            if (lkctCtctVts == null) {
                                view.onScanFailed();
                                return;
                            }
                            view.onGetListMatHang(lkctCtctVts);
                        } else {
                            view.onScanFailed();
                            return;
                        }
                    } else {
                        view.onScanFailed();
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    view.onScanFailed();
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), maVach, maPhieu, maKho, maKhoDen, soLuong, donGia, thue, chietKhau);
    }

    /**
     * Handles the reply the same way as scan_mavachPN_TP. The request carries soPhieu and a MaVach
     * object instead of a barcode string, with soLuongGiao as the quantity.
     */
    public void scan_mavachPN_TP_FromPX(String soPhieu, MaVach maVach, String maKho, String maKhoDen, double soLuongGiao, double donGia, double thueSuat, double chietKhau) {
        RestfulController.scan_mavachPN_TP_FromPX(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        _readMavachPX_Result data = (_readMavachPX_Result) msg.obj;
                        if (data.getSuccess()) {
                            List<LkctCtctVt> lkctCtctVts = data.getData();
                            if (lkctCtctVts == null) {
                                view.onScanFailed();
                                return;
                            }
                            view.onGetListMatHang(lkctCtctVts);
                        } else {
                            view.onScanFailed();
                            return;
                        }
                    } else {
                        view.onScanFailed();
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    view.onScanFailed();
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), soPhieu, maVach, maKho, maKhoDen, soLuongGiao, donGia, thueSuat, chietKhau);
    }

    /**
     * Forwards both the barcode string maVach and the MaVach object maVach1. The single-item reply
     * is wrapped into a one-element list, as in scan_mavachPN.
     */
    public void scan_mavachPX_TP(String maVach, MaVach maVach1, String maKho, double soLuongGiao, double donGia, double thueSuat, double chietKhau) {
        RestfulController.scan_mavachPX_TP(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        Scan_MaVachPN_result data = (Scan_MaVachPN_result) msg.obj;
                        if (data.getSuccess()) {
                            LkctCtctVt lkctCtctVt = data.getData();
                            if (lkctCtctVt == null) {
                                view.onScanFailed();
                                return;
                            }
                            ArrayList<LkctCtctVt> lkctCtctVts = new ArrayList();
                            lkctCtctVts.add(lkctCtctVt);
                            view.onGetListMatHang(lkctCtctVts);
                        } else {
                            view.onScanFailed();
                            return;
                        }
                    } else {
                        view.onScanFailed();
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    view.onScanFailed();
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(context).get_Token(), maVach, maVach1, maKho, soLuongGiao, donGia, thueSuat, chietKhau);
    }
}
