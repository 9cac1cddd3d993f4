/*
 * Exposes broadcaster controls by turning each call into a StreamingEvent for the shared state
 * machine, so the start, pause, flush and stop work happens there. setConfig is what begins a
 * broadcast: it sends a start event carrying the config and this object as its callback. start
 * itself sends resume. Upload speed reports are passed on to the state machine as a code.
 */
package com.belraren.kingkong.screencapturekit.presenter.impl;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.InterfaceID;
import com.belraren.kingkong.screencapturekit.api.IBroadcaster;
import com.belraren.kingkong.screencapturekit.api.IVolumeAdjustment;
import com.belraren.kingkong.screencapturekit.config.BroadcasterConfig;
import com.belraren.kingkong.screencapturekit.media.rtmp.impl.Broadcaster;
import com.belraren.kingkong.screencapturekit.statemachine.StreamingEvent;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.lang.ref.WeakReference;

public class BroadcasterImpl extends BaseImpl
        implements IBroadcaster, IVolumeAdjustment, Broadcaster.BroadcasterCallback {

    private static final boolean debug = BuildConfig.debug;

    @Override
    public Object queryInterface(InterfaceID id) {
        // Ordinals 1 and 5 return this object, and ordinal 0 does too through BaseImpl, so a
        // lookup with ordinal 3 returns null.
        switch (id.ordinal()) {
            case 1:
            case 5:
                return new WeakReference<>(BroadcasterImpl.this).get();
            default:
                return super.queryInterface(id);
        }
    }


    @Override
    public void start() {
        stateMachine.sendEvent(new StreamingEvent("resume"));
    }


    @Override
    public void flush() {
        if (debug) {
            Log.debug("Flush");
        }
        stateMachine.sendEvent(new StreamingEvent("flush"));
    }

    @Override
    public void pause() {
        stateMachine.sendEvent(new StreamingEvent("pause"));
    }

    @Override
    public void stop() {
        stateMachine.sendEvent(new StreamingEvent("stop"));
    }


    @Override
    public void setConfig(BroadcasterConfig config) {
        stateMachine.sendEvent(new StreamingEvent("start", config, this));
    }

    @Override
    public void setMuted(boolean muted) {
        // Unlike the event methods, this method and onUploadSpeed do nothing when stateMachine is
        // null.
        if (stateMachine != null) {
            stateMachine.setMuted(muted);
        }
    }

    @Override
    public void onUploadSpeed(int speed) {
        if (stateMachine != null) {
            stateMachine.notifyCode(speed);
        }
    }
}
