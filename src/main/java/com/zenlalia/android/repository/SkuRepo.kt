/*
 * Caches SkuItem objects in memory and on disk, keyed by the MD5 of each skuId rather than by the
 * raw id. Both put and get hash the id the same way, so a lookup finds an item only if it was
 * stored through this class. No network source is set, so get returns only items that were stored
 * earlier.
 */
package com.zenlalia.android.repository

import android.content.Context
import com.zenlalia.android.repository.base.CacheRepository
import com.zenlalia.android.repository.base.JsonSerializer
import com.zenlalia.android.repository.model.SkuItem
import com.zenlalia.android.utils.extension.md5
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single

class SkuRepo(
    context: Context,
    moshi: Moshi
) : SkuStore {

    companion object {
        const val CACHE_ID = "sku_repo"
    }

    private val cacheRepo = CacheRepository.RepoBuilder<String, SkuItem>()
        .cacheId(CACHE_ID)
        .jsonSerializer(JsonSerializer(SkuItem::class.java, moshi))
        .useMemoryCache(10, 102400)
        .useDiskCache(context, false, 512000)
        .enableLog()
        .build()

    override fun clear() {
        cacheRepo.clearAll()
    }

    override fun get(skuIds: List<String>): Single<List<SkuItem>> {
        // Ids with no cached item are dropped without an error, so the result can be shorter than
        // skuIds. Hits keep input order, and a repeated id gives a repeated item. For example, [a,
        // b, a] with only a stored yields [itemA, itemA], and an empty input yields an empty list.
        return Observable.fromIterable(skuIds)
            .map { it.md5() }
            .filter { cacheRepo.local(it) != null }
            .map { cacheRepo.local(it)!! }
            .toList()
    }

    override fun put(skuItems: List<SkuItem>) {
        skuItems.forEach { sku ->
            val key = sku.skuId.md5()
            cacheRepo.put(key, sku)
        }
    }
}
