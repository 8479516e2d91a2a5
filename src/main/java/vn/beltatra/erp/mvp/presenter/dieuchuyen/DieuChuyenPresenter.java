/*
 * Loads the DieuChuyen list for a search key and passes it to GetAllDieuChuyenView through a
 * main-looper Handler, using the token stored in Session_Main.
 */
package vn.beltatra.erp.mvp.presenter.dieuchuyen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataResultAll;
import vn.beltatra.erp.mvp.view.DieuChuyen.GetAllDieuChuyenView;
import vn.beltatra.erp.session.Session_Main;

public class DieuChuyenPresenter {
    private GetAllDieuChuyenView view;
    private Context mcxt;

    public DieuChuyenPresenter(GetAllDieuChuyenView view, Context mcxt) {
        this.view = view;
        this.mcxt = mcxt;
    }

    public void getAllDieuChuyen(String key) {
        RestfulController.getAll_dieuchuyen(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        DataResultAll result = (DataResultAll) msg.obj;
                        if (result.getSuccess()) {
                            view.onGetListDieuCHuyen(result.getData());
                        }
                        else{
                            // An unsuccessful result is reported as onConnectionFailed, and the
                            // server's message is not passed on.
                            view.onConnectionFailed();
                        }


                    } else {
                        // A null message or payload is only logged, so the view gets no callback
                        // and keeps whatever it was showing.
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException, including one thrown by onGetListDieuCHuyen itself,
                    // is likewise only logged, with no view callback.
                    Log.d("error", e.toString());
                }
            }
        }, new Session_Main(mcxt).get_Token(), key);
    }
}
