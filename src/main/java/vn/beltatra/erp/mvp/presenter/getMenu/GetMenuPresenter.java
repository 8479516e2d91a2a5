/*
 * Asks the server for the menu identified by idmenu and passes the result to a GetMenuView.
 * getmenu builds a Handler bound to the main looper and hands it, with the session token, to
 * RestfulController.getMenu. The handler's callback then reports either the payload's data or a
 * failure to the view. Each call creates its own handler, so overlapping calls each report
 * separately.
 */
package vn.beltatra.erp.mvp.presenter.getMenu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import vn.beltatra.erp.Retrofit_api_Helper.RestfulController;
import vn.beltatra.erp.Retrofit_api_Helper.model.get_menu.getMenu_Result;
import vn.beltatra.erp.mvp.view.GetMenuView;
import vn.beltatra.erp.session.Session_Main;

public class GetMenuPresenter {
    private GetMenuView view;
    private Context context;

    public GetMenuPresenter(GetMenuView view,Context context){
        this.view=view;
        this.context=context;
    }
    public void getmenu(int idmenu){
        // Binding the Handler to Looper.getMainLooper() makes handleMessage run on the main
        // thread, so the view callbacks below are invoked there.
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                try {
                    if (message != null) {
                        if (message.obj != null) {
                            // The cast requires message.obj to be a getMenu_Result; any other type
                            // throws ClassCastException, which the catch below does not handle.
                            getMenu_Result data = (getMenu_Result) message.obj;
                            view.onGetMenuSuccess(data.getData());
                        } else {
                            Log.d("error", "rr");
                            view.onGetMenuFailed();
                        }
                    } else {
                        Log.d("error", "rr");
                        view.onGetMenuFailed();
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException raised while handling the result is logged and
                    // reported as onGetMenuFailed, the same as a missing message or payload.
                    Log.d("error", e.toString());
                    view.onGetMenuFailed();
                }
                // Returning false lets the Handler's own handleMessage run as well, and a plain
                // Handler does nothing there.
                return false;
            }
        });
        // The token is read from a fresh Session_Main at call time rather than at construction, so
        // a token stored after the presenter was created is still used.
        RestfulController.getMenu(handler,new Session_Main(context).get_Token(),idmenu);
    }
}
