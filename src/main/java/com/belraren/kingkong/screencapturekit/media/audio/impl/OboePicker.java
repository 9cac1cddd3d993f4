/*
 * Captures audio through a native AudioEngine that calls back onAudioData with each chunk of
 * samples; the callback timestamps the chunk, queues it and releases a permit that read waits on.
 * configure must run before start and before any callback, since it creates the queues the
 * callback writes.
 */
package com.belraren.kingkong.screencapturekit.media.audio.impl;

import android.os.SystemClock;

import com.belraren.kingkong.jni.AudioEngine;
import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.Constants;
import com.belraren.kingkong.screencapturekit.media.audio.IAudioCapture;
import com.belraren.kingkong.screencapturekit.media.entity.RingBuffer;
import com.belraren.kingkong.screencapturekit.media.entity.RingBufferFillCount;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.util.concurrent.Semaphore;

public class OboePicker implements IAudioCapture {
    private static final boolean DEBUG = BuildConfig.debug;

    private static OboePicker INSTANCE = new OboePicker();

    public static OboePicker getInstance() {
        return INSTANCE;
    }

    private AudioEngine engine;
    private RingBufferFillCount fillCount;
    private RingBuffer timestamps;
    private Semaphore ready;
    private int bufferSize;
    private int sampleRate;

    public OboePicker() {
        engine = new AudioEngine();
        ready = new Semaphore(0);
    }

    @Override
    public void configure(int sampleRate, int source) throws IllegalArgumentException {
        this.sampleRate = sampleRate;
        engine.setConfig(sampleRate, 1);
        engine.setCallback(this);
        // Unlike AudioPicker, bufferSize counts samples, one 10 ms chunk: 48000 Hz gives 480
        // samples, logged as 960 bytes.
        this.bufferSize = sampleRate / 100;
        if (DEBUG) {
            Log.d("Oboe buffer size in bytes: " + bufferSize * 2);
        }
        // The sample queue holds ten such chunks, and the timestamp queue ten entries.
        int fillLimit = bufferSize * 10;
        fillCount = new RingBufferFillCount(fillLimit);
        timestamps = new RingBuffer(10);
    }

    @Override
    public int getState() {
        return Constants.mapStreamType(engine.getOboeState());
    }

    @Override
    public int getBufferSize() {
        return bufferSize;
    }

    @Override
    public void start() {
        if (!engine.start() && DEBUG) {
            Log.e("Start oboe failed.");
        }
    }

    @Override
    public void release() {
        if (!engine.release() && DEBUG) {
            Log.e("Release oboe failed.");
        }
    }

    @Override
    public int read(short[] buffer, boolean blocking) throws InterruptedException {
        // Only the blocking path returns data; a false flag returns 0 at once without waiting, and
        // getTimestamp likewise returns 0 for it.
        if (blocking) {
            ready.acquire();
            if (fillCount != null) {
                return fillCount.read(buffer);
            }
        }
        return 0;
    }

    @Override
    public long getTimestamp(boolean blocking) {
        if (blocking && timestamps != null) {
            return timestamps.take();
        }
        return 0;
    }

    /** 由native音频引擎回调，传入采集到的数据 */
    public void onAudioData(short[] readBuffer) {
        int frame = readBuffer.length;
        long nsTime = SystemClock.elapsedRealtimeNanos();
        if (frame > 0) {
            // Backs the timestamp up by the chunk's length in microseconds: 480 samples at 48000
            // Hz subtracts 10000 µs from the current elapsed-realtime time.
            long timestamp = nsTime / 1000 - frame * 1000000L / sampleRate;
            timestamps.put(timestamp);
            fillCount.write(readBuffer);
            // One permit per delivered chunk pairs each read call with one callback.
            ready.release();
        } else if (DEBUG) {
            Log.e("Cannot retrieve any audio data from oboe native");
        }
    }
}
