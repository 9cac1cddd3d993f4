/*
 * Wraps a DualCache and, when a network fetcher and parser are given, a Store that reads and
 * writes that same cache through DualCachePersister. RepoBuilder collects the options, and build()
 * hands them to the constructor, whose init assembles the disk and RAM layers before the store.
 * Reads go to the store when the network is on, and straight to the cache otherwise; clear and put
 * touch both layers.
 */
package com.zenlalia.android.repository.base

import android.content.Context
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.Parser
import com.nytimes.android.external.store3.base.impl.FluentStoreBuilder
import com.nytimes.android.external.store3.base.impl.MemoryPolicy
import com.nytimes.android.external.store3.base.impl.ParsingFetcher
import com.nytimes.android.external.store3.base.impl.Store
import com.vincentbrison.openlibraries.android.dualcache.Builder
import com.vincentbrison.openlibraries.android.dualcache.DualCache
import io.reactivex.Single
import okio.BufferedSource
import java.util.concurrent.TimeUnit

/**
 * Defaults give 100 memory entries, 102,400-byte layers, and an expirationTimeout of -1, meaning
 * disk entries never expire.
 */
class CacheRepository<Key, Type>(cacheId: String,
    jsonSerializer: JsonSerializer<Type>,
    useMemoryCache: Boolean = false,
    storeMemoryCacheNumber: Long = 100L,
    memoryCacheSizeBytes: Int = 1024 * 100,
    useDiskCache: Boolean = false,
    context: Context? = null,
    usePrivateFile: Boolean = false,
    diskCacheSizeBytes: Int = 1024 * 100,
    expirationTimeout: Long = -1L,
    private val useNetwork: Boolean = false,
    networkFetcher: Fetcher<BufferedSource, Key>? = null,
    networkParser: Parser<BufferedSource, Type>? = null,
    private val enableLog: Boolean = false) : CacheStore<Key, Type> {

  companion object {
    const val VERSION_CODE = 22
  }

  /**
   * Entries are keyed by key.toString(), so distinct keys with equal strings share one entry.
   */
  private var cache: DualCache<Type>
  /**
   * Stays null unless useNetwork is true and both the fetcher and the parser are non-null.
   */
  private var store: Store<Type, Key>? = null

  class RepoBuilder<Key, Type> {

    /**
     * cacheId and jsonSerializer are lateinit, so build() throws
     * UninitializedPropertyAccessException unless both were set first.
     */
    private lateinit var cacheId: String
    private var useNetwork = false
    private var enableLog = false
    private lateinit var jsonSerializer: JsonSerializer<Type>

    private var useMemoryCache = false
    private var storeMemoryCacheNumber = 100L
    private var memoryCacheSizeBytes = 1024 * 100

    private var useDiskCache = false
    private var usePrivateFile = false
    private var diskCacheSizeBytes = 1024 * 100
    private var context: Context? = null

    private var expirationTimeout = -1L

    private var networkFetcher: Fetcher<BufferedSource, Key>? = null
    private var networkParser: Parser<BufferedSource, Type>? = null

    fun enableLog(): RepoBuilder<Key, Type> {
      this.enableLog = true
      return this
    }

    fun jsonSerializer(jsonSerializer: JsonSerializer<Type>): RepoBuilder<Key, Type> {
      this.jsonSerializer = jsonSerializer
      return this
    }

    fun cacheId(cacheId: String): RepoBuilder<Key, Type> {
      this.cacheId = cacheId
      return this
    }

    fun useDiskCache(context: Context,
        usePrivateFile: Boolean,
        diskCacheSizeBytes: Int): RepoBuilder<Key, Type> {
      useDiskCache = true
      this.context = context
      this.usePrivateFile = usePrivateFile
      this.diskCacheSizeBytes = diskCacheSizeBytes
      return this
    }

    fun useMemoryCache(storeMemoryCacheNumber: Long,
        memoryCacheSizeBytes: Int): RepoBuilder<Key, Type> {
      useMemoryCache = true
      this.storeMemoryCacheNumber = storeMemoryCacheNumber
      this.memoryCacheSizeBytes = memoryCacheSizeBytes
      return this
    }

    fun expirationTimeout(expirationTimeout: Long): RepoBuilder<Key, Type> {
      this.expirationTimeout = expirationTimeout
      return this
    }

    fun useNetwork(networkFetcher: Fetcher<BufferedSource, Key>,
        networkParser: Parser<BufferedSource, Type>): RepoBuilder<Key, Type> {
      useNetwork = true
      this.networkFetcher = networkFetcher
      this.networkParser = networkParser
      return this
    }

    fun build(): CacheRepository<Key, Type> =
        CacheRepository(cacheId,
            jsonSerializer,
            useMemoryCache,
            storeMemoryCacheNumber,
            memoryCacheSizeBytes,
            useDiskCache,
            context,
            usePrivateFile,
            diskCacheSizeBytes,
            expirationTimeout,
            useNetwork,
            networkFetcher,
            networkParser,
            enableLog)
  }

  init {
    var cacheBuilder = Builder<Type>(cacheId, VERSION_CODE)
    // Disk storage needs both the flag and a context; with a null context the cache has no disk
    // layer.
    if (useDiskCache && context != null) {
      cacheBuilder = cacheBuilder.useSerializerInDisk(diskCacheSizeBytes, usePrivateFile,
          jsonSerializer, context)
    } else {
      cacheBuilder = cacheBuilder.noDisk()
    }
    // The in-memory layer is left to the store when the network is used
    if (useMemoryCache && !useNetwork) {
      cacheBuilder = cacheBuilder.useSerializerInRam(memoryCacheSizeBytes, jsonSerializer)
    } else {
      cacheBuilder = cacheBuilder.noRam()
    }
    if (enableLog) {
      cacheBuilder = cacheBuilder.enableLog()
    }
    cache = cacheBuilder.build()

    if (useNetwork && networkFetcher != null && networkParser != null) {
      val memPolicyBuilder = MemoryPolicy.MemoryPolicyBuilder()
      // With -1 the disk copy never expires, yet memory entries still expire 24 hours after write.
      if (expirationTimeout == -1L) {
        memPolicyBuilder.setExpireAfterWrite(24)
        memPolicyBuilder.setExpireAfterTimeUnit(TimeUnit.HOURS)
      } else {
        // Memory entries expire after half of the disk timeout, in seconds
        memPolicyBuilder.setExpireAfterWrite(expirationTimeout.div(2).div(1000))
      }
      // Caps how many parsed entries the store keeps in memory.
      memPolicyBuilder.setMemorySize(storeMemoryCacheNumber)
      val memoryPolicy = memPolicyBuilder.build()
      // ParsingFetcher turns the fetcher's raw BufferedSource into Type before the store persists
      // it.
      val fetcher = ParsingFetcher.from(networkFetcher, networkParser)
      store = FluentStoreBuilder.key(fetcher) {
        // The persister shares this cache, so the store's disk reads, writes and expiry checks use
        // the same DualCache that local and put use.
        persister = DualCachePersister(cache, enableLog, expirationTimeout)
        this.memoryPolicy = memoryPolicy
      }
    }
  }

  override fun clear(key: Key) {
    // Deletion errors are swallowed, so the store's own entry is still cleared afterwards.
    try {
      cache.delete(key.toString())
    } catch (e: Exception) {
    }
    store?.clear(key)
  }

  override fun clearAll() {
    // Empties the cache and, when present, every store entry.
    cache.invalidate()
    store?.clear()
  }

  override fun fetch(key: Key): Single<Type> =
      if (useNetwork) {
        // The !! needs the store built in init; fetch skips memory and disk and goes to the
        // network.
        store!!.fetch(key)
      } else {
        Single.fromCallable { cache.get(key.toString()) }
      }

  override fun get(key: Key): Single<Type> =
      if (useNetwork) {
        // get tries memory, then the persister's unexpired disk copy, then the network.
        store!!.get(key)
      } else {
        // Without the network, fetch and get are the same cache lookup, deferred until
        // subscription.
        Single.fromCallable { cache.get(key.toString()) }
      }

  /**
   * Reads the cache directly, skipping the store's memory and the expiry check.
   */
  override fun local(key: Key): Type? = cache.get(key.toString())

  override fun put(key: Key, value: Type) {
    // Clearing first also drops the store's memory copy, so a later get does not return the older
    // value.
    clear(key)
    // Written straight to the cache rather than through the persister, so a Timestamped value
    // keeps whatever timestamp it already has.
    cache.put(key.toString(), value)
  }
}
