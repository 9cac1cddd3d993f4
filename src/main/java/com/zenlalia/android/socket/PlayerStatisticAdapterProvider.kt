/*
 * Supplies a Moshi JsonAdapter for PlayerStatistic, taken from the state socket's Moshi instance
 * on each invoke call.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.PlayerStatistic
import com.squareup.moshi.JsonAdapter

internal class PlayerStatisticAdapterProvider(
    private val socketImpl: StateSocketImpl
) : () -> JsonAdapter<PlayerStatistic> {

    override fun invoke(): JsonAdapter<PlayerStatistic> {
        return socketImpl.moshi.adapter(PlayerStatistic::class.java)
    }
}
