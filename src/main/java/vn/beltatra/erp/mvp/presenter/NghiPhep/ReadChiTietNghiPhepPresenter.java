/*
 * Fetches the detail of one leave request and hands it to ReadChiTietNghiPhepView on the main
 * thread, using a session token read when the request is sent.
 */
package vn.beltatra.erp.mvp.presenter.NghiPhep;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.mvp.view.NghiPhep.ReadChiTietNghiPhepView;
import vn.beltatra.erp.session.Session_Main;

public class ReadChiTietNghiPhepPresenter {
    Context context;
    ReadChiTietNghiPhepView duyetNghiPhepView;

    public ReadChiTietNghiPhepPresenter(Context context, ReadChiTietNghiPhepView duyetNghiPhepView) {
        this.context = context;
        this.duyetNghiPhepView = duyetNghiPhepView;
    }
    public void readChiTietNghiPhep(int nghiphepid){
        RestfulController.readChiTietNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                DataResult dataResult= (DataResult) msg.obj;
                // There is no separate failure callback: a missing result and missing data both
                // reach getChiTietNghiPhep as null, so null is the view's only sign of an error.
                // The success flag is not read.
                duyetNghiPhepView.getChiTietNghiPhep(dataResult != null ? dataResult.getData() : null);

            }
        },new Session_Main(context).get_Token(),nghiphepid);
    }
}
