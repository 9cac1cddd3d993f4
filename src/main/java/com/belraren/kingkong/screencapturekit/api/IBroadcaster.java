/*
 * Declares broadcasting control on top of IBaseAPI lookup: a BroadcasterConfig setter plus start,
 * flush, pause and stop.
 */
package com.belraren.kingkong.screencapturekit.api;

import com.belraren.kingkong.screencapturekit.config.BroadcasterConfig;

public interface IBroadcaster extends IBaseAPI {

    /**
     * 设置broadcaster的config
     * @param config broadcaster的配置文件
     */
    void setConfig(BroadcasterConfig config);

    /**
     * 开始直播
     */
    void start();

    void flush();

    void pause();

    void stop();

}
