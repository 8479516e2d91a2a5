/*
 * Application subclass that runs once per process: it stores itself for static access, starts the
 * OneSignal push SDK with open and receive handlers, and applies either Vietnamese or English
 * through LocaleHelper. The public list fields are process-wide holders reachable through
 * getInstance().
 */
package vn.beltatra.erp;

import android.app.Application;

import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadDuyetNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataReadFileNghiPhep;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.DataResultInsertCt;
import vn.beltatra.erp.Retrofit_api_Helper.model.dangkinghiphep.ListUserModel;
import vn.beltatra.erp.helper.LocaleHelper;
import vn.beltatra.erp.onesignal.NotificationOpenedHandler;
import vn.beltatra.erp.onesignal.NotificationReceivedHandler;

public class MyApp extends Application {

    /**
     * Each starts empty and is public and mutable, so any code reaching getInstance() can read or
     * replace it; nothing here fills them.
     */
    public List<DataResultInsertCt> dataResultInsertCtList = new ArrayList<>();
    public DataReadDuyetNghiPhep listChiTietNghiPhepModel = new DataReadDuyetNghiPhep();
    public List<ListUserModel> loaiNghiPhepModelList = new ArrayList<>();
    public List<ListUserModel> hinhThucNghiPhepModelList = new ArrayList<>();
    public List<DataReadFileNghiPhep> dataFile = new ArrayList<>();
    /**
     * Null until onCreate runs, so getInstance() returns null before the Application has been
     * created.
     */
    private static MyApp mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationOpenedHandler(new NotificationOpenedHandler(this))
                .setNotificationReceivedHandler(new NotificationReceivedHandler())
                .init();

        // The returned id is discarded; only the query itself runs.
        OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
        // ngon ngu start
        String language = LocaleHelper.getLanguage(this);
        // Empty means no language was saved, so the device locale decides: a device in "vi" gives
        // "vi", one in "fr" falls back to "en".
        if (language.isEmpty()) {
            Locale systemLocale = Locale.getDefault();
            language = systemLocale.getLanguage();
            String lang = language.toLowerCase();
            if ("vi".equals(lang)) {
                LocaleHelper.onCreate(this, "vi");
            } else {
                LocaleHelper.onCreate(this, "en");
            }
        } else {
            // Any saved value other than "vi" is applied as "en", so only these two languages ever
            // reach LocaleHelper.onCreate from here.
            if ("vi".equals(language)) {
                LocaleHelper.onCreate(this, "vi");
            } else {
                LocaleHelper.onCreate(this, "en");
            }
        }
        // ngon ngu end

    }

    public static MyApp getInstance() {
        return mInstance;
    }
}
