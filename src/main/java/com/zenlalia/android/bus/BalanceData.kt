/*
 * Sealed set of balance kinds: coins, bananas and diamonds.
 */
package com.zenlalia.android.bus

sealed class BalanceData {
    data class Coin(val balance: Long, val balanceNoble: Long) : BalanceData() {
        val total: Long
            get() = balance + balanceNoble
    }

    data class Banana(val amount: Long) : BalanceData()

    data class Diamond(val amount: Long) : BalanceData()
}
