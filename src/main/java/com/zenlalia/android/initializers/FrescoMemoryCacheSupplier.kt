/*
 * Supplies Fresco's bitmap memory-cache limits, sized from the per-app memory class the device
 * reports.
 */
package com.zenlalia.android.initializers

import android.app.ActivityManager

import com.facebook.common.internal.Supplier
import com.facebook.common.util.ByteConstants
import com.facebook.imagepipeline.cache.MemoryCacheParams

class FrescoMemoryCacheSupplier(private val activityManager: ActivityManager) : Supplier<MemoryCacheParams> {

    private fun computeCacheSize(): Int {
        // memoryClass is given in MB. For example, 48 becomes 48 MB, which is below 64 MB, so the
        // cache gets 6 MB. Below 32 MB it gets 4 MB, and 64 MB or more gets 16 MB.
        val maxMemory = (activityManager.memoryClass * ByteConstants.MB).coerceAtMost(Integer.MAX_VALUE)
        return when {
            maxMemory < 32 * ByteConstants.MB -> 4 * ByteConstants.MB
            maxMemory < 64 * ByteConstants.MB -> 6 * ByteConstants.MB
            else -> 16 * ByteConstants.MB
        }
    }

    override fun get(): MemoryCacheParams {
        // The computed size serves as the max cache size, the eviction-queue size and the max
        // entry size; the cache holds up to 64 entries and the eviction queue up to 10.
        return MemoryCacheParams(
            computeCacheSize(),
            64,
            computeCacheSize(),
            10,
            computeCacheSize()
        )
    }
}
