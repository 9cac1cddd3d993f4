package com.zenlalia.android.initializers

import android.app.Application

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

/**
 * Initialize the RxJava & RxAndroid set up.
 */
class RxInitializer @Inject constructor() : AppInitializer {
    /**
     * Both hooks are process-wide and affect every Rx stream in the app.
     */
    override fun initialize(application: Application) {
        /**
         * When an Observable instance disposes, cancels, or errors, and an exception is thrown,
         * further errors can no longer be emitted via Observer.onError. To manage these exceptions,
         * they are routed to RxJavaPlugins.onError(Throwable) function as an UndeliverableException.
         * In this way, you can add an error handler in your app, and use the DisposableObserver
         * to ensure that the error occurs before the subscription is terminated.
         */
        RxJavaPlugins.setErrorHandler(CrashReportConsumer)

        /**
         * Sets the main Scheduler.
         */
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(MainThreadSchedulerFunction)
    }
}
