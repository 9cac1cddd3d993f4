package com.zenlalia.android.initializers

import android.app.Application

/**
 * An interface to abstract the app initialization process and the app initializers.
 */
interface AppInitializer {
    /**
     * Receives the Application; AppInitializers calls every bound implementation through this
     * method.
     */
    fun initialize(application: Application)
}
