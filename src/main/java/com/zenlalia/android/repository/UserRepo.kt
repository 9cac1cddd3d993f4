/*
 * Serves User records by pfId through a CacheRepository that fetches raw API bodies, parses them
 * with Moshi as ApiDataResponse<User>, and keeps them on disk and in the store's memory. Callers
 * get only the unwrapped data field of each cached response, and clearing removes entries from
 * both layers.
 */
package com.zenlalia.android.repository

import android.content.Context
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.repository.base.CacheRepository
import com.zenlalia.android.repository.base.JsonSerializer
import com.zenlalia.android.repository.model.User
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.Parser
import com.nytimes.android.external.store3.middleware.moshi.MoshiParserFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import okio.BufferedSource
import java.util.concurrent.TimeUnit

class UserRepo(context: Context, moshi: Moshi, appApi: AppApi) : UserStore {

  private val cacheRepo: CacheRepository<String, ApiDataResponse<User>>

  companion object {
    const val CACHE_ID = "user_repo"
  }

  init {
    // The same parameterized type drives both the disk serializer and the network parser, so
    // cached JSON and fresh responses map to one shape.
    val type = Types.newParameterizedType(ApiDataResponse::class.java, User::class.java)
    // Because the network is also set, the 10 passed to useMemoryCache becomes the store's
    // in-memory entry limit. The 3-hour timeout of 10,800,000 ms lets disk entries go stale after
    // the full 3 hours, while memory entries get 10,800,000 / 2 / 1000 = 5,400.
    cacheRepo = CacheRepository.RepoBuilder<String, ApiDataResponse<User>>()
        .cacheId(CACHE_ID)
        .jsonSerializer(JsonSerializer(type, moshi))
        .useDiskCache(context, false, 1048576)
        .useMemoryCache(10L, 102400)
        .useNetwork(object : Fetcher<BufferedSource, String> {
          override fun fetch(key: String): Single<BufferedSource> {
            return appApi.getUserInfoRaw(key).map { it.source() }
          }
        }, MoshiParserFactory.createSourceParser<ApiDataResponse<User>>(moshi, type))
        .expirationTimeout(TimeUnit.HOURS.toMillis(3L))
        .enableLog()
        .build()
  }

  /**
   * fetch goes to the network through the store, while get below may answer from memory or disk
   * first; both map the response to its data field.
   */
  override fun fetch(pfId: String): Single<User> = cacheRepo.fetch(pfId).map { it.data }

  override fun get(pfId: String): Single<User> = cacheRepo.get(pfId).map { it.data }

  override fun clear() = cacheRepo.clearAll()

  override fun clear(pfId: String) = cacheRepo.clear(pfId)
}
