/*
 * Plays a voice message by wrapping the source string, parsed as a Uri, in a progressive media
 * source and preparing a lazily built ExoPlayer with it; stop halts that same player.
 */
package com.zenlalia.android.stream

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import timber.log.Timber

/**
 * Default [VoiceMessagePlayer]
 *
 */
class VoiceMessagePlayerImpl(
        val context: Context
) : VoiceMessagePlayer {

    /**
     * Player and factories are created on first use by play or stop.
     */
    private val exoPlayer by lazy(PlayerProvider(this))

    private val dataSourceFactory by lazy(DataSourceFactoryProvider(this))

    private val extractorsFactory by lazy(ExtractorsFactoryProvider)

    override fun play(source: String) {
        // An empty source is logged and ignored without touching the player.
        if (source.isEmpty()) {
            Timber.e("Illegal voice message source.")
            return
        }
        val audioSource = ProgressiveMediaSource.Factory(
                dataSourceFactory,
                extractorsFactory
        ).createMediaSource(Uri.parse(source))
        exoPlayer.prepare(audioSource)
    }

    override fun stop() {
        exoPlayer.stop()
    }
}
