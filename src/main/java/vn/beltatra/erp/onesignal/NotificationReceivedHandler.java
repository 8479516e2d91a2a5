package vn.beltatra.erp.onesignal;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

/**
 * Called when a notification arrives; the app needs nothing done until it is opened.
 */
public class NotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {

    @Override
    public void notificationReceived(OSNotification notification) {
    }
}
