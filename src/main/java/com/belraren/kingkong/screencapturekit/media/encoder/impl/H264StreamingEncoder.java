/*
 * Encodes the mirrored screen to H.264 and hands each encoded unit to a Broadcaster. Calls must
 * come in the order prepare, start, stop. prepare builds the codec with a surface input and the
 * virtual display that draws into it, start begins encoding, and stop releases display, codec and
 * surface in that order. Output arrives asynchronously in onOutputBufferAvailable, which copies
 * each buffer into one reused byte array before sending it. The audio side opens the gate through
 * onFirstSample, and a sync frame is requested at that moment so the first frame sent can be
 * decoded on its own.
 */
package com.belraren.kingkong.screencapturekit.media.encoder.impl;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.os.Bundle;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.config.CodecConfig;
import com.belraren.kingkong.screencapturekit.media.encoder.BaseEncoder;
import com.belraren.kingkong.screencapturekit.media.exception.CodecConfigException;
import com.belraren.kingkong.screencapturekit.media.exception.CodecNotFoundException;
import com.belraren.kingkong.screencapturekit.media.exception.VirtualDisplayException;
import com.belraren.kingkong.screencapturekit.media.rtmp.impl.Broadcaster;
import com.belraren.kingkong.screencapturekit.utils.ExceptionUtil;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.lang.ref.WeakReference;

/**
 * H.264 encoder fed by the screen: the MediaProjection mirrors the display into the codec's input
 * surface through a VirtualDisplay. The codec config (SPS/PPS) is sent with timestamp 0 as the
 * stream header; frames are sent with millisecond timestamps relative to the first one, and only
 * once the audio encoder has reported its first sample. While finished (paused) no frame is sent.
 */
public class H264StreamingEncoder extends BaseEncoder implements AacStreamingEncoder.AudioSyncCallback {
    private static final boolean debug = BuildConfig.debug;

    /**
     * Seconds between key frames.
     */
    private static final int KEY_FRAME_INTERVAL = 1;

    /**
     * prepare uses the same width and height for the codec format and the virtual display, so the
     * display renders at exactly the encoded size.
     */
    private final int width;
    private final int height;
    private final int frameRate;
    private final int bitrate;
    /**
     * Broadcaster passes the display's densityDpi through the config's iFrameInterval slot; it is
     * the density of the virtual display.
     */
    private final int densityDpi;
    private final MediaProjection mediaProjection;
    /**
     * The broadcaster is held weakly, so it is not kept alive by the encoder. Every send is
     * skipped when it is gone.
     */
    private final WeakReference<Broadcaster> broadcasterRef;

    private MediaCodec codec;
    private Surface inputSurface;
    private VirtualDisplay virtualDisplay;
    /**
     * Starts at 512 KiB and only grows. Its contents are overwritten by the next output buffer.
     */
    private byte[] outputBuffer = new byte[512 * 1024];
    /**
     * 0 until the first frame is sent, so the ordering check below lets the first frame through.
     */
    private long lastTimestampMs;
    /**
     * Written by onFirstSample and read in the codec callback, which may run on different threads.
     */
    private volatile boolean audioStarted;
    private boolean running;

    public H264StreamingEncoder(CodecConfig codecConfig, Broadcaster broadcaster) {
        this.width = codecConfig.getWidth();
        this.height = codecConfig.getHeight();
        this.frameRate = codecConfig.getFrameRate();
        this.bitrate = codecConfig.getBitrate();
        this.densityDpi = codecConfig.getIFrameInterval();
        this.mediaProjection = codecConfig.getMediaProjection();
        this.broadcasterRef = new WeakReference<>(broadcaster);

        if (debug) {
            Log.debug("Video size: " + width + "x" + height + ", frame rate: " + frameRate + ", bitrate: " + bitrate);
        }
    }

    public void prepare() throws CodecNotFoundException, CodecConfigException, VirtualDisplayException {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        // Input comes from the surface, not from byte buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // KEY_I_FRAME_INTERVAL is in seconds. At 30 fps, a value of 1 gives about one key frame
        // every 30 frames.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, KEY_FRAME_INTERVAL);

        try {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        } catch (Exception e) {
            throw new CodecNotFoundException(ExceptionUtil.toMessage(e));
        }

        try {
            // The callback must be set before configure for MediaCodec to run in asynchronous
            // mode.
            codec.setCallback(this);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // MediaCodec allows createInputSurface only between configure and start.
            inputSurface = codec.createInputSurface();
        } catch (Exception e) {
            // A failed configure leaves no codec behind, and the null field makes stop skip it.
            codec.release();
            codec = null;
            throw new CodecConfigException(ExceptionUtil.toMessage(e));
        }

        // On this and the later failures the codec and surface stay allocated, and stop releases
        // them.
        if (mediaProjection == null) {
            throw new VirtualDisplayException("No media projection");
        }
        try {
            // The display draws straight into the codec's input surface at densityDpi.
            virtualDisplay = mediaProjection.createVirtualDisplay("KingKong-Display", width, height, densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, inputSurface, null, null);
        } catch (Exception e) {
            throw new VirtualDisplayException(ExceptionUtil.toMessage(e));
        }
        if (virtualDisplay == null) {
            throw new VirtualDisplayException("Cannot create virtual display");
        }
    }

    public void start() {
        if (debug) {
            Log.debug("Start h264 encoder");
        }
        // stop reads this flag to call codec.stop only on a codec that was started.
        running = true;
        codec.start();
    }

    /**
     * Releases display, codec and surface, then tells the broadcaster the video side stopped.
     */
    public void stop() {
        if (debug) {
            Log.debug("Stop h264 encoder");
        }
        // The display is released first so it stops drawing into the surface before the codec and
        // the surface go.
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (codec != null) {
            try {
                // A prepared codec that was never started is only released.
                if (running) {
                    codec.stop();
                }
                codec.release();
            } catch (IllegalStateException e) {
                Log.error(ExceptionUtil.getStackTraceString(e));
            }
            codec = null;
        }
        running = false;
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (broadcasterRef.get() != null) {
            broadcasterRef.get().onVideoStopped();
        }
    }

    /**
     * Audio has started: frames may flow now, beginning with a fresh key frame.
     */
    @Override
    public void onFirstSample(long timestamp) {
        if (debug) {
            Log.debug("Video synced to audio start time=" + timestamp);
        }
        audioStarted = true;
        // Local copy, because stop may null the field while this runs.
        MediaCodec current = codec;
        if (current != null) {
            Bundle params = new Bundle();
            // Asks the encoder for a key frame soon. The value is ignored.
            params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            try {
                current.setParameters(params);
            } catch (IllegalStateException e) {
                Log.error(ExceptionUtil.getStackTraceString(e));
            }
        }
    }

    @Override
    public void onOutputBufferAvailable(@NonNull MediaCodec codec, int id, @NonNull MediaCodec.BufferInfo info) {
        Broadcaster broadcaster = broadcasterRef.get();
        if (info.size > outputBuffer.length) {
            outputBuffer = new byte[info.size];
        }

        // The codec config is checked before the audio gate, so the stream header is sent even
        // before audio has started.
        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            if (debug) {
                Log.debug("H264 header frame");
            }
            codec.getOutputBuffer(id).get(outputBuffer, 0, info.size);
            if (broadcaster != null && isSending()) {
                broadcaster.sendFrame(0, info.size, outputBuffer, 0, 0);
            }
            codec.releaseOutputBuffer(id, false);
            return;
        }

        // Dropped buffers are still released so the codec can reuse them.
        if (!audioStarted || isFinished() || info.size == 0) {
            codec.releaseOutputBuffer(id, false);
            return;
        }

        // The relative value divided by 1000 gives milliseconds, e.g. 1 533 250 becomes 1533.
        long timestamp = toRelativeTimestamp(info.presentationTimeUs) / 1000;
        // A frame in the same millisecond as the last one sent, or earlier, is dropped. Example:
        // last 1533 and current 1533 means dropped.
        if (lastTimestampMs > 0 && lastTimestampMs >= timestamp) {
            Log.error("Video Timestamp error, previous ts: " + lastTimestampMs + ", current ts: " + timestamp);
            codec.releaseOutputBuffer(id, false);
            return;
        }

        codec.getOutputBuffer(id).get(outputBuffer, 0, info.size);
        if (broadcaster != null && isSending()) {
            broadcaster.sendFrame(0, info.size, outputBuffer, timestamp, timestamp);
        }
        // Advances even when nothing was sent because the broadcaster is gone or not sending.
        lastTimestampMs = timestamp;
        codec.releaseOutputBuffer(id, false);
    }

    @Override
    public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
        // Codec errors are only logged, and no state changes here.
        Log.error(ExceptionUtil.getStackTraceString(e));
    }
}
