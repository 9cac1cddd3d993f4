/*
 * Calls initialize once on each injected AppInitializer, in the iteration order of the injected
 * set, passing the same application.
 */
package com.zenlalia.android.initializers

import android.app.Application

import javax.inject.Inject

/**
 * A class that performs the app initialization.
 */
class AppInitializers @Inject constructor(private val initializers: Set<@JvmSuppressWildcards AppInitializer>) {
    fun initializeAll(application: Application) {
        for (initializer in initializers) {
            initializer.initialize(application)
        }
    }
}
