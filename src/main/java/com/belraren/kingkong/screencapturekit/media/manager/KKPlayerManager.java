/*
 * Keeps player wrappers in a map keyed by a caller-chosen integer index, and all of them share the
 * one renderer built in setup on the configured surface view. setup has to run before startPlayer,
 * because startPlayer passes the stored userAgent and renderer, which stay null until then.
 * startPlayer creates a wrapper the first time an index is used and reuses it afterwards.
 * releasePlayer only stops a wrapper, while removePlayer releases it and drops its entry. Wrapper
 * callbacks arrive at the inner listener, which turns the wrapper back into its index before
 * passing the event on to the manager's listener.
 */
package com.belraren.kingkong.screencapturekit.media.manager;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.config.PlayerConfig;
import com.belraren.kingkong.screencapturekit.media.player.EPlayerRenderer;
import com.belraren.kingkong.screencapturekit.media.player.PlayerWrapper;
import com.belraren.kingkong.screencapturekit.media.player.chooser.EConfigChooser;
import com.belraren.kingkong.screencapturekit.media.player.contextfactory.EContextFactory;
import com.belraren.kingkong.screencapturekit.presenter.impl.KKPlayerImpl;
import com.belraren.kingkong.screencapturekit.utils.ExceptionUtil;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.lang.ref.WeakReference;

/**
 * Function: 播放器管理类
 */
public class KKPlayerManager {
    private static final boolean DEBUG = BuildConfig.debug;
    /**
     * Held weakly so the manager does not keep the context alive; get() may return null by the
     * time a wrapper is created.
     */
    private final WeakReference<Context> contextRef;
    private String userAgent;
    private EPlayerRenderer renderer;
    /**
     * Maps index to wrapper; each index holds at most one wrapper at a time.
     */
    private final SparseArray<PlayerWrapper> wrappers = new SparseArray<>();
    private KKPlayerImpl.ManagerEventListener eventListener;

    public KKPlayerManager(Context context, KKPlayerImpl.ManagerEventListener eventListener) {
        contextRef = new WeakReference<>(context);
        this.eventListener = eventListener;
    }

    /**
     * The context factory and config chooser are set before setRenderer because a GL view accepts
     * them only before a renderer is attached. If one of these calls throws IllegalStateException,
     * the error is logged and renderer keeps its earlier value, or holds the new one if only
     * setRenderer failed.
     */
    public void setup(String userAgent, PlayerConfig config) {
        this.userAgent = userAgent;
        try {
            config.getSurfaceView().setEGLContextFactory(new EContextFactory());
            config.getSurfaceView().setEGLConfigChooser(new EConfigChooser());
            // Every playback setting from the config goes into this single renderer, so all
            // wrappers play with the same cache, decoder, render, scale, volume and autoplay
            // settings.
            this.renderer = new EPlayerRenderer(config.getSurfaceView(), config.getCacheSize(), config.getDecoderType(), config.getRenderMode(), config.getScaleMode(), config.getVolume(), config.isAutoPlay());
            config.getSurfaceView().setRenderer(renderer);
        } catch (IllegalStateException e) {
            Log.error(ExceptionUtil.getStackTraceString(e));
        }
    }

    /**
     * Only stops playback. The wrapper stays in the map, so a later startPlayer with the same
     * index prepares that same instance again.
     */
    public void releasePlayer(int wrapperIndex) {
        if (wrappers.get(wrapperIndex) != null) wrappers.get(wrapperIndex).stop();
    }

    public void startPlayer(int wrapperIndex, Uri[] uris, String[] extensions) {
        PlayerWrapper playerWrapper;
        // Only a missing index gets a new wrapper; an existing one is reused as it is.
        if (wrappers.get(wrapperIndex) == null) {
            playerWrapper = new PlayerWrapper(contextRef.get());
            wrappers.put(wrapperIndex, playerWrapper);
        }
        // Reads the wrapper back from the map, so the new and reused cases take the same path.
        // Each call hands over a fresh listener and the shared renderer.
        wrappers.get(wrapperIndex).prepare(userAgent, uris, extensions, renderer, new WrapperEventListener());
    }

    public void removePlayer(int wrapperIndex) {
        if (wrappers.get(wrapperIndex) != null) {
            // Releasing first and then removing the entry means a later startPlayer with this
            // index builds a brand-new wrapper.
            wrappers.get(wrapperIndex).release();
            wrappers.remove(wrapperIndex);
        }
    }

    /**
     * Logs each wrapper event when DEBUG is set and forwards it to eventListener if one exists.
     * The wrapper is identified by its key in wrappers, found through indexOfValue, which compares
     * by reference; a wrapper no longer in the map gives -1.
     */
    public class WrapperEventListener {
        public void onVideoSizeChanged(PlayerWrapper playerWrapper, int width, int height, int rotationDegrees, float pixelWidthHeightRatio) {
            if (DEBUG)
                Log.debug("onVideoSizeChanged: width " + width + ", height " + height + ", unappliedRotationDegrees " + rotationDegrees + ", pixelWidthHeightRatio " + pixelWidthHeightRatio);
            // The rotation and pixel ratio are forwarded as received; this class does not use
            // them.
            if (eventListener != null) eventListener.onVideoSizeChanged(keyOf(playerWrapper), width, height, rotationDegrees, pixelWidthHeightRatio);
        }

        public void onSeekProcessed(PlayerWrapper playerWrapper) {
            if (DEBUG) Log.debug("onSeekProcessed");
            if (eventListener != null) eventListener.onSeekProcessed(keyOf(playerWrapper));
        }

        public void onSurfaceSizeChanged(PlayerWrapper playerWrapper, int width, int height) {
            if (DEBUG) Log.debug("onSurfaceSizeChanged: width " + width + ", height " + height);
            if (eventListener != null) eventListener.onSurfaceSizeChanged(keyOf(playerWrapper), width, height);
        }

        public void onRenderedFirstFrame(PlayerWrapper playerWrapper) {
            if (DEBUG) Log.debug("onRenderedFirstFrame");
            if (eventListener != null) eventListener.onRenderedFirstFrame(keyOf(playerWrapper));
        }

        public void onPlayerStateChanged(PlayerWrapper playerWrapper, boolean playWhenReady, int playbackState) {
            if (DEBUG) Log.debug("onPlayerStateChanged: " + playbackState);
            if (eventListener != null) eventListener.onPlayerStateChanged(keyOf(playerWrapper), playWhenReady, playbackState);
        }

        public void onPositionDiscontinuity(PlayerWrapper playerWrapper, int reason) {
            if (DEBUG) Log.debug("onPositionDiscontinuity: " + reason);
            if (eventListener != null) eventListener.onPositionDiscontinuity(keyOf(playerWrapper), reason);
        }

        public void onPlayerError(PlayerWrapper playerWrapper, int type, Exception e) {
            // Errors are logged at error level with the full stack trace, but still only when
            // DEBUG is set.
            if (DEBUG) Log.error("onPlayerError: " + ExceptionUtil.getStackTraceString(e));
            if (eventListener != null) eventListener.onPlayerError(keyOf(playerWrapper), type, e);
        }

        public void onLoadingChanged(PlayerWrapper playerWrapper, boolean isLoading) {
            if (DEBUG) Log.debug("onLoadingChanged: " + isLoading);
            if (eventListener != null) eventListener.onLoadingChanged(keyOf(playerWrapper), isLoading);
        }

        /**
         * Example: with wrappers {3: A, 7: B}, keyOf(B) gets index 1 from indexOfValue and returns
         * keyAt(1) = 7.
         */
        private int keyOf(PlayerWrapper playerWrapper) {
            int i = wrappers.indexOfValue(playerWrapper);
            return i < 0 ? -1 : wrappers.keyAt(i);
        }

    }

}
