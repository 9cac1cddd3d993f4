/*
 * Enumerates the static test SKU ids Play uses for purchased, canceled, refunded and unavailable
 * outcomes.
 */
package com.zenlalia.android.billing.model

enum class PlayBillingItems(skuId: String) {
    TEST_STATIC_PURCHASED("android.test.purchased"),
    TEST_STATIC_CANCELED("android.test.canceled"),
    TEST_STATIC_REFUNDED("android.test.refunded"),
    TEST_STATIC_ITEM_UNAVAILABLE("android.test.item_unavailable")
}
