/*
 * Abstract view of a media session's settings, shared by broadcaster and viewer configs: video and
 * audio parameters, absolute rotation and target URL, each supplied by a subclass.
 */
package com.belraren.kingkong.screencapturekit.config;

import com.belraren.kingkong.screencapturekit.media.entity.AudioParameter;
import com.belraren.kingkong.screencapturekit.media.entity.VideoParameter;

public abstract class MediaConfig {

    /** 视频编码以及采集宽高数据 */
    public abstract VideoParameter getVideoParameter();

    /** 音频编码以及采集数据 */
    public abstract AudioParameter getAudioParameter();

    /**
     * 要求直播画面的绝对旋转角度
     */
    public abstract int getRotation();

    /** 目标直播的URL */
    public abstract String getUrl();

}
