package com.belraren.kingkong.screencapturekit.media.entity;

/**
 * Fixed-size FIFO of 16-bit samples that counts how many are filled. write appends a chunk and,
 * when the ring is full, overwrites the oldest samples; read copies out as many as are filled,
 * up to the buffer's length, and returns that count.
 */
public class RingBufferFillCount {
    private final short[] samples;
    private int head;
    private int fillCount;

    public RingBufferFillCount(int capacity) {
        samples = new short[Math.max(capacity, 1)];
    }

    public synchronized void write(short[] data) {
        for (short sample : data) {
            int tail = (head + fillCount) % samples.length;
            samples[tail] = sample;
            if (fillCount == samples.length) {
                head = (head + 1) % samples.length;
            } else {
                fillCount++;
            }
        }
    }

    public synchronized int read(short[] buffer) {
        int n = Math.min(buffer.length, fillCount);
        for (int i = 0; i < n; i++) {
            buffer[i] = samples[head];
            head = (head + 1) % samples.length;
        }
        fillCount -= n;
        return n;
    }
}
