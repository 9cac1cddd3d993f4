/*
 * Switches audio routing when a Bluetooth SCO audio state broadcast arrives, choosing between the
 * SCO link, the speakerphone and a wired headset. RtmpComponent registers it after starting SCO
 * and passes in the AudioManager it uses. The wired-headset flag it reads on disconnect is kept up
 * to date by HeadsetReceiver.
 */
package com.belraren.kingkong.screencapturekit.media.rtmp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.belraren.kingkong.screencapturekit.utils.Log;

class BluetoothScoReceiver extends BroadcastReceiver {

    final AudioManager audioManager;

    final RtmpComponent component;

    BluetoothScoReceiver(RtmpComponent component, AudioManager audioManager) {
        this.component = component;
        this.audioManager = audioManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0, which equals SCO_AUDIO_STATE_DISCONNECTED, so it is handled
        // like a disconnect.
        int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, 0);

        if (RtmpComponent.DEBUG) {
            Log.debug(new StringBuilder("BroadcastReceiver.onReceive: a=").append(intent.getAction()).append(", s=").append(state).append(", sb=").append(isInitialStickyBroadcast()).toString());
        }

        switch (state) {

            case AudioManager.SCO_AUDIO_STATE_CONNECTED:
                // Once the link is up, audio goes to SCO and the speakerphone is turned off so
                // that it does not take over output.
                audioManager.setBluetoothScoOn(true);

                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                }

                if (RtmpComponent.DEBUG) {
                    Log.debug(new StringBuilder("Audio Routing: ").append(audioManager.isBluetoothScoOn()).toString());
                    Log.debug("The SCO audio channel is established.");
                }

                break;
            case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:

                if (audioManager.isBluetoothScoOn()) {
                    audioManager.setBluetoothScoOn(false);
                }

                // With SCO gone, output falls back to the wired headset if HeadsetReceiver last
                // saw one plugged in, and to the speakerphone otherwise.
                if (component.headsetPlugged) {
                    if (audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(false);
                    }

                } else {

                    if (!audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(true);
                    }
                }

                if (RtmpComponent.DEBUG) {
                    Log.debug("The SCO audio channel is disconnected.");
                }

                break;
            // Connecting needs no routing change. Any other value, such as SCO_AUDIO_STATE_ERROR,
            // is only logged.
            case AudioManager.SCO_AUDIO_STATE_CONNECTING:
                break;
            default:
                Log.error("Invalid state!");
        }

    }

}
