/*
 * Callbacks the camera view model uses to flip or close.
 */
package com.zenlalia.android.ui.camera.viewmodel

interface CameraPreviewView {

    fun switchCamera()

    fun close()
}
