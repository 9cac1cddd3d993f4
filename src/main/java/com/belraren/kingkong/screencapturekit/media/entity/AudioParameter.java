/*
 * Holds the four audio encoder settings, fixed in the constructor. No value is checked, so any
 * range rules on profile, channel count, rate or bit rate are left to the code that builds and
 * reads it.
 */
package com.belraren.kingkong.screencapturekit.media.entity;

/**
 * Audio encoding settings: AAC profile, channel count, sample rate (Hz) and bit rate (bit/s).
 */
public class AudioParameter {
    private final int aacProfile;
    private final int channelCount;
    private final int sampleRate;
    private final int bitRate;

    public AudioParameter(int aacProfile, int channelCount, int sampleRate, int bitRate) {
        this.aacProfile = aacProfile;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;
    }

    public int getAacProfile() {
        return aacProfile;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getBitRate() {
        return bitRate;
    }
}
