/*
 * Batch lookup and storage of SkuItem objects, with lookups returned asynchronously as a Single.
 */
package com.zenlalia.android.repository

import com.zenlalia.android.repository.model.SkuItem
import io.reactivex.Single

interface SkuStore {

    fun clear()

    fun get(skuIds: List<String>): Single<List<SkuItem>>

    fun put(skuItems: List<SkuItem>)
}
