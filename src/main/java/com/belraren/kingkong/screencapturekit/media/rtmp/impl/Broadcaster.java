/*
 * Publishes a capture stream through a native muxer. startImpl starts the muxer, and the muxer's
 * callbacks drive everything after that. onMuxStarted creates and starts the video and audio
 * encoders on the first connect, or resumes their sending after a reconnect; the encoders then
 * feed data back through sendFrame and sendAudio. onError stops the pipeline and schedules up to
 * three delayed reconnects before it reports the error, and onMuxUploadSpeed resets the attempt
 * count once data flows. Stops are counted with semaphores: each stopped encoder releases one
 * permit and a stopped muxer releases another, and stopImpl waits on them with timeouts.
 */
package com.belraren.kingkong.screencapturekit.media.rtmp.impl;

import android.content.Context;

import com.belraren.kingkong.jni.NativeMuxer;
import com.belraren.kingkong.jni.Parameters;
import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.config.BroadcasterConfig;
import com.belraren.kingkong.screencapturekit.config.CodecConfig;
import com.belraren.kingkong.screencapturekit.media.encoder.impl.AacStreamingEncoder;
import com.belraren.kingkong.screencapturekit.media.encoder.impl.H264StreamingEncoder;
import com.belraren.kingkong.screencapturekit.media.entity.AudioParameter;
import com.belraren.kingkong.screencapturekit.media.entity.VideoParameter;
import com.belraren.kingkong.screencapturekit.media.exception.CodecConfigException;
import com.belraren.kingkong.screencapturekit.media.exception.CodecNotFoundException;
import com.belraren.kingkong.screencapturekit.media.exception.VirtualDisplayException;
import com.belraren.kingkong.screencapturekit.media.rtmp.RtmpComponent;
import com.belraren.kingkong.screencapturekit.utils.ExceptionUtil;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class Broadcaster extends RtmpComponent {

    private static final boolean DEBUG2 = BuildConfig.debug;

    /**
     * Reconnects scheduled since the last reset. It is capped at three and set back to zero by
     * cancelReconnect.
     */
    private int reconnectAttempts = 0;

    /**
     * Gets one permit per encoder that reports it stopped; stopInternal consumes them.
     */
    private final Semaphore stopSignals = new Semaphore(0);

    protected BroadcasterConfig config;

    private AacStreamingEncoder audioEncoder;

    private NativeMuxer muxer;

    /**
     * Released by onMuxStopped. stopImpl drains it first, so only a stop that follows its own
     * request counts.
     */
    private final Semaphore muxerStopped = new Semaphore(0);

    private H264StreamingEncoder videoEncoder;

    private boolean stopRequested;

    /**
     * True while a connection is being rebuilt. It makes stopInternal pause the encoders instead
     * of stopping them, and makes onMuxStarted resume them instead of creating new ones.
     * StartRunnable also reads it.
     */
    boolean reconnecting;

    /**
     * Number of encoders actually started: 2 after a clean first connect, 0 if prepare failed. It
     * sets how many stop permits stopInternal waits for.
     */
    private int startedEncoders;

    private final Runnable reconnectTask = new StartRunnable(this);

    private void cancelReconnect() {
        // Removing the pending task and zeroing the count means the next error starts a fresh
        // series of three attempts.
        handler.removeCallbacks(reconnectTask);
        reconnectAttempts = 0;
    }

    private void stopInternal() {

        if (DEBUG2) {
            Log.debug("Stop internal");
        }

        stopRequested = true;
        // During a reconnect the encoders keep running and only stop passing data on, so
        // onMuxStarted can resume them on the new muxer.
        if (!reconnecting) {
            if (videoEncoder != null) {
                videoEncoder.stop();
            }

            if (audioEncoder != null) {
                audioEncoder.stop();
            }
        } else {

            if (videoEncoder != null) {
                videoEncoder.setSending(false);
            }

            if (audioEncoder != null) {
                audioEncoder.setSending(false);
            }
        }

        if (DEBUG2) {
            Log.debug("Stop muxer");
        }

        muxer.stop_();

        // Wait for every started encoder to report that it stopped.
        try {
            if (!reconnecting) {
                // Waits at most 2000 ms, and the count is reset whether or not every permit
                // arrived. For example, with both encoders started it needs one release each from
                // onVideoStopped and onAudioStopped.
                stopSignals.tryAcquire(startedEncoders, 2000, TimeUnit.MILLISECONDS);
                startedEncoders = 0;
            }
        } catch (InterruptedException e) {

            if (DEBUG2) {
                Log.error(ExceptionUtil.getStackTraceString(e));
            }
        }
    }

    public void notifyUploadSpeed(int speedKb) {
        if (hasCallback()) {
            BroadcasterCallback cb = (BroadcasterCallback) callbackRef.get();
            cb.onUploadSpeed(speedKb);
        }
    }

    @Override
    protected void startImpl(boolean reconnecting) {

        if (DEBUG2) {
            Log.debug("startImpl");
        }

        this.reconnecting = reconnecting;
        stopRequested = false;
        // Each start builds a fresh muxer rather than reusing the one stopInternal stopped.
        muxer = new NativeMuxer();

        try {
            Parameters parameters = Parameters.create(config);

            // start_ is tried only if the parameters are accepted. On success the muxer's
            // callbacks carry on from here.
            if (muxer.setParameters_(parameters) && muxer.start_(this)) {

                if (DEBUG2) {
                    Log.debug("Start muxer");
                }

                return;
            }

            // On this path the failure is only logged and nothing reaches the callback.
            Log.error("start muxer error!");
        } catch (Exception e) {
            Log.error(ExceptionUtil.getStackTraceString(e));
            // Exceptions, for example from building Parameters, are reported with code 10.
            notifyError(e, 10);
        }
    }

    public Broadcaster(Context context, BroadcasterConfig config) {
        super("Broadcaster", context);
        this.config = config;
    }

    public void setAudioMuted(boolean muted) {
        if (audioEncoder != null) {
            audioEncoder.setMuted(muted);
        }

    }

    /**
     * Passes the flag to setFinished on both encoders, whereas setAudioMuted only touches audio
     * muting.
     */
    public void setMuted(boolean muted) {
        if (videoEncoder != null) {
            videoEncoder.setFinished(muted);
        }

        if (audioEncoder != null) {
            audioEncoder.setFinished(muted);
        }
    }

    @Override
    protected void stopImpl() {

        if (DEBUG2) {
            Log.debug("stopImpl");
        }

        // Clearing reconnecting first makes stopInternal fully stop the encoders and wait for
        // them. cancelReconnect keeps a pending reconnect from starting the muxer again.
        reconnecting = false;
        cancelReconnect();

        muxerStopped.drainPermits();
        stopInternal();

        try {
            // Waits up to 2000 ms for onMuxStopped, then calls notifyStopped either way, which
            // also ends the worker thread.
            muxerStopped.tryAcquire(1, 2000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            if (DEBUG2) {
                Log.error(ExceptionUtil.getStackTraceString(e));
            }
        }


        notifyStopped();
    }

    public void onAudioStopped() {
        if (DEBUG2) {
            Log.debug("onAudioStopped");
        }

        stopSignals.release();
    }

    public void onMuxSuccess() {
        if (DEBUG2) {
            Log.debug("onMuxSuccess");
        }

        // The muxer reports success for the first connect and for each reconnect. A reconnect
        // passes the current streaming flag as its result.
        if (reconnecting) {
            reconnecting = false;
            notifyReconnected(streaming);
        } else {

            if (DEBUG2) {
                Log.debug("Mux success with no error");
            }

            notifyStarted();
        }
    }

    public void onVideoStopped() {

        if (DEBUG2) {
            Log.debug("onVideoStopped");
        }

        stopSignals.release();
    }

    public void sendFrame(int tracker, int flag, byte[] data, long pts, long dts) {

        if (muxer != null) {
            muxer.sendFrameData_(tracker, flag, data, pts, dts);
        }
    }

    public void sendAudio(int tracker, int flag, byte[] data, long pts, long dts, int size) {
        if (muxer != null) {
            muxer.sendAudioData_(tracker, flag, data, pts, dts, size);
        }
    }

    public void onMuxStarted(String url) {

        if (DEBUG2) {
            Log.debug("onMuxStarted: url=" + url);
        }

        int err = 0;

        // On the first connect both encoders are built and prepared. Prepare failures map to code
        // 2 for CodecNotFoundException, 1 for CodecConfigException and 4 for
        // VirtualDisplayException.
        if (!reconnecting) {

            VideoParameter parameter = config.getVideoParameter();

            videoEncoder = new H264StreamingEncoder(new CodecConfig.Builder()
                    .setSize(parameter.getWidth(), parameter.getHeight())
                    .setFrameRate(parameter.getFrameRate())
                    .setBitrate(parameter.getBitrate())
                    .setIFrameInterval(config.getDisplayMetrics().densityDpi)
                    .setMediaProjection(config.getMediaProjection())
                    .setInputStream(config.getInputStream())
                    .setUrl(url)
                    .build(), this);

            AudioParameter audioParameter = config.getAudioParameter();

            audioEncoder = new AacStreamingEncoder(new CodecConfig.Builder()
                    .setAudioParameter(audioParameter)
                    .setBitrate(parameter.getBitrate())
                    .build(), this);

            // Registers the video encoder as the audio encoder's sync callback.
            audioEncoder.setAudioSyncCallback(videoEncoder);

            try {
                videoEncoder.prepare();
                audioEncoder.prepare();
            } catch (CodecNotFoundException e) {
                err = 2;
                Log.error(ExceptionUtil.getStackTraceString(e));
            } catch (CodecConfigException e) {
                err = 1;
                Log.error(ExceptionUtil.getStackTraceString(e));
            } catch (VirtualDisplayException e) {
                err = 4;
                Log.error(ExceptionUtil.getStackTraceString(e));
            }

            // Encoders start only if both prepared, and each start adds one to the count that
            // stopInternal waits on.
            if (err == 0) {
                videoEncoder.start();
                ++startedEncoders;
                audioEncoder.start();
                ++startedEncoders;
            }
        } else {

            if (videoEncoder != null) {
                videoEncoder.setSending(true);
            }

            if (audioEncoder != null) {
                audioEncoder.setSending(true);
            }
        }

        // The encoders and muxer stop without onStopped, which would leave the pending state before
        // the error is reported.
        if (err != 0) {
            stopInternal();
            notifyError(new Exception(), err);
        }
    }

    public void onMuxUploadSpeed(int speedKb) {

        if (DEBUG2) {
            Log.debug("onMuxUploadSpeed: speedKb=" + speedKb);
        }

        // A nonzero speed means data is flowing, so any pending reconnect is cancelled and the
        // attempt count resets.
        if (speedKb != 0) {
            cancelReconnect();
        }

        notifyUploadSpeed(speedKb);
    }

    public void onMuxStopped(String url, int err) {
        // Releases the permit that stopImpl waits on.
        muxerStopped.release();
    }

    public void onMuxInfo(int token, int pts, int dts, Object data) {
    }

    public void onError(int code, String message) {

        Log.error("onError: error=" + code + " detail=" + message);

        // Set before stopInternal so that, while attempts remain, the encoders are paused rather
        // than stopped.
        if (reconnectAttempts < 3) {
            reconnecting = true;
        } else {
            reconnecting = false;
        }

        // Codes 0, 5, 6, 7 and 9 always stop the pipeline, code 4 stops it only if no stop was
        // already requested, and every other code leaves it running.
        switch (code) {

            case 0:
            case 9:
                stopInternal();
                break;
            case 1:
            case 2:
            case 3:
            case 8:
            default:
                break;
            case 4:
                if (!stopRequested) {
                    stopInternal();
                }

                break;
            case 5:
            case 6:
            case 7:
                stopInternal();
        }

        Log.error(new StringBuilder("notifyError...reconnect count: ").append(reconnectAttempts).toString());

        // Errors arriving with 0, 1 and 2 prior attempts each schedule reconnectTask 3000 ms later
        // and raise the count. A fourth error, with the count at 3, cancels and sends the error to
        // the callback. Removing the task first keeps at most one pending.
        if (reconnectAttempts < 3) {

            if (DEBUG2) {
                Log.debug(new StringBuilder("Try to reconnect in 3 second, ").append(reconnectAttempts).append("times tried").toString());
            }

            ++reconnectAttempts;
            handler.removeCallbacks(reconnectTask);
            reconnecting = true;
            handler.postDelayed(reconnectTask, 3000L);
            notifyReconnecting();
        } else {
            cancelReconnect();
            notifyError(new Exception(message), code);
        }
    }

    public interface BroadcasterCallback {
        void onUploadSpeed(int speedKb);
    }

}
