/*
 * Holds purchase data with its signature; tid defaults to null, retry_verify to 0.
 */
package com.zenlalia.android.api.request

class CommitPurchaseRequest(
    val item_type: String,
    val inapp_purchase_data: String,
    val inapp_data_signature: String,
    val tid: String? = null,
    val retry_verify: Int = 0)
