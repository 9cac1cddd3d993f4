/*
 * Drives an RTMP streaming session as a five-state machine fed by string commands. Callers post
 * StreamingEvent objects through sendEvent onto a TinyBus; onStreamingEvent receives them and
 * fires them into a TinyMachine, which calls the SMHandler method for the current state. Those
 * handlers are static, so they reach the live object through getInstance() to create, stop or
 * flush the Broadcaster or Viewer held in rtmpComponent and to report progress through the notify
 * methods. A typical session goes start to pending, onStarted to running, stop back to pending and
 * onStopped to inactive; an error parks it in state 3 until a flush completes.
 */
package com.belraren.kingkong.screencapturekit.statemachine;

import android.content.Context;
import android.os.Handler;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.config.BroadcasterConfig;
import com.belraren.kingkong.screencapturekit.config.ViewerConfig;
import com.belraren.kingkong.screencapturekit.media.rtmp.RtmpComponent;
import com.belraren.kingkong.screencapturekit.media.rtmp.impl.Broadcaster;
import com.belraren.kingkong.screencapturekit.media.rtmp.impl.Viewer;
import com.belraren.kingkong.screencapturekit.presenter.RtmpStream;
import com.belraren.kingkong.screencapturekit.utils.Log;

import de.halfbit.tinybus.Bus;
import de.halfbit.tinybus.Subscribe;
import de.halfbit.tinybus.TinyBus;
import de.halfbit.tinymachine.StateHandler;
import de.halfbit.tinymachine.TinyMachine;

import java.lang.ref.WeakReference;

public class ScreenCaptureSM {

    /**
     * Compile-time flag from BuildConfig; when false, every debug-level log in this class is
     * skipped, while Log.e calls still run.
     */
    private static final boolean debug = BuildConfig.debug;
    // Starts in state 0 (inactive)
    private TinyMachine stateMachine = new TinyMachine(new SMHandler(), 0);
    /**
     * Bus obtained for the constructor's context; events posted here come back to onStreamingEvent
     * because the instance registers itself on it.
     */
    private Bus bus;
    /**
     * Single shared instance: create sets it, release clears it, and the static state handlers
     * read it through getInstance().
     */
    private static ScreenCaptureSM instance = null;

    /**
     * Component built by the last accepted start command; a later start replaces it, and no code
     * here clears it after the session stops.
     */
    private RtmpComponent rtmpComponent;

    private RtmpStream.ScreenCaptureCallback callback;
    /**
     * When non-null, callback notifications are posted to this handler's thread; when null, they
     * run on whatever thread delivered the event.
     */
    private Handler handler;
    /**
     * Held weakly so the state machine does not keep the context alive; getContext returns null
     * once the context has been collected.
     */
    private final WeakReference<Context> contextRef;


    /**
     * Private so instances come only from create.
     */
    private ScreenCaptureSM(Context context, Handler handler) {
        bus = TinyBus.from(context);
        contextRef = new WeakReference<>(context);
        this.handler = handler;
        // The guard keeps a second register call from being made for the same object.
        if(!bus.hasRegistered(this))
            bus.register(this);
    }

    public Context getContext() {
        return contextRef.get();
    }

    /**
     * Double-checked creation: only the first call builds the instance, so the context and handler
     * passed to later calls are ignored until release clears it. Each new instance starts its own
     * TinyMachine in state 0.
     */
    public static ScreenCaptureSM create(Context context, Handler handler) {
        if(debug) Log.d("Create state machine");
        if(instance == null) {
            synchronized (ScreenCaptureSM.class) {
                if(instance == null) {
                    instance = new ScreenCaptureSM(context, handler);
                }
            }
        }
        return instance;
    }

    public static ScreenCaptureSM getInstance() {
        return instance;
    }

    /**
     * Unregisters from the bus so no further events reach the old machine, then drops the
     * reference; a later create builds a fresh machine in state 0. A second call in a row only
     * logs an error.
     */
    public static void release() {
        if(debug) Log.d("Release state machine");
        if(instance != null) {
            if (null != instance.bus) {
                instance.bus.unregister(instance);
            }
            instance = null;
        } else Log.e("State machine instance is null");
    }

    public void setCallback(RtmpStream.ScreenCaptureCallback callback) {
        this.callback = callback;
    }

    /**
     * Only a Broadcaster supports muting; with a Viewer or no component yet, this does nothing.
     */
    public void setMuted(boolean isMuted) {
        if(rtmpComponent instanceof Broadcaster)
            ((Broadcaster) rtmpComponent).setAudioMuted(isMuted);
    }

    /**
     * Entry point for commands; the event reaches the state machine only through the bus
     * subscription below, not by a direct call.
     */
    public void sendEvent(StreamingEvent event) {
        if(bus != null)
            bus.post(event);
    }

    /**
     * Bus subscriber that hands each event to TinyMachine, which picks the SMHandler method for
     * the current state.
     */
    @Subscribe(mode = 1)
    public void onStreamingEvent(StreamingEvent event) {
        stateMachine.fireEvent(event);
    }

    /**
     * Each notify method follows the same pattern: nothing happens without a callback; otherwise
     * the call is posted to the handler or made inline. The posted lambda reads the callback field
     * when it runs, not when it is posted.
     */
    private void notifyStarted() {
        if(callback != null) {
            if(debug) Log.d("onStarted# Start success");
            if(handler != null) {
                handler.post(() -> callback.onStarted());
            } else {
                callback.onStarted();
            }
        }
    }

    private void notifyStopped() {
        if(callback != null) {
            if(debug) Log.d("onStopped# Stop success");
            if(handler != null) {
                handler.post(() -> callback.onStopped());
            } else {
                callback.onStopped();
            }
        }
    }

    private void notifyReconnecting() {
        if(callback != null) {
            if(debug) Log.d("onReconnecting# Reconnecting...");
            if(handler != null) {
                handler.post(() -> callback.onReconnecting());
            } else {
                callback.onReconnecting();
            }
        }
    }

    private void notifyReconnected() {
        if(callback != null) {
            if(debug) Log.d("onReconnected# Reconnect success");
            if(handler != null) {
                handler.post(() -> callback.onReconnected());
            } else {
                callback.onReconnected();
            }
        }
    }

    /**
     * Public, and unlike the other notify methods it logs nothing; it passes a status code to
     * onStatusChanged through the same handler-or-inline path.
     */
    public void notifyCode(int code) {
        if(callback != null) {
            if (handler != null) {
                handler.post(() -> callback.onStatusChanged(code));
            } else {
                callback.onStatusChanged(code);
            }
        }
    }

    /**
     * The error and code are captured as parameters, so a posted call reports the values given
     * here. Code 7 is what the state handlers pass for rejected commands.
     */
    private void notifyError(Exception error, int code) {
        if(callback != null) {
            if(debug) Log.d("onError# Error occurred: " + code);
            if(handler != null) {
                handler.post(() -> callback.onError(error, code));
            } else {
                callback.onError(error, code);
            }
        }
    }

    private void notifyFlushed() {
        if(callback != null) {
            if(debug) Log.d("onFlushed");
            if(handler != null) {
                handler.post(() -> callback.onFlushed());
            } else {
                callback.onFlushed();
            }
        }
    }

    /**
     * Passes the flag unchanged to setStreaming; the reconnecting state's stop branch calls it
     * with true before stopStreaming. Does nothing when no component exists.
     */
    public void stopComponent(boolean isReconnecting) {
        if(rtmpComponent != null) {
            rtmpComponent.setStreaming(isReconnecting);
        }
    }

    // States: 0 inactive, 1 running, 2 pending, 3 error, 4 reconnecting.
    // Handler types: 0 on entry, 2 on exit, default on event.
    public static class SMHandler {

        /**
         * Empty entry handler for Integer.MIN_VALUE; no transition in this class targets that
         * value.
         */
        @StateHandler(
                state = Integer.MIN_VALUE,
                type = 0)
        public void onEntryUnknown() {
        }

        /**
         * Entry and exit handlers only log, and only when debug is set; the work happens in the
         * event handlers below.
         */
        @StateHandler(
                state = 0,
                type = 0)
        public void onEntryInactive() {
            if(debug) Log.d("onEntryInactive# Enter the inactive state");
        }

        @StateHandler(
                state = 0,
                type = 2)
        public void onExitInactive() {
            if(debug) Log.d("onExitInactive# Exit inactive state");
        }

        @StateHandler(
                state = 3,
                type = 0)
        public void onEntryError() {
            if(debug) Log.d("onEntryError# Enter the error state");
        }

        @StateHandler(
                state = 3,
                type = 2)
        public void onExitError() {
            if(debug) Log.d("onExitError# Exit the error state");
        }

        @StateHandler(
                state = 2,
                type = 0)
        public void onEntryPending() {
            if(debug) Log.d("onEntryPending# Enter the pending state");
        }

        @StateHandler(
                state = 2,
                type = 2)
        public void onExitPending() {
            if(debug) Log.d("onExitPending# Exit the pending state");
        }

        @StateHandler(
                state = 1,
                type = 0)
        public void onEntryRunning() {
            if(debug) Log.d("onEntryRunning# Enter the running state");
        }

        @StateHandler(
                state = 1,
                type = 2)
        public void onExitRunning() {
            if(debug) Log.d("onExitRunning# Exit the running state");
        }

        @StateHandler(
                state = 4,
                type = 0)
        public void onEntryReconnecting() {
            if(debug) Log.d("onEntryReconnecting# Enter the reconnecting state");
        }

        @StateHandler(
                state = 4,
                type = 2)
        public void onExitReconnecting() {
            if(debug) Log.d("onEntryReconnecting# Exit the reconnecting state");
        }

        /**
         * State 0 accepts only "start". The config's runtime type picks Broadcaster or Viewer. A
         * config of neither type still reaches m.transitionTo(2) but creates and starts nothing.
         */
        @StateHandler(state = 0)
        public void handleInactiveState(StreamingEvent event, TinyMachine m) {
            if("start".equals(event.command)) {
                // The state changes before the component is built and started, so the machine is
                // already in state 2 when startStreaming runs, and later onStarted, onStopped,
                // reconnect or error events are routed to handlePendingState.
                m.transitionTo(2);
                if(event.config instanceof BroadcasterConfig) {
                    ScreenCaptureSM sm = ScreenCaptureSM.getInstance();
                    RtmpComponent component = new Broadcaster(sm.getContext(),
                            (BroadcasterConfig)event.config);
                    // The new component overwrites any earlier one in rtmpComponent; later stop,
                    // pause, resume, mute and flush calls act on this one.
                    sm.rtmpComponent = component;
                    component.setCallback(event.mediaCallback);
                    component.startStreaming();
                } else if(event.config instanceof ViewerConfig) {
                    ScreenCaptureSM sm = ScreenCaptureSM.getInstance();
                    RtmpComponent component = new Viewer(sm.getContext(),
                            (ViewerConfig)event.config);
                    sm.rtmpComponent = component;
                    component.setCallback(event.mediaCallback);
                    component.startStreaming();
                }
            } else {
                Log.e(new StringBuilder("Get event command ").append(event.command).toString());
                // Code 7 is sent for any command the current state does not accept. This branch
                // makes no m.transitionTo call.
                ScreenCaptureSM.getInstance().notifyError(new IllegalStateException("Not in correct state"),
                        7);
            }
        }

        /**
         * Pending covers both starting and stopping, since start and stop both land here. For
         * example, after start, onStarted moves to 1 and fires onStarted; after stop from running,
         * onStopped moves to 0 and fires onStopped.
         */
        @StateHandler(state = 2)
        public void handlePendingState(StreamingEvent event, TinyMachine m) {
            if("onStarted".equals(event.command)) {
                m.transitionTo(1);
                ScreenCaptureSM.getInstance().notifyStarted();
            } else if("onStopped".equals(event.command)) {
                m.transitionTo(0);
                ScreenCaptureSM.getInstance().notifyStopped();
            } else if("reconnect".equals(event.command)) {
                m.transitionTo(4);
                ScreenCaptureSM.getInstance().notifyReconnecting();
            } else if("error".equals(event.command)) {
                m.transitionTo(3);
                ScreenCaptureSM.getInstance().notifyError(event.exception, event.code);
            } else {
                Log.e(new StringBuilder("Get event command ").append(event.command).toString());
                ScreenCaptureSM.getInstance().notifyError(new IllegalStateException("Not in correct state"),
                        7);
            }
        }

        /**
         * Running accepts stop, pause, resume, reconnect and error; any other command, including a
         * second start, is rejected with code 7 and the state stays 1.
         */
        @StateHandler(state = 1)
        public void handleRunningState(StreamingEvent event, TinyMachine m) {
            if("stop".equals(event.command)) {
                // Moves to pending rather than inactive; the return to state 0 and the onStopped
                // callback wait for an onStopped event handled in handlePendingState.
                m.transitionTo(2);
                ScreenCaptureSM sm = ScreenCaptureSM.getInstance();
                if(sm.rtmpComponent != null) {
                    sm.rtmpComponent.stopStreaming();
                }
            } else if("pause".equals(event.command)) {
                // Pause and resume toggle muting on a Broadcaster without any state change or
                // callback; for a Viewer they are silently ignored.
                ScreenCaptureSM sm = ScreenCaptureSM.getInstance();
                if(sm.rtmpComponent instanceof Broadcaster)
                    ((Broadcaster) sm.rtmpComponent).setMuted(true);
            } else if("resume".equals(event.command)) {
                ScreenCaptureSM sm = ScreenCaptureSM.getInstance();
                if(sm.rtmpComponent instanceof Broadcaster)
                    ((Broadcaster) sm.rtmpComponent).setMuted(false);
            } else if("reconnect".equals(event.command)) {
                m.transitionTo(4);
                ScreenCaptureSM.getInstance().notifyReconnecting();
            } else if("error".equals(event.command)) {
                m.transitionTo(3);
                ScreenCaptureSM.getInstance().notifyError(event.exception, event.code);
            } else {
                Log.e(new StringBuilder("Get event command ").append(event.command).toString());
                ScreenCaptureSM.getInstance().notifyError(new IllegalStateException("Not in correct state"),
                        7);
            }
        }

        /**
         * Reconnecting leaves on onReconnected to 1, error to 3 or stop to 2; any other command is
         * rejected with code 7 without a transition.
         */
        @StateHandler(state = 4)
        public void handleReconnectingState(StreamingEvent event, TinyMachine m) {
            // skipReconnect only suppresses the onReconnected callback; m.transitionTo(1) still runs.
            if("onReconnected".equals(event.command)) {
                m.transitionTo(1);
                if(!event.skipReconnect) {
                    ScreenCaptureSM.getInstance().notifyReconnected();
                }
            } else if("error".equals(event.command)) {
                m.transitionTo(3);
                ScreenCaptureSM.getInstance().notifyError(event.exception, event.code);
            } else if("stop".equals(event.command)) {
                // Same path as stopping from running, except that stopComponent(true) first passes
                // true to the component's setStreaming before stopStreaming.
                m.transitionTo(2);
                ScreenCaptureSM.getInstance().stopComponent(true);
                ScreenCaptureSM sm = ScreenCaptureSM.getInstance();
                if(sm.rtmpComponent != null) {
                    sm.rtmpComponent.stopStreaming();
                }
            } else {
                Log.e(new StringBuilder("Get event command ").append(event.command).toString());
                ScreenCaptureSM.getInstance().notifyError(new IllegalStateException("Not in correct state"),
                        7);
            }
        }

        /**
         * The only commands accepted here are "flush" and "onFlushed", and only "onFlushed"
         * reaches m.transitionTo(0) and notifyFlushed.
         */
        @StateHandler(state = 3)
        public void handleErrorState(StreamingEvent event, TinyMachine m) {
            // Flush does not change the state itself; the move to 0 waits for an onFlushed event.
            if("flush".equals(event.command)) {
                ScreenCaptureSM sm = ScreenCaptureSM.getInstance();
                if(sm.rtmpComponent == null) {
                    // With no component to flush, the handler posts onFlushed itself; it comes
                    // back through the bus to the branch below, so a flush goes from 3 to 0 with a
                    // single onFlushed callback.
                    sm.sendEvent(new StreamingEvent("onFlushed"));
                } else {
                    // With a component, completion is left to whatever later posts onFlushed;
                    // until then the machine stays in state 3 and rejects other commands with code
                    // 7.
                    sm.rtmpComponent.onFlushed();
                }
            } else if("onFlushed".equals(event.command)) {
                m.transitionTo(0);
                ScreenCaptureSM.getInstance().notifyFlushed();
            } else {
                Log.e(new StringBuilder("Get event command ").append(event.command).toString());
                ScreenCaptureSM.getInstance().notifyError(new IllegalStateException("Not in correct state"),
                        7);
            }
        }

    }

}
