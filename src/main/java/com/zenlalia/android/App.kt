/*
 * Application entry point that builds the Dagger graph at process start and then runs the early
 * initializers ahead of the app initializers.
 */
package com.zenlalia.android

import com.zenlalia.android.di.DaggerAppComponent
import com.zenlalia.android.initializers.AppInitializers
import com.zenlalia.android.initializers.early.EarlyInitializers
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject

class App : DaggerApplication() {

    @Inject
    internal lateinit var earlyInitializers: EarlyInitializers

    @Inject
    lateinit var appInitializers: Lazy<AppInitializers>

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)

    override fun onCreate() {
        // DaggerApplication's onCreate performs the injection, so both fields are set only after
        // this call.
        super.onCreate()
        earlyInitializers.initializeAll(this)
        // Lazy means AppInitializers and its dependencies are created only here, after the early
        // initializers have finished.
        appInitializers.get().initializeAll(this)
    }
}
