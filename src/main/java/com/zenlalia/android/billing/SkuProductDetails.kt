package com.zenlalia.android.billing

import com.zenlalia.android.repository.model.SkuItem

/**
 * The Play details of one product as BillingModel.getSkuItems delivers them.
 */
typealias SkuProductDetails = SkuItem
