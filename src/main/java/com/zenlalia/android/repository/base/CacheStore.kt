/*
 * Contract for a keyed cache: async fetch and get, synchronous local read, put, and clearing.
 */
package com.zenlalia.android.repository.base

import io.reactivex.Single

interface CacheStore<K, V> {

  companion object {
    const val VERSION = 1
  }

  fun fetch(key: K): Single<V>

  fun get(key: K): Single<V>

  fun local(key: K): V?

  fun put(key: K, value: V)

  fun clear(key: K)

  fun clearAll()
}
