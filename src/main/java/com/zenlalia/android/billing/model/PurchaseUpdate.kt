/*
 * Pairs a BillingResult with its purchase list; either may be null.
 */
package com.zenlalia.android.billing.model

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchaseUpdate(
        val billingResult: BillingResult?,
        val purchases: List<Purchase>?
)
