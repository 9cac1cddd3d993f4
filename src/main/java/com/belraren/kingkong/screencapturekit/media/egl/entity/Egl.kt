/*
 * Holds attribute lists for eglChooseConfig, written as key/value pairs closed by EGL_NONE, asking
 * for an OpenGL ES 2 config with 8-bit RGBA and no depth or stencil buffer.
 */
package com.belraren.kingkong.screencapturekit.media.egl.entity

import android.opengl.EGL14
import android.opengl.EGLExt

class Egl {

    companion object {

        val attribs: IntArray = intArrayOf(EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_STENCIL_SIZE, 0,
            EGL14.EGL_NONE)

        /**
         * Adds EGL_RECORDABLE_ANDROID so the chosen config can render into a video encoder's input
         * Surface.
         */
        val recordableAttribs: IntArray = intArrayOf(EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGLExt.EGL_RECORDABLE_ANDROID, 1,
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_STENCIL_SIZE, 0,
            EGL14.EGL_NONE)
    }
}
