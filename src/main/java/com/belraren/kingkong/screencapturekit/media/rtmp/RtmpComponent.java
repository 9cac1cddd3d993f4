/*
 * Base for streaming components. It owns a worker HandlerThread, runs the subclass start and stop
 * hooks on it, handles headset and Bluetooth SCO audio routing around a stream, and forwards
 * events to a weakly held MediaCallback. The constructor blocks until the worker's Handler exists,
 * so handler can be used as soon as construction returns. startStreaming registers the headset
 * receiver and posts startImpl followed by SCO setup; stopStreaming unregisters it and posts SCO
 * teardown followed by stopImpl. notifyStopped also ends the worker thread.
 */
package com.belraren.kingkong.screencapturekit.media.rtmp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.Semaphore;

public abstract class RtmpComponent {

    static final boolean DEBUG = BuildConfig.debug;

    /**
     * Held weakly, so the component does not keep the callback alive. The caller must keep its own
     * reference, or events are dropped without notice.
     */
    protected WeakReference<MediaCallback> callbackRef;

    private Context context;

    /**
     * Written by HeadsetReceiver and read by BluetoothScoReceiver to choose between headset and
     * speakerphone when SCO disconnects.
     */
    boolean headsetPlugged;

    protected boolean streaming;

    private BroadcastReceiver scoReceiver;

    private BroadcastReceiver headsetReceiver;

    /**
     * Set only after SCO is started and its receiver registered, and cleared only after teardown
     * succeeds. It is read and written inside tasks posted to the worker thread.
     */
    private boolean scoStarted;

    protected HandlerThread thread;

    /**
     * Assigned on the worker thread by ComponentThread. The semaphore release and acquire in the
     * constructor make that assignment visible to the thread that constructs the component.
     */
    protected Handler handler;

    protected RtmpComponent(String name, Context context) {
        this.context = context;

        // Block until the worker thread's looper has created the handler.
        Semaphore ready = new Semaphore(0);
        thread = new ComponentThread(this, name + "-Thread", ready);
        thread.start();
        // The semaphore starts with zero permits, so this waits for the single release in
        // onLooperPrepared. Because the wait ignores interrupts, construction cannot return while
        // handler is still null.
        ready.acquireUninterruptibly();
    }

    protected abstract void startImpl(boolean reconnecting);

    protected abstract void stopImpl();

    protected boolean hasCallback() {
        return callbackRef != null && callbackRef.get() != null;
    }

    public interface MediaCallback {
        void onStarted();

        void onStopped();

        void onFlushed();

        void onReconnecting();

        void onReconnected(boolean success);

        void onError(Exception e, int code);
    }

    public void notifyFlushed() {
        if (DEBUG) {
            Log.debug("Call onFlushed");
        }

        if (callbackRef != null) {
            MediaCallback cb = callbackRef.get();
            if (cb != null) {
                cb.onFlushed();
            }
        }
    }

    public void notifyReconnecting() {
        if (DEBUG) {
            Log.debug("Call onReconnecting");
        }

        if (callbackRef != null) {
            MediaCallback cb = callbackRef.get();
            if (cb != null) {
                cb.onReconnecting();
            }
        }
    }

    public void notifyStarted() {
        if (DEBUG) {
            Log.debug("Call onStarted");
        }

        if (callbackRef != null) {
            MediaCallback cb = callbackRef.get();
            if (cb != null) {
                cb.onStarted();
            }
        }
    }

    public void notifyStopped() {
        if (DEBUG) {
            Log.debug("Call onStopped");
        }

        // quitSafely lets messages that are already due run and then ends the looper, so anything
        // posted to handler afterwards does not run.
        thread.quitSafely();

        if (callbackRef != null) {
            MediaCallback cb = callbackRef.get();
            if (cb != null) {
                cb.onStopped();
            }
        }
    }

    public void startStreaming() {
        if (DEBUG) {
            Log.debug("Start streaming");
        }

        IntentFilter headset = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        // Registered at most once until stopStreaming clears it. The headset plug broadcast is
        // sticky, so registering delivers the current state right away.
        if (headsetReceiver == null) {
            headsetReceiver = new HeadsetReceiver(this);
            context.registerReceiver(headsetReceiver, headset);
        }

        handler.post(() -> {
            startImpl(false);

            // SCO is set up at most once per cycle, only when the audio mode is
            // MODE_IN_COMMUNICATION, and always after startImpl whatever that hook did. The
            // returns below leave only this posted task.
            if (!scoStarted) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager == null) {
                    Log.error("Cannot retrieve audio manager");

                    return;
                }

                int mode = audioManager.getMode();

                if (mode != AudioManager.MODE_IN_COMMUNICATION) {
                    return;
                }

                try {
                    audioManager.startBluetoothSco();
                } catch (NullPointerException e) {
                    Log.error(e.toString());

                    return;
                }

                IntentFilter sco = new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
                scoReceiver = new BluetoothScoReceiver(this, audioManager);
                context.registerReceiver(scoReceiver, sco);
                scoStarted = true;
            }
        });
    }

    public void stopStreaming() {
        if (DEBUG) {
            Log.debug("Stop streaming");
        }

        // The headset receiver is removed on the calling thread, before the queued teardown runs.
        if (headsetReceiver != null) {
            context.unregisterReceiver(headsetReceiver);
            headsetReceiver = null;
        }

        handler.post(() -> {
            if (scoStarted) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager == null) {
                    Log.error("Cannot retrieve audio manager");
                } else {
                    try {
                        if (audioManager.isBluetoothScoOn()) {
                            audioManager.setBluetoothScoOn(false);
                        }

                        audioManager.stopBluetoothSco();

                    } catch (NullPointerException e) {
                        // On this path stopImpl still runs, while the SCO receiver and scoStarted
                        // are left as they were.
                        Log.error(e.toString());

                        stopImpl();
                        return;
                    }

                    if (scoReceiver != null) {
                        context.unregisterReceiver(scoReceiver);
                        scoReceiver = null;
                    }

                    scoStarted = false;
                }
            }

            // stopImpl runs last, after SCO routing is torn down. In Broadcaster it ends with
            // notifyStopped, which quits this thread.
            stopImpl();
        });
    }

    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }

    public void setCallback(MediaCallback callback) {
        // Replaces any earlier callback and keeps only a weak reference to it.
        callbackRef = new WeakReference<>(callback);
    }

    public void notifyReconnected(boolean success) {
        if (DEBUG) {
            Log.debug("Call onReconnected");
        }

        if (callbackRef != null) {
            MediaCallback cb = callbackRef.get();
            if (cb != null) {
                cb.onReconnected(success);
            }
        }
    }

    public void notifyError(Exception e, int code) {
        if (DEBUG) {
            Log.debug("Call onError");
        }

        if (callbackRef != null) {
            MediaCallback cb = callbackRef.get();
            if (cb != null) {
                cb.onError(e, code);
            }
        }
    }

    public void onFlushed() {
        notifyFlushed();
    }
}
