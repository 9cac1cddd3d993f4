// Stand-in for com.google.android.exoplayer:exoplayer-core 2.10/2.11 (media playback is not rebuilt here).
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void setPlayWhenReady(boolean playWhenReady);

    int getPlaybackState();

    void stop();

    void release();
}
