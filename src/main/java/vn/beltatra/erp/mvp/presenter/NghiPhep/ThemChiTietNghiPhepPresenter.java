/*
 * Requests two lists through RestfulController and delivers each reply to ThemChiTietNghiPhepView.
 * Both methods follow the same path. Each builds a main-looper Handler and reads the token from a
 * fresh Session_Main. In handleMessage it then sorts the reply into success data, a server message
 * for onFailure, or onConnectionFailed when nothing usable came back. The two calls share no state
 * besides the view and context set in the constructor, so they can be made in any order.
 */
package vn.beltatra.erp.mvp.presenter.NghiPhep;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.mvp.view.NghiPhep.ThemChiTietNghiPhepView;
import vn.beltatra.erp.session.Session_Main;

public class ThemChiTietNghiPhepPresenter {

    private ThemChiTietNghiPhepView themChiTietNghiPhepView;
    private Context context;

    public  ThemChiTietNghiPhepPresenter(ThemChiTietNghiPhepView themChiTietNghiPhepView, Context context){
        this.themChiTietNghiPhepView = themChiTietNghiPhepView;
        this.context = context;
    }

    public void getLoaiNghiPhep(){
        // The Handler is bound to the main looper, so handleMessage and every view callback run on
        // the UI thread, whichever thread the message is sent from.
        RestfulController.getLoaiNghiPhep(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A NullPointerException anywhere in this block, view callbacks included, is
                // caught, and the view gets onConnectionFailed.
                try {
                    if (msg != null && msg.obj != null) {
                        // msg.obj is cast without a type check, and the catch below handles only
                        // NullPointerException, so the payload must be a DataResult.
                        DataResult result = (DataResult) msg.obj;
                        if (result.getSuccess()) {
                            themChiTietNghiPhepView.GetLoaiNghiPhep(result.getData());
                        } else {
                            themChiTietNghiPhepView.onFailure(result.getMsg());
                        }

                    } else {
                        themChiTietNghiPhepView.onConnectionFailed();
                    }
                } catch (NullPointerException ignored) {
                    themChiTietNghiPhepView.onConnectionFailed();
                }
            }
        }, new Session_Main(context).get_Token());
    }

    /**
     * Same flow as getLoaiNghiPhep; only the endpoint and the success callback,
     * GetHinhThucNghiPhep, differ.
     */
    public void getHinhThucNghiPhep(){
        RestfulController.getHinhThucNghiPhep(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg != null && msg.obj != null) {
                        DataResult result = (DataResult) msg.obj;
                        if (result.getSuccess()) {
                            themChiTietNghiPhepView.GetHinhThucNghiPhep(result.getData());
                        } else {
                            themChiTietNghiPhepView.onFailure(result.getMsg());
                        }

                    } else {
                        themChiTietNghiPhepView.onConnectionFailed();
                    }
                } catch (NullPointerException ignored) {
                    themChiTietNghiPhepView.onConnectionFailed();
                }
            }
        }, new Session_Main(context).get_Token());
    }
}
