/*
 * Loads the records matching a keyword and hands them to a PhieuNhapView. getListPhieuNhap passes
 * the keyword and session token to RestfulController.getAllPhieuNhap together with a Handler on
 * the main looper. The callback sends the payload's data to onGetListPhieuNhap when the success
 * flag is set. It calls onConnectionFailed for an unsuccessful result, a null payload or a null
 * message.
 */
package vn.beltatra.erp.mvp.presenter.phieunhap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Arrays;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.getAllPhieu.DataResultAll;
import vn.beltatra.erp.mvp.view.PhieuNhapView;
import vn.beltatra.erp.session.Session_Main;

public class PhieuNhapPresenter {
    private static final String TAG = Arrays.toString(Package.getPackages());

    private PhieuNhapView view;
    private Context context;

    public PhieuNhapPresenter(PhieuNhapView view,Context context){
        this.view=view;
        this.context=context;
    }
    public void getListPhieuNhap(String keyWord){
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            // message.obj must be a DataResultAll; any other type throws
                            // ClassCastException, which this callback does not catch.
                            DataResultAll data = (DataResultAll) message.obj;
                            if(data.getSuccess()){
                                view.onGetListPhieuNhap(data.getData());
                            }
                            else{
                                view.onConnectionFailed();
                            }
                        } else {
                            Log.d("error", "rr");
                            view.onConnectionFailed();
                        }
                    } else {
                        Log.d("error", "rr");
                        view.onConnectionFailed();
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException is only logged here, so the view gets neither the
                    // list nor onConnectionFailed.
                    Log.d("error", e.toString());
                }
                // Returning false lets the plain Handler's own handleMessage run too, which has no
                // effect.
                return false;
            }
        });
        // keyWord is forwarded without checks, and the token is read per call through a new
        // Session_Main.
        RestfulController.getAllPhieuNhap(handler,new Session_Main(context).get_Token(),keyWord);
    }
}
