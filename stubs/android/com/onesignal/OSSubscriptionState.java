/*
 * Stand-in for the OneSignal Android SDK 3.x (com.onesignal), with only the members the app calls.
 * Why: push notifications need Google Play services and the push provider's servers, neither of
 * which exists here, and the SDK is not served from Maven Central in a form that runs on a JVM.
 * No network: the subscription id is a fixed per-install id kept in the app's preferences.
 */
package com.onesignal;

public class OSSubscriptionState {
    private final String userId;

    OSSubscriptionState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
