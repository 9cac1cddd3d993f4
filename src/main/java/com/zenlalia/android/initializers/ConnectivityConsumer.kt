/*
 * Translates each connectivity change into a NetStatusBus status carrying the network type name.
 * Only the CONNECTED state counts as connected; CONNECTING, SUSPENDED, DISCONNECTED and any other
 * state are posted as Disconnected.
 */
package com.zenlalia.android.initializers

import android.net.NetworkInfo
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.zenlalia.android.bus.NetStatusBus
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Observer of network state changes. Sends [NetStatusBus.Status] to NetStatusBus.
 */
internal object ConnectivityConsumer : Consumer<Connectivity> {

    override fun accept(connectivity: Connectivity) {
        Timber.d("connectivity = $connectivity")
        if (connectivity.state() == NetworkInfo.State.CONNECTED) {
            NetStatusBus.post(NetStatusBus.Status.Connected(connectivity.typeName()))
        } else {
            NetStatusBus.post(NetStatusBus.Status.Disconnected(connectivity.typeName()))
        }
    }

}
