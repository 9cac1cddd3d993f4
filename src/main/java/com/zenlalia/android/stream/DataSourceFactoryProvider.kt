/*
 * Builds a new DefaultDataSourceFactory on each call from the player's context, with a user agent
 * made from the applicationInfo name.
 */
package com.zenlalia.android.stream

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

internal class DataSourceFactoryProvider(
        private val player: VoiceMessagePlayerImpl
) : () -> DefaultDataSourceFactory {

    override fun invoke(): DefaultDataSourceFactory {
        // The null third argument means no transfer listener is attached.
        return DefaultDataSourceFactory(player.context,
                Util.getUserAgent(player.context, player.context.applicationInfo.name), null)
    }
}
