package com.zenlalia.android.billing.model

import com.android.billingclient.api.BillingResult

/****
 * Setup is needed before this call will succeed,
 * and setup is also needed whenever you are restoring after being disconnected.
 *
 * It can be initiated by [BillingClient.startConnection]
 */
data class BillingUnavailableException(val billingResult: BillingResult?) : BillingException()
