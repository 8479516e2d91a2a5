/*
 * Drives the leave-approval screen: listing requests awaiting approval, approving or rejecting
 * one, and reading or adding its comments and process steps. Each method posts a request through
 * RestfulController with a main-looper Handler and the session token. The handler then maps the
 * result onto DuyetNghiPhepView. Most methods keep a missing result (onFailConnection) apart from
 * a result whose success flag is false (onFailure). readQuyTrinh is the exception and sends both
 * cases to onFailure. The presenter holds no state besides the view and the context.
 */
package vn.beltatra.erp.mvp.presenter.NghiPhep;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultDelete;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataTuChoiNghiPhep;
import vn.beltatra.erp.mvp.view.NghiPhep.DuyetNghiPhepView;
import vn.beltatra.erp.session.Session_Main;

public class DuyetNghiPhepPresenter {
    /**
     * Target of all callbacks; each call runs on the main thread because every Handler here uses
     * the main looper.
     */
    private DuyetNghiPhepView duyetNghiPhepView;
    /**
     * Used only to read the token through Session_Main when a request is started.
     */
    private Context context;

    public DuyetNghiPhepPresenter(DuyetNghiPhepView duyetNghiPhepView,Context context) {
        this.duyetNghiPhepView = duyetNghiPhepView;
        this.context= context;
    }

    /**
     * Reads the leave list for approval, filtered by trangthaiid. Success passes the data to
     * readDuyetNghiPhep, success false goes to onFailure and no answer to onFailConnection.
     */
    public void getDanhSachNghiPhep(int trangthaiid){
        RestfulController.readDanhSachNghiPhepChoDuyet(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                    // Casting a null msg.obj succeeds and yields null, which the next checks treat
                    // as no answer.
                    DataResult dataResult= (DataResult) msg.obj;
                    if(dataResult != null && dataResult.getSuccess()){
                        duyetNghiPhepView.readDuyetNghiPhep(dataResult.getData());
                    }
                    else if (dataResult != null){
                        duyetNghiPhepView.onFailure();
                    }
                    else {
                        duyetNghiPhepView.onFailConnection();
                    }
            }
        },new Session_Main(context).get_Token(),trangthaiid);
    }
    /**
     * Approves a request. A non-null result with success true calls duyetNghiPhep() with no
     * payload. A null result goes to onFailConnection, and a result with success false goes to
     * onFailure.
     */
    public void duyetNghiPhep(PostDataDuyetNghiPhep data){
        RestfulController.duyetNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                DataResultDelete dataResultDelete= (DataResultDelete) msg.obj;
                if(dataResultDelete != null && dataResultDelete.getSuccess()){
                    duyetNghiPhepView.duyetNghiPhep();
                }
                else if (dataResultDelete == null){
                    duyetNghiPhepView.onFailConnection();
                }
                else {
                    duyetNghiPhepView.onFailure();
                }
            }
        },new Session_Main(context).get_Token(),data);
    }
    /**
     * Rejects a request with the same three-way routing as duyetNghiPhep, ending in
     * tuChoiNghiPhep() on success.
     */
    public void tuChoiNghiPhep(PostDataTuChoiNghiPhep data){
        RestfulController.tuChoiNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                DataResultDelete dataResultDelete= (DataResultDelete) msg.obj;
                if(dataResultDelete != null && dataResultDelete.getSuccess()){
                    duyetNghiPhepView.tuChoiNghiPhep();
                }
                else if (dataResultDelete == null){
                    duyetNghiPhepView.onFailConnection();
                }
                else {
                    duyetNghiPhepView.onFailure();
                }
            }
        },new Session_Main(context).get_Token(),data);
    }
    /**
     * Loads the comments for request id. The check on msg and msg.obj sends a missing result to
     * onFailConnection before any cast.
     */
    public void readCommentNghiPhep(int id){
        RestfulController.readCommentNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg!=null&&msg.obj!=null){
                        DataResult dataResult= (DataResult) msg.obj;
                        if(dataResult.getSuccess()){
                            duyetNghiPhepView.readCommentNghiPhep(dataResult.getData());
                        }
                        else {
                            duyetNghiPhepView.onFailure();
                        }
                    }
                    else {
                        duyetNghiPhepView.onFailConnection();
                    }

                }
                catch (NullPointerException e){

                }
            }
        },new Session_Main(context).get_Token(),id);
    }
    /**
     * Posts content as a comment on request id. On success the view receives only the id through
     * subMitComment, not the saved comment. The anonymous Handler can use id because the parameter
     * is effectively final.
     */
    public void addCommentNghiPhep(int id , String content){
        RestfulController.addCommentNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // The catch below is empty, so a NullPointerException here leaves the view without
                // any callback.
                try {
                    if (msg!=null &&msg.obj!=null){
                        DataResultDelete dataResultDelete= (DataResultDelete) msg.obj;
                        if (dataResultDelete.getSuccess()){
                            duyetNghiPhepView.subMitComment(id);
                        }
                        else {
                            duyetNghiPhepView.onFailure();
                        }

                    }
                    else {
                        duyetNghiPhepView.onFailConnection();
                    }


                }
                catch (NullPointerException e){

                }
            }
        },new Session_Main(context).get_Token(),id,content);
    }
    /**
     * Loads the process steps for id. Unlike the other reads in this class, a missing result also
     * goes to onFailure rather than onFailConnection.
     */
    public void readQuyTrinh(int id){
        RestfulController.readQuyTrinh(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg!=null&&msg.obj!=null){
                        DataResult dataResult= (DataResult)  msg.obj;
                        if (dataResult.getSuccess()){
                            duyetNghiPhepView.readQuyTrinh(dataResult.getData());
                        }
                        else {
                            duyetNghiPhepView.onFailure();
                        }
                    }
                    else {
                        duyetNghiPhepView.onFailure();
                    }

                }
                catch (NullPointerException e){

                }
            }
        },new Session_Main(context).get_Token(),id);
    }
}
