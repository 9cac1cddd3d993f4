/*
 * Serves anchor records keyed by pfId from a cache repository that stores ApiDataResponse<Anchor>
 * and loads entries missing from it through appApi.getAnchorInfo. The init block builds the Moshi
 * type for the wrapper, a JSON serializer and a network fetcher, then configures the disk, memory
 * and network layers before build(). get and fetch both unwrap the response's data field, and the
 * clear methods drop one key or every entry.
 */
package com.zenlalia.android.repository

import android.content.Context
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.repository.base.CacheRepository
import com.zenlalia.android.repository.base.JsonSerializer
import com.zenlalia.android.repository.model.Anchor
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.middleware.moshi.MoshiParserFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.reactivex.Single
import okio.BufferedSource
import java.util.concurrent.TimeUnit

class AnchorRepo(context: Context, moshi: Moshi, appApi: AppApi) : AnchorStore {
    companion object {
        const val CACHE_ID = "anchor_repo"
    }

    private val cacheRepo:  CacheRepository<String, ApiDataResponse<Anchor>>

    init {
        // The generic argument is erased at runtime, so ApiDataResponse<Anchor> is described
        // explicitly with no owner type; the serializer and the network parser share this one
        // type.
        val type = Util.ParameterizedTypeImpl(null, ApiDataResponse::class.java, Anchor::class.java)
        val jsonSerializer = JsonSerializer<ApiDataResponse<Anchor>>(type, moshi)

        val networkFetcher = object : Fetcher<BufferedSource, String> {
            override fun fetch(key: String): Single<BufferedSource> {
                // The pfId key becomes the request argument, and each response is mapped to its
                // BufferedSource for the Moshi source parser.
                return appApi.getAnchorInfo(key).map { it.source() }
            }
        }

        // The disk budget is 1 * 1024 * 1024 = 1,048,576 bytes, and the expiration is 6 hours, or
        // 21,600,000 ms.
        cacheRepo = CacheRepository.RepoBuilder<String, ApiDataResponse<Anchor>>()
                .cacheId(CACHE_ID)
                .jsonSerializer(jsonSerializer)
                .useDiskCache(context, false, 1 * 1024 * 1024)
                .useMemoryCache(10, 100 * 1024)
                .useNetwork(networkFetcher, MoshiParserFactory.createSourceParser<ApiDataResponse<Anchor>>(moshi, type))
                .expirationTimeout(TimeUnit.HOURS.toMillis(6))
                .enableLog()
                .build()
    }

    override fun clear(pfId: String) {
        cacheRepo.clear(pfId)
    }

    override fun clear() {
        cacheRepo.clearAll()
    }

    override fun get(pfId: String): Single<Anchor> {
        return cacheRepo.get(pfId).map { it.data }
    }

    override fun fetch(pfId: String): Single<Anchor> {
        return cacheRepo.fetch(pfId).map { it.data }
    }
}
