/*
 * Starts Fabric with the Crashlytics kit bound to the application, as one of the early
 * initializers run at startup.
 */
package com.zenlalia.android.initializers.early

import android.app.Application
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import javax.inject.Inject

/**
 * Fabric init with Crashlytics.
 */
internal class FabricInitializer
@Inject constructor() : EarlyInitializer {

    override fun initialize(application: Application) {
        Fabric.with(application, Crashlytics())
    }

}
