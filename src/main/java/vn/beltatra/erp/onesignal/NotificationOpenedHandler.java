package vn.beltatra.erp.onesignal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import vn.beltatra.erp.activities.LoginActivity;
import vn.beltatra.erp.model.NotificationDto;

/**
 * Runs when the user taps a push notification. Its additional data {phanhe, chucnang, data{id,
 * iddv}} becomes a NotificationDto, handed to LoginActivity as "KEY_NOTIFICATION_DATA"; after the
 * login, MainActivity opens the screen it points to.
 */
public class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

    private final Context context;

    public NotificationOpenedHandler(Context context) {
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        JSONObject data = null;
        if (result != null && result.notification != null && result.notification.payload != null) {
            data = result.notification.payload.additionalData;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (data != null) {
            try {
                NotificationDto dto = new Gson().fromJson(data.toString(), NotificationDto.class);
                intent.putExtra("KEY_NOTIFICATION_DATA", dto);
            } catch (RuntimeException e) {
                Log.d("NotificationOpened", "unreadable additional data: " + data);
            }
        }
        context.startActivity(intent);
    }
}
