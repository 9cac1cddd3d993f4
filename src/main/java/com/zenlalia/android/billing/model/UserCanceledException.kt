/*
 * Billing error for a user cancel, with an optional BillingResult and a protected constructor.
 */
package com.zenlalia.android.billing.model

import com.android.billingclient.api.BillingResult

data class UserCanceledException protected constructor(
        val billingResult: BillingResult? = null
) : BillingException()
