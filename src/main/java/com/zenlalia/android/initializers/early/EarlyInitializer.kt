package com.zenlalia.android.initializers.early

import android.app.Application

/**
 * Base interface for initializers which are run early at application start.
 */
interface EarlyInitializer {

    /**
     * Initialize a library or SDK.
     *
     * @param application the application being started
     */
    fun initialize(application: Application)

}
