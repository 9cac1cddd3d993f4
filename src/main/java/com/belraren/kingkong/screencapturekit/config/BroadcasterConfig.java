/*
 * Holds the settings a broadcast session reads: video and audio encoding parameters, the
 * MediaProjection, display metrics, target URL, rotation and an input stream. Builder collects
 * per-session values, and the constructor derives the VideoParameter from class-wide static
 * defaults, swapping the two sides by the landscape flag. setQuality rewrites those static
 * defaults rather than builder fields, so quality is shared state read by every later build.
 */
package com.belraren.kingkong.screencapturekit.config;

import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;

import com.belraren.kingkong.screencapturekit.Quality;
import com.belraren.kingkong.screencapturekit.media.entity.AudioParameter;
import com.belraren.kingkong.screencapturekit.media.entity.VideoParameter;

import java.io.InputStream;

public class BroadcasterConfig extends MediaConfig {
    /**
     * Class-wide defaults read by every constructor call; setQuality overwrites shortSide,
     * longSide and videoBitrate, while frameRate, audioMode and audioBitrate keep these values.
     */
    private static int shortSide = 720;
    private static int longSide = 1280;
    private static int frameRate = 25;
    private static int videoBitrate = 1936000;
    private static int audioMode = 1;
    private static int audioBitrate = 64000;

    private VideoParameter videoParameter;
    private AudioParameter audioParameter;
    private MediaProjection mediaProjection;
    private int rotation;
    private String url;
    private DisplayMetrics displayMetrics;
    private InputStream inputStream;

    BroadcasterConfig(Builder builder, QualityOrdinalMap marker) {
        // Landscape puts the long side first: after setQuality with ordinal 0 this gives
        // VideoParameter(854, 480, 25, 1436000), and portrait gives VideoParameter(480, 854, 25,
        // 1436000).
        if (builder.landscape) {
            videoParameter = new VideoParameter(longSide, shortSide, frameRate, videoBitrate);
        } else {
            videoParameter = new VideoParameter(shortSide, longSide, frameRate, videoBitrate);
        }
        // Audio uses the builder's sample rate, which stays 0 if setSampleRate was never called,
        // with the fixed static mode and bitrate.
        audioParameter = new AudioParameter(2, audioMode, builder.sampleRate, audioBitrate);
        this.mediaProjection = builder.mediaProjection;
        this.displayMetrics = builder.displayMetrics;
        this.url = builder.url;
        this.rotation = builder.rotation;
        this.inputStream = builder.inputStream;
    }

    /** 视频编码以及采集宽高数据 */
    @Override
    public VideoParameter getVideoParameter() {
        return videoParameter;
    }

    public DisplayMetrics getDisplayMetrics(){
        return displayMetrics;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    /** 音频编码以及采集数据 */
    @Override
    public AudioParameter getAudioParameter() {
        return audioParameter;
    }

    /**
     * 要求的屏幕旋转的绝对角度
     */
    @Override
    public int getRotation() {
        return rotation;
    }

    /** 目标直播的URL */
    @Override
    public String getUrl() {
        return url;
    }

    public static class Builder {
        private int sampleRate;
        private int rotation;
        private MediaProjection mediaProjection;
        private DisplayMetrics displayMetrics;
        private boolean landscape;
        private String url;
        private InputStream inputStream;

        public Builder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setMediaProjection(MediaProjection mediaProjection) {
            this.mediaProjection = mediaProjection;
            return this;
        }

        public Builder setDisplayMetrics(DisplayMetrics displayMetrics){
            this.displayMetrics = displayMetrics;
            return this;
        }

        public Builder setLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Null leaves the current static values untouched; an ordinal other than 0, 1 or 2 hits
         * the default branch and likewise changes nothing.
         */
        public Builder setQuality(Quality quality) {
            if (quality == null) {
                return this;
            }
            // Because these assignments hit static fields, choosing a quality on one builder also
            // changes the size and bitrate of configs built later from any builder, until another
            // setQuality call.
            switch (quality.ordinal()) {
                case 0: {
                    shortSide = 480;
                    longSide = 854;
                    videoBitrate = 1436000;
                    break;
                }
                case 1: {
                    shortSide = 720;
                    longSide = 1280;
                    videoBitrate = 1936000;
                    break;
                }
                case 2: {
                    shortSide = 1080;
                    longSide = 1920;
                    videoBitrate = 2436000;
                    break;
                }
                default: {
                    break;
                }
            }
            return this;
        }

        public Builder setInputStream(InputStream inputStream) {
            this.inputStream = inputStream;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current fields and the static defaults
         * as they stand at that moment.
         */
        public BroadcasterConfig build() {
            return new BroadcasterConfig(this, null);
        }
    }
}
