/*
 * Stores Gift objects by id string in a cache repository named by CACHE_ID, serialized as JSON
 * through Moshi.
 */
package com.zenlalia.android.repository.gift

import android.content.Context

import com.zenlalia.android.api.response.dto.Gift
import com.zenlalia.android.repository.base.CacheRepository
import com.zenlalia.android.repository.base.JsonSerializer
import com.squareup.moshi.Moshi

class GiftRepo constructor(context: Context, moshi: Moshi) {
  companion object {
    const val CACHE_ID: String = "gift_repo"
  }

  private var cacheRepo: CacheRepository<String, Gift>

  init {
    val serializer = JsonSerializer(Gift::class.java, moshi)

    // The disk cache size argument is 5 * 1024 * 1024 = 5,242,880, and the memory cache's second
    // argument is 500 * 1024 = 512,000.
    cacheRepo = CacheRepository.RepoBuilder<String, Gift>()
        .cacheId(CACHE_ID)
        .jsonSerializer(serializer)
        .useDiskCache(context, true, 5 * 1024 * 1024)
        .useMemoryCache(1, 500 * 1024)
        .enableLog()
        .build()
  }

  fun clear() {
    cacheRepo.clearAll()
  }

  fun getGift(giftId: String): Gift? {
    return cacheRepo.local(giftId)
  }

  fun updateGift(giftId: String, gift: Gift) {
    cacheRepo.put(giftId, gift)
  }
}
