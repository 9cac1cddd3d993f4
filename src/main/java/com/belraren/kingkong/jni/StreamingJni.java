/*
 * Loads the native "muxer" library once when the class is first used and hands out one shared
 * instance.
 */
package com.belraren.kingkong.jni;

import com.belraren.kingkong.screencapturekit.utils.Log;

public class StreamingJni {

    static {
        // A load failure is only logged, so the class still initializes.
        try{
            System.loadLibrary("muxer");
        }catch (UnsatisfiedLinkError e){
            Log.error(e.getMessage());
        }
    }

    /**
     * Double-checked lazy creation under the class lock.
     */
    public static StreamingJni getInstance() {
        if (sInstance == null) {
            synchronized (StreamingJni.class){
                if (sInstance == null) {
                    sInstance = new StreamingJni();
                }
            }
        }
        return sInstance;
    }

    private static StreamingJni sInstance;

}
