package com.zenlalia.android.stream

/**
 * Player for voice message, which can play specific voice data.
 *
 * @see [VoiceMessagePlayerImpl]
 */
interface VoiceMessagePlayer {

    /**
     * source is parsed as a URI by the default implementation.
     */
    fun play(source: String)

    fun stop()
}
