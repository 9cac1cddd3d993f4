// Stand-in for com.appsflyer:af-android-sdk 4.x (AppsFlyer, not rebuilt here). There is no
// attribution service: no conversion data ever arrives, and events are only written to the debug
// log.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private String customerUserId;
    private String appId;

    AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void setAppId(String id) {
        appId = id;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener conversionDataListener, Context context) {
        return this;
    }

    public void startTracking(Application application, String key) {
        Log.d(TAG, "startTracking app " + appId + " user " + customerUserId);
    }

    public void updateServerUninstallToken(Context context, String token) {
        Log.d(TAG, "updateServerUninstallToken: " + token);
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d(TAG, "trackEvent: " + eventName + " " + eventValues);
    }
}
