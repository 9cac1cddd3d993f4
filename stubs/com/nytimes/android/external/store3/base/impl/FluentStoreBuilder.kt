// Stand-in for com.nytimes.android:store-kotlin3 3.1.1 (not served): FluentStoreBuilder, the
// Kotlin builder over store3's StoreBuilder.
package com.nytimes.android.external.store3.base.impl

import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.Persister

class FluentStoreBuilder {
    companion object {
        /** A Store for fetcher's values, configured by the persister, memoryPolicy and stalePolicy set in config. */
        @JvmStatic
        fun <Key, Parsed> key(
            fetcher: Fetcher<Parsed, Key>,
            config: FluentStoreBuilderConfig<Parsed, Key>.() -> Unit = {}
        ): Store<Parsed, Key> = FluentStoreBuilderConfig<Parsed, Key>().apply(config).open(fetcher)
    }
}

class FluentStoreBuilderConfig<Parsed, Key> internal constructor() {
    var persister: Persister<Parsed, Key>? = null
    var memoryPolicy: MemoryPolicy? = null
    var stalePolicy: StalePolicy = StalePolicy.UNSPECIFIED

    internal fun open(fetcher: Fetcher<Parsed, Key>): Store<Parsed, Key> {
        val builder = StoreBuilder.key<Key, Parsed>().fetcher(fetcher)
        persister?.let { builder.persister(it) }
        memoryPolicy?.let { builder.memoryPolicy(it) }
        when (stalePolicy) {
            StalePolicy.REFRESH_ON_STALE -> builder.refreshOnStale()
            StalePolicy.NETWORK_BEFORE_STALE -> builder.networkBeforeStale()
            StalePolicy.UNSPECIFIED -> Unit
        }
        return builder.open()
    }
}
