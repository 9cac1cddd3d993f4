/*
 * Holds the context and player callback for a player session, admitting one holder at a time
 * through the inUse flag inherited from Presenter. initialize fills both fields and sets the flag,
 * and release clears them so initialize can succeed again. The PlayerCallback interface lists the
 * per-player events that callers receive, each tagged with the player's vid.
 */
package com.belraren.kingkong.screencapturekit.presenter;

import android.content.Context;

import com.belraren.kingkong.screencapturekit.utils.Log;

public class KingKongPlayer extends Presenter {

    public interface PlayerCallback {

        void onVideoSizeChanged(int vid,
                                int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onSurfaceSizeChanged(int vid,
                                  int width, int height);

        void onRenderedFirstFrame(int vid);

        void onPlayerStateChanged(int vid,
                                  boolean playWhenReady, int playbackState);

        void onPositionDiscontinuity(int vid,
                                     int reason);

        void onPlayerError(int vid,
                           int error, Exception exception);

        void onLoadingChanged(int vid, boolean isLoading);

        void onSeekProcessed(int vid);
    }

    private KingKongPlayer.PlayerCallback playerCallback;


    /**
     * A second call before release only logs an error and keeps the first context and callback.
     */
    public void initialize(Context context, KingKongPlayer.PlayerCallback playerCallback) {
        if (!inUse) {
            this.context = context;
            this.playerCallback = playerCallback;
            this.inUse = true;
        } else {
            Log.error("Screen capture kit is in used...");
        }
    }

    public KingKongPlayer.PlayerCallback getPlayerCallback() {
        return playerCallback;
    }

    public void release() {
        this.playerCallback = null;
        this.context = null;
        this.inUse = false;
    }

}
