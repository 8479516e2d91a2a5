/*
 * Serves the leave-list screen through GetDanhSachNghiPhepView. It loads a leave list and a
 * request's detail, deletes a registration, and undoes an approval or a rejection. It also cancels
 * and restores a leave, loads the leave types and forms, and reads or adds comments and process
 * steps. Each call sends a request through RestfulController with a Handler on the main looper and
 * the current session token, so every view method runs on the UI thread. Most handlers treat a
 * missing result as onConnectionFailed and a result with success false as onFailure.
 * getDanhSachNghiPhep and readChiTietNghiPhep ignore the success flag and decide on the result and
 * its data alone.
 */
package vn.beltatra.erp.mvp.presenter.NghiPhep;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultDelete;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.PostDataReject;
import vn.beltatra.erp.mvp.view.NghiPhep.GetDanhSachNghiPhepView;
import vn.beltatra.erp.session.Session_Main;

public class NghiPhepPresenter {
    /**
     * Receives all outcomes of every request; calls reach it on the main thread.
     */
    private GetDanhSachNghiPhepView getListDanhSachNghiPhepView;
    /**
     * Used only to get the token, read through a new Session_Main on every request.
     */
    private Context context;


    public NghiPhepPresenter(GetDanhSachNghiPhepView getListDanhSachNghiPhepView,Context context) {
        this.getListDanhSachNghiPhepView = getListDanhSachNghiPhepView;
        this.context= context;
    }
    /**
     * Loads the leave list for the given id. Here the outcome depends on the data field, not the
     * success flag. No answer or null data goes to onConnectionFailed, and anything else, even an
     * empty list, goes to the view.
     */
    public void getDanhSachNghiPhep(int id){
        RestfulController.getListNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // Casting a null msg.obj yields null, which the next check routes to
                // onConnectionFailed.
                DataResult dataResult= (DataResult) msg.obj;
                if(dataResult == null || dataResult.getData() == null){
                    getListDanhSachNghiPhepView.onConnectionFailed();
                }
                else {
                    getListDanhSachNghiPhepView.onGetListChiTietNghiPhepList(dataResult.getData());
                }
            }
        },new Session_Main(context).get_Token(),id);
    }
    /**
     * Deletes the registration with this id. xoaThanhCong() takes no data, so the deleted id is
     * not passed back to the view.
     */
    public void deleteDangKiNghiPhep(int id){
        RestfulController.deleteNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // The catch below is empty, so a NullPointerException in this block produces no
                // view callback.
                try {
                    if(msg!=null&&msg.obj!=null){
                        DataResultDelete dataResultDelete= (DataResultDelete) msg.obj;
                        if(dataResultDelete.getSuccess()){
                            getListDanhSachNghiPhepView.xoaThanhCong();
                        }
                        else {
                            getListDanhSachNghiPhepView.onFailure();
                        }
                    }
                    else {
                        getListDanhSachNghiPhepView.onConnectionFailed();
                    }
                }
                catch (NullPointerException e){

                }
            }
        },new Session_Main(context).get_Token(),id);
    }
    /**
     * Loads one request's detail. Only a missing result is checked and the success flag is
     * ignored. A result with success false therefore still reaches readChiTietNghiPhep, carrying
     * whatever getData() returns, null included.
     */
    public void readChiTietNghiPhep(int id){
        RestfulController.readChiTietNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                    DataResult dataResult= (DataResult) msg.obj;
                    if(dataResult == null){
                        getListDanhSachNghiPhepView.onConnectionFailed();
                        // Returning here keeps getData() from being called on null.
                        return;
                    }
                    getListDanhSachNghiPhepView.readChiTietNghiPhep(dataResult.getData());
            }
        },new Session_Main(context).get_Token(),id);
    }
    /**
     * Undoes an approval. Null is tested first, so getSuccess() is never called on a missing
     * result; success calls boDuyetThanhCong().
     */
    public void huyDuyetNghiPhep(PostDataReject data){
        RestfulController.huyDuyetNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                DataResultDelete dataResultDelete= (DataResultDelete) msg.obj;
                if(dataResultDelete == null){
                    getListDanhSachNghiPhepView.onConnectionFailed();
                }
                else if(dataResultDelete.getSuccess()){
                    getListDanhSachNghiPhepView.boDuyetThanhCong();
                }
                else{
                    getListDanhSachNghiPhepView.onFailure();
                }
            }
        },new Session_Main(context).get_Token(),data);
    }
    /**
     * Undoes a rejection, sent through RestfulController.boTuChoiNghiPhep with the same routing;
     * success calls boTuChoiThanhCong().
     */
    public void huyTuChoiNghiPhep(PostDataReject data){
        RestfulController.boTuChoiNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                DataResultDelete dataResultDelete= (DataResultDelete) msg.obj;
                if(dataResultDelete == null){
                    getListDanhSachNghiPhepView.onConnectionFailed();
                }
                else if(dataResultDelete.getSuccess()){
                    getListDanhSachNghiPhepView.boTuChoiThanhCong();
                }
                else {
                    getListDanhSachNghiPhepView.onFailure();
                }
            }
        },new Session_Main(context).get_Token(),data);
    }
    /**
     * Cancels a leave request with the same null-first routing; success calls huyThanhCong().
     */
    public void huyNghiPhep(PostDataReject data){
        RestfulController.huyNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                DataResultDelete dataResultDelete= (DataResultDelete) msg.obj;
                if(dataResultDelete == null){
                    getListDanhSachNghiPhepView.onConnectionFailed();
                }
                else if(dataResultDelete.getSuccess()){
                    getListDanhSachNghiPhepView.huyThanhCong();
                }
                else {
                    getListDanhSachNghiPhepView.onFailure();
                }
            }
        },new Session_Main(context).get_Token(),data);
    }
    /**
     * Reverses a cancellation; success calls boHuyThanhCong(). The four PostDataReject actions
     * differ only in the controller call and the success callback.
     */
    public void boHuyNghiPhep(PostDataReject data){
        RestfulController.boHuyNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                DataResultDelete dataResultDelete= (DataResultDelete) msg.obj;
                if(dataResultDelete == null){
                    getListDanhSachNghiPhepView.onConnectionFailed();
                }
                else if(dataResultDelete.getSuccess()){
                    getListDanhSachNghiPhepView.boHuyThanhCong();
                }
                else {
                    getListDanhSachNghiPhepView.onFailure();
                }
            }
        },new Session_Main(context).get_Token(),data);
    }
    /**
     * Loads the leave types and needs no id, only the token. Success passes getData() to
     * getLoaiNghiPhep.
     */
    public void getLoaiNghiPhep(){
        RestfulController.getLoaiNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg!=null&&msg.obj!=null){
                        DataResult dataResult= (DataResult) msg.obj;
                        if(dataResult.getSuccess()){
                            getListDanhSachNghiPhepView.getLoaiNghiPhep(dataResult.getData());
                        }
                        else {
                            getListDanhSachNghiPhepView.onFailure();
                        }
                    }
                    else {
                        getListDanhSachNghiPhepView.onConnectionFailed();
                    }

                }
                catch (NullPointerException e){

                }
            }
        },new Session_Main(context).get_Token());
    }

    /**
     * Loads the leave forms with the same routing as getLoaiNghiPhep, delivering them to
     * getHinhThucNghiPhep.
     */
    public void getHinhThucNghiPhep(){
        RestfulController.getHinhThucNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg!=null&&msg.obj!=null){
                        DataResult dataResult= (DataResult) msg.obj;
                        if(dataResult.getSuccess()){
                            getListDanhSachNghiPhepView.getHinhThucNghiPhep(dataResult.getData());
                        }
                        else {
                            getListDanhSachNghiPhepView.onFailure();
                        }
                    }
                    else {
                        getListDanhSachNghiPhepView.onConnectionFailed();
                    }

                }
                catch (NullPointerException e){

                }
            }
        },new Session_Main(context).get_Token());
    }
    /**
     * Same comment request as in DuyetNghiPhepPresenter, but it reports to this screen's view and
     * sends a missing result to onConnectionFailed.
     */
    public void readCommentNghiPhep(int id){
        RestfulController.readCommentNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg!=null&&msg.obj!=null){
                        DataResult dataResult= (DataResult)  msg.obj;
                        if (dataResult.getSuccess()){
                            getListDanhSachNghiPhepView.readCommentNghiPhep(dataResult.getData());
                        }
                        else {
                            getListDanhSachNghiPhepView.onFailure();
                        }
                    }
                    else {
                        getListDanhSachNghiPhepView.onConnectionFailed();
                    }

                }
                catch (NullPointerException e){

                }
            }
        },new Session_Main(context).get_Token(),id);
    }
    /**
     * Adds a comment to request id; on success subMitComment gets only the id, not the saved
     * content.
     */
    public void addCommentNghiPhep(int id , String content){
        RestfulController.addCommentNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg!=null &&msg.obj!=null){
                        DataResultDelete dataResultDelete= (DataResultDelete) msg.obj;
                        if (dataResultDelete.getSuccess()){
                            getListDanhSachNghiPhepView.subMitComment(id);
                        }
                        else {
                            getListDanhSachNghiPhepView.onFailure();
                        }

                    }
                    else {
                        getListDanhSachNghiPhepView.onConnectionFailed();
                    }


                }
                catch (NullPointerException e){

                }
            }
        },new Session_Main(context).get_Token(),id,content);
    }
    /**
     * Loads the process steps for id. Unlike readQuyTrinh in DuyetNghiPhepPresenter, a missing
     * result here goes to onConnectionFailed.
     */
    public void readQuyTrinh(int id){
        RestfulController.readQuyTrinh(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg!=null&&msg.obj!=null){
                        DataResult dataResult= (DataResult)  msg.obj;
                        if (dataResult.getSuccess()){
                            getListDanhSachNghiPhepView.readQuyTrinh(dataResult.getData());
                        }
                        else {
                            getListDanhSachNghiPhepView.onFailure();
                        }
                    }
                    else {
                        getListDanhSachNghiPhepView.onConnectionFailed();
                    }

                }
                catch (NullPointerException e){

                }
            }
        },new Session_Main(context).get_Token(),id);
    }
}
