/*
 * Records audio through a native engine and passes the sample buffers to an OboePicker. The
 * constructor first makes sure the native library is loaded, then registers a weak reference to
 * itself with native code. Native code passes that reference back into the static on* methods.
 * Public methods are thin forwards to native calls, and samples reach the caller through
 * onAudioReady only while a callback is set.
 */
package com.belraren.kingkong.jni;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.media.audio.impl.OboePicker;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.lang.ref.WeakReference;

/**
 * Audio recorder backed by the native Oboe engine.
 */
public class AudioEngine {

    private static final boolean DEBUG = BuildConfig.debug;
    private long mInstance = 0;
    private OboePicker callback;

    public AudioEngine() {
        // Called only for its side effect: it loads the class, whose static initializer loads the
        // native library, which must happen before createEngine is invoked.
        OboeJni.getInstance();
        // A WeakReference lets this engine be garbage-collected even while native code still holds
        // the handle; the callbacks then see null from get() and do nothing.
        createEngine(new WeakReference<AudioEngine>(this));
    }

    /**
     * Callback from jni layer when it complains with errors
     */
    private static void onEngineError(final Object weakRef, final int err, final String detail) {
        if (DEBUG) {
            Log.error("Engine error: " + detail);
        }
        if (weakRef == null) {
            return;
        }
        final AudioEngine engine = (AudioEngine) ((WeakReference) weakRef).get();
    }

    private static void onEngineStop(final Object weakRef) {
        if (DEBUG) {
            Log.info("Engine stop");
        }
        if (weakRef == null) {
            return;
        }
        final AudioEngine engine = (AudioEngine) ((WeakReference) weakRef).get();
    }

    private static void onEngineStart(final Object weakRef) {
        if (DEBUG) {
            Log.info("Engine start");
        }
        if (weakRef == null) {
            return;
        }
        final AudioEngine engine = (AudioEngine) ((WeakReference) weakRef).get();
    }

    /**
     * Drops the buffer when the handle is null, the engine has been collected, no callback is set,
     * or samples is null. The callback is read into a local once, so a concurrent setCallback
     * cannot null it between the check and the call.
     */
    private static void onAudioReady(final Object weakRef, final short[] samples) {
        if (weakRef == null)
            return;

        final AudioEngine engine = (AudioEngine) ((WeakReference) weakRef).get();
        if (engine == null)
            return;
        final OboePicker callback = engine.callback;
        if (callback != null && samples != null)
            callback.onAudioData(samples);
    }

    /**
     * Passing null stops delivery, because onAudioReady then skips the buffers.
     */
    public final void setCallback(OboePicker callback) {
        this.callback = callback;
    }

    public final boolean start() {
        return startRecording();
    }

    public final boolean stop() {
        return stopRecording();
    }

    public final boolean release() {
        // With && short-circuiting, if stopRecording returns false then delete is not called and
        // release returns false.
        return stopRecording() && delete();
    }

    public final int getBufferSizeInBytes() {
        return getBufferSize();
    }

    /**
     * Gets the current state of the audio stream.
     */
    public final int getOboeState() {
        return getState();
    }

    public final void setConfig(int sampleRate, int channels) {
        setAudioConfig(sampleRate, channels);
    }

    private native boolean createEngine(Object weakRef);

    private native void setAudioConfig(int sampleRate, int channels);

    private native void setRecordingDeviceId(int deviceId);

    private native boolean startRecording();

    private native boolean stopRecording();

    private native int getState();

    private native int getBufferSize();

    private native boolean delete();

    private native boolean isAAudioSupported();

    private native boolean setAPI(int apiType);
}
