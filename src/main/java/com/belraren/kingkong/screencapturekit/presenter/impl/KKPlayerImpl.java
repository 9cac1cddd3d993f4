/*
 * Adapts a KKPlayerManager to the player interfaces. Calls that name a player index or vid go
 * straight to the manager, and the manager reports back through the inner ManagerEventListener.
 * That listener logs each event in debug builds and forwards it unchanged to the caller's
 * PlayerCallback, which is held only weakly. Once that callback is collected, or if none was
 * given, every event is dropped without notice.
 */
package com.belraren.kingkong.screencapturekit.presenter.impl;

import android.content.Context;
import android.net.Uri;

import com.belraren.kingkong.screencapturekit.BuildConfig;
import com.belraren.kingkong.screencapturekit.InterfaceID;
import com.belraren.kingkong.screencapturekit.api.IKKPlayer;
import com.belraren.kingkong.screencapturekit.api.IPlayerEffect;
import com.belraren.kingkong.screencapturekit.config.PlayerConfig;
import com.belraren.kingkong.screencapturekit.media.manager.KKPlayerManager;
import com.belraren.kingkong.screencapturekit.presenter.KingKongPlayer;
import com.belraren.kingkong.screencapturekit.utils.ExceptionUtil;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class KKPlayerImpl extends BaseImpl implements IKKPlayer, IPlayerEffect {

    private static final boolean debug = BuildConfig.debug;

    private KKPlayerManager playerManager;
    /**
     * Weak, so this object does not keep the caller's callback alive; the callback is read through
     * get() each time an event arrives.
     */
    private WeakReference<KingKongPlayer.PlayerCallback> callbackRef;

    public KKPlayerImpl(Context context, KingKongPlayer.PlayerCallback playerCallback) {
        // A null context fails here with NullPointerException before the manager is built; a null
        // callback is accepted and simply yields no events.
        Objects.requireNonNull(context);
        this.playerManager = new KKPlayerManager(context, new ManagerEventListener());
        this.callbackRef = new WeakReference<>(playerCallback);
    }

    @Override
    public Object queryInterface(InterfaceID id) {
        // Ordinals 3 and 4 give this object, ordinal 0 gives it through BaseImpl, and any other
        // ordinal, such as 1, gives null.
        switch (id.ordinal()) {
            case 3:
                return new WeakReference<>(KKPlayerImpl.this).get();
            case 4:
                return new WeakReference<>(KKPlayerImpl.this).get();
            default:
                return super.queryInterface(id);
        }
    }

    @Override
    public void removePlayer(int index) {
        // Removal and release both take the manager's player index and are passed through with no
        // checks here.
        playerManager.removePlayer(index);
    }

    @Override
    public void releasePlayer(int index) {
        playerManager.releasePlayer(index);
    }

    @Override
    public void prepare(String userId, PlayerConfig config) {
        playerManager.setup(userId, config);
    }

    @Override
    public void setSources(int vid, Uri[] uris, String[] names) {
        // Setting sources is what calls the manager's startPlayer, with the uris and names arrays
        // passed as given for player vid.
        playerManager.startPlayer(vid, uris, names);
    }

    /**
     * A non-static inner class, so each handler reads the enclosing object's current callbackRef;
     * an instance is handed to the manager in the constructor.
     */
    public class ManagerEventListener {
        public void onVideoSizeChanged(
                int vid, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (debug) {
                Log.debug("onVideoSizeChanged: width " + width + ", height " + height
                        + ", unappliedRotationDegrees " + unappliedRotationDegrees + ", pixelWidthHeightRatio " + pixelWidthHeightRatio);
            }
            // Both checks are needed: the null test covers the field itself, and get() returns
            // null once the callback has been collected, in which case the event is skipped.
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onVideoSizeChanged(vid, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
            }
        }

        public void onSeekProcessed(int vid) {
            if (debug) {
                Log.debug("onSeekProcessed");
            }
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onSeekProcessed(vid);
            }
        }

        public void onSurfaceSizeChanged(int vid, int width, int height) {
            if (debug) {
                Log.debug("onSurfaceSizeChanged: width " + width + ", height " + height);
            }
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onSurfaceSizeChanged(vid, width, height);
            }
        }

        public void onRenderedFirstFrame(int vid) {
            if (debug) {
                Log.debug("onRenderedFirstFrame");
            }
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onRenderedFirstFrame(vid);
            }
        }

        public void onPlayerStateChanged(int vid, boolean playWhenReady, int playbackState) {
            if (debug) {
                Log.debug("onPlayerStateChanged: " + playbackState);
            }
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onPlayerStateChanged(vid, playWhenReady, playbackState);
            }
        }

        public void onPositionDiscontinuity(int vid, int reason) {
            if (debug) {
                Log.debug("onPositionDiscontinuity: " + reason);
            }
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onPositionDiscontinuity(vid, reason);
            }
        }

        public void onPlayerError(int vid, int error, Exception exception) {
            if (debug) {
                // Errors log at error level with the exception described, while the other events
                // log at debug level; both log only when debug is on.
                Log.error("onPlayerError: " + ExceptionUtil.describe(exception));
            }
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onPlayerError(vid, error, exception);
            }
        }

        public void onLoadingChanged(int vid, boolean isLoading) {
            if (debug) {
                Log.debug("onLoadingChanged: " + isLoading);
            }
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onLoadingChanged(vid, isLoading);
            }
        }
    }


}
