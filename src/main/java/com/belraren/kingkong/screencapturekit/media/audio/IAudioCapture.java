package com.belraren.kingkong.screencapturekit.media.audio;

/**
 * Capture source delivering 16-bit samples as short arrays. configure must succeed before start,
 * and each read chunk has one matching timestamp.
 */
public interface IAudioCapture {
    /**
     * 获取当前状态
     */
    int getState();

    /**
     * 返回当前缓冲大小
     * @return 当前缓冲区大小
     */
    int getBufferSize();

    /**
     * 配置音频采集以及参数设置
     * @param sampleRate 采样率
     * @param source 音频来源
     * @throws IllegalArgumentException 参数传递不对或设置非法参数时抛出异常
     */
    void configure(int sampleRate, int source) throws IllegalArgumentException;

    /**
     * 开始捕获
     */
    void start();

    /**
     * 释放捕获资源
     */
    void release();

    /**
     * 获取捕获音频数据，等待到有数据可读为止
     * @param buffer 需要填充的缓冲区
     * @param blocking 为true时从主缓冲区读取，否则从副缓冲区读取
     * @return 读取到的数据长度
     * @throws InterruptedException 等待时被中断抛出异常
     */
    int read(short[] buffer, boolean blocking) throws InterruptedException;

    /**
     * 获取音频的第一个采样点时间戳
     * @return 时间戳
     */
    long getTimestamp(boolean blocking);

}
