// Stand-in for com.crashlytics.sdk.android:crashlytics (Crashlytics, not rebuilt here). There is no
// crash-report service: logs, exceptions and the user id go to the Android log only.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
    private static final String TAG = "CrashlyticsCore";

    public Crashlytics() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? TAG : tag, msg);
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "logException", throwable);
    }

    public static void setUserIdentifier(String identifier) {
        Log.d(TAG, "setUserIdentifier: " + identifier);
    }
}
