/*
 * Wraps one audio capture engine, chosen once in the constructor from an integer type, and
 * forwards configure, start, read, buffer size, timestamp, state and release calls to it. Every
 * forwarding method first checks that an engine exists. With an unknown type the manager does
 * nothing: calls return 0, getState returns -1, and void calls are silently skipped. The manager
 * keeps no other state of its own.
 */
package com.belraren.kingkong.screencapturekit.media.manager;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.media.audio.IAudioCapture;
import com.belraren.kingkong.screencapturekit.media.audio.impl.AudioPicker;
import com.belraren.kingkong.screencapturekit.media.audio.impl.OboePicker;
import com.belraren.kingkong.screencapturekit.utils.Log;

/**
 * Function:音频采集管理类
 */
public class KKAudioManager {
    /**
     * Compile-time build flag; it only gates the debug log lines.
     */
    private static final boolean DEBUG = BuildConfig.debug;
    /**
     * 音频采集类
     */
    private IAudioCapture audioCapture;

    /**
     * Any type other than 0 or 1, for example 2, matches neither branch and leaves audioCapture
     * null.
     */
    public KKAudioManager(int audioCaptureType) {
        // 0: SDK 音频引擎，1: Oboe 音频引擎
        if (audioCaptureType == 0) {
            if (DEBUG) Log.debug("Using audio engine of SDK");
            audioCapture = AudioPicker.getInstance();
        } else if (audioCaptureType == 1) {
            if (DEBUG) Log.debug("Using audio engine of Oboe");
            audioCapture = OboePicker.getInstance();
        }
    }

    // ********************************************************************************************************** //
    // *********************************************** 基本方法实现 *********************************************** //
    // ********************************************************************************************************** //

    /**
     * 配置音频采集
     *
     * @param sampleRate   音频采样率
     * @param channelCount 音频通道数量
     * @throws IllegalArgumentException illegal parameter exception
     */
    public void configure(int sampleRate, int channelCount) throws IllegalArgumentException {
        // Without an engine this returns quietly, so an IllegalArgumentException can only come
        // from the engine's own configure.
        if (audioCapture != null) audioCapture.configure(sampleRate, channelCount);
    }

    /**
     * 获取采集状态
     *
     * @return 采集状态
     */
    public int getState() {
        // -1 stands for "no engine" and is returned before the engine is ever asked.
        return audioCapture != null ? audioCapture.getState() : -1;
    }

    /**
     * 释放音频采集
     */
    public void release() {
        if (audioCapture != null) audioCapture.release();
    }

    /**
     * 启动音频采集
     */
    public void startCapture() {
        if (audioCapture != null) audioCapture.start();
    }

    // ********************************************************************************************************** //
    // ********************************************** 音频数据相关操作 ********************************************** //
    // ********************************************************************************************************** //

    /**
     * 获取缓冲区大小
     *
     * @return 缓冲区大小
     */
    public int getBufferSize() {
        // A caller that sizes its read buffer from this value gets 0 when no engine was chosen.
        return audioCapture != null ? audioCapture.getBufferSize() : 0;
    }

    /**
     * 读取音频数据
     *
     * @param inBuffer 音频缓冲区
     * @param readAll  是否读取满所有音频数据
     * @return 读取缓冲区中的原始音频数据
     * @throws InterruptedException InterruptedException
     */
    public int readSamples(short[] inBuffer, boolean readAll) throws InterruptedException {
        // Without an engine this returns 0 and leaves inBuffer untouched; otherwise the engine
        // decides how many samples are read and whether to block.
        return audioCapture != null ? audioCapture.read(inBuffer, readAll) : 0;
    }

    /**
     * 获取音频时间戳
     *
     * @param reset 是否重置
     * @return 音频时间戳
     */
    public long getTimestamp(boolean reset) {
        // Yields 0 without an engine, whatever reset is.
        return audioCapture != null ? audioCapture.getTimestamp(reset) : 0;
    }
}
