package com.belraren.kingkong.screencapturekit.media.entity;

import java.nio.ByteBuffer;

/**
 * A codec input buffer handed out by MediaCodec: its index and its memory.
 */
public class InputBuffer {
    private final int index;
    private final ByteBuffer buffer;

    public InputBuffer(int index, ByteBuffer buffer) {
        this.index = index;
        this.buffer = buffer;
    }

    public int getIndex() {
        return index;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }
}
