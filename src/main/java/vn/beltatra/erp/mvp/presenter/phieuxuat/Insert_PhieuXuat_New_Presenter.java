/*
 * Submits a Data_PhieuNhap body through RestfulController.Insert_phieuxuatmoi and reports the
 * result to an Insert_PhieuNhap_View, using the same body and view types as the receipt insert. A
 * Handler on the main looper reads a ResultCallBack and passes its msg to onInsertSuccess or
 * onInsertFailed according to its success flag. A missing payload becomes the localized
 * request_error_text. A null message or a NullPointerException is only logged, leaving the view
 * without a callback.
 */
package vn.beltatra.erp.mvp.presenter.phieuxuat;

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

public class Insert_PhieuXuat_New_Presenter {
    private Context context;
    private Insert_PhieuNhap_View view;

    public Insert_PhieuXuat_New_Presenter(Context context,Insert_PhieuNhap_View view){
        this.context=context;
        this.view=view;
    }

    /**
     * Each call builds its own Handler and reads the token afresh from Session_Main, so repeated
     * submissions each get their own reply handling.
     */
    public void insert_phieuxuatmoi(Data_PhieuNhap body, String Id_view){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            // message.obj must be a ResultCallBack; a different type throws
                            // ClassCastException, which is not among the caught exceptions.
                            ResultCallBack data = (ResultCallBack) message.obj;
                            if(data.getSuccess()){
                                view.onInsertSuccess(data.getMsg());
                            }
                            else{
                                view.onInsertFailed(data.getMsg());
                            }
                        } else {
                            // A null payload is logged and reported to the view as a failure.
                            Log.d("error", "rr");
                            view.onInsertFailed(context.getString(R.string.request_error_text));
                        }
                    } else {
                        // Unlike a null payload, a null message reaches only the log, and the view
                        // is not told.
                        Log.d("error", "rr");
                    }
                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
                // Returning false lets the Handler's default handleMessage run as well, which does
                // nothing here.
                return false;
            }
        });
        RestfulController.Insert_phieuxuatmoi(handler,new Session_Main(context).get_Token(),body,Id_view);
    }
}
