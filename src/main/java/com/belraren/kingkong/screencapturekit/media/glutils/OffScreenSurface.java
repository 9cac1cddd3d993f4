package com.belraren.kingkong.screencapturekit.media.glutils;

/**
 * 离屏 EGL 渲染 Surface
 */
public class OffScreenSurface extends EglSurfaceBase {

    /**
     * 构造函数
     * @param eglCore 所保存的 OpenGL 上下文环境
     */
    public OffScreenSurface(EglCore eglCore, int width, int height) {
        // Creates the off-screen surface at width by height, then makes it current on the calling
        // thread.
        super(eglCore);
        createOffscreenSurface(width, height);
        makeCurrent();
    }

    /**
     * 释放离屏 Surface
     */
    public void releaseSurface() {
        // Frees only the EGL surface; the EglCore is left to its owner.
        releaseEglSurface();
    }

}
