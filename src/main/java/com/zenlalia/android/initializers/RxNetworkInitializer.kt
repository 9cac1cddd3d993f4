/*
 * Picks the ReactiveNetwork connectivity strategy that matches the running Android version.
 * ConnectivityConsumer is subscribed to its connectivity stream, and errors go to
 * ErrorMessageLogger.
 */
package com.zenlalia.android.initializers

import android.app.Application
import android.os.Build

import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.LollipopNetworkObservingStrategy
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.MarshmallowNetworkObservingStrategy
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.PreLollipopNetworkObservingStrategy

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RxNetworkInitializer @Inject constructor() : AppInitializer {
    override fun initialize(application: Application) {
        // The checks run from newest to oldest: API 23 and above uses the Marshmallow strategy, 21
        // and 22 use the Lollipop strategy, and anything older uses the pre-Lollipop strategy.
        val strategy : NetworkObservingStrategy = when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M -> MarshmallowNetworkObservingStrategy()
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP -> LollipopNetworkObservingStrategy()
            else -> PreLollipopNetworkObservingStrategy()
        }

        // The returned Disposable is not kept, so nothing here ever disposes this subscription.
        strategy
            .observeNetworkConnectivity(application)
            .subscribeOn(Schedulers.io())
            .subscribe(ConnectivityConsumer, ErrorMessageLogger.INSTANCE)

    }
}
