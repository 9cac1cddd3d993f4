/*
 * Records 16-bit mono PCM through an AudioRecord and feeds two ring-buffer queues. Callers
 * configure, then start, which begins recording and launches a thread running run; consumers pair
 * read with getTimestamp using the same flag, and release stops the thread and waits for it to
 * free the AudioRecord. Each semaphore permit stands for one written chunk, so read blocks until
 * data is queued.
 */
package com.belraren.kingkong.screencapturekit.media.audio.impl;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.SystemClock;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.Constants;
import com.belraren.kingkong.screencapturekit.media.audio.IAudioCapture;
import com.belraren.kingkong.screencapturekit.media.entity.RingBuffer;
import com.belraren.kingkong.screencapturekit.media.entity.RingBufferFillCount;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.util.concurrent.Semaphore;

/**
 * Singleton AudioRecord capture on its own thread. Every chunk goes to the primary queue, and also
 * to the secondary queue with 10 ms slice timestamps.
 */
public class AudioPicker implements IAudioCapture, Runnable {
    private static final boolean DEBUG = BuildConfig.debug;

    private static AudioPicker INSTANCE = new AudioPicker();

    public static AudioPicker getInstance() {
        return INSTANCE;
    }

    private RingBufferFillCount primaryFillCount;
    private RingBufferFillCount secondaryFillCount;
    private RingBuffer primaryTimestamps;
    private RingBuffer secondaryTimestamps;
    /**
     * AudioRecord buffer size in bytes, twice the platform minimum; run halves it to get the
     * number of 16-bit samples per read.
     */
    private int bufferSize;
    private boolean running;
    private AudioRecord audioRecord;
    private Semaphore primaryReady;
    private Semaphore secondaryReady;
    private Semaphore stopped;
    private Thread captureThread;

    private AudioPicker() {
        running = false;
        primaryReady = new Semaphore(0);
        secondaryReady = new Semaphore(0);
        stopped = new Semaphore(0);
    }

    @Override
    public void configure(int sampleRate, int source) throws IllegalArgumentException {
        // Once an AudioRecord exists, later calls return at once and ignore the new sample rate
        // and source.
        if (audioRecord != null) return;
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (DEBUG) {
            Log.d("AudioRecord minBufferSize: " + minBufferSize);
        }
        if (minBufferSize != AudioRecord.ERROR_BAD_VALUE) {
            // Doubling the minimum adds headroom; max with 0 keeps a negative error code from
            // giving a negative size. Example: a 3840-byte minimum becomes 7680.
            int actualBufferSize = Math.max(minBufferSize * 2, 0);
            audioRecord = new AudioRecord(source, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, actualBufferSize);
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                bufferSize = actualBufferSize;
                if (DEBUG) {
                    Log.d("AudioRecord using buffer size: " + actualBufferSize);
                }
                return;
            }
        }
        if (DEBUG) {
            Log.d("Setup AudioRecord failed.");
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int getState() {
        if (audioRecord == null) {
            throw new NullPointerException("Call getRecordingState() on a null pointer object");
        }
        int recordingState = audioRecord.getRecordingState();
        return Constants.mapStreamType(recordingState);
    }

    @Override
    public int getBufferSize() {
        return bufferSize;
    }

    @Override
    public void run() {
        // bufferSize is in bytes and each sample is two bytes, so 7680 bytes gives 3840 samples
        // per read; at 48000 Hz that is 80 ms.
        int bufferFrames = bufferSize / 2;
        short[] buffer = new short[bufferFrames];
        // Queues hold ten reads of samples and timestamps and are rebuilt each time run starts.
        int maxFrame = bufferFrames * 10;
        primaryFillCount = new RingBufferFillCount(maxFrame);
        primaryTimestamps = new RingBuffer(maxFrame);
        secondaryFillCount = new RingBufferFillCount(maxFrame);
        secondaryTimestamps = new RingBuffer(maxFrame);
        while (running && !Thread.interrupted()) {
            int readAudio = audioRecord.read(buffer, 0, buffer.length);
            long nsTime = SystemClock.elapsedRealtimeNanos();
            if (readAudio > 0) {
                if (audioRecord == null) {
                    throw new NullPointerException("Call getSampleRate() on a null pointer object");
                }
                // 微秒时间戳，回推到本段数据第一个采样点
                long timestamp = nsTime / 1000 - 1000000L * bufferFrames / audioRecord.getSampleRate();
                // Example: with 3840 samples at 48000 Hz, 80000 µs is subtracted from the current
                // elapsed-realtime microseconds.
                primaryTimestamps.put(timestamp);
                primaryFillCount.write(buffer);
                primaryReady.release();
                // The secondary queue gets the same samples; its timestamps are in milliseconds,
                // one per 10 ms slice, unlike the single microsecond timestamp per chunk on the
                // primary queue.
                if (secondaryFillCount != null) {
                    if (secondaryTimestamps != null) {
                        if (audioRecord == null) {
                            throw new NullPointerException("Call getSampleRate() on a null pointer object");
                        }
                        // 按10ms切片生成毫秒时间戳
                        int sliceNum = bufferFrames / (audioRecord.getSampleRate() / 100);
                        long firstTimestamp = timestamp / 1000;
                        for (int i = 0; i < sliceNum; i++) {
                            long sliceTimestamp = firstTimestamp + i * 10;
                            secondaryTimestamps.put(sliceTimestamp);
                        }
                    }
                    secondaryFillCount.write(buffer);
                    secondaryReady.release();
                }
            } else if (DEBUG) {
                Log.e("Cannot read any audio data");
            }
        }
        if (DEBUG) {
            Log.d("Release AudioRecord");
        }
        // Freed on the capture thread; clearing the field lets a later configure build a fresh
        // record.
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        stopped.release();
    }

    @Override
    public void start() {
        if (DEBUG) {
            Log.d("start");
        }
        // Requires a prior successful configure; recording starts before the thread exists, and
        // running is set before start so the loop's first check passes.
        audioRecord.startRecording();
        running = true;
        captureThread = new Thread(this, this + "-Thread");
        captureThread.start();
    }

    @Override
    public void release() {
        if (DEBUG) {
            Log.d("release");
        }
        // Does nothing unless start ran; if the wait is interrupted, the stack trace is printed
        // and the method returns before capture has confirmed it stopped.
        if (running) {
            running = false;
            captureThread.interrupt();
            try {
                stopped.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int read(short[] buffer, boolean blocking) throws InterruptedException {
        // True reads the primary queue, false the secondary; each call consumes one chunk's permit
        // and returns 0 if that queue was never created.
        if (blocking) {
            primaryReady.acquire();
            if (primaryFillCount != null) {
                return primaryFillCount.read(buffer);
            }
        } else {
            secondaryReady.acquire();
            if (secondaryFillCount != null) {
                return secondaryFillCount.read(buffer);
            }
        }
        return 0;
    }

    @Override
    public long getTimestamp(boolean blocking) {
        // When blocking is true but the primary queue is absent, this falls through to the
        // secondary queue; both paths return 0 before run has created them.
        if (blocking && primaryTimestamps != null) {
            return primaryTimestamps.take();
        }
        if (secondaryTimestamps != null) {
            return secondaryTimestamps.take();
        }
        return 0;
    }
}
