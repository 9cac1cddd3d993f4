/*
 * Process-wide entry point that owns at most one push stream and one player. Each has its own
 * lock. A start call creates and initializes the component only if none exists. A stop call
 * releases it and clears the reference, so a later start builds a new one. getInterface returns a
 * new implementation object on each call, but only while the matching component exists and reports
 * isInUse.
 */
package com.belraren.kingkong.screencapturekit;

import android.content.Context;
import android.os.Handler;

import com.belraren.kingkong.screencapturekit.presenter.KingKongPlayer;
import com.belraren.kingkong.screencapturekit.presenter.RtmpStream;
import com.belraren.kingkong.screencapturekit.presenter.impl.BroadcasterImpl;
import com.belraren.kingkong.screencapturekit.presenter.impl.KKPlayerImpl;
import com.belraren.kingkong.screencapturekit.presenter.impl.ViewerImpl;
import com.belraren.kingkong.screencapturekit.utils.Log;

public class KKScreenCaptureKit {

    /**
     * Set by startStream and cleared by stopStream. It is read and written only under STREAM_LOCK.
     */
    private RtmpStream rtmpStream;
    /**
     * Set by startPlayer and cleared by stopPlayer. It is read and written only under PLAYER_LOCK.
     */
    private KingKongPlayer player;

    /**
     * The holder class is initialized on the first getInstance call, which gives lazy, thread-safe
     * creation without explicit locking.
     */
    private static class SingletonHolder{
        private static final KKScreenCaptureKit instance = new KKScreenCaptureKit();
    }

    /**
     * Separate locks let stream and player calls proceed without blocking each other.
     */
    private final Object STREAM_LOCK = new Object();
    private final Object PLAYER_LOCK = new Object();
    private final Object VIEWER_LOCK = new Object();

    public static KKScreenCaptureKit getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * If a stream already exists, the call does nothing, and the context, handler and callback
     * passed in are ignored.
     */
    public void startStream(Context context,Handler handler,
                            RtmpStream.ScreenCaptureCallback screenCaptureCallback) {
        synchronized(STREAM_LOCK) {
            if(rtmpStream == null){
                rtmpStream = new RtmpStream();
                rtmpStream.initialize(context,handler,screenCaptureCallback);
            }
        }
    }

    /**
     * Calling this with no stream is a no-op.
     */
    public void stopStream() {
        synchronized(STREAM_LOCK) {
            if(rtmpStream != null) {
                rtmpStream.uninitialize();
                rtmpStream = null;
            }
        }
    }

    /**
     * If a player already exists, the call does nothing, and the new context and callback are
     * ignored.
     */
    public void startPlayer(Context context, KingKongPlayer.PlayerCallback playerCallback) {
        synchronized(PLAYER_LOCK) {
            if(player == null){
                player = new KingKongPlayer();
                player.initialize(context,playerCallback);
            }
        }
    }

    public void stopPlayer() {
        synchronized (PLAYER_LOCK) {
            if(player != null) {
                player.release();
                player = null;
            }
        }
    }

    /**
     * Both broadcaster and viewer depend on the push stream, and the player interface depends on
     * the player. The player implementation is built from the context and callback stored in the
     * running player.
     */
    public Object getInterface(InterfaceID interfaceID) {
        switch (interfaceID) {
            case IID_IBroadcaster:
                synchronized (STREAM_LOCK) {
                    if(rtmpStream != null && rtmpStream.isInUse()){
                        return new BroadcasterImpl().queryInterface(InterfaceID.IID_IBroadcaster);
                    }else{
                        Log.error("Push streaming is not initialized yet");
                    }
                }
                break;
            case IID_IRtmpViewer:
                synchronized (STREAM_LOCK) {
                    if(rtmpStream != null && rtmpStream.isInUse()){
                        return new ViewerImpl().queryInterface(InterfaceID.IID_IRtmpViewer);
                    }else{
                        Log.error("Rtmp viewer is not initialized yet");
                    }
                }
                break;
            case IID_IKKPlayer:
                synchronized (PLAYER_LOCK) {
                    if(player !=null && player.isInUse()){
                        return new KKPlayerImpl(player.getContext(),player.getPlayerCallback()).queryInterface(InterfaceID.IID_IKKPlayer);
                    }else{
                        Log.error("Player is not initialized yet");
                    }
                }
                break;
            default:
                Log.error("Cannot find interface");
                break;
        }
        // Reached for unsupported identifiers and for any component that is absent or not in use.
        return null;
    }

}
