/*
 * Carries encoder settings from a caller to a codec: frame size, frame rate, bitrate, key-frame
 * interval, profile, audio parameters, MediaProjection, target URL and an input stream. Values are
 * gathered on Builder and copied once into the config, which exposes only getters, so a built
 * config keeps its values if the builder is reused. No setter checks its argument, so zero or
 * negative sizes and rates pass through unchanged.
 */
package com.belraren.kingkong.screencapturekit.config;

import android.media.projection.MediaProjection;

import com.belraren.kingkong.screencapturekit.media.entity.AudioParameter;

import java.io.InputStream;

public class CodecConfig {
    private int width;
    private int height;
    private int frameRate;
    private int bitrate;
    private int iFrameInterval;
    private int profile;

    private AudioParameter audioParameter;
    private MediaProjection mediaProjection;
    private String url;
    private InputStream inputStream;

    /**
     * Package-private; Builder.build is the shown way in. Every field is copied from the builder,
     * and object references are shared rather than duplicated.
     */
    CodecConfig(Builder builder, CodecConfigTag tag) {
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.bitrate = builder.bitrate;
        this.iFrameInterval = builder.iFrameInterval;
        this.mediaProjection = builder.mediaProjection;
        this.audioParameter = builder.audioParameter;
        this.profile = builder.profile;
        this.inputStream = builder.inputStream;
        this.url = builder.url;
    }

    public AudioParameter getAudioParameter() {
        return audioParameter;
    }

    /**
     * Builder has no setter for profile, so configs made through build return the builder's
     * initial value of 0 here.
     */
    public int getProfile() {
        return profile;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getHeight() {
        return height;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    public int getIFrameInterval() {
        return iFrameInterval;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Unset numeric fields stay 0 and unset references stay null, and build passes them along
     * unchanged.
     */
    public static class Builder {
        private int width;
        private int height;
        private int frameRate;
        private int bitrate;
        private int iFrameInterval;
        private AudioParameter audioParameter;
        private MediaProjection mediaProjection;
        private int profile = 0;
        private String url;
        private InputStream inputStream;

        /**
         * Stores width and height as given; unlike BroadcasterConfig, nothing here swaps them for
         * landscape or portrait.
         */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setIFrameInterval(int iFrameInterval) {
            this.iFrameInterval = iFrameInterval;
            return this;
        }

        public Builder setFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder setMediaProjection(MediaProjection mediaProjection) {
            this.mediaProjection = mediaProjection;
            return this;
        }

        public Builder setAudioParameter(AudioParameter audioParameter) {
            this.audioParameter = audioParameter;
            return this;
        }

        public Builder setInputStream(InputStream inputStream) {
            this.inputStream = inputStream;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public CodecConfig build() {
            return new CodecConfig(this, null);
        }
    }
}
