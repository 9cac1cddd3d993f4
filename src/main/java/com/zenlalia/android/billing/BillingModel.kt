/*
 * Declares the billing operations used by app code, each returning an RxJava type that does its
 * work on subscription; PlayStoreBillingModel implements it over PlayStoreBilling.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zenlalia.android.repository.model.SkuItem
import io.reactivex.Single

interface BillingModel {

    fun loadPurchases2(): Single<List<Purchase>>

    fun hasPurchases(): Single<Boolean>

    fun destroy()

    fun launchBillingFlow(skuId: String): Single<BillingResult>

    fun setBillingCallback(callback: BillingCallback)

    fun getSkuItems(skus: List<String>): Single<List<SkuItem>>

    fun consumePurchase(purchase: Purchase): Single<BillingResult>

    /**
     * The implementation returns an already acknowledged purchase unchanged, without sending a
     * request.
     */
    fun acknowledgePurchase(purchase: Purchase, payload: String?): Single<Purchase>
}
