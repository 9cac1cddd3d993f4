/*
 * Holds the balance and banana coin amounts, both as Long.
 */
package com.zenlalia.android.ui.profile.data

data class Wealth(
    //余额
    val balance: Long,
    //香蕉币
    val bananas: Long
)
