package com.belraren.kingkong.screencapturekit.utils;

/**
 * The kit's logger: every message goes to android.util.Log under the tag "KingKong".
 * debug/d, info, error/e are the levels the kit uses.
 */
public final class Log {
    private static final String TAG = "KingKong";

    private Log() {
    }

    public static void debug(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void d(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void info(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void error(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }
}
