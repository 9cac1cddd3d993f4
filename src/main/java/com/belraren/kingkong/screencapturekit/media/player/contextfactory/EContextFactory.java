/*
 * Creates an ES 2 context that shares objects with no other context, and destroys it when
 * GLSurfaceView asks.
 */
package com.belraren.kingkong.screencapturekit.media.player.contextfactory;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Creates the OpenGL ES 2 context of the player's GLSurfaceView and destroys it with the surface.
 */
public class EContextFactory implements GLSurfaceView.EGLContextFactory {
    /**
     * This attribute id is not in EGL10, so it is defined here.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
        int[] attribs = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        // EGL_NO_CONTEXT as the share context means textures and programs live only here and must
        // be rebuilt when the context is recreated.
        return egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attribs);
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        egl.eglDestroyContext(display, context);
    }
}
