/*
 * Loads data for PhieuNhapMoiView: a document definition followed by its highest document number,
 * the "dmloaitien" list, and a keyword search over "doituong". Each request goes through
 * RestfulController with a Handler on the main Looper, so view callbacks run on the UI thread.
 * getDNCT and getLoaiTien report every failure branch shown as onConnectionFailed, while
 * search_DonVi only logs or does nothing.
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
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataDNCT_Item;
import vn.beltatra.erp.Retrofit_api_Helper.model.dinhnghiachungtu.DataGetDNCT;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Data_dmdt;
import vn.beltatra.erp.Retrofit_api_Helper.model.search_dmdt.Search_Item_dmdt;
import vn.beltatra.erp.mvp.view.PhieuNhapMoiView;
import vn.beltatra.erp.session.Session_Main;

public class PhieuNhapMoiPresenter {
    private PhieuNhapMoiView view;
    private Context context;

    public PhieuNhapMoiPresenter(PhieuNhapMoiView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * This is a two-step chain: the document definition is fetched first, then the highest
     * document number. onGetDNCTSuccess fires only after both steps succeed. Failures in either
     * step report onConnectionFailed.
     */
    public void getDNCT(String mact) {
        RestfulController.get_DinhNghiaChungTu(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        DataGetDNCT data = (DataGetDNCT) msg.obj;
                        if (data.getSuccess()) {
                            DataDNCT_Item dataDNCT_item;
                            dataDNCT_item = data.getData();
                            // The second request uses the mact returned in the definition, not the
                            // mact argument, and carries the definition item along. If
                            // data.getData() is null, getMact throws and the catch reports
                            // onConnectionFailed.
                            get_SoctMax(dataDNCT_item.getMact(), dataDNCT_item);
                        } else {
                            view.onConnectionFailed();
                        }
                    } else {
                        Log.d("error", "rr");
                        view.onConnectionFailed();
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                    view.onConnectionFailed();
                }
            }
        }, new Session_Main(context).get_Token(), mact);
    }

    /**
     * dataDNCT_item is final so the anonymous Handler can capture it. That handler runs later,
     * after get_SoctMax has already returned.
     */
    private void get_SoctMax(String mact, final DataDNCT_Item dataDNCT_item) {
        Handler mHandler;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        Data_DMC data = (Data_DMC) msg.obj;
                        // An unsuccessful reply reports onConnectionFailed instead of the first
                        // step's result.
                        if (data.getSuccess()) {
                            // The view receives the document number from this second reply
                            // together with the definition item from the first.
                            view.onGetDNCTSuccess(data.getSoct(), dataDNCT_item);
                        } else {
                            view.onConnectionFailed();
                        }
                    } else {
                        Log.d("error", "rr");
                        view.onConnectionFailed();
                    }

                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                    view.onConnectionFailed();
                }
            }
        };
        RestfulController.get_soctMax(mHandler, new Session_Main(context).get_Token(), mact);
    }

    /**
     * Requests the general catalogue "dmloaitien" with an empty first argument.
     */
    public void getLoaiTien() {
        RestfulController.get_DanhmucChung(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        Data_DMC data = (Data_DMC) msg.obj;
                        if (data.getSuccess()) {
                            List<DataDMC_Item> datases = data.getData();
                            // The cast does not copy anything, so the view receives the reply's
                            // own list object.
                            view.onGetLoaiTienSuccess((ArrayList<DataDMC_Item>) datases);
                        } else {
                            view.onConnectionFailed();
                        }

                    } else {
                        Log.d("error", "rr");
                        view.onConnectionFailed();
                    }

                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                    view.onConnectionFailed();
                }
            }
        }, new Session_Main(context).get_Token(), "", "dmloaitien");
    }

    /**
     * Searches "doituong" by keyword with the fixed arguments 0, 100 and 0. Unlike the other
     * methods here, it reports no failure to the view: an unsuccessful reply does nothing, and a
     * null message or NullPointerException is only logged.
     */
    public void search_DonVi(String tukhoa) {
        RestfulController.search_dmdt(new Handler(Looper.getMainLooper()) {
                                          @Override
                                          public void handleMessage(Message msg) {
                                              try {
                                                  if (msg != null && msg.obj != null) {
                                                      Search_Data_dmdt data = (Search_Data_dmdt) msg.obj;
                                                      if (data.getSuccess()) {
                                                          List<Search_Item_dmdt> datases = data.getData();
                                                          view.onGetDonViSuccess((ArrayList<Search_Item_dmdt>) datases);
                                                      }
                                                  } else {
                                                      Log.d("error", "rr");
                                                  }

                                              } catch (NullPointerException e) {
                                                  Log.d("error", e.toString());
                                              }
                                          }
                                      }, new Session_Main(context).get_Token(), tukhoa, "doituong", 0,
                100, 0);
    }
}
