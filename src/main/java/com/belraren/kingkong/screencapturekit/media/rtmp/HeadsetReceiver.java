/*
 * Follows wired headset plug broadcasts and records whether a headset is plugged in the shared
 * RtmpComponent flag, which BluetoothScoReceiver also reads. After each event it sets the
 * speakerphone to the opposite of that flag.
 */
package com.belraren.kingkong.screencapturekit.media.rtmp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.belraren.kingkong.screencapturekit.utils.Log;

class HeadsetReceiver extends BroadcastReceiver {

    final RtmpComponent component;

    HeadsetReceiver(RtmpComponent component) {
        this.component = component;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The plug broadcast carries state 0 for unplugged and 1 for plugged. A missing extra
        // reads as 0 and counts as unplugged.
        int state = intent.getIntExtra("state", 0);
        int hasMicrophone = intent.getIntExtra("microphone", 0);
        String deviceName = intent.getStringExtra("name");

        if (RtmpComponent.DEBUG) {
            StringBuilder builder = new StringBuilder("BroadcastReceiver.onReceive");
            builder.append(new StringBuilder("@[name=").append(Thread.currentThread().getName()).append(", id=").append(Thread.currentThread().getId()).append("]").toString());
            builder.append(": a=").append(intent.getAction());
            builder.append(", s=").append(state == 0 ? "unplugged" : "plugged");
            builder.append(", m=");
            builder.append(hasMicrophone == 1 ? "mic" : "no mic").append(", n=").append(deviceName).append(", sb=");
            Log.debug(builder.append(isInitialStickyBroadcast()).toString());
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Without the audio service nothing changes, not even the headset flag.
        if (audioManager == null) {

            Log.error("Cannot retrieve audio manager");

            return;
        }

        switch (state) {

            case 0:
                if (RtmpComponent.DEBUG) {
                    Log.debug("Headset unplugged");
                }

                component.headsetPlugged = false;
                break;
            case 1:
                if (RtmpComponent.DEBUG) {
                    Log.debug("Headset plugged");
                }

                component.headsetPlugged = true;
                break;
            // Any other state keeps the previous flag, but the speakerphone is still set again
            // from it below.
            default:

                if (RtmpComponent.DEBUG) {
                    Log.error("Invalid state");
                }

                break;
        }

        // The speakerphone is on only when no headset is recorded. For example, unplugging sets
        // the flag to false and turns the speakerphone on.
        audioManager.setSpeakerphoneOn(!component.headsetPlugged);
    }

}
