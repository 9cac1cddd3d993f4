/*
 * Wraps one EGL surface made through an EglCore, either on a window object or off-screen at a
 * given size. The handle starts as EGL_NO_SURFACE, and that value marks the slot as free: both
 * create methods throw while a surface is held, and makeCurrent binds whatever handle is held on
 * the core.
 */
package com.belraren.kingkong.screencapturekit.media.glutils;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * One EGL surface (window or off-screen) on an EglCore.
 */
public class EglSurfaceBase {
    protected EglCore eglCore;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    protected EglSurfaceBase(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    public void createWindowSurface(Object surface) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createWindowSurface(surface);
    }

    public void createOffscreenSurface(int width, int height) {
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createOffscreenSurface(width, height);
    }

    public void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }

    public void releaseEglSurface() {
        eglCore.releaseSurface(eglSurface);
        // Resetting the handle is what lets either create method run again after a release.
        eglSurface = EGL14.EGL_NO_SURFACE;
    }
}
