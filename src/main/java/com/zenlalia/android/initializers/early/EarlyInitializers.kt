/*
 * Runs every injected early initializer in the set's iteration order; an exception from one stops
 * those not yet run.
 */
package com.zenlalia.android.initializers.early

import android.app.Application
import javax.inject.Inject

/**
 * Runs all injected [EarlyInitializer]s.
 */
internal class EarlyInitializers
@Inject constructor(private val initializers: Set<@JvmSuppressWildcards EarlyInitializer>) {

    fun initializeAll(application: Application) {
        for (initializer in initializers) {
            initializer.initialize(application)
        }
    }

}
