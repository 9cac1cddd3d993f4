/*
 * Bridges a native muxer that streams encoded audio and video. The constructor loads the streaming
 * library and hands native code a weak reference to this object. Callers set Parameters, call
 * start_ with a Broadcaster, push packets with sendAudioData_ and sendFrameData_, and call stop_;
 * native memory is released from finalize. Native events arrive in static methods that resolve the
 * weak reference and forward to the Broadcaster, except postEventFromNative, which goes through a
 * Handler. Each public wrapper turns the native int result into true only when it equals 1.
 */
package com.belraren.kingkong.jni;

import android.os.Handler;
import android.os.Message;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.media.rtmp.impl.Broadcaster;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * JNI Bridge for the real muxer.
 */
public class NativeMuxer {
    private static final boolean DEBUG = BuildConfig.debug;
    /**
     * The only message code handleMessage acts on; any other what value posted from native code is
     * ignored.
     */
    private static final int RECORD_MSG_IP_ADDR = 100;
    /**
     * Any other native result, including other positive values, maps to false in the wrappers.
     */
    private static final int JNI_SUCCESS = 1;
    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that constructs
     * the NativeMuxer, so that thread must have one.
     */
    private EventHandler mEventHandler = new EventHandler();
    /**
     * Set by start_ and cleared by onMuxError, so it is non-null only between a start and the
     * first reported error.
     */
    private Broadcaster muxCallback;
    /**
     * Kept so that writeFile can read saveDir; it is null until setParameters_ is called.
     */
    private Parameters mParams;
    private long mInstance = 0;

    // test write file
    private int fIndex = 0;
    private int aIndex = 0;

    /**
     * Reports the error once and then drops the callback, so later errors, start, finish and speed
     * events go nowhere until start_ supplies a new Broadcaster.
     */
    private static void onMuxError(final Object weakRef, final int err, final String detail) {
        if (DEBUG) Log.info("onMuxError: err=" + err + " detail=" + detail);
        if (weakRef == null)
            return;

        final NativeMuxer muxer = (NativeMuxer) ((WeakReference) weakRef).get();
        if (muxer == null)
            return;
        final Broadcaster callback = muxer.muxCallback;
        if (callback != null) {
            callback.onError(err, detail);
            muxer.muxCallback = null;
        }
    }

    private static void onMuxFinished(Object weakRef, String url, int status) {
        if (weakRef == null)
            return;
        final NativeMuxer muxer = (NativeMuxer) ((WeakReference) weakRef).get();
        if (muxer == null)
            return;
        final Broadcaster callback = muxer.muxCallback;
        if (callback != null) {
            callback.onMuxStopped(url, status);
        }
    }

    private static void onMuxStart(final Object weakRef, String url) {
        if (DEBUG) Log.info("onMuxStart: url = " + url);

        if (weakRef == null)
            return;

        final NativeMuxer muxer = (NativeMuxer) ((WeakReference) weakRef).get();
        if (muxer == null)
            return;
        final Broadcaster callback = muxer.muxCallback;
        if (callback != null) {
            callback.onMuxStarted(url);
        }
    }

    private static void onMuxSuccess(final Object weakRef) {
        if (DEBUG) Log.info("onMuxSuccess");
        if (weakRef == null)
            return;

        final NativeMuxer muxer = (NativeMuxer) ((WeakReference) weakRef).get();
        if (muxer == null)
            return;
        final Broadcaster callback = muxer.muxCallback;
        if (callback != null) {
            callback.onMuxSuccess();
        }
    }

    private static void onMuxUploadSpeed(Object weakRef, int speed) {
        if (DEBUG) Log.info("onMuxUploadSpeed: speed=" + speed);
        if (weakRef == null)
            return;


        final NativeMuxer muxer = (NativeMuxer) ((WeakReference) weakRef).get();
        if (muxer == null)
            return;
        final Broadcaster callback = muxer.muxCallback;
        if (callback != null) {
            callback.onMuxUploadSpeed(speed);
        }
    }

    /**
     * Posts rather than calling directly, so onMuxInfo runs on the Handler's Looper thread instead
     * of the native caller's thread.
     */
    private static void postEventFromNative(Object weakRef, int what, int arg1, int arg2, Object obj) {
        if (DEBUG) Log.info("native info :" + what + "," + arg1);
        if (weakRef == null)
            return;

        final NativeMuxer muxer = (NativeMuxer) ((WeakReference) weakRef).get();
        if (muxer == null)
            return;
        final Handler eventHandler = muxer.mEventHandler;
        if (eventHandler != null) {
            final Message msg = eventHandler.obtainMessage(what, arg1, arg2, obj);
            muxer.mEventHandler.sendMessage(msg);
        }
    }

    public NativeMuxer() {

        // Loads the native library before the native init method is first called.
        StreamingJni.getInstance();
        init(new WeakReference(this));
    }

    private class EventHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RECORD_MSG_IP_ADDR:
                    if (DEBUG) Log.info("connected ip:" + msg.arg1);
                    if (muxCallback != null) {
                        muxCallback.onMuxInfo(msg.what, msg.arg1, msg.arg2, msg.obj);
                    }
                    break;
            }
        }
    }

    private native void init(Object weakObject);

    private native int setParameters(Parameters param);

    private native int start();

    private native int stop();

    /**
     * Called only from finalize; the logged object identity helps match releases to instances.
     */
    private void release_() {
        Log.info("release: " + this);
        release();
    }

    private native int release();

    private native int sendAudioData(int trackindex, int size, byte[] bs, long timeMs, long pts, int dts);

    private native void dropPkts(int drop);

    private native int getPktBufferMs();

    private native int sendFrameData(int trackindex, int size, byte[] bs, long timeMs, long pts);

    public final int getBufferMs() {
        return this.getPktBufferMs();
    }

    /**
     * Passes the inverted flag to the native packet dropping switch.
     */
    public final void dropFrames(boolean z) {
        // For example, dropFrames(true) sends 0 and dropFrames(false) sends 1.
        int nowpkts = (z ? 0 : 1);

        dropPkts(nowpkts);
    }

    public final boolean sendAudioData_(int trackIndex, int size, byte[] data, long timOffsetMs, long pts, int dts) {
        int result = sendAudioData(trackIndex, size, data, timOffsetMs, pts, dts);
        return result == JNI_SUCCESS;

    }

    /**
     * Writes the first size bytes of data to a new file under mParams.saveDir, so setParameters_
     * must have been called first. I/O errors are printed and swallowed, and the method returns
     * true whenever it completes.
     */
    private boolean writeFile(boolean isFrame, int size, byte[] data) {
        String dirString = mParams.saveDir;

        File dir = new File(dirString);
        File file;
        if (isFrame) {
            // The counters post-increment, so the first dumps are frame__0 and audio__0; the
            // counter advances even if the write later fails.
            file = new File(dir, "frame__" + fIndex++);
        } else {
            file = new File(dir, "audio__" + aIndex++);
        }

        // The directory is created before the file, because creating the file fails when its
        // parent directory is missing.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FileOutputStream fileOutputStream = null;
        try {

            // FileOutputStream truncates an existing file, so a name reused by a new instance
            // whose counters restart at 0 is overwritten.
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data, 0, size);

        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    public final boolean sendFrameData_(int trackIndex, int size, byte[] frameData, long pts, long mppts) {

        // The caller's pts goes into the native timeMs parameter and mppts goes into the native
        // pts parameter.
        int result = sendFrameData(trackIndex, size, frameData, pts, mppts);

        return result == JNI_SUCCESS;
    }

    public final boolean setParameters_(Parameters param) {
        // Stored before the native call, so mParams holds the new value even when native code
        // rejects it.
        mParams = param;

        if (DEBUG) Log.info("Set params: " + mParams);

        int result = setParameters(param);

        return result == JNI_SUCCESS;
    }

    public final boolean start_(Broadcaster callback) {
        if (DEBUG) Log.info("Start native muxer");
        // Assigned before the native start so that any onMuxStart or error callback fired during
        // start() reaches this Broadcaster.
        this.muxCallback = callback;
        int result = start();
        return result == JNI_SUCCESS;
    }

    public final boolean stop_() {
        if (DEBUG) Log.info("Stop native muxer");
        int result = stop();
        return result == JNI_SUCCESS;
    }

    @Override
    protected void finalize() {

        // Native resources are freed only here, once the garbage collector finalizes this object.
        release_();
    }
}
