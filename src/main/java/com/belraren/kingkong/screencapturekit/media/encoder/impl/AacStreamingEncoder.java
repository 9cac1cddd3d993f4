/*
 * Encodes captured microphone audio to AAC with MediaCodec in asynchronous callback mode and
 * pushes each encoded frame to a weakly held Broadcaster. prepare() must run before start(): it
 * configures the capture manager, sizes codec input from the capture buffer and registers this
 * object as the codec callback. start() launches the codec, the capture and an AudioEncodeTask
 * thread, while codec input slots are queued in a concurrent queue and counted by a semaphore.
 * Output callbacks convert timestamps to milliseconds, drop frames that do not advance and forward
 * the rest. Gain and mute state are shared between threads under gainLock, and stop() interrupts
 * the worker and blocks on stopSemaphore before telling the broadcaster.
 */
package com.belraren.kingkong.screencapturekit.media.encoder.impl;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.config.CodecConfig;
import com.belraren.kingkong.screencapturekit.media.encoder.BaseEncoder;
import com.belraren.kingkong.screencapturekit.media.entity.AudioParameter;
import com.belraren.kingkong.screencapturekit.media.entity.InputBuffer;
import com.belraren.kingkong.screencapturekit.media.exception.CodecConfigException;
import com.belraren.kingkong.screencapturekit.media.exception.CodecNotFoundException;
import com.belraren.kingkong.screencapturekit.media.manager.KKAudioManager;
import com.belraren.kingkong.screencapturekit.media.rtmp.impl.Broadcaster;
import com.belraren.kingkong.screencapturekit.utils.ExceptionUtil;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

public class AacStreamingEncoder extends BaseEncoder {
    final static boolean debug = BuildConfig.debug;

    /**
     * Receives the wall-clock time of the first audio sample.
     */
    public interface AudioSyncCallback {
        /**
         * Called at most once per encoder, with System.currentTimeMillis() taken when the first
         * non-header output frame arrives.
         */
        void onFirstSample(long timestamp);
    }

    MediaCodec codec;
    /**
     * Filled on the codec callback thread; each add is matched by one inputAvailable permit, so
     * the permit count tracks the queued slots.
     */
    Queue<InputBuffer> inputBuffers;
    Semaphore inputAvailable;
    final KKAudioManager audioManager;

    //audio gain
    private int syncOffset = 50;
    /**
     * Starts at -1 so the first non-default syncOffset always triggers a gain recompute in
     * applyGain.
     */
    private int lastSyncOffset = -1;
    private float gain = 1.f;
    private final Object gainLock = new Object();
    /**
     * Gain restored on unmute; setMuted switches gain between 0 and this value.
     */
    private float baseGain = 1.0f;
    private WeakReference<AudioSyncCallback> syncCallbackRef;
    private boolean audioSyncStarted;

    private int aacProfile, channelCount, channelConfig, sampleRate, bitRate;
    private WeakReference<Broadcaster> broadcasterRef;
    private long lastTimestampMs;

    /**
     * Starts with no permits, so stop() blocks until some other code releases one.
     */
    Semaphore stopSemaphore = new Semaphore(0);
    boolean running = false;
    //encoded output buffer
    private final byte[] outputBuffer = new byte[20480];

    public AacStreamingEncoder(CodecConfig codecConfig, Broadcaster broadcaster) {
        AudioParameter audioParameter = codecConfig.getAudioParameter();
        this.aacProfile = audioParameter.getAacProfile();

        this.channelCount = audioParameter.getChannelCount();
        // One channel maps to the mono capture config; any other count, including 0 or more than
        // 2, maps to stereo.
        this.channelConfig = (this.channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);
        this.sampleRate = audioParameter.getSampleRate();
        this.bitRate = audioParameter.getBitRate();
        this.broadcasterRef = new WeakReference<>(broadcaster);

        if (debug) {
            Log.debug("Profile Level: " + this.aacProfile);
            Log.debug("ChannelCount: " + this.channelCount);
            Log.debug("ChannelConfig: " + this.channelConfig);
            Log.debug("Sample Rate: " + this.sampleRate);
            Log.debug("Bit Rate: " + this.bitRate);
            Log.debug("Video frame Rate: " + codecConfig.getFrameRate());
        }

        this.inputBuffers = new ConcurrentLinkedQueue<>();
        this.inputAvailable = new Semaphore(0);

        // Built from the codec profile here but only configured later, in prepare().
        this.audioManager = new KKAudioManager(codecConfig.getProfile());
    }

    @Override
    public void onInputBufferAvailable(@NonNull MediaCodec codec, int id) {
        // Pairs the slot index with its ByteBuffer, since MediaCodec needs the index when the
        // filled slot is queued back.
        InputBuffer inputBuffer = new InputBuffer(id, this.codec.getInputBuffer(id));
        this.inputBuffers.add(inputBuffer);
        inputAvailable.release();
    }

    @Override
    public void onOutputBufferAvailable(@NonNull MediaCodec codec, int id, @NonNull MediaCodec.BufferInfo info) {
        // A two-byte output is taken as the AAC header frame and sent with timestamp 0 before the
        // timestamp checks, so it never touches lastTimestampMs.
        if (info.size == 2) {
            if (debug)
                Log.debug("AAC header frame");

            codec.getOutputBuffer(id).get(outputBuffer, 0, info.size);

            if (broadcasterRef != null && broadcasterRef.get() != null && isSending()) {
                broadcasterRef.get().sendAudio(0, info.size, outputBuffer, 0, 0, 1);
            }

            codec.releaseOutputBuffer(id, false);
            return;
        }

        // audioSyncStarted is never cleared in this class, so the callback fires at most once.
        if (this.syncCallbackRef != null && this.syncCallbackRef.get() != null && !this.audioSyncStarted) {
            long currentTs = System.currentTimeMillis();
            if (debug) {
                Log.debug("Audio sample start time=" + currentTs);
            }
            this.audioSyncStarted = true;
            this.syncCallbackRef.get().onFirstSample(currentTs);
        }

        // Microseconds relative to the first frame become milliseconds: a base of 5,000,000 µs and
        // a current value of 5,046,000 µs give 46.
        long timestamp = toRelativeTimestamp(info.presentationTimeUs) / 1000;
        //drop frames whose timestamp does not advance
        if (lastTimestampMs > 0 && lastTimestampMs >= timestamp) {
            // With a previous value of 46 and a current one of 46 or less, the frame is released
            // unsent; the lastTimestampMs > 0 test lets a second frame at 0 through after the
            // first.
            Log.error("Audio Timestamp error, previous ts: " + lastTimestampMs + ", current ts: " + timestamp);
            codec.releaseOutputBuffer(id, false);
            return;
        }

        // info.size must fit the 20480-byte outputBuffer, which is reused for every frame.
        codec.getOutputBuffer(id).get(outputBuffer, 0, info.size);

        if (broadcasterRef != null && broadcasterRef.get() != null && isSending()) {
            broadcasterRef.get().sendAudio(0, info.size, outputBuffer, timestamp, timestamp, 1);
        }

        // Updated for every frame that passes the check, even while sending is paused.
        lastTimestampMs = timestamp;

        // Released without rendering on every path so the codec can reuse the slot.
        codec.releaseOutputBuffer(id, false);
    }

    public void prepare() throws CodecNotFoundException, CodecConfigException {
        final MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, aacProfile);

        try {
            // An IllegalArgumentException from capture setup is rethrown as CodecConfigException.
            this.audioManager.configure(sampleRate, 1);
        } catch (IllegalArgumentException e) {
            throw new CodecConfigException(ExceptionUtil.toMessage(e));
        }

        if (debug) {
            Log.debug("AudioRecord min buffer size: " + this.audioManager.getBufferSize());
        }
        // The capture buffer size is used here as the byte size for one input buffer.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, this.audioManager.getBufferSize());

        try {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        } catch (Exception e) {
            // Any failure creating the encoder is reported as CodecNotFoundException.
            throw new CodecNotFoundException(ExceptionUtil.toMessage(e));
        }

        // MediaCodec needs the callback set before configure to run in asynchronous mode.
        codec.setCallback(this);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    private Thread encodeThread;

    public void start() {
        if (debug) {
            Log.debug("Start aac encoder");
        }

        // Set first so that a later stop() takes the shutdown path.
        this.running = true;
        codec.start();
        //start audio capture
        this.audioManager.startCapture();
        // The capture size is in bytes and each 16-bit short takes two, so 4096 bytes give 2048
        // samples.
        final short[] buffer = new short[this.audioManager.getBufferSize() / 2];
        this.encodeThread = new Thread(new AudioEncodeTask(this, buffer));
        this.encodeThread.start();
    }

    /**
     * stop audio recording and encoding.
     */
    public void stop() {
        if (debug) {
            Log.debug("Stop");
        }
        // When not running, only the broadcaster notification below runs.
        if (this.running) {
            this.running = false;
            // Queued slots and their permits are discarded together so the queue and the count
            // stay in step.
            this.inputBuffers.clear();
            this.inputAvailable.drainPermits();
            this.encodeThread.interrupt();
            try {
                // Blocks until a permit appears; an interrupt here is only printed, and the
                // broadcaster is still told.
                this.stopSemaphore.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (debug) {
            Log.debug("Call onAudioStopped");
        }
        // The broadcaster is notified on every call, whether or not the encoder was running.
        if (broadcasterRef != null && broadcasterRef.get() != null) {
            broadcasterRef.get().onAudioStopped();
        }
    }

    /**
     * @param muted if true then stream silence instead of the microphone.
     */
    public void setMuted(boolean muted) {
        // Unmuting restores baseGain, which applyGain may have replaced with a sync-derived value.
        synchronized (gainLock) {
            gain = (muted ? 0.f : baseGain);
        }
    }

    /**
     * Set sync callback for when mic start.
     */
    public void setAudioSyncCallback(AudioSyncCallback callback) {
        this.syncCallbackRef = new WeakReference<>(callback);
    }

    /**
     * Scales 16-bit samples in place under gainLock, so a mute change cannot land halfway through
     * a buffer.
     */
    void applyGain(short[] data) {
        synchronized (gainLock) {
            // Recomputes only when not muted and syncOffset differs from 50 and from its last
            // value; syncOffset 60 gives exp(10 × 0.023025852) ≈ 1.26.
            if (gain != 0.f && syncOffset != 50 && lastSyncOffset != syncOffset) {
                lastSyncOffset = syncOffset;
                baseGain = gain = (float) Math.exp((50 - syncOffset) * -0.023025852f);
            }
            // Unity gain skips the loop, and zero gain zeroes every sample.
            if (gain != 1.f) {
                for (int i = 0; i < data.length; i++) {
                    float sample = data[i] * gain;
                    // Products are clamped to the short range: 20000 × 1.26 = 25200 fits, while
                    // 30000 × 1.26 = 37800 becomes 32767.
                    if (sample > 0x7fff)
                        data[i] = 0x7fff;
                    else if (sample < -0x8000)
                        data[i] = -0x8000;
                    else
                        data[i] = (short) sample;
                }
            }
        }
    }
}
