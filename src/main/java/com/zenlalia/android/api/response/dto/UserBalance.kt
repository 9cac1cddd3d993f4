/*
 * Holds balances that default to zero or empty; combinedBalance and toWealth both add balance and
 * balance_noble.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.ui.profile.data.Wealth

data class UserBalance(
    val balance: Long = 0L,
    val balance_noble: Long = 0L,
    val banana_coin: Long = 0L,
    val diamond: Long = 0L,
    val pfid: String = "",
    val sun: Long = 0L
) {
    val combinedBalance: Long
        get() = balance + balance_noble

    /**
     * For example, 100 and 50 give Wealth(150, banana_coin); diamond, sun and pfid are not passed
     * on.
     */
    fun toWealth(): Wealth {
        return Wealth(balance + balance_noble, banana_coin)
    }
}
