/*
 * Drives one platform MediaPlayer for a single stream and relays its callbacks to the manager's
 * listener. prepare creates the player once with this object as every MediaPlayer listener, or
 * resets it on later calls. It then links the renderer, sets the first uri with an optional
 * User-Agent header and starts asynchronous preparation; onPrepared starts playback. Buffering,
 * readiness, completion and errors are mapped to the state numbers and reported with playWhenReady
 * through notifyState. release detaches the renderer and frees the player, after which a new
 * prepare builds a fresh MediaPlayer.
 */
package com.belraren.kingkong.screencapturekit.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.belraren.kingkong.screencapturekit.media.manager.KKPlayerManager;
import com.belraren.kingkong.screencapturekit.utils.ExceptionUtil;
import com.belraren.kingkong.screencapturekit.utils.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * One stream played by the platform MediaPlayer into an EPlayerRenderer. Its events go to the
 * manager's WrapperEventListener; playback states use the player numbering the app reads
 * (1 idle, 2 buffering, 3 ready, 4 ended).
 */
public class PlayerWrapper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnSeekCompleteListener {
    /**
     * STATE_IDLE is also reported after stop, after an error and after a failed prepare.
     */
    private static final int STATE_IDLE = 1;
    private static final int STATE_BUFFERING = 2;
    private static final int STATE_READY = 3;
    private static final int STATE_ENDED = 4;

    private final Context context;
    private MediaPlayer mediaPlayer;
    private EPlayerRenderer renderer;
    private KKPlayerManager.WrapperEventListener listener;
    /**
     * Set true on every prepare and never cleared in this class, so every state report carries
     * true.
     */
    private boolean playWhenReady;

    public PlayerWrapper(Context context) {
        this.context = context;
    }

    /**
     * Plays the first uri (the extensions are left to the platform's format detection), sending
     * userAgent as the User-Agent header. A wrapper prepared again starts over with the new source.
     */
    public void prepare(String userAgent, Uri[] uris, String[] extensions, EPlayerRenderer renderer,
                        KKPlayerManager.WrapperEventListener listener) {
        // The listener is swapped first, so failures during this prepare reach the new one.
        this.listener = listener;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
        } else {
            // reset returns a reused player to its idle state, where setDataSource is allowed
            // again.
            mediaPlayer.reset();
        }
        // Only a different renderer is detached; the renderer kept here is attached again below.
        if (this.renderer != null && this.renderer != renderer) {
            this.renderer.detach(this);
        }
        this.renderer = renderer;
        playWhenReady = true;
        // With no uri the player stays reset and nothing is reported, not even a state.
        if (uris == null || uris.length == 0) {
            return;
        }
        try {
            Map<String, String> headers = new HashMap<>();
            if (userAgent != null) {
                headers.put("User-Agent", userAgent);
            }
            mediaPlayer.setDataSource(context, uris[0], headers);
            if (renderer != null) {
                // Attached before prepareAsync, so the decoder gets the renderer's Surface, if one
                // exists, before any frame is produced.
                renderer.attach(this);
            }
            mediaPlayer.prepareAsync();
            notifyState(STATE_BUFFERING);
            if (listener != null) {
                listener.onLoadingChanged(this, true);
            }
        } catch (Exception e) {
            Log.error(ExceptionUtil.getStackTraceString(e));
            if (listener != null) {
                listener.onPlayerError(this, 0, e);
            }
            notifyState(STATE_IDLE);
        }
    }

    /**
     * Called from the renderer's attach and onSurfaceCreated. It does nothing before the first
     * prepare or after release.
     */
    void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    void onSurfaceSizeChanged(int width, int height) {
        if (listener != null) {
            listener.onSurfaceSizeChanged(this, width, height);
        }
    }

    /**
     * Stops playback; the wrapper can be prepared again.
     */
    public void stop() {
        if (mediaPlayer != null) {
            // reset drops the source, so prepare must run again before playing; before the first
            // prepare, stop does nothing.
            mediaPlayer.reset();
            notifyState(STATE_IDLE);
        }
    }

    public void release() {
        // The renderer is detached first so it won't hand a new Surface to a released player.
        if (renderer != null) {
            renderer.detach(this);
            renderer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (listener != null) {
            listener.onLoadingChanged(this, false);
        }
        if (playWhenReady) {
            mp.start();
        }
        notifyState(STATE_READY);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Only these three codes return true. Others return false, so MediaPlayer treats them as
        // unhandled.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (listener != null) {
                    listener.onLoadingChanged(this, true);
                }
                notifyState(STATE_BUFFERING);
                return true;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                if (listener != null) {
                    listener.onLoadingChanged(this, false);
                }
                notifyState(STATE_READY);
                return true;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                if (listener != null) {
                    listener.onRenderedFirstFrame(this);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (renderer != null) {
            renderer.setVideoSize(width, height);
        }
        if (listener != null) {
            // The last two arguments are fixed at 0 and 1f, since this callback supplies only
            // width and height.
            listener.onVideoSizeChanged(this, width, height, 0, 1f);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        notifyState(STATE_ENDED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // what becomes the error code; extra appears only in the message.
        if (listener != null) {
            listener.onPlayerError(this, what, new Exception("MediaPlayer error what=" + what + " extra=" + extra));
        }
        notifyState(STATE_IDLE);
        // Returning true marks the error handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (listener != null) {
            listener.onSeekProcessed(this);
        }
    }

    private void notifyState(int state) {
        if (listener != null) {
            listener.onPlayerStateChanged(this, playWhenReady, state);
        }
    }
}
