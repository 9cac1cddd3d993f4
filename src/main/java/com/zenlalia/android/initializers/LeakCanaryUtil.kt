/*
 * An AppInitializer whose initialize does nothing with the application.
 */
package com.zenlalia.android.initializers

import android.app.Application

import javax.inject.Inject

class LeakCanaryUtil @Inject constructor() : AppInitializer {

    override fun initialize(application: Application) {
    }

}
