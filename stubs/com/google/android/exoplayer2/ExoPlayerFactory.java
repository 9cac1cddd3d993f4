// Stand-in for com.google.android.exoplayer:exoplayer-core 2.10/2.11 (media playback is not rebuilt here).
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer();
    }
}
