/*
 * Passes each GiftUiData whose gift id differs from the excluded entry's, so that entry and any
 * sharing its id are dropped.
 */
package com.zenlalia.android.ui.gift.viewmodel

import com.zenlalia.android.ui.gift.view.data.GiftUiData

import io.reactivex.functions.Predicate

internal class GiftIdNotEqualPredicate<T> internal constructor(private val excludedGift: GiftUiData) : Predicate<T> {
    @Throws(Exception::class)
    override fun test(t: T): Boolean {
        val data = t as GiftUiData
        return data.gift.id != excludedGift.gift.id
    }
}
