package com.zenlalia.android.config

import com.zenlalia.android.api.response.dto.CountryCodeConfig
import com.zenlalia.android.api.response.dto.UpdateVersion
import java.io.IOException

/**
 * 整个项目需要用到的一些基本配置信息
 */
interface AppConfig {

    /**
     * webSocket聊天服务器白名单
     */
    fun getChatServers(): List<String>

    /**
     * webSocket Control socket白名单
     */
    fun getControlServers(): List<String>

    /**
     * 在线状态websocket服务器白名单
     */
    fun getStateServers(): List<String>

    /**
     * 摄像头白名单
     */
    fun getCameraWhitelist(): List<String>

    /**
     * 开播闲置时间阈值
     */
    fun getStreamingIdleThreshold(): Long

    /**
     * 国家区号设置
     */
    fun getCountryCodeConfigs(): List<CountryCodeConfig>

    /**
     * 应用更新版本信息
     */
    @Throws(IOException::class)
    fun getUpdateVersion(): UpdateVersion?
}
