package com.zenlalia.android.billing.model

import com.android.billingclient.api.BillingResult

/**
 * The item was already owned. Response code is [BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED].
 */
data class ItemAlreadyOwnedException protected constructor(
        val billingResult: BillingResult? = null
) : BillingException()
