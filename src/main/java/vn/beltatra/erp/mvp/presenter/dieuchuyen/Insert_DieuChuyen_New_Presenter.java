/*
 * Submits a Data_PhieuNhap to the Insert_dieuchuyen endpoint and reports the outcome to an
 * Insert_PhieuNhap_View. The reply arrives on the main thread through a Handler. Success and
 * failure both forward the server's own message, while a missing reply falls back to the
 * request_error_text string resource.
 */
package vn.beltatra.erp.mvp.presenter.dieuchuyen;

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

public class Insert_DieuChuyen_New_Presenter {
    private Context context;
    private Insert_PhieuNhap_View view;
    public Insert_DieuChuyen_New_Presenter(Context context, Insert_PhieuNhap_View view){
        this.context = context;
        this.view = view;
    }
    /**
     * Two tokens go into the request: first the one read from Session_Main, then the payload, then
     * the token argument exactly as the caller gave it.
     */
    public void insert_dieuchuyenmoi( Data_PhieuNhap dataPhieuNhap,String token){
        RestfulController.Insert_dieuchuyen(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {

                    if (msg != null && msg.obj != null) {
                        ResultCallBack result = (ResultCallBack) msg.obj;
                        if(result.getSuccess()){
                            // The text shown on success comes from the server, not from a local
                            // resource.
                            view.onInsertSuccess(result.getMsg());
                        }
                        else{
                            view.onInsertFailed(result.getMsg());
                        }

                    } else {
                        // A null message or payload is logged and reported to the view as a
                        // failed insert.
                        Log.d("error", "rr");
                        view.onInsertFailed(context.getString(R.string.request_error_text));
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException here is only logged; unlike the null-message branch,
                    // the view is not told that the insert failed.
                    Log.d("error", e.toString());
                }
            }
        },new Session_Main(context).get_Token(),dataPhieuNhap,token);
    }
}
