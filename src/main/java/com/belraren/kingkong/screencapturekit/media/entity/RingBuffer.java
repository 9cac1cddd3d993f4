package com.belraren.kingkong.screencapturekit.media.entity;

/**
 * Fixed-size FIFO of long values (timestamps). When full, put drops the oldest value; take on an
 * empty ring returns 0.
 */
public class RingBuffer {
    private final long[] values;
    private int head;
    private int count;

    public RingBuffer(int capacity) {
        values = new long[Math.max(capacity, 1)];
    }

    public synchronized void put(long value) {
        int tail = (head + count) % values.length;
        values[tail] = value;
        if (count == values.length) {
            head = (head + 1) % values.length;
        } else {
            count++;
        }
    }

    public synchronized long take() {
        if (count == 0) {
            return 0;
        }
        long value = values[head];
        head = (head + 1) % values.length;
        count--;
        return value;
    }
}
