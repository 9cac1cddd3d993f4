/*
 * Holds playback settings for a player: a GLSurfaceView to render into plus decoder type, render
 * mode, scale mode, volume, autoplay and cache-size values. Builder exposes only setSurfaceView,
 * so the other fields keep Java defaults: 0 for the ints, 0.0f volume and autoplay false.
 */
package com.belraren.kingkong.screencapturekit.config;

import android.opengl.GLSurfaceView;

public class PlayerConfig {
    /**
     * Final and copied from the builder at construction; stays null if setSurfaceView was not
     * called before build.
     */
    private final GLSurfaceView surfaceView;

    private int decoderType;
    private int renderMode;
    private int scaleMode;
    private float volume;
    private boolean autoPlay;
    private int cacheSize;

    PlayerConfig(Builder builder, PlayerConfigTag tag) {
        this.surfaceView = builder.surfaceView;
        this.cacheSize = builder.cacheSize;
        this.decoderType = builder.decoderType;
        this.renderMode = builder.renderMode;
        this.scaleMode = builder.scaleMode;
        this.volume = builder.volume;
        this.autoPlay = builder.autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public float getVolume() {
        return volume;
    }

    public GLSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public int getDecoderType() {
        return decoderType;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public static class Builder {
        private GLSurfaceView surfaceView;
        private int cacheSize;
        private int decoderType;
        private int renderMode;
        private int scaleMode;
        private float volume;
        private boolean autoPlay;

        public Builder setSurfaceView(GLSurfaceView surfaceView) {
            this.surfaceView = surfaceView;
            return this;
        }

        /**
         * Each call yields a new config reading the builder's values at that moment, so later
         * setSurfaceView calls do not affect configs already built.
         */
        public PlayerConfig build() {
            return new PlayerConfig(this, null);
        }
    }
}
