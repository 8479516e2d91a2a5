/*
 * Stand-in for the OneSignal Android SDK 3.x (com.onesignal), with only the members the app calls.
 * Why: push notifications need Google Play services and the push provider's servers, neither of
 * which exists here, and the SDK is not served from Maven Central in a form that runs on a JVM.
 * No network: the subscription id is a fixed per-install id kept in the app's preferences.
 */
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OneSignal {

    private static Context appContext;
    private static NotificationOpenedHandler openedHandler;

    public enum OSInFocusDisplayOption {
        Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(userId()));
    }

    /** No push provider here: there is nothing to subscribe to or unsubscribe from. */
    public static void setSubscription(boolean enable) {
    }

    /** The opened-handler registered by init(), for whatever delivers a tapped notification. */
    public static NotificationOpenedHandler getNotificationOpenedHandler() {
        return openedHandler;
    }

    private static String userId() {
        if (appContext == null) return null;
        SharedPreferences prefs = appContext.getSharedPreferences("onesignal_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("player_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("player_id", id).apply();
        }
        return id;
    }

    public static class Builder {
        private final Context context;
        private NotificationOpenedHandler opened;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.opened = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            return this;
        }

        public void init() {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            openedHandler = opened;
        }
    }
}
