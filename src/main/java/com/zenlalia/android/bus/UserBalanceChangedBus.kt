/*
 * Broadcasts balance changes of three kinds, coin, banana and diamond, over one relay; subscribers
 * tell them apart by the BalanceData subtype.
 */
package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object UserBalanceChangedBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this

    /**
     * Subscribers see only changes posted after they subscribe.
     */
    val relay: Relay<BalanceData> = PublishRelay.create<BalanceData>().toSerialized()

    fun post(balance: BalanceData.Coin) {
        relay.accept(balance)
    }

    fun post(bananas: BalanceData.Banana) {
        relay.accept(bananas)
    }

    fun post(diamonds: BalanceData.Diamond) {
        relay.accept(diamonds)
    }
}
