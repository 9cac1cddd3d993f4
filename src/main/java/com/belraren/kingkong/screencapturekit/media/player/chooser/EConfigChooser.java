/*
 * Asks EGL for one config with 8 bits for each colour channel and alpha, no depth or stencil
 * buffer, and ES 2 rendering. It throws when none matches.
 */
package com.belraren.kingkong.screencapturekit.media.player.chooser;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks an RGBA8888 OpenGL ES 2 config without depth or stencil for the player's GLSurfaceView.
 */
public class EConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * EGL10 has no constant for the ES 2 renderable bit, so it is defined here.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attribs = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        int[] numConfigs = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        // With room for one config, configs[0] is EGL's first match. A false return or a zero
        // count throws instead of giving GLSurfaceView a null config.
        if (!egl.eglChooseConfig(display, attribs, configs, 1, numConfigs) || numConfigs[0] <= 0) {
            throw new IllegalArgumentException("No RGBA8888 ES2 config");
        }
        return configs[0];
    }
}
