package com.zenlalia.android.billing.model

/**
 * An exception that can occur during billing.
 */
sealed class BillingException : Exception()
