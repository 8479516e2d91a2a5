/*
 * Requests all records for a view id through RestfulController.getAll_phieuxuat and hands the
 * payload's data to a GetAllPhieuXuatView. A Handler on the main looper calls onGetListPhieuXuat
 * when the result's success flag is set and onConnectionFailed when it is not. A null message,
 * null payload or NullPointerException is only logged, with no view callback.
 */
package vn.beltatra.erp.mvp.presenter.phieuxuat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataResultAll;
import vn.beltatra.erp.mvp.view.PhieuXuat.GetAllPhieuXuatView;
import vn.beltatra.erp.session.Session_Main;

public class PhieuXuatPresenter {
    private Context context;
    private GetAllPhieuXuatView view;

    public PhieuXuatPresenter(GetAllPhieuXuatView view, Context context){
        this.context = context;
        this.view = view;
    }
    public void getAllPhieuXuat(String Id_view){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            // message.obj must be a DataResultAll; any other type throws
                            // ClassCastException, which the catch below does not handle.
                            DataResultAll data = (DataResultAll) message.obj;
                            if(data.getSuccess()){
                                view.onGetListPhieuXuat(data.getData());
                            }
                            else{
                                view.onConnectionFailed();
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
                // Returning false lets the plain Handler's own handleMessage run too, which has no
                // effect.
                return false;
            }
        });
        // Id_view is forwarded unchanged, together with the token read from a new Session_Main on
        // each call.
        RestfulController.getAll_phieuxuat(handler,new Session_Main(context).get_Token(),Id_view);
    }

}
