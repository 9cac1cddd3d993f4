/*
 * Consumer that ignores the value it receives and uses it only as a trigger: when the app is in
 * the foreground and the controller has a reconnect pending, it logs and asks the controller to
 * reconnect.
 */
package com.zenlalia.android.socket;

import com.zenlalia.android.bus.ApplicationStateBus;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ForegroundReconnectHandler<T> implements Consumer {

    final StateSocketController controller;

    @Override
    public void accept(Object o) {
        // Both conditions must hold; in the background, or with no reconnect pending, the event is
        // dropped without any log line.
        if (ApplicationStateBus.INSTANCE.getCurrentState() instanceof ApplicationStateBus.State.Foreground
                && controller.getReconnectPending$app_productionRelease()) {
            Timber.i("Start reconnect when App come back foreground.");
            // mask 1: the delay argument takes its default value
            controller.reconnect$app_productionRelease(0L);
        }
    }

    ForegroundReconnectHandler(StateSocketController controller) {
        this.controller = controller;
    }

}
