/*
 * Submits a Data_PhieuNhap body, with a view id and the session token, through
 * RestfulController.Insert_phieunhapmoi and reports the outcome to an Insert_PhieuNhap_View. A
 * Handler on the main looper reads a ResultCallBack from the reply message. It forwards that
 * result's message text to onInsertSuccess or onInsertFailed, depending on its success flag. When
 * no payload arrives, the view gets the localized request_error_text string instead.
 */
package vn.beltatra.erp.mvp.presenter.phieunhap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import vn.beltatra.erp.R;
import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.Data_PhieuNhap;
import vn.beltatra.erp.Retrofit_api_Helper.model.insert_phieunhap.ResultCallBack;
import vn.beltatra.erp.mvp.view.Insert_PhieuNhap_View;
import vn.beltatra.erp.session.Session_Main;

public class Insert_PhieuNhap_New_Presenter {
    private Context context;
    private Insert_PhieuNhap_View view;

    public Insert_PhieuNhap_New_Presenter(Context context,Insert_PhieuNhap_View view){
        this.context=context;
        this.view=view;
    }

    /**
     * body and Id_view are forwarded unchanged; this method checks neither of them.
     */
    public void insert_phieunhapmoi(Data_PhieuNhap body, String Id_view){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            // message.obj must be a ResultCallBack, since only
                            // NullPointerException is caught. On both outcomes the view receives
                            // the msg text carried in the result, not a local string.
                            ResultCallBack data = (ResultCallBack) message.obj;
                            if(data.getSuccess()){
                                view.onInsertSuccess(data.getMsg());
                            }
                            else{
                                view.onInsertFailed(data.getMsg());
                            }
                        } else {
                            // A null message or null payload is logged and reported to the view
                            // as a failed insert.
                            Log.d("error", "rr");
                            view.onInsertFailed(context.getString(R.string.request_error_text));
                        }
                    } else {
                        Log.d("error", "rr");
                        view.onInsertFailed(context.getString(R.string.request_error_text));
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException here is only logged, so unlike the null checks above
                    // it produces no view callback at all.
                    Log.d("error", e.toString());
                }
                // Returning false also runs the Handler's own handleMessage, which does nothing
                // for a plain Handler.
                return false;
            }
        });
        // A new Session_Main reads the token on each call, so every submission carries the token
        // current at that moment.
        RestfulController.Insert_phieunhapmoi(handler,new Session_Main(context).get_Token(),body,Id_view);
    }
}
