/*
 * Fills AAC codec input buffers with captured PCM on a thread of its own. Each pass waits for a
 * permit on encoder.inputAvailable, then takes one InputBuffer from encoder.inputBuffers, so
 * permits and queued buffers are expected to pair up. Captured samples are written into the buffer
 * as native-order 16-bit values and queued with their timestamp. The loop can end because running
 * is cleared, the thread is interrupted, or the codec throws IllegalStateException. In each case
 * the finally block releases capture, then the codec, and then the semaphore.
 */
package com.belraren.kingkong.screencapturekit.media.encoder.impl;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.media.entity.InputBuffer;
import com.belraren.kingkong.screencapturekit.utils.ExceptionUtil;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Encode thread of an AacStreamingEncoder. For each input buffer the codec offers it reads one
 * chunk of captured samples with its timestamp, applies the gain and queues the chunk. When the
 * encoder stops (interrupt) it releases capture and codec and signals stopSemaphore.
 */
class AudioEncodeTask implements Runnable {
    private static final boolean DEBUG = BuildConfig.debug;

    private final AacStreamingEncoder encoder;
    private final short[] buffer;

    AudioEncodeTask(AacStreamingEncoder encoder, short[] buffer) {
        this.encoder = encoder;
        this.buffer = buffer;
    }

    @Override
    public void run() {
        try {
            // running is checked once per pass. A thread blocked in acquire leaves only when a
            // permit arrives or it is interrupted.
            while (encoder.running && !Thread.currentThread().isInterrupted()) {
                encoder.inputAvailable.acquire();
                InputBuffer inputBuffer = encoder.inputBuffers.poll();
                // A permit with no queued buffer is skipped, not treated as an error.
                if (inputBuffer == null) {
                    continue;
                }
                int samples = encoder.audioManager.readSamples(buffer, true);
                long timestampUs = encoder.audioManager.getTimestamp(true);
                encoder.applyGain(buffer);

                ByteBuffer byteBuffer = inputBuffer.getBuffer();
                byteBuffer.clear();
                // The order must be set before asShortBuffer, because the short view takes the
                // byte order in force when it is created.
                byteBuffer.order(ByteOrder.nativeOrder());
                // Samples beyond the buffer's room are dropped. Example: 2048 samples into a
                // 2048-byte buffer put 1024 samples and queue 2048 bytes.
                int count = Math.min(samples, byteBuffer.remaining() / 2);
                byteBuffer.asShortBuffer().put(buffer, 0, count);
                encoder.codec.queueInputBuffer(inputBuffer.getIndex(), 0, count * 2, timestampUs, 0);
            }
        } catch (InterruptedException e) {
            if (DEBUG) {
                Log.debug("Audio encode thread interrupted");
            }
        } catch (IllegalStateException e) {
            Log.error(ExceptionUtil.getStackTraceString(e));
        } finally {
            // Runs even after an exception, and stopSemaphore is released last, so a waiting stop
            // returns only after capture and codec are both released.
            encoder.audioManager.release();
            try {
                encoder.codec.stop();
                encoder.codec.release();
            } catch (IllegalStateException e) {
                // A codec that is already stopped or failed throws here. The error is logged so
                // the semaphore below is still released.
                Log.error(ExceptionUtil.getStackTraceString(e));
            }
            encoder.stopSemaphore.release();
        }
    }
}
