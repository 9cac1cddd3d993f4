package com.belraren.kingkong.screencapturekit.media.entity;

/**
 * Video encoding settings: frame size in pixels, frame rate (fps) and bit rate (bit/s).
 */
public class VideoParameter {
    private final int width;
    private final int height;
    private final int frameRate;
    private final int bitrate;

    public VideoParameter(int width, int height, int frameRate, int bitrate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getBitrate() {
        return bitrate;
    }
}
