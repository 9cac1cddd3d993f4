/*
 * Rx mapper that ignores its verified input and synchronously calls startLive with a request built
 * from the handler's broadcast settings.
 */
package com.zenlalia.android.stream

import io.reactivex.functions.Function

internal class StartBroadcastMapper(
        private val streamingHandler: StreamingHandler
) : Function<Boolean, Broadcast> {

    override fun apply(verified: Boolean): Broadcast {
        return with(streamingHandler) {
            // broadcastSetting must already be set, or the !! throws here.
            liveApi.startLive(buildStartLiveRequest(broadcastSetting!!))
        }
    }
}
