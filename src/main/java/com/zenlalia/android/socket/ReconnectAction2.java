package com.zenlalia.android.socket;

import com.zenlalia.android.socket.base.Connectable;

import io.reactivex.functions.Action;

final class ReconnectAction2 implements Action {

    final StateSocketController controller;

    @Override
    public final void run() {
        // Tears down the current socket, lets connectStateSocket set one up, then connects
        // whatever getStateSocket returns. Null is skipped at both steps.
        Connectable connectable = StateSocketController.getStateSocket(this.controller);
        if (connectable != null) {
            connectable.disconnect();
        }
        StateSocketController.connectStateSocket(this.controller);
        Connectable connectable2 = StateSocketController.getStateSocket(this.controller);
        if (connectable2 != null) {
            connectable2.connect();
        }
    }

    ReconnectAction2(StateSocketController controller) {
        this.controller = controller;
    }

}
