package com.belraren.kingkong.screencapturekit.media.glutils;

import android.view.Surface;

/**
 * EGL window surface
 * <p>
 * 绑定到 Surface 的 EGL 渲染 Surface
 */
public class WindowSurface extends EglSurfaceBase {
    private Surface surface;

    /**
     * 构造函数
     * @param eglCore 所保存的 OpenGL 上下文环境
     */
    public WindowSurface(EglCore eglCore, Surface surface) {
        super(eglCore);
        // The field is set only after the EGL surface is created, so a throw here leaves it null.
        createWindowSurface(surface);
        this.surface = surface;
    }

    /**
     * 释放 EGL Surface 及所持有的 Surface
     */
    public void releaseWindow() {
        // Also releases the Surface handed to the constructor, so that Surface must not be used
        // afterwards. Clearing the field makes a second call skip surface.release().
        releaseEglSurface();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

}
