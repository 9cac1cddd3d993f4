/*
 * Holds the camera choice enum, BACK or FRONT, plus an empty companion.
 */
package com.belraren.kingkong.screencapturekit.media.manager

/**
 * 摄像机图像管理器
 */
class CameraManager {

    enum class CameraType {
        BACK,
        FRONT,
    }

    companion object {

    }
}
