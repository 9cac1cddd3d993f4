/*
 * Filters GiftUiData items down to those whose gift id equals the id in a backpack send result;
 * any other item type makes the cast throw.
 */
package com.zenlalia.android.ui.gift.viewmodel

import com.zenlalia.android.api.response.dto.BackpackGiftSentData
import com.zenlalia.android.ui.gift.view.data.GiftUiData

import io.reactivex.functions.Predicate

internal class BackpackGiftMatcher<T> internal constructor(private val sentResult: BackpackGiftSentData) : Predicate<T> {
    @Throws(Exception::class)
    override fun test(t: T): Boolean {
        val data = t as GiftUiData
        return data.gift.id == sentResult.id
    }
}
