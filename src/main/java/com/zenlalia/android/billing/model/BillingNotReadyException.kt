/*
 * Billing error with a required message and an optional BillingResult.
 */
package com.zenlalia.android.billing.model

import com.android.billingclient.api.BillingResult

data class BillingNotReadyException(override val message: String, val billingResult: BillingResult? = null) : BillingException()
