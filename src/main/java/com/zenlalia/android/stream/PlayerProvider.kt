/*
 * Builds a new SimpleExoPlayer on each call from the voice message player's context, already set
 * to start playing once it is ready.
 */
package com.zenlalia.android.stream

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer


internal class PlayerProvider(private val voiceMessagePlayer: VoiceMessagePlayerImpl) : Function0<SimpleExoPlayer> {

    override fun invoke(): SimpleExoPlayer {
        return ExoPlayerFactory.newSimpleInstance(voiceMessagePlayer.context).apply { setPlayWhenReady(true) }
    }
}
