/*
 * Action that rebuilds the state socket connection: it disconnects the current socket if there is
 * one, has the controller set the socket up again, and then connects whatever socket the
 * controller returns.
 */
package com.zenlalia.android.socket;

import com.zenlalia.android.socket.base.Connectable;

import io.reactivex.functions.Action;

final class StateSocketReconnectAction implements Action {

    final StateSocketController controller;

    @Override
    public final void run() {
        Connectable connectable = this.controller.getStateSocket$app_productionRelease();
        if (connectable != null) {
            connectable.disconnect();
        }
        // The getter is read again after connectStateSocket because the socket it returns may
        // differ from the one just disconnected.
        this.controller.connectStateSocket();
        Connectable connectable2 = this.controller.getStateSocket$app_productionRelease();
        if (connectable2 != null) {
            connectable2.connect();
        }
    }

    StateSocketReconnectAction(StateSocketController controller) {
        this.controller = controller;
    }

}
