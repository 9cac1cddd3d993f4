/*
 * Maps a successful commit response back to the purchase given at construction, ignoring the
 * response's contents.
 */
package com.zenlalia.android.ui.main.model

import com.android.billingclient.api.Purchase
import com.zenlalia.android.api.response.ApiResponse
import io.reactivex.functions.Function

internal class PurchaseResponseMapper(private val purchase: Purchase) : Function<ApiResponse, Purchase> {

    @Throws(Exception::class)
    override fun apply(apiResponse: ApiResponse): Purchase {
        return purchase
    }

}
