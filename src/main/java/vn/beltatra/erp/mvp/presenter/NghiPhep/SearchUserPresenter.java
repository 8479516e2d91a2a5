/*
 * Loads the user list and a chosen user's remaining leave days for a user-search view. Each
 * request goes through RestfulController with a main-looper Handler and the session token. Any
 * outcome other than success ends in the view's single onFailure callback. This includes a
 * NullPointerException raised inside a handler.
 */
package vn.beltatra.erp.mvp.presenter.NghiPhep;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResult;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultLayNgayPhepHienTai;
import vn.beltatra.erp.mvp.view.NghiPhep.SearchUserView;
import vn.beltatra.erp.session.Session_Main;

public class SearchUserPresenter {
    /**
     * Public, as is context, so code outside the class can replace the view. A handler calls
     * whichever view is set at the moment it runs.
     */
    public SearchUserView searchUserView;
    public Context context;

    public SearchUserPresenter(SearchUserView searchUserView, Context context) {
        this.searchUserView = searchUserView;
        this.context = context;
    }

    /**
     * Same request as DangKiNghiPhepPresenter.getListUser, but every failure, including a caught
     * NullPointerException, goes to onFailure instead of only being logged.
     */
    public void getListUser(){
        RestfulController.getListUser(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg!=null&&msg.obj!=null){
                        DataResult data = (DataResult) msg.obj;
                        if (data.getSuccess()) {
                            searchUserView.getUserSuccess(data.getData());
                        }
                        else {
                            searchUserView.onFailure();
                        }
                    }
                    else {
                        searchUserView.onFailure();
                    }

                } catch (NullPointerException e) {
                    // Turns the exception into an ordinary failure for the view.
                    searchUserView.onFailure();
                }
            }
        },new Session_Main(context).get_Token());
    }

    /**
     * Passes only getSongay() on success. A NullPointerException in the callback is caught and
     * reported to the view through onFailure.
     */
    public void getNgayPhepHienTai(int id){
        RestfulController.getNgayPhepHienTai(new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg!=null&&msg.obj!=null){
                        // The cast assumes the controller posts a DataResultLayNgayPhepHienTai for
                        // this request.
                        DataResultLayNgayPhepHienTai dataResultLayNgayPhepHienTai= (DataResultLayNgayPhepHienTai) msg.obj;
                        if (dataResultLayNgayPhepHienTai.getSuccess()) {
                            searchUserView.getNgayPhepConLai(dataResultLayNgayPhepHienTai.getSongay());
                        }
                        else {
                            searchUserView.onFailure();
                        }
                    }
                    else {
                        searchUserView.onFailure();
                    }


                } catch (NullPointerException e) {
                    searchUserView.onFailure();
                }
            }
        },new Session_Main(context).get_Token(),id);
    }
}
