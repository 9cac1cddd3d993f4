/*
 * Gives the gift panel the current balance from AppApi and the shared relay that announces balance
 * changes.
 */
package com.zenlalia.android.ui.draggable.interator

import com.jakewharton.rxrelay2.Relay
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.response.dto.UserBalance
import com.zenlalia.android.bus.BalanceData
import com.zenlalia.android.bus.UserBalanceChangedBus

import io.reactivex.Single

class PanelGiftCommonCase(private val appApi: AppApi) {

    fun fetchBalance(): Single<UserBalance> {
        // If the response data is null or not a UserBalance, the cast throws and the Single ends
        // in an error.
        return appApi.getUserBalance().map { it.data as UserBalance }
    }

    fun balanceChangedRelay(): Relay<BalanceData> {
        // This is the static relay, so every caller gets the same instance.
        return UserBalanceChangedBus.relay
    }
}
