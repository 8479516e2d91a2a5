/*
 * Sends leave-registration requests (create, update, user list, remaining leave days) through
 * RestfulController and reports each outcome to a DangKiNghiPhepView. Every method builds a
 * Handler bound to the main looper, so handleMessage and every view call run on the UI thread.
 * Each request also gets a token read from a new Session_Main at the moment it is sent. The
 * handler casts msg.obj to the expected result type and routes on its success flag. In this class
 * every failure path, whatever the request, ends in InsertFailure.
 */
package vn.beltatra.erp.mvp.presenter.NghiPhep;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataInsert;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsert;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultLayNgayPhepHienTai;
import vn.beltatra.erp.mvp.view.NghiPhep.DangKiNghiPhepView;
import vn.beltatra.erp.session.Session_Main;

public class DangKiNghiPhepPresenter {
    /**
     * Receives every result; all calls to it come from handlers on the main looper.
     */
    DangKiNghiPhepView dangKiNghiPhepView;
    /**
     * Used only to build a Session_Main for the token on each request.
     */
    Context context;

    public DangKiNghiPhepPresenter(DangKiNghiPhepView dangKiNghiPhepView,Context context) {
        this.dangKiNghiPhepView = dangKiNghiPhepView;
        this.context =  context;
    }
    /**
     * Creates a leave registration. On success, getData() goes to InsertDangKiNghiPhep. A result
     * with success false and no result at all both go to InsertFailure, so the view cannot tell
     * them apart.
     */
    public void insertDangKiNghiPhep(DataInsert dataInsert){
        RestfulController.InsertDangKiNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if(msg!=null&&msg.obj!=null){
                        // The cast assumes the controller posts a DataResultInsert for this
                        // request.
                        DataResultInsert dataResultInsert= (DataResultInsert) msg.obj;
                        if(dataResultInsert.getSuccess()){
                            dangKiNghiPhepView.InsertDangKiNghiPhep(dataResultInsert.getData());
                        }
                        else {
                            dangKiNghiPhepView.InsertFailure();
                        }
                    }
                    else {
                        dangKiNghiPhepView.InsertFailure();
                    }

                } catch (NullPointerException e) {
                    // The exception is only logged, so the view receives neither a success nor a
                    // failure call.
                    Log.d("ERR", "handleMessage: " + e.getMessage());
                }
            }
        },new Session_Main(context).get_Token(),dataInsert);
    }

    /**
     * Same flow as insertDangKiNghiPhep, but success calls UpdateNghiPhep; failures still go to
     * InsertFailure.
     */
    public void updateDangKiNghiPhep(DataInsert dataInsert){
        RestfulController.updateDangKiNghiPhep(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if(msg!=null&&msg.obj!=null){
                        DataResultInsert dataResultInsert= (DataResultInsert) msg.obj;
                        if(dataResultInsert.getSuccess()){
                            dangKiNghiPhepView.UpdateNghiPhep(dataResultInsert.getData());
                        }
                        else {
                            dangKiNghiPhepView.InsertFailure();
                        }
                    }
                    else {
                        dangKiNghiPhepView.InsertFailure();
                    }

                } catch (NullPointerException e) {
                    Log.d("ERR", "handleMessage: " + e.getMessage());
                }
            }
        },new Session_Main(context).get_Token(),dataInsert);
    }
    /**
     * Loads the user list for this form; a failure here also reuses InsertFailure.
     */
    public void getListUser(){
        RestfulController.getListUser(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg!=null&&msg.obj!=null){
                        DataResult data = (DataResult) msg.obj;
                        if (data.getSuccess()) {
                            dangKiNghiPhepView.getUserSuccess(data.getData());
                        }
                        else {
                            dangKiNghiPhepView.InsertFailure();
                        }
                    }
                    else {
                        dangKiNghiPhepView.InsertFailure();
                    }


                } catch (NullPointerException e) {
                    Log.d("error", e.toString());
                }
            }
        },new Session_Main(context).get_Token());
    }

    /**
     * Asks for the current leave-day count for id; on success only getSongay() is passed to
     * getNgayPhepConLai.
     */
    public void getNgayPhepHienTai(int id){
        RestfulController.getNgayPhepHienTai(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // The catch below is empty, so a NullPointerException here reaches neither the
                // view nor the log.
                try {
                    if (msg!=null&&msg.obj!=null){
                        DataResultLayNgayPhepHienTai dataResultLayNgayPhepHienTai= (DataResultLayNgayPhepHienTai) msg.obj;
                        if (dataResultLayNgayPhepHienTai.getSuccess()) {
                            dangKiNghiPhepView.getNgayPhepConLai(dataResultLayNgayPhepHienTai.getSongay());
                        }
                        else {
                            dangKiNghiPhepView.InsertFailure();
                        }
                    }
                    else {
                        dangKiNghiPhepView.InsertFailure();
                    }


                } catch (NullPointerException e) {

                }
            }
        },new Session_Main(context).get_Token(),id);
    }
}
