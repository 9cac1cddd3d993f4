/*
 * Loads the native-oboe library in a static initializer that the first getInstance call triggers,
 * and only logs a load failure. getInstance lazily creates a single shared instance using
 * double-checked locking.
 */
package com.belraren.kingkong.jni;

import com.belraren.kingkong.screencapturekit.utils.Log;

/**
 * Loads the native Oboe library once.
 */
public class OboeJni {
    private static OboeJni sInstance = null;

    static {
        try {
            System.loadLibrary("native-oboe");
        } catch (UnsatisfiedLinkError e) {
            Log.error(e.getMessage());
        }
    }


    public static OboeJni getInstance() {
        if (sInstance == null) {
            synchronized (OboeJni.class) {
                if (sInstance == null) {
                    sInstance = new OboeJni();
                }
            }
        }
        return sInstance;
    }
}
