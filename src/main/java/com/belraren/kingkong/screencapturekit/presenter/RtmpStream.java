/*
 * Sets up and tears down the screen-capture state machine on the thread of a supplied Handler.
 * initialize posts ScreenCaptureSM creation to that handler and blocks on a semaphore until the
 * posted task has run, then attaches the callback. uninitialize posts the release the same way and
 * waits before clearing its fields. The single semaphore starts with no permits, so each post is
 * paired with exactly one acquire.
 */
package com.belraren.kingkong.screencapturekit.presenter;

import android.content.Context;
import android.os.Handler;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.statemachine.ScreenCaptureSM;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.util.concurrent.Semaphore;

/**
 * 画面推流组件
 */
public class RtmpStream extends Presenter {

    private static final boolean debug = BuildConfig.debug;

    private Handler handler;
    private ScreenCaptureSM stateMachine;
    private final Semaphore semaphore = new Semaphore(0);

    public interface ScreenCaptureCallback {
        void onStarted();

        void onStatusChanged(int status);

        void onError(Exception e, int status);

        void onStopped();

        void onFlushed();

        void onReconnecting();

        void onReconnected();
    }

    /**
     * 初始化
     *
     * @param context            Context
     * @param handler            handler
     * @param ScreenCaptureCallback ScreenCaptureCallback
     */
    public void initialize(Context context, final Handler handler, ScreenCaptureCallback ScreenCaptureCallback) {
        // Neither method may run on the handler's own thread: the caller blocks until the posted
        // task runs there, and that task could not start while the thread waits. When stateMachine
        // is already set, the call does nothing.
        if (!inUse) {
            if (stateMachine == null) {
                this.context = context;
                this.handler = handler;
                if (debug) {
                    Log.debug("Initialize state machine");
                }

                handler.post(() -> {
                    stateMachine = ScreenCaptureSM.create(context, handler);
                    semaphore.release();
                });
                semaphore.acquireUninterruptibly();

                // If create returned null, no callback is attached, yet inUse is still set below.
                if (stateMachine != null) {
                    if (debug) {
                        Log.debug("State machine is initialized");
                    }
                    stateMachine.setCallback(ScreenCaptureCallback);
                }
                inUse = true;

            }
        } else {
            Log.error("Screen capture kit is in used...");
        }
    }

    /**
     * 停止推流并释放
     */
    public void uninitialize() {
        if (debug) {
            Log.debug("Un-initialize state machine");
        }

        // With no handler, as before any initialize, nothing is posted and only the fields and the
        // flag are reset.
        if (handler != null) {
            handler.post(() -> {
                ScreenCaptureSM.release();
                stateMachine = null;
                semaphore.release();
            });
            semaphore.acquireUninterruptibly();
        }

        handler = null;
        context = null;

        inUse = false;
        if (debug) {
            Log.debug("State machine is uninitialized");
        }
    }


}
