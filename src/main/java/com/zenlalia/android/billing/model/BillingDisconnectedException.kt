package com.zenlalia.android.billing.model

import com.android.billingclient.api.BillingResult

/****
 * We disconnected from billing and need to connect.
 *
 * see [BillingUnavailableException]
 */
data class BillingDisconnectedException(val billingResult: BillingResult?) : BillingException()
