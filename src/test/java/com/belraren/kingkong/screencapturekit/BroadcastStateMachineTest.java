package com.belraren.kingkong.screencapturekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;

import org.robolectric.RuntimeEnvironment;

import com.belraren.kingkong.screencapturekit.api.IBroadcaster;
import com.belraren.kingkong.screencapturekit.config.BroadcasterConfig;
import com.belraren.kingkong.screencapturekit.media.rtmp.RtmpComponent;
import com.belraren.kingkong.screencapturekit.presenter.RtmpStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.belraren.kingkong.screencapturekit.media.rtmp.impl.Broadcaster;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The broadcast state machine as the app drives it: KKScreenCaptureKit.startStream, then the
 * IBroadcaster from getInterface. The results arrive on the stream's handler thread, in order,
 * and are read from a queue.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastStateMachineTest {

    private final BlockingQueue<String> results = new LinkedBlockingQueue<>();
    private final BlockingQueue<Exception> errors = new LinkedBlockingQueue<>();
    private HandlerThread smThread;
    private Application app;

    private final RtmpStream.ScreenCaptureCallback callback = new RtmpStream.ScreenCaptureCallback() {
        @Override public void onStarted() { results.add("started"); }
        @Override public void onStatusChanged(int status) { results.add("status " + status); }
        @Override public void onError(Exception e, int status) { errors.add(e); results.add("error " + status); }
        @Override public void onStopped() { results.add("stopped"); }
        @Override public void onFlushed() { results.add("flushed"); }
        @Override public void onReconnecting() { results.add("reconnecting"); }
        @Override public void onReconnected() { results.add("reconnected"); }
    };

    @Before
    public void startStream() {
        app = RuntimeEnvironment.getApplication();
        assertNull(KKScreenCaptureKit.getInstance().getInterface(InterfaceID.IID_IBroadcaster));
        smThread = new HandlerThread("sm-test");
        smThread.start();
        KKScreenCaptureKit.getInstance().startStream(app, new Handler(smThread.getLooper()), callback);
    }

    @After
    public void stopStream() {
        KKScreenCaptureKit.getInstance().stopStream();
        assertNull(KKScreenCaptureKit.getInstance().getInterface(InterfaceID.IID_IBroadcaster));
        smThread.quitSafely();
    }

    private String next() throws InterruptedException {
        String r = results.poll(10, TimeUnit.SECONDS);
        assertNotNull("no callback arrived", r);
        return r;
    }

    private IBroadcaster broadcaster() {
        IBroadcaster b = (IBroadcaster) KKScreenCaptureKit.getInstance().getInterface(InterfaceID.IID_IBroadcaster);
        assertNotNull(b);
        return b;
    }

    private static BroadcasterConfig config(String url) {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.densityDpi = 320;
        return new BroadcasterConfig.Builder().setUrl(url).setSampleRate(44100)
                .setDisplayMetrics(metrics).build();
    }

    /**
     * Which commands each state accepts, driven by the broadcaster's own media callbacks (the
     * side a component reports through). A config of neither kind starts no component.
     */
    @Test
    public void transitionsAndRefusedCommands() throws Exception {
        IBroadcaster b = broadcaster();
        RtmpComponent.MediaCallback media = (RtmpComponent.MediaCallback) b;
        assertSame(b, ((com.belraren.kingkong.screencapturekit.api.IBaseAPI) b).queryInterface(InterfaceID.IID_IVolumeAdjustment));
        assertNull(KKScreenCaptureKit.getInstance().getInterface(InterfaceID.IID_IVolumeAdjustment));

        // Inactive accepts only start: stop and flush are refused with code 7.
        b.stop();
        assertEquals("error 7", next());
        assertTrue(errors.poll() instanceof IllegalStateException);
        b.flush();
        assertEquals("error 7", next());

        // start -> pending; pending refuses pause; onStarted -> running.
        b.setConfig(null);
        b.pause();
        assertEquals("error 7", next());
        media.onStarted();
        assertEquals("started", next());

        // Running: pause and start ("resume") change nothing; reconnect and back.
        b.pause();
        b.start();
        media.onReconnecting();
        assertEquals("reconnecting", next());
        // Reconnecting refuses pause.
        b.pause();
        assertEquals("error 7", next());
        media.onReconnected(false);
        assertEquals("reconnected", next());

        // A reconnect that reports true is silent but still returns to running, where pause is
        // accepted; stop -> pending -> onStopped -> inactive.
        media.onReconnecting();
        assertEquals("reconnecting", next());
        media.onReconnected(true);
        b.pause();
        b.stop();
        media.onStopped();
        assertEquals("stopped", next());

        // Stop while reconnecting also goes through pending.
        b.setConfig(null);
        media.onStarted();
        assertEquals("started", next());
        media.onReconnecting();
        assertEquals("reconnecting", next());
        b.stop();
        media.onStopped();
        assertEquals("stopped", next());

        // Error: the component's exception and code reach the app; the error state refuses
        // everything but flush, and a flush with no component flushes itself back to inactive.
        Exception cause = new Exception("muxer");
        b.setConfig(null);
        errors.clear();
        media.onError(cause, 9);
        assertEquals("error 9", next());
        assertSame(cause, errors.poll());
        b.stop();
        assertEquals("error 7", next());
        b.setConfig(null);
        assertEquals("error 7", next());
        b.flush();
        assertEquals("flushed", next());
        b.setConfig(null);
        media.onStarted();
        assertEquals("started", next());

        // Upload speed goes straight to the app as a status.
        ((Broadcaster.BroadcasterCallback) b).onUploadSpeed(42);
        assertEquals("status 42", next());
    }

    /**
     * A real Broadcaster with no URL: the muxer parameters refuse it on the component thread, the
     * error (code 10) reaches the app, and flush goes through the component back to inactive.
     */
    @Test
    public void broadcasterWithoutUrlFailsWithCode10AndFlushes() throws Exception {
        IBroadcaster b = broadcaster();
        b.setConfig(config(null));
        assertEquals("error 10", next());
        assertTrue(errors.poll() instanceof IllegalArgumentException);
        b.flush();
        assertEquals("flushed", next());
        b.stop();
        assertEquals("error 7", next());
    }

    /**
     * A real Broadcaster on the native muxer stand-in: the muxer starts and calls back, the
     * encoders are built; with no media projection the screen encoder gets no virtual display, so
     * the broadcaster stops its encoders and muxer and reports the encoder's code 4; the app's
     * flush then takes the state machine back to inactive.
     */
    @Test
    public void broadcasterStartsMuxerAndStopsOnEncoderFailure() throws Exception {
        IBroadcaster b = broadcaster();
        b.setConfig(config("rtmp://127.0.0.1/live/key"));
        assertEquals("error 4", next());
        b.flush();
        assertEquals("flushed", next());
    }

    /**
     * A stop that comes before the muxer has started the encoders (here a start refused for its
     * missing URL) still tears the Broadcaster down and reports it stopped.
     */
    @Test
    public void broadcasterStoppedBeforeItsEncodersExistReportsStopped() throws Exception {
        Broadcaster refused = new Broadcaster(app, config(null));
        refused.setCallback(new RtmpComponent.MediaCallback() {
            @Override public void onStarted() { results.add("started"); }
            @Override public void onStopped() { results.add("stopped"); }
            @Override public void onFlushed() { results.add("flushed"); }
            @Override public void onReconnecting() { results.add("reconnecting"); }
            @Override public void onReconnected(boolean success) { results.add("reconnected"); }
            @Override public void onError(Exception e, int code) { results.add("error " + code); }
        });
        refused.startStreaming();
        assertEquals("error 10", next());
        refused.stopStreaming();
        assertEquals("stopped", next());
    }

    /**
     * Muxer errors, as NativeMuxer.onMuxError hands them to the Broadcaster, are retried three
     * times, 3 s apart, and the next one is final; an upload speed above zero resets the count.
     * The Broadcaster reports to the kit's broadcaster, as the state machine wires it.
     */
    @Test
    public void muxerErrorsAreRetriedThreeTimesThenReported() throws Exception {
        IBroadcaster b = broadcaster();
        RtmpComponent.MediaCallback media = (RtmpComponent.MediaCallback) b;
        b.setConfig(null);
        media.onStarted();
        assertEquals("started", next());
        Broadcaster muxed = new Broadcaster(app, config("rtmp://127.0.0.1/live/key"));
        muxed.setCallback(media);

        // The restart 3 s later opens a new muxer, whose success ends the reconnect.
        muxed.onError(1, "timeout");
        assertEquals("reconnecting", next());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertEquals("reconnected", next());

        // A zero speed keeps the count (now 1), a positive one resets it.
        muxed.onMuxUploadSpeed(0);
        assertEquals("status 0", next());
        muxed.onError(1, "timeout");
        assertEquals("reconnecting", next());
        muxed.onMuxUploadSpeed(12);
        assertEquals("status 12", next());

        // Three retries again; the state machine, already reconnecting, refuses the repeated
        // reconnect notices (7). The fourth error is final and carries the muxer's message.
        for (int i = 0; i < 3; i++) {
            muxed.onError(1, "timeout");
            assertEquals("error 7", next());
        }
        errors.clear();
        muxed.onError(3, "refused");
        assertEquals("error 3", next());
        assertEquals("refused", errors.poll().getMessage());
    }
}
