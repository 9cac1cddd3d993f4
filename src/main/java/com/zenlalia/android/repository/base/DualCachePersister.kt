/*
 * Adapts a DualCache to Store's Persister, keeping values under key.toString(). write stamps
 * Timestamped values with the current time before storing them. read returns nothing for values
 * older than expirationTimeout, so the store falls back to the network. Failures in either
 * direction are logged when enabled and become an empty Maybe or false rather than errors.
 */
package com.zenlalia.android.repository.base

import com.nytimes.android.external.store3.base.Persister
import com.vincentbrison.openlibraries.android.dualcache.DualCache
import io.reactivex.Maybe
import io.reactivex.Single
import timber.log.Timber

class DualCachePersister<Parsed, Key>(
    private val dualCache: DualCache<Parsed>,
    private val enableLog: Boolean = false,
    private val expirationTimeout: Long = -1L) : Persister<Parsed, Key> {

  /**
   * A null lookup reaches Maybe.just, which throws on null, so the catch below turns a missing
   * entry into Maybe.empty().
   */
  override fun read(key: Key): Maybe<Parsed> =
      try {
        val parsedOnDisk = dualCache.get(key.toString())
        if (parsedOnDisk is Timestamped && enableLog) {
          Timber.d(
              "read: $key with time: ${parsedOnDisk.timestamp}, timeout: $expirationTimeout")
        }
        if (isExpired(parsedOnDisk)) {
          if (enableLog) {
            Timber.d("expired: $key, timeout: $expirationTimeout")
          }
          Maybe.empty()
        } else {
          if (enableLog) {
            Timber.d("read emit: $key")
          }
          Maybe.just(parsedOnDisk)
        }
      } catch (e: Exception) {
        if (enableLog) {
          Timber.d("read: $key failed, e:$e")
        }
        Maybe.empty()
      }

  override fun write(key: Key, parsed: Parsed): Single<Boolean> =
      try {
        if (enableLog) {
          Timber.d("write: $key")
        }
        if (parsed is Timestamped) {
          // The stamp is set on the passed object itself, before it is serialized into the cache.
          parsed.timestamp = System.currentTimeMillis()
          if (enableLog) {
            Timber.d("write: $key with time: ${parsed.timestamp}")
          }
        }
        dualCache.put(key.toString(), parsed)
        if (enableLog) {
          Timber.d("write: $key success, disk byte used: ${dualCache.diskUsedInBytes}")
        }
        Single.just(true)
      } catch (e: Exception) {
        if (enableLog) {
          Timber.d("write: $key failed, e:$e")
        }
        Single.just(false)
      }

  /**
   * Only Timestamped values can expire, and -1 turns expiry off. With 3 hours (10,800,000 ms), an
   * entry written at time T counts as expired once the current time exceeds T + 10,800,000.
   */
  private fun isExpired(parsed: Parsed): Boolean =
      if (expirationTimeout == -1L) {
        false
      } else {
        if (parsed is Timestamped) {
          System.currentTimeMillis() - parsed.timestamp > expirationTimeout
        } else {
          false
        }
      }
}
