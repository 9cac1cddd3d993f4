/*
 * Holds the single system configuration response under one fixed key, KEY_SYS_CONFIG, in a
 * CacheRepository with memory, disk and network layers. The network layer calls
 * AppApi.getSystemConfig and hands the raw body to a Moshi parser for
 * ApiDataResponse<SystemConfigData>. Entries are given a one-day expiration timeout. fetch and get
 * go through the cache's fetch and get paths, unwrap the data field, and fall back to local() on
 * error. local only reads what is already stored.
 */
package com.zenlalia.android.repository

import android.content.Context
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.SystemConfigData
import com.zenlalia.android.repository.base.CacheRepository
import com.zenlalia.android.repository.base.JsonSerializer
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.middleware.moshi.MoshiParserFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import okio.BufferedSource
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SysConfigRepo(
    context: Context,
    moshi: Moshi,
    appApi: AppApi
) : SysConfigStore {

    companion object {
        const val CACHE_ID = "system_config_repo"
        const val KEY_SYS_CONFIG = "key_system_config"
    }

    /**
     * The serializer here and the network parser below are both built from the same
     * ApiDataResponse<SystemConfigData> type.
     */
    private val cacheRepo = CacheRepository.RepoBuilder<
            String, ApiDataResponse<SystemConfigData>>()
        .cacheId(CACHE_ID)
        .jsonSerializer(
            JsonSerializer(
                Types.newParameterizedType(
                    ApiDataResponse::class.java,
                    SystemConfigData::class.java
                ),
                moshi
            )
        )
        .useDiskCache(context, true, 102400)
        .useMemoryCache(1, 102400)
        .useNetwork(
            object : Fetcher<BufferedSource, String> {
                // The key argument is not used, so every key sends the same request.
                override fun fetch(key: String): Single<BufferedSource> {
                    return appApi.getSystemConfig()
                        .map {
                            it.source()
                        }
                }
            },
            MoshiParserFactory.createSourceParser<ApiDataResponse<SystemConfigData>>(
                moshi,
                Types.newParameterizedType(
                    ApiDataResponse::class.java,
                    SystemConfigData::class.java
                )
            )
        )
        .expirationTimeout(TimeUnit.DAYS.toMillis(1))
        .enableLog()
        .build()

    override fun clear() {
        Timber.i("clear config")
        cacheRepo.clearAll()
    }

    /**
     * Goes through the cache's fetch path. On any error it falls back to whatever local() holds,
     * and passes the error on when nothing is stored.
     */
    override fun fetch(): Single<SystemConfigData?> {
        Timber.i("fetch sys config")
        return cacheRepo
            .fetch(KEY_SYS_CONFIG)
            .map {
                Timber.d("fetch sys config data $it")
                // In RxJava 2, a map that returns null emits an error, so a response with null
                // data also ends up in the onErrorResumeNext branch.
                it.data
            }
            .onErrorResumeNext { e: Throwable ->
                Timber.e("getSystemConfig error : $e")
                // A stored response whose data is null is treated like an empty cache, so the
                // original error is passed on.
                local()?.let { Single.just<SystemConfigData?>(it) } ?: Single.error<SystemConfigData?>(e)
            }
    }

    /**
     * Uses the same unwrap and local fallback as fetch, but goes through cacheRepo.get and logs
     * nothing on error.
     */
    override fun get(): Single<SystemConfigData?> {
        Timber.i("get sys config")
        return cacheRepo
            .get(KEY_SYS_CONFIG)
            .map { it.data }
            .onErrorResumeNext { e: Throwable ->
                local()?.let { Single.just<SystemConfigData?>(it) } ?: Single.error<SystemConfigData?>(e)
            }
    }

    override fun local(): SystemConfigData? {
        // Synchronous read with no network call; it returns null when nothing is stored or the
        // stored data is null.
        return cacheRepo.local(KEY_SYS_CONFIG)?.data
    }
}
